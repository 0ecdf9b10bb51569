// Stand-in for the interstitial ad service, under the names MainActivity calls. The ad service
// is not rebuilt: there is nothing to show, so a shown ad counts as closed at once; as with a
// real ad, the listener hears of the close on the main thread after show returns.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class j {
    private String adUnitId;
    private c_2 listener;
    private boolean loaded;

    public j(Context context) {
    }

    // Sets the ad unit id.
    public void f(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    // Sets the listener told when the ad is closed.
    public void d(c_2 listener) {
        this.listener = listener;
    }

    // Loads an ad for the request.
    public void c(e_2 request) {
        loaded = adUnitId != null && request != null;
    }

    // Whether an ad is loaded.
    public boolean b() {
        return loaded;
    }

    // Shows the loaded ad: it closes at once, and the listener hears of it.
    public void i() {
        if (!loaded) {
            return;
        }
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.f();
                }
            }
        });
    }
}
