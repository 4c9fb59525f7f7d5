// Stand-in for the Facebook SDK, written from this game's calls; Facebook is not reached.
package com.facebook;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Facebook SDK's FacebookSdk: takes the start-up call. Facebook is not reached.
 */
public class FacebookSdk {
    public static void sdkInitialize(Context applicationContext) {
        Log.d("FacebookSdk", "sdkInitialize");
    }
}
