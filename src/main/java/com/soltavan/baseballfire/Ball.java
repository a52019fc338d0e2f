/*
 * Moves the ball in straight lines, advancing by speed times direction per elapsed millisecond,
 * and flips a direction when its rectangle reaches a screen edge. Game calls moveRight on a hit by
 * the top bat, which sends the ball down, and moveLeft on a hit by the bottom bat, which sends it
 * up. setLevel replaces the default speeds.
 */
package com.soltavan.baseballfire;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.Random;

/** the ball that bounces between the two bats */
class Ball extends Sprite {
	private float speedX = 0.5f;
	private float speedY = 0.4f;
	private float directionX;
	private float directionY;
	/**
	 * Counts hits from both bats together; after more than three, a return may change the vertical
	 * slope.
	 */
	private int times = 0;
	
	Ball(int screenHeight, int screenWidth) {
		super(screenHeight, screenWidth);
	}
	 
	void update(long elapsedMillis) {
		float currentX = getX();
		float currentY = getY();
		float screenW = getScreenWidth();
		float screenH = getScreenHeight();

		// bounce off the screen edges, then calculate new position
		Rect r = getObjectRect();
		if (r.right >= screenW)
			directionX = -1.0f;
		else if (r.left <= 0)
			directionX = 1.0f;
		if (r.bottom >= screenH)
			directionY = -1.0f;
		else if (r.top <= 0)
			directionY = 1.0f;
		// Example: speedX 0.5, directionX -1 and 20 ms elapsed move the ball 10 pixels left.
		currentX = currentX + (speedX * directionX * elapsedMillis );
		 currentY = currentY + (speedY * directionY * elapsedMillis );
		setX(currentX);
		 setY(currentY);
	}
	@Override
void init(Bitmap image,Bitmap shadow, int shadowX,int shadowY) {
	super.init(image,shadow, shadowX, shadowY);
	setX(getScreenWidth()/2 - getRect().centerX() );
	setY(getScreenHeight()/2 - getRect().centerY());
	Random random=new Random();
	int r = random.nextInt(5);
	// Four of five draws start the ball upward, toward the top bat; directionX comes out as -1 or
	// 1.
	switch (r)
	{
	case 0:
	case 1:
	case 2:
	case 3:
		directionY=-1;
		break;
	case 4:
		directionY=1;
		break;
	}
	directionX=(random.nextInt(2) * 2) - 1;
}
	void moveRight()
	{
		 
		double r=Math.random();
		// An r above 0.4 gives a vertical factor between 0.4 and 1, so the ball comes down more
		// slowly.
		if (r> 0.4&& times > 3) {
		directionY=(float)r;
		} else {
		directionY=1.0f;
		}
		times++;
	}
	void moveLeft()
	{
		 
		double r=Math.random();
		if (r> 0.4&& times > 3) {
		directionY=(float)-r;
		} else {
		directionY=-1.0f;
		}
		times++;
	}
	
	void setLevel(Level l) {
		speedX = l.getSpeedX();
		speedY = l.getSpeedY();
	}
}
