/*
 * Puts the family11 frame resource on the main activity's frameImageView, then hides
 * framePickerView so the picker closes once a frame is chosen.
 */
package com.belsatra.familydualphotoframe;

import android.view.View;

class Frame11ClickListener implements View.OnClickListener {
    final Main_Activity activity;

    Frame11ClickListener(Main_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.frameImageView.setImageResource(R.mipmap.family11);
        activity.framePickerView.setVisibility(View.GONE);
    }
}
