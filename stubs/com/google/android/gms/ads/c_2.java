// Stand-in for the listener of the interstitial ad service (see j).
package com.google.android.gms.ads;

public abstract class c_2 {
    // Called when the ad is closed.
    public void f() {
    }
}
