/*
 * Hosts the game screen. On create it goes full screen, requests an interstitial ad, loads the
 * saved best score into Game and hands the level chosen by the launching intent to GameView. On
 * pause it plays a pause sound, marks its Game as paused and writes the best score back to
 * preferences. Pressing back shows the loaded ad before leaving.
 */
package com.soltavan.baseballfire;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity  {
SoundPool soundPool;
private InterstitialAd mInterstitialAd;
SharedPreferences preferences;
private	int pauseSoundId;
Game game;
 @Override
 protected void onCreate(Bundle b) {
 super.onCreate(b);
 getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
 getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
 WindowManager.LayoutParams.FLAG_FULLSCREEN); 
 	setContentView(R.layout.activity_main);
 	loadAd();
 	 fullScreenMode();
 	preferences=getPreferences(MODE_PRIVATE);
 	Game.setBestScore( preferences.getInt("BestScore", 0));
 	
	 applyLevel();
 	setVolumeControlStream(AudioManager.STREAM_MUSIC);
 	// The no-argument constructor loads nothing; getSoundPool builds a fresh pool here, and only
 	// the pause sound uses it.
 	game = new Game();
 		soundPool = game.getSoundPool();

 }
 private void applyLevel(){
	 // The extra must be an int array holding at least the speed note and the bat-length flag; if
	 // it is missing, the result is null.
	 int[] levelId=getIntent().getIntArrayExtra("level");
	 Level selectedLevel=new Level(); selectedLevel.setSpeed(levelId[0]).setBatPlayerLong(levelId[1]);
	 GameView.setLevel(selectedLevel);
 }

 private void fullScreenMode() {
	 SurfaceView gameView = findViewById(R.id.game);
	 if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.KITKAT){
		 gameView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	 }else{
		 gameView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
	 }
 }
private void loadAd() {
	String interstitialAdId="YOUR_INTERSTITIAL_AD_UNIT_ID";
	mInterstitialAd = new InterstitialAd(this);
    mInterstitialAd.setAdUnitId(interstitialAdId);
    mInterstitialAd.loadAd(new AdRequest.Builder().build());
}

@Override
 public void onBackPressed() {
	 if (mInterstitialAd != null) {
		   Log.d("App Debug", "show()");
		   mInterstitialAd.show();
		   // Requests the next ad right after showing one, so a later back press has an ad ready.
		   mInterstitialAd.loadAd(new AdRequest.Builder().build());
		  }
 	super.onBackPressed();
}
@Override
 protected void onPause() {
 super.onPause();
 	playPauseMusic();
 	game.setState(Game.State.PAUSED);
 	SharedPreferences.Editor editor = preferences.edit();
 	// apply writes asynchronously; the static best score also survives between games in the same
 	// process.
 	editor.putInt("BestScore", Game.getBestScore());
 	editor.apply();
 }
private void playPauseMusic() {
	if (soundPool != null) {
		soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() { 
			 
			@Override
			
			public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
				// Each pause loads the sample again, and the id check plays only that sample.
				if (pauseSoundId == sampleId) {
					soundPool.play(pauseSoundId, 1, 1, 0, 0,1);			
				}
			}

	      }); 
		pauseSoundId = soundPool.load(this,R.raw.pause, 1);
	}
}
 
 
  
}
