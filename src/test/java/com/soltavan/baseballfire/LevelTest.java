/*
 * Plain JUnit test of Level's speed table and bat flag, with no Android runner.
 */
package com.soltavan.baseballfire;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LevelTest {

	@Test
	public void speedNoteSetsItsRowAndOthersKeepThePreviousSpeeds() {
		// Each row is {speedX, speedY} for speed notes 0 to 5.
		float[][] rows = {{0.3f, 0.3f}, {0.4f, 0.3f}, {0.5f, 0.4f}, {0.6f, 0.7f}, {0.8f, 0.7f}, {0.9f, 1.0f}};
		for (int note = 0; note < rows.length; note++) {
			Level level = new Level().setSpeed(note);
			assertEquals(rows[note][0], level.getSpeedX(), 0);
			assertEquals(rows[note][1], level.getSpeedY(), 0);
		}
		// Notes 6 and -1 lie outside the table, so both leave note 4's 0.8 and 0.7 in place.
		Level level = new Level().setSpeed(4).setSpeed(6).setSpeed(-1);
		assertEquals(0.8f, level.getSpeedX(), 0);
		assertEquals(0.7f, level.getSpeedY(), 0);
	}

	@Test
	public void longBatTakesZeroOrOneOnly() {
		// 2 is refused and keeps the earlier 1, while 0 is accepted.
		assertEquals(1, new Level().setBatPlayerLong(1).setBatPlayerLong(2).getBatPlayerLong());
		assertEquals(0, new Level().setBatPlayerLong(1).setBatPlayerLong(0).getBatPlayerLong());
	}
}
