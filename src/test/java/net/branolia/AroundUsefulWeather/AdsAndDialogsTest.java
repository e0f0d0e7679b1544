/*
 * Robolectric tests of the main screen's ads, remove-ads handling, review prompt, signature check
 * and dialogs. Each test starts AroundUsefulWeatherActivity through a MainScreenTest helper and
 * runs the main looper by hand. State comes from preferences (frmvads, rmvademptyct,
 * BranoliaAppLaunchCount, kcode), from the SDKs' testing methods and from static fields of the
 * activity. Because statics outlive a test, @After stops the timer and resets the entitlements and
 * AppState.adFree.
 */
package net.branolia.AroundUsefulWeather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.fyber.fairbid.ads.Interstitial;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.revenuecat.purchases.Purchases;
import com.socdm.d.adgeneration.interstitial.ADGInterstitialListener;

import java.lang.reflect.Field;
import java.time.Duration;

import appstate.AppState;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Ads, remove-ads entitlement, review prompt, signature check, exit dialog, support overlay. */
@RunWith(RobolectricTestRunner.class)
public class AdsAndDialogsTest {
    /**
     * JUnit makes a new test object per method, so each test gets its own helper, controller and
     * timer.
     */
    final MainScreenTest screen = new MainScreenTest();

    @After
    public void reset() {
        // Stops the periodic timer started with the activity, so its ticks do not run into the
        // next test.
        screen.stopTimer();
        // Called with no arguments, it leaves no entitlement active and undoes the paid state a
        // test may have set.
        Purchases.setActiveEntitlementsForTesting();
        // A static that adFreeSkipsTheLaunchCount sets; without this reset it would carry into
        // later tests.
        AppState.adFree = false;
    }

    /** The main screen with the start command's default place, once the SDKs' first answers are in. */
    AroundUsefulWeatherActivity start() throws InterruptedException {
        // The place is saved before start, so the activity finds a default place when it is
        // created.
        MainScreenTest.saveDefaultPlace();
        AroundUsefulWeatherActivity a = screen.start(200);
        // Runs what the start posted to the main looper before the caller looks at any state.
        idle();
        return a;
    }

    static void idle() {
        // Runs every task already due on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static AlertDialog dialog() {
        // Null when no alert dialog has been created yet; the cast expects an
        // android.app.AlertDialog.
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    @Test
    public void consentBannerAndInterstitialChainFyberAdgFive() throws Exception {
        // The field is static, so an earlier test may have left an AdMob interstitial that the
        // later assertNotNull would wrongly accept.
        AroundUsefulWeatherActivity.adMobInterstitial = null;
        AroundUsefulWeatherActivity a = start();
        // onCreate gathered consent and set the ads up; setUpActivity made the banner frame, 50 dp above the panels
        assertTrue(AroundUsefulWeatherApp.consentHelper.isReady());
        assertTrue(((AroundUsefulWeatherApp) a.getApplication()).adsInitialized);
        // 0 is the value AdManager.getAdStatus gives once consent is ready.
        assertEquals(0, a.adStatus);
        assertSame(AroundUsefulWeatherActivity.adController.frame, AroundUsefulWeatherActivity.adContainer);
        assertEquals(View.VISIBLE, AroundUsefulWeatherActivity.adContainer.getVisibility());
        // Scales with density; e.g. at density 1.5 the frame is 75 px tall.
        assertEquals((int) (50 * a.density), AroundUsefulWeatherActivity.adContainer.getHeight());
        screen.controller.pause();
        // Fyber's interstitial, requested at set-up, is shown and used up
        a.showInterstitialAd();
        idle();
        assertFalse(Interstitial.isAvailable(a.interstitialSpotId));
        // ADG is not touched while Fyber still has an ad.
        assertNull(a.adgInterstitial);
        // none left: Fyber fails to show, ADG is loaded and shown, a new Fyber one and AdMob's are requested
        AroundUsefulWeatherActivity.interstitialClosed = false;
        a.showInterstitialAd();
        idle();
        assertNotNull(a.adgInterstitial);
        assertTrue(AroundUsefulWeatherActivity.interstitialClosed);
        assertTrue(Interstitial.isAvailable(a.interstitialSpotId));
        assertNotNull(AroundUsefulWeatherActivity.adMobInterstitial);
        assertNull(a.fiveAd);
        // ADG has no ad: Five is loaded and shown
        AroundUsefulWeatherActivity.interstitialClosed = false;
        // The ADG object's private listener is read by reflection so the test can deliver a no-ad
        // answer itself; renaming that field breaks this test.
        Field listener = a.adgInterstitial.getClass().getDeclaredField("listener");
        listener.setAccessible(true);
        ((ADGInterstitialListener) listener.get(a.adgInterstitial)).onFailedToReceiveAd(null);
        // The Five ad is created inside the failure callback, before the looper runs.
        assertNotNull(a.fiveAd);
        // Only once the looper runs is the Five ad shown and closed.
        idle();
        assertTrue(AroundUsefulWeatherActivity.interstitialClosed);
    }

    @Test
    public void unpaidAnswerKeepsAdsPaidAnswerHidesThem() throws Exception {
        AroundUsefulWeatherActivity a = start();
        // setUpActivity's and onResume's checks: each counts the empty answer of getCustomerInfo and restorePurchases
        assertFalse(AroundUsefulWeatherActivity.adsDisabled);
        // Two checks of two empty answers each give 4; the default -1 would reveal a missing key.
        assertEquals(4, MainScreenTest.prefs().getInt("rmvademptyct", -1));
        assertEquals(View.VISIBLE, AroundUsefulWeatherActivity.adContainer.getVisibility());
        // From here on the SDK reports RemoveAdsMonthly as active.
        Purchases.setActiveEntitlementsForTesting("RemoveAdsMonthly");
        // Pausing and resuming runs onResume's check again, and this time it sees the entitlement.
        screen.controller.pause().resume();
        idle();
        assertTrue(MainScreenTest.prefs().getBoolean("frmvads", false));
        // A paid answer restarts the empty-answer count at 0.
        assertEquals(0, MainScreenTest.prefs().getInt("rmvademptyct", -1));
        assertEquals(View.GONE, AroundUsefulWeatherActivity.adContainer.getVisibility());
        // the screen rebuilt without ads leaves no room for the frame
        a.updateDisplayState();
        assertEquals(0, AroundUsefulWeatherActivity.adHeightA);
    }

    @Test
    public void emptyAnswersBringAdsBackAfterTheTenth() throws Exception {
        // ads were removed; six empty answers were counted since
        MainScreenTest.prefs().edit().putBoolean("frmvads", true).putInt("rmvademptyct", 6).commit();
        start();
        // the frame is hidden from the start; two checks bring the count to 10, which keeps it so
        assertEquals(View.GONE, AroundUsefulWeatherActivity.adContainer.getVisibility());
        // 6 plus 2 checks of 2 empty answers each gives 10, which does not yet exceed the limit.
        assertEquals(10, MainScreenTest.prefs().getInt("rmvademptyct", -1));
        assertTrue(MainScreenTest.prefs().getBoolean("frmvads", false));
        // the 11th brings ads back and restarts the count (the 12th, in the same check, counts 1)
        screen.controller.pause().resume();
        // These answers need both looper time and real time, so each of the 5 rounds advances the
        // looper 100 ms and also sleeps 100 ms.
        for (int t = 0; t < 5; t++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        // The default true makes a missing key fail the check.
        assertFalse(MainScreenTest.prefs().getBoolean("frmvads", true));
        assertEquals(1, MainScreenTest.prefs().getInt("rmvademptyct", -1));
        assertEquals(View.VISIBLE, AroundUsefulWeatherActivity.adContainer.getVisibility());
    }

    @Test
    public void fifteenthLaunchAsksForAReview() throws Exception {
        // Saved as 14, so this launch's increment reaches 15, the launch that asks for a review.
        MainScreenTest.prefs().edit().putInt("BranoliaAppLaunchCount", 14).commit();
        // Read first because the counter is a running total that earlier tests may already have
        // raised.
        int flows = ReviewManagerFactory.launchedFlowsForTesting();
        start();
        assertEquals(15, MainScreenTest.prefs().getInt("BranoliaAppLaunchCount", 0));
        // Exactly one review flow came from this launch.
        assertEquals(flows + 1, ReviewManagerFactory.launchedFlowsForTesting());
    }

    @Test
    public void adFreeSkipsTheLaunchCount() throws Exception {
        // With adFree set, the start must neither raise the count from 14 nor start a review flow.
        AppState.adFree = true;
        MainScreenTest.prefs().edit().putInt("BranoliaAppLaunchCount", 14).commit();
        int flows = ReviewManagerFactory.launchedFlowsForTesting();
        start();
        assertEquals(14, MainScreenTest.prefs().getInt("BranoliaAppLaunchCount", 0));
        assertEquals(flows, ReviewManagerFactory.launchedFlowsForTesting());
    }

    @Test
    public void backOpensTheExitDialog() throws Exception {
        AroundUsefulWeatherActivity a = start();
        // Only the key-down of Back is sent; that alone must open the dialog.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog d = dialog();
        assertSame(a.exitDialog, d);
        assertTrue(d.isShowing());
        assertEquals("アプリの終了", shadowOf(d).getTitle().toString());
        assertEquals("周辺便利天気アプリケーションを終了しますか？", shadowOf(d).getMessage().toString());
        // The positive button ends the app; idle runs what the click posts.
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void signatureCheckAfterSixtyTicksShowsItsDialogAndExits() throws Exception {
        AroundUsefulWeatherActivity a = start();
        // the rest of the 60 ticks, run here as the timer runs them
        screen.controller.pause();
        // an installed build is signed, this one not with the author's key
        PackageInfo info = shadowOf(MainScreenTest.app().getPackageManager())
                .getInternalMutablePackageInfo(MainScreenTest.app().getPackageName());
        info.signatures = new Signature[]{new Signature("0102030405")};
        // PeriodicRefreshTask is an inner class bound to a; calling run() directly stands for the
        // timer's ticks without waiting for them.
        AroundUsefulWeatherActivity.PeriodicRefreshTask tick = a.new PeriodicRefreshTask();
        while (a.signatureTickCount < 59) tick.run();
        idle();
        // The newest dialog before tick 60, kept to prove that tick 60 creates a new one.
        android.app.Dialog before = ShadowAlertDialog.getLatestDialog();
        // Before tick 60 either no dialog exists or it carries another message, so the check has
        // not fired early.
        assertTrue(before == null || !"アプリケーションの署名が不正なため終了しました。".equals(shadowOf(dialog()).getMessage().toString()));
        // The 60th tick runs the signature check.
        tick.run();
        idle();
        assertNotSame(before, ShadowAlertDialog.getLatestDialog());
        assertEquals("アプリケーションの署名が不正なため終了しました。", shadowOf(dialog()).getMessage().toString());
        // unanswered, the app exits after 8 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertTrue(a.isFinishing());
    }

    @Test
    public void maintenanceDialogWhenKcodeIsOne() throws Exception {
        // setUpActivity runs once, from onStart with no default place yet, from startWeatherSearch with one
        MainScreenTest.prefs().edit().putBoolean("initAroundUsefulWeather", true).putInt("kcode", 1).commit();
        for (int run = 0; run < 2; run++) {
            if (run == 1) MainScreenTest.saveDefaultPlace();
            // Counting dialogs before and after shows that exactly one opens, not one per
            // setUpActivity path.
            int shown = ShadowDialog.getShownDialogs().size();
            // The second run's activity starts only after the first run's timer has stopped at the
            // end of the loop.
            AroundUsefulWeatherActivity a = screen.start(0);
            assertEquals("one dialog", shown + 1, ShadowDialog.getShownDialogs().size());
            AlertDialog d = dialog();
            assertEquals("アプリケーションが不明なエラーで終了しました。", shadowOf(d).getMessage().toString());
            // Confirming the dialog finishes the activity.
            d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
            assertTrue(a.isFinishing());
            screen.stopTimer();
        }
    }

    @Test
    public void supportOverlayAndItsFourButtons() throws Exception {
        AroundUsefulWeatherActivity a = start();
        // nothing in the app opens it (see the report); the rebuilt screen shows it again while it is open
        a.showAdRemovalDialog(a);
        assertTrue(a.overlayShown);
        assertEquals("広告削除はこちらから", a.removeAdsButton.getText().toString());
        assertTrue(a.closeButton.hasFocus());
        // The remove-ads button closes the overlay and drops its view, leaving supportOverlay
        // null.
        a.removeAdsButton.performClick();
        assertFalse(a.overlayShown);
        assertNull(a.supportOverlay);
        a.showAdRemovalDialog(a);
        // The other-apps button starts a view of the store's developer page.
        a.otherAppsButton.performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=example-developer",
                shadowOf(a).getNextStartedActivity().getDataString());
        // The follow button starts an ACTION_VIEW intent for a social-media profile.
        a.followButton.performClick();
        Intent x = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, x.getAction());
        assertEquals("https://twitter.com/example_dev", x.getDataString());
        a.closeButton.performClick();
        assertFalse(a.overlayShown);
        // Back closes it; a tap beside it closes it and shows an interstitial
        a.showAdRemovalDialog(a);
        // With the overlay open, Back only closes it and creates no exit dialog.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(a.overlayShown);
        assertNull(a.exitDialog);
        a.showAdRemovalDialog(a);
        // An interstitial is ready here, so the check after the tap proves that the tap used it
        // up.
        assertTrue(Interstitial.isAvailable(a.interstitialSpotId));
        // supportOverlay is the view around the panel, so clicking it stands for a tap beside the
        // panel.
        a.supportOverlay.performClick();
        assertFalse(a.overlayShown);
        assertFalse(Interstitial.isAvailable(a.interstitialSpotId));
    }
}
