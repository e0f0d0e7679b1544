/*
 * Checks how the main activity loads weather pages into its six panels and into the enlarged panel
 * 0, by reading the activity's own arrays. slotIndexes maps a panel to a page id. webViews,
 * fetchTimes, requestedUrls, stale and pageThreads are indexed by page id. activeSlot names the
 * page that the loader is busy with, or -1 when it is free. start saves the place and the pages,
 * then waits for a settled state; tests then tap buttons or call the activity's methods and wait
 * again with until.
 */
package net.branolia.AroundUsefulWeather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

/** The weather pages in the panels, the 15-minute rule, the page-id dispatch, the buttons, the captions. */
@RunWith(RobolectricTestRunner.class)
public class WeatherPagesTest {
    /**
     * The saved default place's coordinates, in the two forms that the page addresses use.
     */
    static final String AT = "35.6812/139.7671", NOWC_AT = "lat:35.6812/lon:139.7671";
    final MainScreenTest main = new MainScreenTest();

    @After
    public void stopTimer() {
        main.stopTimer();
    }

    /**
     * The start command's default place, with the pages of panels 1..6 chosen from the menu; returns once the
     * panels' pages have loaded (one after another) and the loader is free.
     */
    AroundUsefulWeatherActivity start(int... pages) throws InterruptedException {
        MainScreenTest.saveDefaultPlace();
        // numvN holds the page id for panel N. With no arguments, the panels keep the pages the
        // app chooses.
        for (int i = 0; i < pages.length; i++) MainScreenTest.prefs().edit().putInt("numv" + (i + 1), pages[i]).commit();
        AroundUsefulWeatherActivity a = main.start(3000);
        until(a, () -> {
            for (int panel = 1; panel <= 6; panel++) {
                int page = a.slotIndexes[panel];
                // The wait continues while a web page (slotType 1) in a panel has requested an
                // address but has no fetch time yet. A page that requested no address does not
                // hold it up.
                if (a.slotTypes[page] == 1 && a.fetchTimes[page][0] == null && url(a, page) != null) return false;
            }
            // Done only when the loader holds no page and no page thread is alive.
            return a.activeSlot == -1 && !loading(a);
        });
        return a;
    }

    /** Lets the app run until done holds (at most a minute). */
    void until(AroundUsefulWeatherActivity a, BooleanSupplier done) throws InterruptedException {
        main.waitFor(a, "waited a minute", 60, done);
    }

    static boolean loading(AroundUsefulWeatherActivity a) {
        // Any live thread in pageThreads counts as loading.
        for (Thread loader : a.pageThreads) if (loader != null && loader.isAlive()) return true;
        return false;
    }

    static List<String> shown(AroundUsefulWeatherActivity a) {
        List<String> out = new ArrayList<>();
        MainScreenTest.texts(a.getWindow().getDecorView(), out);
        return out;
    }

    /** The user follows a link in the page, so the web view can go back. */
    static void follow(WebView web, String link) {
        web.loadUrl(link);
        // loadUrl alone leaves the shadow unable to go back, so canGoBack is set by hand.
        shadowOf(web).setCanGoBack(true);
    }

    static String url(AroundUsefulWeatherActivity a, int page) {
        return shadowOf(a.webViews[page]).getLastLoadedUrl();
    }

    @Test
    public void chosenPagesLoadTheirAddressesFromTheSavedPlace() throws Exception {
        // Panels 1 to 6 get pages 0, 1, 10, 49, 52 and 30, so panel 3 holds page 10.
        AroundUsefulWeatherActivity a = start(0, 1, 10, 49, 52, 30);
        assertEquals("https://www.jma.go.jp/bosai/forecast/#area_type=class20s&area_code=1310100", url(a, 0));
        assertEquals("https://www.jma.go.jp/bosai/#area_type=class20s&area_code=1310100&pattern=default", url(a, 1));
        assertEquals("https://www.jma.go.jp/bosai/snow/#zoom:9/" + NOWC_AT + "/colordepth:normal/elements:snowd", url(a, 49));
        assertEquals("https://www.jma.go.jp/bosai/map.html#5/" + AT + "/&contents=wave", url(a, 52));
        assertEquals("https://www.data.jma.go.jp/obd/bunpu/", url(a, 30));
        // Panel 3 is left out because page 10 loads no address.
        for (int panel : new int[]{1, 2, 4, 5, 6}) {
            int page = a.slotIndexes[panel];
            // the page sits in its panel's frame, finished (fetch time recorded)
            assertSame("panel " + panel, a.pageContainers[panel], a.webViews[page].getParent());
            assertNotNull("panel " + panel, a.fetchTimes[page][0]);
        }
        // onPageFinished styled the JMA map page (applyMapStyle), not the page of data.jma.go.jp
        main.run(a, 600);
        assertNotNull(shadowOf(a.webViews[52]).getLastEvaluatedJavascript());
        assertNull(shadowOf(a.webViews[30]).getLastEvaluatedJavascript());
        List<String> shown = shown(a);
        assertTrue(shown.toString(), shown.contains("1:天気予報[気象庁]"));
        assertTrue(shown.toString(), shown.contains("5:波浪観測情報[気象庁]"));
        // page 10 (大雨危険度) has no address in the code: its panel shows the no-information caption
        assertTrue(shown.toString(), shown.contains("3:大雨危険度[気象庁]\n<Error:この地域の\n情報がありません>"));
        assertNull(url(a, 10));
    }

    @Test
    public void aPageFetchedUnder15MinutesAgoIsKept() throws Exception {
        AroundUsefulWeatherActivity a = start();
        int page = a.slotIndexes[1];
        WebView first = a.webViews[page];
        String address = url(a, page);
        // 15 minutes after the fetch: the panel's loader keeps the page and only asks for a redraw
        a.fetchTimes[page][0].add(Calendar.MINUTE, -15);
        a.updateSlot(1);
        until(a, () -> a.activeSlot == -1 && !loading(a));
        assertSame(first, a.webViews[page]);
        assertFalse(a.stale[page]);
        // 16 minutes: the page is loaded again, into a new web view, at the same address
        a.fetchTimes[page][0].add(Calendar.MINUTE, -1);
        a.updateSlot(1);
        until(a, () -> a.webViews[page] != first && a.fetchTimes[page][0] != null);
        assertEquals(address, url(a, page));
        assertSame(a.pageContainers[1], a.webViews[page].getParent());
        // The new fetch time equals the activity's now, so fetch times come from that field and
        // not from the system clock.
        assertEquals(a.now.getTimeInMillis(), a.fetchTimes[page][0].getTimeInMillis());
    }

    @Test
    public void buttonsOfThePanels() throws Exception {
        AroundUsefulWeatherActivity a = start();
        // the move button of panel 3 opens the enlarged view: panel 0 holds page 42's web view and the close button
        int page = a.slotIndexes[3];
        a.moveButtons[3].performClick();
        // The wait ends once the moved page has a fetch time, that is, once it has loaded into
        // panel 0.
        until(a, () -> a.fetchTimes[page][0] != null);
        assertTrue(a.locationViewLayout);
        assertEquals(page, a.slotIndexes[0]);
        assertSame(a.pageContainers[0], a.webViews[page].getParent());
        assertSame(a.pageContainers[0], a.locationViewCloseButton.getParent());
        assertTrue(shown(a).toString(), shown(a).contains("今後の雨(降水短時間予報)[気象庁]"));
        assertEquals("https://www.jma.go.jp/bosai/kaikotan/#" + NOWC_AT + "/zoom:9/colordepth:normal/elements:rasrf", url(a, page));
        // panel number button 1 while it is open: panel 0 shows panel 1's page
        int one = a.slotIndexes[1];
        a.slotButtons[1].performClick();
        until(a, () -> a.fetchTimes[one][0] != null);
        assertSame(a.pageContainers[0], a.webViews[one].getParent());
        // page 42's web view is still recorded in panel 0's frame: a redraw of the panels takes out it alone
        a.refreshSlotViews();
        assertSame(a.pageContainers[0], a.webViews[one].getParent());
        assertNull(a.webViews[page].getParent());
        // after a link in panel 0's page, the options item "back" sends its web view back; its close button
        // closes the enlarged view, and the panels load again
        WebView zero = a.webViews[one];
        follow(zero, "https://www.jma.go.jp/bosai/nowc/#elements:thns");
        main.run(a, 300);
        Menu options = new RoboMenu(a);
        assertTrue(a.onCreateOptionsMenu(options));
        // Selects the "back" options item by its resource id. The check counts one goBack call on
        // panel 0's web view.
        assertTrue(a.onOptionsItemSelected(options.findItem(2131361983)));
        assertEquals(1, shadowOf(zero).getGoBackInvocations());
        // the move button of panel 2 while it is open: panel 0 shows panel 2's page, the close button stays on it
        int moved = a.slotIndexes[2];
        a.lastMoveClick = 0;
        a.moveButtons[2].performClick();
        until(a, () -> a.webViews[moved] != null && a.webViews[moved].getParent() == a.pageContainers[0]);
        assertSame(a.pageContainers[0], a.locationViewCloseButton.getParent());
        a.locationViewCloseButton.performClick();
        assertFalse(a.locationViewLayout);
        until(a, () -> a.fetchTimes[page][0] != null && a.webViews[page].getParent() == a.pageContainers[3]);
        assertTrue(shown(a).toString(), shown(a).contains("3:今後の雨(降水短時間予報)[気象庁]"));
        // a tap on the menu row 天気予報 (page 0, in no panel) opens it in the enlarged view; 表示 closes it
        MenuListTest.tapRow(a, 2);
        until(a, () -> a.fetchTimes[0][0] != null);
        assertTrue(a.locationViewLayout);
        assertEquals("https://www.jma.go.jp/bosai/forecast/#area_type=class20s&area_code=1310100", url(a, 0));
        assertSame(a.pageContainers[0], a.webViews[0].getParent());
        a.slotButtons[0].performClick();
        assertFalse(a.locationViewLayout);
        int two = a.slotIndexes[2];
        until(a, () -> a.fetchTimes[two][0] != null && a.activeSlot == -1 && !loading(a));
        // after a link in panel 2's page its back button shows, and a tap sends the web view back
        follow(a.webViews[two], "https://www.jma.go.jp/bosai/nowc/#elements:hrpns");
        main.run(a, 300);
        assertEquals(View.VISIBLE, a.backButtons[2].getVisibility());
        a.backButtons[2].performClick();
        assertEquals(1, shadowOf(a.webViews[two]).getGoBackInvocations());
        // 更新 reloads every page (fetch times cleared); a second tap within a second is ignored
        Calendar mark = Calendar.getInstance();
        a.reloadButton.performClick();
        assertNull(a.fetchTimes[0][0]);
        a.fetchTimes[0][0] = mark;
        a.reloadButton.performClick();
        assertSame(mark, a.fetchTimes[0][0]);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1001));
        a.reloadButton.performClick();
        assertNull(a.fetchTimes[0][0]);
    }

    @Test
    public void showRightAfterAMoveLetsThePanelsLoadAgain() throws Exception {
        AroundUsefulWeatherActivity a = start();
        int page = a.slotIndexes[3];
        a.moveButtons[3].performClick();
        // Tapping 表示 right after the move closes the enlarged view before the moved page could
        // finish.
        a.slotButtons[0].performClick();
        // 表示 at once after the move; the panels load again, slowly: no page finishes within the first second
        for (int t = 0; t < 10; t++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(100);
        }
        until(a, () -> a.fetchTimes[page][0] != null && a.activeSlot == -1 && !loading(a));
        assertFalse(a.locationViewOpen);
        assertSame(a.pageContainers[3], a.webViews[page].getParent());
    }

    @Test
    public void aPageGetsTheLocationOnlyWhenTheUserAllowsIt() throws Exception {
        AroundUsefulWeatherActivity a = main.start(0);
        WebView web = a.webViews[a.slotIndexes[1]];
        List<String> answers = new ArrayList<>();
        for (int button : new int[]{AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            // Asked twice, first answered with deny and then with allow. The callback records
            // origin, allow and retain as one string.
            shadowOf(web).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://www.jma.go.jp",
                    (origin, allow, retain) -> answers.add(origin + " " + allow + " " + retain));
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            assertTrue(shadowOf(dialog).getMessage().toString().contains("https://www.jma.go.jp"));
            // No answer is given until a dialog button is tapped.
            assertEquals(List.of(), answers);
            dialog.getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // allow follows the button, and retain is false both times.
            assertEquals(List.of("https://www.jma.go.jp " + (button == AlertDialog.BUTTON_POSITIVE) + " false"), answers);
            answers.clear();
        }
    }

    @Test
    public void everyPageIdReachesItsLoader() throws Exception {
        AroundUsefulWeatherActivity a = start();
        // The main activity is paused before the loop, and each page is then loaded by calling
        // startPageThread directly.
        main.controller.pause();
        List<Integer> noAddress = Arrays.asList(10, 16, 32, 33, 54, 60, 63, 65);
        List<Integer> fixedAddress = Arrays.asList(14, 15, 29, 30, 36, 47, 50, 56);
        for (int page = 0; page < 67; page++) {
            if (a.slotTypes[page] != 1) continue;
            // as startPageThread does for panel 1: the loader thread dispatches the page id
            a.slotIndexes[1] = page;
            // The fetch time is cleared so the 15-minute rule cannot keep an earlier load.
            a.fetchTimes[page][0] = null;
            a.startPageThread(1);
            Thread loader = a.pageThreads[page];
            // Each page gets a 20-second deadline, measured with nanoTime. Idling the looper
            // between checks lets the loader's posted work run.
            long until = System.nanoTime() + 20_000_000_000L;
            while (loader.isAlive()) {
                assertTrue("page " + page + ": the loader waits", System.nanoTime() < until);
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(5);
            }
            shadowOf(Looper.getMainLooper()).idle();
            String url = url(a, page);
            // Pages with no address load nothing, and panel 1's caption shows the no-information
            // error.
            if (noAddress.contains(page)) {
                assertNull("page " + page, url);
                assertEquals("1:" + a.menuTitles[page] + "\n<Error:この地域の\n情報がありません>", a.slotTitles[1].getText().toString());
                continue;
            }
            // the page's own web view, in panel 1, at the address its loader built
            assertEquals("page " + page, a.requestedUrls[page], url);
            assertSame("page " + page, a.pageContainers[1], a.webViews[page].getParent());
            // Every other page is either in the fixed-address list or built from the place's
            // coordinates or from an area code.
            assertTrue(page + " " + url, fixedAddress.contains(page) || url.contains("35.6812") && url.contains("139.7671")
                    || url.contains("area_code=1310100") || url.contains("area_code=130000"));
            // Frees the loader so the next page id can start.
            a.releaseActiveSlot(page);
        }
    }

    @Test
    public void captionsAndThePeriodicRefresh() throws Exception {
        AroundUsefulWeatherActivity a = start();
        // page 12 in a region without its data: updateEntryView's caption
        assertTrue(shown(a).toString(), shown(a).contains("4:落雷情報[電力会社]\n<Error:この地域の\n情報がありません>"));
        // a pending panel whose page has no fetch time is redrawn with the failed-load caption
        int page = a.slotIndexes[2];
        // With no fetch time, not stale, a pending flag set and dataChanged set, the next redraw
        // gives panel 2 the failed-load caption.
        a.fetchTimes[page][0] = null;
        a.stale[page] = false;
        a.pendingFlags[2] = 1;
        a.dataChanged = true;
        main.run(a, 500);
        assertTrue(shown(a).toString(), shown(a).contains("2:" + a.menuTitles[page] + "\n<Error:読み込み失敗>"));
        // a load that never finished holds the loader; the scan every 91 ticks drops it after 30 minutes
        a.activeSlot = page;
        a.progressComplete[page] = false;
        a.pageFinished[page] = false;
        // The page is set back 29 minutes, and expiryCheckTicks of 90 makes the next tick the
        // 91st, which runs the scan. At 29 minutes the page is kept; after 2 more minutes (31
        // minutes) the scan frees the loader and sets activeSlot back to -1.
        a.slotTimestamps[page] -= 29 * 60 * 1000L;
        a.expiryCheckTicks = 90;
        main.run(a, 500);
        assertEquals(page, a.activeSlot);
        a.slotTimestamps[page] -= 2 * 60 * 1000L;
        a.expiryCheckTicks = 90;
        main.run(a, 500);
        assertEquals(-1, a.activeSlot);
    }
}
