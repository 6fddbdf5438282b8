/*
 * Stand-in for the on-device IDE's debugging hook, which is not part of this build: it does nothing.
 */
package adrt;

import android.content.Context;

public class ADRTLogCatReader {

	public static void onContext(Context context, String ideName) {
	}
}
