/*
 * Splash screen that keeps the display on, goes full screen (sticky immersive on KitKat and later)
 * and loops a start sound once the sound loads. A tap on the splash image opens the Levels screen
 * and finishes this activity, so pressing back there does not return here. The pool is created
 * before the load is requested, and onDestroy releases it, which ends the loop.
 */
package com.soltavan.baseballfire;

import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

public class Lancher extends AppCompatActivity {
	ImageView lanching;
	SoundPool soundPool;
	private int startSoundId;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window flags keep the screen on and hide the status bar; the view flags below add
		// immersive mode.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);     
        setContentView(R.layout.lanching);
        
       lanching=findViewById(R.id.lanching);
       if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.KITKAT){
       			lanching.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
       }else{
       			lanching.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

       }


       lanching.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               Intent intent = new Intent(Lancher.this, Levels.class);
               Lancher.this.startActivity(intent);
               Lancher.this.finish();
           }
       });
        
        instSoundPool(); 
		   // The listener is set before load is called, so a sample that loads at once still plays;
		   // the sample id check below stops other samples from triggering playback.
		   soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() { 
				 
				@Override
				
				public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
					
					// loop the start sound once it is loaded
					if(sampleId==startSoundId)
					{soundPool.play(startSoundId, 1, 1, 0,-1,1);}
										
		    }
		      }); 
		   startSoundId = soundPool.load(this, R.raw.start, 1);
		   
		   
        
        
	}
	/**
	 * Two streams on every version: below Lollipop the pool uses the music stream, otherwise game
	 * sonification attributes.
	 */
	private void instSoundPool(){
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
			soundPool=new SoundPool(2, AudioManager.STREAM_MUSIC,1);
		}else {
		AudioAttributes.Builder attributesBuilder=new AudioAttributes.Builder();
		attributesBuilder.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION);
			attributesBuilder.setUsage(AudioAttributes.USAGE_GAME);
		AudioAttributes audioAttributes=attributesBuilder.build();
		SoundPool.Builder builder=new SoundPool.Builder();
			builder.setAudioAttributes(audioAttributes);
			builder.setMaxStreams(2);
		soundPool=builder.build();
		}
		
	}

	@Override
	protected void onDestroy() {
		// After release the pool can no longer play or load samples.
		soundPool.release();
		super.onDestroy();
	}
	

}
