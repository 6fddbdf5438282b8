/*
 * Shows the device's maker, model and Android release, loads Google Mobile Ads banners and
 * interstitials, and routes clicks to other screens. onCreate fills three text views from Build,
 * builds a first interstitial watched by ShowAdListener, then calls adBackload. adBackload swaps
 * in a second interstitial and loads six banners. The share, about and rate clicks and the back
 * button call show() on the current interstitial. The remaining click cases only start other
 * activities and show no ad.
 */
package com.zenbedor.mobileguideapp;

import adrt.ADRTLogCatReader;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Uniguide extends AppCompatActivity 
{

	/**
	 * Refers to the second interstitial once onCreate returns, because adBackload overwrites the
	 * first.
	 */
	private InterstitialAd mInterstitialAd;
	/**
	 * Ends up pointing at the adView6 banner, since each lookup in adBackload overwrites it.
	 */
	private AdView madView;


	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.uni_guide);

		// Show the device's manufacturer, model and Android version
		String manufacture = Build.MANUFACTURER;
		// These Build fields are read once at creation and are not refreshed while the screen is
		// open.
		String model = Build.MODEL;
		String version = android.os.Build.VERSION.RELEASE;

		// The uni_guide layout must contain these three ids, since the views are used without a
		// null check.
		TextView manufactures = (TextView) findViewById(R.id.manufacture);
		TextView models = (TextView) findViewById(R.id.model);
		TextView versions = (TextView) findViewById(R.id.version);

		manufactures.setText(manufacture);
		models.setText(model);
		versions.setText(version);



		// inter_ad_code is passed to initialize here and inter_ad_code2 becomes the unit id;
		// adBackload uses them the other way round.
		MobileAds.initialize(this, getString(R.string.inter_ad_code) );

		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId( getString( R.string.inter_ad_code2 ) );

		AdRequest request = new AdRequest.Builder().build();
		mInterstitialAd.loadAd( request );


		mInterstitialAd.setAdListener( new ShowAdListener() );

		// adBackload replaces mInterstitialAd, so later show() calls use the second interstitial;
		// ShowAdListener keeps the first.
		adBackload();
	}

	// Replaces the interstitial with a second one and loads the banner ads.
	private void adBackload() 
	{
		// Runs a second initialize call and builds a new interstitial, dropping the field's only
		// reference to the first one; ShowAdListener still holds it.
		MobileAds.initialize(this, getString(R.string.inter_ad_code2) );
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId( getString( R.string.inter_ad_code ) );
		AdRequest request = new AdRequest.Builder().build();
		mInterstitialAd.loadAd( request );

		mInterstitialAd.setAdListener( new LoadListener() );


		// All six banner ids must exist in uni_guide, since each result is used without a null
		// check; each banner gets its own request.
		madView = (AdView) findViewById( R.id.adView);
		AdRequest adRequest1 = new AdRequest.Builder().build();
		madView.loadAd(adRequest1);

		madView = (AdView) findViewById( R.id.adView2 );
		madView.loadAd( new AdRequest.Builder().build() );

		madView = (AdView) findViewById( R.id.adView3);
		madView.loadAd( new AdRequest.Builder().build() );

		madView = (AdView) findViewById(R.id.adView4);
		madView.loadAd( new AdRequest.Builder().build() );

		madView = (AdView) findViewById(R.id.adView5);
		madView.loadAd( new AdRequest.Builder().build() );

		madView = (AdView) findViewById(R.id.adView6);
		madView.loadAd( new AdRequest.Builder().build() );
	}

	@Override
	public void onBackPressed()
	{
		// Calls show() on the second interstitial before the default back handling closes the
		// screen.
		mInterstitialAd.show();
		super.onBackPressed();
	}

	/**
	 * Handles clicks from the views whose ids appear below; unlisted ids fall through every case
	 * and do nothing.
	 */
	public void onClick( View view ) 
	{
		// Shared by the navigation cases below; each case assigns it before use.
		Intent bookIntent;
		switch ( view.getId() ) 
		{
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
				// Not cancelable, so only the Contact Me and Thank buttons close it.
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

				// Builds the same store URL as the share case and opens it with ACTION_VIEW.
				String link = "https://play.google.com/store/apps/details?id=" + this.getPackageName();
				Uri uri = Uri.parse( link );

				Intent rateIntent = new Intent(
					Intent.ACTION_VIEW,
					uri
				);


				this.startActivity( rateIntent );

			break;

			case R.id.normalChange:
				// The navigation cases use explicit intents naming a class in this app, so no
				// chooser appears and no interstitial is shown first.
				bookIntent = new Intent(this,  Uninormal.class );
				this.startActivity( bookIntent );
			break;

			case R.id.appChange:
				bookIntent = new Intent(this,  Book9.class );
				this.startActivity( bookIntent );
			break;

			case R.id.rootGuide:
				bookIntent = new Intent(this,  Book10.class );
				this.startActivity( bookIntent );
			break;

			case R.id.appChangeTwo:
				bookIntent = new Intent(this,  Book11.class );
				this.startActivity( bookIntent );
			break;

			case R.id.uniApps:
				bookIntent = new Intent(this,  Book12.class );
				this.startActivity( bookIntent );
			break;

			case R.id.uniCheck:
				// Opens the screen with the WebView page and the font-check dialog.
				bookIntent = new Intent(this,  Unicheck.class );
				this.startActivity( bookIntent );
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
		 * Set when onCreate constructs this listener, before adBackload replaces the field, so it
		 * keeps the first interstitial.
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

			Dev.startProfile( Uniguide.this, "000000000000000" );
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
