// Stand-in for com.fyber.fairbid.ads.ImpressionData (Fyber FairBid SDK, not served here): passed to
// InterstitialListener.onShow/onShowFailure; the app reads nothing from it.
package com.fyber.fairbid.ads;

public interface ImpressionData {
}
