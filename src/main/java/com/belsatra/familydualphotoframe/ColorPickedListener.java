/*
 * Bridges the colour dialog's OK button to a ColorCallback. At click time it reads the wheel's
 * current colour, so the colour passed on is the one the user last turned to, not the one the
 * dialog opened with.
 */
package com.belsatra.familydualphotoframe;

import android.content.DialogInterface;

import com.belsatra.familydualphotoframe.b.ColorWheelView;

// OK listener of the colour picker dialog.
class ColorPickedListener implements DialogInterface.OnClickListener {
    final ColorWheelView wheel;
    final Main_Activity.ColorCallback callback;

    ColorPickedListener(ColorWheelView wheel, Main_Activity.ColorCallback callback) {
        this.wheel = wheel;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.onColorChanged(wheel.getColor());
    }
}
