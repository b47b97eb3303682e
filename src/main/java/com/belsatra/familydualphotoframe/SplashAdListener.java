package com.belsatra.familydualphotoframe;

import com.google.android.gms.ads.AdListener;

/**
 * Hands the ad-closed callback on to the splash activity.
 */
class SplashAdListener extends AdListener {
     final Splash_Activity splashActivity;
    SplashAdListener(Splash_Activity splashActivity){
        this.splashActivity=splashActivity;
    }
    @Override
    public void onAdClosed() {
        splashActivity.continueAfterAd();
    }
}
