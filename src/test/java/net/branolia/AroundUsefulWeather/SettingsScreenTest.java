/*
 * Drives the settings activity under Robolectric and checks what each of its rows does. Each test
 * either opens SettingPreferenceActivity directly, with a default place already saved, or reaches
 * it from a running main screen through mainThenSettings. It then taps preference rows through tap
 * and checks what each row starts, saves or shows. The controller and settings fields always hold
 * the current settings activity, so pref and tap act on whichever screen was opened last. Changes
 * that the place pickers would make are written straight into the shared preferences, and a pause
 * and resume of the controller lets the screen pick them up.
 */
package net.branolia.AroundUsefulWeather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import events.ConsentError;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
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
    /**
     * Reassigned by mainThenSettings and by the no-place test. backToMain and the pause/resume
     * steps act on whichever activity it holds at that moment.
     */
    ActivityController<SettingPreferenceActivity> controller;
    Activity settings;

    @Before
    public void openSettingsWithADefaultPlace() {
        // This runs before setup so the activity finds a default place; with no place saved, the
        // screen starts the place picker at once. commit, not apply, makes the values written
        // before the activity reads them.
        PlaceScreensTest.prefs().edit().putInt("ndefaulta", 18).putString("ndefaultkcode", "13101")
                .putString("ndefaultcode", "131010001001").putString("ndefaultaddress", "東京都千代田区丸の内一丁目").commit();
        // setup runs create, start, resume and makes the window visible, so the fragment's
        // preference list exists when a test begins.
        controller = Robolectric.buildActivity(SettingPreferenceActivity.class).setup();
        settings = controller.get();
    }

    MainScreenTest main = new MainScreenTest();

    @After
    public void stopMainTimer() {
        // This also runs for tests that never started the main screen.
        main.stopTimer();
    }

    /** The main screen with the default place saved, its 設定 button tapped: this test's settings screen is the one it starts. */
    AroundUsefulWeatherActivity mainThenSettings() throws Exception {
        MainScreenTest.saveDefaultPlace();
        AroundUsefulWeatherActivity a = main.start(1000);
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches every view whose text contains the string. Exactly one
        // match is required so the click goes to the settings button and not to another caption.
        a.getWindow().getDecorView().findViewsWithText(found, "設定", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        ((Button) found.get(0)).performClick();
        // The click only records the intent. The intent is checked to name the settings activity,
        // and then the activity is built from that same intent so any extras it carries reach the
        // new screen.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SettingPreferenceActivity.class.getName(), next.getComponent().getClassName());
        // This replaces the settings activity opened by @Before, and the fields now point at the
        // one started from the main screen.
        controller = Robolectric.buildActivity(SettingPreferenceActivity.class, next).setup();
        settings = controller.get();
        return a;
    }

    /** Back on the main screen: it comes to the front again and runs for a while. */
    void backToMain() throws InterruptedException {
        // The settings screen is destroyed first. The main activity then goes through stop,
        // restart, start and resume, as when the user returns to it, so its restart and resume
        // code runs before the checks.
        controller.pause().stop().destroy();
        main.controller.pause().stop().restart().start().resume();
        runMain();
    }

    /** Lets the main screen's looper and loader threads run for two seconds. */
    static void runMain() throws InterruptedException {
        // Runs 20 steps of 100 ms. idleFor advances the main looper's clock so timed callbacks
        // fire, and Thread.sleep gives real time to the loader threads, which do not follow that
        // clock.
        for (int t = 0; t < 20; t++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    @Test
    public void splitCountChosenFromTheMainScreenLaysOutThatManyPanels() throws Exception {
        AroundUsefulWeatherActivity a = mainThenSettings();
        // The main screen starts with six panels before the settings change them.
        assertEquals(6, a.slotCount);
        tap("uinum");
        // Item 2 of the split-count list; splitCountSetsLayoutModeAndSavesBunkatu shows it stands
        // for 2分割 and stores 2.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // bunkatu is written off the main thread, so this polls for up to 200 × 10 ms = 2 s before
        // leaving the settings screen.
        for (int i = 0; i < 200 && PlaceScreensTest.prefs().getInt("bunkatu", -1) != 2; i++) Thread.sleep(10);
        backToMain();
        assertTrue(PlaceScreensTest.prefs().getBoolean("fset", false));
        assertEquals(2, a.slotCount);
        // 2分割: panels 1 and 2 share the card area, panels 3 to 6 are laid out at no height
        for (int panel = 1; panel <= 6; panel++) {
            // With a split count of 2, the expected value is true for panels 1 and 2 and false for
            // panels 3 to 6. The message names the failing panel.
            assertEquals("panel " + panel, panel <= 2, a.cardContainers[panel].getLayoutParams().height > 0);
        }
    }

    /** The main screen's texts: its panels' captions, buttons and status line. */
    static List<String> shown(AroundUsefulWeatherActivity a) {
        List<String> shown = new ArrayList<>();
        MainScreenTest.texts(a.getWindow().getDecorView(), shown);
        return shown;
    }

    @Test
    public void defaultPlaceChangedInSettingsShowsOnTheMainScreen() throws Exception {
        AroundUsefulWeatherActivity a = mainThenSettings();
        // Tapping the setken row starts SetKenActivity and, as defaultPlaceIsClearedAndChosenAgain
        // shows, clears the saved place.
        assertEquals(SetKenActivity.class.getName(), tap("setken").getComponent().getClassName());
        // SetKen, SetSikutyo and SetOaza save the new place (新宿区西新宿二丁目); back on the settings screen
        PlaceScreensTest.prefs().edit().putInt("ndefaulta", 18).putString("ndefaultkcode", "13104")
                .putString("ndefaultcode", "131040002002").putString("ndefaultaddress", "東京都新宿区西新宿二丁目").commit();
        // The pause and resume stand for coming back from the pickers, so the settings screen
        // reads the new place before the main screen does.
        controller.pause().resume();
        backToMain();
        // The menu's default row names the new place; the place shown stays until that row is tapped
        assertEquals("デフォルト場所[東京都新宿区西新宿二丁目]", MainScreenTest.row(a, 5));
        assertTrue(shown(a).contains("(GPS)東京都千代田区丸の内一丁目"));
        // Clicks menu row 5 (position 5, id 5) with no view, as the list's own click would.
        a.listView.performItemClick(null, 5, 5);
        runMain();
        assertTrue(shown(a).toString(), shown(a).contains("(GPS)東京都新宿区西新宿二丁目"));
        // The tolerance of 1e-9 means the latitude must match the new place's value exactly.
        assertEquals(35.6896, a.latitude, 1e-9);
        // the loader thread reloads the panels one after another, each once the page before it finished
        String url = "";
        // Runs up to 30 rounds of main.run(a, 1000) until panel 1's web view has loaded an address
        // with the new coordinates, because the loader reaches that panel only after the pages
        // before it.
        for (int i = 0; i < 30 && !url.contains("lat:35.6896/lon:139.6921"); i++) {
            main.run(a, 1000);
            url = String.valueOf(shadowOf(a.webViews[a.slotIndexes[1]]).getLastLoadedUrl());
        }
        assertTrue(url, url.contains("lat:35.6896/lon:139.6921"));
    }

    /** The framework preference that the hosted SettingsFragment shows under this key. */
    android.preference.Preference pref(String key) {
        // SettingsFragment, in the activity's content frame, holds a child PreferenceFragment in
        // its list_container. The lookup goes through both fragment managers, and findPreference
        // returns null for an unknown key.
        return ((PreferenceFragment) settings.getFragmentManager().findFragmentById(android.R.id.content)
                .getChildFragmentManager().findFragmentById(android.R.id.list_container)).findPreference(key);
    }

    /** Taps the preference's row in the screen's list; returns the activity it starts, or null. */
    Intent tap(String key) {
        ListView list = settings.findViewById(android.R.id.list);
        // Each adapter item is compared by identity with the Preference object, and every matching
        // row is clicked.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) == pref(key)) list.performItemClick(null, i, i);
        }
        // Idles so work posted by the click runs. getNextStartedActivity removes the intent it
        // returns, so a later call sees only later starts, or null.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(settings).getNextStartedActivity();
    }

    /** Starts the activity that the intent names and returns the text it shows. */
    static String shows(Intent next) throws Exception {
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        ViewGroup content = Robolectric.buildActivity(cls, next).setup().get().findViewById(android.R.id.content);
        // Expects the content frame's first child to be the TextView that holds the whole text.
        return ((TextView) content.getChildAt(0)).getText().toString();
    }

    @Test
    public void defaultPlaceIsClearedAndChosenAgain() {
        assertEquals("デフォルトの地域 東京都千代田区丸の内一丁目", pref("setken").getSummary().toString());
        assertEquals(SetKenActivity.class.getName(), tap("setken").getComponent().getClassName());
        // The tap alone cleared the place: ndefaulta becomes -1 and the address becomes empty.
        assertEquals(-1, PlaceScreensTest.prefs().getInt("ndefaulta", 0));
        assertEquals("", PlaceScreensTest.prefs().getString("ndefaultaddress", "?"));
        // The pickers store the new place; back on the settings screen the summary reads it.
        PlaceScreensTest.prefs().edit().putInt("ndefaulta", 18).putString("ndefaultkcode", "13104")
                .putString("ndefaultcode", "131040002002").commit();
        controller.pause().resume();
        assertEquals("デフォルトの地域 東京都新宿区西新宿二丁目", pref("setken").getSummary().toString());
    }

    @Test
    public void settingsWithNoPlaceStartThePickerOnceAndWorkOnceItIsChosen() {
        controller.pause().stop().destroy();
        // clear removes every key, the default place included, so the new activity starts with no
        // place.
        PlaceScreensTest.prefs().edit().clear().commit();
        controller = Robolectric.buildActivity(SettingPreferenceActivity.class).setup();
        settings = controller.get();
        assertEquals(SetKenActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // The second call returns null, which proves the picker was started once and not again.
        assertNull(shadowOf(settings).getNextStartedActivity());
        // The pickers store the place; back on the same settings screen its rows work.
        PlaceScreensTest.prefs().edit().putInt("ndefaulta", 18).putString("ndefaultkcode", "13101")
                .putString("ndefaultcode", "131010001001").putString("ndefaultaddress", "東京都千代田区丸の内一丁目").commit();
        controller.pause().resume();
        // With a place stored, a row such as help starts its own screen.
        assertEquals(HelpActivity.class.getName(), tap("help").getComponent().getClassName());
    }

    @Test
    public void splitCountSetsLayoutModeAndSavesBunkatu() throws Exception {
        tap("uinum");
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // layoutMode is a static field set at once on the main thread, while bunkatu is saved
        // later on the listener's thread.
        assertEquals(2, AroundUsefulWeatherActivity.layoutMode);
        assertEquals("分割数 2分割", pref("uinum").getSummary().toString());
        // Saved on the listener's own thread.
        for (int i = 0; i < 200 && PlaceScreensTest.prefs().getInt("bunkatu", -1) != 2; i++) Thread.sleep(10);
        assertEquals(2, PlaceScreensTest.prefs().getInt("bunkatu", -1));
    }

    @Test
    public void helpAndAboutShowTheirTitleAndTheAppsVersion() throws Exception {
        // shows returns the screen's one text: title, a blank line, the app name and its version.
        assertEquals("ヘルプ\n\nAroundUsefulWeather\nVersion 1.0", shows(tap("help")));
        assertEquals("このアプリについて\n\nAroundUsefulWeather\nVersion 1.0", shows(tap("about")));
    }

    @Test
    public void otherAppsOpensThePlayStoreOrToastsWithoutIt() {
        Intent store = tap("otherapps");
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://search?q=pub:developer.example", store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
        // checkActivities(true) makes startActivity throw for an intent that no installed activity
        // handles. The row then shows the toast, and no activity is recorded as started.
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
        // Set to true first so that the reset's effect on it can be seen.
        helper.gathered = true;
        tap("resetgdpr");
        assertFalse(helper.gathered);
        assertNull(ShadowToast.getLatestToast()); // a reset that went well shows nothing
        // Replaces the app-wide helper with one whose reset reports an error at once. The finally
        // block puts the first helper back so later tests get it.
        AroundUsefulWeatherApp.consentHelper = new ConsentHelper() {
            @Override public void resetConsent(Activity activity, OnConsentReset callback) {
                callback.onConsentReset(new ConsentError("form error"));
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
