/*
 * Wires the tool panel's Colour button and offset spinner to listeners that each hold this panel.
 * Those listeners keep the panel reachable even though Main_Activity does not store the object it
 * creates.
 */
package com.belsatra.familydualphotoframe;

import android.widget.Spinner;

/**
 * The tool panel's Colour button and offset spinner.
 */
class ColorPickerPanel {
    final Main_Activity activity;

    ColorPickerPanel(Main_Activity activity) {
        this.activity = activity;
        activity.findViewById(R.id.colorButton).setOnClickListener(new ColorPanelClickListener(this));
        ((Spinner) activity.findViewById(R.id.offsetSpinner)).setOnItemSelectedListener(new PanelSpinnerListener(this));
    }
}
