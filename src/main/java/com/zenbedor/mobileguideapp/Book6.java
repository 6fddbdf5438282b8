/*
 * Gives the base feed activity a feed query, a grid layout and a parser that turns the feed's JSON
 * into PostItem objects. processJson walks feed.entry, copies each title and content "$t" text
 * into a PostItem, passes it to addItem, then tries to set a thumbnail URL. Menu and button clicks
 * do nothing.
 */
package com.zenbedor.mobileguideapp;

import android.view.MenuItem;
import android.view.View;

import com.zenbedor.mmholyquran.JSONFeedActivity;
import com.zenbedor.mmholyquran.PostItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Book6 extends JSONFeedActivity {
	
	
	@Override
	public String getFeedAddress() {
		return "https://book6-feed.example/feeds/posts/default?alt=json&start-index=1&max-results=500";
	}

	@Override
	public boolean useGridLayout() {
		return true;
	}

	@Override
	public void processJson(String jsonResponse) {
		posts = new ArrayList<>();
		try {
			
             JSONObject jObj = new JSONObject(jsonResponse);
			 jObj = jObj.getJSONObject("feed");
			 
             JSONArray entries = jObj.getJSONArray("entry");
			
             // A missing feed, entry array, title or content throws JSONException, which the outer
             // catch takes, so entries after a bad one are not read.
             for (int i = 0; i < entries.length(); i++)
			 {
			 PostItem p = new PostItem();
             	JSONObject entry = entries.getJSONObject(i);
			 
				 // title
				 String ititle= entry.getJSONObject("title").getString("$t");
				 p.title = ititle;
					
				 //content
				 String url2 = entry.getJSONObject("content").getString("$t");
			 	p.content = url2;
				 
					addItem(p);
					
					// thumbnail is optional
					try
					{
						// An entry without media$thumbnail throws here, and the inner catch
						// swallows it, so the loop moves on to the next entry with thumbnailUrl
						// left unset.
						String imagina = entry.getJSONObject("media$thumbnail").getString("url");
						p.thumbnailUrl = imagina;
					}
					catch (Exception dan)
					{
						
					}
			}
			
		} catch (JSONException e) {
		}
	}




	@Override
	public void _Options_Menu_Click(MenuItem _obj)
	{
		
	}
	
	
	@Override
	public void _FAB_Click(View _view)
	{
		
	}
	
	
	

}
