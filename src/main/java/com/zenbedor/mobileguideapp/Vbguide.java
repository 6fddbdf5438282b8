/*
 * Presents a menu screen that loads banner and interstitial ads and routes button clicks to
 * rating, sharing, an about dialog or two further activities. onCreate requests one interstitial,
 * then adBackload replaces the shared mInterstitialAd field with a second one and loads three
 * banners. As a result, every later show() call and both listeners act on that second
 * interstitial. Each menu action and the back key call show() before doing their own work.
 */
package com.zenbedor.mobileguideapp;

import adrt.ADRTLogCatReader;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Vbguide extends AppCompatActivity {
	private AdView madView; 
	private InterstitialAd mInterstitialAd;
	/**
	 * Positive button of the about dialog; it hands this activity and a fixed string to
	 * Dev.startProfile.
	 */
	class ContactClickListener implements DialogInterface.OnClickListener {	

		
		public void onClick(DialogInterface dialog, int which)
		{
			Dev.startProfile(Vbguide.this, "100000000000000");
		}
		
	}

	/**
	 * Negative button of the about dialog; it is needed because the dialog is built non-cancelable
	 * and can only be closed from its buttons.
	 */
	class DismissClickListener implements DialogInterface.OnClickListener {

		public void onClick(DialogInterface dialog, int which)
		{
			dialog.dismiss();
		}
		
	}

	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vb_guide);
		//Google admob
        MobileAds.initialize(this, getString(R.string.inter_ad_code));
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.inter_ad_code2));
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
		// This listener reads the field, not this instance, when the ad loads, and by then
		// adBackload has swapped in a new interstitial.
		mInterstitialAd.setAdListener(new AdLoadedListener());
		adBackload();
		}

	/**
	 * Uses the two ad-unit strings in the opposite order from onCreate and overwrites
	 * mInterstitialAd. It then reuses madView for each of the three banner views in turn, so after
	 * it returns the field holds only the last banner.
	 */
	private void adBackload() {
		MobileAds.initialize(this, getString(R.string.inter_ad_code2));
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.inter_ad_code));
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
		mInterstitialAd.setAdListener(new BackupAdListener());
		madView = (AdView)findViewById(R.id.adView);
		AdRequest adRequest1 = new AdRequest.Builder().build();
        madView.loadAd(adRequest1);
		madView = (AdView)findViewById(R.id.adView2);
		AdRequest adRequest2 = new AdRequest.Builder().build();
        madView.loadAd(adRequest2);
		madView = (AdView)findViewById(R.id.adView3);
		AdRequest adRequest3 = new AdRequest.Builder().build();
        madView.loadAd(adRequest3);
	}
	public void onBackPressed() {
		mInterstitialAd.show();
	super.onBackPressed();
	}
	
	/**
	 * Dispatches by view id; an id not listed here falls through the switch with no effect.
	 */
	public void onClick(View view) {
		switch (view.getId()) {
		 case R.id.rateApp:
		mInterstitialAd.show();
		// Builds the store listing link from this package's name, so a package a.b gives
		// details?id=a.b.
		Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
		Intent localIntent = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(localIntent);
		break;
		case R.id.shareApp:
		mInterstitialAd.show();
		Intent localIntent1 = new Intent(Intent.ACTION_SEND);
		localIntent1.setType("text/plain");
		String text = "https://play.google.com/store/apps/details?id=" + getPackageName();
		localIntent1.putExtra(Intent.EXTRA_TEXT, text);
		startActivity(Intent.createChooser(localIntent1, "Share with your friends"));
		       break;
		case R.id.aboutApp:
		mInterstitialAd.show();
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// With cancelable off, neither the back key nor a tap outside closes the dialog; only its
		// two buttons do.
		builder.setCancelable(false);
		builder.setTitle("About " + getString(R.string.app_name) + " App");
		CharSequence text3 = "This application Developed By Jane Roe ( Roe Studio )\n\nProduct Of Sample Software Inc.\n\nSpecial thank to Credit all. Thank You So Much.\n\nCopyright to 2017 - 2047";
		builder.setMessage(text3);
		DialogInterface.OnClickListener contact = new ContactClickListener();
		builder.setPositiveButton("Contact Me", contact);
		DialogInterface.OnClickListener closer = new DismissClickListener();
		builder.setNegativeButton("Thank", closer);
		AlertDialog localAlertDialog = builder.create();
		localAlertDialog.show();
		break;
 		case R.id.v01:
                      Intent intent = new Intent(this, Book5.class);
                      startActivity(intent);
                    break;
		case R.id.v02:
                      Intent intent4 = new Intent(this, Book6.class);
                      startActivity(intent4);
                    break;
		}
	}
	//Google Admob
	class AdLoadedListener extends AdListener {

		/**
		 * Runs when the first interstitial finishes loading, but it checks and shows whatever
		 * mInterstitialAd holds at that moment.
		 */
		public void onAdLoaded()
		{
			if (mInterstitialAd.isLoaded()) {
				mInterstitialAd.show();
			}
		}
    }
		class BackupAdListener extends AdListener {

		/**
		 * Tests the loaded state but takes no action, so this load shows nothing by itself.
		 */
		public void onAdLoaded()
		{
			if (mInterstitialAd.isLoaded()) {
			}
		}
    }

}
