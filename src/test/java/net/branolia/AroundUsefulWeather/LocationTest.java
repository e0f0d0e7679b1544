/*
 * Drives the main activity under Robolectric to check how it finds the user's place and reacts to
 * a shake. start() prepares the saved default place, the initgps flag, the location permission and
 * an accelerometer, then has MainScreenTest start the activity. fix() builds Location objects
 * whose times advance by a given step, so the activity's timing rules can be exercised. Fixes
 * reach the activity either through the shadow location manager's simulateLocation, which then
 * needs the main looper idled, or by calling its listeners directly. The shared MainScreenTest
 * instance holds the activity controller, and stopTimer pauses the activity after every test.
 */
package net.branolia.AroundUsefulWeather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

/** The current place from GPS and network fixes (the GPS button, start-up with initgps), and the shake. */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {
    /**
     * Granted as a pair in start(); the refusal test answers the activity's own request with two
     * denials, one for each permission.
     */
    static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Reused for its start, run and stopTimer helpers; its controller is what the refusal test
     * pauses and resumes around the permission answer.
     */
    final MainScreenTest screen = new MainScreenTest();
    /**
     * Clock of the last fix made by fix(). Each call adds its dt before stamping, so the first fix
     * is already dt past this seed and the gap between two fixes equals the later one's dt
     * exactly. As an instance field it starts again for every test, since JUnit makes a new test
     * object for each.
     */
    long fixTime = 1_700_000_000_000L;

    @After
    public void stopTimer() {
        // Delegates to MainScreenTest, which pauses the activity only if its refresh timer was
        // created.
        screen.stopTimer();
    }

    /** The default place (Tokyo, 丸の内一丁目), initgps as given, location permission granted or not, an accelerometer. */
    AroundUsefulWeatherActivity start(boolean initgps, boolean granted, long millis) throws Exception {
        // A saved place makes start-up take the path with a place rather than the fresh-install
        // path that opens SetKenActivity.
        MainScreenTest.saveDefaultPlace();
        // commit() writes synchronously, so the activity started below already reads the flag.
        MainScreenTest.prefs().edit().putBoolean("initgps", initgps).commit();
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        // both providers on, as on a phone with location on
        LocationManager location = (LocationManager) MainScreenTest.app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        SensorManager sensors = (SensorManager) MainScreenTest.app().getSystemService(Context.SENSOR_SERVICE);
        // This is the sensor that getDefaultSensor returns in the shake test.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        // millis is how long the looper, timers and loader threads run before the activity is
        // returned; 0 returns it straight after setup.
        return screen.start(millis);
    }

    /**
     * Advances the looper in 100 ms steps and also sleeps in real time, so background threads get
     * wall-clock time too; the final idle() runs whatever they posted. Unlike MainScreenTest.run
     * it never finishes web page loads.
     */
    static void idle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A fix from provider, accuracy in metres, speed in m/s, dt ms after the previous one. */
    Location fix(String provider, double lat, double lon, float accuracy, float speed, long dt) {
        Location location = new Location(provider);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setAccuracy(accuracy);
        location.setSpeed(speed);
        // The += updates fixTime before setTime reads it, so with dt 600 five fixes are stamped
        // 600, 1200, 1800, 2400 and 3000 ms past the seed.
        location.setTime(fixTime += dt);
        // Taken from the test clock when the fix is made, not derived from fixTime.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    static String status(AroundUsefulWeatherActivity a) {
        return a.statusText.getText().toString();
    }

    @Test
    public void startUpWithInitGpsLocatesAndAnAccurateGpsFixSetsTheNearestPlace() throws Exception {
        AroundUsefulWeatherActivity a = start(true, true, 2000);
        ShadowLocationManager lm = shadowOf(a.locationManager);
        // With initgps on and permission granted, start-up alone registers both listeners, before
        // any button press.
        assertTrue(lm.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).contains(a.gpsListener));
        assertTrue(lm.getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).contains(a.networkListener));
        // Until a fix is accepted, the status line still shows the saved default place.
        assertEquals("(GPS)東京都千代田区丸の内一丁目", status(a));
        // five accurate fixes half a second apart near 西新宿二丁目 (35.6896, 139.6921)
        for (int i = 0; i < 5; i++) {
            // Each fix is stamped 600 ms after the last, well inside the 2.5 s gap, and the looper
            // moves 600 ms so each delivery runs before the next; five fixes are one seed plus the
            // four accurate ones that gpsFixAcceptanceRules shows are needed.
            lm.simulateLocation(fix(LocationManager.GPS_PROVIDER, 35.6900, 139.6930, 10f, 1f, 600));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        }
        assertEquals("131040002002", a.currentAreaCode);
        assertEquals("13104", a.currentCityCode);
        assertEquals("(GPS)東京都新宿区西新宿二丁目", status(a));
        assertEquals(18, a.cityIndex);
        // The fix's own latitude is kept, not the point of the matched place (35.6896).
        assertEquals(35.6900, a.latitude, 1e-9);
        // both providers are let go, and onResume will not start them again
        assertTrue(lm.getLocationUpdateListeners().isEmpty());
        assertFalse(a.gpsRequested);
    }

    @Test
    public void startUpWithInitGpsOffDoesNotLocate() throws Exception {
        AroundUsefulWeatherActivity a = start(false, true, 0);
        // With initgps off no location manager is made and no permission is asked for at start-up.
        assertNull(a.locationManager);
        assertNull(shadowOf(a).getLastRequestedPermission());
    }

    @Test
    public void gpsButtonAsksForPermissionAndARefusalShowsTheToast() throws Exception {
        AroundUsefulWeatherActivity a = start(false, false, 0);
        // With no permission granted the click asks for it instead of locating.
        a.locationButton.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        // The answer delivered below must carry this same request code.
        assertEquals(1, request.requestCode);
        // the system's dialog covers the screen; the user refuses
        screen.controller.pause();
        // Robolectric records the request but does not answer it, so the result is delivered by
        // hand.
        a.onRequestPermissionsResult(1, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        screen.controller.resume();
        assertEquals("位置情報のPermissionがありません", ShadowToast.getTextOfLatestToast());
        // A refusal leaves the location manager uncreated.
        assertNull(a.locationManager);
    }

    @Test
    public void gpsButtonLocatesAndANetworkFixSetsThePlace() throws Exception {
        AroundUsefulWeatherActivity a = start(false, true, 0);
        // Permission was granted in start(), so the click goes straight to registering the
        // listeners.
        a.locationButton.performClick();
        ShadowLocationManager lm = shadowOf(a.locationManager);
        assertTrue(lm.getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).contains(a.networkListener));
        // one coarse fix in Yokohama, near 本町六丁目 (35.4507, 139.6340)
        lm.simulateLocation(fix(LocationManager.NETWORK_PROVIDER, 35.4510, 139.6350, 1500f, 0f, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("141040001006", a.currentAreaCode);
        // the status line follows when the panels' reload reaches updateSlot on the loader thread
        for (int i = 0; i < 50 && !status(a).contains("横浜"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals("(GPS)神奈川県横浜市中区本町六丁目", status(a));
        // The region chosen belongs to the same prefecture code, 14, as the area code.
        assertTrue(a.areaCodes[a.cityIndex].startsWith("14"));
        // the network listener is done; GPS goes on and may still refine the place
        assertFalse(lm.getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).contains(a.networkListener));
        assertTrue(lm.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).contains(a.gpsListener));
    }

    @Test
    public void shakeSwitchesTheNumberOfPanels() throws Exception {
        // Permission is not granted, so no location updates mix with the sensor events; 500 ms
        // lets the screen settle first.
        AroundUsefulWeatherActivity a = start(false, false, 500);
        SensorManager sensors = a.sensorManager;
        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        assertTrue(shadowOf(sensors).hasListener(a.shakeListener));
        // Read from the class, since layoutMode is static; 0 is the six-panel layout.
        assertEquals(0, AroundUsefulWeatherActivity.layoutMode);
        // a reading at rest, then strong moves 150 ms apart (the sum x+y+z swings by 20)
        float[][] moves = {{0, 0, 9.8f}, {20, 0, 9.8f}, {0, 0, 9.8f}, {20, 0, 9.8f}, {0, 0, 9.8f}};
        for (int i = 0; i < moves.length; i++) {
            // three strong moves are not yet a shake
            if (i == 4) assertEquals(0, AroundUsefulWeatherActivity.layoutMode);
            shadowOf(sensors).sendSensorEventToListeners(
                    SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(moves[i]).build());
            // 150 ms of looper time per reading keeps the readings 150 ms apart on the test clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        }
        // six panels became four (4分割), saved as the setting
        assertEquals(1, AroundUsefulWeatherActivity.layoutMode);
        // -1 as the default shows whether the key was written at all.
        assertEquals(1, MainScreenTest.prefs().getInt("bunkatu", -1));
        // Real time for the panels to rebuild before the labels are read.
        idle(1000);
        List<String> shown = new ArrayList<>();
        MainScreenTest.texts(a.getWindow().getDecorView(), shown);
        // With four panels a label 4 is shown but no 5; texts collects only visible views, so
        // hidden panels' labels do not count.
        assertTrue(shown.toString(), shown.contains("4") && !shown.contains("5"));
    }

    @Test
    public void gpsFixAcceptanceRules() throws Exception {
        AroundUsefulWeatherActivity a = start(false, true, 0);
        // The click creates the manager and listeners; the fixes below call the GPS listener
        // directly, so no looper run is needed to deliver them.
        a.locationButton.performClick();
        double lat = 35.6812, lon = 139.7671;
        // four accurate fixes within 2.5 s of each other: not enough (the first one only seeds)
        for (int i = 0; i < 4; i++) a.gpsListener.onLocationChanged(fix("gps", lat, lon, 20f, 0f, 1000));
        // The four fixes above are 1000 ms apart and 20 m accurate: the first seeds and three
        // follow, which is one short.
        assertFalse(a.gpsFixed);
        // worse than 800 m, or faster than 200 m/s: ignored, the count stays
        a.gpsListener.onLocationChanged(fix("gps", lat, lon, 900f, 0f, 500));
        a.gpsListener.onLocationChanged(fix("gps", lat, lon, 20f, 250f, 500));
        assertFalse(a.gpsFixed);
        // 50 to 150 m starts the count again
        a.gpsListener.onLocationChanged(fix("gps", lat, lon, 100f, 0f, 500));
        for (int i = 0; i < 3; i++) a.gpsListener.onLocationChanged(fix("gps", lat, lon, 20f, 0f, 500));
        // more than 2.5 s after the previous fix starts it again too
        a.gpsListener.onLocationChanged(fix("gps", lat, lon, 20f, 0f, 3000));
        // These three leave the run one fix short, so the next accurate fix completes it.
        for (int i = 0; i < 3; i++) a.gpsListener.onLocationChanged(fix("gps", lat, lon, 20f, 0f, 500));
        assertFalse(a.gpsFixed);
        // the fourth accurate fix in a row is taken
        a.gpsListener.onLocationChanged(fix("gps", 35.6940, 139.7536, 20f, 0f, 500));
        // Runs whatever the listener posted to the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.gpsFixed);
        assertEquals("131010002001", a.currentAreaCode);
        // after a GPS fix a coarse network fix changes nothing
        a.networkListener.onLocationChanged(fix("network", 35.4510, 139.6350, 1500f, 0f, 500));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("131010002001", a.currentAreaCode);
    }

    @Test
    public void nearestPlaceSearch() throws Exception {
        AroundUsefulWeatherActivity a = start(false, false, 0);
        // near 川口市 (Saitama); of Tokyo's rows 歌舞伎町一丁目 is the nearest
        a.latitude = 35.80;
        a.longitude = 139.72;
        // Empty prefecture, city and district names leave every row open, so a row outside Tokyo
        // wins.
        a.findNearestStation("", "", "");
        assertEquals("112030002003", a.currentAreaCode);
        assertEquals("埼玉県川口市栄町三丁目", a.areaTitle);
        assertTrue(a.areaCodes[a.cityIndex].startsWith("11"));
        // the geocoder's prefecture keeps the search inside it
        a.findNearestStation("東京都", "", "");
        // The same point, limited to 東京都, now picks a Tokyo row.
        assertEquals("131040001001", a.currentAreaCode);
        // a row that the geocoder's city and district name wins over a nearer one
        a.findNearestStation("東京都", "千代田区", "丸の内一丁目");
        // The point is unchanged; the name match selects 丸の内一丁目 although other Tokyo rows are
        // nearer.
        assertEquals("131010001001", a.currentAreaCode);
        assertEquals("13101", a.currentCityCode);
        assertEquals(18, a.cityIndex);
    }
}
