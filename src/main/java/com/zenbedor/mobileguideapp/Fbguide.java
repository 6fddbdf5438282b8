/*
 * Shows a guide screen with three banner ads and an interstitial ad, and sends taps to book
 * screens, an about dialog, sharing or rating. onCreate sets the layout, then creates and loads
 * one interstitial; adBackload replaces it in the mInterstitialAd field with a second one and
 * loads the banners. Every later show() call and both listener classes read that shared field, so
 * they act on whichever interstitial it holds at the time.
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

public class Fbguide extends AppCompatActivity {

	private AdView madView;
	private InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fb_guide);
		MobileAds.initialize(this, getString(R.string.inter_ad_code));
		mInterstitialAd = new InterstitialAd(this); 
		mInterstitialAd.setAdUnitId(getString(R.string.inter_ad_code2)); 
		        AdRequest adRequest = new AdRequest.Builder().build();
		     	mInterstitialAd.loadAd(adRequest);
		mInterstitialAd.setAdListener(new ShowAdListener());
		// Runs after the first interstitial is stored, so from here on the field, and
		// ShowAdListener's isLoaded check, refer to the second interstitial.
		adBackload();

	}//onCreate Function Code

	/**
	 * Uses the two ad string resources the other way round from onCreate: inter_ad_code2 for
	 * initialization and inter_ad_code for the unit id.
	 */
	private void adBackload() {
MobileAds.initialize(this, getString(R.string.inter_ad_code2));
	mInterstitialAd = new InterstitialAd(this);
	mInterstitialAd.setAdUnitId(getString(R.string.inter_ad_code));
	AdRequest adRequest = new AdRequest.Builder().build();
	mInterstitialAd.loadAd(adRequest);
	mInterstitialAd.setAdListener(new LoadAdListener());
	// findViewById needs setContentView to have run first; the one field is reused, so each
	// banner's loadAd is issued before the next lookup, and the field ends holding adView3.
	madView = (AdView) findViewById(R.id.adView);
     madView.loadAd(new AdRequest.Builder().build());
	madView = (AdView) findViewById(R.id.adView2);
	madView.loadAd(new AdRequest.Builder().build());
	madView = (AdView) findViewById(R.id.adView3);
	madView.loadAd(new AdRequest.Builder().build());
	}

	@Override
	public void onBackPressed() {
		// show() comes before super.onBackPressed(), which lets the interstitial be requested
		// before the activity handles the back press.
		mInterstitialAd.show();
		super.onBackPressed();
	}
	
	public void onClick(View p1) {
		// Dispatches on the tapped view's id; an id not listed matches no case and does nothing.
		switch(p1.getId()) {
			case R.id.f01:
			startActivity(new Intent(this, Book1.class));
			break;
			case R.id.f02:
			startActivity(new Intent(this, Book2.class));
			break;
			case R.id.f03:
			startActivity(new Intent(this, Book3.class));
			break;
			case R.id.f04:
			startActivity(new Intent(this, Book4.class));
			break;
			case R.id.aboutApp:
			mInterstitialAd.show();
			AlertDialog.Builder about = new AlertDialog.Builder(this);
			// Not cancelable, so the dialog closes only through its two buttons.
			about.setCancelable(false);
			about.setTitle("About " + getString(R.string.app_name) + " App");
			about.setMessage("This application Developed By Acme Studio ( Sample Team )"+
			"\n\nProduct Of Example Works Inc"+
			"\n\nSpecial thank to Credit all. Thank You So Much."+
			"\n\nCopyright to 2017 - 2047");
			about.setPositiveButton("Contact Me", new ContactClickListener());
			about.setNegativeButton("Thank", new ThanksClickListener());
			AlertDialog alert = about.create();
			alert.show();
			break;
			case R.id.shareApp:
			mInterstitialAd.show();
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			// The shared text is built from getPackageName(), so it follows the installed app id.
			intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
			startActivity(Intent.createChooser(intent, "Share with your friends"));
			break;
			case R.id.rateApp:
			mInterstitialAd.show();
			Uri rate = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
			startActivity(new Intent(Intent.ACTION_VIEW, rate));
			break;
			
			
			
		}
	}
	

	/**
	 * Shows the interstitial as soon as it finishes loading.
	 */
	class ShowAdListener extends AdListener {
		@Override
		public void onAdLoaded() {
			if (mInterstitialAd.isLoaded()) {
				mInterstitialAd.show(); 
			}
		}
	}

	class LoadAdListener extends AdListener {
		@Override
		public void onAdLoaded() {
			if (mInterstitialAd.isLoaded()) {
			}
		}
	}
	

	class ThanksClickListener implements DialogInterface.OnClickListener {
	public void onClick(DialogInterface p1, int p2) {
			// Only closes the dialog.
			p1.dismiss();
			
		}
	}
	class ContactClickListener implements DialogInterface.OnClickListener {
	public void onClick(DialogInterface p1, int p2) {
			
			// Fbguide.this is passed because inside this inner class plain this is the listener,
			// not the activity.
			Dev.startProfile(Fbguide.this, "100000000000000");
			
		}
	}
}
