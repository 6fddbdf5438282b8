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

/**
 * Menu screen: it loads two banner ads and an interstitial, asks before exiting, and opens one
 * BookN activity per button.
 */
public class Choose extends AppCompatActivity {
    
    private AdView madView;
    
    private InterstitialAd mInterstitialAd;
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose);
        
        
        // The ads SDK is initialized before any ad below is built or loaded.
        MobileAds.initialize(this, getString(R.string.inter_ad_code));
        
        // One interstitial is created for each creation of this activity, so a recreated activity
        // builds and loads a new one.
        mInterstitialAd = new InterstitialAd(this);
        
        mInterstitialAd.setAdUnitId(getString(R.string.inter_ad_code2));
        
        AdRequest adRequest = new AdRequest.Builder()
                                   .build();
        mInterstitialAd.loadAd(adRequest);
        
        // This listener shows the ad as soon as loading finishes, without waiting for any user
        // action.
        mInterstitialAd.setAdListener(new InterstitialAdListener());
        
        
        // madView is reused. After the second lookup it refers to adView2 only, though adView has
        // already been asked to load its ad.
        madView = (AdView)findViewById(R.id.adView);
        
        madView.loadAd(new AdRequest.Builder().build());
        
        madView = (AdView)findViewById(R.id.adView2);
        
        madView.loadAd(new AdRequest.Builder().build());
    }
    @Override
    public void onBackPressed() {
        showAlertDialog();
    }
    private void showAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog is not cancelable, so back presses and outside touches do not close it; only
        // Yes or No does.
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
     * Calls finish, which ends this screen rather than the whole process.
     */
    class ExitYesListener implements DialogInterface.OnClickListener {
        ExitYesListener() {
            
        }
        @Override
        public void onClick(DialogInterface _param1, int _param2) {
            finish();
        }
        
    }
    /**
     * Only dismisses the dialog; the activity stays open.
     */
    class ExitNoListener implements DialogInterface.OnClickListener {
        ExitNoListener() {
            
        }
        @Override
        public void onClick(DialogInterface _param1, int _param2) {
            _param1.dismiss();
        }
        
    }
    /**
     * Shows the interstitial as soon as it loads; isLoaded keeps an ad that is not ready from
     * being shown.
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
     * One click handler for all menu buttons, chosen by view id; ids not listed here do nothing.
     */
    public void onClick(View v){
        switch (v.getId()){
            case R.id.shareApp :
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // The shared link is built from the package name at run time, so it follows the
                // installed application id.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" +getPackageName());
                startActivity(Intent.createChooser(sendIntent, "Share with your friends"));
                break;
            case R.id.aboutApp :
                AlertDialog.Builder dlg = new AlertDialog.Builder(this);
                // The about dialog cannot be closed by back or an outside touch; its Thank button
                // is the only way out.
                dlg.setCancelable(false);
                dlg.setTitle("About " +getString(R.string.app_name) +" App");
                dlg.setMessage("\u101a\u1030\u1014\u102e\u1000\u102f\u1012\u103a\u1016\u103c\u1004\u103a\u1037\u1016\u1010\u103a\u101b\u1014\u103a ~ \u1021\u1015\u103c\u102c\u1005\u102c\u1021\u102f\u1015\u103a\u1019\u103b\u102c\u1038 \u1000\u102d\u102f \u1021\u1000\u1031\u102c\u1004\u103a\u1038\u1006\u102f\u1036\u1038\u1016\u1010\u103a\u101b\u103e\u102f\u1014\u102d\u102f\u1004\u103a\u101e\u100a\u103a\u1037 Apyar Book \u1021\u1015\u101c\u102e\u1000\u1031\u1038\u101b\u103e\u1004\u103a\u1038 \u1016\u103c\u1005\u103a\u1015\u102b\u1010\u101a\u103a\u104b \u101a\u1001\u102f Apyar Book \u1000\u1010\u1031\u102c\u1037 \u1021\u1001\u103c\u102c\u1038 \u1021\u1015\u101c\u102e\u1000\u1031\u1038\u101b\u103e\u1004\u103a\u1038 \u1010\u103d\u1031\u1011\u1015\u103a\u1000\u1031\u102c\u1004\u103a\u1038\u1019\u101a\u103a\u101c\u102d\u102f\u1037\u1019\u103b\u103e\u1031\u102c\u103a\u101c\u1004\u103a\u1037\u1015\u102b\u1010\u101a\u103a\u104b \u1000\u103c\u102d\u102f\u1000\u103a\u1000\u103b\u1019\u101a\u103a\u101c\u102d\u102f\u1037\u101c\u1032 \u1019\u103b\u103e\u1031\u102c\u103a\u101c\u1004\u103a\u1037\u1015\u102b\u1010\u101a\u103a\u104b \u1005\u102c\u1021\u102f\u1015\u103a\u1010\u103d\u1031\u1000\u101c\u100a\u103a\u1038 \u1019\u103b\u102c\u1038\u101c\u103d\u1014\u103a\u1038\u1010\u1031\u102c\u1037 \u1016\u1010\u103a\u1019\u1000\u102f\u1014\u103a\u1018\u1030\u1038\u1014\u1031\u102c\u103a\u104b \u1000\u103c\u102d\u102f\u1000\u103a\u1010\u101a\u103a\u1006\u102d\u102f\u101b\u1004\u103a Playstore \u1019\u103e\u102c 5 Star \u101c\u1031\u1038\u1014\u1032\u1037 Review \u1015\u1031\u1038\u1014\u1031\u102c\u103a\u104b \u1014\u1031\u102c\u1000\u103a\u1011\u1000\u103a \u1005\u102c\u1021\u102f\u1015\u103a\u1005\u1004\u103a \u1010\u103d\u1031 \u1021\u1019\u103b\u102c\u1038\u1000\u103c\u102e\u1038\u1011\u1015\u103a\u1011\u100a\u103a\u1037\u1015\u1031\u1038\u1019\u101a\u103a\u101c\u1031\u1014\u1031\u102c\u103a\u104b \u1000\u103c\u102d\u102f\u1000\u103a\u1010\u101a\u103a\u1006\u102d\u102f\u101b\u1004\u103a\u101c\u100a\u103a\u1038 Share \u1016\u102d\u102f\u1037\u1019\u1019\u1031\u1037\u1015\u102b\u1014\u1032\u1037\u1025\u102e\u1038\u104b\n\nDeveloped By Sample Studio ( Sample Team )\nFacebook : www.facebook.com/SampleTeam\nFacebook Page : www.facebook.com/SampleStudioPage\n\n\u1031\u1007\u102c\u1039\u1002\u103a\u102e\u103b\u1016\u1004\u1039\u1037\u1016\u1010\u1039\u101b\u1014\u1039 ~ \u1021\u103b\u1015\u102c\u1005\u102c\u1021\u102f\u1015\u1039\u1019\u103a\u102c\u1038 \u1000\u102d\u102f \u1021\u1031\u1000\u102c\u1004\u1039\u1038\u1006\u102f\u1036\u1038\u1016\u1010\u1039\u101b\u1088\u1014\u102d\u102f\u1004\u1039\u101e\u100a\u1039\u1037 Apyar Book \u1021\u1015\u101c\u102e\u1031\u1000\u1038\u101b\u103d\u1004\u1039\u1038 \u103b\u1016\u1005\u1039\u1015\u102b\u1010\u101a\u1039\u104b \u101a\u1001\u102f Apyar Book \u1000\u1031\u1010\u102c\u1037 \u1021\u103b\u1001\u102c\u1038 \u1021\u1015\u101c\u102e\u1031\u1000\u1038\u101b\u103d\u1004\u1039\u1038 \u1031\u1010\u103c\u1011\u1015\u1039\u1031\u1000\u102c\u1004\u1039\u1038\u1019\u101a\u1039\u101c\u102d\u102f\u1094\u1031\u1019\u103d\u103a\u102c\u1039\u101c\u1004\u1039\u1037\u1015\u102b\u1010\u101a\u1039\u104b \u1080\u1000\u102d\u1033\u1000\u1039\u1000\u103a\u1019\u101a\u1039\u101c\u102d\u102f\u1094\u101c\u1032 \u1031\u1019\u103d\u103a\u102c\u1039\u101c\u1004\u1039\u1037\u1015\u102b\u1010\u101a\u1039\u104b \u1005\u102c\u1021\u102f\u1015\u1039\u1031\u1010\u103c\u1000\u101c\u100a\u1039\u1038 \u1019\u103a\u102c\u1038\u101c\u103c\u1014\u1039\u1038\u1031\u1010\u102c\u1037 \u1016\u1010\u1039\u1019\u1000\u102f\u1014\u1039\u1018\u1030\u1038\u1031\u1014\u102c\u1039\u104b \u1080\u1000\u102d\u1033\u1000\u1039\u1010\u101a\u1039\u1006\u102d\u102f\u101b\u1004\u1039 Playstore \u1019\u103d\u102c 5 Star \u1031\u101c\u1038\u1014\u1032\u1095 Review \u1031\u1015\u1038\u1031\u1014\u102c\u1039\u104b \u1031\u1014\u102c\u1000\u1039\u1011\u1000\u1039 \u1005\u102c\u1021\u102f\u1015\u1039\u1005\u1004\u1039 \u1031\u1010\u103c \u1021\u1019\u103a\u102c\u1038\u1080\u1000\u102e\u1038\u1011\u1015\u1039\u1011\u100a\u1039\u1037\u1031\u1015\u1038\u1019\u101a\u1039\u1031\u101c\u1031\u1014\u102c\u1039\u104b \u1080\u1000\u102d\u1033\u1000\u1039\u1010\u101a\u1039\u1006\u102d\u102f\u101b\u1004\u1039\u101c\u100a\u1039\u1038 Share \u1016\u102d\u102f\u1094\u1019\u1031\u1019\u1037\u1015\u102b\u1014\u1032\u1095\u1025\u102e\u1038\u104b\n\nDeveloped By Sample Studio ( Sample Team )\nFacebook : www.facebook.com/SampleTeam\nFacebook Page : www.facebook.com/SampleStudioPage");
                dlg.setNegativeButton("Thank" , new ThanksListener());
                AlertDialog adlg = dlg.create();
                adlg.show();
                break;
            case R.id.rateApp :
                // Opens the store listing for this package; startActivity throws if no installed
                // app can handle the link.
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" +getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                break;
            // Book screens are looked up by class name at run time. Renaming or removing a BookN
            // class still compiles, and the failure only shows when its button is pressed.
            case R.id.book01 : 
                Class<?> c = null;
                try {
                    c = Class.forName("com.zenbedor.apyarbook.Book1");
                } catch(ClassNotFoundException e) {
                    // The checked ClassNotFoundException is rethrown as an unchecked Error, which
                    // nothing in onClick catches.
                    throw new NoClassDefFoundError(e.getMessage());
                }
                Intent digger = new Intent(this, c);
                startActivity(digger);
                break;
            case R.id.book02:
                // All cases share one switch scope, so each case must declare its Class and Intent
                // under a name that no other case uses.
                Class<?> d = null;
                try {
                    d = Class.forName("com.zenbedor.apyarbook.Book2");
                } catch(ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                Intent diggers = new Intent(this, d);
                startActivity(diggers);
                break;
            case R.id.book03:
                // From here to the end of the switch, e names this Class variable, so later catch
                // clauses must use another name such as ee.
                Class<?> e = null;
                try {
                    e = Class.forName("com.zenbedor.apyarbook.Book3");
                } catch(ClassNotFoundException ee) {
                    throw new NoClassDefFoundError(ee.getMessage());
                }
                Intent digg = new Intent(this, e);
                startActivity(digg);
                break;
            case R.id.book04:
                Class<?> f = null;
                try {
                    f = Class.forName("com.zenbedor.apyarbook.Book4");
                } catch(ClassNotFoundException ff) {
                    throw new NoClassDefFoundError(ff.getMessage());
                }
                Intent di = new Intent(this, f);
                startActivity(di);
                break;
            case R.id.book05:
                Class<?> g = null;
                try {
                    g = Class.forName("com.zenbedor.apyarbook.Book5");
                } catch(ClassNotFoundException gg) {
                    throw new NoClassDefFoundError(gg.getMessage());
                }
                Intent digi = new Intent(this, g);
                startActivity(digi);
                break;
            case R.id.book06:
                Class<?> b = null;
                try {
                    b = Class.forName("com.zenbedor.apyarbook.Book6");
                } catch(ClassNotFoundException bb) {
                    throw new NoClassDefFoundError(bb.getMessage());
                }
                Intent digis = new Intent(this, b);
                startActivity(digis);
                break;
            case R.id.book07:
                Class<?> a7 = null;
                try {
                    a7 = Class.forName("com.zenbedor.apyarbook.Book7");
                } catch(ClassNotFoundException a77) {
                    throw new NoClassDefFoundError(a77.getMessage());
                }
                Intent digie = new Intent(this, a7);
                startActivity(digie);
                break;
            case R.id.book08:
                 Class<?> cc = null;
                try {
                    cc = Class.forName("com.zenbedor.apyarbook.Book8");
                } catch(ClassNotFoundException dd) {
                    throw new NoClassDefFoundError(dd.getMessage());
                }
                Intent digiss = new Intent(this, cc);
                startActivity(digiss);
                break;
            case R.id.book09:
                Class<?> aa = null;
                try {
                    aa = Class.forName("com.zenbedor.apyarbook.Book9");
                } catch(ClassNotFoundException aaa) {
                    throw new NoClassDefFoundError(aaa.getMessage());
                }
                Intent dig = new Intent(this, aa);
                startActivity(dig);
                break;
            case R.id.book10:
                Class<?> h = null;
                try {
                    h = Class.forName("com.zenbedor.apyarbook.Book10");
                } catch(ClassNotFoundException hh) {
                    throw new NoClassDefFoundError(hh.getMessage());
                }
                Intent digss = new Intent(this, h);
                startActivity(digss);
                break;
                // Cases book11 to book20 repeat the same lookup-and-start steps. Their catch
                // parameters may reuse names because each one lives only inside its own catch
                // block.
                case R.id.book11:
                Class<?> g11 = null;
                try {
                    g11 = Class.forName("com.zenbedor.apyarbook.Book11");
                } catch(ClassNotFoundException gg11) {
                    throw new NoClassDefFoundError(gg11.getMessage());
                }
                Intent digi11 = new Intent(this, g11);
                startActivity(digi11);
                break;
                case R.id.book12:
                    Class<?> d12 = null;
                    try {
                        d12 = Class.forName("com.zenbedor.apyarbook.Book12");
                    } catch(ClassNotFoundException dd) {
                        throw new NoClassDefFoundError(dd.getMessage());
                    }
                    Intent digiss12 = new Intent(this, d12);
                    startActivity(digiss12);
                    break;
                case R.id.book13:
                Class<?> aa13 = null;
                try {
                    aa13 = Class.forName("com.zenbedor.apyarbook.Book13");
                } catch(ClassNotFoundException aaa) {
                    throw new NoClassDefFoundError(aaa.getMessage());
                }
                Intent dig13 = new Intent(this, aa13);
                startActivity(dig13);
                break;
                case R.id.book14:
                    Class<?> h14 = null;
                    try {
                        h14 = Class.forName("com.zenbedor.apyarbook.Book14");
                    } catch(ClassNotFoundException hh) {
                        throw new NoClassDefFoundError(hh.getMessage());
                    }
                    Intent digss14 = new Intent(this, h14);
                    startActivity(digss14);
                    break;
                    case R.id.book15:
                Class<?> b2 = null;
                try {
                    b2 = Class.forName("com.zenbedor.apyarbook.Book15");
                } catch(ClassNotFoundException bb) {
                    throw new NoClassDefFoundError(bb.getMessage());
                }
                Intent digis2 = new Intent(this, b2);
                startActivity(digis2);
                break;
                case R.id.book16:
                    Class<?> d16 = null;
                    try {
                        d16 = Class.forName("com.zenbedor.apyarbook.Book16");
                    } catch(ClassNotFoundException dd) {
                        throw new NoClassDefFoundError(dd.getMessage());
                    }
                    Intent digiss16 = new Intent(this, d16);
                    startActivity(digiss16);
                    break;
                case R.id.book17:
                Class<?> aa17 = null;
                try {
                    aa17 = Class.forName("com.zenbedor.apyarbook.Book17");
                } catch(ClassNotFoundException aaa) {
                    throw new NoClassDefFoundError(aaa.getMessage());
                }
                Intent dig17 = new Intent(this, aa17);
                startActivity(dig17);
                break;
                case R.id.book18:
                    Class<?> h18 = null;
                    try {
                        h18 = Class.forName("com.zenbedor.apyarbook.Book18");
                    } catch(ClassNotFoundException hh) {
                        throw new NoClassDefFoundError(hh.getMessage());
                    }
                    Intent digss18 = new Intent(this, h18);
                    startActivity(digss18);
                    break;
                    case R.id.book19:
                Class<?> b19 = null;
                try {
                    b19 = Class.forName("com.zenbedor.apyarbook.Book19");
                } catch(ClassNotFoundException bb) {
                    throw new NoClassDefFoundError(bb.getMessage());
                }
                Intent digis19 = new Intent(this, b19);
                startActivity(digis19);
                break;
                case R.id.book20:
                Class<?> b20 = null;
                try {
                    b20 = Class.forName("com.zenbedor.apyarbook.Book20");
                } catch(ClassNotFoundException bb) {
                    throw new NoClassDefFoundError(bb.getMessage());
                }
                Intent digis20 = new Intent(this, b20);
                startActivity(digis20);
                break;
        }
    }
    /**
     * Closes the about dialog only; the menu stays as it was.
     */
    class ThanksListener implements DialogInterface.OnClickListener {
        ThanksListener() {
            
        }
        @Override
        public void onClick(DialogInterface _param1, int _param2) {
            _param1.dismiss();
        }
        
    }
}
