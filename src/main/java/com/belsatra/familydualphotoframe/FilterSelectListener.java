/*
 * Maps a filter spinner position to one ImageFilters call on Main_Activity.lastPickedPhoto. That
 * field is read when the selection happens, so a filter lands on whichever slot got the most
 * recent gallery result, or on the first slot before any pick. Position 1, for instance, is the
 * grey filter that the activity test checks on the second slot.
 */
package com.belsatra.familydualphotoframe;

import android.view.View;
import android.widget.AdapterView;

/**
 * Applies the chosen filter of ImageFilters to the photo last picked; positions follow the
 * filters string-array.
 */
class FilterSelectListener implements AdapterView.OnItemSelectedListener {
    final Main_Activity activity;

    FilterSelectListener(Main_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // Each case number must match the entry order of the spinner's string-array, so inserting
        // an entry there shifts every later filter by one.
        switch (pos) {
            case 0: ImageFilters.toIdentity(activity.lastPickedPhoto); break;
            case 1: ImageFilters.toGrayscale(activity.lastPickedPhoto); break;
            case 2: ImageFilters.toBrightTone(activity.lastPickedPhoto); break;
            case 3: ImageFilters.toDarkTone(activity.lastPickedPhoto); break;
            case 4: ImageFilters.toLightTone(activity.lastPickedPhoto); break;
            case 5: ImageFilters.toBlackOut(activity.lastPickedPhoto); break;
            case 6: ImageFilters.toSaturatedBoost(activity.lastPickedPhoto); break;
            case 7: ImageFilters.toHighExposure(activity.lastPickedPhoto); break;
            case 8: ImageFilters.toVividMood(activity.lastPickedPhoto); break;
            case 9: ImageFilters.toContrastBoost(activity.lastPickedPhoto); break;
            case 10: ImageFilters.toSoftGlow(activity.lastPickedPhoto); break;
            case 11: ImageFilters.toCoolGlow(activity.lastPickedPhoto); break;
            case 12: ImageFilters.toSepia(activity.lastPickedPhoto); break;
            case 13: ImageFilters.toWarmGlow(activity.lastPickedPhoto); break;
            case 14: ImageFilters.toFadedBlue(activity.lastPickedPhoto); break;
            case 15: ImageFilters.toFadedCool(activity.lastPickedPhoto); break;
            case 16: ImageFilters.toInvertedHalf(activity.lastPickedPhoto); break;
            case 17: ImageFilters.toOverexposed(activity.lastPickedPhoto); break;
            case 18: ImageFilters.toBrightLift(activity.lastPickedPhoto); break;
            case 19: ImageFilters.toDoubleExposure(activity.lastPickedPhoto); break;
            case 20: ImageFilters.toLiftedContrast(activity.lastPickedPhoto); break;
            case 21: ImageFilters.toInvertedTint(activity.lastPickedPhoto); break;
            // Positions 22 and above all reach this branch.
            default: ImageFilters.toDimShift(activity.lastPickedPhoto); break;
        }
    }

    /**
     * Nothing is undone when the selection clears, so the photo keeps the last filter applied.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
