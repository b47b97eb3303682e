/*
 * On click, shows the family14 mipmap in the frame image view and hides the frame picker, so
 * choosing a frame also closes the picker.
 */
package com.belsatra.familydualphotoframe;

import android.view.View;

class FrameFourteenListener implements View.OnClickListener {
     final Main_Activity activity;
     FrameFourteenListener(Main_Activity main_Activity){
         activity=main_Activity;
     }

    @Override
    public void onClick(View v) {
        activity.frameImageView.setImageResource(R.mipmap.family14);
        activity.framePickerView.setVisibility(View.GONE);
    }
}
