/*
 * Puts the family6 frame resource on the main activity's frameImageView, then hides
 * framePickerView so the picker closes once a frame is chosen.
 */
package com.belsatra.familydualphotoframe;

import android.view.View;

class Frame6ClickListener implements View.OnClickListener {
    final Main_Activity activity;

    Frame6ClickListener(Main_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.frameImageView.setImageResource(R.mipmap.family6);
        activity.framePickerView.setVisibility(View.GONE);
    }
}
