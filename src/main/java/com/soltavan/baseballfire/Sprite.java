/*
 * Base for the ball and the bats: a float position, an image with an offset shadow, and the screen
 * size passed at construction, height first. init must run before any drawing or rectangle query,
 * because it creates the image-sized rectangle at the origin.
 */
package com.soltavan.baseballfire;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

 class Sprite {
	private Rect r;

	 private Bitmap image,shadow;
	 
	 private float x;
	 
	 private float y;
	 
	 private int shadowOffSetX, shadowOffSetY;
	 
	 private int screenWidth,screenHeight;
	 
	 int getScreenWidth() {return screenWidth;}
	 
	 int getScreenHeight() {return screenHeight;}
	
	Sprite(int screenHeight, int screenWidth) {
		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;
		 
	}
	
	 void init(Bitmap image, Bitmap shadow, int shadowX, int shadowY) {
		this.image = image;
		this.shadow = shadow;
		shadowOffSetX = shadowX; shadowOffSetY = shadowY;
		r = new Rect(0, 0, image.getWidth(), image.getHeight());
	}
	
	 void draw( Canvas canvas) {
		// The shadow is drawn first so the image covers it.
		canvas.drawBitmap(shadow, x+shadowOffSetX, y+shadowOffSetY, null);	
			
		canvas.drawBitmap(image, x, y, null);
		
		}
	 
	
	 Rect getRect() {		 
		return r;
	}
	  
	 /**
	  * Builds a new rectangle at the current position each call, truncated to ints; for example, x
	  * 10.7 gives left 10.
	  */
	 Rect getObjectRect() {
		return new Rect((int)x, (int)y,
			(int)x + getRect().width(), (int)y + getRect().height());
	}
	 
	 float getX() {
		return x;
	}

	 void setX(float x) {
		this.x = x;
	}

	 float getY() {
		return y;
	}

	 void setY(float y) {
		this.y = y;
	}	 
	
}
