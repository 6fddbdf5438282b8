package com.zenbedor.mmholyquran;

import static com.zenbedor.mobileguideapp.MenuTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The three developer screens' links. */
@RunWith(RobolectricTestRunner.class)
public class DevTest {

	/** Each Dev screen with its profile id and its page id. */
	private static final Object[][] DEVS = {
			{ com.zenbedor.mobileguideapp.Dev.class, "100000000000000", "1000000000000000" },
			{ com.zenbedor.mmfbguide2020.Dev.class, "100000000000001", "100000000000002" },
			{ Dev.class, "100000000000001", "1000000000000002" } };

	/**
	 * setup() runs create through resume, so the buttons and their listeners exist before any
	 * click.
	 */
	private static Activity start(Object dev) {
		return Robolectric.buildActivity(((Class<?>) dev).asSubclass(Activity.class)).setup().get();
	}

	/** Clicks the button and returns the one screen it started. */
	private static String clickOnce(Activity activity, int id) {
		// click pops the first started intent, so any further pending intent means the button
		// started a second screen.
		Intent started = click(activity, id);
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		return started.getDataString();
	}

	@Test
	public void profileAndPageOpenTheWebLinkElseTheFacebookApp() {
		for (Object[] dev : DEVS) {
			Activity activity = start(dev[0]);
			assertEquals("http://www.facebook.com/" + dev[1], clickOnce(activity, R.id.devFacebookAccount));
			assertEquals("https://www.facebook.com/" + dev[2], clickOnce(activity, R.id.devFacebookPage));
			shadowOf(activity.getPackageManager()).addPackage("com.facebook.katana");
			assertEquals("fb://profile/" + dev[1], clickOnce(activity, R.id.devFacebookAccount));
			assertEquals("fb://page/" + dev[2], clickOnce(activity, R.id.devFacebookPage));
			// Removed again so the next Dev screen in the loop starts from the case without the
			// app.
			shadowOf(activity.getPackageManager()).removePackage("com.facebook.katana");
		}
	}

	@Test
	public void messengerButtonsOpenTheMeLinks() {
		for (Object[] dev : DEVS) {
			Activity activity = start(dev[0]);
			// The account's messenger button uses the profile id and the page's button uses the
			// page id.
			assertEquals("https://m.me/" + dev[1], clickOnce(activity, R.id.devFacebookMessenger));
			assertEquals("https://m.me/" + dev[2], clickOnce(activity, R.id.devFacebookPageMessenger));
		}
	}

	@Test
	public void shareSendsTheStoreLink() {
		for (Object[] dev : DEVS) {
			Activity activity = start(dev[0]);
			activity.findViewById(R.id.shareApp).performClick();
			// Share starts a chooser, so the send intent is read from the chooser's EXTRA_INTENT
			// extra.
			Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, send.getAction());
			assertEquals("https://play.google.com/store/apps/details?id=com.zenbedor.mobileguideapp",
					send.getStringExtra(Intent.EXTRA_TEXT));
		}
	}
}
