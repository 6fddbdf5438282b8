/*
 * Shows a contact screen from the app_dev layout, and its public methods that take a View have the
 * shape of XML click handlers. The profile and page handlers give a static helper two addresses,
 * one for the app and one for the web, and the helper picks one by checking whether the
 * com.facebook.katana package is installed. The Messenger handlers and the share action build
 * their intents directly.
 */
package com.zenbedor.mmholyquran;

import adrt.ADRTLogCatReader;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class Dev extends AppCompatActivity {

	private Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_dev);
		
	}
	
	// Developer Facebook profile.
	public void devFacebookAccount(View v)
	{ 
		String fbId = "100000000000001";
		startActivity(Zenbedor(this, "fb://profile/" + fbId, "http://www.facebook.com/" + fbId));
	}
  
	// Opens the Facebook app when installed, otherwise the web address.
	public static Intent Zenbedor(Context context, String appUrl, String webUrl) {
		Intent intent;
		try { 
			// getPackageInfo throws NameNotFoundException when the package is absent, and the
			// catch then picks webUrl. Any other exception also falls back to the web address.
			context.getPackageManager().getPackageInfo("com.facebook.katana", 0); 
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl));
		} catch (Exception e) { 
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl));
        }

        return intent;	
    }
	
	public void devFacebookMessenger(View v)
	{
		intent = new Intent(Intent.ACTION_VIEW);
		startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://m.me/100000000000001")));
	}
	
	public void devFacebookPage(View v)
	{ 
		String fbId = "1000000000000002";
		startActivity(Zenbedor2(this, "fb://page/" + fbId, "https://www.facebook.com/" + fbId));
	}
  
	/**
	 * Behaves exactly like Zenbedor: the app address when com.facebook.katana is installed, the
	 * web address otherwise.
	 */
	public static Intent Zenbedor2(Context context, String appUrl, String webUrl) {
		Intent intent;
		try { 
			context.getPackageManager().getPackageInfo("com.facebook.katana", 0); 
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl));
		} catch (Exception e) { 
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl));
        }

        return intent;	
    }
	
	public void devFacebookPageMessenger(View v)
	{
		intent = new Intent(Intent.ACTION_VIEW);
		startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://m.me/1000000000000002")));
	}
	
	public void onClick(View v)
    {
        switch (v.getId())
        {
			case R.id.shareApp:
			Intent i = new Intent(android.content.Intent.ACTION_SEND);
			i.setType("text/plain");
			// The shared link is the store details page for the package this build runs as, read
			// from getPackageName at run time.
			String text="https://play.google.com/store/apps/details?id="+this.getPackageName();
			i.putExtra(android.content.Intent.EXTRA_TEXT, text);
			// createChooser makes the user pick the target app each time instead of using a saved
			// default.
			startActivity(android.content.Intent.createChooser(i,"\u101b\u103d\u1032\u101b\u1004\u1039\u1038(\u1019\u1039)\u101c\u102f\u1015\u1039\u101b\u1014\u1039"));
			break;
			
        }

    }
}
