// Stand-in for com.fyber.fairbid.ads.Interstitial (Fyber FairBid SDK, not served here). Nothing is
// fetched or shown; every callback is posted to the main looper. request: onRequestStart, then the
// placement becomes available and onAvailable. show of an available placement: onShow then onHide
// (shown and closed at once), and the placement is used up; show of one that is not available:
// onShowFailure.
package com.fyber.fairbid.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.fyber.fairbid.ads.interstitial.InterstitialListener;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public final class Interstitial {
    /**
     * One empty object serves every callback, whereas the SDK's ImpressionData describes the shown
     * ad.
     */
    private static final ImpressionData impressionData = new ImpressionData() {
    };
    private static final Set<String> available = new HashSet<>();
    private static InterstitialListener listener;

    private Interstitial() {
    }

    public static void setInterstitialListener(InterstitialListener interstitialListener) {
        listener = interstitialListener;
    }

    public static void request(String placementId) {
        String requestId = UUID.randomUUID().toString();
        // A request never fails and onUnavailable is never sent, unlike the SDK, where a placement
        // without an ad reports it.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onRequestStart(placementId, requestId);
            }
            synchronized (available) {
                available.add(placementId);
            }
            if (listener != null) {
                listener.onAvailable(placementId);
            }
        });
    }

    public static boolean isAvailable(String placementId) {
        synchronized (available) {
            return available.contains(placementId);
        }
    }

    /**
     * The activity is ignored.
     */
    public static void show(String placementId, Activity activity) {
        boolean shown;
        synchronized (available) {
            shown = available.remove(placementId);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (shown) {
                listener.onShow(placementId, impressionData);
                listener.onHide(placementId);
            } else {
                listener.onShowFailure(placementId, impressionData);
            }
        });
    }
}
