package net.branolia.AroundUsefulWeather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceFragment;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import gdpr.UpdateEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Each job of the settings screen, tapped on its row and run through SettingsFragment's listeners. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    ActivityController<SettingPreferenceActivity> controller;
    Activity settings;

    @Before
    public void openSettingsWithADefaultPlace() {
        PlaceScreensTest.prefs().edit().putInt("ndefaulta", 18).putString("ndefaultkcode", "13101")
                .putString("ndefaultcode", "131010001001").putString("ndefaultaddress", "東京都千代田区丸の内一丁目").commit();
        controller = Robolectric.buildActivity(SettingPreferenceActivity.class).setup();
        settings = controller.get();
    }

    /** The framework preference that the hosted SettingsFragment shows under this key. */
    android.preference.Preference pref(String key) {
        return ((PreferenceFragment) settings.getFragmentManager().findFragmentById(android.R.id.content)
                .getChildFragmentManager().findFragmentById(android.R.id.list_container)).findPreference(key);
    }

    /** Taps the preference's row in the screen's list; returns the activity it starts, or null. */
    Intent tap(String key) {
        ListView list = settings.findViewById(android.R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) == pref(key)) list.performItemClick(null, i, i);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(settings).getNextStartedActivity();
    }

    /** Starts the activity that the intent names and returns the text it shows. */
    static String shows(Intent next) throws Exception {
        Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        ViewGroup content = Robolectric.buildActivity(cls, next).setup().get().findViewById(android.R.id.content);
        return ((TextView) content.getChildAt(0)).getText().toString();
    }

    @Test
    public void defaultPlaceIsClearedAndChosenAgain() {
        assertEquals("デフォルトの地域 東京都千代田区丸の内一丁目", pref("setken").getSummary().toString());
        assertEquals(SetKenActivity.class.getName(), tap("setken").getComponent().getClassName());
        assertEquals(-1, PlaceScreensTest.prefs().getInt("ndefaulta", 0));
        assertEquals("", PlaceScreensTest.prefs().getString("ndefaultaddress", "?"));
        // The pickers store the new place; back on the settings screen the summary reads it.
        PlaceScreensTest.prefs().edit().putInt("ndefaulta", 18).putString("ndefaultkcode", "13104")
                .putString("ndefaultcode", "131040002002").commit();
        controller.pause().resume();
        assertEquals("デフォルトの地域 東京都新宿区西新宿二丁目", pref("setken").getSummary().toString());
    }

    @Test
    public void splitCountSetsLayoutModeAndSavesBunkatu() throws Exception {
        tap("uinum");
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, AroundUsefulWeatherActivity.layoutMode);
        assertEquals("分割数 2分割", pref("uinum").getSummary().toString());
        // Saved on the listener's own thread.
        for (int i = 0; i < 200 && PlaceScreensTest.prefs().getInt("bunkatu", -1) != 2; i++) Thread.sleep(10);
        assertEquals(2, PlaceScreensTest.prefs().getInt("bunkatu", -1));
    }

    @Test
    public void helpAndAboutShowTheirTitleAndTheAppsVersion() throws Exception {
        assertEquals("ヘルプ\n\nAroundUsefulWeather\nVersion 1.0", shows(tap("help")));
        assertEquals("このアプリについて\n\nAroundUsefulWeather\nVersion 1.0", shows(tap("about")));
    }

    @Test
    public void otherAppsOpensThePlayStoreOrToastsWithoutIt() {
        Intent store = tap("otherapps");
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://search?q=pub:developer.example", store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
        shadowOf(settings.getApplication()).checkActivities(true); // no store app installed
        assertNull(tap("otherapps"));
        assertEquals("デベロッパーページにアクセスできませんでした。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void removeAdsOpensThePurchaseScreen() {
        assertEquals(PurchaseActivity.class.getName(), tap("buyremovead").getComponent().getClassName());
    }

    @Test
    public void resetConsentClearsItAndToastsAnError() {
        ConsentHelper helper = AroundUsefulWeatherApp.consentHelper;
        helper.gathered = true;
        tap("resetgdpr");
        assertFalse(helper.gathered);
        assertNull(ShadowToast.getLatestToast()); // a reset that went well shows nothing
        AroundUsefulWeatherApp.consentHelper = new ConsentHelper() {
            @Override public void resetConsent(Activity activity, OnConsentReset callback) {
                callback.onConsentReset(new UpdateEvent("form error"));
            }
        };
        try {
            tap("resetgdpr");
            assertEquals("form error", ShadowToast.getTextOfLatestToast());
        } finally {
            AroundUsefulWeatherApp.consentHelper = helper;
        }
    }
}
