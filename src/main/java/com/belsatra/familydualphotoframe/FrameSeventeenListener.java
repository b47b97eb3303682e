/*
 * On click, shows the family17 mipmap in the frame image view and hides the frame picker, so
 * choosing a frame also closes the picker.
 */
package com.belsatra.familydualphotoframe;

import android.view.View;

class FrameSeventeenListener implements View.OnClickListener {
     final Main_Activity activity;
    FrameSeventeenListener(Main_Activity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.frameImageView.setImageResource(R.mipmap.family17);
        activity.framePickerView.setVisibility(View.GONE);
    }
}
