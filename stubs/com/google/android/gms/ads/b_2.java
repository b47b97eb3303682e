/*
 * Stand-in for the ad service's ad listener, which is not rebuilt here. a() is its "ad closed"
 * callback.
 */
package com.google.android.gms.ads;

public abstract class b_2 {
    public abstract void a();
}
