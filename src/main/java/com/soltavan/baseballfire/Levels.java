package com.soltavan.baseballfire;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/** one button a level; each starts the game with {speed note, player's long bat} */
public class Levels extends Activity {
	private static final int[] BUTTONS = {R.id.level_1, R.id.level_2, R.id.level_3,
			R.id.level_4, R.id.level_5, R.id.level_6};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.levels);
		for (int n = 0; n < BUTTONS.length; n++) {
			// The button's index, 0 to 5: {0, 1} for the first level, {5, 0} for the last.
			final int speedNote = n;
			findViewById(BUTTONS[n]).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The three slower levels give the player the long bat.
					Intent intent = new Intent(Levels.this, MainActivity.class);
					intent.putExtra("level", new int[] {speedNote, speedNote < 3 ? 1 : 0});
					startActivity(intent);
				}
			});
		}
	}
}
