// Stand-in for com.socdm.d.adgeneration.interstitial.ADGInterstitialListener (AdGeneration SDK, not
// served here): the events of ADGInterstitial that the app implements.
package com.socdm.d.adgeneration.interstitial;

import com.socdm.d.adgeneration.ADGConsts;

public abstract class ADGInterstitialListener {
    public abstract void onReceiveAd();

    public abstract void onFailedToReceiveAd(ADGConsts.ADGErrorCode errorCode);

    public abstract void onCloseInterstitial();

    public abstract void onClickAd();
}
