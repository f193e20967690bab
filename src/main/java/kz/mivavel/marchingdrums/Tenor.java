/*
 * Shows five tenor drum images that each trigger their own sample when pressed. onCreate binds
 * image views 1 to 5 to this listener, then loads five samples into a SoundPool of up to 20
 * streams, so quick hits on different drums can overlap. onTouch matches the pressed view's ID to
 * its sample and plays it, and onDestroy releases the pool, after which no drum can sound.
 */
package kz.mivavel.marchingdrums;

import android.app.Activity;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class Tenor extends Activity implements View.OnTouchListener {

	ImageView image1;
	ImageView image2;
	ImageView image3;
	ImageView image4;
	ImageView image5;
	private SoundPool soundPool;
	private int soundID1;
	private int soundID2;
	private int soundID3;
	private int soundID4;
	private int soundID5;
	boolean loaded = false;

	int num = 0;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tenor_layout);

		ImageView image1 = findViewById(R.id.imageView1);
		image1.setImageResource(R.drawable.window);
		ImageView image2 = findViewById(R.id.imageView2);
		image2.setImageResource(R.drawable.window);
		ImageView image3 = findViewById(R.id.imageView3);
		image3.setImageResource(R.drawable.window);
		ImageView image4 = findViewById(R.id.imageView4);
		image4.setImageResource(R.drawable.window);
		ImageView image5 = findViewById(R.id.imageView5);
		image5.setImageResource(R.drawable.window);
		// All five views share this one listener, so onTouch tells them apart by view ID, not by
		// the View object.
		image1.setOnTouchListener(this);
		image2.setOnTouchListener(this);
		image3.setOnTouchListener(this);
		image4.setOnTouchListener(this);
		image5.setOnTouchListener(this);

		// Load the sounds
		soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
		soundPool
				.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
					public void onLoadComplete(SoundPool soundPool,
							int sampleId, int status) {
						loaded = true;
					}
				});

		// The load order pairs the samples with the views: soundID1 to imageView1 through soundID5
		// to imageView5. Each load returns at once while decoding continues in the background, so
		// a drum pressed too early plays nothing.
		soundID1 = soundPool.load(this, R.raw.tenor1, 1);
		soundID2 = soundPool.load(this, R.raw.tenor2, 1);
		soundID3 = soundPool.load(this, R.raw.tenor3, 1);
		soundID4 = soundPool.load(this, R.raw.tenor4, 1);
		soundID5 = soundPool.load(this, R.raw.tenor5, 1);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		soundPool.release();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		// Each test checks both the action and the view ID; a press on imageView3, for example,
		// fails the first two tests, plays soundID3 and fails the last two. Every drum plays at
		// priority 1, with no loop and at normal rate.
		if (event.getAction() == MotionEvent.ACTION_DOWN
				& v.getId() == R.id.imageView1) {
			soundPool.play(soundID1, 17, 17, 1, 0, 1);
		}
		if (event.getAction() == MotionEvent.ACTION_DOWN
				& v.getId() == R.id.imageView2) {
			soundPool.play(soundID2, 17, 17, 1, 0, 1);
		}
		if (event.getAction() == MotionEvent.ACTION_DOWN
				& v.getId() == R.id.imageView3) {
			soundPool.play(soundID3, 17, 17, 1, 0, 1);
		}
		if (event.getAction() == MotionEvent.ACTION_DOWN
				& v.getId() == R.id.imageView4) {
			soundPool.play(soundID4, 17, 17, 1, 0, 1);
		}
		if (event.getAction() == MotionEvent.ACTION_DOWN
				& v.getId() == R.id.imageView5) {
			soundPool.play(soundID5, 17, 17, 1, 0, 1);
		}
		// Returning false leaves the press unconsumed, so later events of the same gesture skip
		// this listener and each tap sounds once.
		return false;
	}
}
