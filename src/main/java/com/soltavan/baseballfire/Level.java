/*
 * Holds the ball and bat speeds and a bat-length flag. The setters return this for chaining and
 * ignore out-of-range input, which leaves the earlier values in place (zero by default).
 */
package com.soltavan.baseballfire;

 class Level {
	
	private float speedX, speedY;
	private int batPlayerLong;
	
	 Level setSpeed(int speedNote) {
		if (speedNote < 0 || speedNote > 5) {
			return this;
		}
		else {
		// Notes 0 to 5 rise from 0.3/0.3 to 0.9/1.0 pixels per millisecond in x/y.
		switch (speedNote) {
		case 0:speedX = 0.3f; speedY = 0.3f;
		break;
		case 1:
			speedX = 0.4f; speedY = 0.3f;
			break;
		case 2: 
			speedX = 0.5f; speedY = 0.4f;
			break;
		case 3:
			speedX = 0.6f; speedY = 0.7f;
			break;
		case 4:
			speedX = 0.8f; speedY = 0.7f;
			break;
		case 5:
			speedX = 0.9f; speedY = 1.0f;
			break;
		}
		return this;
		}	
	}
	Level setBatPlayerLong(int n) {
		if(n==0||n==1){
		batPlayerLong = n;}
		return this;
	}
	float getSpeedX() {return speedX;}
	float getSpeedY() {return speedY;}
	int getBatPlayerLong() {return batPlayerLong;}
}
