// Stand-in for Google Mobile Ads, written from this game's calls; no ads service is reached.
package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdRequest: a request for an ad, with nothing in it.
 */
public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
