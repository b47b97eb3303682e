/*
 * On click, shows the family20 mipmap in the frame image view and hides the frame picker, so
 * choosing a frame also closes the picker.
 */
package com.belsatra.familydualphotoframe;

import android.view.View;

class FrameTwentyListener implements View.OnClickListener {
     final Main_Activity activity;
    FrameTwentyListener(Main_Activity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.frameImageView.setImageResource(R.mipmap.family20);
        activity.framePickerView.setVisibility(View.GONE);
    }
}
