/*
 * Stand-in for the ad service's interstitial ad, which is not rebuilt here. No ad network is
 * reached, so show() reports the ad closed at once.
 */
package com.google.android.gms.ads;

public class InterstitialAd {
    private final AdListener adListener;

    public InterstitialAd(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The real ad shows only once loaded, and calls the listener when the user dismisses it, after
     * show() returns.
     */
    public void show() {
        adListener.onAdClosed();
    }
}
