// Stand-in for com.fyber.fairbid.ads.interstitial.InterstitialListener (Fyber FairBid SDK, not served
// here): the interstitial events that the app implements.
package com.fyber.fairbid.ads.interstitial;

import com.fyber.fairbid.ads.ImpressionData;

public interface InterstitialListener {
    void onShow(String placementId, ImpressionData impressionData);

    void onClick(String placementId);

    void onHide(String placementId);

    void onShowFailure(String placementId, ImpressionData impressionData);

    void onAvailable(String placementId);

    void onUnavailable(String placementId);

    void onRequestStart(String placementId, String requestId);
}
