/*
 * Checks that touching each drum screen plays the right sound, and that only a press does so. Each
 * activity is started with `startTab`, so it gets the same intent its tab would give it. A view is
 * touched by dispatching a synthetic `MotionEvent`, and playbacks per raw resource are counted
 * from the shadow of the activity's `SoundPool`. That pool is read from a private field named
 * `soundPool`, so renaming the field breaks every test here.
 */
package kz.mivavel.marchingdrums;

import static kz.mivavel.marchingdrums.AndroidTabLayoutActivityTest.startTab;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.SoundPool;
import android.os.SystemClock;
import android.view.MotionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DrumsTest {

	/**
	 * Parallel to `TENOR_SOUNDS`: area i must play sound i and no other.
	 */
	static final int[] TENOR_AREAS = { R.id.imageView1, R.id.imageView2, R.id.imageView3,
			R.id.imageView4, R.id.imageView5 };
	static final int[] TENOR_SOUNDS = { R.raw.tenor1, R.raw.tenor2, R.raw.tenor3, R.raw.tenor4,
			R.raw.tenor5 };

	static void touch(Activity activity, int viewId, int action) {
		// Down time and event time are equal, the point is (10,10) in view coordinates, and meta
		// state is 0. The event goes straight to the view, not through the window.
		long t = SystemClock.uptimeMillis();
		activity.findViewById(viewId)
				.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10, 10, 0));
	}

	static ShadowSoundPool sounds(Activity activity) {
		return shadowOf((SoundPool) ReflectionHelpers.getField(activity, "soundPool"));
	}

	static void assertPressPlays(Class<? extends Activity> screen, int sound) throws Exception {
		Activity activity = startTab(screen);
		touch(activity, R.id.imageView, MotionEvent.ACTION_DOWN);
		// Exactly one playback is expected, so a second play from the same press would also fail.
		assertEquals(1, sounds(activity).getResourcePlaybacks(sound).size());
	}

	@Test
	public void snarePressPlaysSnare() throws Exception {
		assertPressPlays(Snare.class, R.raw.snare);
	}

	@Test
	public void bassPressPlaysBass() throws Exception {
		assertPressPlays(Bass.class, R.raw.bass);
	}

	@Test
	public void cymbalsPressPlaysCymbals() throws Exception {
		assertPressPlays(Cymbals.class, R.raw.cymbals);
	}

	@Test
	public void eachTenorAreaPlaysItsOwnSoundOnly() throws Exception {
		Tenor tenor = startTab(Tenor.class);
		for (int area = 0; area < TENOR_AREAS.length; area++) {
			// Without this reset, sounds from earlier areas would still count and break the zero
			// checks that follow.
			sounds(tenor).clearPlayed();
			touch(tenor, TENOR_AREAS[area], MotionEvent.ACTION_DOWN);
			for (int sound = 0; sound < TENOR_SOUNDS.length; sound++) {
				// For example, area index 1 touches `imageView2`; it expects "tenor2" once and
				// every other tenor sound zero times, and a failure names the pair as "area 2,
				// tenor3".
				assertEquals("area " + (area + 1) + ", tenor" + (sound + 1), sound == area ? 1 : 0,
						sounds(tenor).getResourcePlaybacks(TENOR_SOUNDS[sound]).size());
			}
		}
	}

	@Test
	public void moveOrReleasePlaysNothing() throws Exception {
		// Each `startTab` call starts its own launcher and screen, so each screen has its own pool
		// and counts stay apart.
		Activity[] screens = { startTab(Snare.class), startTab(Bass.class),
				startTab(Cymbals.class), startTab(Tenor.class) };
		// Tenor is checked only through its first area and `tenor1`.
		int[] views = { R.id.imageView, R.id.imageView, R.id.imageView, R.id.imageView1 };
		int[] played = { R.raw.snare, R.raw.bass, R.raw.cymbals, R.raw.tenor1 };
		for (int i = 0; i < screens.length; i++) {
			touch(screens[i], views[i], MotionEvent.ACTION_MOVE);
			touch(screens[i], views[i], MotionEvent.ACTION_UP);
			assertEquals(0, sounds(screens[i]).getResourcePlaybacks(played[i]).size());
		}
	}

	@Test
	public void destroyReleasesTheSoundPool() throws Exception {
		Class<?>[] screens = { Snare.class, Bass.class, Cymbals.class, Tenor.class };
		for (Class<?> screen : screens) {
			// Built directly, with no intent and no tab host, because only the lifecycle matters
			// here.
			ActivityController<? extends Activity> controller = Robolectric
					.buildActivity(screen.asSubclass(Activity.class)).setup();
			// The pool is taken before `destroy`, so the same object is the one inspected
			// afterwards.
			SoundPool pool = ReflectionHelpers.getField(controller.get(), "soundPool");
			controller.destroy();
			// PlayerBase marks a released player with state 0 (PLAYER_STATE_RELEASED).
			assertEquals(screen.getSimpleName(), 0, (int) ReflectionHelpers.getField(pool, "mState"));
		}
	}
}
