/*
 * Covers the buttons of the menu screens in three packages in Robolectric: share, rate, about, the
 * back confirmation, the book buttons, and some guide details. A FeedHost over an empty temporary
 * folder is started for each test and set as feed.server, since some buttons open feed screens.
 * The click helper, also used by DevTest and QuranTest, clicks a view, runs the main looper and
 * returns the next started intent, or null when the click started none.
 */
package com.zenbedor.mobileguideapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import feedhost.FeedHost;

import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The menus: the three Choose screens and the guide screens. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/**
	 * The store link carried by share and rate; the pro link in the book11 test appends ".pro" to
	 * it.
	 */
	static final String STORE = "https://play.google.com/store/apps/details?id=com.zenbedor.mobileguideapp";
	/**
	 * Every screen with share, rate and about buttons.
	 */
	static final Class<?>[] MENUS = { Choose.class, com.zenbedor.mmfbguide2020.Choose.class,
			com.zenbedor.apyarbook.Choose.class, Fbguide.class, Vbguide.class, Uniguide.class, Uninormal.class,
			Unicheck.class };
	/**
	 * The three Choose screens, which ask before back finishes them.
	 */
	static final Class<?>[] CHOOSE = { Choose.class, com.zenbedor.mmfbguide2020.Choose.class,
			com.zenbedor.apyarbook.Choose.class };

	private FeedHost host;

	@Before
	public void pointFeedsAtTheStandIn() throws Exception {
		// The feed screens that the menus open download their feed; an empty folder serves none.
		host = new FeedHost(0, Files.createTempDirectory("feeds").toFile());
		System.setProperty("feed.server", "http://127.0.0.1:" + host.getPort());
	}

	@After
	public void stopStandIn() {
		System.clearProperty("feed.server");
		host.stop();
	}

	static Activity start(Class<?> cls) {
		// setup() runs create through resume, so views and listeners are ready before any click.
		return (Activity) Robolectric.buildActivity(cls.asSubclass(Activity.class)).setup().get();
	}

	public static Intent click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// Idled so work posted by the click, such as a dialog button's action, has run before the
		// started intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		// getNextStartedActivity removes the intent it returns, so each call sees only starts made
		// after the last call.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void shareSendsTheStoreLinkThroughAChooser() {
		for (Class<?> menu : MENUS) {
			// Share is expected to start a chooser wrapping the plain-text send intent.
			Intent chooser = click(start(menu), R.id.shareApp);
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, send.getAction());
			assertEquals("text/plain", send.getType());
			assertEquals(STORE, send.getStringExtra(Intent.EXTRA_TEXT));
		}
	}

	@Test
	public void rateOpensTheStoreLink() {
		for (Class<?> menu : MENUS) {
			Intent view = click(start(menu), R.id.rateApp);
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals(STORE, view.getDataString());
		}
	}

	@Test
	public void aboutDialogClosesOnThankAndContactOpensTheProfile() {
		for (Class<?> menu : MENUS) {
			Activity activity = start(menu);
			// About opens a dialog, not a screen.
			assertNull(click(activity, R.id.aboutApp));
			AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(about.isShowing());
			// Not cancelable, so only its buttons close it.
			assertFalse(shadowOf(about).isCancelable());
			about.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(menu.getName(), about.isShowing());
			// The guide menus and mobileguideapp.Choose also offer Contact Me.
			if (about.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility() == android.view.View.VISIBLE) {
				// The first dialog was closed with No, so about is opened again before Contact is
				// pressed.
				click(activity, R.id.aboutApp);
				ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
				shadowOf(Looper.getMainLooper()).idle();
				Intent contact = shadowOf(activity).getNextStartedActivity();
				assertEquals(Intent.ACTION_VIEW, contact.getAction());
				assertTrue(contact.getDataString().startsWith("fb://profile/"));
				// With no app for fb links, only a browser, the profile opens on the web.
				String web = "http://www.facebook.com/" + contact.getData().getLastPathSegment();
				ResolveInfo browser = new ResolveInfo();
				browser.activityInfo = new ActivityInfo();
				browser.activityInfo.packageName = "browser";
				browser.activityInfo.name = "Browser";
				shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
				shadowOf(activity.getApplication()).checkActivities(true);
				click(activity, R.id.aboutApp);
				ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
				shadowOf(Looper.getMainLooper()).idle();
				assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
				// Reset so the next screen in the loop starts intents without that check.
				shadowOf(activity.getApplication()).checkActivities(false);
			}
		}
	}

	@Test
	public void backOnChooseAsksAndOnlyYesFinishes() {
		for (Class<?> menu : CHOOSE) {
			Activity activity = start(menu);
			activity.onBackPressed();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			// Not cancelable, so only Yes or No ends it.
			assertFalse(shadowOf(dialog).isCancelable());
			dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(dialog.isShowing());
			assertFalse(activity.isFinishing());
			activity.onBackPressed();
			ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertTrue(menu.getName(), activity.isFinishing());
		}
	}

	/**
	 * A null in screens means the button is expected to start nothing, as book12 on the
	 * mobileguideapp Choose.
	 */
	private static void assertOpens(Class<?> menu, int[] ids, Class<?>[] screens) {
		Activity activity = start(menu);
		for (int i = 0; i < ids.length; i++) {
			Intent intent = click(activity, ids[i]);
			if (screens[i] == null) {
				assertNull(intent);
				continue;
			}
			assertEquals(screens[i].getName(), intent.getComponent().getClassName());
			// The screen it opens starts too.
			Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup();
			// Starts are recorded for the whole app, so anything the opened screen started itself
			// is cleared before the next click is read.
			shadowOf(activity).clearNextStartedActivities();
		}
	}

	@Test
	public void bookButtonsOpenTheirScreens() throws Exception {
		// book11 is left out here because it shows a dialog instead; the test after this one
		// covers it.
		assertOpens(Choose.class,
				new int[] { R.id.book01, R.id.book02, R.id.book03, R.id.book04, R.id.book05, R.id.book06, R.id.book07,
						R.id.book08, R.id.book09, R.id.book10, R.id.book12 },
				new Class<?>[] { Fbguide.class, Vbguide.class, Book7.class, Book8.class, Uniguide.class, Book13.class,
						Book14.class, Book15.class, Book16.class, Book17.class, null });
		assertOpens(com.zenbedor.mmfbguide2020.Choose.class,
				new int[] { R.id.book01, R.id.book02, R.id.book03, R.id.book04, R.id.book05 },
				new Class<?>[] { com.zenbedor.mmfbguide2020.Book1.class, com.zenbedor.mmfbguide2020.Book2.class,
						com.zenbedor.mmfbguide2020.Book3.class, com.zenbedor.mmfbguide2020.Book4.class, null });
		// The apyarbook Choose has twenty buttons, book01 to book20, opening Book1 to Book20; both
		// are looked up by name, e.g. i = 0 gives R.id.book01 and Book1.
		int[] books = new int[20];
		Class<?>[] apyar = new Class<?>[20];
		for (int i = 0; i < 20; i++) {
			books[i] = R.id.class.getField(String.format("book%02d", i + 1)).getInt(null);
			apyar[i] = Class.forName("com.zenbedor.apyarbook.Book" + (i + 1));
		}
		assertOpens(com.zenbedor.apyarbook.Choose.class, books, apyar);
		assertOpens(Fbguide.class, new int[] { R.id.f01, R.id.f02, R.id.f03, R.id.f04 },
				new Class<?>[] { Book1.class, Book2.class, Book3.class, Book4.class });
		assertOpens(Vbguide.class, new int[] { R.id.v01, R.id.v02 }, new Class<?>[] { Book5.class, Book6.class });
		assertOpens(Uniguide.class,
				new int[] { R.id.normalChange, R.id.appChange, R.id.rootGuide, R.id.appChangeTwo, R.id.uniApps,
						R.id.uniCheck },
				new Class<?>[] { Uninormal.class, Book9.class, Book10.class, Book11.class, Book12.class,
						Unicheck.class });
	}

	@Test
	public void book11ShowsTheProDialogWithBothStores() {
		Activity activity = start(Choose.class);
		// Positive is expected to open the store's ".pro" link, negative the other store's page.
		for (int which : new int[] { AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE }) {
			assertNull(click(activity, R.id.book11));
			ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			Intent store = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, store.getAction());
			assertEquals(which == AlertDialog.BUTTON_POSITIVE ? STORE + ".pro"
					: "https://m.apkpure.com/p/com.zenbedor.mobileguideapp.pro", store.getDataString());
		}
	}

	@Test
	public void uniguideShowsTheDeviceDetails() {
		Activity activity = start(Uniguide.class);
		// The screen shows the device's manufacturer, model and release as Build reports them.
		assertEquals(Build.MANUFACTURER, ((TextView) activity.findViewById(R.id.manufacture)).getText().toString());
		assertEquals(Build.MODEL, ((TextView) activity.findViewById(R.id.model)).getText().toString());
		assertEquals(Build.VERSION.RELEASE, ((TextView) activity.findViewById(R.id.version)).getText().toString());
	}

	@Test
	public void unicheckShowsItsPageAndTheSampleSentence() throws Exception {
		Activity activity = start(Unicheck.class);
		WebView page = (WebView) activity.findViewById(R.id.WebViewCheck);
		assertEquals("file:///android_asset/index.html", shadowOf(page).getLastLoadedUrl());
		// Opening the asset shows that index.html is bundled and not only referenced.
		activity.getAssets().open("index.html").close();
		click(activity, R.id.systemFontCheck);
		AlertDialog sample = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(sample.isShowing());
		// The sample dialog's message is compared by its opening code points.
		assertTrue(shadowOf(sample).getMessage().toString().startsWith("\u1001\u1004\u103a\u1001\u1004\u103a"));
	}

	@Test
	public void backOnTheGuideScreensGoesBack() {
		for (Class<?> guide : new Class<?>[] { Fbguide.class, Vbguide.class, Uniguide.class, Uninormal.class,
				Unicheck.class }) {
			Activity activity = start(guide);
			// Guide screens finish on back with no confirmation dialog.
			activity.onBackPressed();
			assertTrue(guide.getName(), activity.isFinishing());
		}
	}
}
