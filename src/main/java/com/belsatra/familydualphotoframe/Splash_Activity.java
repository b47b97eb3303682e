/*
 * Entry screen whose buttons lead to the editor, the saved pictures, rating and more apps.
 * Reaching the editor takes two steps: proceed shows an interstitial ad, and continueAfterAd
 * starts Main_Activity.
 */
package com.belsatra.familydualphotoframe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.InterstitialAd;

public class Splash_Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        findViewById(R.id.startButton).setOnClickListener(new SplashStartListener(this));
        findViewById(R.id.myCreationsButton).setOnClickListener(new MyCreationsListener(this));
        findViewById(R.id.rateButton).setOnClickListener(new RateAppListener(this));
        findViewById(R.id.moreAppsButton).setOnClickListener(new MarketLinkListener(this));
    }

    /**
     * Shows the interstitial; closing it continues to the editor.
     */
    void proceed() {
        new InterstitialAd(new SplashAdListener(this)).show();
    }

    void continueAfterAd() {
        // The splash is not finished, so back from the editor returns here.
        startActivity(new Intent(this, Main_Activity.class));
    }
}
