// Stand-in for com.socdm.d.adgeneration.ADGConsts (AdGeneration SDK, not served here): only the nested
// ADGErrorCode, the type of the error passed to ADGInterstitialListener.onFailedToReceiveAd. The app
// names no value and the stand-in never fails, so no value is declared.
package com.socdm.d.adgeneration;

public class ADGConsts {
    private ADGConsts() {
    }

    public enum ADGErrorCode {
    }
}
