/*
 * Walks the Quran screens in Robolectric: Main's two entries open the two chapter lists, each
 * list's first chapter opens its view with the right title and bundled file, and QuranChoose's two
 * buttons open QuranReader. Clicks go through MenuTest.click, and each next screen is built from
 * the captured intent so it receives the extras that were sent.
 */
package com.zenbedor.mmholyquran;

import static com.zenbedor.mobileguideapp.MenuTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.InputStream;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Quran start screens, chapter lists and chapter views. */
@RunWith(RobolectricTestRunner.class)
public class QuranTest {

	@Test
	public void mainOpensTheTwoChapterLists() {
		Activity main = Robolectric.buildActivity(Main.class).setup().get();
		// The image opens the A list and the text opens the B list.
		assertEquals(QuranAList.class.getName(), click(main, R.id.ivItemImage).getComponent().getClassName());
		assertEquals(QuranBList.class.getName(), click(main, R.id.tvItemText).getComponent().getClassName());
	}

	@Test
	public void chapterListsOpenTheChapterUnderItsTitle() throws Exception {
		Activity main = Robolectric.buildActivity(Main.class).setup().get();
		// Parallel arrays indexed by i: the entry on Main, the list's id on the opened screen,
		// chapter one's asset file, and the view class; for i = 0 that is ivItemImage, text2, a_1
		// and QuranAView.
		int[] entries = { R.id.ivItemImage, R.id.tvItemText };
		int[] lists = { R.id.text2, R.id.text };
		String[] files = { "a_1", "b_1" };
		Class<?>[] views = { QuranAView.class, QuranBView.class };
		for (int i = 0; i < 2; i++) {
			Intent open = click(main, entries[i]);
			// The list screen is built from the captured intent so it gets the same extras Main
			// sent.
			Activity list = Robolectric.buildActivity(Class.forName(open.getComponent().getClassName())
					.asSubclass(Activity.class), open).setup().get();
			ListView chapters = (ListView) list.findViewById(lists[i]);
			// Chapter one's title as the adapter holds it, expected again on the chapter view.
			String title = (String) chapters.getAdapter().getItem(0);
			shadowOf(chapters).performItemClick(0);
			Intent chapter = shadowOf(list).getNextStartedActivity();
			assertEquals(views[i].getName(), chapter.getComponent().getClassName());
			// The list passes the asset file name, which the view loads from the assets folder.
			assertEquals(files[i], chapter.getStringExtra("filename"));
			Activity view = Robolectric.buildActivity(views[i].asSubclass(Activity.class), chapter).setup().get();
			assertEquals(title, ((TextView) view.findViewById(R.id.quranTitle)).getText().toString());
			String url = shadowOf((WebView) view.findViewById(R.id.quranText)).getLastLoadedUrl();
			assertEquals("file:///android_asset/" + files[i], url);
			InputStream text = view.getAssets().open(files[i]);
			// The bundled text holds the chapter heading: the title's first word, as HTML references.
			assertTrue(new Scanner(text, "UTF-8").useDelimiter("\\A").next().contains("&#x1041;&#x104B;"));
			text.close();
		}
	}

	@Test
	public void quranChooseButtonsOpenTheReader() {
		Activity choose = Robolectric.buildActivity(QuranChoose.class).setup().get();
		// Both buttons lead to the same reader screen.
		for (int id : new int[] { R.id.mmholyquran1, R.id.mmholyquran2 }) {
			assertEquals(QuranReader.class.getName(), click(choose, id).getComponent().getClassName());
		}
	}
}
