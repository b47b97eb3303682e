/*
 * Stores the spinner's selected position as the application's offset. Positions are zero-based, so
 * the first item sets 0. Clearing the selection leaves the stored offset as it was.
 */
package com.belsatra.familydualphotoframe;

import android.view.View;
import android.widget.AdapterView;

class PanelSpinnerListener implements AdapterView.OnItemSelectedListener {
     final ColorPickerPanel colorPanel;
    PanelSpinnerListener(ColorPickerPanel colorPanel){
        this.colorPanel=colorPanel;
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        colorPanel.activity.app.setOffset(pos);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
