/*
 * Robolectric tests that check both viewer activities, each test looping over VIEWERS so the same
 * checks run against each one. open builds an activity from title and content extras, page finds
 * its WebView, and shown reads the HTML last loaded into it through the WebView's shadow. The font
 * choice is read back by the next activity opened, so the font test's order of clicks and opens
 * matters. The image-save test starts a FeedHost on a free loopback port over a temporary folder
 * and stops it in finally.
 */
package com.zenbedor.mobileguideapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.View.MeasureSpec;
import android.webkit.WebView;

import com.android.internal.view.menu.ContextMenuBuilder;

import feedhost.FeedHost;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** Both viewers: the post, the font button, back, downloads and saving an image. */
@RunWith(RobolectricTestRunner.class)
public class ViewerTest {

	/**
	 * The two viewer classes live in different packages but are looked up with the same R ids, so
	 * one set of tests serves both.
	 */
	static final Class<?>[] VIEWERS = { ViewerActivity.class, com.zenbedor.mmfbguide2020.ViewerActivity.class };
	/** "Myanmar" in Unicode; its medial ra has another code point in Zawgyi. */
	static final String MYANMAR = "\u1019\u103c\u1014\u103a\u1019\u102c";

	static Activity open(Class<?> viewer, String title, String content) {
		Intent intent = new Intent().putExtra("title", title).putExtra("content", content);
		// asSubclass throws ClassCastException for a class that is not an Activity; setup() drives
		// the activity through creation and resume so its views and first page load exist.
		return Robolectric.buildActivity(viewer.asSubclass(Activity.class), intent).setup().get();
	}

	static WebView page(Activity viewer) {
		return (WebView) viewer.findViewById(R.id.wv);
	}

	static String shown(Activity viewer) {
		return shadowOf(page(viewer)).getLastLoadDataWithBaseURL().data;
	}

	@Test
	public void showsTheTitleAndContentAsHtml() {
		for (Class<?> viewer : VIEWERS) {
			Activity activity = open(viewer, "Post title", "<b>Post body</b>");
			ShadowWebView.LoadDataWithBaseURL data = shadowOf(page(activity)).getLastLoadDataWithBaseURL();
			assertEquals("text/html", data.mimeType);
			assertTrue(data.data.contains("<h2 style='color:#3F51B5'>Post title</h2>"));
			assertTrue(data.data.contains("<b>Post body</b>"));
		}
	}

	@Test
	public void fontButtonCyclesZawgyiUnicodeNoneAndIsRemembered() {
		for (Class<?> viewer : VIEWERS) {
			// This text is used because its medial ra differs between the two encodings, so a
			// conversion that changed nothing would fail assertNotEquals below.
			Activity activity = open(viewer, MYANMAR, MYANMAR);
			String plain = shown(activity);
			activity.findViewById(R.id.fontButton).performClick();
			String zawgyi = shown(activity);
			// The first click goes to Zawgyi, the second to Unicode and the third back to no
			// conversion, so three clicks return to plain.
			assertEquals(FontConverter.uni2zg(plain), zawgyi);
			assertNotEquals(plain, zawgyi);
			// The next post opens in the font chosen last.
			assertEquals(zawgyi, shown(open(viewer, MYANMAR, MYANMAR)));
			activity.findViewById(R.id.fontButton).performClick();
			assertEquals(FontConverter.zg2uni(plain), shown(activity));
			activity.findViewById(R.id.fontButton).performClick();
			assertEquals(plain, shown(activity));
			// A default of -1 makes a missing key fail, so this proves the third click stored 0
			// under font_viewer.
			assertEquals(0, activity.getSharedPreferences("MyData", Context.MODE_PRIVATE).getInt("font_viewer", -1));
		}
	}

	@Test
	public void backButtonFinishesAndBackGoesBackInThePageFirst() {
		for (Class<?> viewer : VIEWERS) {
			Activity activity = open(viewer, "t", "c");
			// On a 480 by 800 screen the button lies inside it.
			View screen = activity.getWindow().getDecorView();
			// Exact 480 by 800 specs fix the screen size, so the button's measured position can be
			// checked against the 800 bottom edge.
			screen.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
			screen.layout(0, 0, 480, 800);
			View back = activity.findViewById(R.id.backButton);
			int[] at = new int[2];
			back.getLocationInWindow(at);
			// A positive height rules out a collapsed button; the top at or below 0 and the bottom
			// at or above 800 keep it wholly on screen.
			assertTrue(back.getHeight() > 0 && at[1] >= 0 && at[1] + back.getHeight() <= 800);
			back.performClick();
			assertTrue(activity.isFinishing());

			activity = open(viewer, "t", "c");
			// With history available, back must call goBack once and leave the activity open;
			// without it, back finishes.
			shadowOf(page(activity)).setCanGoBack(true);
			activity.onBackPressed();
			assertEquals(1, shadowOf(page(activity)).getGoBackInvocations());
			assertFalse(activity.isFinishing());
			shadowOf(page(activity)).setCanGoBack(false);
			activity.onBackPressed();
			assertTrue(activity.isFinishing());
		}
	}

	@Test
	public void downloadLinkIsHandedToTheDownloadManager() {
		for (Class<?> viewer : VIEWERS) {
			Activity activity = open(viewer, "t", "c");
			// The listener is called directly, as the WebView would call it, and the filename from
			// the disposition header is expected to become the destination's name.
			shadowOf(page(activity)).getDownloadListener().onDownloadStart("http://files.example/guide.pdf",
					"agent", "attachment; filename=guide.pdf", "application/pdf", 100);
			DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
			// getRequestCount() - 1 picks the request just enqueued.
			DownloadManager.Request request = shadowOf(dm).getRequest(shadowOf(dm).getRequestCount() - 1);
			assertEquals("http://files.example/guide.pdf", shadowOf(request).getUri().toString());
			assertEquals("application/pdf", shadowOf(request).getMimeType());
			assertTrue(shadowOf(request).getDestination().toString().endsWith(Environment.DIRECTORY_DOWNLOADS + "/guide.pdf"));
			assertEquals("Downloading File ...", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void saveOnALongPressedImageDownloadsItToDownloads() throws Exception {
		File folder = Files.createTempDirectory("host").toFile();
		Files.copy(Paths.get("src/main/res/drawable/refresh.png"), new File(folder, "picture.png").toPath());
		// Port 0 lets the host take any free port, read back with getPort.
		FeedHost host = new FeedHost(0, folder);
		File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		// list() returns null for a missing directory, so the folder is created before files are
		// counted.
		downloads.mkdirs();
		try {
			for (Class<?> viewer : VIEWERS) {
				Activity activity = open(viewer, "t", "c");
				String image = "http://127.0.0.1:" + host.getPort() + "/picture.png";
				shadowOf(page(activity)).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, image));
				ContextMenuBuilder menu = new ContextMenuBuilder(activity);
				activity.onCreateContextMenu(menu, page(activity), null);
				MenuItem save = menu.findItem(666);
				assertEquals("Save", save.getTitle());
				int before = downloads.list().length;
				int toasts = ShadowToast.shownToastCount();
				menu.performIdentifierAction(666, 0);
				// Polls at most 500 times, 10 ms apart, until a new toast appears, idling the main
				// looper each time so work posted to it runs.
				for (int i = 0; i < 500 && ShadowToast.shownToastCount() == toasts; i++) {
					Thread.sleep(10);
					shadowOf(Looper.getMainLooper()).idle();
				}
				assertEquals("Downloaded File", ShadowToast.getTextOfLatestToast());
				assertEquals(before + 1, downloads.list().length);
				File saved = downloads.listFiles()[0];
				assertArrayEquals(Files.readAllBytes(new File(folder, "picture.png").toPath()), Files.readAllBytes(saved.toPath()));
				// Deleting the saved file restores the folder's count for the next viewer's before
				// + 1 check.
				saved.delete();
			}
			// Nothing is offered where the press was not on an image.
			Activity activity = open(ViewerActivity.class, "t", "c");
			// A press on a link rather than an image, checked on one viewer only.
			shadowOf(page(activity)).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, "http://x/"));
			ContextMenuBuilder menu = new ContextMenuBuilder(activity);
			activity.onCreateContextMenu(menu, page(activity), null);
			assertEquals(0, menu.size());
		} finally {
			// Stopping in finally frees the port even when an assertion fails.
			host.stop();
		}
	}
}
