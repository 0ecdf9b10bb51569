// Stand-in for the ad request of the interstitial ad service (see j).
package com.google.android.gms.ads;

public class e_2 {

    // The request's builder.
    public static class a_2 {

        // Names a test device; the stand-in serves no ads, so it keeps none.
        public a_2 c(String deviceId) {
            return this;
        }

        // Builds the request.
        public e_2 d() {
            return new e_2();
        }
    }
}
