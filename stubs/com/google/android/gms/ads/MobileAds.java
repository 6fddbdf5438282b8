/*
 * Stand-in for the ads SDK, which is an ad service and is not rebuilt here: initializing does
 * nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

	private MobileAds() {
	}

	public static void initialize(Context context, String applicationCode) {
	}
}
