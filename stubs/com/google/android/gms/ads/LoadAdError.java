// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads SDK, not served here): the
// app receives it in InterstitialAdLoadCallback.onAdFailedToLoad and reads nothing from it.
package com.google.android.gms.ads;

/**
 * Carries no ResponseInfo, which the SDK's LoadAdError gives.
 */
public class LoadAdError extends AdError {
}
