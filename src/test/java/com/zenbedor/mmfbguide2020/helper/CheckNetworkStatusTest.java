/*
 * Checks that CheckNetworkStatus.isNetworkAvailable reports true only while the active network is
 * connected, by swapping the active network in Robolectric's shadow connectivity manager within
 * one context.
 */
package com.zenbedor.mmfbguide2020.helper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** A network counts only when it is connected. */
@RunWith(RobolectricTestRunner.class)
public class CheckNetworkStatusTest {

	@Test
	public void onlyAConnectedNetworkIsAvailable() {
		Context context = RuntimeEnvironment.getApplication();
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Robolectric's default active network is connected, so a fresh context counts as online.
		assertTrue(CheckNetworkStatus.isNetworkAvailable(context));
		// Arguments are detailed state, type, subtype, the available flag, and state: available
		// but still connecting, so the network is not connected.
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
		// Being available is not enough; only the connected state counts.
		assertFalse(CheckNetworkStatus.isNetworkAvailable(context));
		// With no active network at all the check must answer false rather than fail on the
		// missing info.
		shadowOf(cm).setActiveNetworkInfo(null);
		assertFalse(CheckNetworkStatus.isNetworkAvailable(context));
	}
}
