// Stand-in for the interstitial ad service, under the names MainActivity calls. The ad service
// is not rebuilt: there is nothing to show, so a shown ad counts as closed at once; as with a
// real ad, the listener hears of the close on the main thread after show returns.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    /**
     * The context is ignored here. The real InterstitialAd keeps it in order to load and show the
     * ad.
     */
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Loading finishes at once, with no network call and no onAdLoaded or onAdFailedToLoad
        // callback. The real ad loads asynchronously and reports the result through the listener.
        loaded = adUnitId != null && request != null;
    }

    public boolean isLoaded() {
        return loaded;
    }

    // Shows the loaded ad: it closes at once, and the listener hears of it.
    public void show() {
        if (!loaded) {
            return;
        }
        // Clearing the flag means a second show makes no second close until loadAd is called
        // again.
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        });
    }
}
