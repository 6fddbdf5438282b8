/*
 * Menu screen that loads ads, asks before exiting, and routes button taps. onCreate starts an
 * interstitial and three banners. The onClick method, presumably wired from the layout, dispatches
 * on the tapped view's id to sharing, an about dialog, the store page or one of four book screens.
 * Back presses go through a confirmation dialog instead of closing at once.
 */
package com.zenbedor.mmfbguide2020;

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

public class Choose extends AppCompatActivity 
{

private AdView madView;
private InterstitialAd mInterstitialAd;
	@Override
	protected void onCreate(Bundle savedInstanceState)
    {
        ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
		setContentView(R.layout.choose);
		
// The interstitial listener is attached after loadAd, so a load that finishes first would not
// trigger it.
MobileAds.initialize(this, getString(R.string.inter_ad_code));
mInterstitialAd = new InterstitialAd(this);
mInterstitialAd.setAdUnitId(getString(R.string.inter_ad_code2));
AdRequest adRequest1 = new AdRequest.Builder().build();
mInterstitialAd.loadAd(adRequest1);
mInterstitialAd.setAdListener(new InterstitialListener());

// madView is reused for all three banners; after onCreate it refers only to adView3.
madView = (AdView) findViewById(R.id.adView);
AdRequest adRequest = new AdRequest.Builder().build();
madView.loadAd(adRequest);

madView = (AdView) findViewById(R.id.adView2);
AdRequest adRequest2 = new AdRequest.Builder().build();
madView.loadAd(adRequest2);

madView = (AdView) findViewById(R.id.adView3);
AdRequest adRequest3 = new AdRequest.Builder().build();
madView.loadAd(adRequest3);
    }
@Override
    public void onBackPressed()
    {
        // The default back behaviour is not called; the activity closes only through ExitListener.
        showAlertDialog();
    }
private void showAlertDialog()
{
AlertDialog.Builder createAlert = new AlertDialog.Builder(this);
// Not cancelable, so the user must pick Yes or No; tapping outside does nothing.
createAlert.setCancelable(false);
createAlert.setTitle(getString(R.string.app_name));
createAlert.setMessage("Do you want to exit");
createAlert.setPositiveButton("Yes", new ExitListener());
createAlert.setNegativeButton("No", new DismissListener());
AlertDialog Alert = createAlert.create();
Alert.show();
}
class ExitListener implements DialogInterface.OnClickListener
{
@Override
public void onClick(DialogInterface p1, int p2)
{
Choose.this.finish();
}
}
class DismissListener implements DialogInterface.OnClickListener
{
@Override
public void onClick(DialogInterface dialog, int which)
{
dialog.dismiss();
}
}

public void onClick (View view)
{
// Ids not listed here fall through with no action.
switch (view.getId())
{
case R.id.shareApp:
// Shares a store link built from this app's package name; the chooser lets the user pick the
// target app.
Intent shareIntent = new Intent(Intent.ACTION_SEND);
shareIntent.setType("text/plain");
shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id="+getPackageName());
startActivity(Intent.createChooser(shareIntent, "Share with your friends"));
break;

case R.id.aboutApp:
AlertDialog.Builder createAlert = new AlertDialog.Builder(this);
createAlert.setCancelable(false);
createAlert.setTitle("About "+getString(R.string.app_name)+" App");
createAlert.setMessage("This application Developed By Sample Studio ( Sample Team )\n\nSpecial thank to Credit all. Thank You So Much.\n\nCopyright to 2017 - 2020");
createAlert.setNegativeButton("Thank", new ThankListener());
AlertDialog Alert = createAlert.create();
Alert.show();
break;

case R.id.rateApp:
Uri uri = Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName());
	Intent intent = new Intent(Intent.ACTION_VIEW, uri);
	startActivity(intent);
break;

case R.id.book01:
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
}}
class ThankListener implements DialogInterface.OnClickListener
{
@Override
public void onClick(DialogInterface p1, int p2)
{
p1.dismiss();
}
}

class InterstitialListener extends AdListener
{
@Override
public void onAdLoaded()
{
// Shows the interstitial as soon as it finishes loading, which may be while the user is already on
// this screen.
if (mInterstitialAd.isLoaded())
mInterstitialAd.show();
}
}
}
