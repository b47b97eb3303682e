/*
 * Sends the gallery pick intent for one photo slot. The request code fixed at construction,
 * PICK_FIRST_PHOTO or PICK_SECOND_PHOTO, comes back to Main_Activity.onActivityResult and decides
 * which slot shows the picture.
 */
package com.belsatra.familydualphotoframe;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * Lets the user pick an image from the gallery; Main_Activity.onActivityResult shows it in the
 * slot that requestCode names.
 */
class PhotoPickListener implements View.OnClickListener {
    final Main_Activity activity;
    final int requestCode;

    PhotoPickListener(Main_Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), requestCode);
    }
}
