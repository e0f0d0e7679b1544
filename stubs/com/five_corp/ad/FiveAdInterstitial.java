// Stand-in for com.five_corp.ad.FiveAdInterstitial (FIVE ad SDK, not served here). Nothing is fetched
// or shown. loadAdAsync always succeeds: onFiveAdLoad is posted to the main looper. show after a
// load posts onFiveAdImpression then onFiveAdClose (shown and closed at once) and uses the ad up;
// show without a loaded ad does nothing.
package com.five_corp.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class FiveAdInterstitial implements FiveAdInterface {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private FiveAdLoadListener loadListener;
    private FiveAdViewEventListener viewEventListener;
    private boolean loaded;

    /**
     * The activity and slot id are ignored, so every instance acts alike, unlike the SDK, where
     * the slot picks the ad.
     */
    public FiveAdInterstitial(Activity activity, String slotId) {
    }

    public void setLoadListener(FiveAdLoadListener listener) {
        this.loadListener = listener;
    }

    public void setViewEventListener(FiveAdViewEventListener listener) {
        this.viewEventListener = listener;
    }

    public void loadAdAsync() {
        // onFiveAdLoadError is never called.
        mainHandler.post(() -> {
            loaded = true;
            if (loadListener != null) {
                loadListener.onFiveAdLoad(this);
            }
        });
    }

    public void show(Activity activity) {
        if (!loaded) {
            return;
        }
        loaded = false;
        mainHandler.post(() -> {
            if (viewEventListener != null) {
                viewEventListener.onFiveAdImpression(this);
                viewEventListener.onFiveAdClose(this);
            }
        });
    }
}
