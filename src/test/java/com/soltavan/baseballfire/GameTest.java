/*
 * Builds a Game on a 320 by 480 screen as GameView does, then places the ball by hand and calls
 * update or feeds taps straight to it, with no loop thread. Positions count a 10-pixel margin,
 * 24-pixel bats and a 24-pixel ball, so the player's bat top sits at 480 - 10 - 24 = 446.
 */
package com.soltavan.baseballfire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.MotionEvent;
import android.view.SurfaceView;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;

/** the round's rules, on a Game made as GameView makes it */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	private static final int W = 320, H = 480;
	private Game game;
	private Ball ball;

	/** reads a private field of the game: its ball, score or state */
	static Object field(Game game, String name) throws Exception {
		Field field = Game.class.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(game);
	}

	@Before
	public void setUp() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		game = new Game(context, W, H, new SurfaceView(context).getHolder(), context.getResources());
		// Speed note 2 with the long bat, the same pair Levels sends from its third button.
		game.setLevel(new Level().setSpeed(2).setBatPlayerLong(1));
		game.init();
		ball = (Ball) field(game, "ball");
	}

	/** a tap as the system sends it: down, then up at the same place */
	private void tap(float x, float y) {
		game.onTouchListener(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		game.onTouchListener(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
	}

	@Test
	public void hitsTurnTheBallAndOnlyThePlayersHitScores() throws Exception {
		ShadowSoundPool sounds = shadowOf(game.getGameSoundPool());
		// the ball's top on the opponent's bat, at the top margin
		ball.setX(W / 2 - 12);
		ball.setY(20);
		game.update(10);
		assertTrue(ball.getY() > 20);
		assertEquals(0, field(game, "score"));
		assertTrue(sounds.wasResourcePlayed(R.raw.kick));

		// the ball's bottom on the player's long bat, a margin above the bottom
		ball.setY(H - 10 - 24 - 24 + 5);
		// 480 - 58 + 5 = 427 puts the ball's bottom at 451, five pixels into the bat's top at 446.
		game.update(10);
		assertTrue(ball.getY() < H - 10 - 24 - 24 + 5);
		assertEquals(1, field(game, "score"));
		assertEquals(Game.State.RUNNING, field(game, "state"));
	}

	@Test
	public void ballPastTheOpponentWinsAndPastThePlayerLoses() throws Exception {
		ShadowSoundPool sounds = shadowOf(game.getGameSoundPool());
		// At x 0 the ball is clear of the span where the first test's ball, at W / 2 - 12, met the
		// opponent's bat, so it goes on past.
		ball.setX(0);
		ball.setY(20);
		game.update(10);
		assertEquals(Game.State.WON, field(game, "state"));
		assertTrue(sounds.wasResourcePlayed(R.raw.winner_sound));

		// WON is set back to RUNNING so the next update plays on; at y 426 the ball's bottom, 450,
		// is already past the bat top at 446.
		game.setState(Game.State.RUNNING);
		ball.setY(H - 10 - 24 - 20);
		game.update(10);
		assertEquals(Game.State.LOST, field(game, "state"));
		assertTrue(sounds.wasResourcePlayed(R.raw.boo));
	}

	@Test
	public void pauseButtonPausesIgnoresItsOwnTapAndAnotherTapResumes() throws Exception {
		// (10, 10) is the top-left corner; the second tap there must not undo the pause it made.
		tap(10, 10);
		assertEquals(Game.State.PAUSED, field(game, "state"));
		tap(10, 10);
		assertEquals(Game.State.PAUSED, field(game, "state"));
		tap(W / 2, H / 2);
		assertEquals(Game.State.RUNNING, field(game, "state"));
	}

	@Test
	public void onlyAnUpperTapOnAResultStartsANewRound() throws Exception {
		ball.setY(H - 10 - 24 - 24 + 5);
		game.update(10);
		game.setState(Game.State.LOST);
		// H * 3 / 5 is 288, so y 289 is just below the line and 287 just above; the score of 1
		// from the hit shows whether a reset happened.
		tap(W / 2, H * 3 / 5 + 1);
		assertEquals(Game.State.LOST, field(game, "state"));
		assertEquals(1, field(game, "score"));

		tap(W / 2, H * 3 / 5 - 1);
		assertEquals(Game.State.RUNNING, field(game, "state"));
		assertEquals(0, field(game, "score"));
		// 480 / 2 - 12 = 228 centres the 24-pixel ball on the screen.
		assertEquals(H / 2 - 12, ball.getY(), 0);
	}
}
