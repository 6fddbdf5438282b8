/*
 * Shows the developer contact page, whose handlers open profile, page and messenger links and
 * share the app's store URL. Zenbedor and Zenbedor2 ask the PackageManager whether
 * com.facebook.katana is installed. If it is, they return a VIEW intent for the fb: URI, and
 * otherwise one for the web URL. startProfile does not check for the package: it starts the fb:
 * intent and retries with the web URL only if no activity handles it.
 */
package com.zenbedor.mobileguideapp;

import adrt.ADRTLogCatReader;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class Dev extends AppCompatActivity {
	
	/**
	 * Because this field is named Intent, the simple name Intent in an expression resolves to the
	 * field rather than the class. That is why constants and createChooser are reached through
	 * android.content.Intent.
	 */
	private Intent Intent;

@Override
protected void onCreate(Bundle savedInstanceState) {
ADRTLogCatReader.onContext(this, "com.aide.ui");
super.onCreate(savedInstanceState);
setContentView(R.layout.app_dev);

}

// Link Page To Developer FB Account //
public void devFacebookAccount(View v)
{
startActivity(Zenbedor(Dev.this, "fb://profile/" + "100000000000000", "http://www.facebook.com/" + "100000000000000"));
}
// Opens the link in the Facebook app when it is installed, otherwise in the browser
public static Intent Zenbedor(Context Cnt, String FBId , String FBLink) {
Intent FBIntent;
try {
       // getPackageInfo throws when the package is absent. Since the catch takes any Exception,
       // any failure here selects the web link.
       Cnt.getPackageManager().getPackageInfo("com.facebook.katana", 0);
       FBIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(FBId));
} catch (Exception e) {
       FBIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(FBLink));
}
return FBIntent;
}               
// Opens the profile in an app for the fb scheme, or on the web when there is none (the menus' Contact Me)
public static void startProfile(Context Cnt, String FBId) {
try {
// Only ActivityNotFoundException is caught. If the fallback startActivity also finds no handler,
// its exception goes up to the caller.
Cnt.startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("fb://profile/" + FBId)));
} catch (ActivityNotFoundException e) {
Cnt.startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("http://www.facebook.com/" + FBId)));
}
}
// Link Page To Developer Messenger //
public void devFacebookMessenger(View c) {
	
	Intent = new Intent(android.content.Intent.ACTION_VIEW);
	// The m.me link opens through a plain VIEW intent with no fallback.
	startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://m.me/100000000000000")));
}

// Developer Facebook Page //
public void devFacebookPage(View v)
{
startActivity(Zenbedor2(this, "fb://page/" + "1000000000000000", "https://www.facebook.com/" + "1000000000000000"));
}
public static Intent Zenbedor2(Context ctt, String PageFBId , String PageFBLink) {
Intent PageIntent;
try {
ctt.getPackageManager().getPackageInfo("com.facebook.katana", 0);
PageIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(PageFBId));
} catch (Exception e) {
PageIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(PageFBLink));
}
return PageIntent;
}

// Developer Facebook Page Messenger //
public void devFacebookPageMessenger(View n) {
	
Intent = new Intent(android.content.Intent.ACTION_VIEW);
startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://m.me/1000000000000000")));
}
/**
 * Only shareApp is handled here, and any other id does nothing.
 */
public void onClick(View view) {      
switch (view.getId()) {         
case R.id.shareApp:
	Intent share = new Intent(android.content.Intent.ACTION_SEND);
	share.setType("text/plain");
	share.putExtra(android.content.Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=" + getPackageName());
	// Sends the same store text as the menu's share button, with its own chooser title.
	startActivity(android.content.Intent.createChooser(share,"\u101b\u103d\u1032\u101b\u1004\u1039\u1038(\u1019\u1039)\u101c\u102f\u1015\u1039\u101b\u1014\u1039"));
	break;     
 } 
}
}
