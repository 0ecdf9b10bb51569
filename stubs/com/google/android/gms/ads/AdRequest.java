// Stand-in for the ad request of the interstitial ad service (see InterstitialAd).
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        // Names a test device; the stand-in serves no ads, so it keeps none.
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            // The built request carries nothing, unlike the real AdRequest, which keeps the
            // builder's test devices and targeting.
            return new AdRequest();
        }
    }
}
