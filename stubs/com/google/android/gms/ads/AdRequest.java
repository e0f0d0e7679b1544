// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK, not served here): the app
// only builds an empty request with new AdRequest.Builder().build().
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    /**
     * Only build is offered here; the SDK's Builder also takes keywords, a content URL and other
     * options.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
