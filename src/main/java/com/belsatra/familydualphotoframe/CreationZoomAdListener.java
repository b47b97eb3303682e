package com.belsatra.familydualphotoframe;

class CreationZoomAdListener extends com.google.android.gms.ads.b_2 {
    final Creation_Zoom activity;

    CreationZoomAdListener(Creation_Zoom activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // Forwards each callback to the owning zoom activity.
        this.activity.onAdEvent();
    }
}
