/*
 * Application subclass that prepares shared state once when the process starts. It loads a bold
 * font from assets into a static field, keeps itself in a static field for getAppContext, starts
 * the Facebook SDK and logs app activation, and then initializes Mobile Ads.
 */
package com.garvonor.bubble49.activity;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.MobileAds;

public class MainApplication extends Application {


    private static MainApplication instant;
    public static Typeface sTypefaceComicBold;

    @Override
    public void onCreate() {
        super.onCreate();

        // The font is loaded before anything else, so sTypefaceComicBold can be used from any
        // component created after onCreate.
        sTypefaceComicBold=Typeface.createFromAsset(getAssets(),"fonts/comicbd.ttf");

        instant = this;

        // Set up Facebook
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);

        // Set up ads
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

    }

    /**
     * Returns the instance that onCreate stored, so it is null before onCreate has run.
     */
    public static Context getAppContext() {
        return instant;
    }



}
