/*
 * Configures JSONFeedActivity with a feed address, a grid layout and a parser for the feed's JSON.
 * The FAB and options-menu hooks are left empty. processJson turns each feed.entry into a PostItem
 * and hands it to addItem.
 */
package com.zenbedor.mmholyquran;

import android.view.MenuItem;
import android.view.View;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuranReader extends JSONFeedActivity {

    @Override
    public String getFeedAddress() {
        return "https://feed.example/feeds/posts/default?alt=json&start-index=1&max-results=500";
    }

    @Override
    public boolean useGridLayout() {
        return true;
    }

    @Override
    public void _FAB_Click(View _view) {

    }

    @Override
    public void _Options_Menu_Click(MenuItem _MenuItem) {

    }

    @Override
    public void processJson(String json) {
        // posts is replaced on every call, so items parsed by an earlier call are dropped.
        posts = new ArrayList<PostItem>();
        // A JSONException ends parsing at the failing entry; entries already handed to addItem
        // stay.
        try {

            JSONObject obj = new JSONObject(json);
            JSONArray entry = obj.getJSONObject("feed").getJSONArray("entry");


            for (int i = 0; i < entry.length(); i++) {
                PostItem post = new PostItem();
                JSONObject entryObj = entry.getJSONObject(i);

                // Title and content each keep their text under $t; if either is missing, the
                // exception ends the whole loop.
                post.title = entryObj.getJSONObject("title").getString("$t");
                post.content = entryObj.getJSONObject("content").getString("$t");
                addItem(post);
				// The thumbnail is optional: without media$thumbnail, the post keeps the empty
				// default from PostItem.
				try {
					post.thumbnailUrl = entryObj.getJSONObject("media$thumbnail").getString("url");
				} catch(Exception ignored) {}
				}
        } catch (JSONException ignored) {}
    }
}
