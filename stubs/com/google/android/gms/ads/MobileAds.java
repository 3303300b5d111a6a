// A plain stand-in for Google's ads SDK, which is not served here; ads are not rebuilt.
// It holds the one call that MainActivity makes, and shows no ads.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
	
	/**
	 * Does nothing here, unlike the SDK, which starts its initialization.
	 */
	public static void initialize(Context context) {
	}
	
}
