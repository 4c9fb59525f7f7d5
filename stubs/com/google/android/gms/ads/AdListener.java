// Stand-in for Google Mobile Ads, written from this game's calls; no ads service is reached.
package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdListener: hears that an ad was closed.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
