// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (Google Mobile Ads SDK, not served
// here): the full-screen events that the app overrides, each doing nothing unless overridden.
package com.google.android.gms.ads;

/**
 * The SDK's class also has onAdClicked and onAdImpression, which this stub does not declare.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
