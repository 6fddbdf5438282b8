/*
 * Gives the base activity a feed address and a grid layout, and parses the feed's JSON into
 * PostItem objects, one per entry, each handed to addItem.
 */
package com.zenbedor.mmfbguide2020;

import android.view.MenuItem;
import android.view.View;

import com.zenbedor.mmholyquran.JSONFeedActivity;
import com.zenbedor.mmholyquran.PostItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Book5 extends JSONFeedActivity
{


	@Override
	public void processJson(String json) {
		// A fresh list each call discards earlier items; JSON that fails to parse leaves posts
		// empty.
		posts = new ArrayList<PostItem>();
		try{
			JSONObject jobj = new JSONObject(json);
			JSONArray entry = jobj.getJSONObject("feed").getJSONArray("entry");
			// A JSONException from any entry lacking title or content stops the loop, but entries
			// already passed to addItem remain.
			for(int i=0;i<entry.length(); i++){
				PostItem anewsItem = new PostItem();
				JSONObject jsonObj = entry.getJSONObject(i);
				anewsItem.title = jsonObj.getJSONObject("title").getString("$t");
				String content = jsonObj.getJSONObject("content").getString("$t");
				anewsItem.content = content;
				addItem(anewsItem);

				// Entries without media$thumbnail keep thumbnailUrl unset; the value is assigned
				// after addItem on the same object.
				try{ anewsItem.thumbnailUrl = jsonObj.getJSONObject("media$thumbnail").getString("url");}
				catch(Exception e){}

			}

		}
		catch(JSONException je){

		}
	}

	@Override
	public boolean useGridLayout() {
		return true;
	}

	@Override
	public String getFeedAddress() {
		return "https://feed-five.example/feeds/posts/default?alt=json&start-index=1&max-results=500";
	}


	@Override
	public void _Options_Menu_Click(MenuItem _item) {
	}

	@Override
	public void _FAB_Click(View _view) {
	}
}
