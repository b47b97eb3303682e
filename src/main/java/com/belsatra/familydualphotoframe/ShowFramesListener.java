/*
 * Makes the frame picker visible again after choosing a frame has hidden it, as the activity test
 * checks after each thumbnail.
 */
package com.belsatra.familydualphotoframe;

import android.view.View;

/**
 * Shows the frame list again.
 */
class ShowFramesListener implements View.OnClickListener {
    final Main_Activity activity;

    ShowFramesListener(Main_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.framePickerView.setVisibility(View.VISIBLE);
    }
}
