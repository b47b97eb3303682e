/*
 * Makes small one-colour bitmaps and saves them as PNG files for tests to hand the app.
 */
package com.belsatra.familydualphotoframe;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Pictures that the tests hand to the app as PNG files.
 */
final class Pictures {
    private Pictures() {
    }

    static Bitmap solid(int color) {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    static File writePng(File file, Bitmap picture) throws IOException {
        // The mkdirs result is ignored, so a parent folder that cannot be made shows up as the
        // stream's FileNotFoundException.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
