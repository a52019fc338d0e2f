package com.soltavan.baseballfire;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/** the game's surface: runs one Game at the level that MainActivity sets, and hands it each touch */
public class GameView extends SurfaceView implements SurfaceHolder.Callback, Runnable {
	/**
	 * Static so it can be set before this view exists; only the first surfaceCreated reads it.
	 */
	private static Level level;
	private Game game;
	private Thread loop;
	private volatile boolean running;

	public GameView(Context context, AttributeSet attrs) {
		super(context, attrs);
		getHolder().addCallback(this);
	}

	static void setLevel(Level l) {
		level = l;
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// A surface made again keeps this game, its score and state; only the loop thread is new.
		if (game == null) {
			game = new Game(getContext(), getWidth(), getHeight(), getHolder(), getResources());
			// init reads the bat length that setLevel sets.
			game.setLevel(level);
			game.init();
			// MainActivity pauses this game when the screen is left.
			((MainActivity) getContext()).game = game;
		}
		running = true;
		loop = new Thread(this);
		loop.start();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// The loop is stopped and joined, so it never draws after the surface is gone.
		running = false;
		try {
			loop.join();
		} catch (InterruptedException e) {
			// Keeps the interrupt flag for the caller.
			Thread.currentThread().interrupt();
		}
	}

	@Override
	public void run() {
		long last = System.currentTimeMillis();
		while (running) {
			long now = System.currentTimeMillis();
			// A round's ball waits for its first touch.
			if (!game.isWaite()) {
				game.update(now - last);
			}
			// last moves on even while waiting, so the first update after the touch gets one
			// frame's time, not the whole wait.
			last = now;
			game.draw();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		game.onTouchListener(event);
		return true;
	}
}
