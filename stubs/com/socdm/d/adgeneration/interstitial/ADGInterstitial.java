// Stand-in for com.socdm.d.adgeneration.interstitial.ADGInterstitial (AdGeneration SDK, not served
// here). Nothing is fetched or shown. preload always succeeds: onReceiveAd is posted to the main
// looper. show after a load posts onCloseInterstitial (shown and closed at once) and uses the ad up;
// show without a loaded ad does nothing.
package com.socdm.d.adgeneration.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ADGInterstitial {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ADGInterstitialListener listener;
    private boolean loaded;

    public ADGInterstitial(Context context) {
    }

    public void setActivity(Activity activity) {
    }

    /**
     * This method is empty, as are setActivity and the constructor. The location id, activity and
     * context are dropped, so every location id loads alike.
     */
    public void setLocationId(String locationId) {
    }

    public void setAdListener(ADGInterstitialListener listener) {
        this.listener = listener;
    }

    public void preload() {
        mainHandler.post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onReceiveAd();
            }
        });
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onCloseInterstitial();
            }
        });
    }
}
