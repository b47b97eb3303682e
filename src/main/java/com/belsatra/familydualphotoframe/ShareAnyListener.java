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
        File imgFile = new File(AppConstants.savedFilePath);
        Intent share = new Intent("android.intent.action.SEND");
        share.setType("image/*");
        share.putExtra("android.intent.extra.TEXT", AppConstants.appName + " Create By : " + AppConstants.appStoreUrl);
        share.putExtra("android.intent.extra.STREAM", Uri.fromFile(new File(AppConstants.savedFilePath)));
        this.activity.startActivity(share);
    }
}
