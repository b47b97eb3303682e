/*
 * Puts the family7 frame resource on the main activity's frameImageView, then hides
 * framePickerView so the picker closes once a frame is chosen.
 */
package com.belsatra.familydualphotoframe;

import android.view.View;

class Frame7ClickListener implements View.OnClickListener {
    final Main_Activity activity;

    Frame7ClickListener(Main_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.frameImageView.setImageResource(R.mipmap.family7);
        activity.framePickerView.setVisibility(View.GONE);
    }
}
