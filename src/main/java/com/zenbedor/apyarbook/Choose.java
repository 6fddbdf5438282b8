/*
 * Menu screen of the app: onCreate loads an interstitial ad and two banner ads, and onClick sends
 * each clicked view, chosen by its id, to sharing, an about dialog, the store page or one of
 * twenty book activities. The interstitial field is shared by onCreate, which creates and loads
 * it, and InterstitialAdListener, which shows it once loading finishes. Back press opens a
 * confirmation dialog whose listeners either finish the activity or just close the dialog.
 */
package com.zenbedor.apyarbook;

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

public class Choose extends AppCompatActivity {
    
    /**
     * Points at each banner in turn; after onCreate it refers to the adView2 banner only.
     */
    private AdView madView;
    
    /**
     * Set up in onCreate and read again by InterstitialAdListener when its load completes.
     */
    private InterstitialAd mInterstitialAd;
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, which look the banners up
        // in it.
        setContentView(R.layout.choose);
        
        
        // Starts the ads SDK with the ID in the inter_ad_code string; the interstitial's unit ID
        // comes from the separate inter_ad_code2 string.
        MobileAds.initialize(this, getString(R.string.inter_ad_code));
        
        mInterstitialAd = new InterstitialAd(this);
        
        mInterstitialAd.setAdUnitId(getString(R.string.inter_ad_code2));
        
        AdRequest adRequest = new AdRequest.Builder()
                                   .build();
        // With the listener attached next, the interstitial shows itself as soon as this load
        // finishes, with no user action.
        mInterstitialAd.loadAd(adRequest);
        
        mInterstitialAd.setAdListener(new InterstitialAdListener());
        
        
        // Each banner gets its own new request; the field is reassigned, so the first AdView is
        // not kept in it.
        madView = (AdView)findViewById(R.id.adView);
        
        madView.loadAd(new AdRequest.Builder().build());
        
        madView = (AdView)findViewById(R.id.adView2);
        
        madView.loadAd(new AdRequest.Builder().build());
    }
    @Override
    public void onBackPressed() {
        // Replaces the default back action, which would finish the activity at once; here the
        // screen closes only through the dialog's Yes button.
        showAlertDialog();
    }
    private void showAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so tapping outside or pressing back again does not dismiss it; the user
        // has to pick Yes or No.
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage("Do you want to exit");
        builder.setPositiveButton("Yes" ,
            new ExitYesListener());
        builder.setNegativeButton("No" ,
            new ExitNoListener());
        AlertDialog ad = builder.create();
        ad.show();
    }
    /**
     * Yes calls finish on the enclosing Choose activity, closing this screen.
     */
    class ExitYesListener implements DialogInterface.OnClickListener {
        ExitYesListener() {
            
        }
        @Override
        public void onClick(DialogInterface dialog, int which) {
            finish();
        }
        
    }
    /**
     * No only dismisses the dialog and leaves the menu screen open.
     */
    class ExitNoListener implements DialogInterface.OnClickListener {
        ExitNoListener() {
            
        }
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
        
    }
    /**
     * Shows the interstitial the moment it reports loaded; isLoaded is checked again before show
     * is called.
     */
    class InterstitialAdListener extends AdListener {
        InterstitialAdListener() {
            
        }
        @Override
        public void onAdLoaded() {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
        }
        
    }
    /**
     * Dispatches on the clicked view's id; an id matching no case falls out of the switch and
     * nothing happens.
     */
    public void onClick(View v){
        switch (v.getId()){
            case R.id.shareApp :
                // Builds a plain-text share intent whose text is the store link made from this
                // app's package name, wrapped in a chooser so the user picks the receiving app.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" +getPackageName());
                startActivity(Intent.createChooser(sendIntent, "Share with your friends"));
                break;
            case R.id.aboutApp :
                // Like the exit dialog, the about dialog cannot be cancelled, so only its Thank
                // button closes it.
                AlertDialog.Builder dlg = new AlertDialog.Builder(this);
                dlg.setCancelable(false);
                dlg.setTitle("About " +getString(R.string.app_name) +" App");
                // The message is a fixed string literal, not a resource, so it shows the same text
                // whatever the device language.
                dlg.setMessage("\u101a\u1030\u1014\u102e\u1000\u102f\u1012\u103a\u1016\u103c\u1004\u103a\u1037\u1016\u1010\u103a\u101b\u1014\u103a ~ \u1021\u1015\u103c\u102c\u1005\u102c\u1021\u102f\u1015\u103a\u1019\u103b\u102c\u1038 \u1000\u102d\u102f \u1021\u1000\u1031\u102c\u1004\u103a\u1038\u1006\u102f\u1036\u1038\u1016\u1010\u103a\u101b\u103e\u102f\u1014\u102d\u102f\u1004\u103a\u101e\u100a\u103a\u1037 Apyar Book \u1021\u1015\u101c\u102e\u1000\u1031\u1038\u101b\u103e\u1004\u103a\u1038 \u1016\u103c\u1005\u103a\u1015\u102b\u1010\u101a\u103a\u104b \u101a\u1001\u102f Apyar Book \u1000\u1010\u1031\u102c\u1037 \u1021\u1001\u103c\u102c\u1038 \u1021\u1015\u101c\u102e\u1000\u1031\u1038\u101b\u103e\u1004\u103a\u1038 \u1010\u103d\u1031\u1011\u1015\u103a\u1000\u1031\u102c\u1004\u103a\u1038\u1019\u101a\u103a\u101c\u102d\u102f\u1037\u1019\u103b\u103e\u1031\u102c\u103a\u101c\u1004\u103a\u1037\u1015\u102b\u1010\u101a\u103a\u104b \u1000\u103c\u102d\u102f\u1000\u103a\u1000\u103b\u1019\u101a\u103a\u101c\u102d\u102f\u1037\u101c\u1032 \u1019\u103b\u103e\u1031\u102c\u103a\u101c\u1004\u103a\u1037\u1015\u102b\u1010\u101a\u103a\u104b \u1005\u102c\u1021\u102f\u1015\u103a\u1010\u103d\u1031\u1000\u101c\u100a\u103a\u1038 \u1019\u103b\u102c\u1038\u101c\u103d\u1014\u103a\u1038\u1010\u1031\u102c\u1037 \u1016\u1010\u103a\u1019\u1000\u102f\u1014\u103a\u1018\u1030\u1038\u1014\u1031\u102c\u103a\u104b \u1000\u103c\u102d\u102f\u1000\u103a\u1010\u101a\u103a\u1006\u102d\u102f\u101b\u1004\u103a Playstore \u1019\u103e\u102c 5 Star \u101c\u1031\u1038\u1014\u1032\u1037 Review \u1015\u1031\u1038\u1014\u1031\u102c\u103a\u104b \u1014\u1031\u102c\u1000\u103a\u1011\u1000\u103a \u1005\u102c\u1021\u102f\u1015\u103a\u1005\u1004\u103a \u1010\u103d\u1031 \u1021\u1019\u103b\u102c\u1038\u1000\u103c\u102e\u1038\u1011\u1015\u103a\u1011\u100a\u103a\u1037\u1015\u1031\u1038\u1019\u101a\u103a\u101c\u1031\u1014\u1031\u102c\u103a\u104b \u1000\u103c\u102d\u102f\u1000\u103a\u1010\u101a\u103a\u1006\u102d\u102f\u101b\u1004\u103a\u101c\u100a\u103a\u1038 Share \u1016\u102d\u102f\u1037\u1019\u1019\u1031\u1037\u1015\u102b\u1014\u1032\u1037\u1025\u102e\u1038\u104b\n\nDeveloped By Sample Studio ( Sample Team )\nFacebook : www.facebook.com/SampleTeam\nFacebook Page : www.facebook.com/SampleStudioPage\n\n\u1031\u1007\u102c\u1039\u1002\u103a\u102e\u103b\u1016\u1004\u1039\u1037\u1016\u1010\u1039\u101b\u1014\u1039 ~ \u1021\u103b\u1015\u102c\u1005\u102c\u1021\u102f\u1015\u1039\u1019\u103a\u102c\u1038 \u1000\u102d\u102f \u1021\u1031\u1000\u102c\u1004\u1039\u1038\u1006\u102f\u1036\u1038\u1016\u1010\u1039\u101b\u1088\u1014\u102d\u102f\u1004\u1039\u101e\u100a\u1039\u1037 Apyar Book \u1021\u1015\u101c\u102e\u1031\u1000\u1038\u101b\u103d\u1004\u1039\u1038 \u103b\u1016\u1005\u1039\u1015\u102b\u1010\u101a\u1039\u104b \u101a\u1001\u102f Apyar Book \u1000\u1031\u1010\u102c\u1037 \u1021\u103b\u1001\u102c\u1038 \u1021\u1015\u101c\u102e\u1031\u1000\u1038\u101b\u103d\u1004\u1039\u1038 \u1031\u1010\u103c\u1011\u1015\u1039\u1031\u1000\u102c\u1004\u1039\u1038\u1019\u101a\u1039\u101c\u102d\u102f\u1094\u1031\u1019\u103d\u103a\u102c\u1039\u101c\u1004\u1039\u1037\u1015\u102b\u1010\u101a\u1039\u104b \u1080\u1000\u102d\u1033\u1000\u1039\u1000\u103a\u1019\u101a\u1039\u101c\u102d\u102f\u1094\u101c\u1032 \u1031\u1019\u103d\u103a\u102c\u1039\u101c\u1004\u1039\u1037\u1015\u102b\u1010\u101a\u1039\u104b \u1005\u102c\u1021\u102f\u1015\u1039\u1031\u1010\u103c\u1000\u101c\u100a\u1039\u1038 \u1019\u103a\u102c\u1038\u101c\u103c\u1014\u1039\u1038\u1031\u1010\u102c\u1037 \u1016\u1010\u1039\u1019\u1000\u102f\u1014\u1039\u1018\u1030\u1038\u1031\u1014\u102c\u1039\u104b \u1080\u1000\u102d\u1033\u1000\u1039\u1010\u101a\u1039\u1006\u102d\u102f\u101b\u1004\u1039 Playstore \u1019\u103d\u102c 5 Star \u1031\u101c\u1038\u1014\u1032\u1095 Review \u1031\u1015\u1038\u1031\u1014\u102c\u1039\u104b \u1031\u1014\u102c\u1000\u1039\u1011\u1000\u1039 \u1005\u102c\u1021\u102f\u1015\u1039\u1005\u1004\u1039 \u1031\u1010\u103c \u1021\u1019\u103a\u102c\u1038\u1080\u1000\u102e\u1038\u1011\u1015\u1039\u1011\u100a\u1039\u1037\u1031\u1015\u1038\u1019\u101a\u1039\u1031\u101c\u1031\u1014\u102c\u1039\u104b \u1080\u1000\u102d\u1033\u1000\u1039\u1010\u101a\u1039\u1006\u102d\u102f\u101b\u1004\u1039\u101c\u100a\u1039\u1038 Share \u1016\u102d\u102f\u1094\u1019\u1031\u1019\u1037\u1015\u102b\u1014\u1032\u1095\u1025\u102e\u1038\u104b\n\nDeveloped By Sample Studio ( Sample Team )\nFacebook : www.facebook.com/SampleTeam\nFacebook Page : www.facebook.com/SampleStudioPage");
                dlg.setNegativeButton("Thank" , new ThanksListener());
                AlertDialog adlg = dlg.create();
                adlg.show();
                break;
            case R.id.rateApp :
                // Opens the same store link as the share text, using ACTION_VIEW so whichever app
                // handles that URL opens it.
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" +getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                break;
            // Each book button starts its own activity; for example a view with id book07 starts
            // Book7, which loads its own feed and lists the posts as a grid.
            case R.id.book01 : 
                startActivity(new Intent(this, Book1.class));
                break;
            case R.id.book02:
                startActivity(new Intent(this, Book2.class));
                break;
            case R.id.book03:
                startActivity(new Intent(this, Book3.class));
                break;
            case R.id.book04:
                startActivity(new Intent(this, Book4.class));
                break;
            case R.id.book05:
                startActivity(new Intent(this, Book5.class));
                break;
            case R.id.book06:
                startActivity(new Intent(this, Book6.class));
                break;
            case R.id.book07:
                startActivity(new Intent(this, Book7.class));
                break;
            case R.id.book08:
                startActivity(new Intent(this, Book8.class));
                break;
            case R.id.book09:
                startActivity(new Intent(this, Book9.class));
                break;
            case R.id.book10:
                startActivity(new Intent(this, Book10.class));
                break;
                case R.id.book11:
                startActivity(new Intent(this, Book11.class));
                break;
                case R.id.book12:
                    startActivity(new Intent(this, Book12.class));
                    break;
                case R.id.book13:
                startActivity(new Intent(this, Book13.class));
                break;
                case R.id.book14:
                    startActivity(new Intent(this, Book14.class));
                    break;
                    case R.id.book15:
                startActivity(new Intent(this, Book15.class));
                break;
                case R.id.book16:
                    startActivity(new Intent(this, Book16.class));
                    break;
                case R.id.book17:
                startActivity(new Intent(this, Book17.class));
                break;
                case R.id.book18:
                    startActivity(new Intent(this, Book18.class));
                    break;
                    case R.id.book19:
                startActivity(new Intent(this, Book19.class));
                break;
                case R.id.book20:
                startActivity(new Intent(this, Book20.class));
                break;
        }
    }
    /**
     * Closes only the about dialog; the menu screen stays as it was.
     */
    class ThanksListener implements DialogInterface.OnClickListener {
        ThanksListener() {
            
        }
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
        
    }
}
