package net.branolia.AroundUsefulWeather;

import I1.e;

import V3.c_2;
import android.app.ActivityManager;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.five_corp.ad.FiveAdInterstitial;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.Calendar;
import java.util.Timer;

public class AroundUsefulWeatherActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Refresh timer delay and period, in milliseconds.
     */
    public static int timerInterval = 200;
    public static int panelCount = 7;
    public static boolean isTelevision;
    public static boolean adsRemoved;
    public static boolean tvLayout;
    public static AroundUsefulWeatherActivity instance;
    public static boolean layoutChanged;
    public int[] slotIndexes;
    public int[] displayCounts;
    public Calendar now;
    public LocationManager locationManager;
    public int slotCount;
    public int itemCount;
    public int[] slotOrder;
    public Calendar[][] fetchTimes;
    public int mainMenuMode;
    public CityListView listView1;
    public WebView[] webViews;
    public int[] pendingFlags;
    public boolean openedSettings;
    public int[] slotHeights;
    public SensorManager sensorManager;
    public float sensorValue;
    public ImageButton closeButton2;
    public RelativeLayout[] panelViews;
    public Button leftButton;
    public int[] slotStates;
    public Button settingsButton;
    public PageView[] slotViews;
    public float[] slotScales;
    public Button rightButton;
    public TextView[] slotTitles;
    public String[] slotLabels;
    public Button areaButton;
    public boolean[] pageLoadStarted;
    public AroundUsefulWeatherApp app;
    public TextView[] cellValues;
    public String[] slotTexts;
    public Button[] locButtons;
    public TextView statusText;
    public PageLoaderThread[] pageThreads;
    public boolean[] stale;
    public int[] pageSlotIndexes;
    public boolean[] pageReady;
    public boolean[] hiddenFlags;
    public int[] pageLoadKeys;
    public boolean[] pageVisible;
    public FirebaseAnalytics analytics;
    public boolean[] headerVisible;
    public Handler handler;
    public int currentOrientation;
    public int displayMode;
    public boolean[] pageLoadFinished;
    public int lastWidth;
    public int lastHeight;
    public boolean needsPermissionCheck;
    public int selectedIndex;
    public int defaultIndex;
    public double latitude;
    public double longitude;
    public RefreshTask refreshTask;
    public Timer refreshTimer;
    public boolean alive;
    public boolean configReady;
    public boolean locationReady;
    public boolean gpsRequested;
    public boolean areaSelected;
    public boolean locationViewOpen;
    public boolean animating;
    public boolean dataChanged;
    public boolean sensorRegistered;
    public int stepCount;
    public Thread workerThread;
    public boolean clickedFlag;
    public String gpsProviderName;
    public boolean networkAvailable;
    public boolean gpsAvailable;
    public boolean gpsUpdating;
    public boolean networkUpdating;
    public GpsLocationListener gpsListener;
    public NetworkLocationListener networkListener;
    public Looper mainLooper;
    public long lastLocationTime;
    public long lastBackClick;
    public boolean firstFix;
    public int originalWidth;
    public int originalHeight;
    public int lastIndex;
    public boolean listFocusDisabled;
    public boolean lowMemory;
    public boolean firstRun;
    public double[] latitudes;
    public double[] longitudes;
    public int[] areaTypes;
    public String[] areaCodes;
    public int[] slotTypes;
    public String[] favoriteNames;
    public int adRetry;
    public int adLoadCount;
    public FiveAdInterstitial fiveAd;
    public boolean interstitialLoaded;
    public String areaCode;
    public String areaName;
    public boolean interstitialShown;
    public int adShown;
    public long lastReloadClick;
    public String cityCode;
    public String cityName;
    public String defaultAddress;
    public final SensorEventListener sensorListener;
    public Runnable locateRunnable;
    public int adStatus;
    public boolean created;
    public boolean interstitialPending;
    public String areaTitle;

    @Override
    public void onCreate(Bundle bundle) {
        // Window features must be requested before any content is added, so this comes before
        // super.onCreate.
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().getDecorView();
        super.onCreate(bundle);
        analytics = FirebaseAnalytics.getInstance(this);
        initPreferences();
        alive = true;
        // This static reference points at the most recently created activity.
        instance = this;


        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        try {
            // getBoolean throws if the key holds a value of another type, which is why this falls
            // back to showing ads.
            adsRemoved = prefs.getBoolean("frmvads", false);
        } catch (Exception e) {
            adsRemoved = false;
        }
        if (!adsRemoved) {
            // The ad manager is created only when ads are not removed, so AdManager is never set
            // up here in the ad-free case.
            AroundUsefulWeatherApp.adManager = new AdManager(this);
            try {
                app = (AroundUsefulWeatherApp) getApplication();
                AroundUsefulWeatherApp.adManager.gatherConsent(error -> onConsentGathered(error));
                if (AroundUsefulWeatherApp.adManager.canRequestAds()) {
                    app.initializeAds();
                }
                adStatus = AroundUsefulWeatherApp.adManager.getAdStatus();
            } catch (Exception ignored) {
                adStatus = 1;
            }
        }

        // Static fields outlive the activity, so the TV flags are recomputed on every create.
        tvLayout = false;
        final UiModeManager uiModeManager = (UiModeManager) getSystemService(Context.UI_MODE_SERVICE);
        if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            isTelevision = true;
            tvLayout = true;
        } else {
            isTelevision = false;
        }

        ActivityManager am = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);

        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(memoryInfo);
        // devices with less than 1350 MB of RAM count as low-memory
        if (memoryInfo.totalMem < 1350 * 1048576L) {
            lowMemory = true;
        } else {
            lowMemory = false;
        }

        defaultIndex = -1;
        cityCode = "";
        cityName = "";
        defaultAddress = "";
        SharedPreferences defValues = PreferenceManager.getDefaultSharedPreferences(this);
        boolean bDef = defValues.getBoolean("initAroundUsefulWeather", false);
        // Defaults are written only while the init flag is false. The values are then read back
        // either way, and -1 means no default area.
        if (!bDef) {
            SharedPreferences.Editor ed = defValues.edit();
            ed.putInt("ndefaulta", defaultIndex);
            ed.putString("ndefaultkcode", cityCode);
            ed.putString("ndefaultcode", cityName);
            ed.putString("ndefaultaddress", defaultAddress);
            ed.commit();
        }
        defaultIndex = defValues.getInt("ndefaulta", -1);
        cityCode = defValues.getString("ndefaultkcode", "");
        cityName = defValues.getString("ndefaultcode", "");
        defaultAddress = defValues.getString("ndefaultaddress", "");
        boolean blnFlag = startWeatherSearch();
        // When startWeatherSearch reports true, setup is skipped for this create.
        if (blnFlag) return;
        // setUpActivity runs only while created is false, and the check happens under the
        // activity's lock.
        synchronized (this) {
            if (!created) {
                setUpActivity();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The slot arrays are not used until configuration is ready, so earlier changes are
        // ignored.
        if (!configReady) {
            return;
        }

        for (int i = 0; i < panelCount; i++) {
            // A negative slot index means the slot is empty. Only type 0 pages get relaid out.
            if (slotIndexes[i] >= 0 && slotTypes[slotIndexes[i]] == 0) {
                if (slotViews[i] != null) {
                    slotViews[i].relayout(i);
                }
            }
        }
        currentOrientation = newConfig.orientation;
        // Portrait (1), landscape (2) and square (3) all trigger the same full reload.
        if (currentOrientation == 1) {
            reloadAllSlots();
            layoutChanged = true;
        } else if (currentOrientation == 2) {
            reloadAllSlots();
            layoutChanged = true;
        } else if (currentOrientation == 3) {
            reloadAllSlots();
            layoutChanged = true;
        }

        // The bound is inclusive of slotCount, so slotCount + 1 views are attached.
        for (int i = 0; i < slotCount + 1; i++) {
            attachWebView(i);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause cancels and nulls the timer, so at most one refresh timer exists at a time. It
        // runs on a daemon thread with the same 200 ms delay and period.
        if (refreshTimer == null) {
            refreshTimer = new java.util.Timer(true);
            refreshTask = new RefreshTask();
            refreshTimer.schedule(refreshTask, timerInterval, timerInterval);
        }

        // Registration is tracked so that onPause unregisters only what was registered.
        if (!sensorRegistered && sensorManager != null) {
            sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
            sensorRegistered = true;
        }
        // Location updates stopped in onPause are restarted here when the user had asked for GPS.
        if (gpsRequested) {
            broadcastGpsEnabled();
            resetLocationState();
        }
        checkRemoveAdsEntitlement();
        // A size of -1 never equals a real one, so the next size comparison sees a change.
        lastWidth = -1;
        lastHeight = -1;
        layoutChanged = true;
        // An interstitial deferred while in the background is shown once on return, then cleared.
        if (interstitialPending) {
            showInterstitialAd();
            interstitialPending = false;
        }
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        refreshIfInitialized(isInMultiWindowMode);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (sensorRegistered) {
            sensorManager.unregisterListener(sensorListener);
            sensorRegistered = false;
        }
        // This pairs with onResume, which restarts location when gpsRequested is still set.
        if (gpsRequested) {
            stopLocationUpdates();
            broadcastGpsDisabled();
        }
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
            refreshTask = null;
        }
    }


    @Override
    public void onClick(View view) {
        if (view == leftButton) {
            // Location is set up on first use, asking for permission first when needed. The GPS
            // request then proceeds either way.
            if (!locationReady) {
                if (needsPermissionCheck) {
                    requestLocationPermission();
                } else {
                    initLocation();
                }
            }
            clickedFlag = false;
            gpsRequested = true;
            broadcastGpsEnabled();
            resetLocationState();
        } else if (view == settingsButton) {
            openedSettings = true;
            Intent intent = new Intent(this, SettingPreferenceActivity.class);
            safedkStartActivity(this, intent);
        } else if (view == rightButton) {
            // Clicks less than 1000 ms after the last accepted one are ignored.
            if (System.currentTimeMillis() - lastReloadClick > 1000) {
                lastReloadClick = System.currentTimeMillis();
                updateDisplayState();
                reloadAllSlots();
            }
        } else if (view == areaButton) {
            // The menu mode toggles between 0 and 1. It is saved under "nmenu" before the list is
            // rebuilt, so it survives restarts.
            if (mainMenuMode == 0) {
                mainMenuMode = 1;
                areaButton.setText("\uff92\uff86\uff6d\uff70");
            } else {
                mainMenuMode = 0;
                areaButton.setText("地域");
            }
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor ed = pref.edit();
            ed = pref.edit();
            ed.putInt("nmenu", mainMenuMode);
            ed.commit();
            buildMenuList();
        } else if (view == closeButton2) {
            // Closing the location view resets the selection to -1 and returns focus to the list
            // unless list focus is disabled.
            if (locationViewOpen == true) {
                clearLocationView();
                locationViewOpen = false;
                selectedIndex = -1;
                if (!listFocusDisabled) {
                    listView1.requestFocus();
                }
            }
        }
    }

    // the back key is ignored
    @Override
    public void onBackPressed() {
    }
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        releaseMemory();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // Empty results arrive when the request is interrupted, and they get the same
                // message as a denial.
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // Both permissions are checked again, so initLocation only runs once
                        // coarse and fine are both granted.
                        requestLocationPermission();
                    } else {
                        // On API level 25 only, the toast goes through c_2 instead of Toast.
                        if (android.os.Build.VERSION.SDK_INT == 25) {
                            c_2.a(AroundUsefulWeatherActivity.this, "位置情報のPermissionがありません", Toast.LENGTH_SHORT)
                                    .b(toast -> onDeniedToast(toast)).show();

                        } else {
                            Toast.makeText(this, "位置情報のPermissionがありません", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    if (android.os.Build.VERSION.SDK_INT == 25) {
                        c_2.a(AroundUsefulWeatherActivity.this, "位置情報のPermissionがありません", Toast.LENGTH_SHORT)
                                .b(toast -> onNoResultToast(toast)).show();

                    } else {
                        Toast.makeText(this, "位置情報のPermissionがありません", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }



    @Override
    public void onPictureInPictureModeChanged(boolean value) {
        super.onPictureInPictureModeChanged(value);

        refreshIfInitialized(value);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        // raw menu item ids
        switch (item.getItemId()) {
            case 2131362041:
            case 2131362138:
                if (locationViewOpen) {
                    clearLocationView();
                    locationViewOpen = false;
                    selectedIndex = -1;
                    if (!listFocusDisabled) {
                        listView1.requestFocus();
                    }
                }
                result = true;
                break;
            case 2131361983:
                // A second press within 1000 ms is ignored and returns false.
                if (System.currentTimeMillis() - lastBackClick > 1000) {
                    lastBackClick = System.currentTimeMillis();
                    webViews[slotIndexes[0]].goBack();
                    // The locate step is posted twice, at 500 ms and 1000 ms, after going back.
                    handler.postDelayed(locateRunnable, 500);
                    handler.postDelayed(locateRunnable, 1000);
                    result = true;
                }
                break;
        }
        return result;
    }

    public boolean openJmaAmedas(int slotIndex, int pageType) {
        // The first argument, 8, is the same index that tryCachedPage8 checks in fetchTimes and
        // stale. Each open method's key must match its tryCachedPage counterpart.
        startLoad(8, slotIndex, "https://www.jma.go.jp/bosai/map.html#5/" + latitude + "/" + longitude + "/&elem=precipitation10m&contents=amedas&interval=60", pageType);
        return true;
    }

    public boolean openJmaPrecipitation(int slotIndex, int pageType) {
        // This uses the same map page as openJmaAmedas, but the fragment starts at zoom 9 instead
        // of 5.
        startLoad(26, slotIndex, "https://www.jma.go.jp/bosai/map.html#9/" + latitude + "/" + longitude + "/&elem=precipitation10m&contents=amedas&interval=60", pageType);
        return true;
    }

    public boolean openJmaHumidity(int slotIndex, int pageType) {
        startLoad(44, slotIndex, "https://www.jma.go.jp/bosai/map.html#9/" + latitude + "/" + longitude + "/&elem=humidity&contents=amedas&interval=60", pageType);
        return true;
    }

    public boolean openJmaForecast(int slotIndex, int pageType) {
        startLoad(55, slotIndex, "https://www.jma.go.jp/bosai/map.html#5/" + latitude + "/" + longitude + "/&contents=forecast", pageType);
        return true;
    }

    public boolean openRiverEvacuation(int slotIndex, int pageType) {
        startLoad(47, slotIndex, "https://www.river.go.jp/portal/evacuation/list/#80", pageType);
        return true;
    }

    public boolean openRiverRainMap(int slotIndex, int pageType) {
        startLoad(59, slotIndex, "https://www.river.go.jp/kawabou/mb/rd?mapType=3&viewRd=1&viewRW=0&viewRiver=1&viewPoint=0&viewGrpStg=3&viewContents=3&fld=0&zm=7&clat=" + latitude + "&clon=" + longitude + "&rdtype=xrain&rdnum=1&rdopa=50", pageType);
        return true;
    }

    public boolean tryCachedPage24(int slotIndex, String label2, int pageType) {
        boolean cached = false;
        long elapsedMinutes = 0;
        if (fetchTimes[24][0] != null) {
            long diff = (now.getTime().getTime() - fetchTimes[24][0].getTime().getTime()) / 1000;
            // The cast applies to diff before the division, so minutes are truncated. For example,
            // 959 s gives 15 and still counts as fresh, while 960 s gives 16 and reloads.
            elapsedMinutes = (int) diff / 60;
            cached = true;
        }
        // A page fetched at most 15 minutes ago is not reloaded. It is only marked not stale, and
        // the slot is flagged so the display picks up the kept content.
        if (cached && elapsedMinutes <= 15) {
            stale[24] = false;
            pendingFlags[slotIndex] = 1;
            dataChanged = true;
            return true;
        }
        return openDefaultMap(slotIndex, pageType);
    }

    public boolean tryCachedPage8(int slotIndex, String label2, int pageType) {
        boolean cached = false;
        long elapsedMinutes = 0;
        if (fetchTimes[8][0] != null) {
            long diff = (now.getTime().getTime() - fetchTimes[8][0].getTime().getTime()) / 1000;
            elapsedMinutes = (int) diff / 60;
            cached = true;
        }
        if (cached && elapsedMinutes <= 15) {
            stale[8] = false;
            pendingFlags[slotIndex] = 1;
            dataChanged = true;
            return true;
        }
        return openJmaAmedas(slotIndex, pageType);
    }

    public boolean tryCachedPage26(int slotIndex, String label2, int pageType) {
        boolean cached = false;
        long elapsedMinutes = 0;
        if (fetchTimes[26][0] != null) {
            long diff = (now.getTime().getTime() - fetchTimes[26][0].getTime().getTime()) / 1000;
            elapsedMinutes = (int) diff / 60;
            cached = true;
        }
        if (cached && elapsedMinutes <= 15) {
            stale[26] = false;
            pendingFlags[slotIndex] = 1;
            dataChanged = true;
            return true;
        }
        return openJmaPrecipitation(slotIndex, pageType);
    }

    public boolean tryCachedPage49(int slotIndex, String label2, int pageType) {
        boolean cached = false;
        long elapsedMinutes = 0;
        if (fetchTimes[49][0] != null) {
            long diff = (now.getTime().getTime() - fetchTimes[49][0].getTime().getTime()) / 1000;
            elapsedMinutes = (int) diff / 60;
            cached = true;
        }
        if (cached && elapsedMinutes <= 15) {
            stale[49] = false;
            pendingFlags[slotIndex] = 1;
            dataChanged = true;
            return true;
        }
        return openRiverMap(slotIndex, pageType);
    }

    public boolean tryCachedPage55(int slotIndex, String label2, int pageType) {
        boolean cached = false;
        long elapsedMinutes = 0;
        if (fetchTimes[55][0] != null) {
            long diff = (now.getTime().getTime() - fetchTimes[55][0].getTime().getTime()) / 1000;
            elapsedMinutes = (int) diff / 60;
            cached = true;
        }
        if (cached && elapsedMinutes <= 15) {
            stale[55] = false;
            pendingFlags[slotIndex] = 1;
            dataChanged = true;
            return true;
        }
        return openJmaForecast(slotIndex, pageType);
    }


    public void setPageLabel(int pageIndex, String label) {
        displayCounts[pageIndex] = 0;
        hiddenFlags[pageIndex] = true;
        headerVisible[pageIndex] = true;
        cellValues[pageIndex].setVisibility(View.INVISIBLE);
        // Page 0 shows its bare label, while other pages get a number prefix. For example, page 3
        // shows "3:label".
        if (pageIndex != 0) {
            slotTitles[pageIndex].setText(pageIndex + ":" + label);
        } else {
            slotTitles[pageIndex].setText(label);
        }
        slotTitles[pageIndex].setLines(2);
        slotHeights[pageIndex] = 32;
        // While animating, the title is set but kept hidden.
        if (animating) {
            slotTitles[pageIndex].setVisibility(View.INVISIBLE);
        } else {
            slotTitles[pageIndex].setVisibility(View.VISIBLE);
        }
    }

    public void updateLocationLabel() {
        statusText.setLines(2);
        // The prefix shows whether the area was chosen by hand or came from GPS.
        if (areaSelected) {
            statusText.setText("(選択)" + areaTitle);
        } else {
            statusText.setText("(GPS)" + areaTitle);
        }
        statusText.invalidate();
    }

    // Replaces the loader thread of the page shown in the given slot with a fresh one.
    public final void startPageThread(int slotIndex) {
        // Only the reference to the previous loader is dropped. That thread is not interrupted, so
        // the new load key is what tells this load apart.
        pageThreads[slotIndexes[slotIndex]] = null;
        System.gc();
        int pageIndex = slotIndexes[slotIndex];
        // This keeps the reverse mapping from page back to slot, alongside slotIndexes, which maps
        // slot to page.
        pageSlotIndexes[pageIndex] = slotIndex;
        pageLoadStarted[pageIndex] = true;
        pageLoadFinished[pageIndex] = false;
        pageLoadKeys[pageIndex] = newLoadKey(pageIndex);
        pageThreads[pageIndex] = new PageLoaderThread(pageIndex, slotIndex, pageLoadKeys[pageIndex]);
        pageThreads[pageIndex].start();
    }


    public void requestLocationPermission() {
        // Both coarse and fine location are required, and request code 1 is what
        // onRequestPermissionsResult handles.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            initLocation();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}, 1);
        }
    }

    public void stopLocationUpdates() {
        stopNetworkUpdates();
        stopGpsUpdates();
    }

    public void stopNetworkUpdates() {
        // Updates are removed only when the provider exists and is updating. Clearing the flag
        // makes repeated calls no-ops.
        if (networkAvailable && networkUpdating) {
            locationManager.removeUpdates(networkListener);
            networkUpdating = false;
        }
    }

    public void stopGpsUpdates() {
        if (gpsAvailable && gpsUpdating) {
            locationManager.removeUpdates(gpsListener);
            gpsUpdating = false;
        }
    }
}
