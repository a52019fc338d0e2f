/*
 * Starts Lancher through its full setup, reports its start sound as loaded, then clicks its launch
 * view and checks where that leads.
 */
package com.soltavan.baseballfire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LancherTest {

	@Test
	public void startSoundLoopsAndATapOpensLevels() {
		ActivityController<Lancher> controller = Robolectric.buildActivity(Lancher.class).setup();
		Lancher lancher = controller.get();
		// The load is reported by hand, and the playback that follows has loop -1, SoundPool's
		// loop-forever value.
		shadowOf(lancher.soundPool).notifyResourceLoaded(R.raw.start, true);
		assertEquals(-1, shadowOf(lancher.soundPool).getResourcePlaybacks(R.raw.start).get(0).loop);

		lancher.lanching.performClick();
		assertEquals(Levels.class.getName(),
				shadowOf(lancher).getNextStartedActivity().getComponent().getClassName());
		// Lancher finishes itself on the click, so it is not left under Levels; destroy then
		// releases the activity.
		assertTrue(lancher.isFinishing());
		controller.destroy();
	}
}
