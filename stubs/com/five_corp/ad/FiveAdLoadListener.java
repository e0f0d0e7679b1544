// Stand-in for com.five_corp.ad.FiveAdLoadListener (FIVE ad SDK, not served here): the load result of
// FiveAdInterstitial.loadAdAsync.
package com.five_corp.ad;

public interface FiveAdLoadListener {
    void onFiveAdLoad(FiveAdInterface ad);

    void onFiveAdLoadError(FiveAdInterface ad, FiveAdErrorCode errorCode);
}
