/*
 * Runs the JSON feed screens (QuranReader and the Book feed screens of three packages) against a
 * local FeedHost serving files from a temporary folder, with the feed.server system property
 * pointing the screens at it. Setup writes a three-entry feed; helpers build feed JSON, lay out
 * the RecyclerView to read its rows, and poll until a download has replaced the list's adapter.
 * The tests cover online and offline loading, the saved copy under lastData in the MyData
 * preferences, refresh by menu and by swipe, search, row taps, the back confirmation, the storage
 * permission flow, MsgBox, and how the parser treats broken entries.
 */
package com.zenbedor.mmholyquran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import feedhost.FeedHost;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The feed screens, fed by the blog host stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {

	/**
	 * The message the screens toast when there is no connected network, compared by exact code
	 * points.
	 */
	static final String OFFLINE = "\u1021\u1004\u1039\u1010\u102c\u1014\u1000\u1039\u1000\u103c\u1014\u1039\u1014\u1000\u1039\u101b\u103d\u1004\u1039\u101c\u102d\u102f\u1015\u102b\u1010\u101a\u1039";

	/**
	 * The permission the feed screens request, answered by the answer helper below.
	 */
	static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

	/**
	 * Local feed server, created for each test; port 0 lets it take a free port, which getPort
	 * reports.
	 */
	private FeedHost host;
	/**
	 * Folder the host serves files from; the feed file sits at feeds/posts/default inside it.
	 */
	private File folder;
	/**
	 * The exact feed text written in setup, compared with the copy the screens save.
	 */
	private String served;

	@Before
	public void serveFeed() throws Exception {
		folder = Files.createTempDirectory("feeds").toFile();
		host = new FeedHost(0, folder);
		// Set before any screen starts so the screens download from the local host.
		System.setProperty("feed.server", "http://127.0.0.1:" + host.getPort());
		// A real PNG from the app's resources is served as the first entry's thumbnail so that
		// image request gets a valid file.
		Files.copy(Paths.get("src/main/res/drawable/holy_quran_logo.png"), new File(folder, "thumb.png").toPath());
		// One entry with a thumbnail and two without; "alpha" appears in the first and third
		// titles in different cases, which the search tests rely on.
		served = writeFeed(entry("Alpha Post", "<p>alpha body</p>", "http://127.0.0.1:" + host.getPort() + "/thumb.png"),
				entry("beta news", "<p>beta body</p>", null), entry("Gamma ALPHA", "gamma", null));
	}

	@After
	public void stopHost() {
		// Cleared so that later tests do not reach a stopped host.
		System.clearProperty("feed.server");
		host.stop();
	}

	/**
	 * Builds one entry in the feed's JSON shape, with each value under "$t"; media$thumbnail is
	 * added only when a thumbnail is given. Values are inserted unescaped, so they must hold no
	 * quotes or backslashes.
	 */
	static String entry(String title, String content, String thumbnail) {
		return "{\"title\":{\"$t\":\"" + title + "\"},\"content\":{\"$t\":\"" + content + "\"}"
				+ (thumbnail == null ? "" : ",\"media$thumbnail\":{\"url\":\"" + thumbnail + "\"}") + "}";
	}

	/**
	 * Joins the entries with commas inside feed.entry; two entries a and b give
	 * {"feed":{"entry":[a,b]}} plus a trailing newline, which is part of the text the saved copy
	 * is compared with.
	 */
	static String feed(String... entries) {
		StringBuilder json = new StringBuilder("{\"feed\":{\"entry\":[");
		for (int i = 0; i < entries.length; i++) {
			json.append(i > 0 ? "," : "").append(entries[i]);
		}
		return json.append("]}}\n").toString();
	}

	/**
	 * Writes the feed where the host serves feeds/posts/default and returns the same text so tests
	 * can compare it with what a screen saves.
	 */
	private String writeFeed(String... entries) throws Exception {
		File file = new File(folder, "feeds/posts/default");
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), feed(entries).getBytes("UTF-8"));
		return feed(entries);
	}

	/**
	 * Runs the main looper's queued work, such as a finished download handing its posts to the
	 * list or a dialog closing.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static RecyclerView list(Activity activity) {
		return (RecyclerView) activity.findViewById(R.id.recyclerview);
	}

	/** Waits until the screen has set a list other than previous, as the download ends. */
	static void awaitList(Activity activity, RecyclerView.Adapter<?> previous) throws InterruptedException {
		// Polls for at most about five seconds (500 rounds of 10 ms), idling the main looper each
		// round so the download's result can reach the list; the asserts fail the test if no new
		// adapter arrived.
		for (int i = 0; i < 500 && (list(activity).getAdapter() == null || list(activity).getAdapter() == previous); i++) {
			Thread.sleep(10);
			idle();
		}
		assertNotNull(list(activity).getAdapter());
		assertTrue(list(activity).getAdapter() != previous);
	}

	/** The rows as the list lays them out. */
	static List<View> rows(Activity activity) {
		// Nothing lays the list out on its own here, so it is measured and laid out at 480 by 1600
		// px to create its row views; rows below that height are not returned.
		RecyclerView rv = list(activity);
		rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
		rv.layout(0, 0, 480, 1600);
		List<View> rows = new ArrayList<View>();
		for (int i = 0; i < rv.getChildCount(); i++) {
			rows.add(rv.getChildAt(i));
		}
		return rows;
	}

	static List<String> titles(Activity activity) {
		List<String> titles = new ArrayList<String>();
		for (View row : rows(activity)) {
			// Each row's title is read from its tvItemText view.
			titles.add(((TextView) row.findViewById(R.id.tvItemText)).getText().toString());
		}
		return titles;
	}

	static JSONFeedActivity startOnline(Class<? extends JSONFeedActivity> screen) throws InterruptedException {
		// setup() creates and resumes the screen, which starts the download; any adapter counts as
		// new because the previous one is null.
		JSONFeedActivity activity = Robolectric.buildActivity(screen).setup().get();
		awaitList(activity, null);
		return activity;
	}

	private static JSONFeedActivity startOffline(Class<? extends JSONFeedActivity> screen) {
		// The network is removed before setup so the screen's first connectivity check already
		// sees it offline.
		ActivityController<? extends JSONFeedActivity> controller = Robolectric.buildActivity(screen);
		ConnectivityManager cm = (ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
		return controller.setup().get();
	}

	private static int logo(View row) {
		// The resource id the row image's drawable was created from; comparing it with the logo's
		// id tells whether the row shows the logo.
		return shadowOf(((ImageView) row.findViewById(R.id.ivItemImage)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void onlineListsTheDownloadedPostsAndKeepsTheFeed() throws Exception {
		// One feed screen from each package, each expected to behave the same against the same
		// served feed.
		List<Class<? extends JSONFeedActivity>> screens = Arrays.asList(QuranReader.class,
				com.zenbedor.mobileguideapp.Book1.class, com.zenbedor.mmfbguide2020.Book1.class,
				com.zenbedor.apyarbook.Book1.class);
		for (Class<? extends JSONFeedActivity> screen : screens) {
			JSONFeedActivity activity = startOnline(screen);
			// Rows keep the feed's order and titles as written.
			assertEquals(Arrays.asList("Alpha Post", "beta news", "Gamma ALPHA"), titles(activity));
			// A post without a thumbnail shows the logo; one with a thumbnail does not.
			assertEquals(R.drawable.holy_quran_logo, logo(rows(activity).get(1)));
			// The swipe spinner must be off once the list is shown.
			assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.swipeRefreshLayout)).isRefreshing());
			// The downloaded text is saved unchanged, so an offline start can list it later.
			assertEquals(served, activity.getSharedPreferences("MyData", Context.MODE_PRIVATE).getString("lastData", null));
		}
	}

	@Test
	public void offlineToastsAndListsTheSavedFeedOrNothing() throws Exception {
		// With no saved copy, the screen toasts and sets an empty list rather than leaving the
		// list without an adapter.
		JSONFeedActivity empty = startOffline(QuranReader.class);
		assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
		assertEquals(0, list(empty).getAdapter().getItemCount());

		// Saves a one-entry copy as an earlier download would, so the next offline start lists it.
		empty.getSharedPreferences("MyData", Context.MODE_PRIVATE).edit()
				.putString("lastData", feed(entry("Saved", "saved body", "http://127.0.0.1:1/thumb.png"))).commit();
		JSONFeedActivity saved = startOffline(QuranReader.class);
		assertEquals(Arrays.asList("Saved"), titles(saved));
		// Offline, every row shows the logo, thumbnail or not.
		assertEquals(R.drawable.holy_quran_logo, logo(rows(saved).get(0)));
	}

	@Test
	public void refreshFromTheMenuLoadsAgainAndSwipeOfflineStopsTheSpinner() throws Exception {
		JSONFeedActivity activity = startOnline(QuranReader.class);
		// The served feed is replaced, so a new download lists only "Fresh".
		String fresh = writeFeed(entry("Fresh", "fresh body", null));
		RecyclerView.Adapter<?> before = list(activity).getAdapter();
		// awaitList waits for a new adapter instance, so the refresh must set a fresh adapter
		// rather than refill the old one.
		shadowOf(activity).clickMenuItem(R.id.menu_refresh);
		awaitList(activity, before);
		assertEquals(Arrays.asList("Fresh"), titles(activity));
		// A download that fails online (an empty body) keeps the last good copy for offline use.
		new File(folder, "feeds/posts/default").delete();
		before = list(activity).getAdapter();
		shadowOf(activity).clickMenuItem(R.id.menu_refresh);
		awaitList(activity, before);
		// Still the "Fresh" copy: the failed download must not overwrite the saved text.
		assertEquals(fresh, activity.getSharedPreferences("MyData", Context.MODE_PRIVATE).getString("lastData", null));

		SwipeRefreshLayout swipe = (SwipeRefreshLayout) activity.findViewById(R.id.swipeRefreshLayout);
		// The refresh listener is held privately by SwipeRefreshLayout, so it is read by
		// reflection and called as a swipe would call it.
		Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
		listener.setAccessible(true);
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		// The spinner is turned on first so the assertion shows that the screen turned it off.
		swipe.setRefreshing(true);
		((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
		assertFalse(swipe.isRefreshing());
		assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
	}

	private static SearchView search(Activity activity) {
		idle();
		Toolbar toolbar = (Toolbar) activity.findViewById(R.id.nnl_toolbar);
		// The search field is the action view of the menu_search item in the nnl_toolbar toolbar's
		// menu.
		return (SearchView) toolbar.getMenu().findItem(R.id.menu_search).getActionView();
	}

	@Test
	public void searchFiltersByTitleIgnoringCase() throws Exception {
		// Typed while the first download still waits for an answer, the search has no list yet.
		ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		System.setProperty("feed.server", "http://127.0.0.1:" + silent.getLocalPort());
		// The test needs only that typing a query with no list yet throws nothing.
		search(Robolectric.buildActivity(QuranReader.class).setup().get()).setQuery("alpha", false);
		silent.close();
		// The property is restored before the real run below so the next screen reaches the host.
		System.setProperty("feed.server", "http://127.0.0.1:" + host.getPort());

		JSONFeedActivity activity = startOnline(QuranReader.class);
		SearchView search = search(activity);
		// "aLpHa" matches "Alpha Post" and "Gamma ALPHA" but not "beta news", so matching ignores
		// case and keeps order.
		search.setQuery("aLpHa", false);
		assertEquals(Arrays.asList("Alpha Post", "Gamma ALPHA"), titles(activity));
		// Clearing the query brings back every row in the feed's order.
		search.setQuery("", false);
		assertEquals(Arrays.asList("Alpha Post", "beta news", "Gamma ALPHA"), titles(activity));
	}

	@Test
	public void tappingARowOpensTheViewerWithThatPost() throws Exception {
		JSONFeedActivity activity = startOnline(QuranReader.class);
		// Row 1 is "beta news"; the viewer must get that post's title and HTML content as extras.
		rows(activity).get(1).performClick();
		Intent open = shadowOf(activity).getNextStartedActivity();
		// The viewer activity lives in the mobileguideapp package even for QuranReader.
		assertEquals(com.zenbedor.mobileguideapp.ViewerActivity.class.getName(), open.getComponent().getClassName());
		assertEquals("beta news", open.getStringExtra("title"));
		assertEquals("<p>beta body</p>", open.getStringExtra("content"));

		search(activity).setQuery("gamma", false);
		// After filtering to "gamma" the only row is index 0, and it must open Gamma's post, not
		// the first post of the unfiltered list.
		rows(activity).get(0).performClick();
		open = shadowOf(activity).getNextStartedActivity();
		assertEquals("Gamma ALPHA", open.getStringExtra("title"));
		assertEquals("gamma", open.getStringExtra("content"));
	}

	@Test
	public void backAsksAndOnlyYesFinishes() throws Exception {
		JSONFeedActivity activity = startOnline(QuranReader.class);
		activity.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(activity.isFinishing());
	}

	/** Answers the screen's pending permission request as the system does. */
	private static void answer(Activity activity, int result) {
		// The permission request is seen as a started activity with the REQUEST_PERMISSIONS
		// action; the result is sent back through that same intent with the permission names and
		// grant results, as the platform does.
		Intent request = shadowOf(activity).getNextStartedActivity();
		assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.getAction());
		shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
				.putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[] { WRITE })
				.putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] { result }));
		idle();
	}

	@Test
	public void storagePermissionIsAskedAgainWithAReasonUntilDeniedForGoodAndGrantCreatesTheFolder() throws Exception {
		// Starting the screen already made the first permission request, which the first answer
		// below consumes.
		JSONFeedActivity activity = startOnline(QuranReader.class);
		File folder = new File(Environment.getExternalStorageDirectory(), "FbGuide");
		// Where the system wants a reason first, a dialog explains, and its button asks again.
		shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE, true);
		answer(activity, PackageManager.PERMISSION_DENIED);
		// Denied while a reason is wanted: no new request yet, only the explaining dialog.
		assertNull(shadowOf(activity).getNextStartedActivity());
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The dialog's button has made a new request, which the next answer consumes.
		idle();
		// Denied for good (no reason wanted any more), it is not asked again.
		shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE, false);
		answer(activity, PackageManager.PERMISSION_DENIED);
		// Denied for good: no further request follows.
		assertNull(shadowOf(activity).getNextStartedActivity());
		// Without a grant the folder on external storage is not created.
		assertFalse(folder.exists());
		// checkPermission can still be called directly to ask once more; granting creates the
		// FbGuide folder.
		activity.checkPermission();
		answer(activity, PackageManager.PERMISSION_GRANTED);
		assertTrue(folder.isDirectory());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void msgBoxShowsTitleAndMessageAndItsButtonCloses() throws Exception {
		JSONFeedActivity activity = startOnline(QuranReader.class);
		// MsgBox is expected to show a dialog with this title and message and one neutral button
		// that closes it.
		activity.MsgBox("Notice", "Saved for later");
		AlertDialog box = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(box.isShowing());
		// The title view is looked up by the appcompat id because this is the support library's
		// AlertDialog.
		assertEquals("Notice", ((TextView) box.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
		assertEquals("Saved for later", ((TextView) box.findViewById(android.R.id.message)).getText().toString());
		box.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		idle();
		assertFalse(box.isShowing());
	}

	@Test
	public void everyFeedParserKeepsTheEntriesBeforeABrokenOneAndSkipsMalformedJson() {
		List<Class<? extends JSONFeedActivity>> screens = Arrays.asList(QuranReader.class,
				com.zenbedor.mobileguideapp.Book4.class, com.zenbedor.mmfbguide2020.Book4.class,
				com.zenbedor.apyarbook.Book7.class);
		for (Class<? extends JSONFeedActivity> screen : screens) {
			// Built without setup, so processJson runs on its own with no download started.
			JSONFeedActivity activity = Robolectric.buildActivity(screen).get();
			// The third entry lacks content; parsing stops there, keeping "One" and "Two" and
			// dropping "Four", for every screen's parser.
			activity.processJson(feed(entry("One", "first", null), entry("Two", "second", "http://img/two.png"),
					"{\"title\":{\"$t\":\"No content\"}}", entry("Four", "fourth", null)));
			assertEquals(screen.getName(), 2, activity.posts.size());
			// A missing thumbnail becomes an empty string, not null.
			assertEquals("", activity.posts.get(0).thumbnailUrl);
			assertEquals("http://img/two.png", activity.posts.get(1).thumbnailUrl);
			assertEquals("second", activity.posts.get(1).content);

			// The first entry lacks a title, so nothing is kept; the two earlier posts are gone
			// too, so each call replaces the posts rather than adding to them.
			activity.processJson(feed("{\"content\":{\"$t\":\"no title\"}}", entry("Later", "later", null)));
			assertEquals(0, activity.posts.size());

			// Truncated JSON leaves the posts empty instead of throwing.
			activity.processJson("{\"feed\":");
			assertEquals(0, activity.posts.size());
		}
	}
}
