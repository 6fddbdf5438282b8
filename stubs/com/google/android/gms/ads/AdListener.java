/*
 * Stand-in for the ads SDK, which is an ad service and is not rebuilt here. No ad ever loads, so
 * onAdLoaded is never called.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}
}
