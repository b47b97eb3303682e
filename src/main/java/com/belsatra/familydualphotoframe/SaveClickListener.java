/*
 * Handles the Save button. It renders Main_Activity.previewHolder into the creations folder as a
 * PNG named by date and time and registers the file with the media scanner. It then passes the
 * file's path and URI through AppConstants statics to Save_PreViewActivity, which reads them in
 * its onCreate.
 */
package com.belsatra.familydualphotoframe;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Saves the composed picture as a PNG named by the time, then opens the save preview on it.
 */
class SaveClickListener implements View.OnClickListener {
    final Main_Activity activity;

    SaveClickListener(Main_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        File dir = MyCreation_Activity.creationsFolder();
        // Creates the folder on the first save; the timestamp in the file name keeps listCreations
        // in save order.
        dir.mkdirs();
        File file = new File(dir, new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the file decodes to exactly the rendered pixels, which the save
            // test compares.
            Main_Activity.previewHolder.getPreview().compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Toast.makeText(activity, "Unable to save the picture", Toast.LENGTH_LONG).show();
            // On failure nothing after the write runs: there is no scan, the statics keep the
            // previous save's values, and the preview screen is not opened.
            return;
        }
        // Registers the picture with the MediaStore, from which a delete in the creations list
        // removes it.
        MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, null, null);
        // Set before startActivity because the preview screen reads savedFileUri when it is
        // created.
        AppConstants.savedFilePath = file.getAbsolutePath();
        AppConstants.savedFileUri = Uri.fromFile(file);
        activity.startActivity(new Intent(activity, Save_PreViewActivity.class));
    }
}
