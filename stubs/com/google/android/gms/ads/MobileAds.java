// Stand-in for Google Mobile Ads, written from this game's calls; no ads service is reached.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Google Mobile Ads' MobileAds: takes the start-up call. No ads service is reached.
 */
public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
        Log.d("MobileAds", "initialize " + applicationCode);
    }
}
