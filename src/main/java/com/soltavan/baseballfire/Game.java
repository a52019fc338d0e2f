/*
 * Runs one match between the ball, the player's bat at the bottom and the computer's bat at the
 * top, as a state machine of RUNNING, PAUSED, WON and LOST. Callers call update to test hits and
 * move the sprites, draw to render the current state through the SurfaceHolder, and
 * onTouchListener to steer, pause, resume or restart. init resets a round and picks the player's
 * bat image from getBatLong, so setLevel must run before init. BestScore is static, so every
 * instance shares it.
 */
package com.soltavan.baseballfire;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

 class Game  {
	private SoundPool soundPool; 
	private int kickSoundId, winnerSoundId, loserSoundId;
	private int restartY;
	private SurfaceHolder holder; private Resources r;private Paint paint;
	private Bitmap mainBackground, pauseOrder,pause,youloseImg,youwinImg;
	private int screenHeight, screenWidth;
	private Ball ball;
	/**
	 * newBest turns nonzero when a round's score beats the best, and it is cleared when the next
	 * round ends.
	 */
	private int newBest = 0 ,waitResets=0;
	private String bScoreName, scoreName,newBScoreName ;private int textSize;
	private int score = 0;
	/**
	 * Static, so only the first touch after the class loads is ignored, not the first touch of
	 * each game.
	 */
	private static int touchCount=0;
	private boolean waite = true;
	private Bat player, opponent;
	private  State state = State.RUNNING;
	enum State{PAUSED, RUNNING, WON, LOST};
// best score kept across games
private static int BestScore = 0;
	 Game() {}
	
	
	  /**
	   * Loads the text labels, the background and result bitmaps, and three sound samples; the
	   * sprites get their images later, in init.
	   */
	  Game(Context context,int screenWidth, int screenHeight, SurfaceHolder holder, Resources r)
	{
		this.holder=holder;
		this.r=r;
		 
		bScoreName = r.getString(R.string.best_score);
		scoreName = r.getString(R.string.score);
		newBScoreName=r.getString(R.string.new_best_score);
		 paint = new Paint();
		paint.setFakeBoldText(true);
		paint.setTextAlign(Paint.Align.CENTER);
		
		
		// get appropriate graphics
		 mainBackground = BitmapFactory
				.decodeResource(r, R.drawable.background0); 
				 this.screenWidth = screenWidth; this.screenHeight = screenHeight;
				
		ball = new Ball( screenHeight, screenWidth);
		player = new Bat(screenHeight, screenWidth, Bat.Position.RIGHT);
		opponent = new Bat(screenHeight, screenWidth, Bat.Position.LEFT);
				 youloseImg = BitmapFactory.decodeResource(r,
				R.drawable.youlose);
				 youwinImg = BitmapFactory.decodeResource(r,
					R.drawable.youwin);
				pause= BitmapFactory.decodeResource(r,
						R.drawable.pause);
						 soundPool = getSoundPool();
						 if (soundPool != null) {
						kickSoundId = soundPool.load(context, R.raw.kick, 1);
						loserSoundId = soundPool.load(context, R.raw.boo, 1);
						winnerSoundId = soundPool.load(context, R.raw.winner_sound, 1);
						soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
							
							@Override
							public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
								Log.d("SoundPool", "load complete");
								
							}
						});
						}
						
					}
	

		void  setLevel(Level l) {
		ball.setLevel(l);
		player.setLevel(l);
		opponent.setLevel(l);
	}
	/**
	 * Builds a new pool with five streams on each call, using game audio attributes on Lollipop
	 * and later and the music stream before that.
	 */
	SoundPool getSoundPool() {
		SoundPool pool;
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
			AudioAttributes.Builder attributesBuilder=new AudioAttributes.Builder();
			attributesBuilder.setUsage(AudioAttributes.USAGE_GAME);
			attributesBuilder.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION);
			AudioAttributes audioAttributes=attributesBuilder.build();
			SoundPool.Builder poolBuilder=new SoundPool.Builder();
			poolBuilder.setMaxStreams(5);
			poolBuilder.setAudioAttributes(audioAttributes);
			pool=poolBuilder.build();

		}else{
			pool=new SoundPool(5,AudioManager.STREAM_MUSIC,1);
		}
		return pool;
	}
	SoundPool getGameSoundPool() {
		return soundPool;
	}
	 void setSoundPool(SoundPool s) {
		soundPool = s;
	}
void init() {
		
	score=0;textSize=47; 
	waite=true;waitResets=0;
    Bitmap ballImage = BitmapFactory.decodeResource(r, R.drawable.button);
    Bitmap ballShadow = BitmapFactory.decodeResource(r,R.drawable.button_shadow);
    int offx = -6; int offy = -6;
    Bitmap batImage = BitmapFactory.decodeResource(r, R.drawable.bat);
    Bitmap batShadow = BitmapFactory.decodeResource(r, R.drawable.bat_shadow);
    Bitmap batlShadow = BitmapFactory.decodeResource(r, R.drawable.batl_shadow);
    Bitmap batlImage = BitmapFactory.decodeResource(r, R.drawable.batl);
    pauseOrder = BitmapFactory.decodeResource(r, R.drawable.pauseorder);
//offset when drawing shadow, then shadow must be drawn underneath
    ball.init(ballImage,ballShadow, offx, offy);
    // A value of 1 selects batImage; any other value selects batlImage.
    if (player.getBatLong() == 1) {
    player.init(batImage,batShadow, 2, 0);
    }
    else player.init(batlImage,batlShadow, 2, 0);
    opponent.init(batImage,batShadow, 2, 0);
}
private void playWinnerMusic() {soundPool.play(winnerSoundId, 1, 1, 0, 0, 1);}
private void playLoserMusic() {soundPool.play(loserSoundId, 1, 1, 0, 0, 1);}
private void playKickMusic() {soundPool.play(kickSoundId, 1, 1, 0, 0, 1);}
  
void update(long elapsedMillis) {
	if (state == Game.State.RUNNING) {
		// Hits are tested before misses, so a ball touching a bat's edge counts as a return. The
		// opponent test uses the ball's top-center point; the player test uses its bottom-center
		// point and also scores.
		if (opponent.getObjectRect().contains(ball.getObjectRect().centerX(),ball.getObjectRect().top))
		 {
			 	playKickMusic();
			    ball.moveRight();
		 }

		else if (player.getObjectRect().contains(ball.getObjectRect().centerX(), ball.getObjectRect().bottom)) {

			score++;
			playKickMusic();
			ball.moveLeft();
		}
		else if (ball.getObjectRect().top < opponent.getObjectRect().bottom) {
			playWinnerMusic();
			newBest=0;
			state = Game.State.WON;
		}
		else if (ball.getObjectRect().bottom > player.getObjectRect().top) {
			playLoserMusic();newBest=0;
			state= Game.State.LOST;
		}
		// The sprites still move on the frame the state changes; later calls skip them.
		ball.update(elapsedMillis);
		opponent.update(elapsedMillis, ball);
	}
}
 
void draw() {
	// try to get canvas for exclusive drawing
	Canvas c = holder.lockCanvas();
	if (c != null) {

		c.drawColor(Color.WHITE);
			switch(state) {
			case PAUSED:
				drawInfo(c, pause);
				break;
			case RUNNING :
				// Sets waite once per round, because waitResets is zeroed only on a restart or a
				// restartY touch.
				if (waitResets==0){waite=true;waitResets++;}
				drawInfo(c, mainBackground);
				drawGame(c);
				break;
			case WON:
					c.drawColor(Color.rgb(153, 255, 102));
				drawInfo(c,youwinImg);
			 drawText( c);
				break;
				
			
			case LOST:
				
				c.drawColor(Color.rgb(238,30,58));
				drawInfo(c,youloseImg);
			 drawText( c);
				break;

			}


		// The pause button is drawn only while running.
		if(state!=Game.State.PAUSED&&state!=Game.State.WON&&state!=Game.State.LOST)
			c.drawBitmap(pauseOrder, 5, 5, null);
		// finished drawing so unlock the canvas so that it can be shown
		holder.unlockCanvasAndPost(c);
	
}
}
private void drawText(Canvas c)
{
	// A score above BestScore raises it and makes newBest nonzero, which shows the new-best line.
	if(score>BestScore) {BestScore = score;newBest++;}
	// Example: textSize starts at 47 and drops by one per frame until it reaches 31. Since y
	// subtracts textSize, the lines slide down; with screenHeight 1600 the score line moves from y
	// 1185 to 1201.
	if(textSize>=32) {
		paint.setTextSize(textSize);
		textSize-=1;
	}
	if(newBest!=0)
	{
		paint.setColor(Color.YELLOW);
		c.drawText(newBScoreName, screenWidth/2, ((screenHeight * 3)/4) + 115-textSize, paint);
	}
	if(state == Game.State.WON) {
		paint.setColor(Color.rgb(255, 102, 51));
	}
	else {	paint.setColor(Color.rgb(0, 51, 0));}
String text;
text=scoreName+ " " +score;
c.drawText(text,screenWidth/2,((screenHeight * 3)/4) +32-textSize,paint);
text = bScoreName + " " + BestScore;
c.drawText(text, screenWidth/2, ((screenHeight * 3)/4) + 77-textSize, paint);

}

private void drawInfo(Canvas c, Bitmap info) {
	if (info != null) {
		// Paused view: the stretched background, then the sprites, then the pause image centered
		// on top.
		if (state == State.PAUSED) {
			 	c.drawBitmap(mainBackground, new Rect(0, 0, mainBackground.getWidth(), mainBackground.getHeight()), 
			 			new RectF(0, 0, screenWidth, screenHeight), null);
			 	drawGame(c);
			 	c.drawBitmap(info, (screenWidth/2) - (info.getWidth()/2),
			 			(screenHeight / 2) - (info.getHeight()/2), null);
			}
				else c.drawBitmap(info, new Rect(0, 0, info.getWidth(), info.getHeight()), new RectF(0,0,screenWidth, screenHeight), null); // draw full screen bitmap
	}

}
 
private void drawGame( Canvas c) {
	ball.draw(c);
	player.draw(c);
	opponent.draw(c);
 	 
}
  void onTouchListener(MotionEvent m) {
		if (touchCount != 0) {
	switch (state) {
	case RUNNING:
			// Touches below the top quarter steer the player's bat; touches in the top-left
			// pause-button area, which is drawn at (5,5) with 5 pixels of slack, pause instead.
			if(m.getY() > screenHeight/4)
			{
				player.setPosition(m.getX());
			
			}
			else if(m.getY() <= pauseOrder.getHeight()+5&&m.getX()<=pauseOrder.getWidth()+5) {state= State.PAUSED;waite=true;}
			if (waite && m.getY() >= player.getRect().height()) {waite=false;}
			// Touching again at the same y that restarted the round resets waitResets.
			if(restartY==(int)m.getY()) {waitResets=0;}
			break;
	case PAUSED:
		// Touching the pause-button area again keeps the game paused; a touch anywhere else
		// resumes it.
		if(m.getY() <= pauseOrder.getHeight()+5&&m.getX()<=pauseOrder.getWidth()+5) {}
		else state = State.RUNNING;break;

	case LOST:
	case WON:
		// Only touches in the upper three fifths restart the game; the restart re-runs init and
		// records the touch y in restartY.
		if (m.getY() < ((screenHeight * 3)/5)) {
			init();state = State.RUNNING;waitResets=0;restartY=(int)m.getY();
		}
		break;
	} 
}
touchCount++;
	}
boolean isWaite() {return waite;}
 void setState(State s) {
	 state = s;}
 static int getBestScore() {return BestScore;}	
 /**
  * MainActivity loads this value from preferences on create and saves getBestScore on pause.
  */
 static void setBestScore(int score) {
	 BestScore = score;
				
	}
	
}
