// Stand-in for the listener of the interstitial ad service (see InterstitialAd).
package com.google.android.gms.ads;

/**
 * Only onAdClosed is declared here. The real AdListener also has other empty callbacks, such as
 * onAdLoaded.
 */
public abstract class AdListener {
    // Called when the ad is closed.
    public void onAdClosed() {
    }
}
