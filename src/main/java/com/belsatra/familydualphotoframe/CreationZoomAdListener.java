/*
 * Forwards the ads library's onAdClosed callback to the Creation_Zoom activity's onAdEvent; no
 * other ad event is overridden.
 */
package com.belsatra.familydualphotoframe;

class CreationZoomAdListener extends com.google.android.gms.ads.AdListener {
    final Creation_Zoom activity;

    CreationZoomAdListener(Creation_Zoom activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        this.activity.onAdEvent();
    }
}
