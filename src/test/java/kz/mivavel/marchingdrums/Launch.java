/*
 * Prints one line that describes the launched app: its title and class, its tab labels, the
 * current tab, and the root view that tab's activity shows.
 */
package kz.mivavel.marchingdrums;

import static kz.mivavel.marchingdrums.AndroidTabLayoutActivityTest.start;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start, not a test: `mvn -q test -Dtest=Launch` starts the manifest's launcher activity in
 * Robolectric, the host that stands in for the device, starts the current tab's activity from its
 * intent as the device's tab host would, and prints what the screen holds.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void startApp() throws Exception {
		TabHost tabHost = AndroidTabLayoutActivityTest.startApp();
		Activity app = (Activity) tabHost.getContext();
		StringBuilder tabs = new StringBuilder();
		// The shadow's private `tabSpecs` list is read by reflection, so the labels print in that
		// list's order, e.g. " [Snare] [Tenor] [Bass] [Cymbals]".
		List<TabHost.TabSpec> specs = ReflectionHelpers.getField(shadowOf(tabHost), "tabSpecs");
		for (TabHost.TabSpec spec : specs) {
			tabs.append(" [").append(shadowOf(spec).getIndicatorLabel()).append(']');
		}
		// The tab host does not start tab activities here, so the current tab's activity is
		// started from its intent.
		Activity tab = start(shadowOf(shadowOf(tabHost).getCurrentTabSpec()).getContentAsIntent());
		// Child 0 of `android.R.id.content` is the root of the layout that the activity set as its
		// content.
		View shown = ((ViewGroup) tab.findViewById(android.R.id.content)).getChildAt(0);
		// `getResourceEntryName` throws `Resources.NotFoundException` if that root view has no id.
		System.out.println(app.getTitle() + " started: " + app.getLocalClassName() + ", tabs" + tabs
				+ ", current tab " + tabHost.getCurrentTabTag() + " showing "
				+ tab.getLocalClassName() + " with " + shown.getClass().getSimpleName() + " "
				+ tab.getResources().getResourceEntryName(shown.getId()));
	}
}
