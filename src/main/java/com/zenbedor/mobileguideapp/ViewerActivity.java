/*
 * Displays, in a WebView, a titled HTML post passed in through the intent, along with banner and
 * interstitial ads. onCreate requests an interstitial, then adBackload does the rest: it loads the
 * banners and configures the WebView. It then builds the page into output and renders it through
 * showPost in the font mode stored in shared preferences. The font button cycles that mode, saves
 * it and re-renders from output. WebView downloads are handed to the system DownloadManager, and
 * long-pressing an image offers a Save item that copies it to Downloads on a background task.
 */
package com.zenbedor.mobileguideapp;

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

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class ViewerActivity extends AppCompatActivity { 
	/**
	 * Shows the post; it is also the source of the context menu and of download events.
	 */
	WebView wv;
	
	private AdView madView; 
	private InterstitialAd mInterstitialAd;
	/**
	 * Font modes that changeFont cycles through in the order 0, 1, 2 and back to 0; the chosen one
	 * is stored under font_viewer.
	 */
	final int FONT_ZAWGYI=1;
	final int FONT_UNI=2;
	final int FONT_NONE=0;
	int currentFont= FONT_NONE;
	/**
	 * Holds the unconverted page HTML; showPost converts a copy on each render, so repeated font
	 * changes never stack conversions.
	 */
	String output="";

	protected void onCreate(final Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.viewer_layout);
		//Google admob
        MobileAds.initialize(this, getString(R.string.inter_ad_code));
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.inter_ad_code2));
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
		mInterstitialAd.setAdListener(new ViewerAdListener());
		adBackload();
		}

	/**
	 * Besides ads, this does the whole page setup: it configures wv, builds output from the intent
	 * extras and renders it, so it must run after setContentView.
	 */
	private void adBackload() {
		MobileAds.initialize(this, getString(R.string.inter_ad_code));
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.inter_ad_code2));
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
		mInterstitialAd.setAdListener(new BackupAdListener());
		madView = (AdView)findViewById(R.id.adView);
		AdRequest adRequest1 = new AdRequest.Builder().build();
        madView.loadAd(adRequest1);
		madView = (AdView)findViewById(R.id.adView2);
		AdRequest adRequest2 = new AdRequest.Builder().build();
        madView.loadAd(adRequest2); 	
		wv = (WebView) findViewById(R.id.wv); 
		wv.getSettings().setJavaScriptEnabled(true); 
		wv.setWebViewClient(new PageClient()); 
		wv.getSettings().setDomStorageEnabled(true); 
		wv.getSettings().setDatabaseEnabled(true); 
		// 1024 * 1024 * 8 = 8388608 bytes, that is 8 MiB.
		wv.getSettings().setAppCacheMaxSize(1024 * 1024 * 8); 
		wv.getSettings().setAppCachePath(getCacheDir().getAbsolutePath()); 
		wv.getSettings().setAllowFileAccess(true); 
		wv.getSettings().setAppCacheEnabled(true); 
		wv.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT); 
		wv.setDownloadListener(new DownloadStartListener());

		// Lets a long press on wv reach onCreateContextMenu.
		registerForContextMenu(wv);
		// A missing extra is null, and string concatenation then writes the text null into the
		// page.
		final String myvar= getIntent().getStringExtra("title");
		final String string= getIntent().getStringExtra("content");
		output+="<head><style>";
		output+="#div1 {";
		output+="border: 2px solid #f0ffff;";
		output+="padding: 2% 2%;";
		output+="background: #f0ffff;";
		output+="width: 96%;";
		output+="border-radius: 16px;";
		output+="}";
		output+="</head>";
		output+="<body>";
		output+="</style>";
		output+="<div id='div1'><h2 style='color:#3F51B5'>";
		output+=myvar;
		output+="</h2>";
		output+="<p style='color:#000000'>"+string;
		output+="<br></div><br>";

		// An absent key falls back to FONT_NONE, so on first use output is shown unchanged.
		SharedPreferences settings =getSharedPreferences("MyData", Context.MODE_PRIVATE);
    	currentFont=settings.getInt("font_viewer",FONT_NONE);
		  showPost(); 
		}
	private void showPost(){
		String text="";
    	// default catches FONT_NONE and any stored value other than 1 or 2.
    	switch(currentFont){
    		default:
    			text=output;
    			break;
    		case FONT_UNI:
    			text= FontConverter.zg2uni(output);
    			break;
    		case FONT_ZAWGYI:
    			text =FontConverter.uni2zg(output);
    			break;
    		
    		}
    	wv.loadDataWithBaseURL("file:///", text, "text/html", "UTF-8", null);
	}
	//font change method here
	private void changeFont(){
    	// From FONT_UNI (2), for example, the increment gives 3, which wraps to FONT_NONE (0).
    	currentFont++;
    	
    	if(currentFont==3){
    		currentFont=0;
    	}
    	SharedPreferences settings =getSharedPreferences("MyData", Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor;
    	editor=settings.edit();
    	editor.putInt("font_viewer", currentFont);
    	// commit writes synchronously, so the new mode is stored before the re-render.
    	editor.commit();
    	
    	showPost();
    }
	public void onBackPressed() { 
		mInterstitialAd.show();
	// Back first steps through the WebView history and leaves the activity only when there is
	// none.
	if (wv.canGoBack()) { 
	wv.goBack(); 
	} else { 
					super.onBackPressed(); 
			} 
	} 

		public void _Back_Click(final View _view) { 
			mInterstitialAd.show();
			finish(); 
			} 
		public void _Font_Click(final View _view) { 
			mInterstitialAd.show();
			changeFont(); 
			} 

		/**
		 * Adds no overrides; setting any WebViewClient keeps link navigation inside wv instead of
		 * handing URLs to another app.
		 */
		class PageClient extends WebViewClient { 
		} 

			class DownloadStartListener implements DownloadListener { 
				/**
				 * Forwards the cookies for url and the WebView's user agent so the request carries
				 * the same session. The file name is guessed from url, Content-Disposition and
				 * mimetype, the file is saved to the public Downloads folder, and a notification
				 * stays after completion.
				 */
				public void onDownloadStart(final String url, final String userAgent, 
				final String contentDisposition, final String mimetype, final long contentLength) { 
						final DownloadManager.Request request = new DownloadManager.Request( 
						Uri.parse(url)); 
						request.setMimeType(mimetype); 
						final String cookies = CookieManager.getInstance().getCookie(url); 
						request.addRequestHeader("cookie", cookies); 
						request.addRequestHeader("User-Agent", userAgent); 
						request.setDescription("Downloading File ..."); 
						request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype)); 
						request.allowScanningByMediaScanner(); 
						request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED); 
						request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype)); 
						final DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE); 
						dm.enqueue(request); 
						Toast.makeText(getApplicationContext(), "Downloading File ...", 
						Toast.LENGTH_SHORT).show(); 

				} 

  			}
  			@Override 
			public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) { 
				super.onCreateContextMenu(menu, v, menuInfo);
				// The listener captures this hit result when the menu is built, so Save downloads
				// the image that was pressed.
				final WebView.HitTestResult result = wv.getHitTestResult(); 
				final ImageSaveListener listener = new ImageSaveListener(result); 
				// offer saving only for images and linked images
				if (result.getType() == WebView.HitTestResult.IMAGE_TYPE || result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) { 
						menu.setHeaderTitle(result.getExtra()); 
						// 666 is the item id; the click goes to the attached listener, which
						// returns true, so onContextItemSelected is not consulted.
						menu.add(0, 666, 0, "Save").setOnMenuItemClickListener(listener); 
				} 

			} 

		class ImageSaveListener implements MenuItem.OnMenuItemClickListener { 

			private final WebView.HitTestResult result; 

			ImageSaveListener(final WebView.HitTestResult result) { 
					this.result = result; 
			} 

			@Override 
			public boolean onMenuItemClick(MenuItem menu) { 
					// An AsyncTask instance can run only once, so a new task is created per click;
					// getExtra supplies the image URL.
					final ImageDownloadTask task = new ImageDownloadTask(); 
					task.execute(result.getExtra()); 
					return true; 
			} 

	}

		class ImageDownloadTask extends AsyncTask<String, Void, Boolean> { 


			@Override 
			protected Boolean doInBackground(String... urlStrings) { 
					InputStream input = null; 
					OutputStream output = null; 
					// Any failure, from a malformed URL to a write error, lands in the empty catch
					// and yields false; finally closes both streams either way.
					try { 
						final String fileName = "img_" + System.currentTimeMillis() + ".png"; 
						input = new URL(urlStrings[0]).openStream(); 
						final File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName); 
						output = new FileOutputStream(file); 
						final byte[] buffer = new byte[1024]; 
						// read returns -1 at end of stream; each chunk of up to 1024 bytes is
						// written with its actual length, so a short last chunk is written without
						// padding.
						for (int length = 0; (length = input.read(buffer, 0, buffer.length)) >= 0;) output.write(buffer, 0, length); 
						output.close(); 
						return new Boolean(true); 
					} 
					catch (Exception e) { 
					} 
					finally { 
						try { if (input != null) input.close(); } catch (Exception e) { } 
						try { if (output != null) output.close(); } catch (Exception e) { } 
					} 
					return new Boolean(false); 
			} 

				@Override 
			protected void onPostExecute(Boolean result) 
			{ 
			// Runs on the UI thread, so it can show a Toast; true means the copy completed.
			if (result) Toast.makeText(getApplicationContext(), "Downloaded File", Toast.LENGTH_SHORT).show(); 
			else Toast.makeText(getApplicationContext(), "Please again download file", Toast.LENGTH_SHORT).show(); 
			super.onPostExecute(result); 
		}

	}
		/**
		 * Shows its interstitial as soon as it loads, which happens right after the viewer opens.
		 */
		class ViewerAdListener extends AdListener {

		// The interstitial it is set on; adBackload then puts the second one in the field.
		private final InterstitialAd ad = mInterstitialAd;
		public void onAdLoaded()
		{
			if (ad.isLoaded()) {
				ad.show();
			}
		}
    }
		class BackupAdListener extends AdListener {

		/**
		 * Checks the loaded state but acts on nothing, so the second interstitial appears only
		 * through the button and back handlers.
		 */
		public void onAdLoaded()
		{
			if (mInterstitialAd.isLoaded()) {
			}
		}
    }
}
