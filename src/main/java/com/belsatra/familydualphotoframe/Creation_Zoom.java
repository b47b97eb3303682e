/*
 * Opens one saved picture full size. onCreate lists the creations folder again, in the sorted
 * order the list screen uses, and shows the entry at AppConstants.selectedIndex, so the index
 * matches only while the folder is unchanged. Back shows an interstitial ad instead of leaving,
 * and onAdEvent is the only call here that finishes.
 */
package com.belsatra.familydualphotoframe;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows the saved picture at AppConstants.selectedIndex of the creations list, large.
 */
public class Creation_Zoom extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creation_zoom);
        ((ImageView) findViewById(R.id.zoomImage)).setImageURI(Uri.parse(MyCreation_Activity.listCreations().get(AppConstants.selectedIndex)));
    }

    @Override
    public void onBackPressed() {
        new InterstitialAd(new CreationZoomAdListener(this)).show();
    }

    void onAdEvent() {
        finish();
    }
}
