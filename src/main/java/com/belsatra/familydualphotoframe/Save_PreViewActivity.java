/*
 * Shows the picture named by AppConstants.savedFileUri, which the save step sets just before
 * starting this screen, and wires three share buttons to listeners that hold this activity.
 * isAppInstalled lets callers check for a target app by package name. Back goes through an
 * interstitial ad, and onAdEvent is the only call here that finishes.
 */
package com.belsatra.familydualphotoframe;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows the picture just saved, with its share buttons.
 */
public class Save_PreViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_preview);
        ((ImageView) findViewById(R.id.savedImage)).setImageURI(AppConstants.savedFileUri);
        findViewById(R.id.whatsappButton).setOnClickListener(new ShareWhatsAppListener(this));
        findViewById(R.id.twitterButton).setOnClickListener(new ShareTwitterListener(this));
        findViewById(R.id.shareButton).setOnClickListener(new ShareAnyListener(this));
    }

    /**
     * Whether the app packageName is installed.
     */
    static boolean isAppInstalled(Save_PreViewActivity activity, String packageName, Context context) {
        try {
            // Flags 0 asks for no extra package details; all that matters is whether the lookup
            // throws.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        new InterstitialAd(new SaveScreenAdListener(this)).show();
    }

    void onAdEvent() {
        finish();
    }
}
