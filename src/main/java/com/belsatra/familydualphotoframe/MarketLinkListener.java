/*
 * On click, opens the app store address from AppConstants with an ACTION_VIEW intent, started from
 * the splash activity, so whichever installed app handles that address shows it.
 */
package com.belsatra.familydualphotoframe;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class MarketLinkListener implements View.OnClickListener {
     final Splash_Activity splashActivity;
    MarketLinkListener(Splash_Activity splashActivity){
        this.splashActivity=splashActivity;
    }
    @Override
    public void onClick(View v) {
        Uri webpage = Uri.parse(AppConstants.appStoreUrl);
        Intent webIntent = new Intent(Intent.ACTION_VIEW, webpage);
        // startActivity throws ActivityNotFoundException when no installed app can handle the
        // intent. A long toast reports this, and the app keeps running.
        try {
            splashActivity.startActivity(webIntent);
        } catch (ActivityNotFoundException e) {

            Toast.makeText(splashActivity.getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }
}
