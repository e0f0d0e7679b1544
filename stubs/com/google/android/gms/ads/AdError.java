// Stand-in for com.google.android.gms.ads.AdError (Google Mobile Ads SDK, not served here): the app
// receives it in FullScreenContentCallback.onAdFailedToShowFullScreenContent and reads nothing from it.
package com.google.android.gms.ads;

public class AdError {
}
