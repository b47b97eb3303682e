/*
 * On click, puts the family19 mipmap into the frame image view and sets the frame picker to GONE,
 * so each pick closes the picker.
 */
package com.belsatra.familydualphotoframe;

import android.view.View;

class FrameNineteenListener implements View.OnClickListener {
     final Main_Activity activity;
    FrameNineteenListener(Main_Activity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.frameImageView.setImageResource(R.mipmap.family19);
        activity.framePickerView.setVisibility(View.GONE);
    }
}
