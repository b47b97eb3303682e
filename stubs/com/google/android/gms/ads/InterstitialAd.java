/*
 * Stand-in for the ad service's interstitial ad, which is not rebuilt here. No ad network is
 * reached, so show() reports the ad closed at once.
 */
package com.google.android.gms.ads;

public class InterstitialAd {
    private final b_2 adListener;

    public InterstitialAd(b_2 adListener) {
        this.adListener = adListener;
    }

    public void show() {
        adListener.a();
    }
}
