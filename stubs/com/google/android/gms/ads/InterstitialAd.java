// Stand-in for the ad service's InterstitialAd: loads and shows no ad, and only logs that its ad
// unit was asked to show, since the ad service is not rebuilt.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
	private String adUnitId;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
	}

	/**
	 * Only logs; the real ad shows a screen.
	 */
	public void show() {
		Log.i("InterstitialAd", "show " + adUnitId);
	}
}
