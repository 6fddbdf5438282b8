/*
 * Shows the main menu with three banner ads and a full-screen interstitial ad, and sends each tap
 * to onClick(View), which switches on the tapped view's id. onCreate starts the mobile ads SDK and
 * begins loading the interstitial. A listener shows the interstitial as soon as it has loaded, and
 * then each of three banner slots requests its own ad. The share, rate and about taps first call
 * show on that same interstitial, then send an intent or open a dialog. Book taps start other
 * activities, and book11 opens a dialog with two store links. Pressing back asks for confirmation
 * before the screen closes.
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

public class Choose extends AppCompatActivity{
	
	/**
	 * Created once in onCreate and reused by onClick. Because its listener shows it on load, it
	 * can appear right after the screen opens, not only after a tap.
	 */
	private InterstitialAd mInterstitialAd;
	/**
	 * Points at whichever banner was looked up last. onCreate sets it to adView, adView2 and
	 * adView3 in turn, so afterwards it refers to adView3.
	 */
	private AdView madView;
@Override
protected void onCreate(Bundle savedInstanceState) {
ADRTLogCatReader.onContext(this, "com.aide.ui");
super.onCreate(savedInstanceState);
setContentView(R.layout.choose);
    // Has to run before any ad below is requested. The app-level code comes from inter_ad_code,
    // while the interstitial unit uses the separate resource inter_ad_code2.
    MobileAds.initialize(this, getString(R.string.inter_ad_code));

        // Create Interstitial Ad
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.inter_ad_code2));

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Show the interstitial as soon as it has loaded
                if (mInterstitialAd.isLoaded())
                    mInterstitialAd.show();
            }
        });
      
        
        // Each banner gets its own freshly built AdRequest. The ids adView, adView2 and adView3
        // must all exist in the choose layout, or findViewById returns null and loadAd throws.
        madView = (AdView)findViewById(R.id.adView);
                        AdRequest.Builder builder = new AdRequest.Builder();
                        AdRequest ar = builder.build();
                        madView.loadAd(ar);
        madView = (AdView)findViewById(R.id.adView2);
                        AdRequest.Builder builder2 = new AdRequest.Builder();
                        AdRequest ar2 = builder2.build();
                        madView.loadAd(ar2);
                         madView = (AdView)findViewById(R.id.adView3);
                        AdRequest.Builder builder3 = new AdRequest.Builder();
                        AdRequest ar3 = builder3.build();
                        madView.loadAd(ar3);
}
    /**
     * Back never closes the screen by itself. It only opens the confirmation dialog, and finish
     * runs from that dialog's Yes button.
     */
    @Override
public void onBackPressed() {
showAlertDialog();
}

/*
* Show a dialog before exit application
*/
private void showAlertDialog() {
AlertDialog.Builder builder = new AlertDialog.Builder(this);
// Not cancelable, so an outside tap or another back press leaves the dialog open and the user must
// pick Yes or No.
builder.setCancelable(false);
builder.setTitle(getString(R.string.app_name));
builder.setMessage("Do you want to exit");

builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
public void onClick(DialogInterface dialog, int which) {

  // finish closes only this activity. Any activities below it on the back stack stay there.
  finish();
}
});
builder.setNegativeButton("No", new DialogInterface.OnClickListener() {

public void onClick(DialogInterface dialog, int which) {
// No just closes the dialog and returns to the menu.
dialog.dismiss();
}
});
AlertDialog alert = builder.create();
alert.show();
}

/**
 * An id that matches no case falls through the switch and the tap does nothing.
 */
public void onClick(View view) {
switch (view.getId()) {
	
	
case R.id.shareApp:
			mInterstitialAd.show();

        Intent share = new Intent(Intent.ACTION_SEND);
	share.setType("text/plain");
	share.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=" + getPackageName());
	startActivity(Intent.createChooser(share,"Share with your friends"));
	break;
	
case R.id.rateApp:
 			mInterstitialAd.show();
        // ACTION_VIEW on the web store URL lets the system choose the handler, such as a store app
        // or a browser, for this package's listing.
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
	startActivity(goToMarket); 
	break;

case R.id.aboutApp:
	    mInterstitialAd.show();
	    
            AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
            // Not cancelable, so only the two buttons close this dialog.
            builder1.setCancelable(false);
            builder1.setTitle("About " + getString(R.string.app_name) + " App");
            builder1.setMessage("This application Developed By Example Dev ( Sample Studio )" +"\n\n" + "Product Of Example Apps Co.Ltd" + "\n\n" + "Special thank to Credit all. Thank You So Much." + "\n\n" + "Copyright to 2017 - 2047");

            builder1.setPositiveButton("Contact Me", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {                                  
                            // Passes the id string unchanged to Dev.startProfile. That method
                            // tries the fb: scheme first and falls back to the web address.
                            Dev.startProfile(Choose.this, "100000000000000");
                            }
                    });
            builder1.setNegativeButton("Thank", new DialogInterface.OnClickListener() {
               
                    public void onClick(DialogInterface dialog, int which) {
                            // The Thank button only dismisses the dialog.
                            dialog.dismiss();
                            }
                    });
            AlertDialog alert1 = builder1.create();
            alert1.show();
	break;

case R.id.book01:
        // The case ids do not follow the class numbers: book03 opens Book7 and book06 opens
        // Book13. To change where a button leads, edit its case rather than going by the id
        // suffix.
        Intent book01 = new Intent(Choose.this, Fbguide.class);
            startActivity(book01);
	break;
	
case R.id.book02:
        Intent book02 = new Intent(Choose.this, Vbguide.class);
            startActivity(book02);
	break;

case R.id.book03:
        Intent book03 = new Intent(Choose.this, Book7.class);
            startActivity(book03);
	break;
	
case R.id.book04:
        Intent book04 = new Intent(Choose.this, Book8.class);
            startActivity(book04);
	break;

case R.id.book05:

        Intent book05 = new Intent(Choose.this, Uniguide.class);
            startActivity(book05);
	break;

case R.id.book06:

        Intent book06 = new Intent(Choose.this, Book13.class);
            startActivity(book06);
	break;

case R.id.book11:
           // Unlike the about and exit dialogs, this one keeps the builder's default of being
           // cancelable, so back or an outside tap closes it.
           AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
           builder2.setTitle("Update to " + getString(R.string.app_name) + " Pro");
           builder2.setMessage("Unicode ==> \u1015\u102d\u102f\u1019\u102d\u102f\u1000\u1031\u102c\u1004\u103a\u1038\u1019\u103d\u1014\u103a\u101e\u1031\u102c \u1014\u100a\u103a\u1038\u101c\u1019\u103a\u1038\u1021\u101e\u1005\u103a\u1019\u103b\u102c\u1038 \u1014\u103e\u1004\u103a\u1037 \u1021\u1015\u1010\u103a\u1005\u1025\u103a\u1016\u102f\u1014\u103a\u1038\u1018\u1031\u101c\u103a\u1000\u1036\u1005\u1019\u103a\u1038\u1019\u103e\u102f\u1010\u103d\u1031 \u1015\u103c\u102f\u101c\u102f\u1015\u103a\u1014\u102d\u102f\u1004\u103a\u1019\u101a\u103a\u1037 Pro \u1017\u102c\u1038\u101b\u103e\u1004\u103a\u1038 ( Mobile Guide App Pro ) \u1012\u1031\u102b\u1004\u103a\u1038\u101c\u102f\u200b\u1012\u103a\u101b\u101a\u1030\u101b\u1014\u103a \u200b\u1005\u1005\u103a\u1006\u1031\u1038\u1000\u103c\u100a\u103a\u1037\u1015\u102b\u104b \u1000\u103b\u103d\u1014\u103a\u1010\u1031\u102c\u103a\u1010\u102d\u102f\u1037\u1018\u1000\u103a\u1019\u103e Pro \u1000\u102d\u102f \u1011\u102f\u1010\u103a\u101c\u102f\u1015\u103a\u1015\u103c\u102e\u1038\u1015\u102b\u1000 ( Google Playstore )  \u1000\u102d\u102f\u1014\u103e\u102d\u1015\u103a\u101c\u103b\u103e\u1004\u103a Mobile Guide App Pro \u1000\u102d\u102f\u1019\u103c\u1004\u103a\u1010\u103d\u1031\u1037\u101b\u1019\u100a\u103a\u1016\u103c\u1005\u103a\u104d \u1019\u1015\u103c\u102e\u1038\u1006\u102f\u1036\u1038\u101e\u1031\u1038\u1015\u102b\u1000 Item not found \u101e\u102c\u1019\u103c\u1004\u103a\u1010\u103d\u1031\u1037\u101b\u1015\u102b\u1019\u101a\u103a\u104b ( APK Pure )  \u1000\u102d\u102f\u1014\u103e\u102d\u1015\u103a\u101c\u103b\u103e\u1004\u103a Mobile Guide App Pro \u1000\u102d\u102f\u1019\u103c\u1004\u103a\u1010\u103d\u1031\u1037\u101b\u1019\u100a\u103a\u1016\u103c\u1005\u103a\u104d \u1019\u1015\u103c\u102e\u1038\u1006\u102f\u1036\u1038\u101e\u1031\u1038\u1015\u102b\u1000 404 Page Not Found \u101e\u102c\u1019\u103c\u1004\u103a\u1010\u103d\u1031\u1037\u101b\u1015\u102b\u1019\u101a\u103a\u104b \u1000\u103b\u1031\u1038\u1007\u1030\u1038\u1010\u1004\u103a\u1015\u102b\u1010\u101a\u103a\u104b" + "\n\n"+ "Zawgyi ==> \u1015\u102d\u102f\u1019\u102d\u102f\u1031\u1000\u102c\u1004\u1039\u1038\u1019\u103c\u1014\u1039\u1031\u101e\u102c \u1014\u100a\u1039\u1038\u101c\u1019\u1039\u1038\u1021\u101e\u1005\u1039\u1019\u103a\u102c\u1038 \u108f\u103d\u1004\u1039\u1037 \u1021\u1015\u1010\u1039\u1005\u1025\u1039\u1016\u102f\u1014\u1039\u1038\u1031\u1018\u101c\u1039\u1000\u1036\u1005\u1019\u1039\u1038\u1019\u1088\u1031\u1010\u103c \u103b\u1015\u1033\u101c\u102f\u1015\u1039\u1014\u102d\u102f\u1004\u1039\u1019\u101a\u1039\u1037 Pro \u1017\u102c\u1038\u101b\u103d\u1004\u1039\u1038 ( Mobile Guide App Pro ) \u1031\u1012\u102b\u1004\u1039\u1038\u101c\u102f\u200b\u1012\u1039\u101b\u101a\u1030\u101b\u1014\u1039 \u200b\u1005\u1005\u1039\u1031\u1006\u1038\u107e\u1000\u100a\u1039\u1037\u1015\u102b\u104b \u1000\u103c\u107d\u1014\u1039\u1031\u1010\u102c\u1039\u1010\u102d\u102f\u1094\u1018\u1000\u1039\u1019\u103d Pro \u1000\u102d\u102f \u1011\u102f\u1010\u1039\u101c\u102f\u1015\u1039\u107f\u1015\u102e\u1038\u1015\u102b\u1000 ( Google Playstore )  \u1000\u102d\u102f\u108f\u103d\u102d\u1015\u1039\u101c\u103d\u103a\u1004\u1039 Mobile Guide App Pro \u1000\u102d\u102f\u103b\u1019\u1004\u1039\u1031\u1010\u103c\u1095\u101b\u1019\u100a\u1039\u103b\u1016\u1005\u1039\u104d \u1019\u107f\u1015\u102e\u1038\u1006\u102f\u1036\u1038\u1031\u101e\u1038\u1015\u102b\u1000 Item not found \u101e\u102c\u103b\u1019\u1004\u1039\u1031\u1010\u103c\u1095\u101b\u1015\u102b\u1019\u101a\u1039\u104b ( APK Pure )  \u1000\u102d\u102f\u108f\u103d\u102d\u1015\u1039\u101c\u103d\u103a\u1004\u1039 Mobile Guide App Pro \u1000\u102d\u102f\u103b\u1019\u1004\u1039\u1031\u1010\u103c\u1095\u101b\u1019\u100a\u1039\u103b\u1016\u1005\u1039\u104d \u1019\u107f\u1015\u102e\u1038\u1006\u102f\u1036\u1038\u1031\u101e\u1038\u1015\u102b\u1000 404 Page Not Found \u101e\u102c\u103b\u1019\u1004\u1039\u1031\u1010\u103c\u1095\u101b\u1015\u102b\u1019\u101a\u1039\u104b \u1031\u1000\u103a\u1038\u1007\u1030\u1038\u1010\u1004\u1039\u1015\u102b\u1010\u101a\u1039\u104b");

           builder2.setPositiveButton("Google Playstore", new DialogInterface.OnClickListener() {
           public void onClick(DialogInterface dialog, int which) {
            // The Pro listing is this package name plus ".pro". For example,
            // com.zenbedor.mobileguideapp becomes com.zenbedor.mobileguideapp.pro.
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName() + ".pro");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(goToMarket);
        }
    });
    // The negative button is a second destination, not a cancel. It opens the m.apkpure.com page
    // for this package name plus ".pro", the same suffix the store button uses.
    builder2.setNegativeButton("APK Pure", new DialogInterface.OnClickListener() {

        public void onClick(DialogInterface dialog, int which) {
            Uri uri = Uri.parse("https://m.apkpure.com/p/" + getPackageName() + ".pro");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(goToMarket);
        }
    });
    AlertDialog alert2 = builder2.create();
    alert2.show();

	break;
                                      
// book07 to book10 come after book11 in the source. A switch matches by value, so the order of the
// cases has no effect.
case R.id.book07:
        Intent book07 = new Intent(Choose.this, Book14.class);
            startActivity(book07);
	break;

case R.id.book08:
        Intent book08 = new Intent(Choose.this, Book15.class);
            startActivity(book08);
	break;
	
case R.id.book09:
        Intent book09 = new Intent(Choose.this, Book16.class);
            startActivity(book09);
	break;

case R.id.book10:
        Intent book10 = new Intent(Choose.this, Book17.class);
            startActivity(book10);
	break;
	
	
            
    }
}
}
