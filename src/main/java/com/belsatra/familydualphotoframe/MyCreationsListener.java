/*
 * A Splash_Activity button handler that opens MyCreation_Activity on top of the splash screen,
 * which is not finished and stays behind it.
 */
package com.belsatra.familydualphotoframe;

import android.content.Intent;
import android.view.View;

/**
 * Opens the list of saved pictures.
 */
class MyCreationsListener implements View.OnClickListener {
    final Splash_Activity splashActivity;

    MyCreationsListener(Splash_Activity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onClick(View v) {
        splashActivity.startActivity(new Intent(splashActivity, MyCreation_Activity.class));
    }
}
