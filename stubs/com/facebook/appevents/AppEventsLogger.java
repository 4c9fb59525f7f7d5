// Stand-in for the Facebook SDK, written from this game's calls; Facebook is not reached.
package com.facebook.appevents;

import android.app.Application;
import android.util.Log;

/**
 * Stand-in for the Facebook SDK's AppEventsLogger: takes the call. No events are sent.
 */
public class AppEventsLogger {
    public static void activateApp(Application application) {
        Log.d("AppEventsLogger", "activateApp");
    }
}
