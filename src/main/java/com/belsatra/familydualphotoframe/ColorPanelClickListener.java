/*
 * Opens the activity's colour picker seeded with the current accent colour. Each pick then comes
 * back through a new ColorChangeListener built around this listener.
 */
package com.belsatra.familydualphotoframe;

import android.view.View;

class ColorPanelClickListener implements View.OnClickListener {
     final ColorPickerPanel colorPanel;
    ColorPanelClickListener(ColorPickerPanel panel){
        this.colorPanel=panel;
    }

    @Override
    public void onClick(View v) {
    colorPanel.activity.showColorPicker(colorPanel.activity.app.getAccentColor(),new ColorChangeListener(this));
    }
}
