package com.belsatra.familydualphotoframe;

import com.google.android.gms.ads.b_2;

/**
 * Hands the b_2 callback a on to the splash activity.
 */
class SplashAdListener extends b_2 {
     final Splash_Activity splashActivity;
    SplashAdListener(Splash_Activity splashActivity){
        this.splashActivity=splashActivity;
    }
    @Override
    public void a() {
        splashActivity.continueAfterAd();
    }
}
