/*
 * Provides an abstract list screen that downloads a feed, hands the text to a subclass to parse,
 * and shows the posts in a filterable RecyclerView. refresh either starts a DownloadTask, which
 * fetches getFeedAddress through JSONDownloader and saves the text as lastData, or replays that
 * saved text when offline. Both paths call processJson and then build a new FeedAdapter. The
 * adapter copies posts into filteredposts, which the search box narrows and which item clicks read
 * to open ViewerActivity. A storage-permission flow ends by creating a folder on external storage.
 */
package com.zenbedor.mmholyquran;

import adrt.ADRTLogCatReader;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.zenbedor.mobileguideapp.ViewerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class JSONFeedActivity extends AppCompatActivity {
	private SwipeRefreshLayout mSwipeLayout;
	/**
	 * Filled through addItem. FeedAdapter copies it, so items added later show only after a new
	 * adapter is built or filter runs.
	 */
	protected List<PostItem> posts;
	/**
	 * What the list displays: RecyclerView positions index into this list, and each FeedAdapter
	 * constructor replaces it with a fresh copy of posts.
	 */
	List<PostItem> filteredposts;
	Toolbar tb;
	RecyclerView rv;
	FeedAdapter adapter ;
	/**
	 * Set by each refresh. While it is false, no thumbnails are fetched and every row shows the
	 * bundled logo.
	 */
	boolean online = true;
	boolean result;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jsonfeed_layout);

		// Not cancelable, so back does not close it. Only the delayed DismissRunnable below closes
		// it.
		final ProgressDialog dlg = new ProgressDialog(this);
		dlg.setTitle("\u1001\u100f\u1031\u1005\u102c\u1004\u1039\u1037\u1015\u102b \u2026!");
		dlg.setMessage("\u1014\u100a\u1039\u1038\u101c\u1019\u1039\u1038\u1019\u103a\u102c\u1038\u1000\u102d\u102f\u101b\u101a\u1030\u1031\u1014\u101e\u100a\u1039 . . .");
		dlg.setIcon(R.drawable.refresh);
		dlg.setCancelable(false);
		dlg.show();
		result = checkPermission();
		Handler handler = new Handler(); 
		// Dismissed after a fixed 5000 ms, whenever DownloadTask actually finishes.
		handler.postDelayed(new JSONFeedActivity.DismissRunnable(dlg), 5000);
		tb = (Toolbar) findViewById(R.id.nnl_toolbar);
		setSupportActionBar(tb);

		mSwipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
		mSwipeLayout.setOnRefreshListener(new JSONFeedActivity.RefreshListener());
		mSwipeLayout.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
		posts = new ArrayList<PostItem>();
		filteredposts = new ArrayList<PostItem>();
		rv = (RecyclerView)findViewById(R.id.recyclerview); 

		// A grid with span count 1 puts one item per row, as the linear manager does.
		if (useGridLayout())
			rv.setLayoutManager(new GridLayoutManager(this, 1)); 
		else
			rv.setLayoutManager(new LinearLayoutManager(this));

		final FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.nnl_fab);
		rv.addOnScrollListener(new JSONFeedActivity.ScrollListener(fab));


		// Runs last because it uses tb, mSwipeLayout, posts and rv, all assigned above.
		refresh(); 
	}


	@Override
	public void onBackPressed() {
		showAlertDialog();
	}

	/**
	 * The dialog is not cancelable, so it closes only through the positive button, which finishes
	 * the activity, or the negative button, which just dismisses it.
	 */
	private void showAlertDialog() {
		android.support.v7.app.AlertDialog.Builder alert = new android.support.v7.app.AlertDialog.Builder(this);
		alert.setCancelable(false);
		alert.setIcon(R.drawable.fb_guide_mm_icon);
		alert.setTitle(getString(R.string.app_name));
		alert.setMessage("\u1021\u103b\u1015\u1004\u1039\u1011\u103c\u1000\u1039\u1031\u1010\u102c\u1037\u1019\u103d\u102c\u1031\u101e\u1001\u103a\u102c\u1015\u102b\u101e\u101c\u102c\u1038");
		alert.setPositiveButton("\u101f\u102f\u1010\u1039\u1015\u102b\u1010\u101a\u1039",new JSONFeedActivity.ExitClickListener());
		alert.setNegativeButton("\u1019\u101f\u102f\u1010\u1039\u1015\u102b",new JSONFeedActivity.DismissClickListener());
		alert.create().show();
	}

	public void dismiss() {
	}

	private void refresh() {
		// Any open search is closed first, because the new adapter shows all of posts, not a
		// filtered set.
		tb.collapseActionView();

		if (isOnline()){ 
			online = true;
			String feedAddress = getFeedAddress();
			new DownloadTask().execute(feedAddress);
		}  else {
			online = false;
			Toast.makeText(getApplicationContext(), "\u1021\u1004\u1039\u1010\u102c\u1014\u1000\u1039\u1000\u103c\u1014\u1039\u1014\u1000\u1039\u101b\u103d\u1004\u1039\u101c\u102d\u102f\u1015\u102b\u1010\u101a\u1039", Toast.LENGTH_SHORT).show();

			// Offline: show the last downloaded feed
			SharedPreferences pref = getSharedPreferences("MyData", MODE_PRIVATE); 
			String s = pref.getString("lastData", "");
			// An exception from processJson is shown as a toast and rv keeps its previous adapter.
			// When nothing was cached, processJson receives an empty string.
			try {
				processJson(s);
				adapter = new FeedAdapter(); 
				rv.setAdapter(adapter); 
			} catch (Exception ex) {
				Toast.makeText(this, ex.toString(), Toast.LENGTH_SHORT).show();
			}
		}
	}

	protected boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		// With no active network, netInfo is null and the result is false. A network that is still
		// connecting counts as online.
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.main_menu, menu);

		MenuItem item = menu.findItem(R.id.menu_search);
		SearchView sv = (SearchView)item.getActionView();
		sv.setOnQueryTextListener(new JSONFeedActivity.QueryListener());

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.menu_refresh) {
			refresh();
		} else { 
			// Every item id other than menu_refresh goes to the subclass.
			_Options_Menu_Click(item);
		} 
		return super.onOptionsItemSelected(item);
	}

	public void addItem(PostItem item) {
		posts.add(item);
	}

	public void MsgBox(String title, String message) {
		AlertDialog dialog = new AlertDialog.Builder(this).create();
		dialog.setTitle(title);
		dialog.setMessage(message);
		dialog.setButton(AlertDialog.BUTTON_NEUTRAL, "\u1021\u102d\u102f\u1031\u1000", new JSONFeedActivity.DismissClickListener());
		dialog.show();
	}

	public abstract void _FAB_Click(View view);

	public abstract void _Options_Menu_Click(MenuItem item);


	class ExitClickListener implements DialogInterface.OnClickListener {

		public void onClick(DialogInterface dialog,int which)
		{
			finish();
		}


	}
	class DismissClickListener implements DialogInterface.OnClickListener {

		public void onClick(DialogInterface dialog,int which)
		{
			dialog.dismiss();
		}


	}


	class QueryListener implements SearchView.OnQueryTextListener {

		@Override
		public boolean onQueryTextSubmit(String query) {	
			return false;
		}
		@Override
		public boolean onQueryTextChange(String newText) {
			// Runs on every keystroke. Returning false keeps the SearchView's default handling.
			// Until the first list is set there is nothing to filter.
			if (adapter != null) adapter.filter(newText);
			return false;
		}
	}

	/**
	 * Runs on the main thread with the downloaded text, which is empty after a failed download, or
	 * with the cached lastData. A FeedAdapter is built from posts right after it returns.
	 */
	public abstract void processJson(String result);

	/**
	 * JSONDownloader may swap the scheme and host of this address for the feed.server property.
	 */
	public abstract String getFeedAddress();

	public abstract boolean useGridLayout();

	class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

		@Override
		public void onRefresh() {
			// Unlike refresh, an offline swipe does not load the cached feed; it only stops the
			// spinner the gesture started.
			if (isOnline()) {
				refresh();
			} else {
				mSwipeLayout.setRefreshing(false);
				Toast.makeText(getApplicationContext(), "\u1021\u1004\u1039\u1010\u102c\u1014\u1000\u1039\u1000\u103c\u1014\u1039\u1014\u1000\u1039\u101b\u103d\u1004\u1039\u101c\u102d\u102f\u1015\u102b\u1010\u101a\u1039", Toast.LENGTH_SHORT).show();
			}	
		}
	}

	class DismissRunnable implements Runnable {

		private final ProgressDialog dlg;

		DismissRunnable(ProgressDialog dlg) {
			this.dlg = dlg;
		}

		public void run() {
			dlg.dismiss();
		}
	}

	/**
	 * onPreExecute and onPostExecute run on the main thread; only doInBackground, the download,
	 * runs on a worker thread.
	 */
	private class DownloadTask extends AsyncTask<String, Void, String> {

		@Override
		protected void onPreExecute() {
			mSwipeLayout.setRefreshing(true);
		}
		@Override
		protected String doInBackground(String... address) {
			return JSONDownloader.download(address[0]);
		}
		@Override
		public void onPostExecute(String result) {
			// Must come before the adapter is created so the adapter's copy of posts includes the
			// new items.
			processJson(result);

			SharedPreferences pref = getSharedPreferences("MyData", MODE_PRIVATE);
			SharedPreferences.Editor ed = pref.edit();
			// What download returned becomes the offline copy, except "" after a failure.
			if (result.length() > 0) ed.putString("lastData", result); 
			ed.commit(); 
			mSwipeLayout.setRefreshing(false); 
			// A new adapter recopies posts into filteredposts, so any active search query is not
			// reapplied.
			adapter = new FeedAdapter();
			rv.setAdapter(adapter); 
		} 
	}

	public class FeedAdapter extends RecyclerView.Adapter<JSONFeedActivity.FeedAdapter.ViewHolder> {

		public FeedAdapter()
		{
			filteredposts = new ArrayList<PostItem>();
			filteredposts.addAll(posts);
		}

		public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

			ImageView iv;
			TextView tv; 

			public ViewHolder(View v) {
				super(v); 
				iv = (ImageView)v.findViewById(R.id.ivItemImage);
				tv = (TextView)v.findViewById(R.id.tvItemText);
				v.setOnClickListener(this);
			} 

			@Override
			public void onClick(View v) {
				Context c = JSONFeedActivity.this;
				Intent i = new Intent(c, ViewerActivity.class);
				int pos = getAdapterPosition();
				// The position indexes filteredposts, so with posts A, B, C and a query matching
				// only C, row 0 opens C.
				PostItem p = filteredposts.get(pos);
				i.putExtra("title", p.title);
				i.putExtra("content", p.content);
				JSONFeedActivity.this.startActivity(i);
			}
		}


		@Override
		public JSONFeedActivity.FeedAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int pos) {
			LayoutInflater li = getLayoutInflater();
			// attachToRoot is false because RecyclerView attaches the row itself. parent supplies
			// the layout params.
			View v = li.inflate(R.layout.item_layout, parent, false);
			return new ViewHolder(v);
		}

		/**
		 * Case-insensitive substring match on titles only: query "Fat" becomes "fat" and keeps
		 * "Al-Fatiha" ("al-fatiha") but drops "Yasin". An empty query restores all of posts.
		 */
		public void filter(String querytext){
			querytext = querytext.toLowerCase();

			filteredposts.clear();
			if (querytext.length() == 0)
				filteredposts.addAll(posts);
			else
			{
				for (PostItem p: posts)
				{
					if (p.title.toLowerCase().contains(querytext))
						filteredposts.add(p);
				}
			}
			notifyDataSetChanged();
		}


		@Override
		public int getItemCount() {
			return filteredposts.size();
		}

		@Override
		public void onBindViewHolder(JSONFeedActivity.FeedAdapter.ViewHolder holder, int pos) {
			// Fetched only when the URL is non-empty and the last refresh found a network.
			// Otherwise the logo also overwrites any image left in a recycled row.
			if (filteredposts.get(pos).thumbnailUrl.length() > 0 && online)
			{
				// fromHtml decodes entities such as &amp; in the stored URL before Picasso loads
				// it.
				Spanned thumbUrl = Html.fromHtml(filteredposts.get(pos).thumbnailUrl);
				Picasso.with(JSONFeedActivity.this.getApplicationContext())
					.load(thumbUrl.toString())
					.into(holder.iv);
			}
			else
			{
				holder.iv.setImageResource(R.drawable.holy_quran_logo);
			}
			holder.tv.setText(filteredposts.get(pos).title);
		}

		public PostItem getItem(int index) {
			return filteredposts.get(index);
		}

		public void reset() {
			// Empties both lists; rows come back only after items are added and a new adapter or a
			// filter call copies them.
			posts.clear();
			filteredposts.clear();
			notifyDataSetChanged();
		}
	}

	private class ScrollListener extends RecyclerView.OnScrollListener {

		private final FloatingActionButton fab;


		ScrollListener(FloatingActionButton fab) {
			this.fab = fab;
		}

		@Override
		public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
			// && binds tighter than ||, so this is dy > 0 || (dy < 0 && shown). For example, dy =
			// 12 hides the button, dy = -5 hides it while visible, and dy = 0 does nothing.
			if (dy > 0 || dy < 0 && fab.isShown()) {
				fab.hide();
			}
		}

		@Override
		public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
			// Shows the button again once the list comes to rest, so it stays hidden only while
			// scrolling.
			if (newState == RecyclerView.SCROLL_STATE_IDLE) {
				fab.show();
			}
			super.onScrollStateChanged(recyclerView, newState);
		}
	}

	public static final int MY_PERMISSIONS_REQUEST_WRITE_STORAGE = 123;
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public  boolean checkPermission() {
		if (Build.VERSION.SDK_INT >= 23) {
			if (ContextCompat.checkSelfPermission(JSONFeedActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
				!= PackageManager.PERMISSION_GRANTED) {
				if (ActivityCompat.shouldShowRequestPermissionRationale(JSONFeedActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
					AlertDialog.Builder alert = new AlertDialog.Builder(JSONFeedActivity.this);
					alert.setCancelable(true);
					alert.setTitle("Permission necessary");
					alert.setMessage("Write Storage permission is necessary to Download Images and Videos!!!");
					alert.setPositiveButton(android.R.string.yes, new JSONFeedActivity.RequestPermissionListener());
					alert.create().show(); 
				} else {
					ActivityCompat.requestPermissions(JSONFeedActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
						MY_PERMISSIONS_REQUEST_WRITE_STORAGE);
				}
				return false;
			} else {
				return true;
			}
		} else {
			return true;
		}
	}

	class RequestPermissionListener implements DialogInterface.OnClickListener {

		@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
		public void onClick(DialogInterface dialog, int which) {
			ActivityCompat.requestPermissions(JSONFeedActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
				MY_PERMISSIONS_REQUEST_WRITE_STORAGE);
		}
	}

	/**
	 * onRequestPermissionsResult calls this only when a rationale is due, so the dialog branch is
	 * the one that runs from there.
	 */
	public void checkAgain() {
		if (ActivityCompat.shouldShowRequestPermissionRationale(JSONFeedActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
			AlertDialog.Builder alert = new AlertDialog.Builder(JSONFeedActivity.this);
			alert.setCancelable(true);
			alert.setTitle("Permission necessary");
			alert.setMessage("Write Storage permission is necessary to Download Images and Videos!!!");
			alert.setPositiveButton(android.R.string.yes, new JSONFeedActivity.RequestPermissionAgainListener());
			alert.create().show(); 
		} else {
			ActivityCompat.requestPermissions(JSONFeedActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
				MY_PERMISSIONS_REQUEST_WRITE_STORAGE);
		}
	}

	class RequestPermissionAgainListener implements DialogInterface.OnClickListener {

		@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
		public void onClick(DialogInterface dialog, int which) {
			ActivityCompat.requestPermissions(JSONFeedActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
				MY_PERMISSIONS_REQUEST_WRITE_STORAGE);
		} 
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		switch (requestCode) {  
			case MY_PERMISSIONS_REQUEST_WRITE_STORAGE: {
				// An empty grantResults, from an interrupted request, is treated like a denial.
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					checkFolder();
				} else if (ActivityCompat.shouldShowRequestPermissionRationale(JSONFeedActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
					// Denied: explain and ask again. Denied for good, it is not asked again.
					checkAgain();
				}
				return;
			}
		}
	}

	/**
	 * mkdir creates only the final FbGuide level under the storage root. The log line appears
	 * whether the folder was found or just created.
	 */
	public void checkFolder() {
		String path = Environment.getExternalStorageDirectory().getAbsolutePath()
			+ "/FbGuide/";
		File dir = new File(path);
		boolean isDirectoryCreated = dir.exists();
		if (!isDirectoryCreated)
			isDirectoryCreated = dir.mkdir();
		if (isDirectoryCreated)
			Log.d("Folder", "Already Created");
	}


}
