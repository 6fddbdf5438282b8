/*
 * Shows a static guide screen with Google Mobile Ads banners and interstitials plus share, about
 * and rate actions. onCreate sets the layout, builds a first interstitial watched by
 * ShowAdListener, then calls adBackload. adBackload puts a second interstitial in the shared
 * mInterstitialAd field and loads four banners. Every later show() call, from the back button or
 * onClick, acts on whatever the field holds by then.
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

public class Uninormal extends AppCompatActivity 
{

	/**
	 * Shared by onCreate, adBackload, both ad listeners and the click handlers; after onCreate it
	 * holds the second interstitial.
	 */
	private InterstitialAd mInterstitialAd;
	/**
	 * Overwritten for each banner, so after adBackload it refers to the adView4 banner.
	 */
	private AdView madView;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.uni_normal);
		MobileAds.initialize(this, getString(R.string.inter_ad_code) );

		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId( getString( R.string.inter_ad_code2 ) );

		AdRequest request = new AdRequest.Builder().build();
		mInterstitialAd.loadAd( request );


		// ShowAdListener is attached to this first interstitial, but it reads the field, not this
		// instance, when its callback runs.
		mInterstitialAd.setAdListener( new ShowAdListener() );

		adBackload();
	}

	// Replaces the interstitial with a second one and loads the banner ads.
	private void adBackload() 
	{
		// Uses the two string resources the other way round from onCreate: inter_ad_code2 for
		// initialize, inter_ad_code as the unit id.
		MobileAds.initialize(this, getString(R.string.inter_ad_code2) );
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId( getString( R.string.inter_ad_code ) );
		AdRequest request = new AdRequest.Builder().build();
		mInterstitialAd.loadAd( request );

		mInterstitialAd.setAdListener( new LoadListener() );


		// The uni_normal layout must contain all four banner ids, since each lookup is used
		// without a null check.
		madView = (AdView) findViewById( R.id.adView);
		AdRequest adRequest1 = new AdRequest.Builder().build();
		madView.loadAd(adRequest1);

		madView = (AdView) findViewById( R.id.adView2 );
		madView.loadAd( new AdRequest.Builder().build() );

		madView = (AdView) findViewById( R.id.adView3);
		madView.loadAd( new AdRequest.Builder().build() );

		madView = (AdView) findViewById(R.id.adView4);
		madView.loadAd( new AdRequest.Builder().build() );
	}

	@Override
	public void onBackPressed()
	{
		// Asks the current interstitial to show, then lets the default back handling finish the
		// activity.
		mInterstitialAd.show();
		super.onBackPressed();
	}

	/**
	 * Dispatches on the clicked view's id; ids not listed here match no case and nothing happens.
	 */
	public void onClick( View view ) 
	{

		switch ( view.getId() ) 
		{
			case R.id.shareApp:

				mInterstitialAd.show();

				Intent shareIntent = new Intent( android.content.Intent.ACTION_SEND );
				shareIntent.setType( "text/plain" );
				// The shared text is the Play Store listing URL with this package name appended as
				// the id parameter.
				shareIntent.putExtra(android.content.Intent.EXTRA_TEXT,  "https://play.google.com/store/apps/details?id=" + this.getPackageName() );
				this.startActivity( 
					Intent.createChooser( 
						shareIntent,
						"Share with your friends" 
					) 
				);

			break;


			case R.id.aboutApp:

				mInterstitialAd.show();

				AlertDialog.Builder build = new AlertDialog.Builder( this );
				// Not cancelable, so only the two dialog buttons close it.
				build.setCancelable(false);
				build.setTitle(  "About " + getString(R.string.app_name) + " App" ); 
				build.setMessage("This application Developed By Sample Author ( XYZ Studio )"
								+ "\n\n"
								+ "Product Of Example Studio Co.Ltd"
								+ "\n\n"
								+ "Special thank to Credit all. Thank You So Much."
								+ "\n\n"
								+ "Copyright to 2017 - 2047"
							);
				build.setPositiveButton("Contact Me", new ContactListener() );
				build.setNegativeButton("Thank", new ThankListener() );
				build.create().show();
				break;


			case R.id.rateApp:

				mInterstitialAd.show();

				// Same store URL as the share case, opened with ACTION_VIEW.
				String link = "https://play.google.com/store/apps/details?id=" + this.getPackageName();
				Uri uri = Uri.parse( link );

				Intent rateIntent = new Intent(
					Intent.ACTION_VIEW,
					uri
				);


				this.startActivity( rateIntent );

			break;
		}
	}


	class ShowAdListener extends AdListener
	{

		@Override
		public void onAdLoaded() 
		{
			// When the first interstitial loads, this checks and shows the interstitial the field
			// holds at that moment, which after adBackload is the second one.
			if ( mInterstitialAd.isLoaded() ) 
			{
				mInterstitialAd.show();
				return;
			} 

		}
	}

	class LoadListener extends AdListener
	{
		@Override
		public void onAdLoaded() 
		{
			if ( mInterstitialAd.isLoaded() ) 
			{

			} 
		}
	}

	class ContactListener implements DialogInterface.OnClickListener 
	{

		@Override
		public void onClick(DialogInterface p1, int p2)
		{

			Dev.startProfile( Uninormal.this, "000000000000000" );
		}
	}

	class ThankListener implements DialogInterface.OnClickListener
	{

		@Override
		public void onClick(DialogInterface p1, int p2) 
		{
			// Closes the about dialog through the interface passed to the callback.
			p1.dismiss();
		}

	}

}
