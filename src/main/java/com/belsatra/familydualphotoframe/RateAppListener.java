/*
 * On click, sends the user to the AppConstants app store address through an ACTION_VIEW intent,
 * behaving the same as MarketLinkListener.
 */
package com.belsatra.familydualphotoframe;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class RateAppListener implements View.OnClickListener {
     final Splash_Activity splashActivity;
    RateAppListener(Splash_Activity splashActivity){
        this.splashActivity=splashActivity;
    }
    @Override
    public void onClick(View v) {
        Uri webpage = Uri.parse(AppConstants.appStoreUrl);
        Intent webIntent = new Intent(Intent.ACTION_VIEW, webpage);
        // When no app can handle the intent, startActivity throws ActivityNotFoundException, which
        // is turned into a long toast instead of a crash.
        try {
            splashActivity.startActivity(webIntent);
        } catch (ActivityNotFoundException e) {

            Toast.makeText(splashActivity.getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }
}
