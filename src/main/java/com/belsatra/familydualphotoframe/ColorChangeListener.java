/*
 * Forwards each colour the picker reports to two places: the background of the activity's preview
 * view and the accent colour kept by the application object.
 */
package com.belsatra.familydualphotoframe;

class ColorChangeListener implements Main_Activity.ColorCallback {
     final ColorPanelClickListener clickListener;
    ColorChangeListener(ColorPanelClickListener clickListener){
        this.clickListener=clickListener;
    }
    @Override
    public void onColorChanged(int newColor) {clickListener.colorPanel.activity.colorPreview.setBackgroundColor(newColor);
        clickListener.colorPanel.activity.app.setAccentColor(newColor);
    }
}
