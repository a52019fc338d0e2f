/*
 * A paddle sprite that starts centered horizontally; LEFT puts it at the top edge and RIGHT at the
 * bottom. The player's bat follows touches through setPosition. update steers the other bat toward
 * the ball each frame at the level's horizontal speed.
 */
package com.soltavan.baseballfire;

import android.graphics.Bitmap;

import java.util.Random;

class Bat extends Sprite {
	private Random r = new Random();
	private float speed = 0.7f;
	private int dir;
	private int batLong;
	private Position position;
	private static final int margin=10;
	
	Bat(int screenHeight, int screenWidth,Position position) {
		super(screenHeight, screenWidth);
		this.position = position;
	}
	enum Position {LEFT,RIGHT}
	@Override
	void init(Bitmap image, Bitmap shadow, int shadowX, int shadowY) {
		super.init(image, shadow, shadowX, shadowY);
		dir = (r.nextInt(2) * 2) - 1;
		if (position == Position.LEFT) {
			setX(getScreenWidth()/2 - getRect().centerX());
			setY(margin);
		}
		else if (position == Position.RIGHT) {
			setX(getScreenWidth()/2 - getRect().centerX());
			setY(getScreenHeight() - (getRect().centerY()*2) - margin);
		}
	}
	
	void setPosition(float x) {
		// Moves only when the touch lands within the bat's current span and the bat's center would
		// stay on screen; the bat is then centered on the touch x.
		if (x >= getRect().centerX() && x <= (getScreenWidth() - getRect().centerX()) &&
				x >= getX() && x <= (getX() + getRect().width())) {setX(x - getRect().centerX());}
	}

	void update(long elapsedMillis, Ball b) {
		float batX;float ballX;
		int x = new Random().nextInt(8);
		// On six of eight random draws the bat re-aims at the ball's center and reverses at the
		// screen limits.
		switch (x) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
			 batX = getX()+getRect().centerX();
			 ballX = b.getX()+b.getRect().centerX();
			if (batX > ballX) {
				if (getX() < 0) {
					dir = 1;
				}
				else dir = -1;
			}
			else if (batX <= ballX) {
				if (getX() > (getScreenWidth()- (getRect().centerX()*2))) {
					dir = -1;
				}
				else dir = 1;
			}
			break;
		case 6:
		case 7:
			if (dir == 1) {dir = 1;}
			else dir = -1;
		}
		float currentX = getX();
		 
		currentX = currentX + (speed * dir * elapsedMillis);
		 
		setX(currentX);
	}
	void setLevel(Level l) {
		speed = l.getSpeedX();
		batLong=l.getBatPlayerLong();
	}
	int getBatLong() {return batLong;}
}
