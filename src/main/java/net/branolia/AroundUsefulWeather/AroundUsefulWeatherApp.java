/*
 * Gives every screen one ad manager and one consent object through static fields. consentStatus
 * starts out as the same instance as consentHelper, so a reset through one is seen through the
 * other. initializeAds sets adsInitialized on its first call and returns early on every later one,
 * so calling it from two places does no harm.
 */
package net.branolia.AroundUsefulWeather;

import android.app.Application;

/** The application object that the manifest names; holds the ad manager and the consent state. */
public class AroundUsefulWeatherApp extends Application {
    /** Made by the main activity's onCreate unless ads were removed. */
    public static AdManager adManager;
    /** The user's ad consent; the settings screen resets it. */
    public static ConsentHelper consentHelper = new ConsentHelper();
    /** The same consent state, asked whether ads may be set up. */
    public static ConsentHelper consentStatus = consentHelper;

    public boolean adsInitialized;

    /** Once consent allows ads (from the consent callback). */
    public void setUp() {
        initializeAds();
    }

    /** Runs once: both the consent callback and onCreate may call it. */
    public void initializeAds() {
        if (adsInitialized) {
            return;
        }
        adsInitialized = true;
    }
}
