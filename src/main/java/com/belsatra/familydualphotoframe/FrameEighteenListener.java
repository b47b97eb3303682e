/*
 * On click, shows the family18 mipmap in the frame image view and hides the frame picker, so
 * choosing a frame also closes the picker.
 */
package com.belsatra.familydualphotoframe;

import android.view.View;

class FrameEighteenListener implements View.OnClickListener {
     final Main_Activity activity;
    FrameEighteenListener(Main_Activity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.frameImageView.setImageResource(R.mipmap.family18);
        activity.framePickerView.setVisibility(View.GONE);
    }
}
