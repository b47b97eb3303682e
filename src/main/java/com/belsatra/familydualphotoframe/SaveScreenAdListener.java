/*
 * Forwards the ads library's onAdClosed callback to the Save_PreViewActivity's onAdEvent; no other
 * ad event is overridden.
 */
package com.belsatra.familydualphotoframe;

class SaveScreenAdListener extends com.google.android.gms.ads.AdListener {
    final Save_PreViewActivity activity;

    SaveScreenAdListener(Save_PreViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        this.activity.onAdEvent();
    }
}
