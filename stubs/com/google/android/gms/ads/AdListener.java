package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdListener: hears that an ad was closed.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
