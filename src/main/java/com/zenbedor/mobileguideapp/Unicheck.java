/*
 * Shows a bundled HTML page in a WebView and surrounds it with Google Mobile Ads banners and
 * interstitials. onCreate sets the layout, loads the page, builds a first interstitial watched by
 * ShowAdListener, then calls adBackload. adBackload replaces the mInterstitialAd field with a
 * second interstitial and loads four banners. The back button and the share, about and rate clicks
 * then call show() on whatever interstitial the field holds. onClick dispatches on view id, and
 * two inner listeners handle the about dialog's buttons.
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
import android.webkit.WebView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Unicheck extends AppCompatActivity 
{

	/**
	 * Holds the first interstitial only until adBackload runs; from then on it refers to the
	 * second one, which onBackPressed and onClick show.
	 */
	private InterstitialAd mInterstitialAd;
	/**
	 * Reassigned for each banner, so after adBackload it refers to the adView4 banner.
	 */
	private AdView madView;

	private WebView webView;


	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.uni_check);

		this.webView = (WebView) findViewById(R.id.WebViewCheck);
		this.webView.loadUrl("file:///android_asset/index.html");

		MobileAds.initialize(this, getString(R.string.inter_ad_code) );

		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId( getString( R.string.inter_ad_code2 ) );

		AdRequest request = new AdRequest.Builder().build();
		mInterstitialAd.loadAd( request );


		// The listener is built while the field still holds the first interstitial, one line
		// before adBackload replaces it.
		mInterstitialAd.setAdListener( new ShowAdListener() );
		adBackload();

	}

	// Replaces the interstitial with a second one and loads the banner ads.
	private void adBackload() 
	{
		// Swaps the roles the two string resources had in onCreate: inter_ad_code2 goes to
		// initialize and inter_ad_code becomes the unit id.
		MobileAds.initialize(this, getString(R.string.inter_ad_code2) );
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId( getString( R.string.inter_ad_code ) );
		AdRequest request = new AdRequest.Builder().build();
		mInterstitialAd.loadAd( request );

		mInterstitialAd.setAdListener( new LoadListener() );

		// Each lookup is used without a null check, so the uni_check layout must contain all four
		// banner ids; each banner gets its own fresh request.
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
		// Asks the second interstitial to show before the default back handling finishes the
		// activity.
		mInterstitialAd.show();
		super.onBackPressed();
	}

	/**
	 * Receives clicks from views with the ids listed below; any other id matches no case and
	 * nothing happens.
	 */
	public void onClick( View view ) 
	{
		switch ( view.getId() ) 
		{
			case R.id.systemFontCheck:
				// A button-less message dialog; it stays cancelable by default, so back or an
				// outside tap closes it.
				AlertDialog.Builder b = new AlertDialog.Builder(this);
				b.setMessage("\u1001\u1004\u103a\u1001\u1004\u103a\u1000\u102d\u102f\u1000\u103b\u103d\u1014\u103a\u1010\u1031\u102c\u103a\u1021\u101b\u1019\u103a\u1038\u1001\u103b\u1005\u103a\u1010\u101a\u103a\u104b");
				b.create().show();			

				break;

			case R.id.shareApp:

				mInterstitialAd.show();

				Intent shareIntent = new Intent( android.content.Intent.ACTION_SEND );
				shareIntent.setType( "text/plain" );
				// The shared text is the Play Store listing URL with this app's package name
				// appended as the id parameter.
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
				// Not cancelable, so back and outside taps leave it open and only its two buttons
				// close it.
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

				// Builds the same store URL used for sharing and opens it with ACTION_VIEW, so any
				// app that handles that URL can show it.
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




	/**
	 * Shows the interstitial it is set on as soon as that one loads, though adBackload has put
	 * another one in the field by then.
	 */
	class ShowAdListener extends AdListener
	{
		/**
		 * This initializer runs when onCreate constructs the listener, so the reference stays on
		 * the first interstitial after the field moves on.
		 */
		private final InterstitialAd ad = mInterstitialAd;

		@Override
		public void onAdLoaded() 
		{
			if ( ad.isLoaded() ) 
			{
				ad.show();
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

			Dev.startProfile( Unicheck.this, "000000000000000" );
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
