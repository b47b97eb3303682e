/*
 * On click, puts the family16 mipmap into the frame image view and sets the frame picker to GONE,
 * so each pick closes the picker.
 */
package com.belsatra.familydualphotoframe;

import android.view.View;

class FrameSixteenListener implements View.OnClickListener {
     final Main_Activity activity;
    FrameSixteenListener(Main_Activity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.frameImageView.setImageResource(R.mipmap.family16);
        activity.framePickerView.setVisibility(View.GONE);
    }
}
