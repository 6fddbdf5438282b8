/*
 * One book screen on JSONFeedActivity: getFeedAddress returns the JSON feed URL, processJson
 * builds a PostItem per feed entry and passes it to addItem, and useGridLayout turns on the grid.
 */
package com.zenbedor.apyarbook;

import android.view.MenuItem;
import android.view.View;

import com.zenbedor.mmholyquran.JSONFeedActivity;
import com.zenbedor.mmholyquran.PostItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Book9 extends JSONFeedActivity {

    @Override
    public String getFeedAddress() {
        // JSON output, starting at the first entry, with at most 500 entries returned.
        String address = "https://books-nine.example/feeds/posts/default?alt=json&start-index=1&max-results=500";
        return address;
    }

    @Override
    public void processJson(String content) {
        posts = new ArrayList<>(); //Reset the list
        try {
            JSONObject jsonResponse = new JSONObject(content);
            // The entries must sit in feed.entry; a missing key is caught below and leaves the
            // list empty.
            JSONArray entries = jsonResponse.getJSONObject("feed").getJSONArray("entry");
            for (int i = 0; i < entries.length(); i++) {
                PostItem post = new PostItem();
                JSONObject entry = entries.getJSONObject(i);
                // Each text field is the "$t" value; one entry lacking title or content ends
                // parsing, keeping only the earlier entries.
                post.title = entry.getJSONObject("title").getString("$t");
                post.content = entry.getJSONObject("content").getString("$t");
                addItem(post);

                //Loading thumbs if exists
                try {
                    // Wrapped on its own so a missing thumbnail costs only this URL, not the entry
                    // or the rest of the loop.
                    post.thumbnailUrl = entry.getJSONObject("media$thumbnail").getString("url");
                } catch (Exception e) {
                    // this entry might not have a thumbnail
                }
            }
        } catch (JSONException e) {
            // malformed feed: keep the entries read so far
        }
    }

    @Override
    public boolean useGridLayout() {
	        return true;
    }

    @Override
    public void _FAB_Click(View v) {
    }
    
    @Override
    public void _Options_Menu_Click(MenuItem item) {
    }
}
