/*
 * Checks the prefecture, city and district pickers against their data. Each test seeds the default
 * shared preferences that a screen reads, opens the screen and waits for the list it builds on
 * another thread. It then taps a row and checks which preference was written and which screen
 * starts next. Row 0 of every list is a header, so data row i sits at adapter position i and at
 * index i−1 in rows().
 */
package net.branolia.AroundUsefulWeather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The place pickers against the GPS data: rows shown, what a tap stores and which screen comes next. */
@RunWith(RobolectricTestRunner.class)
public class PlaceScreensTest {
    /**
     * The cities listed for prefecture position 18, shared with other tests that rely on this
     * order.
     */
    static final List<String> TOKYO_CITIES = Arrays.asList("千代田区[13101]", "新宿区[13104]", "八王子市[13201]");

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Starts a screen and waits for the list that it loads on its own thread. */
    static ListView open(Class<? extends Activity> screen) throws InterruptedException {
        // The list is added later from a worker thread, so the loop polls up to 500 times at 10
        // ms. Each pass idles the main looper so that posted UI work runs, and it looks one level
        // down when the content's first child is a wrapping layout.
        ViewGroup content = Robolectric.buildActivity(screen).setup().get().findViewById(android.R.id.content);
        for (int i = 0; i < 500; i++) {
            View v = content.getChildAt(0);
            if (!(v instanceof ListView) && v instanceof ViewGroup) v = ((ViewGroup) v).getChildAt(0);
            if (v instanceof ListView) return (ListView) v;
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError(screen.getSimpleName() + " shows no list");
    }

    /** Row texts below the header, line breaks taken out. */
    static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        // Starts at 1 to skip the header. Child 0 of each row view holds its text.
        for (int i = 1; i < list.getAdapter().getCount(); i++) {
            TextView text = (TextView) ((ViewGroup) list.getAdapter().getView(i, null, list)).getChildAt(0);
            out.add(text.getText().toString().replace("\n", ""));
        }
        return out;
    }

    /** Taps a row; the screen closes, and the class it starts next (or null) is returned. */
    static String tap(ListView list, int row) {
        Activity screen = (Activity) list.getContext();
        list.performItemClick(null, row, row);
        // Every tap must close the screen, whether or not it starts another.
        assertTrue(screen.isFinishing());
        Intent next = shadowOf(screen).getNextStartedActivity();
        return next == null ? null : next.getComponent().getShortClassName();
    }

    @Test
    public void kenScreensStoreTheRegionAndOpenTheCityChoice() throws Exception {
        ListView list = open(FavKenActivity.class);
        // 56 rows below the header. rows().get(18) is adapter position 19, and tapping it stores
        // 18, which is the position minus the header.
        assertEquals(56, rows(list).size());
        assertEquals("東京都", rows(list).get(18));
        assertEquals(".FavSikutyoActivity", tap(list, 19));
        assertEquals(18, prefs().getInt("tkennum", 0));
        // The header starts nothing and stores -2.
        assertNull(tap(open(FavKenActivity.class), 0));
        assertEquals(-2, prefs().getInt("tkennum", 0));

        list = open(SetKenActivity.class);
        assertEquals("沖縄県(沖縄本島地方)", rows(list).get(52));
        assertEquals(".SetSikutyoActivity", tap(list, 53));
        // SetKen writes ndefaulta rather than tkennum, using the same position-minus-one rule: tap
        // 53 gives 52.
        assertEquals(52, prefs().getInt("ndefaulta", 0));
    }

    @Test
    public void setSikutyoStoresTheCityAndOpensTheDistrictChoice() throws Exception {
        prefs().edit().putInt("ndefaulta", 18).commit();
        ListView list = open(SetSikutyoActivity.class);
        assertEquals(TOKYO_CITIES, rows(list));
        assertEquals(".SetOazaActivity", tap(list, 2));
        // Tap 2 is the second city, so its bracketed code is stored.
        assertEquals("13104", prefs().getString("ndefaultkcode", ""));
        // The header takes the prefecture's own coordinates: no district screen.
        assertNull(tap(open(SetSikutyoActivity.class), 0));
        // The header stores "-1" instead of a city code.
        assertEquals("-1", prefs().getString("ndefaultkcode", ""));
    }

    @Test
    public void sikutyoScreensReadTheShiftJisData() throws Exception {
        prefs().edit().putInt("tkennum", 52).commit();
        List<String> okinawa = Arrays.asList("那覇市[47201]", "宮古島市[47214]", "石垣市[47207]");
        assertEquals(okinawa, rows(open(SelSikutyoActivity.class)));
        ListView list = open(FavSikutyoActivity.class);
        assertEquals(okinawa, rows(list));
        // Position 3 is the third city, 石垣市, whose code 47207 is stored as skcode. Nothing is
        // started afterwards.
        assertNull(tap(list, 3));
        assertEquals("47207", prefs().getString("skcode", ""));
    }

    @Test
    public void setOazaStoresTheDistrictAndItsAddress() throws Exception {
        prefs().edit().putString("ndefaultkcode", "13104").commit();
        ListView list = open(SetOazaActivity.class);
        assertEquals(Arrays.asList("東京都新宿区歌舞伎町一丁目[131040001001]", "東京都新宿区西新宿二丁目[131040002002]"),
                rows(list));
        assertNull(tap(list, 2));
        assertEquals("131040002002", prefs().getString("ndefaultcode", ""));
        // The address is stored without the bracketed code.
        assertEquals("東京都新宿区西新宿二丁目", prefs().getString("ndefaultaddress", ""));
        // The header goes back to the city choice, which the callers open on an empty city code.
        assertNull(tap(open(SetOazaActivity.class), 0));
        // The header empties ndefaultkcode rather than removing it, so the "x" default is not
        // returned.
        assertEquals("", prefs().getString("ndefaultkcode", "x"));
    }

    @Test
    public void selOazaStoresTheDistrictCode() throws Exception {
        prefs().edit().putString("skcode", "27141").commit();
        ListView list = open(SelOazaActivity.class);
        assertEquals(Arrays.asList("大阪府堺市堺区南瓦町[271410001000]", "大阪府堺市堺区大仙町[271410002000]"), rows(list));
        assertNull(tap(list, 1));
        // Position 1 is the first district, 南瓦町.
        assertEquals("271410001000", prefs().getString("scode", ""));
        assertNull(tap(open(SelOazaActivity.class), 0));
        assertEquals("", prefs().getString("skcode", "x"));
    }
}
