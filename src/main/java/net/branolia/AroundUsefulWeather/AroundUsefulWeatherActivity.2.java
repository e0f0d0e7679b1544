package net.branolia.AroundUsefulWeather;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.five_corp.ad.FiveAdInterstitial;
import com.socdm.d.adgeneration.interstitial.ADGInterstitial;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;

/**
 * Activity whose state lives in public fields, all given their starting values in the constructor
 * below. Lookup tables indexed by area share one index, so a position means the same area in every
 * table.
 */
public class AroundUsefulWeatherActivity extends AppCompatActivity implements View.OnClickListener {
    public boolean started;
    /**
     * The constructor never assigns this, so it stays null until set elsewhere; showMapRunnable
     * reads element 0 and needs at least one entry by the time it runs.
     */
    public int[] selectedMapIndices;
    public boolean[] itemFlags;
    public int[] itemValues;
    public final String adMobUnitId;
    public String bannerSpotId;
    public String subBannerSpotId;
    public int bannerWidth;
    public int bannerHeight;
    public int subBannerWidth;
    public int subBannerHeight;
    public int screenWidth;
    public int screenHeight;
    public boolean adLoaded;
    public boolean adShown;
    public boolean subAdLoaded;
    public boolean subAdShown;
    public int adRetryCount;
    public int headerHeight;
    public int displayMode;
    public int zoomLevel;
    public int selectedArea;
    public int selectedTab;
    public int previousArea;
    public double latitude;
    public double longitude;
    public int locationStatus;
    public int lastErrorCode;
    public RefreshTask refreshTask;
    public Timer refreshTimer;
    public boolean firstLaunch;
    public boolean paused;
    public boolean resumed;
    public boolean finishing;
    public boolean dialogShowing;
    public int currentPage;
    public boolean autoRefresh;
    public boolean locationRequested;
    public boolean gpsEnabled;
    public boolean networkEnabled;
    public boolean locationFixed;
    public int savedMapIndex;
    public int savedAreaIndex;
    public int savedRegionIndex;
    public int savedPrefIndex;
    public int savedZoom;
    public int savedTab;
    public int savedScrollX;
    public int savedScrollY;
    public int menuPosition;
    public int menuOffset;
    public int lastMenuIndex;
    public int lastAreaCode;
    public int lastRegionCode;
    public int lastBlockIndex;
    public int lastPrefIndex;
    public int touchStartX;
    public int touchStartY;
    public int touchLastX;
    public int touchLastY;
    public int pendingMapIndex;
    public int pendingAreaIndex;
    public int reloadCount;
    public boolean reloadPending;
    public boolean reloadRunning;
    public int reloadTarget;
    public boolean webLoaded;
    public int loadingIndex;
    public int loadProgress;
    public boolean loadFailed;
    public int failedIndex;
    public Thread workerThread;
    public boolean threadRunning;
    public boolean threadCancelled;
    public String currentUrl;
    public String pendingUrl;
    public boolean gpsRequested;
    public boolean networkRequested;
    public boolean gpsRunning;
    public boolean networkRunning;
    public boolean gpsReceived;
    public boolean networkReceived;
    public GpsLocationListener gpsListener;
    public NetworkLocationListener networkListener;
    public int locationRetryCount;
    public boolean locationTimedOut;
    public Looper gpsLooper;
    public Looper networkLooper;
    public long gpsStartTime;
    public long networkStartTime;
    public long lastGpsTime;
    public long lastNetworkTime;
    public long lastRefreshTime;
    public boolean refreshOnResume;
    public int scrollStep;
    public int scrollOffset;
    public boolean scrolling;
    public int scrollTarget;
    public WebView webView;
    public boolean webViewReady;
    public int webViewWidth;
    public int webViewHeight;
    public double currentLatitude;
    public double currentLongitude;
    public boolean hasCurrentLocation;
    public Bitmap snapshotBitmap;
    public int nearestPrefIndex;
    public int nearestBlockIndex;
    public boolean areaDetected;
    public boolean areaChanged;
    public int areaSelection;
    public int lastSelection;
    public int textSize;
    public boolean compactMode;
    public boolean darkMode;
    public boolean largeText;
    public double[] prefectureLongitudes;
    public double[] prefectureLatitudes;
    public int[] regionIndices;
    public int[] forecastAreaCodes;
    public int[] warningAreaCodes;
    public int[] blockIndices;
    public int[] mapIndices;
    public String[] areaCodes;
    public String[] prefectureCodes;
    public String[] regionKeys;
    public String[] regionCodes;
    public int[] radarMenuIds;
    public int[] defaultZooms;
    public int[] defaultSizes;
    /**
     * A permutation of 0 to 66: each menuTitles index appears exactly once. A title added to
     * menuTitles needs its index added here, and reordering the menu means reordering these
     * values, not the titles.
     */
    public int[] menuOrder;
    /**
     * Entry 12 is the only 0 here, matching the single false at the same index in menuEnabled.
     */
    public int[] menuVisibility;
    public boolean[] menuEnabled;
    public String[] menuTitles;
    public String[] prefectureShortNames;
    public String[] prefectureRomanNames;
    public String[] prefectureFullNames;
    public String[] prefectureSuffixes;
    public boolean menuEdited;
    public int zoomPercent;
    public int adStartX;
    public int adStartY;
    public int adOffsetX;
    public int adOffsetY;
    public int adMarginTop;
    public int adMarginLeft;
    public int adMarginBottom;
    public int adRetryDelay;
    public int adFailCount;
    public FiveAdInterstitial fiveInterstitial;
    public ADGInterstitial adgInterstitial;
    public String interstitialSpotId;
    public boolean interstitialLoaded;
    public String browserUpdateMessage;
    public String contentInitErrorMessage;
    public boolean interstitialShown;
    public int launchCount;
    public long lastLaunchTime;
    public int interstitialCount;
    public int interstitialInterval;
    public long lastInterstitialTime;
    public long nextInterstitialTime;
    public int resumeCount;
    public int lastVersionCode;
    public long installTime;
    public long updateTime;
    public long reviewTime;
    public int reviewState;
    public boolean reviewRequested;
    public boolean reviewShown;
    public boolean permissionRequested;
    public boolean permissionGranted;
    public String lastTitle;
    public String lastMessage;
    public String lastLink;
    public boolean noticeShown;
    public boolean noticeChecked;
    public WeatherWebViewClient webViewClient;
    public Runnable scheduledUpdateRunnable;
    public Runnable emptyRunnable;
    public final Runnable refreshRunnable;
    public double lastLatitude;
    public double lastLongitude;
    public Location lastLocation;
    public long lastLocationTime;
    public final SensorEventListener shakeListener;
    public Runnable showMapRunnable;
    public int columnCount;
    public boolean landscape;
    public int orientation;
    public boolean tablet;
    public int memoryClass;
    public int cacheThreshold;
    public int cacheMaxSize;
    public int cacheMinSize;
    public int layoutWidth;
    public int layoutHeight;
    public AlertDialog alertDialog;
    public boolean dialogPending;
    public String dialogTitle;
    public String dialogMessage;
    public String dialogPositive;
    public String dialogNegative;
    public String dialogNeutral;
    public RelativeLayout rootLayout;
    public LinearLayout adContainer;
    public boolean layoutReady;

    /**
     * Runs before onCreate, when the activity has no Context attached yet, so nothing here may
     * touch views, resources or system services. Every table below is allocated again each time an
     * activity object is created.
     */
    public AroundUsefulWeatherActivity() {
        adMobUnitId = "YOUR_ADMOB_AD_UNIT_ID";
        bannerSpotId = "YOUR_BANNER_SPOT_ID";
        subBannerSpotId = "YOUR_SUB_BANNER_SPOT_ID";
        bannerWidth = 320;
        bannerHeight = 50;
        subBannerWidth = 320;
        subBannerHeight = 50;
        // -1 is the starting value for sizes and for the index fields below. No real size or table
        // index is negative, so -1 cannot be mistaken for a real entry; 0 would be, since index 0
        // is a real area.
        screenWidth = -1;
        screenHeight = -1;
        adLoaded = false;
        adShown = false;
        subAdLoaded = false;
        subAdShown = false;
        adRetryCount = 0;
        headerHeight = 164;
        displayMode = 1;
        zoomLevel = 1;
        selectedArea = -1;
        selectedTab = 0;
        previousArea = -1;
        // default position (Tokyo)
        latitude = 35.658626556396484;
        longitude = 139.74542236328125;
        locationStatus = 0;
        lastErrorCode = -1000;
        refreshTask = null;
        refreshTimer = null;
        firstLaunch = true;
        paused = false;
        resumed = false;
        finishing = false;
        dialogShowing = false;
        currentPage = -1;
        autoRefresh = true;
        locationRequested = false;
        gpsEnabled = false;
        networkEnabled = false;
        locationFixed = false;
        savedMapIndex = -1;
        savedAreaIndex = -1;
        savedRegionIndex = -1;
        savedPrefIndex = -1;
        savedZoom = -1;
        savedTab = -1;
        savedScrollX = -1;
        savedScrollY = -1;
        menuPosition = -1;
        menuOffset = -1;
        lastMenuIndex = -1;
        lastAreaCode = -1;
        lastRegionCode = -1;
        lastBlockIndex = -1;
        lastPrefIndex = -1;
        touchStartX = -1;
        touchStartY = -1;
        touchLastX = -1;
        touchLastY = -1;
        pendingMapIndex = -1;
        pendingAreaIndex = -1;
        reloadCount = 0;
        reloadPending = false;
        reloadRunning = false;
        reloadTarget = -1;
        webLoaded = false;
        loadingIndex = -1;
        loadProgress = 0;
        loadFailed = false;
        failedIndex = -1;
        workerThread = null;
        threadRunning = false;
        threadCancelled = false;
        currentUrl = null;
        pendingUrl = null;
        gpsRequested = false;
        networkRequested = false;
        gpsRunning = false;
        networkRunning = false;
        gpsReceived = false;
        networkReceived = false;
        gpsListener = null;
        networkListener = null;
        locationRetryCount = 0;
        locationTimedOut = false;
        gpsLooper = null;
        networkLooper = null;
        gpsStartTime = 0L;
        networkStartTime = 0L;
        lastGpsTime = 0L;
        lastNetworkTime = 0L;
        lastRefreshTime = 0L;
        refreshOnResume = false;
        scrollStep = 50;
        scrollOffset = 0;
        scrolling = false;
        scrollTarget = 0;
        webView = null;
        webViewReady = false;
        webViewWidth = 0;
        webViewHeight = 0;
        currentLatitude = 0.0;
        currentLongitude = 0.0;
        hasCurrentLocation = false;
        snapshotBitmap = null;
        nearestPrefIndex = -1;
        // Unlike the other indices this starts at 0. In regionKeys and regionCodes slot 0 is the
        // blank entry, and no blockIndices value points at it.
        nearestBlockIndex = 0;
        areaDetected = false;
        areaChanged = false;
        areaSelection = 0;
        lastSelection = -1;
        textSize = 32;
        compactMode = false;
        darkMode = false;
        largeText = false;
        // Start of the parallel area tables: longitudes, latitudes, regionIndices,
        // forecastAreaCodes, warningAreaCodes, blockIndices, mapIndices, areaCodes,
        // prefectureCodes and the four name tables each hold 56 entries. Entry i of one describes
        // the same area as entry i of the others. Inserting or removing an area means editing all
        // of them at the same position.
        prefectureLongitudes = new double[]{142.22, 142.46, 144.04, 144.36, 142.27, 141.21, 140.49, 140.7399984, 140.1023643, 141.1526839,
                140.3636333, 140.8721, 140.4675514, 140.4467935, 139.0604061, 139.8835651, 139.6488487, 140.1233063,
                139.6917064, 139.6423446, 138.5684486, 138.1809557, 139.0230946, 137.2113383, 136.6255726, 136.2215269,
                138.3830845, 136.7222906, 136.9065647, 136.5085883, 135.5196609, 135.1830706, 135.7555968, 135.8685899,
                135.8327421, 135.1675086, 133.0504997, 132.4596225, 134.2377356, 133.9344057, 134.0434436, 132.7656808,
                134.5593601, 133.5310786, 131.4706493, 130.418297, 130.2997942, 129.8737562, 130.7416672, 131.6126189,
                131.4238934, 130.5577279, 127.41, 131.14, 125.17, 123.0};
        // Pairs with prefectureLongitudes by index: entry i here and there together form one
        // point.
        prefectureLatitudes = new double[]{45.07, 43.51, 44.07, 43.18, 42.53, 43.04, 42.02, 40.8243077, 39.7186135, 39.7036194,
                38.2404355, 38.2688373, 37.7502986, 36.3418112, 36.3906675, 36.565725, 35.8569991, 35.6050574,
                35.6894875, 35.4475073, 35.6641575, 36.6512986, 37.9025518, 36.6952907, 36.5946816, 36.0651779,
                34.9771201, 35.3912272, 35.1801883, 34.7302829, 34.6862971, 34.6912688, 35.0212466, 35.0045306,
                34.6853345, 34.2259867, 35.4722952, 34.3965603, 35.5038906, 34.6617511, 34.3401491, 33.8416238,
                34.0657179, 33.5597062, 34.1859563, 33.6065756, 33.2494416, 32.7448388, 32.789827, 33.2381718,
                31.9110956, 31.5610825, 26.13, 25.5, 24.48, 24.28};
        // Values run from 0 to 6, and they are not grouped by position; entry 22 holds 1 between
        // entries holding 2 and 3. Look up by index, never by assuming ranges.
        regionIndices = new int[]{0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 2, 2, 3, 3, 1, 3, 3, 3, 3, 3, 3, 4, 4, 4,
                4, 4, 4, 4, 5, 5, 5, 5, 5, 5, 5, 5, 5, 6, 6, 6, 6, 6, 6, 6, 0, 0, 0, 0};
        // Identical to warningAreaCodes except at index 53, which holds 218 here and 217 there.
        // Keep both tables, and do not copy one onto the other.
        forecastAreaCodes = new int[]{201, 201, 202, 202, 203, 203, 203, 204, 204, 204, 205, 205, 205, 206, 206, 206, 206, 206, 206,
                206, 207, 207, 208, 209, 209, 209, 210, 210, 210, 211, 211, 211, 211, 211, 211, 211, 212, 212, 212, 212,
                213, 213, 213, 213, 214, 214, 214, 214, 214, 214, 215, 215, 217, 218, 219, 219};
        warningAreaCodes = new int[]{201, 201, 202, 202, 203, 203, 203, 204, 204, 204, 205, 205, 205, 206, 206, 206, 206, 206, 206,
                206, 207, 207, 208, 209, 209, 209, 210, 210, 210, 211, 211, 211, 211, 211, 211, 211, 212, 212, 212, 212,
                213, 213, 213, 213, 214, 214, 214, 214, 214, 214, 215, 215, 217, 217, 219, 219};
        // Values run from 1 to 14, one slot each in the 15-entry regionKeys and regionCodes, whose
        // slot 0 none of these values uses.
        blockIndices = new int[]{1, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 3, 4, 4, 4, 4, 4, 4, 4, 7, 6, 5, 6, 6, 8, 7, 8, 8, 8, 9, 9,
                9, 9, 9, 9, 11, 11, 10, 10, 10, 11, 10, 10, 12, 12, 12, 14, 14, 12, 14, 13, 13, 13, 13, 13};
        // Every value is distinct except the last four entries, which all hold 65. A reverse
        // lookup from a map index to an area is therefore unique only below 65.
        mapIndices = new int[]{10, 11, 14, 15, 17, 12, 19, 20, 21, 22, 24, 23, 25, 26, 28, 27, 29, 31, 30, 32, 34, 33, 39, 40,
                41, 42, 35, 37, 36, 38, 45, 46, 44, 43, 47, 48, 51, 50, 52, 49, 54, 55, 53, 56, 57, 58, 61, 60, 62, 59,
                63, 64, 65, 65, 65, 65};
        // Kept as strings so the leading zero survives; "0102" parsed as an int would become 102.
        // Codes repeat (entries 1, 4 and 5 share one, 2 and 3 another, the last four another), so
        // a code does not identify a single area.
        areaCodes = new String[]{"0102", "0104", "0103", "0103", "0104", "0104", "0105", "0201", "0501", "0301", "0601",
                "0401", "0701", "0801", "1001", "0901", "1101", "1201", "1301", "1401", "1901", "2001", "1501", "1601",
                "1701", "1801", "2201", "2101", "2301", "2401", "2701", "2801", "2601", "2501", "2901", "3001", "3201",
                "3401", "3101", "3301", "3701", "3801", "3601", "3901", "3501", "4001", "4101", "4201", "4301", "4401",
                "4501", "4601", "4701", "4701", "4701", "4701"};
        prefectureCodes = new String[]{"0110", "0120", "0130", "0140", "0150", "0160", "0170", "0200", "0500", "0300", "0600",
                "0400", "0700", "0800", "1000", "0900", "1100", "1200", "1300", "1400", "1900", "2000", "1500", "1600",
                "1700", "1800", "2200", "2100", "2300", "2400", "2700", "2800", "2600", "2500", "2900", "3000", "3200",
                "3400", "3100", "3300", "3700", "3800", "3600", "3900", "3500", "4000", "4100", "4200", "4300", "4400",
                "4500", "4601", "4710", "4720", "4730", "4740"};
        // Indexed by blockIndices values 1 to 14. Slot 0 is the blank placeholder, and regionCodes
        // must keep the same 15-slot layout.
        regionKeys = new String[]{"", "hokkaido11", "tohoku11", "tohoku12", "kanto11", "hokuriku02", "hokuriku01", "chubu12",
                "chubu01", "kinki01", "chugoku01", "chugoku02", "kyushu01", "kyushu02", "kyushu13"};
        regionCodes = new String[]{"", "8301", "8401", "8402", "8101", "8502", "8501", "8602", "8601", "8701", "8801", "8802",
                "8201", "8202", "8203"};
        radarMenuIds = new int[]{3, 4, 19, 20};
        // Seven entries, as many as the distinct values 0 to 6 in regionIndices; defaultSizes has
        // the same length.
        defaultZooms = new int[]{11, 12, 11, 12, 12, 12, 12};
        defaultSizes = new int[]{42, 42, 42, 42, 42, 42, 42};
        // display order of the menu entries (indices into menuTitles)
        menuOrder = new int[]{1, 0, 48, 2, 55, 56, 50, 3, 19, 4, 20, 5, 21, 42, 12, 13, 43, 10, 54, 60, 66, 65, 18, 9, 49, 34,
                46, 59, 47, 11, 57, 45, 58, 35, 8, 26, 7, 25, 6, 24, 22, 27, 23, 28, 40, 44, 30, 31, 14, 15, 16, 17, 29,
                32, 33, 41, 51, 52, 38, 37, 61, 62, 63, 64, 39, 53, 36};
        menuVisibility = new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
                1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
                1};
        menuEnabled = new boolean[]{true, true, true, true, true, true, true, true, true, true, true, true, false, true, true,
                true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true,
                true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true,
                true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true,
                true, true};
        menuTitles = new String[]{"\u5929\u6c17\u4e88\u5831[\u6c17\u8c61\u5e81]",
                "\u3042\u306a\u305f\u306e\u8857\u306e\u9632\u707d\u60c5\u5831[\u6c17\u8c61\u5e81]",
                "\u5929\u6c17\u5206\u5e03\u4e88\u5831[\u6c17\u8c61\u5e81]",
                "\u30ec\u30fc\u30c0\u30fc\u30fb\u30ca\u30a6\u30ad\u30e3\u30b9\u30c8(\u964d\u6c34)[\u6c17\u8c61\u5e81]",
                "\u30ec\u30fc\u30c0\u30fc\u30fb\u30ca\u30a6\u30ad\u30e3\u30b9\u30c8(\u96f7)[\u6c17\u8c61\u5e81]",
                "\u30ec\u30fc\u30c0\u30fc\u30fb\u30ca\u30a6\u30ad\u30e3\u30b9\u30c8(\u7adc\u5dfb)[\u6c17\u8c61\u5e81]",
                "\u30a2\u30e1\u30c0\u30b9(\u6c17\u6e29)[\u6c17\u8c61\u5e81]",
                "\u30a2\u30e1\u30c0\u30b9(\u98a8\u5411\u30fb\u98a8\u901f)[\u6c17\u8c61\u5e81]",
                "\u30a2\u30e1\u30c0\u30b9(10\u5206\u9593\u964d\u6c34\u91cf)[\u6c17\u8c61\u5e81]",
                "\u6c17\u8c61\u8b66\u5831\u30fb\u6ce8\u610f\u5831[\u6c17\u8c61\u5e81]",
                "\u5927\u96e8\u5371\u967a\u5ea6[\u6c17\u8c61\u5e81]",
                "\u6c17\u8c61\u885b\u661f\u3072\u307e\u308f\u308a[\u6c17\u8c61\u5e81]",
                "\u843d\u96f7\u60c5\u5831[\u96fb\u529b\u4f1a\u793e]", "\u843d\u96f7\u60c5\u5831[blitzortung.org]",
                "2\u9031\u9593\u6c17\u6e29\u4e88\u5831[\u6c17\u8c61\u5e81]",
                "\u65e9\u671f\u5929\u5019\u60c5\u5831[\u6c17\u8c61\u5e81]",
                "\u5b63\u7bc0\u4e88\u5831[\u6c17\u8c61\u5e81]", "\u7d2b\u5916\u7dda[\u6c17\u8c61\u5e81]",
                "\u53f0\u98a8\u60c5\u5831[\u6c17\u8c61\u5e81]",
                "\u30ec\u30fc\u30c0\u30fc\u30fb\u30ca\u30a6\u30ad\u30e3\u30b9\u30c8(\u964d\u6c34)<\u5730\u57df\u62e1\u5927\u7248>[\u6c17\u8c61\u5e81]",
                "\u30ec\u30fc\u30c0\u30fc\u30fb\u30ca\u30a6\u30ad\u30e3\u30b9\u30c8(\u96f7)<\u5730\u57df\u62e1\u5927\u7248>[\u6c17\u8c61\u5e81]",
                "\u30ec\u30fc\u30c0\u30fc\u30fb\u30ca\u30a6\u30ad\u30e3\u30b9\u30c8(\u7adc\u5dfb)<\u5730\u57df\u62e1\u5927\u7248>[\u6c17\u8c61\u5e81]",
                "\u30a2\u30e1\u30c0\u30b9(\u65e5\u7167\u6642\u9593)[\u6c17\u8c61\u5e81]",
                "\u30a2\u30e1\u30c0\u30b9(\u7a4d\u96ea\u6df1)[\u6c17\u8c61\u5e81]",
                "\u30a2\u30e1\u30c0\u30b9(\u6c17\u6e29)<\u5730\u57df\u62e1\u5927\u7248>[\u6c17\u8c61\u5e81]",
                "\u30a2\u30e1\u30c0\u30b9(\u98a8\u5411\u30fb\u98a8\u901f)<\u5730\u57df\u62e1\u5927\u7248>[\u6c17\u8c61\u5e81]",
                "\u30a2\u30e1\u30c0\u30b9(10\u5206\u9593\u964d\u6c34\u91cf)<\u5730\u57df\u62e1\u5927\u7248>[\u6c17\u8c61\u5e81]",
                "\u30a2\u30e1\u30c0\u30b9(\u65e5\u7167\u6642\u9593)<\u5730\u57df\u62e1\u5927\u7248>[\u6c17\u8c61\u5e81]",
                "\u30a2\u30e1\u30c0\u30b9(\u7a4d\u96ea\u6df1)<\u5730\u57df\u62e1\u5927\u7248>[\u6c17\u8c61\u5e81]",
                "\u9ec4\u7802[\u6c17\u8c61\u5e81]", "\u63a8\u8a08\u6c17\u8c61\u5206\u5e03[\u6c17\u8c61\u5e81]",
                "\u30a6\u30a3\u30f3\u30c9\u30d7\u30ed\u30d5\u30a1\u30a4\u30e9[\u6c17\u8c61\u5e81]",
                "\u6d77\u4e0a\u8b66\u5831\u30fb\u4e88\u5831[\u6c17\u8c61\u5e81]",
                "\u6d77\u4e0a\u5206\u5e03\u4e88\u5831[\u6c17\u8c61\u5e81]",
                "X\u30d0\u30f3\u30c9MP\u30ec\u30fc\u30c0\u96e8\u91cf\u60c5\u5831<XRAIN-GIS\u7248>[\u56fd\u571f\u4ea4\u901a\u7701]",
                "\u6c17\u8c61\u60c5\u5831[\u6c17\u8c61\u5e81]", "\u5929\u6c17\u56f3[\u6c17\u8c61\u5e81]",
                "\u5730\u9707\u60c5\u5831[\u6c17\u8c61\u5e81]", "\u6d25\u6ce2\u60c5\u5831[\u6c17\u8c61\u5e81]",
                "\u5674\u706b\u8b66\u5831\u30fb\u4e88\u5831[\u6c17\u8c61\u5e81]",
                "\u30a2\u30e1\u30c0\u30b9(\u6e7f\u5ea6)[\u6c17\u8c61\u5e81]",
                "\u6f6e\u4f4d\u89b3\u6e2c\u60c5\u5831[\u6c17\u8c61\u5e81]",
                "\u4eca\u5f8c\u306e\u96e8(\u964d\u6c34\u77ed\u6642\u9593\u4e88\u5831)[\u6c17\u8c61\u5e81]",
                "\u30ad\u30ad\u30af\u30eb\uff08\u5371\u967a\u5ea6\u5206\u5e03\uff09[\u6c17\u8c61\u5e81]",
                "\u30a2\u30e1\u30c0\u30b9(\u6e7f\u5ea6)<\u5730\u57df\u62e1\u5927\u7248>[\u6c17\u8c61\u5e81]",
                "\u6c17\u8c61\u885b\u661f\u3072\u307e\u308f\u308a<\u5168\u7403>[\u6c17\u8c61\u5e81]",
                "\u96e8\u91cf\u89b3\u6e2c\u6240<\u5ddd\u306e\u9632\u707d\u60c5\u5831>[\u56fd\u571f\u4ea4\u901a\u7701]",
                "\u907f\u96e3\u60c5\u5831<\u5ddd\u306e\u9632\u707d\u60c5\u5831>[\u56fd\u571f\u4ea4\u901a\u7701]",
                "\u5730\u57df\u6642\u7cfb\u5217\u4e88\u5831[\u6c17\u8c61\u5e81]",
                "\u73fe\u5728\u306e\u96ea(\u89e3\u6790\u7a4d\u96ea\u6df1\u30fb\u89e3\u6790\u964d\u96ea\u91cf)[\u6c17\u8c61\u5e81]",
                "\u6771\u4eac\u30a2\u30e1\u30c3\u30b7\u30e5[\u6771\u4eac\u90fd\u4e0b\u6c34\u9053\u5c40]",
                "\u6ce2\u6d6a\u5b9f\u6cc1\u30fb\u4e88\u60f3\u56f3[\u6c17\u8c61\u5e81]",
                "\u6ce2\u6d6a\u89b3\u6e2c\u60c5\u5831[\u6c17\u8c61\u5e81]",
                "\u964d\u7070\u4e88\u5831[\u6c17\u8c61\u5e81]",
                "\u6307\u5b9a\u6cb3\u5ddd\u6d2a\u6c34\u4e88\u5831[\u6c17\u8c61\u5e81]",
                "\u5168\u56fd\u306e\u5929\u6c17\u4e88\u5831[\u6c17\u8c61\u5e81]",
                "\u5168\u56fd\u306e\u9031\u9593\u5929\u6c17\u4e88\u5831[\u6c17\u8c61\u5e81]",
                "\u6c17\u8c61\u885b\u661f\u3072\u307e\u308f\u308a(\u8d64\u5916)[\u6c17\u8c61\u5e81]",
                "\u6c17\u8c61\u885b\u661f\u3072\u307e\u308f\u308a(\u8d64\u5916)<\u5168\u7403>[\u6c17\u8c61\u5e81]",
                "X\u30d0\u30f3\u30c9MP\u30ec\u30fc\u30c0\u96e8\u91cf<\u5ddd\u306e\u9632\u707d\u60c5\u5831>[\u56fd\u571f\u4ea4\u901a\u7701]",
                "\u8a18\u9332\u7684\u77ed\u6642\u9593\u5927\u96e8\u60c5\u5831[\u6c17\u8c61\u5e81]",
                "\u63a8\u8a08\u9707\u5ea6\u5206\u5e03\u56f3[\u6c17\u8c61\u5e81]",
                "\u9577\u5468\u671f\u5730\u9707\u52d5[\u6c17\u8c61\u5e81]",
                "\u5357\u6d77\u30c8\u30e9\u30d5\u5730\u9707[\u6c17\u8c61\u5e81]",
                "\u9707\u592e\u5206\u5e03[\u6c17\u8c61\u5e81]",
                "\u71b1\u4e2d\u75c7\u8b66\u6212\u30a2\u30e9\u30fc\u30c8[\u6c17\u8c61\u5e81]",
                "\u7adc\u5dfb\u6ce8\u610f\u60c5\u5831[\u6c17\u8c61\u5e81]"};
        prefectureShortNames = new String[]{"\u5317\u6d77", "\u5317\u6d77", "\u5317\u6d77", "\u5317\u6d77", "\u5317\u6d77",
                "\u5317\u6d77", "\u5317\u6d77", "\u9752\u68ee", "\u79cb\u7530", "\u5ca9\u624b", "\u5c71\u5f62",
                "\u5bae\u57ce", "\u798f\u5cf6", "\u8328\u57ce", "\u7fa4\u99ac", "\u6803\u6728", "\u57fc\u7389",
                "\u5343\u8449", "\u6771\u4eac", "\u795e\u5948\u5ddd", "\u5c71\u68a8", "\u9577\u91ce", "\u65b0\u6f5f",
                "\u5bcc\u5c71", "\u77f3\u5ddd", "\u798f\u4e95", "\u9759\u5ca1", "\u5c90\u961c", "\u611b\u77e5",
                "\u4e09\u91cd", "\u5927\u962a", "\u5175\u5eab", "\u4eac\u90fd", "\u6ecb\u8cc0", "\u5948\u826f",
                "\u548c\u6b4c\u5c71", "\u5cf6\u6839", "\u5e83\u5cf6", "\u9ce5\u53d6", "\u5ca1\u5c71", "\u9999\u5ddd",
                "\u611b\u5a9b", "\u5fb3\u5cf6", "\u9ad8\u77e5", "\u5c71\u53e3", "\u798f\u5ca1", "\u4f50\u8cc0",
                "\u9577\u5d0e", "\u718a\u672c", "\u5927\u5206", "\u5bae\u5d0e", "\u9e7f\u5150\u5cf6", "\u6c96\u7e04",
                "\u6c96\u7e04", "\u6c96\u7e04", "\u6c96\u7e04"};
        prefectureRomanNames = new String[]{"Hokkaido", "Hokkaido", "Hokkaido", "Hokkaido", "Hokkaido", "Hokkaido", "Hokkaido", "Aomori",
                "Akita", "Iwate", "Yamagata", "Miyagi", "Fukushima", "Ibaraki", "Gunma", "Tochigi", "Saitama", "Chiba",
                "Tokyo", "Kanagawa", "Yamanashi", "Nagano", "Niigata", "Toyama", "Ishikawa", "Fukui", "Shizuoka",
                "Gifu", "Aichi", "Mie", "Osaka", "Hyogo", "Kyoto", "Shiga", "Nara", "Wakayama", "Shimane", "Hiroshima",
                "Tottori", "Okayama", "Kagawa", "Ehime", "Tokushima", "Kochi", "Yamaguchi", "Fukuoka", "Saga",
                "Nagasaki", "Kumamoto", "Oita", "Miyazaki", "Kagoshima", "Okinawa", "Okinawa", "Okinawa", "Okinawa"};
        prefectureFullNames = new String[]{"\u5317\u6d77\u9053(\u5b97\u8c37\u5730\u65b9)",
                "\u5317\u6d77\u9053(\u4e0a\u5ddd\u30fb\u7559\u840c\u5730\u65b9)",
                "\u5317\u6d77\u9053(\u7db2\u8d70\u30fb\u5317\u898b\u30fb\u7d0b\u5225\u5730\u65b9)",
                "\u5317\u6d77\u9053(\u91e7\u8def\u30fb\u6839\u5ba4\u5341\u52dd\u5730\u65b9)",
                "\u5317\u6d77\u9053(\u80c6\u632f\u30fb\u65e5\u9ad8\u5730\u65b9)",
                "\u5317\u6d77\u9053(\u77f3\u72e9\u30fb\u7a7a\u77e5\u30fb\u5f8c\u5fd7\u65b9)",
                "\u5317\u6d77\u9053(\u6e21\u5cf6\u30fb\u6a9c\u5c71\u5730\u65b9)", "\u9752\u68ee\u770c",
                "\u79cb\u7530\u770c", "\u5ca9\u624b\u770c", "\u5c71\u5f62\u770c", "\u5bae\u57ce\u770c",
                "\u798f\u5cf6\u770c", "\u8328\u57ce\u770c", "\u7fa4\u99ac\u770c", "\u6803\u6728\u770c",
                "\u57fc\u7389\u770c", "\u5343\u8449\u770c", "\u6771\u4eac\u90fd", "\u795e\u5948\u5ddd\u770c",
                "\u5c71\u68a8\u770c", "\u9577\u91ce\u770c", "\u65b0\u6f5f\u770c", "\u5bcc\u5c71\u770c",
                "\u77f3\u5ddd\u770c", "\u798f\u4e95\u770c", "\u9759\u5ca1\u770c", "\u5c90\u961c\u770c",
                "\u611b\u77e5\u770c", "\u4e09\u91cd\u770c", "\u5927\u962a\u5e9c", "\u5175\u5eab\u770c",
                "\u4eac\u90fd\u5e9c", "\u6ecb\u8cc0\u770c", "\u5948\u826f\u770c", "\u548c\u6b4c\u5c71\u770c",
                "\u5cf6\u6839\u770c", "\u5e83\u5cf6\u770c", "\u9ce5\u53d6\u770c", "\u5ca1\u5c71\u770c",
                "\u9999\u5ddd\u770c", "\u611b\u5a9b\u770c", "\u5fb3\u5cf6\u770c", "\u9ad8\u77e5\u770c",
                "\u5c71\u53e3\u770c", "\u798f\u5ca1\u770c", "\u4f50\u8cc0\u770c", "\u9577\u5d0e\u770c",
                "\u718a\u672c\u770c", "\u5927\u5206\u770c", "\u5bae\u5d0e\u770c", "\u9e7f\u5150\u5cf6\u770c",
                "\u6c96\u7e04\u770c(\u6c96\u7e04\u672c\u5cf6\u5730\u65b9)",
                "\u6c96\u7e04\u770c(\u5927\u6771\u5cf6\u5730\u65b9)",
                "\u6c96\u7e04\u770c(\u5bae\u53e4\u5cf6\u5730\u65b9)",
                "\u6c96\u7e04\u770c(\u516b\u91cd\u5c71\u5730\u65b9)"};
        prefectureSuffixes = new String[]{"\u9053", "\u9053", "\u9053", "\u9053", "\u9053", "\u9053", "\u9053", "\u770c", "\u770c",
                "\u770c", "\u770c", "\u770c", "\u770c", "\u770c", "\u770c", "\u770c", "\u770c", "\u770c", "\u90fd",
                "\u770c", "\u770c", "\u770c", "\u770c", "\u770c", "\u770c", "\u770c", "\u770c", "\u770c", "\u770c",
                "\u770c", "\u5e9c", "\u770c", "\u5e9c", "\u770c", "\u770c", "\u770c", "\u770c", "\u770c", "\u770c",
                "\u770c", "\u770c", "\u770c", "\u770c", "\u770c", "\u770c", "\u770c", "\u770c", "\u770c", "\u770c",
                "\u770c", "\u770c", "\u770c", "\u770c", "\u770c", "\u770c", "\u770c"};
        menuEdited = false;
        zoomPercent = 100;
        adStartX = 0;
        adStartY = 0;
        adOffsetX = 0;
        adOffsetY = 0;
        adMarginTop = 50;
        adMarginLeft = 0;
        adMarginBottom = 50;
        adRetryDelay = 0;
        adFailCount = 0;
        fiveInterstitial = null;
        adgInterstitial = null;
        interstitialSpotId = "YOUR_INTERSTITIAL_SPOT_ID";
        interstitialLoaded = false;
        browserUpdateMessage = "\u53e4\u3044\u30d6\u30e9\u30a6\u30b6\u306e\u5834\u5408\u306f\u66f4\u65b0\u3057\u3066\u304f\u3060\u3055\u3044";
        contentInitErrorMessage = "\u30b3\u30f3\u30c6\u30f3\u30c4\u306e\u521d\u671f\u5316\u306b\u5931\u6557\u3057\u307e\u3057\u305f";
        interstitialShown = false;
        launchCount = 0;
        lastLaunchTime = 0L;
        interstitialCount = 0;
        interstitialInterval = -1;
        lastInterstitialTime = 0L;
        nextInterstitialTime = 0L;
        resumeCount = 0;
        lastVersionCode = -1;
        installTime = -1L;
        updateTime = -1L;
        reviewTime = -1L;
        reviewState = 0;
        reviewRequested = false;
        reviewShown = false;
        permissionRequested = false;
        permissionGranted = false;
        lastTitle = "";
        lastMessage = "";
        lastLink = "";
        noticeShown = false;
        noticeChecked = false;
        webViewClient = null;
        // Each anonymous class here holds a reference to this activity. Anything that keeps one of
        // them, such as a posted callback or a timer, keeps the activity reachable until it is
        // released.
        scheduledUpdateRunnable = new Runnable() {
            @Override
            public void run() {
                AroundUsefulWeatherActivity.this.runScheduledUpdate();
            }
        };
        emptyRunnable = new Runnable() {
            @Override
            public void run() {}
        };
        refreshRunnable = new Runnable() {
            @Override
            public void run() {
                AroundUsefulWeatherActivity.this.refreshContent();
            }
        };
        lastLatitude = 0.0;
        lastLongitude = 0.0;
        lastLocation = null;
        lastLocationTime = 0L;
        // Detects a shake gesture: more than three strong movements within a second each
        shakeListener = new SensorEventListener() {
            // State belonging to this listener. lastShakeDate is set on the first strong movement
            // and is never reset to null afterwards.
            public Date lastShakeDate = null;
            public int shakeCount = 0;
            public float lastX = 0.0F;
            public float lastY = 0.0F;
            public float lastZ = 0.0F;
            public long lastUpdateTime = 0L;

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {}

            @Override
            public void onSensorChanged(SensorEvent event) {
                // Other sensor types registered with this listener are ignored.
                if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long previousTime = lastUpdateTime;
                    // Readings less than 100 ms after the last accepted one are dropped entirely,
                    // so the divisor below is always at least 101. lastUpdateTime starts at 0, so
                    // the very first reading always passes.
                    if (currentTimeMillis - previousTime > 100L) {
                        lastUpdateTime = currentTimeMillis;
                        float[] values = event.values;
                        float x = values[0];
                        float y = values[1];
                        float z = values[2];
                        // Compares the change in x+y+z against time. The test is |delta| > 0.08 *
                        // dt: at dt = 101 ms the sum must move by more than 8.08, and at dt = 200
                        // ms by more than 16. Changes on different axes can cancel in the sum. On
                        // the first reading dt is the whole epoch time, so the speed is near zero
                        // and the zero starting values of lastX/lastY/lastZ cannot fire a shake.
                        if (Math.abs(x + y + z - lastX - lastY - lastZ) / (currentTimeMillis - previousTime) * 10000.0F > 800.0F) {
                            // Seeding with the current time makes the gap below about zero, so the
                            // very first strong movement counts as 1.
                            if (lastShakeDate == null) {
                                lastShakeDate = new Date();
                                shakeCount = 0;
                            }
                            Calendar previous = Calendar.getInstance();
                            Calendar current = Calendar.getInstance();
                            previous.setTime(lastShakeDate);
                            // previous is filled from the old date before lastShakeDate is
                            // overwritten; swapping these lines would always measure a gap of
                            // zero.
                            current.setTime(lastShakeDate = new Date());
                            if (current.getTimeInMillis() - previous.getTimeInMillis() <= 1000L) {
                                shakeCount++;
                            } else {
                                // A gap over one second resets to 0, not 1, so the movement that
                                // broke the chain does not count. Firing then takes five movements
                                // after a gap, but only four on the very first run.
                                shakeCount = 0;
                            }
                            // Resetting after firing means continued shaking needs four further
                            // movements, each within a second of the last, to fire again.
                            if (shakeCount > 3) {
                                shakeCount = 0;
                                AroundUsefulWeatherActivity.this.onShakeDetected();
                            }
                        }
                        // The baseline moves on every accepted reading, strong or not. Each
                        // comparison is therefore against the sample at least 100 ms earlier, not
                        // against the last shake.
                        lastX = x;
                        lastY = y;
                        lastZ = z;
                    }
                }
            }
        };
        showMapRunnable = new Runnable() {
            @Override
            public void run() {
                AroundUsefulWeatherActivity activity = AroundUsefulWeatherActivity.this;
                // The index is read when the runnable runs, not when it is posted, so a later
                // change to selectedMapIndices[0] is picked up.
                activity.showMap(activity.selectedMapIndices[0], 0);
            }
        };
        columnCount = 1;
        landscape = false;
        orientation = 0;
        tablet = false;
        memoryClass = 0;
        // Ordered cacheMinSize < cacheThreshold < cacheMaxSize (3,000,000 < 13,000,000 <
        // 30,000,000); keep that order when changing any of them.
        cacheThreshold = 13000000;
        cacheMaxSize = 30000000;
        cacheMinSize = 3000000;
        layoutWidth = 0;
        layoutHeight = 0;
        alertDialog = null;
        dialogPending = false;
        dialogTitle = "";
        dialogMessage = "";
        dialogPositive = "";
        dialogNegative = "";
        dialogNeutral = "";
        rootLayout = null;
        adContainer = null;
        layoutReady = false;
    }
}
