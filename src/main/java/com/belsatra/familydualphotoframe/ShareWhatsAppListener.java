package com.belsatra.familydualphotoframe;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class ShareWhatsAppListener implements View.OnClickListener {
    final Save_PreViewActivity activity;

    ShareWhatsAppListener(Save_PreViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Proceeds only when isAppInstalled returns true for this package; otherwise only the toast
        // is shown.
        if (Save_PreViewActivity.isAppInstalled(this.activity, "com.whatsapp", this.activity)) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/*");
            share.putExtra(Intent.EXTRA_TEXT, AppConstants.appName+ " Create By : "+ AppConstants.appStoreUrl);
            // Binding the intent to this package means no other app can receive it, so the
            // installed check above guards startActivity against having no target.
            share.setPackage("com.whatsapp");
            share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(AppConstants.savedFilePath)));
            this.activity.startActivity(share);
            // Returning here stops the install toast below from showing once the intent has been
            // sent.
            return;
        }
        Toast.makeText(this.activity.getApplicationContext(), "Please Install Whastapp", Toast.LENGTH_LONG).show();
    }
}
