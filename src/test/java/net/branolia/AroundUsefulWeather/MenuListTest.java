/*
 * Checks the main screen's side list by driving the activity that MainScreenTest starts. Rows are
 * tapped or long-pressed, and the tests then read the activity's fields, rows, dialogs and saved
 * files. The place pickers are opened and tapped through PlaceScreensTest, and main.back returns
 * control to the activity. The order of rows the tests rely on is: My Menu header at 0, weather
 * menus at 1–4, デフォルト場所 at 5, and favourites 1–3 at 6–8. Menus continue from 9 to n+4, favourites
 * 4–13 sit at n+5 to n+14, areas start at n+15, and favourites from 14 on follow the areas.
 */
package net.branolia.AroundUsefulWeather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The menu list beside the panels: favourite places, My Menu, the row button, and what is saved. */
@RunWith(RobolectricTestRunner.class)
public class MenuListTest {
    /**
     * One MainScreenTest instance per test, so that start, back, waitFor and stopTimer all act on
     * the same running activity and its timer.
     */
    MainScreenTest main = new MainScreenTest();

    /**
     * Stops the timer after every test, including failed ones, so it cannot keep firing into the
     * next test's activity.
     */
    @After
    public void stopTimer() {
        main.stopTimer();
    }

    /**
     * Clicks through the list with a null view; idling the main looper then runs whatever the
     * click posted before the caller asserts.
     */
    static void tapRow(AroundUsefulWeatherActivity a, int row) {
        a.listView.performItemClick(null, row, row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A long press on a row; returns the dialog's message. */
    static String longPress(AroundUsefulWeatherActivity a, int row) {
        // Calls the long-click listener directly instead of simulating a press. The dialog's
        // newlines are removed so that messages compare as one line.
        a.listView.getOnItemLongClickListener().onItemLongClick(a.listView, null, row, row);
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().replace("\n", "");
    }

    /** Favourite row → FavKen → FavSikutyo → (main) → FavOaza → (main) stores the place. */
    void addFavorite(AroundUsefulWeatherActivity a, int row, int ken, int city, int district) throws Exception {
        // A favourite row first opens FavKen, and the prefecture tap there opens FavSikutyo. The
        // city tap starts nothing itself; it is the return to the main screen that opens FavOaza.
        // The district tap likewise starts nothing, and the final return stores the favourite and
        // opens no further screen.
        tapRow(a, row);
        assertEquals(".FavKenActivity", shadowOf(a).getNextStartedActivity().getComponent().getShortClassName());
        assertEquals(".FavSikutyoActivity", PlaceScreensTest.tap(PlaceScreensTest.open(FavKenActivity.class), ken));
        assertNull(PlaceScreensTest.tap(PlaceScreensTest.open(FavSikutyoActivity.class), city));
        assertEquals(".FavOazaActivity", main.back(a));
        assertNull(PlaceScreensTest.tap(PlaceScreensTest.open(FavOazaActivity.class), district));
        assertNull(main.back(a));
    }

    @Test
    public void favouritesAndMyMenuAreShownUsedAndKept() throws Exception {
        MainScreenTest.saveDefaultPlace();
        AroundUsefulWeatherActivity a = main.start(1000);
        int n = a.menuTitles.length;
        // two favourite places through the favourite screens: 1 = Tokyo 新宿区 西新宿二丁目, 4 = Osaka 堺市堺区 大仙町
        addFavorite(a, 6, 19, 2, 2);
        // Row n+5 is favourite 4, the first favourite after the n menu rows and the デフォルト場所 row.
        addFavorite(a, n + 5, 31, 2, 2);
        assertEquals("お気に入り場所1[東京都新宿区西新宿二丁目]", MainScreenTest.row(a, 6));
        assertEquals("お気に入り場所4[大阪府堺市堺区大仙町]", MainScreenTest.row(a, n + 5));
        // the place stored last is the current one; a tap on favourite 1 makes 西新宿 current
        assertEquals(34.5640, a.latitude, 1e-9);
        tapRow(a, 6);
        assertEquals(35.6896, a.latitude, 1e-9);
        assertEquals(139.6921, a.longitude, 1e-9);
        // cityIndex 18 is the same prefecture position that the Tokyo row stores as tkennum.
        assertEquals(18, a.cityIndex);
        List<String> shown = new ArrayList<>();
        MainScreenTest.texts(a.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains("(選択)東京都新宿区西新宿二丁目"));

        // My Menu: two weather menus registered, a place row refused
        String first = MainScreenTest.row(a, 1), second = MainScreenTest.row(a, 9);
        // Rows 1 and 9 are both weather menus, because the menus run from 1 to 4 and then resume
        // at 9 after デフォルト場所 and favourites 1–3.
        assertEquals("気象メニュー[" + first + "]をマイメニューに登録しました。", longPress(a, 1));
        assertEquals("気象メニュー[" + second + "]をマイメニューに登録しました。", longPress(a, 9));
        // Row 5 is デフォルト場所, so the long press is refused.
        assertEquals("気象メニュー以外は登録できません。", longPress(a, 5));
        // the header row switches to My Menu, where the first entry is deleted through the dialog
        tapRow(a, 0);
        // In My Menu, row 0 becomes 戻る and the registered menus follow in the order they were
        // registered.
        assertEquals(Arrays.asList("戻る", first, second), rows(a));
        assertEquals("マイメニュー「" + first + "」を削除しますか？", longPress(a, 1));
        // Confirming the dialog deletes the entry. Idling the looper lets the rebuilt list show
        // before rows() reads it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("戻る", second), rows(a));
        // a tap on the entry puts its page into panel 0
        tapRow(a, 1);
        // Panel 0 shows menuTitles[slotIndexes[0]], so this checks which page the panel now holds.
        assertEquals(second, a.menuTitles[a.slotIndexes[0]]);
        // The timer is stopped before starting a second activity so that only one timer runs at a
        // time.
        main.stopTimer();

        // the next start reads favpl.txt and mymenu.txt back
        AroundUsefulWeatherActivity b = main.start(500);
        assertEquals("お気に入り場所1[東京都新宿区西新宿二丁目]", MainScreenTest.row(b, 6));
        // Favourite 2 was never filled, so after the reload it shows empty brackets.
        assertEquals("お気に入り場所2[]", MainScreenTest.row(b, 7));
        assertEquals("お気に入り場所4[大阪府堺市堺区大仙町]", MainScreenTest.row(b, n + 5));
        tapRow(b, 0);
        assertEquals(Arrays.asList("戻る", second), rows(b));
    }

    /**
     * Reads every adapter row, header included, through MainScreenTest.row.
     */
    static List<String> rows(AroundUsefulWeatherActivity a) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < a.listView.getAdapter().getCount(); i++) out.add(MainScreenTest.row(a, i));
        return out;
    }

    /**
     * Each row does what its text says: a long press registers exactly the menu it names, offers to delete
     * exactly the favourite it names, refuses the other rows; the swipe button shows on favourite rows only.
     */
    @Test
    public void rowActionsFollowTheRowLayout() throws Exception {
        MainScreenTest.saveDefaultPlace();
        AroundUsefulWeatherActivity a = main.start(0);
        // Labels L0, L1, … make each favourite's text predictable: favourite k must show L(k-1).
        for (int i = 0; i < a.cityLabels.length; i++) a.cityLabels[i] = "L" + i;
        a.buildMenuList();
        List<String> titles = Arrays.asList(a.menuTitles);
        List<String> addresses = Arrays.asList(a.addressNames);
        int menus = 0, favourites = 0, others = 0;
        java.util.Set<Integer> numbers = new java.util.HashSet<>();
        // Walks every row, checking the dialog text and the swipe button for each one. Setting
        // swipeActive and swipedPosition to the row makes getView treat that row as swiped, so the
        // button appears only if the row is a favourite.
        for (int row = 0; row < a.listView.getAdapter().getCount(); row++) {
            String text = MainScreenTest.row(a, row);
            String message = longPress(a, row);
            // Each dialog is dismissed so that the next long press yields a fresh latest dialog.
            ShadowAlertDialog.getLatestAlertDialog().dismiss();
            a.swipeActive = true;
            a.swipedPosition = row;
            View view = a.listView.getAdapter().getView(row, null, a.listView);
            // Child 1 of a row view is the swipe button.
            boolean button = ((ViewGroup) view).getChildAt(1).getVisibility() == View.VISIBLE;
            if (text.startsWith("お気に入り場所")) {
                // "お気に入り場所" is seven characters long, so characters 7 up to '[' are the favourite
                // number. For example, "お気に入り場所14[L13]" gives k = 14.
                int k = Integer.parseInt(text.substring(7, text.indexOf('[')));
                assertEquals("お気に入り場所" + k + "[L" + (k - 1) + "]", text);
                // Each favourite number must appear only once across the whole list.
                assertTrue(text, numbers.add(k));
                assertEquals("お気に入り場所「L" + (k - 1) + "」を削除しますか？", message);
                assertTrue(text, button);
                favourites++;
            } else if (titles.contains(text)) {
                assertEquals("気象メニュー[" + text + "]をマイメニューに登録しました。", message);
                // The menus are registered in row order, so the menus-th entry of myMenuPages must
                // be the page whose title this row shows.
                assertEquals(text, titles.get(a.myMenuPages[menus]));
                assertFalse(text, button);
                menus++;
            } else {
                assertTrue(text, text.equals("マイメニュー") || text.startsWith("デフォルト場所[") || addresses.contains(text));
                assertEquals(text, "気象メニュー以外は登録できません。", message);
                assertFalse(text, button);
                others++;
            }
        }
        // Expected totals: 100 favourites, every weather menu exactly once, and the other rows
        // made of the My Menu header, デフォルト場所 and one row per area.
        assertEquals(100, favourites);
        assertEquals(a.menuTitles.length, menus);
        assertEquals(2 + a.addressNames.length, others);
        // a tap on the last menu row shows its page in panel 0
        int last = a.menuTitles.length + 4;
        tapRow(a, last);
        assertEquals(MainScreenTest.row(a, last), a.menuTitles[a.slotIndexes[0]]);
    }

    /** A tap on an area row opens the city and district choice, whose place becomes current; デフォルト場所 goes back. */
    @Test
    public void placeRowsMakeTheCurrentPlace() throws Exception {
        MainScreenTest.saveDefaultPlace();
        AroundUsefulWeatherActivity a = main.start(1000);
        // Area rows begin at n+15, after the menus, デフォルト場所 and favourites 1–13, so n+15+18 is
        // addressNames[18].
        int tokyo = a.menuTitles.length + 15 + 18;
        assertEquals(a.addressNames[18], MainScreenTest.row(a, tokyo));
        tapRow(a, tokyo);
        assertEquals(".SelSikutyoActivity", shadowOf(a).getNextStartedActivity().getComponent().getShortClassName());
        // Tapping the area row stores its prefecture index as tkennum before the city screen
        // opens.
        assertEquals(18, MainScreenTest.prefs().getInt("tkennum", -9));
        // City tap 2 and district tap 1 select the 歌舞伎町 district, which becomes current when the
        // activity resumes.
        assertNull(PlaceScreensTest.tap(PlaceScreensTest.open(SelSikutyoActivity.class), 2));
        assertEquals(".SelOazaActivity", main.back(a));
        assertNull(PlaceScreensTest.tap(PlaceScreensTest.open(SelOazaActivity.class), 1));
        assertNull(main.back(a));
        assertEquals(35.6938, a.latitude, 1e-9);
        assertEquals(18, a.cityIndex);
        List<String> shown = new ArrayList<>();
        MainScreenTest.texts(a.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains("(選択)東京都新宿区歌舞伎町一丁目"));
        // the city list's header takes the prefecture's own coordinates, and the panels reload there (once the
        // district's loads are done, so that no loader of theirs is left to load after the new ones)
        main.waitFor(a, "the district's pages loaded", 30, () -> a.activeSlot == -1 && !WeatherPagesTest.loading(a));
        // Area row 26. City tap 0 is the list header, which starts no district screen and uses the
        // prefecture's stored coordinates.
        tapRow(a, a.menuTitles.length + 15 + 26);
        assertEquals(".SelSikutyoActivity", shadowOf(a).getNextStartedActivity().getComponent().getShortClassName());
        assertNull(PlaceScreensTest.tap(PlaceScreensTest.open(SelSikutyoActivity.class), 0));
        assertNull(main.back(a));
        assertEquals(a.prefectureLatitudes[26], a.latitude, 0);
        assertEquals(26, a.cityIndex);
        shown.clear();
        MainScreenTest.texts(a.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains("(選択)静岡県静岡市葵区追手町"));
        // the loader thread reloads the panels one after another, each once the page before it finished
        String place = "lat:" + a.prefectureLatitudes[26] + "/lon:" + a.prefectureLongitudes[26];
        main.waitFor(a, "panel 1 at " + place, 30,
                () -> String.valueOf(shadowOf(a.webViews[a.slotIndexes[1]]).getLastLoadedUrl()).contains(place));
        // Row 5, デフォルト場所, makes the saved default place current again, shown with the (GPS)
        // prefix.
        tapRow(a, 5);
        assertEquals(35.6812, a.latitude, 1e-9);
        shown.clear();
        MainScreenTest.texts(a.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains("(GPS)東京都千代田区丸の内一丁目"));
    }

    /** A swipe to the right on a favourite row shows its button, whose tap clears that favourite. */
    @Test
    public void swipeButtonClearsTheFavourite() throws Exception {
        MainScreenTest.saveDefaultPlace();
        AroundUsefulWeatherActivity a = main.start(1000);
        // Row n + areas + 15 is favourite 14, whose data lives at index 13 of the favourite
        // arrays.
        int n = a.menuTitles.length, row = n + a.addressNames.length + 15;
        a.cityLabels[13] = "東京都新宿区歌舞伎町一丁目";
        a.favoriteCodes[13] = "131040001001";
        a.buildMenuList();
        // Selecting the row scrolls it to the top, so child 0 of the list is that row's view; the
        // next assertion checks this.
        a.listView.setSelection(row);
        shadowOf(Looper.getMainLooper()).idle();
        View shown = a.listView.getChildAt(0);
        assertEquals(row, a.listView.getPositionForView(shown));
        // Touch x positions are multiplied by the screen density so that the 80-unit rightward
        // drag keeps the same size on any screen.
        float y = shown.getTop() + shown.getHeight() / 2f, d = a.density;
        long t = SystemClock.uptimeMillis();
        a.listView.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10 * d, y, 0));
        a.listView.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 40 * d, y, 0));
        a.listView.onTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 70 * d, y, 0));
        a.listView.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 90 * d, y, 0));
        // Lets anything the swipe posted run before swipeActive and the button are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(a.swipeActive);
        Button button = (Button) ((ViewGroup) a.listView.getChildAt(0)).getChildAt(1);
        assertEquals(View.VISIBLE, button.getVisibility());
        // the rows around it show no button
        assertEquals(View.INVISIBLE, ((ViewGroup) a.listView.getChildAt(1)).getChildAt(1).getVisibility());
        button.performClick();
        assertEquals("", a.cityLabels[13]);
        assertEquals("お気に入り場所14[]", MainScreenTest.row(a, row));
        // The cleared favourite's code must be gone from the saved file as well as from the list.
        assertFalse(new String(Files.readAllBytes(a.getFileStreamPath("favpl.txt").toPath()), StandardCharsets.UTF_8)
                .contains("131040001001"));
    }

    /** favpl.txt keeps commas in names and every favourite's coordinates; mymenu.txt keeps the order; a damaged file ends the app. */
    @Test
    public void savedFilesRoundTrip() throws Exception {
        MainScreenTest.saveDefaultPlace();
        AroundUsefulWeatherActivity a = main.start(0);
        // Fills favourite 1 and the longitude of favourite 100 so that both ends of the file can
        // be checked.
        a.favoriteCodes[0] = "131040002002";
        a.cityLabels[0] = "新宿,西新宿";
        a.favoriteLatitudes[0] = 35.6896;
        a.favoriteLongitudes[99] = 139.5;
        a.saveFavorites(false);
        a.myMenuPages[0] = 42;
        a.myMenuPages[1] = 0;
        a.saveMenuFile(false);
        String favpl = new String(Files.readAllBytes(a.getFileStreamPath("favpl.txt").toPath()), StandardCharsets.UTF_8);
        // Each favourite is written as code, name, latitude, longitude. A comma in a name is
        // replaced by the marker shown, and empty favourites are written as empty fields and 0.0.
        // The second field equals the 100 favourites.
        assertTrue(favpl, favpl.startsWith("1,100,131040002002,新宿[[[#CANNMA#]]]西新宿,35.6896,0.0,,,0.0,0.0,"));
        // The file ends with favourite 100's longitude followed by [EOF].
        assertTrue(favpl, favpl.endsWith(",0.0,139.5,[EOF]"));
        // The values are cleared, and myMenuPages is filled with -1, so that only a successful
        // load can bring them back.
        a.cityLabels[0] = "";
        a.favoriteLatitudes[0] = 0;
        a.favoriteLongitudes[99] = 0;
        Arrays.fill(a.myMenuPages, -1);
        assertTrue(a.loadFavorites(false));
        assertTrue(a.loadMenu(false));
        assertEquals("新宿,西新宿", a.cityLabels[0]);
        assertEquals(35.6896, a.favoriteLatitudes[0], 0);
        assertEquals(139.5, a.favoriteLongitudes[99], 0);
        // Slot 2 was -1 when saved, and it reads back as -1.
        assertEquals(Arrays.asList(42, 0, -1), Arrays.asList(a.myMenuPages[0], a.myMenuPages[1], a.myMenuPages[2]));

        // A My Menu entry that is not a number makes loadMenu finish the activity, checked through
        // isFinishing.
        try (FileOutputStream out = a.openFileOutput("mymenu.txt", 0)) {
            out.write("1,x,[EOF]".getBytes(StandardCharsets.UTF_8));
        }
        assertFalse(a.isFinishing());
        a.loadMenu(false);
        assertTrue(a.isFinishing());
    }
}
