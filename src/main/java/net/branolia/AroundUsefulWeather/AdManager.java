/*
 * Works as the main screen's ad gate on top of the one ConsentHelper held by
 * AroundUsefulWeatherApp: gatherConsent sets its flag, and canRequestAds and getAdStatus read that
 * same flag. They turn true only after gatherConsent and false again after
 * ConsentHelper.resetConsent.
 */
package net.branolia.AroundUsefulWeather;

import android.app.Activity;

import events.ConsentError;

/** Consent and ad state for the main screen (no consent form or service exists here). */
public class AdManager {
    public interface OnConsentGathered {
        void onConsentGathered(ConsentError error);
    }

    public AdManager(Activity activity) {
    }

    /** Consent is gathered at once; the callback gets no error. */
    public void gatherConsent(OnConsentGathered callback) {
        AroundUsefulWeatherApp.consentHelper.gathered = true;
        // The callback runs before gatherConsent returns, on the caller's thread, with the flag
        // already set.
        callback.onConsentGathered(null);
    }

    public boolean canRequestAds() {
        return AroundUsefulWeatherApp.consentHelper.isReady();
    }

    /** 0 when ads may be requested, 1 when not (the activity also uses 1 when asking fails). */
    public int getAdStatus() {
        return canRequestAds() ? 0 : 1;
    }

    /** There is one interstitial mode: the Fyber, then ADG, then Five chain. */
    public int getInterstitialMode() {
        return 0;
    }
}
