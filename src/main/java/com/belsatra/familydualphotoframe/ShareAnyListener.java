package com.belsatra.familydualphotoframe;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

class ShareAnyListener implements View.OnClickListener {
    final Save_PreViewActivity activity;

    ShareAnyListener(Save_PreViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_TEXT, AppConstants.appName + " Create By : " + AppConstants.appStoreUrl);
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(AppConstants.savedFilePath)));
        // No package is set on the intent, so the system may hand it to any app that accepts image
        // sends.
        this.activity.startActivity(share);
    }
}
