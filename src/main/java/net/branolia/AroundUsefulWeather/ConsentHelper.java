/*
 * Keeps the consent state as one boolean: isReady reports it, and resetConsent sets it false and
 * then calls back synchronously with a null error.
 */
package net.branolia.AroundUsefulWeather;

import android.app.Activity;

import events.ConsentError;

/**
 * The user's ad consent. There is no consent service here: AdManager.gatherConsent records it at
 * once, and resetConsent clears it until the main screen gathers it again.
 */
public class ConsentHelper {
    public interface OnConsentReset {
        void onConsentReset(ConsentError error);
    }

    /**
     * Written directly by AdManager.gatherConsent; nothing else sets it true.
     */
    public boolean gathered;

    public boolean isReady() {
        return gathered;
    }

    public void resetConsent(Activity activity, OnConsentReset callback) {
        gathered = false;
        callback.onConsentReset(null);
    }
}
