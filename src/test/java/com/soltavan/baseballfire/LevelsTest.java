/*
 * Clicks two of Levels' buttons and reads the level array in the intent each one starts.
 */
package com.soltavan.baseballfire;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelsTest {

	@Test
	public void eachButtonStartsTheGameWithItsLevel() {
		Levels levels = Robolectric.setupActivity(Levels.class);
		levels.findViewById(R.id.level_3).performClick();
		Intent slow = shadowOf(levels).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), slow.getComponent().getClassName());
		// level_3 has index 2, which is below 3, so its bat flag is 1; level_4 has index 3 and
		// gets 0.
		assertArrayEquals(new int[] {2, 1}, slow.getIntArrayExtra("level"));

		levels.findViewById(R.id.level_4).performClick();
		assertArrayEquals(new int[] {3, 0}, shadowOf(levels).getNextStartedActivity().getIntArrayExtra("level"));
		// Unlike Lancher, Levels does not finish itself when it starts the game.
		assertFalse(levels.isFinishing());
	}
}
