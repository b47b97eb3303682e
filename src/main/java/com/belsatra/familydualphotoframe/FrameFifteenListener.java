/*
 * On click, puts the family15 mipmap into the frame image view and sets the frame picker to GONE,
 * so each pick closes the picker.
 */
package com.belsatra.familydualphotoframe;

import android.view.View;

class FrameFifteenListener implements View.OnClickListener {
     final Main_Activity activity;
    FrameFifteenListener(Main_Activity main_Activity){
        activity=main_Activity;
    }
    @Override
    public void onClick(View v) {
        activity.frameImageView.setImageResource(R.mipmap.family15);
        activity.framePickerView.setVisibility(View.GONE);
    }
}
