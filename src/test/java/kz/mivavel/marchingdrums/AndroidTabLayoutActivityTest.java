/*
 * Tests the launcher's tab screen under Robolectric, and gives helpers that the other tests reuse.
 * `startApp` finds the launcher through the package manager and starts it. `startTab` reads the
 * intent held by a tab's spec and starts that activity with `start`, because the tab host does not
 * run tab activities itself. Every call builds a fresh launcher, so no state is shared between
 * calls.
 */
package kz.mivavel.marchingdrums;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.widget.TabHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidTabLayoutActivityTest {

	/** Starts the activity that an intent names, as the host does. */
	static Activity start(Intent intent) throws Exception {
		// The intent must name an explicit component; `asSubclass` throws `ClassCastException`
		// when that class is not an `Activity`.
		Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		// `setup()` takes the activity through create, start and resume, so views and fields set
		// in those callbacks exist on return.
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/** Starts the manifest's launcher activity. */
	static TabHost startApp() throws Exception {
		return ((TabActivity) start(RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("kz.mivavel.marchingdrums"))).getTabHost();
	}

	/** Starts a tab's activity from the intent its tab holds. */
	static <T extends Activity> T startTab(Class<T> cls) throws Exception {
		// Tabs are looked up by the activity's simple class name, so this only works while each
		// tab's tag equals that name, e.g. `Tenor.class` gives tag "Tenor".
		TabHost.TabSpec spec = shadowOf(startApp()).getSpecByTag(cls.getSimpleName());
		return cls.cast(start(shadowOf(spec).getContentAsIntent()));
	}

	@Test
	public void launcherShowsFourTabsInOrderWithSnareFirst() throws Exception {
		TabHost tabHost = startApp();
		// The first tab added is current before any selection.
		assertEquals("Snare", tabHost.getCurrentTabTag());
		String[] names = { "Snare", "Tenor", "Bass", "Cymbals" };
		// `names` and `screens` are parallel, so index i must be the tab's position, tag, label
		// and target class all at once.
		Class<?>[] screens = { Snare.class, Tenor.class, Bass.class, Cymbals.class };
		for (int i = 0; i < names.length; i++) {
			tabHost.setCurrentTab(i);
			assertEquals(names[i], tabHost.getCurrentTabTag());
			TabHost.TabSpec spec = shadowOf(tabHost).getSpecByTag(names[i]);
			assertEquals(names[i], shadowOf(spec).getIndicatorLabel());
			assertEquals(screens[i].getName(),
					shadowOf(spec).getContentAsIntent().getComponent().getClassName());
		}
	}
}
