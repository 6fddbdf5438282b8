/*
 * Shows a post passed in the launching Intent as the "title" and "content" extras, rendered as
 * styled HTML in a WebView, with banner and interstitial ads, a font mode saved in
 * SharedPreferences, and download handling. onCreate starts a first interstitial that shows itself
 * once loaded. adBackload then puts a second interstitial in the field for the back and button
 * handlers, loads both banners, sets up the WebView, builds output and reads the saved font before
 * showPost renders it. Links that start a download go to DownloadManager, and long-pressing an
 * image offers Save, which fetches the image in a background AsyncTask into the public Downloads
 * folder.
 */
package com.zenbedor.mmfbguide2020;

import adrt.ADRTLogCatReader;

import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.zenbedor.mobileguideapp.FontConverter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class ViewerActivity extends AppCompatActivity {

	/**
	 * Refers to the first interstitial only during onCreate; after adBackload it holds the second
	 * one, which onBackPressed, _Back_Click and _Font_Click show.
	 */
	private InterstitialAd mInterstitialAd;
	
	WebView wv;
	
	private AdView madView;
	
	
	class AdLoadedListener extends AdListener {
		
		@Override
		public void onAdLoaded() {
			// Set on the second interstitial; this callback takes no action, so that ad appears
			// only when a handler calls show.
			if (mInterstitialAd.isLoaded()) {
			}
		}
	}
	
	class AdLoadedShowListener extends AdListener {
		// The interstitial it is set on; adBackload then puts the second one in the field.
		private final InterstitialAd ad = mInterstitialAd;
		
		@Override
		public void onAdLoaded() {
			if (ad.isLoaded()) {
				ad.show();
			}
		}
	}
	
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.viewer_layout);
		
		MobileAds.initialize(this, getString(R.string.inter_ad_code));
		
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.inter_ad_code2)); 
		
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
		
		// The listener is built while the field still holds this first ad, so that is the ad it
		// captures and shows as soon as it loads.
		mInterstitialAd.setAdListener(new ViewerActivity.AdLoadedShowListener());
		
		// Must follow setContentView, because it looks up adView, adView2 and wv in the layout; it
		// also fills output and currentFont, which showPost needs.
		adBackload();
		
	}
	
	private void adBackload() {
		
		MobileAds.initialize(this, getString(R.string.inter_ad_code));
		
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.inter_ad_code2)); 
		
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
		
		mInterstitialAd.setAdListener(new ViewerActivity.AdLoadedListener());
		
		madView = (AdView)findViewById(R.id.adView);
		AdRequest adRequest1 = new AdRequest.Builder().build();
		madView.loadAd(adRequest1);

		madView = (AdView)findViewById(R.id.adView2);
		AdRequest adRequest2 = new AdRequest.Builder().build();
		madView.loadAd(adRequest2);
		
		wv = (WebView)findViewById(R.id.wv);
		wv.getSettings().setJavaScriptEnabled(true);
		wv.setWebViewClient(new PageClient());
		wv.getSettings().setDomStorageEnabled(true);
		wv.getSettings().setDatabaseEnabled(true);
		// 8 * 1024 * 1024 gives an 8 MiB app cache, kept in the app's cache directory.
		wv.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
		wv.getSettings().setAppCachePath(getCacheDir().getAbsolutePath());
		wv.getSettings().setAllowFileAccess(true);
		wv.getSettings().setAppCacheEnabled(true);
		wv.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
		
		wv.setDownloadListener(new DownloadStarter());

		// Registering wv makes a long press call onCreateContextMenu.
		registerForContextMenu(wv);
		
		String title = getIntent().getStringExtra("title");
		String content = getIntent().getStringExtra("content");
		
		// The title and content are inserted into the HTML as they are, so any markup they hold is
		// rendered.
		output = "<head>" + "<style>" + "#div1 {" + "border: 2px solid #f0ffff;" + "padding: 2% 2%;" + "background: #f0ffff;" + "width: 96%;" + "border-radius: 16px;" + "}" + "</head>" + "<body>" + "</style>";
		output += "<div id='div1'><h2 style='color:#3F51B5'>" + title + "</h2>";
		output += "<p style='color:#000000'>" + content + "<br></div><br>";
					
		// The mode is stored as "font_viewer" in the "MyData" preferences, and defaults to
		// FONT_NONE (0) when nothing is saved.
		currentFont = this.getSharedPreferences("MyData", Context.MODE_PRIVATE).getInt("font_viewer", FONT_NONE);
		showPost();
		
	}
	
	private void showPost() {
		// Each call converts from the unconverted output, not from the last rendered text, so
		// switching modes never stacks conversions; mode 0 shows output unchanged.
		String text = output;
		switch (currentFont) {
			case FONT_ZAWGYI:
				text = FontConverter.uni2zg(text);
				break;
			case FONT_UNI:
				text = FontConverter.zg2uni(text);
		}
		wv.loadDataWithBaseURL("file:///", text, "text/html", "UTF-8", null);
	}
	
	private void changeFont() {
		// Cycles the mode 0→1→2→0: from 2, adding 1 gives 3, which resets to 0. commit writes the
		// value synchronously before the page is redrawn.
		currentFont += 1;
		if (3 == currentFont) {
			currentFont = 0;
		}
		SharedPreferences.Editor prefsedit = this.getSharedPreferences("MyData", Context.MODE_PRIVATE).edit();
		prefsedit.putInt("font_viewer", currentFont);
		prefsedit.commit();
		showPost();
	}
	
	public void onBackPressed() {
		mInterstitialAd.show();
		// Back first steps through the WebView's history, and the activity closes only when there
		// is none left.
		if (wv.canGoBack()) {
			wv.goBack();
		} else {
			super.onBackPressed();
		}
	}
	
	public void _Back_Click(View view) {
		mInterstitialAd.show();
		finish();
	}
	
	public void _Font_Click(View view) {
		mInterstitialAd.show();
		changeFont();
	}
	
	class PageClient extends WebViewClient {	
	}
	
	
	class DownloadStarter implements DownloadListener {
		
		@Override
		public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
		    request.setMimeType(mimetype);
		    // Sends the page's cookies for this URL and its user agent, so the download request
		    // carries the same session as the page.
		    String cookies = CookieManager.getInstance().getCookie(url);
		    request.addRequestHeader("cookie", cookies);
		    request.addRequestHeader("User-Agent", userAgent);
		    request.setDescription("Downloading File ...");
		    request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype));
		    request.allowScanningByMediaScanner();
		    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
		    // The same guessed name serves as the notification title and as the file name in the
		    // public Downloads folder.
		    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype));
		    DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
		    dm.enqueue(request);
		    Toast.makeText(getApplicationContext(), "Downloading File ...", Toast.LENGTH_SHORT).show(); //To notify the Client that the file is being downloaded
		}
		
	}
	
	
	/**
	 * Font modes; currentFont stays in the range 0 to 2.
	 */
	final int FONT_ZAWGYI = 1;
	final int FONT_UNI = 2;
	final int FONT_NONE = 0;
	int currentFont = 0;
	/**
	 * Unconverted HTML built in adBackload.
	 */
	String output = "";
	
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		// The result of the last element touched; getExtra gives both the menu header and the URL
		// that Save downloads, and the item is added only for images and image links.
		final WebView.HitTestResult result = wv.getHitTestResult();
		ImageSaveMenuListener listener = new ImageSaveMenuListener(result);
		if(result.getType() == WebView.HitTestResult.IMAGE_TYPE || result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
			menu.setHeaderTitle(result.getExtra());
			menu.add(0, 666, 0, "Save").setOnMenuItemClickListener(listener);
		}
	}
	
	class ImageSaveMenuListener implements MenuItem.OnMenuItemClickListener {
		/**
		 * Keeps the result captured when the menu was built, so a click downloads that URL even
		 * after later touches.
		 */
		private final WebView.HitTestResult result;
		
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			new ImageDownloadTask().execute(result.getExtra());
			
			return true;
		}
		
		ImageSaveMenuListener(final WebView.HitTestResult res) {
			result = res;
		}
	}
	
	
	class ImageDownloadTask extends AsyncTask<String, Void, Boolean>  {
		
		@Override
		protected Boolean doInBackground(String[] p1) {
			InputStream in = null;
			OutputStream out = null;
			try {
				// Named from the current time in milliseconds, and always given a .png extension
				// whatever the image format.
				String imgname = "img_" + System.currentTimeMillis() + ".png";
			
				URL url = new URL(p1[0]);
				in = url.openStream();
				File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), imgname);
				out = new FileOutputStream(file);
			
				int len = 0;
				byte[] buff = new byte[1024];
			
				// read returns -1 at the end of the stream, so the loop copies the image 1024
				// bytes at a time until then.
				while ((len = in.read(buff, 0, buff.length)) >= 0) {
					out.write(buff, 0, len);
				}
			
				out.close();
				
				return true;
			} catch (Exception e) {
				// Any failure, whether a bad URL, a network error or a storage error, gives false;
				// finally closes whichever streams were opened and ignores errors on close.
				return false;
			} finally {
				try { if (in != null) in.close(); } catch (Exception e) { }
				try { if (out != null) out.close(); } catch (Exception e) { }
			}
		}

		@Override
		protected void onPostExecute(Boolean result) {
			// Runs on the UI thread and reports the outcome of doInBackground.
			if (result) {
				Toast.makeText(getApplicationContext(), "Downloaded File", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(getApplicationContext(), "Please again download file", Toast.LENGTH_SHORT).show();
			}
			super.onPostExecute(result);
		}
		
	}
	
	
}
