/*
 * Contact screen whose button handlers open Facebook profile, page and Messenger links. Profile
 * and page links go through Zenbedor or Zenbedor2, which pick the app deep link when the Facebook
 * app is installed and the web address otherwise; Messenger links always use web addresses.
 * onClick also offers a share action for the store link.
 */
package com.zenbedor.mmfbguide2020;

import adrt.ADRTLogCatReader;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class Dev extends AppCompatActivity 
{

	private Intent Intent;

	@Override
	protected void onCreate(Bundle savedInstanceState)
    {

        ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
		setContentView(R.layout.app_dev);	}
public void devFacebookAccount(View view)
{
final String facebookId = "100000000000001";
String FB_ACCTEST = "fb://profile/"+facebookId;
String FB_ACCURL = "http://www.facebook.com/"+facebookId;
// Passes both the deep link and the web address; Zenbedor chooses which one the returned intent
// carries.
startActivity(Zenbedor(Dev.this, FB_ACCTEST, FB_ACCURL));
}
// Opens the link in the Facebook app when it is installed, otherwise in the browser
public static Intent Zenbedor(Context context, String FB_DEVTEST, String FB_DEVURL){
Intent facebookZenbedor;
try {
context.getPackageManager()
.getPackageInfo("com.facebook.katana", 0);
facebookZenbedor = new Intent("android.intent.action.VIEW", Uri.parse(FB_DEVTEST));

}
catch (Exception e) 
{
// Any exception, not only a missing package, leads to the web address.
facebookZenbedor = new Intent("android.intent.action.VIEW",  Uri.parse(FB_DEVURL));

}
return facebookZenbedor;
}

public void devFacebookMessenger(View view)
{
Intent = new Intent(Intent.ACTION_VIEW);
// Messenger links go straight to an m.me web address, without checking for an installed app.
Intent m = new Intent(Intent.ACTION_VIEW,  Uri.parse("https://m.me/100000000000001"));
startActivity(m);
}
public void devFacebookPage(View view)
{
final String FBpageId = "100000000000002";
String FB_ACCTEST = "fb://page/"+FBpageId;
String FB_ACCURL = "https://www.facebook.com/"+FBpageId;
startActivity(Zenbedor2(Dev.this, FB_ACCTEST, FB_ACCURL));
}
/**
 * Same fallback as Zenbedor, used with a page link instead of a profile link.
 */
public static Intent Zenbedor2(Context context, String FB_DEVTEST, String FB_DEVURL){
Intent facebookZenbedor;
try {
context.getPackageManager()
.getPackageInfo("com.facebook.katana", 0);
facebookZenbedor = new Intent("android.intent.action.VIEW", Uri.parse(FB_DEVTEST));

}
catch (Exception e) 
{
facebookZenbedor = new Intent("android.intent.action.VIEW",  Uri.parse(FB_DEVURL));

}
return facebookZenbedor;
}
public void devFacebookPageMessenger(View view)
{
Intent = new Intent(Intent.ACTION_VIEW);
Intent mpage = new Intent(Intent.ACTION_VIEW,  Uri.parse("https://m.me/100000000000002"));
startActivity(mpage);
}


public void onClick(View view)
{
switch (view.getId())
{
case R.id.shareApp:
Intent shareIntent = new Intent(Intent.ACTION_SEND);
shareIntent.setType("text/plain");
shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id="+getPackageName());
// Shares the store link for this package; the Unicode string is the chooser's title.
startActivity(Intent.createChooser(shareIntent, "\u101b\u103d\u1032\u101b\u1004\u1039\u1038(\u1019\u1039)\u101c\u102f\u1015\u1039\u101b\u1014\u1039"));
break;
}
}}
