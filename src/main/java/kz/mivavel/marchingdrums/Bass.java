/*
 * Shows a bass drum picture and plays one preloaded sample each time it is pressed. onCreate sets
 * up the view and the SoundPool and starts the load, onTouch plays the sample, and onDestroy
 * releases the pool.
 */
package kz.mivavel.marchingdrums;

import android.app.Activity;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class Bass extends Activity implements View.OnTouchListener {

	ImageView image1;
	private SoundPool soundPool;
	private int soundID1;
	boolean loaded = false;

	int num = 0;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bass_layout);

		ImageView image1 = findViewById(R.id.imageView);
		image1.setImageResource(R.drawable.bass);
		image1.setOnTouchListener(this);

		// Load the sound
		soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		soundPool
				.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
					public void onLoadComplete(SoundPool soundPool,
							int sampleId, int status) {
						loaded = true;
					}
				});

		// load hands back the sample ID at once but decodes in the background, so a press before
		// decoding ends plays nothing.
		soundID1 = soundPool.load(this, R.raw.bass, 1);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		soundPool.release();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		if (event.getAction() == MotionEvent.ACTION_DOWN
				& v.getId() == R.id.imageView) {
			soundPool.play(soundID1, 1, 1, 0, 0, 1);
		}
		// Returning false leaves the press unconsumed, so the rest of that gesture skips this
		// listener and a tap plays once: both volumes 1, priority 0, no loop, normal rate.
		return false;
	}
}
