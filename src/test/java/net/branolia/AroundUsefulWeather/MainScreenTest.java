/*
 * Starts the main activity under Robolectric and checks what start-up builds: the menu list, the
 * panel captions, the page each web panel asks for, the first-run settings, the permission gate
 * and the place lookups. start builds the activity through an ActivityController kept in
 * controller. run advances the main looper in 100 ms steps with real sleeps so loader threads
 * progress, and finishes each newly requested web page once by firing onProgressChanged and
 * onPageFinished. back drives the lifecycle as when another screen closes, started drains the
 * activities launched so far, and stopTimer pauses the activity after each test. LocationTest
 * reuses these helpers.
 */
package net.branolia.AroundUsefulWeather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The main screen's start-up: a saved default place, a fresh install, the permission gate, the place lookups. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The saved default place's area code, also compared with what the place screens save.
     */
    static final String TOKYO = "131010001001";
    /**
     * Set by start and used by back and stopTimer; it is null until start runs, which stopTimer
     * checks.
     */
    ActivityController<AroundUsefulWeatherActivity> controller;

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static SharedPreferences prefs() {
        // The tests read and write the activity's settings through this default preferences file.
        return PreferenceManager.getDefaultSharedPreferences(app());
    }

    /** The default place of the start command: Tokyo (area 18), 千代田区, 丸の内一丁目. */
    static void saveDefaultPlace() {
        // commit() writes synchronously, so the activity started next sees the place; ndefaulta 18
        // is the value later checked as cityIndex.
        prefs().edit().putBoolean("initAroundUsefulWeather", true).putInt("ndefaulta", 18)
                .putString("ndefaultkcode", "13101").putString("ndefaultcode", TOKYO)
                .putString("ndefaultaddress", "東京都千代田区丸の内一丁目").commit();
    }

    /**
     * Starts the main activity and lets its timers and loader threads run for a while; a page a web view
     * was asked for finishes loading as on a device (the panels load one page at a time).
     */
    AroundUsefulWeatherActivity start(long millis) throws InterruptedException {
        // Each call replaces the previous controller, so stopTimer reaches only the latest
        // activity.
        controller = Robolectric.buildActivity(AroundUsefulWeatherActivity.class);
        // setup() takes the activity through create, start, postCreate and resume and makes it
        // visible.
        AroundUsefulWeatherActivity a = controller.setup().get();
        return run(a, millis);
    }

    /** The page each web view last finished, so that a page finishes once. */
    final Map<WebView, String> finished = new HashMap<>();

    /** Lets the looper, timers and loader threads run; pages asked for finish loading. */
    AroundUsefulWeatherActivity run(AroundUsefulWeatherActivity a, long millis) throws InterruptedException {
        // With millis 0 the loop is skipped and the activity is returned at once; 2500 gives 25
        // steps of about 100 ms each.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            // webViews may still be null early in start-up, and single slots may be null; both are
            // skipped.
            for (int i = 0; a.webViews != null && i < a.webViews.length; i++) {
                WebView web = a.webViews[i];
                String url = web == null ? null : shadowOf(web).getLastLoadedUrl();
                // Only a URL that differs from the last one finished for that view counts, so
                // loading the same URL again is not finished a second time.
                if (url != null && !url.equals(finished.get(web))) {
                    finished.put(web, url);
                    // Progress 100 is reported first, then the page is finished.
                    shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
                    shadowOf(web).getWebViewClient().onPageFinished(web, url);
                }
            }
        }
        return a;
    }

    /** The main screen comes back to the front after another screen closed; returns the screen it starts next. */
    String back(AroundUsefulWeatherActivity a) throws InterruptedException {
        // restart() runs onRestart and onStart, as the system does
        controller.pause().stop().restart().resume();
        // Half a second of looper and real time lets onResume's work, including any screen it
        // starts, happen before the intents are read.
        for (int t = 0; t < 5; t++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        List<String> next = started(a);
        // null when nothing was started, otherwise the short class names joined by spaces.
        return next.isEmpty() ? null : String.join(" ", next);
    }

    /** The app's screens that the activity started since the last call, in order (not the system's permission dialog). */
    static List<String> started(AroundUsefulWeatherActivity a) {
        List<String> out = new ArrayList<>();
        // Each call removes one recorded intent, so a later call to started sees only newer
        // launches. add(0, …) reverses the order in which the intents come out, and intents with
        // no component are dropped.
        for (Intent next; (next = shadowOf(a).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null) out.add(0, next.getComponent().getShortClassName());
        }
        return out;
    }

    /** Lets the app run as run does until the condition holds, at most the given seconds. */
    void waitFor(AroundUsefulWeatherActivity a, String what, int seconds, BooleanSupplier condition) throws InterruptedException {
        // Checks every 100 ms of run; seconds 3 allows up to 30 steps, and what names the
        // condition if it fails.
        for (int t = 0; t < seconds * 10 && !condition.getAsBoolean(); t++) run(a, 100);
        assertTrue(what, condition.getAsBoolean());
    }

    @After
    public void stopTimer() {
        // onPause ends the refresh timer, so no tick of this activity reaches the next test
        if (controller != null && controller.get().refreshTimer != null) controller.pause();
    }

    static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        // A Button is a TextView, so button labels such as 設定 are collected too. Views are visited
        // only below a visible parent, so a hidden view hides its whole subtree.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void defaultPlaceSavedBuildsMainScreen() throws Exception {
        saveDefaultPlace();
        // Five seconds lets the panels ask for and finish their pages.
        AroundUsefulWeatherActivity a = start(5000);
        assertTrue(a.created);
        // the menu list: header, four menus, the default place, favourites, …
        assertTrue(a.listView.getAdapter().getCount() > 100);
        assertEquals("マイメニュー", row(a, 0));
        assertEquals("あなたの街の防災情報[気象庁]", row(a, 1));
        assertEquals("デフォルト場所[東京都千代田区丸の内一丁目]", row(a, 5));
        // the screen: buttons, status line and the panel captions
        List<String> shown = new ArrayList<>();
        texts(a.getWindow().getDecorView(), shown);
        for (String s : new String[]{"設定", "現在地", "更新", "1", "6", "表示", "(GPS)東京都千代田区丸の内一丁目",
                "1:レーダー・ナウキャスト(降水)[気象庁]", "3:今後の雨(降水短時間予報)[気象庁]",
                "6:レーダー・ナウキャスト(雷)<地域拡大版>[気象庁]"}) {
            assertTrue(s + " not in " + shown, shown.contains(s));
        }
        // the place's lookups: Tokyo's 丸の内一丁目 and area 18
        assertEquals(35.6812, a.latitude, 1e-9);
        assertEquals(139.7671, a.longitude, 1e-9);
        assertEquals(18, a.cityIndex);
        // each web panel's page was asked for: panel 1 shows page 3, the nowcast map at the place
        WebView web = a.webViews[a.slotIndexes[1]];
        String url = shadowOf(web).getLastLoadedUrl();
        assertNotNull(url);
        assertTrue(url, url.startsWith("https://www.jma.go.jp/bosai/nowc/#zoom:") && url.contains("35.6812"));
        for (int panel = 1; panel <= 6; panel++) {
            int page = a.slotIndexes[panel];
            // Only pages of type 1 are expected to have a loaded URL and a fetch time.
            if (a.slotTypes[page] == 1) {
                assertNotNull("panel " + panel, shadowOf(a.webViews[page]).getLastLoadedUrl());
                assertNotNull("panel " + panel, a.fetchTimes[page][0]);
            }
        }
    }

    /** A menu list row's text, line breaks taken out. */
    static String row(AroundUsefulWeatherActivity a, int position) {
        // Each item is cast to ListItem; a row's text may span several lines.
        return ((AroundUsefulWeatherActivity.ListItem) a.listView.getAdapter().getItem(position)).getText().replace("\n", "");
    }

    @Test
    public void freshInstallOpensSetKenWithFirstRunDefaults() throws Exception {
        // No place is saved, so start-up goes the fresh-install way.
        AroundUsefulWeatherActivity a = start(500);
        // once: onStart, right after, leaves it to the screen that onCreate opened
        assertEquals(List.of(".SetKenActivity"), started(a));
        SharedPreferences p = prefs();
        // The defaults passed (0 and null) differ from the expected values, so these checks also
        // prove that the keys were written.
        assertEquals(-1, p.getInt("ndefaulta", 0));
        assertEquals("", p.getString("ndefaultkcode", null));
        assertEquals("", p.getString("ndefaultcode", null));
        assertEquals("", p.getString("ndefaultaddress", null));
        // setUpActivity (from onStart) wrote the first-run settings
        assertTrue(p.getBoolean("initAroundUsefulWeather", false));
        // -9 is a default that no expected value matches, so a missing key fails.
        assertEquals(0, p.getInt("kcode", -9));
        assertEquals(0, p.getInt("bunkatu", -9));
        assertEquals(0, p.getInt("nmenu", -9));
        assertTrue(p.getBoolean("shuiok", false));
        assertTrue(p.getBoolean("initgps", false));
        // numv0 is stored as -1 and numv1 to numv6 as the six panels' pages.
        int[] pages = {-1, 3, 4, 42, 12, 19, 20};
        for (int i = 0; i < 7; i++) assertEquals("numv" + i, pages[i], p.getInt("numv" + i, -9));
        assertTrue(app().getFileStreamPath("favpl.txt").exists());
        assertTrue(app().getFileStreamPath("mymenu.txt").exists());
    }

    @Test
    public void freshInstallBackFromThePlaceScreens() throws Exception {
        AroundUsefulWeatherActivity a = start(500);
        assertEquals(List.of(".SetKenActivity"), started(a));
        // 東京都 → 千代田区 → the district list's header (back to the cities): the city list opens once more
        assertEquals(".SetSikutyoActivity", PlaceScreensTest.tap(PlaceScreensTest.open(SetKenActivity.class), 19));
        assertEquals(".SetOazaActivity", PlaceScreensTest.tap(PlaceScreensTest.open(SetSikutyoActivity.class), 1));
        assertNull(PlaceScreensTest.tap(PlaceScreensTest.open(SetOazaActivity.class), 0));
        // The main activity opens the city list once more when it comes back.
        assertEquals(".SetSikutyoActivity", back(a));
        // 千代田区 → 丸の内一丁目: the default place is saved, and nothing more opens
        assertEquals(".SetOazaActivity", PlaceScreensTest.tap(PlaceScreensTest.open(SetSikutyoActivity.class), 1));
        assertNull(PlaceScreensTest.tap(PlaceScreensTest.open(SetOazaActivity.class), 1));
        // With the place saved, the main activity starts no other screen.
        assertNull(back(a));
        assertEquals(TOKYO, prefs().getString("ndefaultcode", ""));
        // 2.5 s lets the screen build with the new place.
        run(a, 2500);
        // Tokyo's region has no lightning page: panel 4 takes page 11 (気象衛星ひまわり) instead of 12
        int[] pages = {-1, 3, 4, 42, 11, 19, 20};
        // numv0 is not checked here; panels 1 to 6 must agree both in memory and in the saved
        // settings.
        for (int i = 1; i < 7; i++) {
            assertEquals("panel " + i, pages[i], a.slotIndexes[i]);
            assertEquals("numv" + i, pages[i], prefs().getInt("numv" + i, -9));
        }
        assertEquals(18, a.cityIndex);
        assertEquals(35.6812, a.latitude, 1e-9);
        List<String> shown = new ArrayList<>();
        texts(a.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains("4:気象衛星ひまわり[気象庁]"));
        assertTrue(shown.toString(), shown.contains("(GPS)東京都千代田区丸の内一丁目"));
    }

    @Test
    public void permissionGateRefusesWhenManifestLacksOne() throws Exception {
        // Makes the manifest's requested permissions editable for this test; ACCESS_NETWORK_STATE
        // is left out, although the next test lists it as needed.
        PackageInfo info = shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName());
        info.requestedPermissions = new String[]{"android.permission.INTERNET",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        // A fresh install: onCreate opens SetKenActivity and onStart's setUpActivity stops at the gate. With a
        // default place, startWeatherSearch's setUpActivity stops there. No screen is built, and no timer runs.
        for (int run = 0; run < 2; run++) {
            // The second pass saves a place first, so the gate is reached by the other start-up
            // path.
            if (run == 1) saveDefaultPlace();
            // Counted before starting, since the list of shown dialogs can still hold the previous
            // pass's dialog.
            int shown = ShadowDialog.getShownDialogs().size();
            AroundUsefulWeatherActivity a = start(1000);
            assertFalse(a.configReady);
            assertEquals("one dialog", shown + 1, ShadowDialog.getShownDialogs().size());
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            assertEquals("アプリケーションが不明なエラーで終了しました。", shadowOf(dialog).getMessage().toString());
            // Pressing the positive button is what finishes the activity.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(a.isFinishing());
        }
    }

    @Test
    public void permissionGatePassesWithTheManifestsPermissions() {
        String[] needed = {"android.permission.INTERNET", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_NETWORK_STATE"};
        // filterPermissionArray returns the needed permissions that the manifest lacks, so an
        // empty result means all four are declared.
        assertTrue(AroundUsefulWeatherActivity.filterPermissionArray(app(), needed).isEmpty());
    }

    @Test
    public void leavingTheScreenWithTheTimersStepsStillQueued() throws Exception {
        saveDefaultPlace();
        AroundUsefulWeatherActivity a = start(0);
        // Paused first, so the refresh timer is stopped and only the tick run by hand below
        // happens.
        controller.pause();
        // the timer's last tick as the user leaves: an interstitial has just closed and a panel's page has loaded
        AroundUsefulWeatherActivity.interstitialClosed = true;
        a.activeSlot = a.slotIndexes[1];
        a.loadComplete[a.activeSlot] = true;
        // PeriodicRefreshTask is an inner class, so it needs this activity instance; it runs on
        // its own thread like a timer tick and is joined so everything it posts is queued before
        // the screen is destroyed.
        Thread tick = new Thread(a.new PeriodicRefreshTask());
        tick.start();
        tick.join();
        // what it posted runs once the screen is gone
        controller.stop().destroy();
        // The test has no assertion: it passes if what the tick posted runs after destroy without
        // throwing.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void lookupsOfASavedPlace() throws Exception {
        saveDefaultPlace();
        AroundUsefulWeatherActivity a = start(0);
        assertEquals(35.6812, a.lookupLatitude(TOKYO), 1e-9);
        assertEquals(139.7671, a.lookupLongitude(TOKYO), 1e-9);
        assertEquals("13101", a.lookupCityCode(TOKYO));
        assertEquals("13", a.lookupPrefectureCode(TOKYO));
        assertEquals("東京都千代田区丸の内一丁目", a.lookupAddress(TOKYO));
        // An unknown code gives 0.0 and an empty code an empty address, not an exception.
        assertEquals(0.0, a.lookupLatitude("131019999999"), 0);
        assertEquals("", a.lookupAddress(""));
        // Prefecture 13 with -1, as startWeatherSearch calls it, selects region 18.
        a.selectNearestRegion("13", -1);
        assertEquals(18, a.cityIndex);
        // as startWeatherSearch does: the district's point picks the nearest of its prefecture's regions
        String[][] places = {{"011010001002", "5"}, {"012020001000", "6"}, {"472140001000", "54"}, {"131040002002", "18"}};
        // Each row pairs a district code with the region index expected from its point; the code
        // is the failure message.
        for (String[] place : places) {
            a.latitude = a.lookupLatitude(place[0]);
            a.longitude = a.lookupLongitude(place[0]);
            a.selectNearestRegion(a.lookupPrefectureCode(place[0]), -1);
            assertEquals(place[0], Integer.parseInt(place[1]), a.cityIndex);
        }
    }
}
