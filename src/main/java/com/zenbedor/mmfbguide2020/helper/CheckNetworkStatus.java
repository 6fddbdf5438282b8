/*
 * Reports whether the device has an active network that is connected, and returns false when there
 * is no active network at all.
 */
package com.zenbedor.mmfbguide2020.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CheckNetworkStatus {
	
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager service = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = service.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
	
}
