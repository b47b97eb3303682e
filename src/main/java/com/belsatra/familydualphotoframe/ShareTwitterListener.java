package com.belsatra.familydualphotoframe;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class ShareTwitterListener implements View.OnClickListener {
    final Save_PreViewActivity activity;

    ShareTwitterListener(Save_PreViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Shares only when access$500 returns true for this package; otherwise only the toast
        // appears.
        if (Save_PreViewActivity.access$500(this.activity, "com.twitter.android", this.activity)) {
            File imgFile = new File(AppConstants.savedFilePath);
            Intent share = new Intent("android.intent.action.SEND");
            share.setType("image/*");
            share.putExtra("android.intent.extra.TEXT", AppConstants.appName+ " Create By : "+ AppConstants.appStoreUrl);
            // Sends straight to that app rather than offering a chooser.
            share.setPackage("com.twitter.android");
            share.putExtra("android.intent.extra.STREAM", Uri.fromFile(new File(AppConstants.savedFilePath)));
            this.activity.startActivity(share);
            // Returning here keeps the install toast from showing after a share.
            return;
        }
        Toast.makeText(this.activity.getApplicationContext(), "Please Install Twitter", Toast.LENGTH_LONG).show();
    }
}
