// Stand-in for Google Mobile Ads, written from this game's calls; no ads service is reached.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd. With no network, loadAd makes an ad ready at
 * once; show shows nothing and the ad counts as closed at once: the listener's onAdClosed runs on
 * the main looper after show returns. It is not loaded again until the next loadAd.
 */
public class InterstitialAd {
    private final Handler mHandler;
    private String mAdUnitId;
    private AdListener mAdListener;
    private boolean mLoaded;

    public InterstitialAd(Context context) {
        mHandler = new Handler(context.getMainLooper());
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        mLoaded = true;
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    public void show() {
        if (!mLoaded) {
            return;
        }
        mLoaded = false;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mAdListener != null) {
                    mAdListener.onAdClosed();
                }
            }
        });
    }
}
