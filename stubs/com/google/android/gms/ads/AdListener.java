/*
 * Stand-in for the ad service's ad listener, which is not rebuilt here. onAdClosed() is its "ad
 * closed" callback.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * Abstract here; the real AdListener gives each callback an empty body.
     */
    public abstract void onAdClosed();
}
