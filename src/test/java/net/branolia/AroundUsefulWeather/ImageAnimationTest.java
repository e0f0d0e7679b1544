/*
 * Robolectric tests, with native graphics, that run the activity's map-image loading against a
 * local HttpServer serving one blank 120×90 PNG for every path. serve() records each path in
 * asked, can answer chosen requests with 404 and can hold one until release is counted down, which
 * puts gaps and pauses into a frame walk. The server's address reaches the app through the
 * auwmod.prefix system property. The first tests drive the screen through its arrows and touch
 * listener; the later ones call loadImages, fetchImages, cleanAndSortEntries and onLowMemory
 * directly on a quiet activity and check the paths asked and the per-page arrays.
 */
package net.branolia.AroundUsefulWeather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Image animation: map frames from a local server whose address the auwmod stand-in gives
 * (auwmod.prefix), past frames (left arrow), forecast frames (right arrow), stop, zoom and drag, and the
 * rules for frame times and the frame cache.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageAnimationTest {
    /**
     * Starts the activity and waits on it; its timer is stopped in stop().
     */
    final MainScreenTest host = new MainScreenTest();
    /**
     * Set by serve() and stopped in stop(); stays null in tests that never call serve.
     */
    HttpServer server;
    /** Paths asked of the server, in order. */
    final List<String> asked = Collections.synchronizedList(new ArrayList<>());
    /** Within the folder watched (e.g. /k/12/): the requests with these numbers (from 1) get a 404. */
    String watched = "";
    /**
     * Numbers count only paths under watched, from 1; e.g. with watched /k/12/ and 6 listed, the
     * sixth request in that folder gets a 404.
     */
    final List<Integer> missing = new ArrayList<>();
    /** Within the folder watched: the request with this number waits for release. */
    int holdAt = -1;
    /**
     * Counted down by the test or in stop(), so a held request does not wait out its 20 s after
     * the test ends.
     */
    final CountDownLatch release = new CountDownLatch(1);

    @After
    public void stop() {
        // Released first, so a handler still waiting in serve() can finish before the server
        // stops.
        release.countDown();
        // Cleared so that a later test without serve() sees no prefix, which
        // withoutThePrefixTheMapPanelShowsItsLoadError relies on.
        System.clearProperty("auwmod.prefix");
        if (server != null) server.stop(0);
        host.stopTimer();
    }

    void serve() throws Exception {
        // One blank image is encoded once and sent for every request that succeeds.
        BufferedImage image = new BufferedImage(120, 90, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        // Port 0 lets the system choose a free port, which is read back below for the prefix.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            int n;
            // The add and the count share one lock, so two overlapping requests cannot get the
            // same number.
            synchronized (asked) {
                asked.add(path);
                // Counts this request too; e.g. the fourth /k/12/ path gets n 4.
                n = (int) asked.stream().filter(p -> p.startsWith(watched)).count();
            }
            // Paths outside the watched folder get 0, which no test puts in missing or holdAt, so
            // they are always served.
            if (!path.startsWith(watched)) n = 0;
            // Blocking here keeps the app's request open until release is counted down or 20 s
            // pass.
            if (n == holdAt) {
                try {
                    release.await(20, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            // A 404 carries a short plain-text body instead of the image.
            byte[] body = missing.contains(n) ? "not here".getBytes() : png.toByteArray();
            exchange.sendResponseHeaders(missing.contains(n) ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // The prefix ends in a slash, so the app's paths such as k/12/… are appended to it
        // directly.
        System.setProperty("auwmod.prefix", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Nagoya (area 28, lightning by 15-minute frames): panel 4 shows the map page 12. */
    static void saveNagoya() {
        // Writes the default region, city code, district code and address under the keys that
        // SetSikutyoActivity and SetOazaActivity use.
        MainScreenTest.prefs().edit().putBoolean("initAroundUsefulWeather", true).putInt("ndefaulta", 28)
                .putString("ndefaultkcode", "23106").putString("ndefaultcode", "231060001003")
                .putString("ndefaultaddress", "愛知県名古屋市中区三の丸三丁目").commit();
    }

    /** Lets the app run (MainScreenTest.run: pages asked for finish loading) until the condition holds, at most 30 s. */
    void waitFor(AroundUsefulWeatherActivity a, String what, BooleanSupplier condition) throws InterruptedException {
        // 30 is the limit in seconds handed to the helper.
        host.waitFor(a, what, 30, condition);
    }

    /** Waits for a playback to start and end. */
    void waitForPlayback(AroundUsefulWeatherActivity a) throws InterruptedException {
        boolean[] seen = {false};
        // seen latches once animating has been true, so the wait cannot end before playback
        // starts; it ends when animating and isLoading are both false.
        waitFor(a, "playback", () -> (seen[0] |= a.animating) && !a.animating && !a.isLoading);
    }

    /** Every text a view shows, in order, without repeats in a row. */
    static List<String> record(TextView view) {
        List<String> texts = Collections.synchronizedList(new ArrayList<>());
        view.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable e) {
                // A text equal to the last one recorded is skipped, so rewriting the same caption
                // counts once.
                if (texts.isEmpty() || !texts.get(texts.size() - 1).equals(e.toString())) texts.add(e.toString());
            }
        });
        return texts;
    }

    /** The paths asked in one folder. */
    List<String> asked(String folder) {
        // Iterating a synchronizedList needs its lock held by hand, since the handler threads may
        // add paths meanwhile.
        synchronized (asked) {
            return asked.stream().filter(p -> p.startsWith(folder)).collect(java.util.stream.Collectors.toList());
        }
    }

    static String format(String pattern, Calendar time) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        // Uses the calendar's own time zone, so the text matches that calendar's fields.
        f.setTimeZone(time.getTimeZone());
        return f.format(time.getTime());
    }

    /** The wall-clock time a frame path names (yyyyMMddHHmm after the type folder). */
    static Calendar timeOf(String path) throws Exception {
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmm");
        Calendar c = Calendar.getInstance();
        // Parses the 12 characters after the last slash; e.g. …/k/12/yyyyMMddHHmm_1_0.png yields
        // that minute in the default time zone.
        c.setTime(f.parse(path.substring(path.lastIndexOf('/') + 1, path.lastIndexOf('/') + 13)));
        return c;
    }

    @Test
    public void mapPanelShowsTheLatestFrameAndTheLeftArrowPlaysThePastOnes() throws Exception {
        serve();
        watched = "/k/12/";
        missing.add(6); // the fifth frame the left arrow asks for
        saveNagoya();
        AroundUsefulWeatherActivity a = host.start(1000);
        assertEquals(12, a.slotIndexes[4]);
        // the page's loader asks for the latest frame: now, rounded down to 15 minutes, and shows it
        waitFor(a, "first frame", () -> a.entryCounts[12] == 1 && a.leftArrows[4].getVisibility() == View.VISIBLE);
        String first = asked("/k/12/").get(0);
        assertTrue(first, first.matches("/k/12/\\d{12}_1_0\\.png"));
        Calendar latest = timeOf(first);
        // Rounded down to 15 minutes, the minute is 0, 15, 30 or 45.
        assertEquals(0, latest.get(Calendar.MINUTE) % 15);
        // The panel's caption is the frame time as yyyy/MM/dd HH:mm.
        assertEquals(format("yyyy/MM/dd HH:mm", latest), a.cellValues[4].getText().toString());
        assertNotNull(a.slotViews[4].bitmapRef.get());

        // Recording starts now, so captions holds only what the playback writes.
        List<String> captions = record(a.cellValues[4]);
        a.leftArrows[4].performClick();
        waitForPlayback(a);
        // 25 more frames, 15 minutes apart going back; the one the server lacks is skipped
        List<String> frames = asked("/k/12/");
        // 26 = the latest frame plus 25 going back; request number 6 is the 404.
        assertEquals(26, frames.size());
        List<String> expected = new ArrayList<>();
        for (int i = 0; i < 26; i++) {
            Calendar t = (Calendar) latest.clone();
            // Frame i lies i × 15 minutes before the latest; e.g. i 5, the missing frame, is 75
            // minutes back.
            t.add(Calendar.MINUTE, -15 * i);
            assertEquals(format("'/k/12/'yyyyMMddHHmm'_1_0.png'", t), frames.get(i));
            // Each caption is inserted at the front, which gives oldest-first order, and i 5 is
            // left out because it never loaded.
            if (i != 5) expected.add(0, format("yyyy/MM/dd HH:mm", t));
        }
        // 26 asked minus the one missing leaves 25 held.
        assertEquals(25, a.entryCounts[12]);
        // played from the oldest to the latest, each frame with its time, and the latest stays
        assertEquals(expected, captions);
        assertEquals(View.VISIBLE, a.leftArrows[4].getVisibility());
        assertNotNull(a.slotViews[4].bitmapRef.get());
    }

    @Test
    public void rightArrowPlaysTheForecastFrames() throws Exception {
        serve();
        watched = "/m/3/";
        // The fourth /m/3/ request, forecast step 4, gets a 404.
        missing.add(4);
        MainScreenTest.saveDefaultPlace();
        AroundUsefulWeatherActivity a = host.start(3000);
        assertEquals(3, a.slotIndexes[1]);
        // fetchTimes[3][0] is set once page 3 has loaded, and the forecast base is taken from it.
        waitFor(a, "page 3 loaded", () -> a.fetchTimes[3][0] != null && !a.isLoading);
        // the forecast counts from the page's fetch time, one 5-minute step before it; the panel shows no right
        // arrow for a web page (rightArrowHidden), the arrow's own handler is run
        Calendar base = (Calendar) a.fetchTimes[3][0].clone();
        base.add(Calendar.MINUTE, -5);
        List<String> captions = record(a.cellValues[1]);
        a.rightArrows[1].performClick();
        waitForPlayback(a);
        List<String> frames = asked("/m/3/");
        List<String> expected = new ArrayList<>();
        for (int j = 1; j <= 12; j++) {
            // Every forecast path carries the base time and a two-digit step, -01 to -12.
            assertEquals(format("'/m/3/'yyyyMMddHHmm", base) + String.format("-%02d.png", j), frames.get(j - 1));
            Calendar t = (Calendar) base.clone();
            // Step j shows base + 5j minutes; e.g. with a base of 11:55, step 1 is captioned
            // 12:00予想 @11:55.
            t.add(Calendar.MINUTE, 5 * j);
            // Step 4 got the 404, so it has no caption.
            if (j != 4) expected.add(format("HH:mm", t) + "予想 @" + format("HH:mm", base));
        }
        assertEquals(12, frames.size());
        // 12 asked minus 1 missing leaves 11 forecast frames.
        assertEquals(11, a.altPageCounts[3]);
        assertEquals(expected, captions);
    }

    @Test
    public void stopArrowStopsTheDownloadAndTheNextArrowGoesOn() throws Exception {
        serve();
        watched = "/k/12/";
        holdAt = 4; // the third frame the left arrow asks for
        saveNagoya();
        AroundUsefulWeatherActivity a = host.start(1000);
        waitFor(a, "first frame", () -> a.entryCounts[12] == 1 && a.leftArrows[4].getVisibility() == View.VISIBLE);
        a.leftArrows[4].performClick();
        // The fourth request, the held one, has reached the server, so the walk is blocked on it.
        waitFor(a, "third frame asked", () -> asked("/k/12/").size() == 4);
        // While a walk runs, the panel shows its stop button.
        assertEquals(View.VISIBLE, a.stopButtons[4].getVisibility());
        a.stopButtons[4].performClick();
        // The click only sets the flag; releasing the held request afterwards lets the walk see
        // it.
        assertTrue(a.cancelRequested);
        release.countDown();
        waitFor(a, "stopped", () -> !a.isLoading && !a.animating);
        // Half a second of real time gives a walk that ignored the stop the chance to ask for
        // more, which the next check would catch.
        Thread.sleep(500);
        // nothing more was asked; the frame that came in after the stop is dropped
        assertEquals(4, asked("/k/12/").size());
        // 3 held: the first frame and two walk frames; the frame that arrived after the stop is
        // not counted.
        assertEquals(3, a.entryCounts[12]);
        // The flag is cleared once the walk has stopped, so the next walk is not cancelled at
        // once.
        assertFalse(a.cancelRequested);
        // the next left arrow goes on from where the walk stopped
        waitFor(a, "arrows back", () -> a.leftArrows[4].getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        a.leftArrows[4].performClick();
        waitForPlayback(a);
        // 3 held + 23 new = 26 frames, and the dropped frame is among the 23 asked again, giving 4
        // + 23 requests.
        assertEquals(4 + 23, asked("/k/12/").size());
        assertEquals(26, a.entryCounts[12]);
    }

    @Test
    public void mapPanelZoomsBetweenATenthAndThirtyTimesAndDrags() throws Exception {
        serve();
        saveNagoya();
        AroundUsefulWeatherActivity a = host.start(1000);
        // Waits until the first frame is in and the slot view is attached, so the touches act on a
        // placed map.
        waitFor(a, "first frame", () -> a.entryCounts[12] == 1 && a.slotViews[4].getParent() != null);
        View panel = a.slotContainers[4];
        // The listener is taken from the shadow and called directly, without going through view
        // dispatch.
        View.OnTouchListener touch = shadowOf(panel).getOnTouchListener();
        // pinch out by 40 times: held at 30; in by 40 times: 0.75; again: held at 0.1; out by 40 times: 4
        pinch(touch, panel, 300, 12000);
        assertEquals(30f, a.cellScales[4], 1e-3);
        // The activity's per-panel scale and the slot view's scale must agree.
        assertEquals(30f, a.slotViews[4].scale, 1e-3);
        // 12000 / 300 = 40: from 30 an inward pinch gives 30 / 40 = 0.75; the next gives about
        // 0.019, held at 0.1; the last outward pinch gives 0.1 × 40 = 4.
        pinch(touch, panel, 12000, 300);
        assertEquals(0.75f, a.cellScales[4], 1e-3);
        pinch(touch, panel, 12000, 300);
        assertEquals(0.1f, a.cellScales[4], 1e-4);
        pinch(touch, panel, 300, 12000);
        assertEquals(4f, a.cellScales[4], 1e-3);
        // a drag moves the map within its bounds
        long t = SystemClock.uptimeMillis();
        // The finger moves from (300,300) to (250,280), 50 left and 20 up.
        touch.onTouch(panel, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 300, 0));
        touch.onTouch(panel, MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 250, 280, 0));
        touch.onTouch(panel, MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 250, 280, 0));
        // The scroll offset is the finger's movement reversed: +50 and +20.
        assertEquals(50, a.scrollOffsetsX[4]);
        assertEquals(20, a.scrollOffsetsY[4]);
        assertEquals(50, a.slotViews[4].getScrollX());
        assertEquals(20, a.slotViews[4].getScrollY());
        // dragging back past the left edge stops at it
        touch.onTouch(panel, MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // A 300 px move to the right from a scroll of 50 would give -250, so it is clamped to 0 at
        // the left edge.
        touch.onTouch(panel, MotionEvent.obtain(t, t + 250, MotionEvent.ACTION_MOVE, 400, 100, 0));
        assertEquals(0, a.scrollOffsetsX[4]);
        assertEquals(0, a.slotViews[4].getScrollX());
    }

    /**
     * Two fingers on a line: they go down a little closer than from, the pinch starts at from and ends at to; then
     * the half second after a pinch in which the map takes no touches.
     */
    static void pinch(View.OnTouchListener touch, View panel, float from, float to) throws InterruptedException {
        long t = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        props[0].id = 0;
        props[1].id = 1;
        props[0].toolType = props[1].toolType = MotionEvent.TOOL_TYPE_FINGER;
        // Pointer index 1 is shifted into the action, so the down and up belong to the second
        // finger.
        int pointerDown = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        int pointerUp = MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        touch.onTouch(panel, event(t, 0, MotionEvent.ACTION_DOWN, 1, props, 0));
        // The second finger starts 100 px short of from, so the first move widens the span to
        // exactly from.
        touch.onTouch(panel, event(t, 10, pointerDown, 2, props, from - 100));
        for (int step = 0; step <= 4; step++) {
            // Five moves take the span from from to to in quarters; e.g. 300 to 12000 passes 3225,
            // 6150 and 9075.
            touch.onTouch(panel, event(t, 30 + 20 * step, MotionEvent.ACTION_MOVE, 2, props, from + (to - from) * step / 4));
        }
        touch.onTouch(panel, event(t, 140, pointerUp, 2, props, to));
        touch.onTouch(panel, event(t, 150, MotionEvent.ACTION_UP, 1, props, 0));
        // Both the looper clock and real time move 600 ms, past the half second in which the map
        // ignores touches.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Thread.sleep(600);
    }

    static MotionEvent event(long down, long after, int action, int fingers, MotionEvent.PointerProperties[] props, float span) {
        MotionEvent.PointerCoords[] c = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        c[0].x = 100;
        // Finger 0 stays at x 100 and finger 1 sits span pixels to its right on the same y, so
        // span is the distance between them.
        c[1].x = 100 + span;
        c[0].y = c[1].y = 200;
        c[0].pressure = c[1].pressure = c[0].size = c[1].size = 1;
        // With fingers 1 only the first coordinate entry is read.
        return MotionEvent.obtain(down, down + after, action, fingers, props, c, 0, 0, 1, 1, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    @Test
    public void withoutThePrefixTheMapPanelShowsItsLoadError() throws Exception {
        // serve() is not called here, so auwmod.prefix is unset.
        saveNagoya();
        AroundUsefulWeatherActivity a = host.start(1000);
        // The title of panel 4 gains the load-error marker.
        waitFor(a, "load error", () -> a.slotTitles[4].getText().toString().contains("<Error:読み込み失敗>"));
        assertEquals("4:落雷情報[電力会社]\n<Error:読み込み失敗>", a.slotTitles[4].getText().toString());
        // Nothing is stored for page 12.
        assertEquals(0, a.entryCounts[12]);
    }

    /** The activity set up (saved Tokyo place) without its timer or loaders, for the rules below. */
    AroundUsefulWeatherActivity quiet() {
        MainScreenTest.saveDefaultPlace();
        AroundUsefulWeatherActivity a = Robolectric.buildActivity(AroundUsefulWeatherActivity.class).create().start().get();
        // Checked here so that a failed onCreate shows up at once rather than in the rules tested
        // later.
        assertTrue(a.created);
        return a;
    }

    @Test
    public void pastFrameTimesFollowEachTypesSteps() throws Exception {
        serve();
        AroundUsefulWeatherActivity a = quiet();
        // the nowcast (3): 5-minute steps, 26 at most
        assertTrue(a.loadImages(2025, 1, 2, 12, 0, 0, 3, -5, 4, 0));
        assertEquals(26, asked.size());
        assertEquals("/k/3/202501021200-00.png", asked.get(0));
        assertEquals("/k/3/202501020955-00.png", asked.get(25));
        assertEquals(26, a.pageCounts[3]);
        // Labels take the form yyyy/MM/dd HH:mm of the frame time.
        assertEquals("2025/01/02 12:00", a.frameLabels[3][0]);
        // weather charts (36): 3-hour steps, 0 o'clock skipped, 50 hours back at most, two-digit year
        asked.clear();
        // Counting back from 12 in 3-hour steps: 4 frames that day, 7 the day before, then 21, 18,
        // 15 and 12 the day before that, 15 in all.
        assertTrue(a.loadImages(2025, 1, 2, 12, 0, 0, 36, -180, 4, 0));
        assertEquals(List.of("/k/36/25010212.png", "/k/36/25010209.png", "/k/36/25010206.png", "/k/36/25010203.png",
                "/k/36/25010121.png"), asked.subList(0, 5));
        // That last 12:00 is 48 hours back; the next slot, 51 hours back, is past the 50-hour
        // limit.
        assertEquals("/k/36/24123112.png", asked.get(asked.size() - 1));
        assertEquals(15, asked.size());
        // humidity (44): steps of 3 and 2 minutes, the odd ones at 30 seconds
        asked.clear();
        // Humidity paths also carry seconds.
        assertTrue(a.loadImages(2025, 1, 2, 14, 45, 0, 44, -2, 4, 1));
        assertEquals("/k/44/20250102144500-00.png", asked.get(0));
        assertEquals(1, asked.size());
        asked.clear();
        // The walk starts at 14:42:30 because 14:45:00 is already held, then goes on in 2 min 30 s
        // steps to 14:40:00 and 14:37:30.
        a.loadImages(2025, 1, 2, 14, 45, 0, 44, -2, 4, 0);
        assertEquals(List.of("/k/44/20250102144230-00.png", "/k/44/20250102144000-00.png",
                "/k/44/20250102143730-00.png"), asked.subList(0, 3));
        // hourly maps (6): 10 hours back, 11 frames
        asked.clear();
        a.loadImages(2025, 1, 2, 14, 0, 0, 6, -60, 4, 0);
        // 14:00 back to 04:00 in 60-minute steps is 11 frames.
        assertEquals(11, asked.size());
        assertEquals("/k/6/202501020400-00.png", asked.get(10));
    }

    @Test
    public void forecastFrameTimesCountFromTheLatestFrame() throws Exception {
        serve();
        AroundUsefulWeatherActivity a = quiet();
        // nowcast (3): twelve 5-minute frames named after one step before the latest past frame
        a.loadImages(2025, 1, 2, 12, 0, 0, 3, -5, 4, 1);
        asked.clear();
        assertTrue(a.fetchImages(3, 4));
        assertEquals(12, asked.size());
        // The names carry 11:55, one 5-minute step before 12:00, plus steps -01 to -12.
        assertEquals("/m/3/202501021155-01.png", asked.get(0));
        assertEquals("/m/3/202501021155-12.png", asked.get(11));
        // Step 1 is 11:55 + 5 min = 12:00 and step 12 is 12:55.
        assertEquals("12:00予想 @11:55", a.altPageTitles[3][0]);
        assertEquals("12:55予想 @11:55", a.altPageTitles[3][11]);
        // held frames are not asked again
        asked.clear();
        // With all 12 frames already held, a second call asks nothing and still returns true.
        assertTrue(a.fetchImages(3, 4));
        assertEquals(0, asked.size());
        // weather charts (36): four frames 12 hours apart from the 09:00 or 21:00 before the latest chart
        a.loadImages(2025, 1, 2, 12, 0, 0, 36, -180, 4, 1);
        asked.clear();
        assertTrue(a.fetchImages(36, 4));
        // The first chart slot before 12:00 on its list is 09:00; the forecasts follow 12 hours
        // apart: 21:00, 09:00, 21:00, 09:00.
        assertEquals(List.of("/m/36/25010221.png", "/m/36/25010309.png", "/m/36/25010321.png", "/m/36/25010409.png"), asked);
        assertEquals("01/02 21:00予想", a.altPageTitles[36][0]);
        assertEquals(4, a.altPageCounts[36]);
        // a frame left incomplete is dropped; the frames after it keep their bitmaps
        a.altPageTitles[3][5] = null;
        a.cleanAndSortEntries(3);
        assertEquals(11, a.altPageCounts[3]);
        // Indexes 0 to 10 must all still hold bitmaps that are not recycled.
        for (int i = 0; i < 11; i++) assertFalse("frame " + i, a.altPageBitmaps[3][i].isRecycled());
    }

    @Test
    public void compactModeStoresTheFrames() throws Exception {
        serve();
        AroundUsefulWeatherActivity a = quiet();
        // the mode that the app takes on API levels below 11: each decoded frame is recycled after scaling
        a.preHoneycomb = true;
        assertTrue(a.loadImages(2025, 1, 2, 12, 0, 0, 3, -5, 4, 1));
        assertEquals(1, a.entryCounts[3]);
        // What is stored must not be the recycled decoded bitmap.
        assertFalse(a.slotBitmaps[3][0].isRecycled());
        assertTrue(a.fetchImages(3, 4));
        // All 12 forecast frames are kept in this mode too.
        assertEquals(12, a.altPageCounts[3]);
    }

    @Test
    public void frameCacheHoldsAtMost40AndIsEmptiedForAnotherRegionOrLowMemory() throws Exception {
        serve();
        AroundUsefulWeatherActivity a = quiet();
        // Holds 26 frames, 12:00 back to 09:55.
        a.loadImages(2025, 1, 2, 12, 0, 0, 3, -5, 4, 0);
        asked.clear();
        // an hour later: only the 13 new frames are asked; at 39 the cache keeps the 35 latest
        a.loadImages(2025, 1, 2, 13, 5, 0, 3, -5, 4, 0);
        assertEquals(13, asked.size());
        assertEquals(35, a.entryCounts[3]);
        assertEquals("202501021305", a.frameKeys[3][0]);
        // 35 frames back from 13:05 in 5-minute steps end at 13:05 − 170 min = 10:15.
        assertEquals("202501021015", a.frameKeys[3][34]);
        // Slot 35, one past the kept frames, is emptied.
        assertNull(a.slotBitmaps[3][35]);
        // lightning (12) in Tokyo's region: 5-minute frames
        assertEquals(2, a.regionIndices[a.cityIndex]);
        // With step -5 lightning holds 26 frames, as page 3 did.
        a.loadImages(2025, 1, 2, 12, 0, 0, 12, -5, 4, 0);
        assertEquals(26, a.entryCounts[12]);
        // low memory: a map page keeps the first frame while a panel shows it (panel 4), the rest goes
        assertEquals(12, a.slotIndexes[4]);
        a.onLowMemory();
        assertEquals(1, a.entryCounts[12]);
        assertNotNull(a.slotBitmaps[12][0]);
        assertNull(a.slotBitmaps[12][1]);
        // Nagoya's region has other lightning frames: those of Tokyo's go
        a.cityIndex = 28;
        asked.clear();
        // Only 12:00 is asked, named in the _1_0.png form.
        a.loadImages(2025, 1, 2, 12, 0, 0, 12, -15, 4, 1);
        assertEquals(List.of("/k/12/202501021200_1_0.png"), asked);
        // Only the new frame remains; the 26 frames of the other region were dropped.
        assertEquals(1, a.entryCounts[12]);
        assertEquals("202501021200", a.frameKeys[12][0]);
        assertEquals("2025/01/02 12:00", a.frameLabels[12][0]);
    }
}
