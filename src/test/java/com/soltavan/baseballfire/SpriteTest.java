/*
 * Builds a ball and bats straight from the drawable resources on a 320 by 480 screen, then steps
 * or moves them directly, outside any Game.
 */
package com.soltavan.baseballfire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** the ball's bounces and the bats' places, on the game's own images */
@RunWith(RobolectricTestRunner.class)
public class SpriteTest {
	private static final int W = 320, H = 480;
	private final Resources resources = RuntimeEnvironment.getApplication().getResources();

	private Bitmap image(int id) {
		return BitmapFactory.decodeResource(resources, id);
	}

	private Ball ballAt(float x, float y) {
		// Ball and Bat take the height before the width.
		Ball ball = new Ball(H, W);
		ball.init(image(R.drawable.button), image(R.drawable.button_shadow), -6, -6);
		ball.setX(x);
		ball.setY(y);
		return ball;
	}

	@Test
	public void ballTurnsBackAtEachScreenEdge() {
		// Each ball starts at or past one edge, at x 300 or -2 and y 460 or -2; one 10 ms step
		// must carry it back inward.
		Ball right = ballAt(W - 20, H / 2), left = ballAt(-2, H / 2);
		Ball bottom = ballAt(W / 2, H - 20), top = ballAt(W / 2, -2);
		for (Ball ball : new Ball[] {right, left, bottom, top}) {
			ball.update(10);
		}
		assertTrue(right.getX() < W - 20);
		assertTrue(left.getX() > -2);
		assertTrue(bottom.getY() < H - 20);
		assertTrue(top.getY() > -2);
	}

	@Test
	public void hitsSendTheBallDownFromTheTopBatAndUpFromTheBottomBat() {
		Ball down = ballAt(W / 2, H / 2), up = ballAt(W / 2, H / 2);
		// Six hits in a row check that every hit keeps the direction its bat gives, not only the
		// first.
		for (int hit = 0; hit < 6; hit++) {
			down.moveRight();
			up.moveLeft();
			float downY = down.getY(), upY = up.getY();
			down.update(10);
			up.update(10);
			assertTrue(down.getY() > downY);
			assertTrue(up.getY() < upY);
		}
	}

	@Test
	public void batsStartAtTheirMarginsAndMoveOnlyForATouchOnThem() {
		Bat opponent = new Bat(H, W, Bat.Position.LEFT), player = new Bat(H, W, Bat.Position.RIGHT);
		opponent.init(image(R.drawable.bat), image(R.drawable.bat_shadow), 2, 0);
		player.init(image(R.drawable.bat), image(R.drawable.bat_shadow), 2, 0);
		// The opponent sits at the 10-pixel top margin and the player 10 above the bottom, at 480
		// - 24 - 10 = 446, centred across at 160 - 48 = 112 with its 96 pixels.
		assertEquals(10, opponent.getY(), 0);
		assertEquals(H - 24 - 10, player.getY(), 0);
		assertEquals(W / 2 - 48, player.getX(), 0);

		// x 20 lies outside the bat's 112 to 208, so it stays put; x 150 lies on it and centres
		// the bat at 102.
		player.setPosition(20);
		assertEquals(W / 2 - 48, player.getX(), 0);
		player.setPosition(150);
		assertEquals(150 - 48, player.getX(), 0);
		// At the edges the bat stays put: centring on 40 would give -8, and on 280 would give 232,
		// whose right end of 328 passes 320.
		player.setX(0);
		player.setPosition(40);
		assertEquals(0, player.getX(), 0);
		player.setX(W - 96);
		player.setPosition(W - 40);
		assertEquals(W - 96, player.getX(), 0);
	}
}
