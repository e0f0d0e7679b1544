package net.branolia.AroundUsefulWeather;

import V3.c_2;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.five_corp.ad.FiveAdInterstitial;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Main screen. Per-page state (fetchTimes, pageEnabled, slotBitmaps) is indexed by page id, and
 * per-slot state (pendingFlags, slotIndexes) is indexed by slot.
 */
public class AroundUsefulWeatherActivity extends AppCompatActivity implements View.OnClickListener {

    public static int slotCount2 = 67;
    public static int panelCount = 7;
    public static int selectedIndex2;
    public int[] slotIndexes;
    public boolean splitEnabled;
    public boolean needsRefresh;
    public Calendar now;
    public LocationManager mgr;
    public int viewMode;
    public int slotCount;
    public int[] slotValues;
    public String cityName2;
    public String subCode;
    public String favAddress;
    public Calendar[][] fetchTimes;
    public Bitmap[][] slotBitmaps;
    public int[] pendingFlags;
    public boolean darkMode;
    public int[] footerCounts;
    public String[] favoriteNames;
    public TextView[] slotTextViews;
    public String[] cityLabels;
    public int[] slotOrder;
    public double[] favoriteLatitudes;
    public TextView statusText;
    public WorkerThread[] workerThreads;
    public boolean[] pageEnabled;
    public int tickCount;
    public double[] favoriteLongitudes;
    public int[] slotTypes;
    public boolean[] hiddenFlags;
    public int[] slotPositions;
    public boolean[] headerVisible;
    public int[] slotOffsets;
    public boolean[] loadingFlags;
    public int leftWidth;
    public int selectedSlot;
    public boolean[] errorFlags;
    public Handler handler;
    public boolean autoRefresh2;
    public int loadCount;
    public int defaultIndex;
    public double latitude;
    public double longitude;
    public int cityIndex;
    public boolean configReady;
    public boolean firstRun;
    public boolean dataChanged;
    public boolean isSoundOn;
    public boolean clickedFlag;
    public boolean locating;
    public GpsLocationListener gll;
    public NetworkLocationListener nll;
    public int gpsState;
    public long lastUpdateTime;
    public double selectedLatitude;
    public double selectedLongitude;
    public int displayMode;
    public boolean adShown;
    public boolean adLoaded2;
    public int tokenNumber;
    public int currentPage;
    public double[] latitudes;
    public double[] latitudes2;
    public int[] cellStates;
    public int[] areaIndexes;
    public String[] altNames;
    public int[] defaultSlots;
    public int[] secondaryAreaSlots;
    public int[] primaryAreaSlots;
    public int[] extraAreaSlots;
    public String[] areaCodesAlt;
    public String[] areaNames;
    public boolean destroyed;
    public FiveAdInterstitial fiveAd;
    public boolean paused;
    public boolean adLoaded3;
    public int sdkVersion;
    public String cityCode;
    public String cityName;
    public String defaultAddress;
    public Runnable emptyRunnable;
    public boolean created;
    public String currentAreaCode;
    public String areaLabel;
    public String areaSummary;
    public String areaAddress;
    public String areaTitle;

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStart() {
        super.onStart(); // Always call the superclass method first
        // setUpActivity runs only until created is set, and it is guarded against concurrent
        // entry.
        synchronized (this) {
            if(created == false)
                setUpActivity();
        }
        // In view mode 1, and until configuration is ready, none of the preference-driven steps
        // below run.
        if(viewMode == 1)
            return;
        if (!configReady)
            return;
        // A one-shot flag: "fset" is persisted, then the saved settings are reread and the menu,
        // display and all slots are rebuilt.
        if (darkMode) {
            darkMode = false;
            SharedPreferences.Editor e = PreferenceManager.getDefaultSharedPreferences(this).edit();
            e.putBoolean("fset", true);
            e.commit();

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            splitEnabled = prefs.getBoolean("shuiok", true);
            needsRefresh = prefs.getBoolean("initgps", true);
            defaultIndex = prefs.getInt("ndefaulta", -1);
            cityCode = prefs.getString("ndefaultkcode", "");
            cityName = prefs.getString("ndefaultcode", "");
            defaultAddress = prefs.getString("ndefaultaddress", "");

            buildMenuList();
            updateDisplayState();
            reloadAllSlots();
        }
        // Returning from the area selection screens: the flag is cleared and the stored choice is
        // read back. Each empty level opens the next screen.
        if (adShown) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            tokenNumber = prefs.getInt("tkennum", -1);
            subCode = prefs.getString("skcode", "");
            cityName2 = prefs.getString("scode", "");
            adShown = false;
            // A sub code of "-1" skips the city and district screens and uses the stored
            // coordinate tables for tokenNumber directly.
            if (subCode.equals("-1")) {
                firstRun = true;
                clickedFlag = false;
                selectedLatitude = latitudes2[tokenNumber];
                selectedLongitude = latitudes[tokenNumber];
                reverseGeocodeLocation();
                firstRun = true;
                clickedFlag = true;
                onSlotsChanged();
            } else if (subCode.equals("")) {
                adShown = true;
                Intent intent = new Intent(this, SelSikutyoActivity.class);
                startActivity(intent);
            } else if (cityName2.equals("")) {
                adShown = true;
                Intent intent = new Intent(this, SelOazaActivity.class);
                startActivity(intent);
            } else {
                firstRun = true;
                clickedFlag = true;
                String code = currentAreaCode = cityName2;
                areaLabel = lookupStationName(code);
                areaTitle = areaSummary = lookupRegionInfo(code);
                areaAddress = lookupStationCode(code);
                latitude = lookupLatitude(currentAreaCode);
                longitude = lookupLongitude(currentAreaCode);
                cityIndex = tokenNumber;
                onSlotsChanged();
                selectRegion(tokenNumber);
            }
            return;
        } else if (adLoaded2) {
            adLoaded2 = false;
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            tokenNumber = prefs.getInt("tkennum", -1);
            subCode = prefs.getString("skcode", "");
            cityName2 = prefs.getString("scode", "");
            favAddress = prefs.getString("saddress", "");
            adShown = false;
            // A token number of -2 ends the chain with no change, since adLoaded2 is already
            // cleared.
            if (tokenNumber == -2)
                return;
            if (tokenNumber == -1) {
                adLoaded2 = true;
                Intent intent = new Intent(this, FavKenActivity.class);
                startActivity(intent);
            } else if (subCode.equals("")) {
                adLoaded2 = true;
                Intent intent = new Intent(this, FavSikutyoActivity.class);
                startActivity(intent);
            } else if (cityName2.equals("")) {
                adLoaded2 = true;
                Intent intent = new Intent(this, FavOazaActivity.class);
                startActivity(intent);
            } else {
                // selectedIndex2 is the favorite slot being edited. A negative value stores
                // nothing and only rebuilds the menu.
                int idx = selectedIndex2;
                if (idx >= 0) {
                    cityLabels[idx] = favAddress;
                    favoriteNames[idx] = cityName2;
                    favoriteLatitudes[idx] = lookupLatitude(favoriteNames[idx]);
                    favoriteLongitudes[idx] = lookupLongitude(favoriteNames[idx]);
                    saveFavorites(false);
                    loadSelectedItem();
                }
                buildMenuList();
            }
            return;
        } else if (isSoundOn) {
            isSoundOn = false;
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            defaultIndex = prefs.getInt("ndefaulta", -1);
            cityCode = prefs.getString("ndefaultkcode", "");
            cityName = prefs.getString("ndefaultcode", "");
            defaultAddress = prefs.getString("ndefaultaddress", "");
            if ((defaultIndex >= 0) && !cityCode.equals("")) {
                // 42 and 12 are placeholder page ids that get replaced by the default area's
                // pages. With four slots the area page and the matching default are split between
                // slots 3/5 and 4/6.
                if (slotCount == 4) {
                    if (slotIndexes[3] == 42) {
                        if (primaryAreaSlots[cellStates[defaultIndex]] == 42) {
                            slotIndexes[3] = primaryAreaSlots[cellStates[defaultIndex]];
                            slotIndexes[5] = defaultSlots[2];
                        } else {
                            slotIndexes[3] = defaultSlots[2];
                            slotIndexes[5] = primaryAreaSlots[cellStates[defaultIndex]];
                        }
                    }
                    if (slotIndexes[4] == 12) {
                        if (secondaryAreaSlots[cellStates[defaultIndex]] == 12) {
                            slotIndexes[4] = secondaryAreaSlots[cellStates[defaultIndex]];
                            slotIndexes[6] = defaultSlots[3];
                        } else {
                            slotIndexes[4] = defaultSlots[3];
                            slotIndexes[6] = secondaryAreaSlots[cellStates[defaultIndex]];
                        }
                    }
                } else {
                    for (int i = 1; i < panelCount; i++) {
                        if (slotIndexes[i] == 42)
                            slotIndexes[i] = primaryAreaSlots[cellStates[defaultIndex]];
                        if (slotIndexes[i] == 12)
                            slotIndexes[i] = secondaryAreaSlots[cellStates[defaultIndex]];
                    }
                }
                // Duplicates are resolved before saving, so the stored numv0..numv6 keys never
                // hold the pages the substitution above duplicated. The seven keys match
                // panelCount.
                fixDuplicateSlots();
                SharedPreferences.Editor e = PreferenceManager.getDefaultSharedPreferences(this).edit();
                e.putInt("numv0", slotIndexes[0]);
                e.putInt("numv1", slotIndexes[1]);
                e.putInt("numv2", slotIndexes[2]);
                e.putInt("numv3", slotIndexes[3]);
                e.putInt("numv4", slotIndexes[4]);
                e.putInt("numv5", slotIndexes[5]);
                e.putInt("numv6", slotIndexes[6]);
                e.commit();
                startWeatherSearch();
                selectRegion(defaultIndex);
            }
        }
        handler.postDelayed(emptyRunnable, 500);
        // A missing default area opens the setup screens in order: prefecture, then city, then
        // district. A city code of "-1" needs no district.
        if (defaultIndex == -1) {
            isSoundOn = true;
            Intent intent2 = new Intent(this, SetKenActivity.class);
            startActivity(intent2);
        } else if (cityCode.equals("")) {
            isSoundOn = true;
            Intent intent2 = new Intent(this, SetSikutyoActivity.class);
            startActivity(intent2);
        } else if (cityName.equals("") && !cityCode.equals("-1")) {
            isSoundOn = true;
            Intent intent2 = new Intent(this, SetOazaActivity.class);
            startActivity(intent2);
        } else {
            adLoaded3 = true;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStop() {
        super.onStop(); // Always call the superclass method first

        System.gc();
        // When destroyed is set, location updates and native state are torn down and the whole
        // process is killed. Each sleep blocks the calling thread for one second.
        if (destroyed) {
            stopLocationUpdates();
            jnidestroy();
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e0) {
            }
            android.os.Process.killProcess(android.os.Process.myPid());
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e0) {
            }
        }
    }

    /**
     * The first argument to startLoad is the page id, which also indexes fetchTimes and
     * pageEnabled. The coordinates are the current latitude and longitude as written by
     * Double.toString.
     */
    public boolean loadHumidityMap(int slotIndex, int entryType) {
        String url = "https://www.jma.go.jp/bosai/map.html#5/" + latitude + "/" + longitude + "/&elem=humidity&contents=amedas&interval=60";
        startLoad(40, slotIndex, url, entryType);
        return true;
    }

    public boolean loadRiverMap(int slotIndex, int entryType) {
        String url = "https://www.river.go.jp/e/?lon=" + longitude + "&lat=" + latitude + "&zoom=7&opa=0.4&inundation=0&obsDisp=1&cctvDisp=1&riverDisp=1&waterLevelDisp=1";

        // Below API 19 this page is replaced by a blank page.
        if (sdkVersion < 19)
            url = "about:blank";
        startLoad(34, slotIndex, url, entryType);
        return true;
    }

    public boolean loadHumidityMapIfFresh(int slotIndex, String areaCode, int entryType) {
        boolean success;
        if (fetchTimes[40][0] != null) {
            // Integer minutes, truncated: fetched at 10:00:00 and now 10:15:59 gives 959 s, which
            // is 15 minutes, so the page is kept. At 10:16:00 it is 16 minutes and the page
            // reloads. A null first entry means the page was never fetched, so it always loads.
            int delta = (int) ((now.getTime().getTime() - fetchTimes[40][0].getTime().getTime()) / 1000);
            int minutes = (int) (delta / 60);
            if (minutes > 15) {
                success = loadHumidityMap(slotIndex, entryType);
            } else {
                // Still fresh: the page is not reloaded, but the slot is marked pending and
                // dataChanged is set so the cached content is shown again.
                pageEnabled[40] = false;
                pendingFlags[slotIndex] = 1;
                dataChanged = true;
                success = true;
            }
        } else {
            success = loadHumidityMap(slotIndex, entryType);
        }
        return success;
    }

    /**
     * Page 47 loads through openRiverEvacuation under the same 15-minute rule.
     */
    public boolean loadMap47IfFresh(int slotIndex, String areaCode, int entryType) {
        boolean success;
        if (fetchTimes[47][0] != null) {
            int delta = (int) ((now.getTime().getTime() - fetchTimes[47][0].getTime().getTime()) / 1000);
            int minutes = (int) (delta / 60);
            if (minutes > 15) {
                success = openRiverEvacuation(slotIndex, entryType);
            } else {
                pageEnabled[47] = false;
                pendingFlags[slotIndex] = 1;
                dataChanged = true;
                success = true;
            }
        } else {
            success = openRiverEvacuation(slotIndex, entryType);
        }
        return success;
    }

    /**
     * Clears the first slotCount2 (67) footer counters, so footerCounts needs at least that many
     * entries. Must run before any freshness check reads now.
     */
    public void initTimes() {
        for (int i = 0; i < slotCount2; i++)
            footerCounts[i] = 0;
        now = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        // The instant is unchanged, and only the fields read from now become Japan time.
        TimeZone tz = TimeZone.getTimeZone("Asia/Tokyo");
        now.setTimeZone(tz);
    }

    /**
     * Maps a city code to a 7-digit area code. Codes inside a listed range share one area, and
     * anything else keeps its own digits with "00" appended. For example, "01101" parses to 1101
     * and gives "0110000", and "13101" gives "1310100". A non-numeric code gives "0".
     */
    public String convertToAreaCode(String code) {
        int number;
        long number2;
        try {
            number = (int) Integer.valueOf(code);
        } catch (Exception e0) {
            return "0";
        }
        if (number >= 1100 && number < 1120) {
            return "0110000";
        } else if (number == 1484) {
            // Long.valueOf is outside the try, so for codes 1484 and 1208 currentAreaCode must be
            // numeric, or this throws. These two codes are split into two areas by sub-code range.
            number2 = Long.valueOf(currentAreaCode);
            if ((number2 >= 14840012000L) && (number2 <= 14840013000L)) {
                return "0148402";
            } else {
                return "0148401";
            }
        } else if (number == 1208) {
            number2 = Long.valueOf(currentAreaCode);
            if ((number2 >= 12080152000L) && (number2 <= 12080163000L)) {
                return "0120802";
            } else {
                return "0120801";
            }
        } else if (number == 4101 || number == 4105) {
            return "0410002";
        } else if ((number >= 4102) && (number <= 4104)) {
            return "0410001";
        } else if ((number >= 11100) && (number < 11120)) {
            return "1110000";
        } else if ((number >= 12100) && (number < 12110)) {
            return "1210000";
        } else if ((number >= 14100) && (number < 14120)) {
            return "1410000";
        } else if ((number >= 15100) && (number < 15109)) {
            return "1510000";
        } else if (number == 22101) {
            return "2210002";
        } else if ((number >= 22102) && (number <= 22103)) {
            return "2210001";
        } else if ((number >= 22131) && (number <= 22134)) {
            return "2213001";
        } else if ((number >= 22135) && (number < 22138)) {
            return "2213002";
        } else if ((number >= 23101) && (number < 23117)) {
            return "2310000";
        } else if (number == 25201) {
            // City 25201 is split by the latitude of the current area: below 35.0 it is one area
            // and from 35.0 up the other.
            double fl = lookupLatitude(currentAreaCode);
            if (fl < 35.0)
                return "2520101";
            else
                return "2520102";
        } else if ((number >= 26100) && (number < 26120)) {
            return "2610000";
        } else if ((number >= 27100) && (number < 27130)) {
            return "2710000";
        } else if ((number >= 28100) && (number < 28112)) {
            return "2810000";
        } else if (number == 31201) {
            // City 31201 is split the other way round: below 35.45 gives ...02 and from 35.45 up
            // gives ...01.
            double fl = lookupLatitude(currentAreaCode);
            if (fl < 35.45)
                return "3120102";
            else
                return "3120101";
        } else if ((number >= 33100) && (number < 33105)) {
            return "3310000";
        } else if ((number >= 34100) && (number < 34109)) {
            return "3410000";
        } else if ((number >= 40100) && (number < 40110)) {
            return "4010000";
        } else if ((number >= 40131) && (number < 40138)) {
            return "4013000";
        } else if ((number >= 43100) && (number < 43106)) {
            return "4310000";
        } else {
            // The original string is appended to, so leading zeros are kept.
            return code + "00";
        }
    }

    public boolean loadSnowMap(int slotIndex, int entryType) {
        String url = "https://www.jma.go.jp/bosai/map.html#9/" + latitude + "/" + longitude + "/&elem=snow&contents=amedas&interval=60";
        startLoad(28, slotIndex, url, entryType);
        return true;
    }

    public boolean loadKawabouMap(int slotIndex, int entryType) {
        String url = "https://www.river.go.jp/kawabou/mb?zm=9&viewGrpStg=0&clat=" + latitude + "&clon=" + longitude;
        startLoad(46, slotIndex, url, entryType);
        return true;
    }

    /**
     * Page 44 loads through openJmaHumidity under the same 15-minute rule.
     */
    public boolean loadMap44IfFresh(int slotIndex, String areaCode, int entryType) {
        boolean success;
        if (fetchTimes[44][0] != null) {
            int delta = (int) ((now.getTime().getTime() - fetchTimes[44][0].getTime().getTime()) / 1000);
            int minutes = (int) (delta / 60);
            if (minutes > 15) {
                success = openJmaHumidity(slotIndex, entryType);
            } else {
                pageEnabled[44] = false;
                pendingFlags[slotIndex] = 1;
                dataChanged = true;
                success = true;
            }
        } else {
            success = openJmaHumidity(slotIndex, entryType);
        }
        return success;
    }

    /**
     * Page 59 loads through openRiverRainMap under the same 15-minute rule.
     */
    public boolean loadMap59IfFresh(int slotIndex, String areaCode, int entryType) {
        boolean success;
        if (fetchTimes[59][0] != null) {
            int delta = (int) ((now.getTime().getTime() - fetchTimes[59][0].getTime().getTime()) / 1000);
            int minutes = (int) (delta / 60);
            if (minutes > 15) {
                success = openRiverRainMap(slotIndex, entryType);
            } else {
                pageEnabled[59] = false;
                pendingFlags[slotIndex] = 1;
                dataChanged = true;
                success = true;
            }
        } else {
            success = openRiverRainMap(slotIndex, entryType);
        }
        return success;
    }

    public void showMemoryWarning() {
        // This may be called from worker threads, so the toast is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only on API 25 is the toast built through c_2.a. Every other level uses Toast
                // directly.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                    c_2.a(AroundUsefulWeatherActivity.this, "メモリが足りません。アニメーションの画像取得を中断します。", Toast.LENGTH_SHORT).b((toast) -> { }).show();
                } else
                    Toast.makeText(AroundUsefulWeatherActivity.this, "メモリが足りません。アニメーションの画像取得を中断します。", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public final void broadcastGpsDisabled() {
        // Nothing is broadcast unless autoRefresh2 is set.
        if (!autoRefresh2)
            return;
        Intent gpsOpenItent = new Intent("android.location.GPS_ENABLED_CHANGE");
        gpsOpenItent.putExtra("enabled", false);
        sendBroadcast(gpsOpenItent);
    }

    public boolean loadSnowAmedasMap(int slotIndex, int entryType) {
        String url = "https://www.jma.go.jp/bosai/map.html#5/" + latitude + "/" + longitude + "/&elem=snow&contents=amedas&interval=60";
        startLoad(23, slotIndex, url, entryType);
        return true;
    }

    public boolean loadInformationMap(int slotIndex, int entryType) {
        String url = "https://www.jma.go.jp/bosai/map.html#5/" + latitude + "/" + longitude + "/&element=information&contents=information";
        startLoad(35, slotIndex, url, entryType);
        return true;
    }

    public boolean loadSnowAmedasMapIfFresh(int slotIndex, String areaCode, int entryType) {
        boolean success;
        if (fetchTimes[23][0] != null) {
            int delta = (int) ((now.getTime().getTime() - fetchTimes[23][0].getTime().getTime()) / 1000);
            int minutes = (int) (delta / 60);
            if (minutes > 15) {
                success = loadSnowAmedasMap(slotIndex, entryType);
            } else {
                pageEnabled[23] = false;
                pendingFlags[slotIndex] = 1;
                dataChanged = true;
                success = true;
            }
        } else {
            success = loadSnowAmedasMap(slotIndex, entryType);
        }
        return success;
    }

    public boolean loadKawabouMapIfFresh(int slotIndex, String areaCode, int entryType) {
        boolean success;
        if (fetchTimes[46][0] != null) {
            int delta = (int) ((now.getTime().getTime() - fetchTimes[46][0].getTime().getTime()) / 1000);
            int minutes = (int) (delta / 60);
            if (minutes > 15) {
                success = loadKawabouMap(slotIndex, entryType);
            } else {
                pageEnabled[46] = false;
                pendingFlags[slotIndex] = 1;
                dataChanged = true;
                success = true;
            }
        } else {
            success = loadKawabouMap(slotIndex, entryType);
        }
        return success;
    }

    public final void broadcastGpsEnabled() {
        if (!autoRefresh2)
            return;
        Intent gpsOpenItent = new Intent("android.location.GPS_ENABLED_CHANGE");
        gpsOpenItent.putExtra("enabled", true);
        sendBroadcast(gpsOpenItent);
    }

    public boolean loadSunMap(int slotIndex, int entryType) {
        String url = "https://www.jma.go.jp/bosai/map.html#9/" + latitude + "/" + longitude + "/&elem=sun1h&contents=amedas&interval=60";
        startLoad(27, slotIndex, url, entryType);
        return true;
    }

    public boolean loadWeatherMap(int slotIndex, int entryType) {
        String url = "https://www.jma.go.jp/bosai/weather_map/";
        startLoad(36, slotIndex, url, entryType);
        return true;
    }

    public boolean loadSnowMapIfFresh(int slotIndex, String areaCode, int entryType) {
        boolean success;
        if (fetchTimes[28][0] != null) {
            int delta = (int) ((now.getTime().getTime() - fetchTimes[28][0].getTime().getTime()) / 1000);
            int minutes = (int) (delta / 60);
            if (minutes > 15) {
                success = loadSnowMap(slotIndex, entryType);
            } else {
                pageEnabled[28] = false;
                pendingFlags[slotIndex] = 1;
                dataChanged = true;
                success = true;
            }
        } else {
            success = loadSnowMap(slotIndex, entryType);
        }
        return success;
    }

    public boolean loadRiverMapIfFresh(int slotIndex, String areaCode, int entryType) {
        boolean success;
        if (fetchTimes[34][0] != null) {
            int delta = (int) ((now.getTime().getTime() - fetchTimes[34][0].getTime().getTime()) / 1000);
            int minutes = (int) (delta / 60);
            if (minutes > 15) {
                success = loadRiverMap(slotIndex, entryType);
            } else {
                pageEnabled[34] = false;
                pendingFlags[slotIndex] = 1;
                dataChanged = true;
                success = true;
            }
        } else {
            success = loadRiverMap(slotIndex, entryType);
        }
        return success;
    }

}
