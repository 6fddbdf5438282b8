/*
 * Finds every activity of the app's own package that answers a MAIN intent with the LAUNCHER
 * category, checks there are exactly eight, and starts each through Robolectric with that intent,
 * failing if a screen finishes right away.
 */
package com.zenbedor.mobileguideapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: every launcher screen of the manifest opens, as the phone's launcher opens it. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void everyLauncherScreenStarts() throws Exception {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		List<ResolveInfo> screens = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(launcher, 0);
		// Adding or removing a launcher entry in the manifest changes this count.
		assertEquals(8, screens.size());
		for (ResolveInfo screen : screens) {
			Class<? extends Activity> cls = Class.forName(screen.activityInfo.name).asSubclass(Activity.class);
			// Each screen gets its own copy of the launcher intent, so changes one screen makes to
			// it do not reach the next.
			Activity activity = Robolectric.buildActivity(cls, new Intent(launcher)).setup().get();
			// The class name is the failure message, naming the screen that finished itself.
			assertFalse(cls.getName(), activity.isFinishing());
			System.out.println("Started " + screen.activityInfo.name + " (" + screen.loadLabel(activity.getPackageManager()) + ")");
		}
	}
}
