/*
 * Opens MainActivity with level {2, 1} and fires surfaceCreated on each callback the view
 * registered, so GameView builds the Game, hands it to the activity and starts its loop thread.
 * tearDown fires surfaceDestroyed, which stops and joins that thread before the next test begins.
 * Game state is read through GameTest.field.
 */
package com.soltavan.baseballfire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** the game screen as Levels opens it, with the surface callbacks the system would fire */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private ActivityController<MainActivity> controller;
	private MainActivity activity;
	private GameView view;

	private ActivityController<MainActivity> start() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
				.putExtra("level", new int[] {2, 1});
		// setup runs create, start and resume in turn.
		return Robolectric.buildActivity(MainActivity.class, intent).setup();
	}

	@Before
	public void setUp() {
		controller = start();
		activity = controller.get();
		view = activity.findViewById(R.id.game);
		for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceCreated(view.getHolder());
		}
	}

	@After
	public void tearDown() {
		for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceDestroyed(view.getHolder());
		}
	}

	private void tap(float x, float y) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
	}

	@Test
	public void theRunningGameWaitsForATouchThenMovesTheBall() throws Exception {
		// level {2, 1} gives the player the long bat
		assertEquals(96, ((Bat) GameTest.field(activity.game, "player")).getRect().width());
		Ball ball = (Ball) GameTest.field(activity.game, "ball");
		float startY = ball.getY();
		// The loop runs for 50 ms, yet before any touch the ball stays where it started.
		Thread.sleep(50);
		assertEquals(startY, ball.getY(), 0);

		tap(view.getWidth() / 2, view.getHeight() * 3 / 4);
		// The ball moves on the loop thread, so the test polls every 5 ms for up to 2 s instead of
		// checking at once.
		long end = System.currentTimeMillis() + 2000;
		while (ball.getY() == startY && System.currentTimeMillis() < end) {
			Thread.sleep(5);
		}
		assertTrue(ball.getY() != startY);
	}

	@Test
	public void leavingPausesTheGameAndKeepsTheBestScore() throws Exception {
		// The best score is static on Game, so the test sets it directly rather than playing for
		// it.
		Game.setBestScore(7);
		controller.pause();
		assertEquals(Game.State.PAUSED, GameTest.field(activity.game, "state"));
		assertEquals(7, activity.getPreferences(Activity.MODE_PRIVATE).getInt("BestScore", 0));
		// The pause sound's load is reported by hand before its playback is checked.
		shadowOf(activity.soundPool).notifyResourceLoaded(R.raw.pause, true);
		assertTrue(shadowOf(activity.soundPool).wasResourcePlayed(R.raw.pause));

		controller.resume();
		tap(view.getWidth() / 2, view.getHeight() / 2);
		assertEquals(Game.State.RUNNING, GameTest.field(activity.game, "state"));

		// Clearing the static best score before a fresh start shows that the 7 comes back from the
		// saved preferences.
		Game.setBestScore(0);
		start();
		assertEquals(7, Game.getBestScore());
	}

	@Test
	public void backShowsTheAdAndLeaves() {
		activity.onBackPressed();
		// InterstitialAd.show logs under the tag InterstitialAd, so any entry there means the ad
		// was asked to show.
		assertFalse(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
		assertTrue(activity.isFinishing());
	}
}
