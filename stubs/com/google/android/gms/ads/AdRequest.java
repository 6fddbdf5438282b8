/*
 * Stand-in for the ads SDK, which is an ad service and is not rebuilt here. A request carries
 * nothing.
 */
package com.google.android.gms.ads;

public final class AdRequest {

	private AdRequest() {
	}

	public static final class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
