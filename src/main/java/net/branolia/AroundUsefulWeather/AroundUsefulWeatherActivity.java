package net.branolia.AroundUsefulWeather;

import me.drakeet.support.toast.ToastCompat;
import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.UiModeManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import appstate.AppState;
import com.five_corp.ad.FiveAdErrorCode;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdLoadListener;
import com.five_corp.ad.FiveAdViewEventListener;
import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesErrorCode;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;
import com.safedk.android.utils.Logger;
import com.socdm.d.adgeneration.ADGConsts;
import com.socdm.d.adgeneration.interstitial.ADGInterstitial;
import com.socdm.d.adgeneration.interstitial.ADGInterstitialListener;
import events.ConsentError;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public class AroundUsefulWeatherActivity extends AppCompatActivity implements View.OnClickListener {

	/* passes the finished page, with the index stored in the view's tag, back to the activity */
	public class PageWebViewClient extends WebViewClient {
		/**
		 * WebViewClient callbacks run on the UI thread, so this method can work with the views
		 * directly.
		 */
		@Override
		public void onPageFinished(WebView view, String url) {
			// Each web view must have an Integer tag. If the tag is null, unboxing throws
			// NullPointerException. If it is any other type, the cast throws ClassCastException.
			int intValue = (Integer) view.getTag();
			// The client is a non-static inner class, so it holds a reference to the activity that
			// created it. It reads that activity's arrays rather than shared static state.
			AroundUsefulWeatherActivity activity = AroundUsefulWeatherActivity.this;
			// The tag indexes pagePanels directly. Every tag value must be between zero and
			// pagePanels.length - 1, or this throws ArrayIndexOutOfBoundsException.
			activity.onPageFinished(intValue, activity.pagePanels[intValue], view, url);
		}
	}

	/**
	 * This is static, so a single layout reference is shared by all instances of the activity.
	 */
	public static LinearLayout sharedLayout;
	public static int baseSize = 200;
	public static int marginSize = 40;
	public static int headerHeight = 67;
	/**
	 * This is a count, not an index: valid day indexes run from 0 to dayCount - 1.
	 */
	public static int dayCount = 7;
	/* 30 minutes in milliseconds */
	public static int updateIntervalMillis = 1800000;
	public static int scalePercent = 100;
	public static int zoomPercent = 100;
	public static int buttonSize = 56;
	/**
	 * Nothing assigns this here, so it stays null until code elsewhere sets it.
	 */
	public static Random random;
	/**
	 * This starts as true when the class is loaded in a new process. Because it is static, it only
	 * returns to true in a new process, not when the activity is recreated.
	 */
	public static boolean japaneseText = true;
	public static int sliderLevel = 50;
	public static int transparencyLevel = 50;
	public static int intensityLevel = 50;
	/**
	 * This static counter starts at zero in each new process.
	 */
	public static int launchCount;
	public static boolean adsInitialized;
	public static boolean adsLoading;
	public static boolean adsShown;
	public static AroundUsefulWeatherActivity instance;
	public static AppState appState;
	public static boolean interstitialShown;
	/**
	 * This is null until an ad is assigned. Because it is static, the same ad object is visible to
	 * every activity instance.
	 */
	public static InterstitialAd interstitialAd;
	public static int interstitialCount;
	/**
	 * This is one monitor object for the whole process. Code that synchronizes on it is serialized
	 * across all instances, not just within one activity.
	 */
	public static final Object lock = new Object();
	public boolean active;
	public int screenWidth;
	public int panelWidth;
	public int screenHeight;
	public float density;
	public int selectedDay;
	public int statusBarHeight;
	public boolean landscape;
	public int[] dayIcons;
    public FrameLayout rootLayout;
	public int[] dayMaxTemps;
	public int fontSize;
	public FrameLayout frameLayout;
	public int[] dayMinTemps;
	public boolean menuOpen;
	public int[] hourValues;
	public LinearLayout headerLayout;
	public boolean dataLoaded;
	public Calendar calendar;
	public LocationManager locationManager;
	public LinearLayout footerLayout;
	public LinearLayout contentLayout;
	public int rowHeight;
	public Button okButton;
	public LinearLayout menuLayout;
	public Button cancelButton;
	public LinearLayout settingsLayout;
	public int cardAreaWidth;
	public int[] displayOrder;
	public Button nextButton;
	public LinearLayout adLayout;
	public int areaCount;
	public int animationKind;
	public Button backButton;
	public LinearLayout listLayout;
	public int[] weatherCodes;
	public LinearLayout mapLayout;
	public int[] rainChances;
	public int textColor;
	public LinearLayout radarLayout;
	public int[] temperatures;
	public int[] hourlyIcons;
	public String areaName;
	public LinearLayout buttonLayout;
	public int[] humidities;
	public int[] hourlyTemps;
	public String prefectureName;
	public LinearLayout titleLayout;
	public int[] windSpeeds;
	public Bitmap[][] radarImages;
	public String cityName;
	public LinearLayout statusLayout;
	public String[][] radarUrls;
	public LinearLayout pageLayout;
	public String[][] radarTimes;
	public int selectedArea;
	/**
	 * This is a raw ArrayList, so elements come back as Object and need a cast when read.
	 */
	public ArrayList items;
	public Calendar[][] radarCalendars;
	public ItemListAdapter listAdapter;
	public int[] radarFrames;
	public boolean[] alertsEnabled;
	public int listPosition;
	public int[] windDirections;
	public Bitmap[][] mapImages;
	public boolean[] alertsShown;
	public ForecastListView listView;
	public int[] pressures;
	public String[][] mapUrls;
	public boolean[] alertsRead;
	public int[] visibilities;
	public String[][] mapTimes;
	public int listTop;
	public int[] snowfalls;
	public Calendar[][] mapCalendars;
	public int listHeight;
	public int[] sunriseTimes;
	/**
	 * The web views are indexed by the same integer that is stored in each view's tag. The
	 * page-finished callback relies on that index.
	 */
	public WebView[] webViews;
	public int pageCount;
	public int[] sunsetTimes;
	public boolean[] webViewsLoaded;
	public RelativeLayout[] panelLayouts;
	public int[] uvIndexes;
	public boolean[] webViewsLoading;
	public boolean[] favorites;
	public String userAgent;
	public LinearLayout[] rowLayouts;
	public int[] dewPoints;
	public String versionName;
	public RelativeLayout[] iconLayouts;
	public int[] feelsLikeTemps;
	public boolean gpsEnabled;
	public RelativeLayout[] tempLayouts;
	public int[] cloudCovers;
	public int[] webViewTops;
	public RelativeLayout[] rainLayouts;
	public int[] rainAmounts;
	public int[] webViewLefts;
	public RelativeLayout[] windLayouts;
	public int[] snowAmounts;
	public int[] webViewScales;
	public RelativeLayout[] humidityLayouts;
	public int[] thunderChances;
	public SensorManager sensorManager;
	public RelativeLayout[] pressureLayouts;
	public int[] fogChances;
	public boolean[] webViewsVisible;
	public float azimuth;
	public RelativeLayout[] sunLayouts;
	public int[] heatIndexes;
	public Button otherAppsButton;
	public float pitch;
	public RelativeLayout[] moonLayouts;
	public int[] pollenLevels;
	public Button locationButton;
	public float roll;
	public RelativeLayout[] alertLayouts;
	public int[] alertLevels;
	public RotateAnimation rotateAnimation;
	public MapView[] chartViews;
	public float[] distances;
	public Button mapButton;
	public TextView[] titleTexts;
	public Button radarButton;
	public boolean[] threadsRunning;
	public AroundUsefulWeatherApp app;
	public TextView[] detailTexts;
	public String[] placeCodes;
	public Button[] tabButtons;
	public int[] textSizes;
	public TextView statusText;
	public PollingThread[] loaderThreads;
	public boolean[] adsLoaded;
	public int textSize;
	public double[] longitudes;
	/**
	 * PageWebViewClient indexes this array with each web view's tag. It must have an entry for
	 * every tag value in use.
	 */
	public boolean[] adsFailed;
	public int[] placeIds;
	public boolean[] tabsEnabled;
	public boolean[] adsVisible;
	public FirebaseAnalytics firebaseAnalytics;
	public int margin;
	public int currentPlace;
	public boolean[] tabsSelected;
	public Handler handler;
	public int padding;
	public int placeCount;
	public ImageButton[] upButtons;
	public String[] pageUrls;
	public boolean paused;
	public int lineSpacing;
	public int previousPlace;
	public ImageButton[] downButtons;
	public int iconWidth;
	public int maxPlaces;
	public ImageButton[] moveButtons;
	public int iconHeight;
	public int editPosition;
	public ImageButton[] editButtons;
	public int graphWidth;
	public int scrollOffset;
	public ImageButton[] addButtons;
	public int graphHeight;
	public int touchX;
	public ImageView[] spinnerViews;
	public long[] loadStartTimes;
	public int graphTop;
	public int touchY;
	public boolean[] rowsExpanded;
	public long[] loadEndTimes;
	/**
	 * This is a blank final. Java requires it to be assigned exactly once during construction, and
	 * it cannot change afterwards.
	 */
	public String appName;
	public String deviceId;
	public String language;
	public int displayWidth;
	public int displayHeight;
	public int orientation;
	public int versionCode;
	public int sdkVersion;
	public int theme;
	public boolean started;
	public boolean resumed;
	public boolean stopped;
	public boolean destroyed;
	public int mode;
	public int layoutWidth;
	public int layoutHeight;
	public int contentHeight;
	public int listBottom;
	public int titleSize;
	public int distanceUnit;
	public double latitude;
	public double longitude;
	public int locationAccuracy;
	public int locationMode;
	public PeriodicRefreshTask updateTask;
	/**
	 * java.util.Timer runs its tasks on its own background thread. Anything such a task does to
	 * views has to be handed back to the UI thread.
	 */
	public Timer timer;
	public boolean timerRunning;
	public boolean updating;
	public boolean menuVisible;
	public boolean editMode;
	public boolean sortMode;
	public int selectedTab;
	public boolean tabsInitialized;
	public boolean radarVisible;
	public boolean mapVisible;
	public boolean radarPlaying;
	public boolean mapPlaying;
	public int radarFrame;
	public int radarFrameCount;
	public int mapFrame;
	public int mapFrameCount;
	public int radarZoom;
	public int mapZoom;
	public int radarLeft;
	public int radarTop;
	public int mapLeft;
	public int mapTop;
	public int radarWidth;
	public int radarHeight;
	public int radarCenterX;
	public int radarCenterY;
	public int mapCenterX;
	public int mapCenterY;
	public int dragStartX;
	public int dragStartY;
	public int dragOffsetX;
	public int dragOffsetY;
	public boolean dragging;
	public boolean zooming;
	public int pinchDistance;
	public boolean loading;
	public int loadingPage;
	public int loadingProgress;
	public boolean animating;
	public int animationAngle;
	public Thread workerThread;
	public boolean threadStopped;
	public boolean networkAvailable;
	public String currentAddress;
	public String lastAddress;
	public boolean locationRequested;
	public boolean locationReceived;
	public boolean locationFailed;
	public boolean gpsProviderEnabled;
	public boolean networkProviderEnabled;
	public boolean locationUpdating;
	public GpsLocationListener primaryLocationListener;
	public NetworkLocationListener secondaryLocationListener;
	public int locationRetries;
	public boolean permissionGranted;
	public Looper primaryLooper;
	public Looper secondaryLooper;
	public long locationStartTime;
	public long locationTime;
	public long lastUpdateTime;
	public long lastRefreshTime;
	public long lastPauseTime;
	public boolean refreshRequested;
	public int refreshCount;
	public int errorCount;
	public boolean errorShown;
	public int errorCode;
	public WebView webView;
	public boolean webViewReady;
	public int webViewWidth;
	public int webViewHeight;
	public double targetLatitude;
	public double targetLongitude;
	public boolean targetSet;
	public Bitmap bitmap;
	public int bitmapWidth;
	public int bitmapHeight;
	public boolean bitmapReady;
	public boolean bitmapLoading;
	public int searchCount;
	public int searchIndex;
	public int searchPage;
	public boolean searching;
	public boolean searchDone;
	public boolean searchFailed;
	public double[] searchLatitudes;
	public double[] searchLongitudes;
	public int[] searchIds;
	public int[] searchTypes;
	public int[] searchCodes;
	public int[] searchAreaIds;
	public int[] searchDistances;
	public String[] searchNames;
	public String[] searchAddresses;
	public String[] searchPrefectures;
	public String[] searchCities;
	public int[] stationIds;
	public int[] stationTypes;
	public int[] stationHeights;
	public int[] stationDistances;
	public int[] stationDirections;
	public boolean[] stationsActive;
	public String[] stationNames;
	public String[] stationCodes;
	public String[] stationReadings;
	public String[] stationAreas;
	public String[] stationAddresses;
	public boolean stationsLoaded;
	public int busyTickCount;
	public int adHeight;
	public int adType;
	public int adIndex;
	public int adRetryCount;
	public int adLoadCount;
	public int adClickCount;
	public int adShowCount;
	public int adInterval;
	public int adFrequency;
	public FiveAdInterstitial fiveInterstitial;
	public ADGInterstitial adgInterstitial;
	public boolean adLoaded;
	public String fiveSlotId;
	public String adgLocationId;
	public boolean adShowing;
	public int adCounter;
	public long adLoadTime;
	public int adStatus;
	public int adErrorCode;
	public long adShowTime;
	public long adCloseTime;
	public int interstitialType;
	public int interstitialIndex;
	public long interstitialLoadTime;
	public long interstitialShowTime;
	public long interstitialCloseTime;
	public int interstitialRetries;
	public boolean interstitialReady;
	public boolean interstitialLoading;
	public boolean interstitialFailed;
	public static boolean interstitialClosed;
	public String bannerUnitId;
	public String bannerSlotId;
	public String bannerLocationId;
	public boolean bannerLoaded;
	public boolean bannerVisible;
	/**
	 * This is an inner-class instance, so it keeps this activity reachable for as long as a web
	 * view holds it.
	 */
	public PageWebViewClient webViewClient;
	public Runnable updateRunnable;
	public Runnable refreshRunnable;
	/**
	 * This is a blank final. It must be assigned exactly once during construction, so the same
	 * Runnable object can be posted and removed later.
	 */
	public Runnable timeoutRunnable;
	public double currentLatitude;
	public double currentLongitude;
	public Location currentLocation;
	public long locationFixTime;
	/**
	 * This is a blank final. Java requires it to be assigned exactly once during construction, so
	 * one listener object is used for the activity's whole life.
	 */
	public Runnable sensorRunnable;
	public int compassDirection;
	public boolean compassEnabled;
	public int themeColor;
	public boolean nightMode;
	public int dialogWidth;
	public int dialogHeight;
	public int dialogTop;
	public int dialogLeft;
	public int dialogPadding;
	public int dialogTextSize;
	public AlertDialog alertDialog;
	public boolean dialogShowing;
	public String dialogTitle;
	public String dialogMessage;
	public String positiveText;
	public String negativeText;
	public String neutralText;
	public RelativeLayout overlayLayout;
	public LinearLayout popupLayout;
	public boolean popupShowing;

	/* native helper library */
	static {
		// This runs once, when the class is first initialized and before any instance exists.
		// Android looks for libauwmod.so. If the library cannot be loaded, UnsatisfiedLinkError
		// propagates and the activity class cannot be used.
		System.loadLibrary("auwmod");
	}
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
    public boolean areaSelectionPending;
    public boolean subAdLoaded;
    public boolean subAdShown;
    public int displayMode;
    public int zoomLevel;
    public int previousArea;
    public int locationStatus;
    public int lastErrorCode;
    public PeriodicRefreshTask refreshTask;
    public Timer refreshTimer;
    public boolean finishing;
    public int currentPage;
    public boolean autoRefresh;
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
    public boolean refreshOnResume;
    public int scrollStep;
    public boolean scrolling;
    public int scrollTarget;
    public boolean hasCurrentLocation;
    public Bitmap snapshotBitmap;
    public int nearestPrefIndex;
    public int nearestBlockIndex;
    public boolean areaDetected;
    public boolean areaChanged;
    public int areaSelection;
    public int lastSelection;
    public boolean settingsOpened;
    public boolean largeText;
    public double[] prefectureLongitudes;
    public double[] prefectureLatitudes;
    public int[] blockIndices;
    public int[] mapIndices;
    public String[] areaCodes;
    public String[] prefectureCodes;
    public String[] regionKeys;
    public String[] regionCodes;
    /**
     * A permutation of 0 to 66: each menuTitles index appears exactly once. A title added to
     * menuTitles needs its index added here, and reordering the menu means reordering these
     * values, not the titles.
     */
    public int[] itemOrder;
    /**
     * Entry 12 is the only 0 here, matching the single false at the same index in menuEnabled.
     */
    public int[] slotTypes;
    public String[] menuTitles;
    public String[] prefectureShortNames;
    public String[] prefectureRomanNames;
    public String[] prefectureSuffixes;
    public boolean menuEdited;
    public int adStartX;
    public int adStartY;
    public int adOffsetX;
    public int adOffsetY;
    public int adMarginTop;
    public int adMarginLeft;
    public int adMarginBottom;
    public int adRetryDelay;
    public int adFailCount;
    public String interstitialSpotId;
    public boolean interstitialLoaded;
    public long lastLaunchTime;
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
    public String lastTitle;
    public String lastMessage;
    public String lastLink;
    public boolean noticeShown;
    public boolean noticeChecked;
    public Runnable scheduledUpdateRunnable;
    public Runnable emptyRunnable;
    public double lastLatitude;
    public double lastLongitude;
    public Location lastLocation;
    public long lastLocationTime;
    public final SensorEventListener shakeListener;
    public Runnable showMapRunnable;
    public int columnCount;
    public boolean tablet;
    public int memoryClass;
    public int cacheThreshold;
    public int cacheMaxSize;
    public int cacheMinSize;
    public boolean dialogPending;
    public String dialogPositive;
    public String dialogNegative;
    public String dialogNeutral;

	public static LinearLayout adContainer;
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
        areaSelectionPending = false;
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
        japaneseText = true;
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
        preHoneycomb = false;
        settingsOpened = false;
        largeText = false;
        // Start of the parallel area tables: prefectureLongitudes, prefectureLatitudes, regionIndices,
        // cityCodesA, cellSources, blockIndices, mapIndices, areaCodes,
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
        // Identical to cellSources except at index 53, which holds 218 here and 217 there.
        // Keep both tables, and do not copy one onto the other.
        cityCodesA = new int[]{201, 201, 202, 202, 203, 203, 203, 204, 204, 204, 205, 205, 205, 206, 206, 206, 206, 206, 206,
                206, 207, 207, 208, 209, 209, 209, 210, 210, 210, 211, 211, 211, 211, 211, 211, 211, 212, 212, 212, 212,
                213, 213, 213, 213, 214, 214, 214, 214, 214, 214, 215, 215, 217, 218, 219, 219};
        cellSources = new int[]{201, 201, 202, 202, 203, 203, 203, 204, 204, 204, 205, 205, 205, 206, 206, 206, 206, 206, 206,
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
        defaultCityCodes = new int[]{3, 4, 19, 20};
        // Seven entries, as many as the distinct values 0 to 6 in regionIndices; primaryAreaSlots has
        // the same length.
        secondaryAreaSlots = new int[]{11, 12, 11, 12, 12, 12, 12};
        primaryAreaSlots = new int[]{42, 42, 42, 42, 42, 42, 42};
        // display order of the menu entries (indices into menuTitles)
        itemOrder = new int[]{1, 0, 48, 2, 55, 56, 50, 3, 19, 4, 20, 5, 21, 42, 12, 13, 43, 10, 54, 60, 66, 65, 18, 9, 49, 34,
                46, 59, 47, 11, 57, 45, 58, 35, 8, 26, 7, 25, 6, 24, 22, 27, 23, 28, 40, 44, 30, 31, 14, 15, 16, 17, 29,
                32, 33, 41, 51, 52, 38, 37, 61, 62, 63, 64, 39, 53, 36};
        slotTypes = new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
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
        addressNames = new String[]{"\u5317\u6d77\u9053(\u5b97\u8c37\u5730\u65b9)",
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
        oldBrowserMessage = "\u53e4\u3044\u30d6\u30e9\u30a6\u30b6\u306e\u5834\u5408\u306f\u66f4\u65b0\u3057\u3066\u304f\u3060\u3055\u3044";
        initFailedMessage = "\u30b3\u30f3\u30c6\u30f3\u30c4\u306e\u521d\u671f\u5316\u306b\u5931\u6557\u3057\u307e\u3057\u305f";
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
    }                      // 広告枠
	public static int adHeightA = 50;
	public static int adHeightB = 50;
	public static int adHeightC = 50;
	public static boolean adsDisabled;
	public static boolean adClosed;                              // 広告状態の確認済み
	public int lastPage;
	public int nextPage;
	public int lowerCardHeight;
	public int frameDelay;
	public boolean clickedFlag;
	public int[] slotIndexes;
	public Calendar now;            // 現在時刻
	public int playbackDirection;
	public int currentSlot;
	public int pageIndex;
	public int[] entryCounts;
	public int[] pageCounts;
	/**
	 * The cache checks read fetchTimes[type][0] as the last fetch time; null there means never
	 * fetched, and the next request loads.
	 */
	public Calendar[][] fetchTimes;
	public int adRetry;
	public boolean[] refreshInProgress;
	public RelativeLayout[] slotContainers;
	public boolean[] loadInterrupted;
	public boolean[] hasData2;
	public LinearLayout[] cellInners;
	public int[] failCounts;
	/**
	 * A value of 1 marks the slot as reserved for the next update.
	 */
	public int[] pendingFlags;     // データ待ち
	public RelativeLayout[] cardPanels;
	public int[] readyFlags;
	public RelativeLayout[] overlayLayouts;
	public boolean[] slotEnabled;
	public boolean preHoneycomb;
	public ImageButton[] backButtons;
	public boolean[] webViewRebuilt;       // 選択経度
	public int cityIndex;
	public int activeIndex;
	public boolean awaitingLocation;
	public boolean locationViewLayout;
	public boolean dataChanged;
	public boolean isLoading;
	public int lastMenuId;
	public boolean loadingDone;
	public boolean adEnabled;
	public boolean firstRun;
	public boolean alertDetected;
	public long lastMoveClick;
	public long lastBackClick;
	public double selectedLatitude;     // 最終選択地点
	public double selectedLongitude;    // 最終選択地点
	public Bitmap overlayBitmap;
	public int upperCardHeight;
	public int adPosition;
	public int rightColumnWidth;
	public double[] defaultLatitudes;
    public int baseIndex;
	public int[] cityCodesPrimary;
	public int[] cityCodesSecondary;
	public int updateCount;
	public int cityIndexGps;
	public ADGInterstitial adgAd;             // 広告オブジェクト
	public String lastUrl;
	public int retryCount;
	public Runnable dataRunnable;
	public int lowMemoryMargin;
	public int freeMemoryThreshold;
	public int shortMemoryMargin;

	// 広告解除状態を設定
	public static void setAdsFrameHidden(final boolean isAdsFrameHidden) {
		// Preferences are written only when the state changes, but the steps below run on every
		// call.
		if (isAdsFrameHidden != adsDisabled) {
			adsDisabled = isAdsFrameHidden;
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(instance);
			SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean("frmvads", adsDisabled);
			editor.commit();
		}
		// Once ads are hidden, the empty-result counter goes back to 0, so a later run of empty
		// results must start counting again.
		if (adsDisabled && PreferenceManager.getDefaultSharedPreferences(instance).getInt("rmvademptyct", 0) > 0) {
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(instance);
			SharedPreferences.Editor editor = prefs.edit();
			editor.putInt("rmvademptyct", 0);
			editor.commit();
		}
		if (adsDisabled) {
			// Zero heights and a 0x0 layout keep the ad area from taking space even before it is
			// set to GONE.
			adHeightA = 0;
			adHeightB = 0;
			adHeightC = 0;
			adContainer.removeAllViews();
			LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(0, 0);
			lp2.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
			adContainer.setLayoutParams(lp2);
			adContainer.requestLayout();
			// ===== 広告枠を物理的に消す =====
			if (adContainer != null) {
				adContainer.setVisibility(View.GONE);
			}
		}
		// This is set on every call, including calls that change nothing.
		adClosed = true;
	}

	// 有効な購入が見つからなかった回数を数え、10回を超えたら広告を戻す
	public static void incrementEmptyCount() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(instance);
		int emptyCount = prefs.getInt("rmvademptyct", 0) + 1;
		// The counter must go above 10, so the 11th empty result in a row shows ads again and
		// stores 0.
		if (emptyCount > 10) {
			emptyCount = 0;
			setAdsFrameHidden(false);
		}
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("rmvademptyct", emptyCount);
		editor.commit();
	}

	public static void cancelToast1(Toast t) {
	}

	public static void cancelToast2(Toast t) {
	}

	// マニフェストで要求済みの権限をリストから除く
	public static List filterRequestedPermissions(final Context context, List permissions) {
		// The passed list is changed in place. The result is null when context or list is null, or
		// when the package lookup fails.
		if (context != null && permissions != null) {
			try
			{
				final String[] requestedPermissions =
						context.getPackageManager()
								.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS)
								.requestedPermissions;
				if (requestedPermissions != null)
				{
					for (final String p : requestedPermissions)
					{
						permissions.remove(p);
					}
				}
			}
			catch (final PackageManager.NameNotFoundException e)
			{
				e.printStackTrace();
				permissions = null;
			}
		}
		else
		{
			permissions = null;
		}
		return permissions;
	}

	public static List filterPermissionArray(Context context, String[] permissions) {
		// The array is copied into an ArrayList because the list from Arrays.asList is fixed-size,
		// and remove on it would throw.
		return filterRequestedPermissions(context, new ArrayList<>(Arrays.asList(permissions)));
	}

	// JavaScriptを実行
	public static void runJavaScript(WebView view, String script) {
		// The javascript: URL path gives no result back. evaluateJavascript hands its result to
		// the callback.
		if (JsCompat.legacyWebView) {
			view.loadUrl("javascript:" + script);
		} else {
			view.evaluateJavascript(script, new ValueCallback() {
				public void onResult(String result) {
					new StringBuilder().append("JavaScript\u5b9f\u884c\u7d50\u679c: ").append(result);
				}

				@Override
				public void onReceiveValue(Object value) {
					onResult((String) value);
				}
			});
		}
	}

	public static void cancelToast3(Toast t) {
	}

	public static void cancelToast4(Toast t) {
	}

	/**
	 * Hexに変換
	 *
	 * @param bytes 変換するバイト列
	 * @return String
	 */
	public static String toHex(byte[] bytes)
	{
		// Signum 1 reads the bytes as an unsigned number, and the width of two digits per byte
		// keeps leading zeros. For example, {0x00, 0x0A} gives "000A".
		return String.format("%0" + (bytes.length *2) + "X", new BigInteger(1, bytes));    // 1:正の数
	}

	// 最上位のサブビューだけセットすれば、Viewを内包するViewGroupも全てリサイクルされる
	public static final void cleanupView(final View view)
	{
		if (view instanceof ImageButton) {
			((ImageButton) view).setImageDrawable(null);
		} else if (view instanceof ImageView) {
			((ImageView) view).setImageDrawable(null);
		} else if (view instanceof SeekBar) {
			((SeekBar) view).setProgressDrawable(null);
			((SeekBar) view).setThumb(null);
		}

		// Each view is cleared before its children, and the tree is walked depth-first through
		// recursion.
		view.setBackgroundDrawable(null);

		if (view instanceof ViewGroup){
			ViewGroup viewgroup = (ViewGroup)view;
			int child = viewgroup.getChildCount();
			for (int ix = 0; ix < child; ++ix) {
				cleanupView(viewgroup.getChildAt(ix));
			}
		}
	}

	// 本処理
	public boolean requestDataForType(int index, int slot, int mode, int carouselDepth) {
		if (mode == 1) {
			// In mode 1 nothing is loaded while the same index is already loading or animating;
			// the call still returns true.
			if(isLoading && lastMenuId == index){
				return true;
			}
			if(animating && activeIndex == index){
				return true;
			}
		}
		if (mode == 0) {
			activeIndex = index;
			animationKind = 0;
		}
		// This works on a copy in the zone of now, so the fields below come from one consistent
		// moment.
		final Calendar time = Calendar.getInstance(now.getTimeZone());
		time.setTime(now.getTime());
		final int year = time.get(Calendar.YEAR);
		final int month = time.get(Calendar.MONTH) + 1;
		final int day = time.get(Calendar.DATE);
		final int hour = time.get(Calendar.HOUR_OF_DAY);
		final int minute = time.get(Calendar.MINUTE);
		System.gc();
		switch (index) {
		case 2:
			loadImages(year, month, day, hour, 0, 0, 2, -720, slot, mode);
			break;
		case 6:
			loadImages(year, month, day, hour, 0, 0, 6, -60, slot, mode);
			break;
		case 7:
			loadImages(year, month, day, hour, 0, 0, 7, -60, slot, mode);
			break;
		case 8:
			loadImages(year, month, day, hour, 0, 0, 8, -60, slot, mode);
			break;
		case 9: {
			loadImages(year, month, day, hour, 0, 0, 9,-720, slot, mode);
			break;
		}
		case 11:
			// Integer division rounds the minute down to the step. For example, 47 gives 30 here,
			// and 47 gives 45 for a 15-minute step.
			loadImages(year, month, day, hour, minute/30 * 30, 0, 11, -30, slot,
					mode);
			break;
		case 12:
			// Levels outside 1–6 load nothing for type 12, but the steps after the switch still
			// run.
			switch (regionIndices[cityIndex]) {
			case 1: {
				loadImages(year, month, day, hour, 0, 0, 12, -720, slot, mode);
			}
			break;
			case 2: {
				loadImages(year, month, day, hour, minute / 5 * 5, 0, 12, -5, slot, mode);
			}
			break;
			case 3: {
				loadImages(year, month, day, hour, minute / 15 * 15, 0, 12, -15, slot, mode);
			}
			break;
			case 4: {
				loadImages(year, month, day, hour, 0, 0, 12, -720, slot, mode);
			}
			break;
			case 5: {
				loadImages(year, month, day, hour, 0, 0, 12, -720, slot, mode);
			}
			break;
			case 6: {
				loadImages(year, month, day, hour, minute / 5 * 5, 0, 12, -5, slot, mode);
			}
			break;
			}
			break;
		case 14:
			loadImages(year, month, day, hour, 0, 0, 14, -720, slot, mode);
			break;
		case 15:
			loadImages(year, month, day, hour, 0, 0, 15, -720, slot, mode);
			break;
		case 16:
			loadImages(year, month, day, hour, 0, 0, 16, -720, slot, mode);
			break;
		case 17:
			loadImages(year, month, day, hour, 0, 0, 17, -720, slot, mode);
			break;
		case 22:
			loadImages(year, month, day, hour, 0, 0, 22, -60, slot, mode);
			break;
		case 23:
			loadImages(year, month, day, hour, 0, 0, 23, -60, slot, mode);
			break;
		case 24:
			loadImages(year, month, day, hour, 0, 0, 24, -60, slot, mode);
			break;
		case 25:
			loadImages(year, month, day, hour, 0, 0, 25, -60, slot, mode);
			break;
		case 26:
			loadImages(year, month, day, hour, 0, 0, 26, -60, slot, mode);
			break;
		case 27:
			loadImages(year, month, day, hour, 0, 0, 27, -60, slot, mode);
			break;
		case 28:
			loadImages(year, month, day, hour, 0, 0, 28, -60, slot, mode);
			break;
		case 29:
			loadImages(year, month, day, hour, 0, 0, 29, -720, slot, mode);
			break;
		case 30:
			loadImages(year, month, day, hour, 0, 0, 30, -720, slot, mode);
			break;
		case 31:
			loadImages(year, month, day, hour, 0, 0, 31, -720, slot, mode);
			break;
		case 32:
			loadImages(year, month, day, hour, 0, 0, 32, -720, slot, mode);
			break;
		case 33:
			loadImages(year, month, day, hour, 0, 0, 33, -720, slot, mode);
			break;
		case 36:
			// The hour is rounded down to a multiple of 3, so 14 gives 12.
			loadImages(year, month, day, (hour/3) * 3, 0, 0, 36, -180, slot, mode);
			break;
		case 41:
			loadImages(year, month, day,  (hour/3) * 3, 0, 0, 41, -180, slot, mode);
			break;
		case 46:
		{
			loadImages(year, month, day, hour, minute,
					0, 46, -5, slot, mode);
			break;
		}
		case 45:
			loadImages(year, month, day, hour, minute/30 * 30, 0, 45, -30, slot,
					mode);
			break;
		case 44:
		{
			// 2.5分刻み、端数の0.5分は30秒として渡す
			double d = (int) (minute / 2.5) * 2.5;
			int m = (int) d;// 分
			if ((int) (d / 0.5) % 2 == 1)
			{
				loadImages(year, month, day, hour, m, 30, 44,
						-2, slot, mode);
			} else {
				loadImages(year, month, day, hour, m, 0, 44,
						-2, slot, mode);
			}
		}
		break;
		case 4:
			loadImages(year, month, day, hour, minute / 10 * 10, 0, 4, -10, slot, mode);
			break;
		case 5:
			loadImages(year, month, day, hour, minute / 10 * 10, 0, 5, -10, slot, mode);
			break;
		case 19:
			loadImages(year, month, day, hour, minute / 5 * 5, 0, 19, -5, slot, mode);
			break;
		case 20:
			loadImages(year, month, day, hour, minute / 10 * 10, 0, 20, -10, slot, mode);
			break;
		case 21:
			loadImages(year, month, day, hour, minute / 10 * 10, 0, 21, -10, slot, mode);
			break;
		case 3:
			loadImages(year, month, day, hour, minute / 5 * 5, 0, 3, -5, slot, mode);
			break;
		case 47:
			loadImages(year, month, day, hour, minute / 5 * 5, 0, 47, -5, slot, mode);
			break;
		default:
			break;
		}
		if (mode == 0) {
			// When the alert flag is set, mode 0 returns false and does not start the animation.
			if (loadInterrupted[index]) {
				return false;
			}
			activeIndex = index;
			sortSlotImages(index);
			currentSlot = slot;
			playbackDirection = 0;
			// This starts from the last page; it becomes -1 if the type has no pages.
			pageIndex = (pageCounts[activeIndex] - 1);
			animating = true;
		} else {
			// In mode 1 the entries are pruned unless the type is already marked ready.
			if (readyFlags[index] != 1) {
				sortSlotImages(index);
			}
			dataChanged = true;
		}
		return true;
	}

	// 本処理
	public boolean requestDataByType(int index, int slot, int mode) {
		activeIndex = index;
		// This always starts at page 0 with animationKind 1, unlike mode 0 of requestDataForType. Types
		// not listed fetch nothing but still animate.
		animationKind = 1;
		switch (index) {
		case 3:
			fetchImages(3, slot);
			break;
		case 4:
			fetchImages(4, slot);
			break;
		case 5:
			fetchImages(5, slot);
			break;
		case 19:
			fetchImages(19, slot);
			break;
		case 20:
			fetchImages(20, slot);
			break;
		case 21:
			fetchImages(21, slot);
			break;
		case 36:
			fetchImages(36, slot);
			break;
		case 41:
			fetchImages(41, slot);
			break;
		}
		activeIndex = index;
		cleanAndSortEntries(index);
		currentSlot = slot;
		playbackDirection = 1;
		pageIndex = 0;
		animating = true;
		return true;
	}

	public void restorePurchases2() {
		Purchases.getSharedInstance().restorePurchases(new ReceiveCustomerInfoCallback() {
			@Override
			public void onReceived(@NonNull CustomerInfo customerInfo) {
				try {
					EntitlementInfo licence = null;
					// An empty active set only adds to the counter. The monthly entitlement below
					// still decides whether ads are shown.
					if (customerInfo.getEntitlements().getActive().isEmpty()) {
						incrementEmptyCount();
					}
					licence = customerInfo.getEntitlements().get("RemoveAdsMonthly");
					// If the entitlement is absent, licence is null, so this throws, and the catch
					// leaves the ad state unchanged.
					boolean isProLicenced = licence.isActive();
					if (isProLicenced) {
						setAdsFrameHidden(true);
					} else {
						setAdsFrameHidden(false);
					}
				} catch (Exception e) {}
			}

			@Override
			public void onError(PurchasesError purchasesError) {
				// Only this error code brings ads back; any other error leaves the state as it is.
				if (purchasesError.getCode() == PurchasesErrorCode.PurchaseNotAllowedError) {
					// ユーザーが購入を許可していない、または一時的に許可されていない
					setAdsFrameHidden(false);
				}
			}
		});
	}

	// 本処理
	public boolean loadOfficeTimeseries(int slot, int imagesSlot) {
		startLoad(48, slot,
				"https://www.jma.go.jp/bosai/wdist/timeseries.html#area_type=offices" + "&area_code=" + prefectureCodes[cityIndex] + "00",
				imagesSlot);
		return true;
	}

	public boolean isMemoryShort() {
		if (preHoneycomb) {
			// With preHoneycomb set, this compares unallocated heap room with native heap in use.
			// Otherwise it compares free Java heap with freeMemoryThreshold.
			double nativeHeap = Debug.getNativeHeapAllocatedSize();
			if (Runtime.getRuntime().maxMemory() - Runtime.getRuntime().totalMemory() - shortMemoryMargin < nativeHeap) {
				return true;
			}
		} else if (Runtime.getRuntime().maxMemory() - Runtime.getRuntime().totalMemory()
				+ Runtime.getRuntime().freeMemory() - shortMemoryMargin < freeMemoryThreshold) {
			return true;
		}
		return false;
	}

	public boolean isLowMemory() {
		boolean flag = false;
		if (preHoneycomb) {
			// This uses the same test as isMemoryShort, but with lowMemoryMargin in place of
			// shortMemoryMargin.
			double d1 = Debug.getNativeHeapAllocatedSize();
			if (
					(Runtime.getRuntime().maxMemory() - Runtime.getRuntime().totalMemory()) -
							lowMemoryMargin < d1

			) {
				flag = true;
			}
		} else {
			if (
					(Runtime.getRuntime().maxMemory() - Runtime.getRuntime().totalMemory()
							+ Runtime.getRuntime().freeMemory()) -
							lowMemoryMargin < freeMemoryThreshold

			) {
				flag = true;
			}
		}
		return flag;
	}

	public boolean loadCachedData52(int slot, String basePath, int imagesSlot) {
		if (fetchTimes[52][0] != null) {
			final Calendar current = now;
			// Elapsed minutes are cut down to whole minutes, so 15 min 59 s counts as 15 and still
			// uses the cached data. The load runs again only after more than 15 minutes.
			final int dif = (int) ((current.getTime().getTime() - fetchTimes[52][0].getTime().getTime()) / 1000) / 60;
			if (dif > (15)) {
				return loadWaveMap(slot, imagesSlot);
			} else {
				// On a cached hit the page is marked current and the slot is reserved for redraw
				// without loading.
				stale[52] = false;
				pendingFlags[slot] = 1;
				dataChanged = true;
				return true;
			}
		} else {
			return loadWaveMap(slot, imagesSlot);
		}
	}

	public boolean loadWaveMap(int slot, int imagesSlot) {
		startLoad(52, slot,
				"https://www.jma.go.jp/bosai/map.html#5/" +
						latitude +
						"/" +
						longitude +
						"/&contents=wave", imagesSlot);
		return true;
	}

	public boolean loadCachedData51(int slot, String basePath, int imagesSlot) {
		if (fetchTimes[51][0] != null) {
			final Calendar current = now;
			final int dif = (int) ((current.getTime().getTime() - fetchTimes[51][0].getTime().getTime()) / 1000) / 60;
			if (dif > (15)) {
				return openWaveMap(slot, imagesSlot);
			} else {
				stale[51] = false;
				pendingFlags[slot] = 1;
				dataChanged = true;
				return true;
			}
		} else {
			return openWaveMap(slot, imagesSlot);
		}
	}

	// 選択地点の住所を取得
	public void resolveAddress() {
		String subLocality = "";
		double lat = selectedLatitude;
		// A value of exactly 0.0 in either coordinate counts as unset, and the method then returns
		// without doing anything.
		if (lat != 0.0) {
			double lon = selectedLongitude;
			if (lon != 0.0) {
				awaitingLocation = false;
				latitude = lat;
				longitude = lon;
				Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.JAPANESE);
				List<Address> addresses;
				try {
					// Only one result is requested. An empty list makes get(0) throw below, which
					// leaves every name as "".
					addresses = geocoder.getFromLocation(selectedLatitude, selectedLongitude, 1);
				} catch (Exception e) {
					findNearestStation("", "", "");
					addresses = null;
				}
				if (addresses != null) {
					String adminArea = "";
					// Each part falls back to "" on its own when it is null or missing.
					try {
						adminArea = addresses.get(0).getAdminArea().trim();
					} catch (Exception e) {}
					String locality = "";
					try {
						locality = addresses.get(0).getLocality().trim();
					} catch (Exception e) {}
					try {
						subLocality = addresses.get(0).getSubLocality().trim();
					} catch (Exception e) {}
					findNearestStation(adminArea, locality, subLocality);
					return;
				}
				findNearestStation("", "", "");
			}
		}
	}

	/**
	 * s picks the WebView slot, and targett picks the back button and overlay to update. Any
	 * exception hides the button.
	 */
	public void updateNavButtons(int s, int targett) {
		try {
			if (slotTypes[s] != 1) {
				return; // WebView以外の場合は完全スキップ
			}

			final android.webkit.WebView wv = webViews[s];
			if (wv == null) return;

			// The back button is shown only while the WebView has history to go back to.
			if (wv.canGoBack()) {
				backButtons[targett].setVisibility(View.VISIBLE);
			} else {
				backButtons[targett].setVisibility(View.INVISIBLE);
			}

			// 常に前面化
			overlayLayouts[targett].bringToFront();
			backButtons[targett].bringToFront();

		} catch (Exception e) {
			backButtons[targett].setVisibility(View.INVISIBLE);
		}
	}

	// 本処理
	public boolean loadEarthquakeMap(int slot, int imagesSlot) {
		startLoad(37, slot,
				"https://www.jma.go.jp/bosai/map.html#9/" +
						latitude +
						"/" +
						longitude +
						"/&elem=int&contents=earthquake_map", imagesSlot);
		return true;
	}

	public boolean loadCachedData48(int slot, String basePath, int imagesSlot) {
		if (fetchTimes[48][0] != null) {
			final Calendar current = now;
			final int dif = (int) ((current.getTime().getTime() - fetchTimes[48][0].getTime().getTime()) / 1000) / 60;
			if (dif > (15)) {
				return loadOfficeTimeseries(slot, imagesSlot);
			} else {
				stale[48] = false;
				pendingFlags[slot] = 1;
				dataChanged = true;
				return true;
			}
		} else {
			return loadOfficeTimeseries(slot, imagesSlot);
		}
	}

	public void refreshSlot(final int index, final int slot) {  // インデックス, スロット
		// failCounts is reset to 0, so the retry loop below starts with its full limit of 5.
		failCounts[index] = 0;
		// refreshInProgress[index] is true only while the requests below run.
		refreshInProgress[index] = true;
		// ☆通常処理
		requestDataForType(index, slot, 1, 0);
		// Each pass clears the flag and asks again. The loop stops once a request leaves the flag
		// clear or failCounts[index] reaches 5.
		while (loadInterrupted[index] && failCounts[index] < 5) {
			loadInterrupted[index] = false;
			requestDataForType(index, slot, 1, 0);
		}
		refreshInProgress[index] = false;
		if (isLoading && lastMenuId == index) {
			return;    //読込中でメニューと一致
		}
		else if (animating && activeIndex == index) {
			return;//読込中でメニューと一致
		}
		// This is reached only when the index is not already being loaded or animated.
		pendingFlags[slot] = 1;                        // 予約
		// When auto-load is on and this is the index of slot 0, slot 0 is reserved as well.
		if (locationViewLayout && index == slotIndexes[0]) {
			pendingFlags[0] = 1;
		}
	}
    // Počet položiek na jednu kategóriu
    public static int ITEMS_PER_SLOT = 40;
    // Časové limity HTTP požiadaviek v milisekundách
    public static int httpTimeoutMillis = 30 * 60 * 1000;
    public int viewMode;
    public int defaultIndex;
    public int selectedKenIndex;
    public String selectedOazaCode;
    public String selectedSikutyoCode;
    public boolean[] stale;
    public String[][] frameKeys;
    public boolean cacheClearRequested;
    public String[][] frameLabels;
    public String[][] altFrameKeys;
    public int[] altPageCounts;
    public int forecastIndex;
    public Bitmap[][] slotBitmaps;
    public Bitmap[][] altPageBitmaps;
    public String[][] altPageTitles;
    public Calendar[][] altPageTimes;
    public Looper mainLooper;
    public int cellIndex;
    public int cancelState;
    public boolean cacheOnly;
    public boolean sortLocked;
    public boolean positionWatched;
    public int[] categoryCodes;
    public String[] categoryNames;
    public boolean locationReady;
    public float textScale;
    /**
     * fetchImages checks this before and after each download and then returns false.
     */
    public boolean aborted;
    public boolean favoriteSelectionPending;
    public boolean adShown2;
    public int currentCell;
    public FiveAdInterstitial fiveAd;
    /**
     * This counts downloads in progress inside fetchImages.
     */
    public int activeLoads;

    // Vyčistí všetky alternatívne stránky danej kategórie
    public void clearAltPages(int category)
    {
        // This clears all ITEMS_PER_SLOT entries, not just the first altPageCounts, so each
        // alternative-page row must hold at least 40 entries.
        for (int k = 0; k < ITEMS_PER_SLOT; k++) {
            altFrameKeys[category][k] = null;
            altPageTitles[category][k] = null;
            altPageTimes[category][k] = null;
            if (altPageBitmaps[category][k] != null) {
                altPageBitmaps[category][k].recycle();
                altPageBitmaps[category][k] = null;
            }
        }
        altPageCounts[category] = 0;
        System.gc();
    }

    public boolean loadOrRefreshSlot60(int slot, String url, int showFlag) {
        if (fetchTimes[60][0] == null) {
            return openCategory60Map(slot, showFlag);
        } else {
            // This gives whole minutes since the first fetch, truncated, so 15 min 59 s counts as
            // 15 and still reuses the data. A fetch time in the future gives a negative value and
            // also reuses.
            int diff = (int) ((now.getTime().getTime() - fetchTimes[60][0].getTime().getTime()) / 1000L) / 60;
            if (diff > 15) {
                return openCategory60Map(slot, showFlag);
            } else {
                // The data is recent enough, so it is reused without a new download.
                stale[60] = false;
                pendingFlags[slot] = 1;
                dataChanged = true;
                return true;
            }
        }
    }

    // Stiahnutie obrázkov predpovede danej kategórie do alternatívnych stránok
    public boolean fetchImages(int category, int slot)
    {
        if (cacheClearRequested) {
            clearAllCaches();
            cacheClearRequested = false;
        }

        if (preHoneycomb && isLowMemory()) {
            releaseMemory();
        }

        updateChangedSubValues(category);

        // A failed request returns false. If the request succeeds but still yields no fetch time,
        // there is nothing to base slotBitmaps on, so the run ends with true.
        if (fetchTimes[category][0] == null) {
            if (!requestDataForType(category, slot, 1, 0)) {
                return false;
            }
            if (fetchTimes[category][0] == null) { return true; }
        }
        // The default is 6 items at 10-minute steps. Categories 3 and 19 use 12 items at 5
        // minutes, one hour ahead. 36 and 41 use 4 items at 12 hours, 48 hours ahead.
        int interval = 10;
        int totalItems = 6;
        switch (category) {
            case 3:
                interval = 5;
                totalItems = 12;
                break;
            case 4:
            case 5:
                totalItems = 6;
                break;
            case 19:
                interval = 5;
                totalItems = 12;
                break;
            case 36:
            case 41:
                // Kroky po 12 hodinách, 4 položky
                interval = 12 * 60;
                totalItems = 4;
                break;
        }
        Calendar calendar = Calendar.getInstance(fetchTimes[category][0].getTimeZone());
        calendar.setTime(fetchTimes[category][0].getTime());
        if(category != 36 && category != 41) {
            // The base is one interval before the fetch time, so the first add below lands on the
            // fetch time itself. Example: a fetch at 14:30 with interval 10 gives base 14:20 and
            // six items at 14:30, 14:40 … 15:20.
            calendar.add(Calendar.MINUTE, -interval);
        }
        int jYear = calendar.get(Calendar.YEAR);
        int jMonth = calendar.get(Calendar.MONTH) + 1;
        int jDate = calendar.get(Calendar.DATE);
        int jHour = calendar.get(Calendar.HOUR_OF_DAY);
        int jMinute = calendar.get(Calendar.MINUTE);
        // Výpočet posunu pre kategórie 36 a 41
        int offsetMinutes = 0;
        if (category == 36 || category == 41) {
            // For categories 36 and 41 the base time snaps to a 09:00 or 21:00 mark using the hour
            // only. Hours 10–21 give 09:00 the same day, hours 22–23 give 21:00 the same day, and
            // hours 0–9 give 21:00 the day before. Example: a fetch at 14:30 gives (14+2)/12 = 1,
            // so jTimeR5 = 60 * (2*12 - 3) = 1260 and offsetMinutes = 1260 - 840 - 30 - 720 =
            // -330, which lands on 09:00.
            int jTimeR5 = 60 * ((((int) ((jHour + 2)/12) + 1) * 12) - 3 ) ;
            offsetMinutes = jTimeR5 - jHour * 60 - jMinute - 60 * 12;
            calendar = Calendar.getInstance(fetchTimes[category][0].getTimeZone());
            calendar.setTime(fetchTimes[category][0].getTime());
            calendar.add(Calendar.MINUTE, offsetMinutes);
            jYear = calendar.get(Calendar.YEAR);
            jMonth = calendar.get(Calendar.MONTH) + 1;
            jDate = calendar.get(Calendar.DATE);
            jHour = calendar.get(Calendar.HOUR_OF_DAY);
            jMinute = calendar.get(Calendar.MINUTE);
        }
        // Porovnanie sa kešom a clear
        String jk = String.format("%04d%02d%02d%02d%02d%02d", jYear, jMonth, jDate, jHour, jMinute, 1);
        if(altFrameKeys[category][0] != null) {
            String tempk = altFrameKeys[category][0];
            if (!jk.equals(tempk)) {
                clearAltPages(category);
            }
        }
        int retryCount = 0;
        String imageTitle;
        for (int j = 0; j < totalItems; j++) {
            // If the category turns stale mid-run, the base is rebuilt from the fresh fetch time.
            // For 36 and 41 the offsetMinutes computed earlier is reused rather than recomputed.
            if (isSlotStale(category)) {
                updateChangedSubValues(category);
                if (cacheClearRequested) {
                    clearAllCaches();
                    cacheClearRequested = false;
                }
                if (fetchTimes[category][0] == null) {
                    if (!requestDataForType(category, slot, 1, 0)) {
                        return false;
                    }
                    if (fetchTimes[category][0] == null) {
                        return true;
                    }
                }
                calendar = Calendar.getInstance(fetchTimes[category][0].getTimeZone());
                calendar.setTime(fetchTimes[category][0].getTime());
                if(category != 36 && category != 41) {
                    calendar.add(Calendar.MINUTE, -interval);
                } else {
                    calendar.add(Calendar.MINUTE, offsetMinutes);
                }
                jYear = calendar.get(Calendar.YEAR);
                jMonth = calendar.get(Calendar.MONTH) + 1;
                jDate = calendar.get(Calendar.DATE);
                jHour = calendar.get(Calendar.HOUR_OF_DAY);
                jMinute = calendar.get(Calendar.MINUTE);
                jk = String.format("%04d%02d%02d%02d%02d%02d", jYear, jMonth, jDate, jHour, jMinute, 1);
                if(altFrameKeys[category][0] != null) {
                    String tempk = altFrameKeys[category][0];
                    if (!jk.equals(tempk)) {
                        clearAltPages(category);
                    }
                }
                // The loop restarts from the first item. The rest of this pass runs as item 0, and
                // pages that still match are skipped by the key check.
                j = 0;
            }
            // This waits until paused is cleared, polling every 200 ms. An interrupt is swallowed
            // and does not end the wait.
            while (paused) {
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                }
            }
            // Item j is base + (j + 1) * interval. For 36 and 41 the step is 720 minutes, so a
            // 09:00 base gives 21:00, 09:00, 21:00, 09:00.
            calendar.add(Calendar.MINUTE, interval);
            int jYear2 = calendar.get(Calendar.YEAR);
            int jMonth2 = calendar.get(Calendar.MONTH) + 1;
            int jDate2 = calendar.get(Calendar.DATE);
            int jHour2 = calendar.get(Calendar.HOUR_OF_DAY);
            int jMinute2 = calendar.get(Calendar.MINUTE);
            // The key uses the base time, not the item time, plus the two-digit item number. All
            // items of one run therefore share a prefix, and item 1 matches jk.
            final String k = String.format("%04d%02d%02d%02d%02d%02d", jYear, jMonth, jDate, jHour, jMinute, (j + 1));
            if (category == 36 || category == 41) {
                imageTitle = String.format("%02d/%02d %02d:%02d予想", jMonth2, jDate2,
                        jHour2, jMinute2);
            } else {
                imageTitle = String.format("%02d:%02d予想 @%02d:%02d", jHour2, jMinute2, jHour, jMinute);
            }
            boolean cached = false;
            // Ak sa položka nezmenila
            for (int pageIndex = 0; pageIndex < altPageCounts[category]; pageIndex++) {
                String temp = altFrameKeys[category][pageIndex];
                if ((temp != null) && k.equals(temp)) {
                    cached = true;
                    break;
                }
            }
            if (!cached) {
                String oUrl = "";
                // The URL is a category prefix plus a file name. Categories 3, 4, 5, 19, 20 and 21
                // use the base time and item number. 36 and 41 use the item's own time, with the
                // year minus 2000 and the hour only. Any other category gets an empty URL.
                oUrl = geturlm(category,cityCodesA[cityIndex]);
                switch (category) {
                    case 3:
                        oUrl += String.format("%04d%02d%02d%02d%02d-%02d.png", jYear, jMonth, jDate, jHour, jMinute, (j + 1));
                        break;
                    case 4:
                        oUrl += String.format("%04d%02d%02d%02d%02d-%02d.png", jYear, jMonth, jDate, jHour, jMinute, (j + 1));
                        break;
                    case 5:
                        oUrl += String.format("%04d%02d%02d%02d%02d-%02d.png", jYear, jMonth, jDate, jHour, jMinute, (j + 1));
                        break;
                    case 19:
                        oUrl += String.format("%04d%02d%02d%02d%02d-%02d.png", jYear, jMonth, jDate, jHour, jMinute, (j + 1));
                        break;
                    case 20:
                        oUrl += String.format("%04d%02d%02d%02d%02d-%02d.png", jYear, jMonth, jDate, jHour, jMinute, (j + 1));
                        break;
                    case 21:
                        oUrl += String.format("%04d%02d%02d%02d%02d-%02d.png", jYear, jMonth, jDate, jHour, jMinute, (j + 1));
                        break;
                    case 36:
                        int jYear2yd = jYear2 - 2000;
                        oUrl += String.format("%02d%02d%02d%02d.png", jYear2yd, jMonth2, jDate2, jHour2);
                        break;
                    case 41:
                        int jYear2td = jYear2 - 2000;
                        oUrl += String.format("%02d%02d%02d%02d.png", jYear2td, jMonth2, jDate2, jHour2);
                        break;
                    default:
                        oUrl = "";
                        break;
                }
                // retryCount counts failures over the whole run, not per item. A failed item is
                // not retried: continue moves on to the next item. The limit check at the loop end
                // only runs for items that reach it, and the run gives up once more than 3
                // failures have been counted.
                int nextRetryCount = retryCount + 1;
                if (aborted) {
                    return false;
                }
                // Every exit path below must decrement activeLoads exactly once, whether by
                // continue, return or the normal end.
                activeLoads++;
                Bitmap bmp = null;
                Bitmap scaledBmp;
                // Both branches download the same way. With preHoneycomb, the decoded bitmap is
                // recycled right after scaling (unless scaling returned it unchanged), before the
                // copy, which keeps fewer bitmaps alive at once. The other branch keeps both until
                // after the copy.
                if (!preHoneycomb) {
                    Request request = null;
                    request = new Request.Builder().url(oUrl).get().build();
                    OkHttpClient client = null;
                    // httpTimeoutMillis is 30 * 60 * 1000, so connect and read each wait up to
                    // 1800 seconds. execute() blocks for that long, so this method stalls whatever
                    // thread calls it.
                    client = new OkHttpClient.Builder()
                            .connectTimeout(httpTimeoutMillis/1000, TimeUnit.SECONDS)
                            .readTimeout(httpTimeoutMillis/1000, TimeUnit.SECONDS)
                            .build();
                    try {
                        Response response = client.newCall(request).execute();
                        if (response == null) {
                            activeLoads--;
                            System.gc();
                            retryCount = nextRetryCount;
                            continue;
                        }
                        InputStream inputStream = response.body().byteStream();
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inDither = false;
                        options.inPurgeable = true;
                        options.inInputShareable = true;
                        options.inTempStorage = new byte[32 * 1024];
                        bmp = BitmapFactory.decodeStream(inputStream, null, options);
                        inputStream.close();
                        scaledBmp = Bitmap.createScaledBitmap(bmp,bmp.getWidth(), bmp.getHeight(),false);
                    } catch (Exception e) {
                        if (bmp != null) {
                            bmp.recycle();
                        }
                        activeLoads--;
                        System.gc();
                        retryCount = nextRetryCount;
                        continue;
                    }

                    if (scaledBmp == null) {
                        bmp.recycle();
                        activeLoads--;
                        System.gc();
                        retryCount = nextRetryCount;
                        continue;
                    }
                    if (aborted) {
                        bmp.recycle();
                        scaledBmp.recycle();
                        activeLoads--;
                        System.gc();
                        return false;
                    }

                    // The page is written at index altPageCounts, the next free slot. Whatever is
                    // left there is recycled and cleared first.
                    if (altPageBitmaps[category][altPageCounts[category]] != null) {
                        altPageBitmaps[category][altPageCounts[category]].recycle();
                        altPageBitmaps[category][altPageCounts[category]] = null;
                    }
                    altFrameKeys[category][altPageCounts[category]] = null;
                    altPageTitles[category][altPageCounts[category]] = null;
                    altPageTimes[category][altPageCounts[category]] = null;

                    try {
                        // Category 34 keeps an alpha channel with ARGB_4444; the others use
                        // RGB_565. Both take 2 bytes per pixel. If the copy throws, the slot stays
                        // null.
                        if(category == 34){
                            altPageBitmaps[category][altPageCounts[category]] = scaledBmp.copy(Bitmap.Config.ARGB_4444, true);
                        }else{
                            altPageBitmaps[category][altPageCounts[category]] = scaledBmp.copy(Bitmap.Config.RGB_565, true);
                        }
                    } catch (Exception e) {
                    }
                    bmp.recycle();
                    scaledBmp.recycle();
                    System.gc();
                } else {
                    Request request = null;
                    request = new Request.Builder().url(oUrl).get().build();
                    OkHttpClient client = null;
                    client = new OkHttpClient.Builder()
                            .connectTimeout(httpTimeoutMillis/1000, TimeUnit.SECONDS)
                            .readTimeout(httpTimeoutMillis/1000, TimeUnit.SECONDS)
                            .build();

                    try {
                        Response response = client.newCall(request).execute();
                        if (response == null) {
                            activeLoads--;
                            System.gc();
                            retryCount = nextRetryCount;
                            continue;
                        }
                        InputStream inputStream = response.body().byteStream();
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inDither = false;
                        options.inPurgeable = true;
                        options.inInputShareable = true;
                        options.inTempStorage = new byte[32 * 1024];
                        bmp = BitmapFactory.decodeStream(inputStream, null, options);
                        inputStream.close();
                        scaledBmp = Bitmap.createScaledBitmap(bmp,bmp.getWidth(), bmp.getHeight(),false);
                    } catch (Exception e) {
                        if (bmp != null) {
                            bmp.recycle();
                        }
                        activeLoads--;
                        System.gc();
                        retryCount = nextRetryCount;
                        continue;
                    }
                    if (scaledBmp != bmp) {
                        bmp.recycle();
                    }
                    System.gc();

                    if (scaledBmp == null) {
                        activeLoads--;
                        System.gc();
                        retryCount = nextRetryCount;
                        continue;
                    }
                    if (aborted) {
                        scaledBmp.recycle();
                        activeLoads--;
                        System.gc();
                        return false;
                    }

                    if (altPageBitmaps[category][altPageCounts[category]] != null) {
                        altPageBitmaps[category][altPageCounts[category]].recycle();
                        altPageBitmaps[category][altPageCounts[category]] = null;
                    }
                    altFrameKeys[category][altPageCounts[category]] = null;
                    altPageTitles[category][altPageCounts[category]] = null;
                    altPageTimes[category][altPageCounts[category]] = null;

                    try {
                        if(category == 34){
                            altPageBitmaps[category][altPageCounts[category]] = scaledBmp.copy(Bitmap.Config.ARGB_4444, true);
                        }else{
                            altPageBitmaps[category][altPageCounts[category]] = scaledBmp.copy(Bitmap.Config.RGB_565, true);
                        }
                    } catch (Exception e) {
                    }
                    scaledBmp.recycle();
                    System.gc();
                }
                if (isMemoryShort()) {
                    releaseMemory();
                }

                // If initialized was set during the download, the new page is discarded without
                // advancing the count, cancelState becomes 1 and the run ends with true.
                if (cacheClearRequested) {
                    cancelState = 1;
                    if (altPageBitmaps[category][altPageCounts[category]] != null) {
                        altPageBitmaps[category][altPageCounts[category]].recycle();
                        altPageBitmaps[category][altPageCounts[category]] = null;
                    }
                    altPageTitles[category][altPageCounts[category]] = null;
                    altPageTimes[category][altPageCounts[category]] = null;
                    altFrameKeys[category][altPageCounts[category]] = null;
                    System.gc();
                    activeLoads--;
                    return true;
                }
                if (aborted) {
                    activeLoads--;
                    return false;
                }
                // A failed copy (null) or a 0×0 bitmap counts as a failure. The slot is cleared and
                // the count is not advanced, so the next item reuses this index.
                if (altPageBitmaps[category][altPageCounts[category]] == null || altPageBitmaps[category][altPageCounts[category]].getWidth() == 0 && altPageBitmaps[category][altPageCounts[category]].getHeight() == 0) {
                    if (altPageBitmaps[category][altPageCounts[category]] != null) {
                        altPageBitmaps[category][altPageCounts[category]].recycle();
                        altPageBitmaps[category][altPageCounts[category]] = null;
                    }
                    altPageTitles[category][altPageCounts[category]] = null;
                    altPageTimes[category][altPageCounts[category]] = null;
                    altFrameKeys[category][altPageCounts[category]] = null;
                    System.gc();
                    retryCount = nextRetryCount;
                } else {
                    setPageContentSize(slot, category, (int) (altPageBitmaps[category][altPageCounts[category]].getWidth() * density), (int) (altPageBitmaps[category][altPageCounts[category]].getHeight() * density));
                    altPageTitles[category][altPageCounts[category]] = imageTitle;
                    // The stored time is a separate Calendar holding the item's time, so later
                    // adds on calendar do not change it.
                    altPageTimes[category][altPageCounts[category]] = Calendar.getInstance(calendar.getTimeZone());
                    if (altPageTimes[category][altPageCounts[category]] != null) {
                        altPageTimes[category][altPageCounts[category]].setTime(calendar.getTime());
                    } else {
                        if (altPageBitmaps[category][altPageCounts[category]] != null) { //清空保存区域
                            altPageBitmaps[category][altPageCounts[category]].recycle();
                            altPageBitmaps[category][altPageCounts[category]] = null;
                        }
                        altPageTitles[category][altPageCounts[category]] = null;
                        altPageTimes[category][altPageCounts[category]] = null;
                        altFrameKeys[category][altPageCounts[category]] = null;
                        activeLoads--;
                        retryCount = nextRetryCount;
                        continue;
                    }
                    // The key is written and the count advanced only after the page is complete,
                    // so the key check only sees finished pages.
                    altFrameKeys[category][altPageCounts[category]] = k;
                    altPageCounts[category]++;
                }
                if (aborted) {
                    activeLoads--;
                    return false;
                }
                activeLoads--;
            }
            // cancelRequested or a fourth counted failure ends the run early, and the run still
            // reports true.
            if (retryCount > 3 || cancelRequested) {
                return true;
            }
        }
        return true;
    }

    public boolean fetchAshfallMap(int slot, int showFlag) {
        // Latitude and longitude are appended with Double.toString, at full precision.
        String oUrl = "https://www.jma.go.jp/bosai/map.html#5/"+latitude+"/"+longitude+"/&contents=ashfall";
        startLoad(53, slot, oUrl, showFlag);
        return true;
    }

    // Odstráni z kategórie 34 položky staršie než zadaný čas, ktorých minúta nie je násobkom 5
    public void removeExpiredEntries(final Calendar calendar){

        // Removing an entry shifts the later ones down, so j-- re-checks the same index. Only the
        // removed bitmap is recycled; the shifted ones keep their owners. Example: an older entry
        // at 14:07 is removed, while one at 14:05 is kept.
        for (int j = 0; j < entryCounts[34]; j++) {
            // Co je staré než calendar
            Calendar tempC = fetchTimes[34][j];
            if ( tempC != null && tempC.compareTo(calendar) < 0 && ((fetchTimes[34][j].get(Calendar.MINUTE) % 5) != 0) ) {
                if (slotBitmaps[34][j] != null) {
                    slotBitmaps[34][j].recycle();
                    slotBitmaps[34][j] = null;
                }
                for (int k = j; k < entryCounts[34]-1; k++) {
                    frameKeys[34][k] = frameKeys[34][k+1];
                    frameLabels[34][k] = frameLabels[34][k+1];
                    fetchTimes[34][k] = fetchTimes[34][k+1];
                    slotBitmaps[34][k] = slotBitmaps[34][k+1];
                }
                // Posledná bitmapa bola presunutá o miesto vyššie, preto sa len odkáže preč
                slotBitmaps[34][entryCounts[34]-1] = null;
                fetchTimes[34][entryCounts[34]-1] = null;
                frameLabels[34][entryCounts[34]-1] = null;
                frameKeys[34][entryCounts[34]-1] = null;
                entryCounts[34]--;
                j--;
                System.gc();
            }
        }
    }

    public boolean loadOrRefreshSlot16(int slot, String url, int showFlag) {
        if (fetchTimes[16][0] == null) {
            return openTemperatureMap(slot, showFlag);
        } else {
            // This uses the same 15-minute rule as category 60: refetch only after 16 or more
            // whole minutes.
            int diff = (int) ((now.getTime().getTime() - fetchTimes[16][0].getTime().getTime()) / 1000L) / 60;
            if (diff > 15) {
                return openTemperatureMap(slot, showFlag);
            } else {
                stale[16] = false;
                pendingFlags[slot] = 1;
                dataChanged = true;
                return true;
            }
        }
    }

    public void checkRemoveAdsEntitlement() {
        Purchases.getSharedInstance().getOfferings(new ReceiveOfferingsCallback() {
            @Override
            public void onError(final PurchasesError error) {
                restorePurchases2();
            }

            @Override
            public void onReceived(Offerings offerings) {
                // With no current offering, neither callback runs and the ad frame is left as it
                // is.
                if (offerings.getCurrent() != null) {
                    Purchases.getSharedInstance().getCustomerInfo(
                            new ReceiveCustomerInfoCallback() {
                                @Override
                                public void onError(final PurchasesError error) {
                                    restorePurchases2();
                                }

                                @Override
                                public void onReceived(CustomerInfo customerInfo) {
                                    // Any exception while reading entitlements falls back to
                                    // restorePurchases2, as both error callbacks do.
                                    try{
                                        // An empty active set is counted but does not skip the
                                        // check below.
                                        if (customerInfo.getEntitlements().getActive().isEmpty()) {
                                            incrementEmptyCount();
                                        }
                                        if(customerInfo.getEntitlements().get("RemoveAdsMonthly").isActive()){
                                            setAdsFrameHidden(true);
                                        }else{
                                            setAdsFrameHidden(false);
                                        }
                                    }catch (Exception e){
                                        restorePurchases2();
                                    }
                                }
                            }
                    );
                }
            }
        });
    }

    public void resetAndOpenFavorites(){
        favoriteSelectionPending = true;
        selectedKenIndex = -1;
        selectedOazaCode = "";
        selectedSikutyoCode = "";
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putInt("tkennum", selectedKenIndex);
        editor.putString("scode", selectedOazaCode);
        editor.putString("skcode", selectedSikutyoCode);
        // commit() writes synchronously, so the reset values are stored before the favorites
        // screen starts.
        editor.commit();
        Intent intent = new Intent(AroundUsefulWeatherActivity.this, FavKenActivity.class);
        startActivitySafely(this, intent);
    }

    public boolean fetchKosaForecast(int slot, int showFlag) {
        String url = "https://www.data.jma.go.jp/gmd/env/kosa/fcst/";
        startLoad(29, slot, url, showFlag);
        return true;
    }
    /**
     * Number of card panels. buildLayout indexes cardContainers and pageContainers at 0 to 6
     * directly, and it loops the per-card arrays up to this count, so those arrays need at least
     * this many entries.
     */
    public static int panelCount = 7;
    public static int layoutMode;
    public boolean hasSidePanel;
    public boolean useAltLayout;
    public int loadState;
    public LinearLayout bottomBar;
    public LinearLayout footerRow;
    public LinearLayout bottomLeftLayout;
    public LinearLayout bottomMidLayout;
    public LinearLayout bottomRightLayout;
    public int slotCount;
    public LinearLayout cardLayout;
    public LinearLayout controlArea;
    public LinearLayout buttonPanel;
    public int[] dayCounts;
    public LinearLayout buttonRowOne;
    public LinearLayout buttonRowTwo;
    public LinearLayout buttonRowThree;
    public int cardAreaHeight;
    public RelativeLayout[] bottomLayouts;
    public RelativeLayout[] actionLayouts;
    public int[] slotHeights;
    public RelativeLayout[] badgeLayouts;
    public float fontScale;
    public RelativeLayout[] spinnerFrames;
    public ImageButton locationViewCloseButton;
    public RelativeLayout[] cardContainers;
    public Button settingsButton;
    public RelativeLayout[] pageContainers;
    public MapView[] slotViews;
    public Button reloadButton;
    public TextView[] slotTitles;
    public TextView[] cellValues;
    public Button[] slotButtons;
    public ImageButton[] leftArrows;
    public ImageButton[] rightArrows;
    public int card1Width;
    public int card2Width;
    public ImageButton[] stopButtons;
    public int middleColumnWidth;
    public int menuState;
    public int listWidth;
    public int extraPanelMode;
    public Looper looper;
    public int currentTab;
    public int[] pageViewHeights;
    public String[] historyTitles;
    public int pendingCount;
    public RelativeLayout supportOverlay;
    public LinearLayout supportDialogBox;
    public boolean overlayShown;

    /**
     * Rebuilds the content view from scratch. It does nothing once destroyed is set. When viewMode
     * is 1 and a WebView exists, only the WebView is shown, and the banner cleanup and overlay
     * check at the end are skipped.
     */
    public synchronized void buildLayout() {
        if (destroyed) {
            return;
        }
        // The sizes computed later in this method read screenWidth and screenHeight, so this must
        // run first.
        updateScreenSize();
        this.useAltLayout = true;
        if (this.viewMode == 1 && this.webView != null) {
            setContentView(this.webView);
            return;
        }
        rebuildLayout();
        computeLayoutSizes();
        ensureAdContainer(this.bannerWidth, this.bannerHeight);
        computeLayout(true);
        computePaneTargets();
        refreshSlotViews();
        for (int i2 = 0; i2 < this.slotCount + 1; i2++) {
            // Only slot 0 is handled when locationViewLayout is set, and only slots 1..slotCount when it is
            // not. A negative entry in slotIndexes marks an empty slot, which is skipped.
            if ((i2 == 0 && this.locationViewLayout) || (i2 != 0 && !this.locationViewLayout)) {
                int slotType = this.slotIndexes[i2];
                if (slotType >= 0) {
                    if (this.slotTypes[slotType] == 0) {
                        if (this.slotBitmaps[slotType][0] != null) {
                            // The bitmap's pixel size is scaled by density and truncated. For
                            // example, 100x40 at density 1.5 gives 150x60.
                            setPageContentSize(i2, slotType, (int) (this.slotBitmaps[slotType][0].getWidth() * this.density), (int) (this.slotBitmaps[slotType][0].getHeight() * this.density));
                            // Clears the slot container so the slot view is its only child before
                            // the view is re-added at the slot's size.
                            this.pageContainers[i2].removeAllViews();
                            this.pageContainers[i2].addView(this.slotViews[i2], this.pageViewWidths[i2], this.pageViewHeights[i2]);
                            this.slotViews[i2].updateLayout();
                            this.slotViews[i2].setBitmap(i2, slotType, this.slotBitmaps[slotType][0]);
                        }
                        // INVISIBLE keeps the back button's space in the layout. This happens for
                        // every type-0 slot, even when no bitmap is present.
                        this.backButtons[i2].setVisibility(View.INVISIBLE);
                        if (this.locationViewLayout) {
                            RelativeLayout.LayoutParams ip = new RelativeLayout.LayoutParams((int) (32.0f * this.density), (int) (32.0f * this.density));
                            // For ALIGN_PARENT_RIGHT and ALIGN_PARENT_TOP, as for the other
                            // parent rules RelativeLayout only checks that the anchor is non-zero,
                            // so 50 and the i2+N values used below act as true.
                            ip.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 50);
                            ip.addRule(RelativeLayout.ALIGN_PARENT_TOP, 50);
                            // addView throws if the child still has a parent, so the close button
                            // is detached from the previous build's tree first.
                            if (this.locationViewCloseButton.getParent() != null) {
                                ((ViewGroup) this.locationViewCloseButton.getParent()).removeView(this.locationViewCloseButton);
                            }
                            this.pageContainers[0].addView(this.locationViewCloseButton, ip);
                            this.locationViewCloseButton.setVisibility(View.VISIBLE);
                            this.locationViewCloseButton.bringToFront();
                        }
                    }
                }
            }
        }
        if (this.locationViewLayout) {
            updateSlotPosition(0);
        }
        for (int i3 = 1; i3 < this.slotCount + 1; i3++) {
            updateSlotPosition(i3);
        }
        // In locationViewLayout mode only card 0 takes real space. Cards 1 to 6 are added at 0x0 so they
        // stay in the tree without taking any room.
        if (this.locationViewLayout) {
            this.extraPanelMode = 0;
            this.cardLayout.setOrientation(LinearLayout.HORIZONTAL);
            this.cardLayout.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
            this.cardLayout.addView(this.cardContainers[0], this.cardAreaWidth, this.cardAreaHeight);
            this.cardContainers[0].addView(this.pageContainers[0], this.cardAreaWidth, this.cardAreaHeight);
            this.cardContainers[1].addView(this.pageContainers[1], 0, 0);
            this.cardContainers[2].addView(this.pageContainers[2], 0, 0);
            this.cardContainers[3].addView(this.pageContainers[3], 0, 0);
            this.cardContainers[4].addView(this.pageContainers[4], 0, 0);
            this.cardContainers[5].addView(this.pageContainers[5], 0, 0);
            this.cardContainers[6].addView(this.pageContainers[6], 0, 0);
        } else {
            this.extraPanelMode = 1;
            this.cardContainers[0].addView(this.pageContainers[0], this.cardAreaWidth, this.cardAreaHeight);
            if (layoutMode >= 2) {
                this.bottomLeftLayout.setOrientation(LinearLayout.HORIZONTAL);
            } else {
                this.bottomLeftLayout.setOrientation(LinearLayout.VERTICAL);
            }
            this.bottomLeftLayout.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
            this.bottomLeftLayout.addView(this.cardContainers[1], this.card1Width, this.upperCardHeight);
            this.bottomLeftLayout.addView(this.cardContainers[2], this.card2Width, this.lowerCardHeight);
            this.cardContainers[1].addView(this.pageContainers[1], this.card1Width, this.upperCardHeight);
            this.cardContainers[2].addView(this.pageContainers[2], this.card2Width, this.lowerCardHeight);
            this.bottomMidLayout.setOrientation(LinearLayout.VERTICAL);
            this.bottomMidLayout.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
            this.bottomMidLayout.addView(this.cardContainers[3], this.middleColumnWidth, this.upperCardHeight);
            this.bottomMidLayout.addView(this.cardContainers[4], this.middleColumnWidth, this.lowerCardHeight);
            this.cardContainers[3].addView(this.pageContainers[3], this.middleColumnWidth, this.upperCardHeight);
            this.cardContainers[4].addView(this.pageContainers[4], this.middleColumnWidth, this.lowerCardHeight);
            this.bottomRightLayout.setOrientation(LinearLayout.VERTICAL);
            this.bottomRightLayout.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
            this.bottomRightLayout.addView(this.cardContainers[5], this.rightColumnWidth, this.upperCardHeight);
            this.bottomRightLayout.addView(this.cardContainers[6], this.rightColumnWidth, this.lowerCardHeight);
            this.cardContainers[5].addView(this.pageContainers[5], this.rightColumnWidth, this.upperCardHeight);
            this.cardContainers[6].addView(this.pageContainers[6], this.rightColumnWidth, this.lowerCardHeight);
            this.cardLayout.setOrientation(LinearLayout.HORIZONTAL);
            this.cardLayout.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
            switch (layoutMode) {
                case 0:
                    // Column height is screenWidth minus the ad strip. For example, 1080 -
                    // 50*2.625 = 948.75, which truncates to 948.
                    this.cardLayout.addView(this.bottomLeftLayout, this.card1Width, (int) (this.screenWidth - adHeightC * this.density));
                    this.cardLayout.addView(this.bottomMidLayout, this.middleColumnWidth, (int) (this.screenWidth - adHeightC * this.density));
                    this.cardLayout.addView(this.bottomRightLayout, this.rightColumnWidth, (int) (this.screenWidth - adHeightC * this.density));
                    break;
                case 1:
                    this.cardLayout.addView(this.bottomLeftLayout, this.card1Width, (int) (this.screenWidth - adHeightC * this.density));
                    this.cardLayout.addView(this.bottomMidLayout, this.middleColumnWidth, (int) (this.screenWidth - adHeightC * this.density));
                    // Mode 1 collapses the right column to 0x0. Modes 2 and 3 keep only the left
                    // column, and any other layoutMode adds no columns at all.
                    this.cardLayout.addView(this.bottomRightLayout, 0, 0);
                    break;
                case 2:
                case 3:
                    this.cardLayout.addView(this.bottomLeftLayout, this.cardAreaWidth, this.upperCardHeight);
                    this.cardLayout.addView(this.bottomMidLayout, 0, 0);
                    this.cardLayout.addView(this.bottomRightLayout, 0, 0);
                    break;
            }
        }
        this.buttonRowOne.setOrientation(LinearLayout.HORIZONTAL);
        this.buttonRowOne.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        // The row width is listWidth dp in pixels, split 1/3 and 2/3, and the row height is a third
        // of 100 dp. At listWidth 300 and density 2 that gives 200 and 400 px wide by 66 px high.
        // The division happens after the int cast, so remainders are dropped.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (this.listWidth * this.density) / 3, (int) (100.0f * this.density) / 3, 1.0f);
        LinearLayout.LayoutParams p_r1_LayoutParams2 = new LinearLayout.LayoutParams(((int) (this.listWidth * this.density)) * 2 / 3, (int) (100.0f * this.density) / 3, 1.0f);
        layoutParams.setMargins(0, 0, 0, 0);
        p_r1_LayoutParams2.setMargins(0, 0, 0, 0);
        this.settingsButton.setLayoutParams(layoutParams);
        this.statusText.setLayoutParams(p_r1_LayoutParams2);
        this.settingsButton.setPadding(0, 0, 0, 0);
        this.statusText.setPadding(0, 0, 0, 0);
        this.buttonRowOne.addView(this.settingsButton);
        this.buttonRowOne.addView(this.statusText);
        this.buttonRowTwo.setOrientation(LinearLayout.HORIZONTAL);
        this.buttonRowTwo.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        layoutParams = new LinearLayout.LayoutParams((int) (this.listWidth * this.density) / 3, (int) (100.0f * this.density) / 3, 1.0f);
        p_r1_LayoutParams2 = new LinearLayout.LayoutParams(((int) (this.listWidth * this.density)) * 2 / 3, (int) (100.0f * this.density) / 3, 1.0f);
        layoutParams.setMargins(0, 0, 0, 0);
        p_r1_LayoutParams2.setMargins(0, 0, 0, 0);
        this.locationButton.setLayoutParams(layoutParams);
        this.reloadButton.setLayoutParams(p_r1_LayoutParams2);
        this.locationButton.setPadding(0, 0, 0, 0);
        this.reloadButton.setPadding(0, 0, 0, 0);
        this.buttonRowTwo.addView(this.locationButton);
        this.buttonRowTwo.addView(this.reloadButton);
        this.buttonRowThree.setOrientation(LinearLayout.HORIZONTAL);
        this.buttonRowThree.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        // Button 0 gets two shares and each visible slot button gets one, so the row width is
        // split into slotCount+2 shares. For example, width 600 with slotCount 3 gives 240 + 3*120
        // = 600.
        int btnWidth = (int) (this.listWidth * this.density) * 2 / (this.slotCount + 2);
        int leftPeek = (int) (this.listWidth * this.density) / (this.slotCount + 2);
        layoutParams = new LinearLayout.LayoutParams(btnWidth, (int) (100.0f * this.density) / 3, 1.0f);
        p_r1_LayoutParams2 = new LinearLayout.LayoutParams(leftPeek, (int) (100.0f * this.density) / 3, 1.0f);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, 0, 1.0f);
        layoutParams.setMargins(0, 0, 0, 0);
        p_r1_LayoutParams2.setMargins(0, 0, 0, 0);
        lp.setMargins(0, 0, 0, 0);
        // Buttons past slotCount are GONE and given 0x0 params, so they take no width.
        for (int i2 = 1; i2 < panelCount; i2++) {
            if (i2 < this.slotCount + 1) {
                this.slotButtons[i2].setVisibility(View.VISIBLE);
            } else {
                this.slotButtons[i2].setVisibility(View.GONE);
            }
        }
        this.slotButtons[0].setLayoutParams(layoutParams);
        for (int i2 = 1; i2 < this.slotCount + 1; i2++) {
            this.slotButtons[i2].setLayoutParams(p_r1_LayoutParams2);
        }
        for (int i2 = this.slotCount + 1; i2 < panelCount; i2++) {
            this.slotButtons[i2].setLayoutParams(lp);
        }
        for (int i2 = 1; i2 < panelCount; i2++) {
            this.slotButtons[i2].setPadding(0, 0, 0, 0);
            this.buttonRowThree.addView(this.slotButtons[i2]);
        }
        this.slotButtons[0].setPadding(0, 0, 0, 0);
        // Button 0 is added after the slot buttons, so it sits at the right end of the row.
        this.buttonRowThree.addView(this.slotButtons[0]);
        this.buttonPanel.setOrientation(LinearLayout.VERTICAL);
        this.buttonPanel.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        layoutParams = new LinearLayout.LayoutParams((int) (this.listWidth * this.density), (int) (100.0f * this.density) / 3, 1.0f);
        this.buttonRowOne.setLayoutParams(layoutParams);
        this.buttonRowTwo.setLayoutParams(layoutParams);
        this.buttonRowThree.setLayoutParams(layoutParams);
        this.buttonPanel.addView(this.buttonRowOne);
        this.buttonPanel.addView(this.buttonRowTwo);
        this.buttonPanel.addView(this.buttonRowThree);
        LinearLayout.LayoutParams lp1left;
        LinearLayout.LayoutParams lp1right;
        // With a side panel, the list and alert column runs the full screen height, and the ad
        // strip sits above the cards on the right. Without one, the ad spans the full width on
        // top, and the list is shortened by both the 100 dp alert panel and the ad height.
        if (this.hasSidePanel) {
            this.controlArea.setOrientation(LinearLayout.VERTICAL);
            this.controlArea.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
            lp1left = new LinearLayout.LayoutParams((int) (this.listWidth * this.density), this.screenHeight - ((int) (100.0f * this.density)), 1.0f);
            lp1right = new LinearLayout.LayoutParams((int) (this.listWidth * this.density), (int) (100.0f * this.density), 1.0f);
            this.listView.setLayoutParams(lp1left);
            this.buttonPanel.setLayoutParams(lp1right);
            this.controlArea.addView(this.listView);
            this.controlArea.addView(this.buttonPanel);
            this.footerRow.setOrientation(LinearLayout.VERTICAL);
            this.footerRow.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
            // adContainer is static and is added here on every rebuild.
            this.footerRow.addView(adContainer, this.screenWidth - ((int) (this.listWidth * this.density)), (int) (adHeightC * this.density));
            this.footerRow.addView(this.cardLayout, this.screenWidth - ((int) (this.listWidth * this.density)), this.screenHeight - ((int) (adHeightC * this.density)));
            this.bottomBar.setOrientation(LinearLayout.HORIZONTAL);
            this.bottomBar.setGravity(Gravity.TOP | Gravity.LEFT);
            this.bottomBar.addView(this.controlArea, (int) (this.listWidth * this.density), this.screenHeight);
            this.bottomBar.addView(this.footerRow, this.screenWidth - ((int) (this.listWidth * this.density)), this.screenHeight);
        } else {
            this.controlArea.setOrientation(LinearLayout.VERTICAL);
            this.controlArea.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
            lp1left = new LinearLayout.LayoutParams((int) (this.listWidth * this.density), (this.screenHeight - ((int) (100.0f * this.density))) - ((int) (adHeightC * this.density)), 1.0f);
            lp1right = new LinearLayout.LayoutParams((int) (this.listWidth * this.density), (int) (100.0f * this.density), 1.0f);
            this.listView.setLayoutParams(lp1left);
            this.buttonPanel.setLayoutParams(lp1right);
            this.controlArea.addView(this.listView);
            this.controlArea.addView(this.buttonPanel);
            this.footerRow.setOrientation(LinearLayout.HORIZONTAL);
            this.footerRow.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
            this.footerRow.addView(this.controlArea, (int) (this.listWidth * this.density), this.screenHeight - ((int) (adHeightC * this.density)));
            this.footerRow.addView(this.cardLayout, this.screenWidth - ((int) (this.listWidth * this.density)), this.screenHeight - ((int) (adHeightC * this.density)));
            this.bottomBar.setOrientation(LinearLayout.VERTICAL);
            this.bottomBar.setGravity(Gravity.TOP | Gravity.LEFT);
            this.bottomBar.addView(adContainer, this.screenWidth, (int) (adHeightC * this.density));
            this.bottomBar.addView(this.footerRow, this.screenWidth, this.screenHeight - ((int) (adHeightC * this.density)));
        }
        // Adds the fixed overlay set to every card container. The base cell is 122 dp wide and
        // slotHeights+7 dp tall, so slotHeights 20 at density 2 gives 244x54 px.
        for (int i2 = 0; i2 < panelCount; i2++) {
            RelativeLayout.LayoutParams rp0 = new RelativeLayout.LayoutParams((int) (122.0f * this.density), (int) ((this.slotHeights[i2] + 7) * this.density));
            rp0.addRule(RelativeLayout.ALIGN_PARENT_LEFT, i2 + 50);
            rp0.addRule(RelativeLayout.ALIGN_PARENT_TOP, i2 + 50);
            this.slotContainers[i2].setLayoutParams(rp0);
            this.cardContainers[i2].addView(this.slotContainers[i2]);
            LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams((int) (122.0f * this.density), (int) ((this.slotHeights[i2] + 7) * this.density));
            this.cellInners[i2].setLayoutParams(lp2);
            this.slotContainers[i2].addView(this.cellInners[i2]);
            // The title is inset 2 dp from the left and 7 dp from the top.
            ViewGroup.MarginLayoutParams lp3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            lp3.setMargins((int) (2.0f * this.density), (int) (7.0f * this.density), 0, 0);
            this.slotTitles[i2].setLayoutParams(lp3);
            this.cellInners[i2].addView(this.slotTitles[i2]);
            rp0 = new RelativeLayout.LayoutParams((int) (102.0f * this.density), (int) (16.0f * this.density));
            rp0.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, i2 + 50);
            rp0.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, i2 + 50);
            rp0.setMargins(0, 0, (int) (2.0f * this.density), (int) (2.0f * this.density));
            this.cardContainers[i2].addView(this.cardPanels[i2], rp0);
            rp0 = new RelativeLayout.LayoutParams((int) (100.0f * this.density), (int) (14.0f * this.density));
            rp0.addRule(RelativeLayout.ALIGN_PARENT_LEFT, i2 + 1050);
            rp0.addRule(RelativeLayout.ALIGN_PARENT_TOP, i2 + 1050);
            this.cardPanels[i2].addView(this.cellValues[i2], rp0);
            rp0 = new RelativeLayout.LayoutParams((int) (32.0f * this.density), (int) (32.0f * this.density));
            rp0.addRule(RelativeLayout.ALIGN_PARENT_LEFT, i2 + 50);
            rp0.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, i2 + 50);
            this.cardContainers[i2].addView(this.iconLayouts[i2], rp0);
            rp0 = new RelativeLayout.LayoutParams((int) (32.0f * this.density), (int) (32.0f * this.density));
            rp0.addRule(RelativeLayout.ALIGN_PARENT_LEFT, i2 + 1100);
            rp0.addRule(RelativeLayout.ALIGN_PARENT_TOP, i2 + 1100);
            rp0.setMargins((int) (4.0f * this.density), 0, (int) (2.0f * this.density), 0);
            this.iconLayouts[i2].addView(this.leftArrows[i2], rp0);
            rp0 = new RelativeLayout.LayoutParams((int) (64.0f * this.density), (int) (32.0f * this.density));
            rp0.addRule(RelativeLayout.ALIGN_PARENT_LEFT, i2 + 50);
            rp0.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, i2 + 50);
            this.cardContainers[i2].addView(this.bottomLayouts[i2], rp0);
            rp0 = new RelativeLayout.LayoutParams((int) (32.0f * this.density), (int) (32.0f * this.density));
            rp0.addRule(RelativeLayout.ALIGN_PARENT_LEFT, i2 + 1150);
            rp0.addRule(RelativeLayout.ALIGN_PARENT_TOP, i2 + 1150);
            rp0.setMargins((int) (32.0f * this.density), 0, 0, 0);
            this.bottomLayouts[i2].addView(this.rightArrows[i2], rp0);
            rp0 = new RelativeLayout.LayoutParams((int) (40.0f * this.density), (int) (40.0f * this.density));
            rp0.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, i2 + 50);
            rp0.addRule(RelativeLayout.ALIGN_PARENT_TOP, i2 + 50);
            this.cardContainers[i2].addView(this.actionLayouts[i2], rp0);
            rp0 = new RelativeLayout.LayoutParams((int) (40.0f * this.density), (int) (40.0f * this.density));
            rp0.addRule(RelativeLayout.ALIGN_PARENT_LEFT, i2 + 1200);
            rp0.addRule(RelativeLayout.ALIGN_PARENT_TOP, i2 + 1200);
            this.actionLayouts[i2].addView(this.moveButtons[i2], rp0);
            rp0 = new RelativeLayout.LayoutParams((int) (32.0f * this.density), (int) (32.0f * this.density));
            rp0.addRule(RelativeLayout.ALIGN_PARENT_LEFT, i2 + 50);
            rp0.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, i2 + 50);
            this.cardContainers[i2].addView(this.badgeLayouts[i2], rp0);
            rp0 = new RelativeLayout.LayoutParams((int) (32.0f * this.density), (int) (32.0f * this.density));
            rp0.addRule(RelativeLayout.ALIGN_PARENT_LEFT, i2 + 1250);
            rp0.addRule(RelativeLayout.ALIGN_PARENT_TOP, i2 + 1250);
            this.badgeLayouts[i2].addView(this.stopButtons[i2], rp0);
            rp0 = new RelativeLayout.LayoutParams((int) (32.0f * this.density), (int) (32.0f * this.density));
            rp0.addRule(RelativeLayout.ALIGN_PARENT_LEFT, i2 + 50);
            rp0.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, i2 + 50);
            this.cardContainers[i2].addView(this.overlayLayouts[i2], rp0);
            rp0 = new RelativeLayout.LayoutParams((int) (32.0f * this.density), (int) (32.0f * this.density));
            rp0.addRule(RelativeLayout.ALIGN_PARENT_LEFT, i2 + 1300);
            rp0.addRule(RelativeLayout.ALIGN_PARENT_TOP, i2 + 1300);
            this.overlayLayouts[i2].addView(this.backButtons[i2], rp0);
            rp0 = new RelativeLayout.LayoutParams((int) (32.0f * this.density), (int) (32.0f * this.density));
            rp0.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            this.cardContainers[i2].addView(this.spinnerFrames[i2], rp0);
        }
        // Raised again after all per-card views are added, so it is last among the siblings in its
        // parent.
        if (this.locationViewLayout) {
            this.locationViewCloseButton.bringToFront();
        }
        this.rootLayout.addView(this.bottomBar);
        setContentView(this.rootLayout);
        // keep the screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.currentPage = 2;
        // Banner views from an earlier build are detached from their parents and dropped. Both
        // references are null after every full build.
        if (this.supportDialogBox != null) {
            ViewParent adParent = this.supportDialogBox.getParent();
            if (adParent != null) {
                ((ViewGroup) adParent).removeView(this.supportDialogBox);
            }
            this.supportDialogBox = null;
        }
        if (this.supportOverlay != null) {
            ViewParent adParent = this.supportOverlay.getParent();
            if (adParent != null) {
                ((ViewGroup) adParent).removeView(this.supportOverlay);
            }
            this.supportOverlay = null;
        }
        // The dialog is reopened only after the new content view is in place.
        if (this.overlayShown) {
            showAdRemovalDialog(this);
        }
    }

    /**
     * Always returns true. The coordinates are concatenated with Double.toString, so 35.0 prints
     * as "35.0" and magnitudes below 0.001 switch to exponent form such as "1.0E-4".
     */
    public boolean showRadarPage(int slot, int viewMode) {
        startLoad(19, slot, "https://www.jma.go.jp/bosai/nowc/#zoom:9/lat:" + this.latitude + "/lon:" + this.longitude + "/colordepth:normal/elements:hrpns", viewMode);
        return true;
    }

    public boolean[] pageFinished;

    public boolean[] loadComplete;
	public boolean[] progressComplete;

    public ArrayList menuItems;
    public int itemCount;
    public int[] cacheSizes;


    public int[] webViewPanels;
    public int selectedItem;
    public boolean pendingReload;

    // alert messages containing either text are suppressed
    public String oldBrowserMessage;
    public String initFailedMessage;

    public void setupWebView(int i) {
        webViews[i] = new WebView(this);
        webViewPanels[i] = -1;
        webViews[i].setId(0x1388 + i);
        webViews[i].setTag(i);
        webViews[i].getSettings().setLoadWithOverviewMode(true);
        webViews[i].getSettings().setUseWideViewPort(true);
        webViews[i].getSettings().setSupportZoom(true);
        webViews[i].getSettings().setDisplayZoomControls(true);
        webViews[i].getSettings().setAllowFileAccess(true);
        webViews[i].getSettings().setAllowContentAccess(true);

        if (sdkVersion >= 21) {
            allowMixedContent(i);
        }
        if (sdkVersion >= 28) {
            enableMultipleWindows(i);
        }
        // index 12 is a plain picture view without storage or geolocation
        if (i != 12) {
            if (sdkVersion >= 16) {
                allowUniversalAccess(i);
            }
            webViews[i].getSettings().setBuiltInZoomControls(true);
            webViews[i].getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webViews[i].getSettings().setJavaScriptEnabled(true);
            webViews[i].getSettings().setDomStorageEnabled(true);
            webViews[i].getSettings().setGeolocationEnabled(true);
            webViews[i].getSettings().setDatabaseEnabled(true);
            webViews[i].setWebChromeClient(new WebChromeClient() {
                @Override
                public void onGeolocationPermissionsShowPrompt(final java.lang.String origin, final GeolocationPermissions.Callback callback) {
                    // The user decides for each origin; the answer is not remembered.
                    AlertDialog.Builder builder = new AlertDialog.Builder(AroundUsefulWeatherActivity.this);
                    builder.setTitle("位置情報");
                    builder.setMessage(origin + " が現在地を使用します。許可しますか？");
                    builder.setPositiveButton("許可", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                            callback.invoke(origin, true, false);
                        }
                    });
                    builder.setNegativeButton("許可しない", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                            callback.invoke(origin, false, false);
                        }
                    });
                    builder.show();
                }

                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    if (message.contains(oldBrowserMessage) || message.contains(initFailedMessage)) {
                        result.cancel();
                        return true;
                    }
                    return super.onJsAlert(view, url, message, result);
                }

                @Override
                public void onProgressChanged(WebView view, int progress) {
                    if (progress >= 100 || view.getProgress() >= 100) {
                        int i = (int) view.getTag();
                        if (i >= 0) {
                            progressComplete[i] = true;
                            if (pageFinished[i]) {
                                loadComplete[i] = true;
                            }
                        }
                    }
                }
            });
            webViews[i].getSettings().setGeolocationDatabasePath(getFilesDir().getPath());
        } else {
            webViews[i].getSettings().setJavaScriptEnabled(true);
            webViews[i].getSettings().setBuiltInZoomControls(true);
            webViews[i].getSettings().setGeolocationEnabled(false);
            webViews[i].getSettings().setDatabaseEnabled(false);
            webViews[i].getSettings().setDomStorageEnabled(false);
        }
        webViews[i].setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
        webViews[i].getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webViews[i].getSettings().setSaveFormData(false);
        webViews[i].getSettings().setSavePassword(false);
        webViews[i].getSettings().setUserAgentString("Mozilla/5.0 (iPhone; CPU iPhone OS 14_0 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/14.0 Mobile/15E148 Safari/604.1");
        webViews[i].setVerticalScrollBarEnabled(true);
        webViews[i].setHorizontalScrollBarEnabled(true);
        webViews[i].setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // let the web view handle the touch itself
                return false;
            }
        });
        webViews[i].getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
    }

    public boolean useCacheOrFetch(int i, String url1, int nextIndex) {
        return showNoAreaInfo(i, 10);
    }

    public void setItem(int i, ListItem entry) {
        if (i < itemCount) {
            menuItems.set(i, entry);
        } else if (i == itemCount) {
            menuItems.add(entry);
            itemCount++;
        } else {
            // pad the gap with the same entry
            for (int j = itemCount; j < i; j++) {
                menuItems.add(entry);
                itemCount++;
            }
            menuItems.add(entry);
            itemCount++;
        }
    }

    // Japan Meteorological Agency nowcast radar centred on the current position
    public boolean loadRadarLayer(int i, int nextIndex) {
        startLoad(3, i, "https://www.jma.go.jp/bosai/nowc/#zoom:5/lat:" + latitude + "/lon:" + longitude
                + "/colordepth:normal/elements:hrpns", nextIndex);
        return true;
    }
    public String[] requestedUrls;
    /**
     * A negative value means no slot holds the load. startLoad claims a slot only while this is
     * negative.
     */
    public int activeSlot;
    public int colorIndex;
    public int cacheWindowMinutes;
    /**
     * Once true, startLoad stops waiting and releases any slot it had claimed.
     */
    public boolean loadsCancelled;
    public boolean[] loadTaskDone;

    /**
     * setUp runs only when the consent status reports ready. An event that arrives earlier is dropped,
     * not queued.
     */
    public final void onConsentResult(ConsentError event){
        if (AroundUsefulWeatherApp.consentStatus.isReady()) {
            app.setUp();
        }
    }

    /**
     * Runs on the calling thread and may sleep in 300 ms rounds until the slot can be claimed, so
     * a call that has to wait blocks its caller for that long. The call claims the slot and loads
     * its page; mode is the panel the page is shown in (0 for the enlarged view). The flags
     * argument is not read here.
     */
    public void startLoad(final int slot, int mode, final String url, final int flags) {
        // Wait until this slot becomes the active one, then load its page
        while (!loadsCancelled) {
            boolean cancelled = true;
            synchronized (this) {
                // The loop test reads loadsCancelled without the lock, so it is read again here under
                // the lock.
                cancelled = loadsCancelled;
                if (cancelled) {
                    // releaseActiveSlot is called only when this call owns the slot, so a call that never
                    // claimed it leaves another slot's state untouched.
                    if (activeSlot == slot){
                        releaseActiveSlot(slot);
                    }
                    return;
                }
                // A negative activeSlot means no slot is claimed. Claiming resets this slot's
                // loadComplete, pageFinished and progressComplete flags under the same lock, so two callers
                // cannot both see it free and take it.
                if (activeSlot < 0) {
                    if (!cancelled) {
                        loadComplete[slot] = false;
                        pageFinished[slot] = false;
                        progressComplete[slot] = false;
                        activeSlot = slot;
                    }
                }
            }
            // This read happens outside the lock. When the slot is held by another call, this call
            // keeps polling until that slot is released or loadsCancelled is set.
            if (activeSlot != slot) {
                // An interrupt is swallowed and the loop simply retries, so only loadsCancelled or a
                // free slot ends the wait.
                try {
                    Thread.sleep(300L);
                } catch (InterruptedException ie) {
                }
            } else {
                // loadsCancelled is checked again after claiming. If it was set in between, the
                // claimed slot is released through releaseActiveSlot instead of being loaded.
                if (!loadsCancelled) {
                    reloadPage(slot);
                    // Every return from this branch skips releaseActiveSlot, whether or not the view
                    // exists, so activeSlot still equals slot afterwards.
                    if (webViews[slot] != null) {
                        requestedUrls[slot] = url;
                        // loadTaskDone[slot] stays false from here until the UI thread has run
                        // loadSlotPage for this slot. A true value therefore means the posted load
                        // has finished.
                        loadTaskDone[slot] = false;
                        // Each case posts the page load for its own slot only. A slot with no case
                        // posts nothing, and its loadTaskDone entry stays false.
                        switch (slot) {
                            case 0:
                                // runOnUiThread runs the action at once when already on the UI
                                // thread and queues it otherwise, so the method may return before
                                // the page load has run.
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(0);
                                        loadTaskDone[0] = true;
                                    }
                                });
                                break;
                            case 1:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(1);
                                        loadTaskDone[1] = true;
                                    }
                                });
                                break;
                            case 2:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(2);
                                        loadTaskDone[2] = true;
                                    }
                                });
                                break;
                            case 3:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(3);
                                        loadTaskDone[3] = true;
                                    }
                                });
                                break;
                            case 4:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(4);
                                        loadTaskDone[4] = true;
                                    }
                                });
                                break;
                            case 5:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(5);
                                        loadTaskDone[5] = true;
                                    }
                                });
                                break;
                            case 6:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(6);
                                        loadTaskDone[6] = true;
                                    }
                                });
                                break;
                            case 7:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(7);
                                        loadTaskDone[7] = true;
                                    }
                                });
                                break;
                            case 8:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(8);
                                        loadTaskDone[8] = true;
                                    }
                                });
                                break;
                            case 9:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(9);
                                        loadTaskDone[9] = true;
                                    }
                                });
                                break;
                            case 10:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(10);
                                        loadTaskDone[10] = true;
                                    }
                                });
                                break;
                            case 11:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(11);
                                        loadTaskDone[11] = true;
                                    }
                                });
                                break;
                            case 13:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(13);
                                        loadTaskDone[13] = true;
                                    }
                                });
                                break;
                            case 14:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(14);
                                        loadTaskDone[14] = true;
                                    }
                                });
                                break;
                            case 15:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(15);
                                        loadTaskDone[15] = true;
                                    }
                                });
                                break;
                            case 16:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(16);
                                        loadTaskDone[16] = true;
                                    }
                                });
                                break;
                            case 17:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(17);
                                        loadTaskDone[17] = true;
                                    }
                                });
                                break;
                            case 18:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(18);
                                        loadTaskDone[18] = true;
                                    }
                                });
                                break;
                            case 19:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(19);
                                        loadTaskDone[19] = true;
                                    }
                                });
                                break;
                            case 20:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(20);
                                        loadTaskDone[20] = true;
                                    }
                                });
                                break;
                            case 21:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(21);
                                        loadTaskDone[21] = true;
                                    }
                                });
                                break;
                            case 22:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(22);
                                        loadTaskDone[22] = true;
                                    }
                                });
                                break;
                            case 23:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(23);
                                        loadTaskDone[23] = true;
                                    }
                                });
                                break;
                            case 24:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(24);
                                        loadTaskDone[24] = true;
                                    }
                                });
                                break;
                            case 25:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(25);
                                        loadTaskDone[25] = true;
                                    }
                                });
                                break;
                            case 26:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(26);
                                        loadTaskDone[26] = true;
                                    }
                                });
                                break;
                            case 27:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(27);
                                        loadTaskDone[27] = true;
                                    }
                                });
                                break;
                            case 28:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(28);
                                        loadTaskDone[28] = true;
                                    }
                                });
                                break;
                            case 29:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(29);
                                        loadTaskDone[29] = true;
                                    }
                                });
                                break;
                            case 30:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(30);
                                        loadTaskDone[30] = true;
                                    }
                                });
                                break;
                            case 31:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(31);
                                        loadTaskDone[31] = true;
                                    }
                                });
                                break;
                            case 32:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(32);
                                        loadTaskDone[32] = true;
                                    }
                                });
                                break;
                            case 33:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(33);
                                        loadTaskDone[33] = true;
                                    }
                                });
                                break;
                            case 34:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(34);
                                        loadTaskDone[34] = true;
                                    }
                                });
                                break;
                            case 35:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(35);
                                        loadTaskDone[35] = true;
                                    }
                                });
                                break;
                            case 36:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(36);
                                        loadTaskDone[36] = true;
                                    }
                                });
                                break;
                            case 37:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(37);
                                        loadTaskDone[37] = true;
                                    }
                                });
                                break;
                            case 38:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(38);
                                        loadTaskDone[38] = true;
                                    }
                                });
                                break;
                            case 39:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(39);
                                        loadTaskDone[39] = true;
                                    }
                                });
                                break;
                            case 40:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(40);
                                        loadTaskDone[40] = true;
                                    }
                                });
                                break;
                            case 41:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(41);
                                        loadTaskDone[41] = true;
                                    }
                                });
                                break;
                            case 42:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(42);
                                        loadTaskDone[42] = true;
                                    }
                                });
                                break;
                            case 43:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(43);
                                        loadTaskDone[43] = true;
                                    }
                                });
                                break;
                            case 44:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(44);
                                        loadTaskDone[44] = true;
                                    }
                                });
                                break;
                            case 45:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(45);
                                        loadTaskDone[45] = true;
                                    }
                                });
                                break;
                            case 46:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(46);
                                        loadTaskDone[46] = true;
                                    }
                                });
                                break;
                            case 47:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(47);
                                        loadTaskDone[47] = true;
                                    }
                                });
                                break;
                            case 48:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(48);
                                        loadTaskDone[48] = true;
                                    }
                                });
                                break;
                            case 49:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(49);
                                        loadTaskDone[49] = true;
                                    }
                                });
                                break;
                            case 50:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(50);
                                        loadTaskDone[50] = true;
                                    }
                                });
                                break;
                            case 51:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(51);
                                        loadTaskDone[51] = true;
                                    }
                                });
                                break;
                            case 52:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(52);
                                        loadTaskDone[52] = true;
                                    }
                                });
                                break;
                            case 53:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(53);
                                        loadTaskDone[53] = true;
                                    }
                                });
                                break;
                            case 54:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(54);
                                        loadTaskDone[54] = true;
                                    }
                                });
                                break;
                            case 55:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(55);
                                        loadTaskDone[55] = true;
                                    }
                                });
                                break;
                            case 56:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(56);
                                        loadTaskDone[56] = true;
                                    }
                                });
                                break;
                            case 57:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(57);
                                        loadTaskDone[57] = true;
                                    }
                                });
                                break;
                            case 58:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(58);
                                        loadTaskDone[58] = true;
                                    }
                                });
                                break;
                            case 59:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(59);
                                        loadTaskDone[59] = true;
                                    }
                                });
                                break;
                            case 60:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(60);
                                        loadTaskDone[60] = true;
                                    }
                                });
                                break;
                            case 61:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(61);
                                        loadTaskDone[61] = true;
                                    }
                                });
                                break;
                            case 62:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(62);
                                        loadTaskDone[62] = true;
                                    }
                                });
                                break;
                            case 63:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(63);
                                        loadTaskDone[63] = true;
                                    }
                                });
                                break;
                            case 64:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(64);
                                        loadTaskDone[64] = true;
                                    }
                                });
                                break;
                            case 65:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(65);
                                        loadTaskDone[65] = true;
                                    }
                                });
                                break;
                            case 66:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(66);
                                        loadTaskDone[66] = true;
                                    }
                                });
                                break;
                        }
                    }
                    return;
                } else {
                    releaseActiveSlot(slot);
                    return;
                }
            }
        }

        // Reached only when loadsCancelled ends the loop between rounds. The slot is released only if
        // this call had already claimed it.
        if (activeSlot == slot) {
            releaseActiveSlot(slot);
        }
    }

    // Data fetched within the last 15 minutes is reused instead of loading again
    public boolean showCachedOrLoad(final int id, final String mode, final int replace) {
        // Nothing has been fetched yet, so the cached path cannot apply.
        if (fetchTimes[3][0] == null) {
            return loadRadarLayer(id, replace);
        }
        // The age is in milliseconds and is negative if now is earlier than the stored fetch time.
        // A negative age counts as fresh.
        final long diff = now.getTime().getTime() - fetchTimes[3][0].getTime().getTime();
        // The seconds are cast to int and then divided down to whole minutes, which rounds toward
        // zero. For example, 959,000 ms gives 959 s and 15 minutes, so the data is reused. 960,000
        // ms gives 16 minutes and forces a load.
        if ((((int) (diff / 1000L)) / 60) > 15) {
            return loadRadarLayer(id, replace);
        }
        // The cached path marks row 3 as current and flags id as pending. It returns true without
        // loading anything.
        stale[3] = false;
        pendingFlags[id] = 1;
        dataChanged = true;
        return true;
    }

    /**
     * Keeps only the first i entries of menuItems and sets itemCount to i. This assumes itemCount
     * matches the list size.
     */
    public void truncateEntries(final int i) {
        // Removal runs from the end, so earlier indices do not shift while the loop runs. For
        // example, itemCount 5 and i 2 remove indices 4, 3 and 2. If i is at least itemCount
        // nothing is removed, yet itemCount is still set to i. A negative i reaches remove(-1).
        for (int j = itemCount; j > i; --j) {
            menuItems.remove(j - 1);
        }
        itemCount = i;
    }

    /**
     * Builds the hazard map URL from the stored latitude and longitude and loads it into slot 43.
     * It always returns true, even when startLoad only shows the URL because mode is 0.
     */
    public boolean openHazardMap(final int mode, final int replace) {
        final StringBuilder sb = new StringBuilder("https://www.jma.go.jp/bosai/risk/#zoom:9/lat:");
        sb.append(latitude);
        sb.append("/lon:");
        sb.append(longitude);
        sb.append("/colordepth:normal/elements:hazardmap&flood");
        // The replace value is passed as startLoad's flags argument, which that method does not
        // read.
        startLoad(43, mode, sb.toString(), replace);
        return true;
    }

    // Data fetched within the last 15 minutes is reused instead of loading again
    public boolean showCachedOrLoadAlt(final int id, final String mode, final int replace) {
        // Same rule as showCachedOrLoad, but it uses row 19 of fetchTimes and stale, and falls
        // back to showRadarPage.
        if (fetchTimes[19][0] == null) {
            return showRadarPage(id, replace);
        }
        final long diff = now.getTime().getTime() - fetchTimes[19][0].getTime().getTime();
        // Whole minutes rounded toward zero, as above, so any age under 16 minutes reuses the
        // data.
        if ((((int) (diff / 1000L)) / 60) > 15) {
            return showRadarPage(id, replace);
        }
        stale[19] = false;
        pendingFlags[id] = 1;
        dataChanged = true;
        return true;
    }
    /**
     * Highest favourite-place number in the menu. cityLabels must hold at least this many labels,
     * because the last loop reads up to index extraCount - 1.
     */
    public static int extraCount = 100;
    public int[] idTable;
    public int[] valueTable;
    public float scale;
    public String[] cityLabels;
    public int[] myMenuPages;
    public String[] addressNames;

    /**
     * Slot layout, with n = menuTitles.length and a = addressNames.length: 0 is the header, 1-4
     * and 9..n+4 are history entries, 5 is the default place, 6-8 and n+5..n+14 are favourites
     * 1-13, then come the addresses, then favourites 14..extraCount. n must be at least 4, and
     * itemOrder needs at least n entries. For example, n = 6 and a = 2 give 110 slots.
     */
    public void buildMenuList() {
        // Header row
        ListItem header = new ListItem();
        header.setLabel("マイメニュー");
        header.setText("マイメニュー");
        setItem(0, header);

        // First four entries, in the configured order
        for (int x = 0; x < 4; x++) {
            ListItem item = new ListItem();
            item.setLabel(menuTitles[itemOrder[x]]);
            item.setText(menuTitles[itemOrder[x]]);
            setItem(x + 1, item);
        }

        // Default place followed by the first three favourite places
        for (int x = 4; x <= (3 + 4); x++) {
            // Favourite k always reads cityLabels[k - 1], so the numbering stays continuous across
            // the gaps.
            if (x == 4) {
                ListItem item = new ListItem();
                item.setLabel("デフォルト場所["
                        + lookupAddress(cityName)
                        + "]");
                item.setText("デフォルト場所["
                        + lookupAddress(cityName)
                        + "]");
                setItem(x + 1, item);
            } else {
                ListItem item = new ListItem();
                item.setLabel("お気に入り場所" + (x - 4) + "["
                        + cityLabels[(x - 5)]
                        + "]");
                item.setText("お気に入り場所" + (x - 4) + "["
                        + cityLabels[(x - 5)]
                        + "]");
                setItem(x + 1, item);
            }
        }

        // Remaining entries, in the configured order
        for (int x = 4; x < menuTitles.length; x++) {
            ListItem item = new ListItem();
            item.setLabel(menuTitles[itemOrder[x]]);
            item.setText(menuTitles[itemOrder[x]]);
            setItem((x + 5), item);
        }

        // Further favourite places
        for (int x = 4 + menuTitles.length; x < (menuTitles.length + 14); x++) {
            ListItem item = new ListItem();
            item.setLabel("お気に入り場所" + (x - menuTitles.length) + "[" + cityLabels[(x - menuTitles.length - 1)] + "]");
            item.setText("お気に入り場所" + (x - menuTitles.length) + "[" + cityLabels[(x - menuTitles.length - 1)] + "]");
            setItem(x + 1, item);
        }

        // Addresses start right after favourite 13, at slot n + 15.
        for (int x = 0; x < addressNames.length; x++) {
            ListItem item = new ListItem();
            item.setLabel(addressNames[x]);
            item.setText(addressNames[x]);
            setItem((menuTitles.length + 14 + x + 1), item);
        }

        // Favourite places up to the limit
        int x;
        for (x = menuTitles.length + addressNames.length + 14; x <= (menuTitles.length + addressNames.length + extraCount); x++) {
            ListItem item = new ListItem();
            item.setLabel("お気に入り場所" + (x - menuTitles.length - addressNames.length)
                    + "[" + cityLabels[(x - menuTitles.length - addressNames.length - 1)]
                    + "]");
            item.setText("お気に入り場所" + (x - menuTitles.length - addressNames.length)
                    + "[" + cityLabels[(x - menuTitles.length - addressNames.length - 1)]
                    + "]");
            setItem((x + 1), item);
        }
        // x ends one past the last index used, so x + 1 is the number of filled slots. This also
        // holds when extraCount is below 14 and the loop body never runs.
        truncateEntries(x + 1);

        listAdapter.notifyDataSetChanged();
        listView.invalidate();
        listView.invalidateViews();
        listView.setSelectionAfterHeaderView();
    }

    public boolean openRainForecastPage(int id, int activityId) {
        // The map position comes from the latitude and longitude fields, so they must be set
        // before this runs.
        startLoad(42, id, "https://www.jma.go.jp/bosai/kaikotan/#lat:"
                        + latitude + "/lon:"
                        + longitude
                        + "/zoom:9/colordepth:normal/elements:rasrf",
                activityId);

        // Always returns true, whatever the load does.
        return true;
    }
		public String[][] slotTexts;
		/**
		 * For a slot, stale is set at both the start and the end of reloadPage. webViewRebuilt is the
		 * handoff flag: reloadPage clears it before posting the rebuild, and only the posted task
		 * sets it back to true.
		 */
		/**
		 * For a slot, this holds the time its latest reload started, in milliseconds since the
		 * epoch.
		 */
		public long[] slotTimestamps;

	// reload page into view
    public void reloadPage(int theIndex) {
    	// Callers pass a slot index from 0 to 66, and webViews must be set before the posted task
    	// runs. Only then does the UI thread set webViewRebuilt, and the wait below returns only once
    	// it is true. The slot is marked stale before anything else, so it already shows as stale
    	// while the rebuild is in progress.
    	stale[theIndex] = true;
        // Wall-clock milliseconds at the start of this reload, taken before the rebuild is posted.
        slotTimestamps[theIndex] = System.currentTimeMillis();
        try {
        	// If fetchTimes is null, its row for this slot is null, or the row is empty, the
        	// exception is caught and the reload goes on without clearing anything.
        	fetchTimes[theIndex][0] = null;
        } catch (Exception e) {
        	// do nothing, then
        }
        // This must be cleared before the task is posted. A true value left over from an earlier
        // reload of the same slot would otherwise end the wait below at once, before the new web
        // view exists.
        webViewRebuilt[theIndex] = false;
      // Every case runs the same steps, differing only in the index it uses. An index outside 0 to
      // 66 matches no case, so nothing is posted and webViewRebuilt stays false.
      switch (theIndex) {
        case 0:
              // Called on the UI thread, runOnUiThread runs the task at once, so webViewRebuilt is
              // already true when the wait loop is reached and the loop cannot block the thread
              // the task needs. Called from any other thread, the task is queued and this thread
              // waits for it below.
              runOnUiThread(
                      new Runnable() {
                          @Override
                          public void run() {
                              synchronized (this) {
                                  // If the array is gone, the task returns before webViewRebuilt is
                                  // set, so the caller keeps polling.
                                  if (webViews == null) return;
                                  // The old view is destroyed only when one exists, so the first
                                  // load of a slot just builds a new one. It is destroyed before
                                  // setupWebView runs, so only one view per slot is alive at a
                                  // time.
                                  if (webViews[0] != null) destroyWebView(0);
                                  // This only asks the VM to collect. Nothing after it relies on
                                  // the old view's memory having been freed.
                                  System.gc();
                                  setupWebView(0);
                                  // This is set last, after setupWebView has returned. The waiting
                                  // thread therefore goes on to the layer-type step only after the
                                  // slot's new web view has been built.
                                  webViewRebuilt[0] = true;
                              }
                          }
                      }
              );
            break;
        // Same steps as case 0, with index 1. Each later case through 66 repeats them with its own
        // index.
        case 1:
              runOnUiThread(
                      new Runnable() {
                          @Override
                          public void run() {
                              synchronized (this) {
                                  if (webViews == null) return;
                                  if (webViews[1] != null) destroyWebView(1);
                                  System.gc();
                                  setupWebView(1);
                                  webViewRebuilt[1] = true;
                              }
                          }
                      }
              );
            break;
        case 2:
              runOnUiThread(
                      new Runnable() {
                          @Override
                          public void run() {
                              synchronized (this) {
                                  if (webViews == null) return;
                                  if (webViews[2] != null) destroyWebView(2);
                                  System.gc();
                                  setupWebView(2);
                                  webViewRebuilt[2] = true;
                              }
                          }
                      }
              );
            break;
        case 3:
              runOnUiThread(
                      new Runnable() {
                          @Override
                          public void run() {
                              synchronized (this) {
                                  if (webViews == null) return;
                                  if (webViews[3] != null) destroyWebView(3);
                                  System.gc();
                                  setupWebView(3);
                                  webViewRebuilt[3] = true;
                              }
                          }
                      }
              );
            break;
        case 4:
              runOnUiThread(
                      new Runnable() {
                          @Override
                          public void run() {
                              synchronized (this) {
                                  if (webViews == null) return;
                                  if (webViews[4] != null) destroyWebView(4);
                                  System.gc();
                                  setupWebView(4);
                                  webViewRebuilt[4] = true;
                              }
                          }
                      }
              );
            break;
        case 5:
              runOnUiThread(
                      new Runnable() {
                          @Override
                          public void run() {
                              synchronized (this) {
                                  if (webViews == null) return;
                                  if (webViews[5] != null) destroyWebView(5);
                                  System.gc();
                                  setupWebView(5);
                                  webViewRebuilt[5] = true;
                              }
                          }
                      }
              );
            break;
        case 6:
              runOnUiThread(
                      new Runnable() {
                          @Override
                          public void run() {
                              synchronized (this) {
                                  if (webViews == null) return;
                                  if (webViews[6] != null) destroyWebView(6);
                                  System.gc();
                                  setupWebView(6);
                                  webViewRebuilt[6] = true;
                              }
                          }
                      }
              );
            break;
        case 7:
              runOnUiThread(
                      new Runnable() {
                          @Override
                          public void run() {
                              synchronized (this) {
                                  if (webViews == null) return;
                                  if (webViews[7] != null) destroyWebView(7);
                                  System.gc();
                                  setupWebView(7);
                                  webViewRebuilt[7] = true;
                              }
                          }
                      }
              );
            break;
        case 8:
              runOnUiThread(
                      new Runnable() {
                          @Override
                          public void run() {
                              synchronized (this) {
                                  if (webViews == null) return;
                                  if (webViews[8] != null) destroyWebView(8);
                                  System.gc();
                                  setupWebView(8);
                                  webViewRebuilt[8] = true;
                              }
                          }
                      }
              );
            break;
        case 9:
              runOnUiThread(
                      new Runnable() {
                          @Override
                          public void run() {
                              synchronized (this) {
                                  if (webViews == null) return;
                                  if (webViews[9] != null) destroyWebView(9);
                                  System.gc();
                                  setupWebView(9);
                                  webViewRebuilt[9] = true;
                              }
                          }
                      }
              );
            break;
        case 10:
              runOnUiThread(
                      new Runnable() {
                          @Override
                          public void run() {
                              synchronized (this) {
                                  if (webViews == null) return;
                                  if (webViews[10] != null) destroyWebView(10);
                                  System.gc();
                                  setupWebView(10);
                                  webViewRebuilt[10] = true;
                              }
                          }
                      }
              );
            break;
        case 11:
              runOnUiThread(
                      new Runnable() {
                          @Override
                          public void run() {
                              synchronized (this) {
                                  if (webViews == null) return;
                                  if (webViews[11] != null) destroyWebView(11);
                                  System.gc();
                                  setupWebView(11);
                                  webViewRebuilt[11] = true;
                              }
                          }
                      }
              );
            break;
        case 12:
              runOnUiThread(
                      new Runnable() {
                          @Override
                          public void run() {
                              synchronized (this) {
                                  if (webViews == null) return;
                                  if (webViews[12] != null) destroyWebView(12);
                                  System.gc();
                                  setupWebView(12);
                                  webViewRebuilt[12] = true;
                              }
                          }
                      }
              );
            break;
        case 13:
              runOnUiThread(
                      new Runnable() {
                          @Override
                          public void run() {
                              synchronized (this) {
                                  if (webViews == null) return;
                                  if (webViews[13] != null) destroyWebView(13);
                                  System.gc();
                                  setupWebView(13);
                                  webViewRebuilt[13] = true;
                              }
                          }
                      }
              );
            break;
        case 14:
              runOnUiThread(
                      new Runnable() {
                          @Override
                          public void run() {
                              synchronized (this) {
                                  if (webViews == null) return;
                                  if (webViews[14] != null) destroyWebView(14);
                                  System.gc();
                                  setupWebView(14);
                                  webViewRebuilt[14] = true;
                              }
                          }
                      }
              );
            break;
        case 15:
              runOnUiThread(
                      new Runnable() {
                          @Override
                          public void run() {
                              synchronized (this) {
                                  if (webViews == null) return;
                                  if (webViews[15] != null) destroyWebView(15);
                                  System.gc();
                                  setupWebView(15);
                                  webViewRebuilt[15] = true;
                              }
                          }
                      }
              );
            break;
        case 16:
              runOnUiThread(
                      new Runnable() {
                          @Override
                          public void run() {
                              synchronized (this) {
                                  if (webViews == null) return;
                                  if (webViews[16] != null) destroyWebView(16);
                                  System.gc();
                                  setupWebView(16);
                                  webViewRebuilt[16] = true;
                              }
                          }
                      }
              );
            break;
        case 17:
              runOnUiThread(
                      new Runnable() {
                          @Override
                          public void run() {
                              synchronized (this) {
                                  if (webViews == null) return;
                                  if (webViews[17] != null) destroyWebView(17);
                                  System.gc();
                                  setupWebView(17);
                                  webViewRebuilt[17] = true;
                              }
                          }
                      }
              );
            break;
        case 18:
              runOnUiThread(
                      new Runnable() {
                          @Override
                          public void run() {
                              synchronized (this) {
                                  if (webViews == null) return;
                                  if (webViews[18] != null) destroyWebView(18);
                                  System.gc();
                                  setupWebView(18);
                                  webViewRebuilt[18] = true;
                              }
                          }
                      }
              );
            break;
            case 19:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[19] != null) destroyWebView(19);
                                    System.gc();
                                    setupWebView(19);
                                    webViewRebuilt[19] = true;
                                }
                            }
                        }
                );
                break;
            case 20:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[20] != null) destroyWebView(20);
                                    System.gc();
                                    setupWebView(20);
                                    webViewRebuilt[20] = true;
                                }
                            }
                        }
                );
                break;
            case 21:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[21] != null) destroyWebView(21);
                                    System.gc();
                                    setupWebView(21);
                                    webViewRebuilt[21] = true;
                                }
                            }
                        }
                );
                break;
            case 22:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[22] != null) destroyWebView(22);
                                    System.gc();
                                    setupWebView(22);
                                    webViewRebuilt[22] = true;
                                }
                            }
                        }
                );
                break;
            case 23:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[23] != null) destroyWebView(23);
                                    System.gc();
                                    setupWebView(23);
                                    webViewRebuilt[23] = true;
                                }
                            }
                        }
                );
                break;
            case 24:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[24] != null) destroyWebView(24);
                                    System.gc();
                                    setupWebView(24);
                                    webViewRebuilt[24] = true;
                                }
                            }
                        }
                );
                break;
            case 25:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[25] != null) destroyWebView(25);
                                    System.gc();
                                    setupWebView(25);
                                    webViewRebuilt[25] = true;
                                }
                            }
                        }
                );
                break;
            case 26:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[26] != null) destroyWebView(26);
                                    System.gc();
                                    setupWebView(26);
                                    webViewRebuilt[26] = true;
                                }
                            }
                        }
                );
                break;
            case 27:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[27] != null) destroyWebView(27);
                                    System.gc();
                                    setupWebView(27);
                                    webViewRebuilt[27] = true;
                                }
                            }
                        }
                );
                break;
            case 28:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[28] != null) destroyWebView(28);
                                    System.gc();
                                    setupWebView(28);
                                    webViewRebuilt[28] = true;
                                }
                            }
                        }
                );
                break;
            case 29:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[29] != null) destroyWebView(29);
                                    System.gc();
                                    setupWebView(29);
                                    webViewRebuilt[29] = true;
                                }
                            }
                        }
                );
                break;
            case 30:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[30] != null) destroyWebView(30);
                                    System.gc();
                                    setupWebView(30);
                                    webViewRebuilt[30] = true;
                                }
                            }
                        }
                );
                break;
            case 31:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[31] != null) destroyWebView(31);
                                    System.gc();
                                    setupWebView(31);
                                    webViewRebuilt[31] = true;
                                }
                            }
                        }
                );
                break;
            case 32:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[32] != null) destroyWebView(32);
                                    System.gc();
                                    setupWebView(32);
                                    webViewRebuilt[32] = true;
                                }
                            }
                        }
                );
                break;
            case 33:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[33] != null) destroyWebView(33);
                                    System.gc();
                                    setupWebView(33);
                                    webViewRebuilt[33] = true;
                                }
                            }
                        }
                );
                break;
            case 34:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[34] != null) destroyWebView(34);
                                    System.gc();
                                    setupWebView(34);
                                    webViewRebuilt[34] = true;
                                }
                            }
                        }
                );
                break;
            case 35:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[35] != null) destroyWebView(35);
                                    System.gc();
                                    setupWebView(35);
                                    webViewRebuilt[35] = true;
                                }
                            }
                        }
                );
                break;
            case 36:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[36] != null) destroyWebView(36);
                                    System.gc();
                                    setupWebView(36);
                                    webViewRebuilt[36] = true;
                                }
                            }
                        }
                );
                break;
            case 37:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[37] != null) destroyWebView(37);
                                    System.gc();
                                    setupWebView(37);
                                    webViewRebuilt[37] = true;
                                }
                            }
                        }
                );
                break;
            case 38:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[38] != null) destroyWebView(38);
                                    System.gc();
                                    setupWebView(38);
                                    webViewRebuilt[38] = true;
                                }
                            }
                        }
                );
                break;
            case 39:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[39] != null) destroyWebView(39);
                                    System.gc();
                                    setupWebView(39);
                                    webViewRebuilt[39] = true;
                                }
                            }
                        }
                );
                break;
            case 40:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[40] != null) destroyWebView(40);
                                    System.gc();
                                    setupWebView(40);
                                    webViewRebuilt[40] = true;
                                }
                            }
                        }
                );
                break;
            case 41:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[41] != null) destroyWebView(41);
                                    System.gc();
                                    setupWebView(41);
                                    webViewRebuilt[41] = true;
                                }
                            }
                        }
                );
                break;
            case 42:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[42] != null) destroyWebView(42);
                                    System.gc();
                                    setupWebView(42);
                                    webViewRebuilt[42] = true;
                                }
                            }
                        }
                );
                break;
            case 43:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[43] != null) destroyWebView(43);
                                    System.gc();
                                    setupWebView(43);
                                    webViewRebuilt[43] = true;
                                }
                            }
                        }
                );
                break;
            case 44:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[44] != null) destroyWebView(44);
                                    System.gc();
                                    setupWebView(44);
                                    webViewRebuilt[44] = true;
                                }
                            }
                        }
                );
                break;
            case 45:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[45] != null) destroyWebView(45);
                                    System.gc();
                                    setupWebView(45);
                                    webViewRebuilt[45] = true;
                                }
                            }
                        }
                );
                break;
            case 46:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[46] != null) destroyWebView(46);
                                    System.gc();
                                    setupWebView(46);
                                    webViewRebuilt[46] = true;
                                }
                            }
                        }
                );
                break;
            case 47:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[47] != null) destroyWebView(47);
                                    System.gc();
                                    setupWebView(47);
                                    webViewRebuilt[47] = true;
                                }
                            }
                        }
                );
                break;
            case 48:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[48] != null) destroyWebView(48);
                                    System.gc();
                                    setupWebView(48);
                                    webViewRebuilt[48] = true;
                                }
                            }
                        }
                );
                break;
            case 49:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[49] != null) destroyWebView(49);
                                    System.gc();
                                    setupWebView(49);
                                    webViewRebuilt[49] = true;
                                }
                            }
                        }
                );
                break;
            case 50:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[50] != null) destroyWebView(50);
                                    System.gc();
                                    setupWebView(50);
                                    webViewRebuilt[50] = true;
                                }
                            }
                        }
                );
                break;
            case 51:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[51] != null) destroyWebView(51);
                                    System.gc();
                                    setupWebView(51);
                                    webViewRebuilt[51] = true;
                                }
                            }
                        }
                );
                break;
            case 52:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[52] != null) destroyWebView(52);
                                    System.gc();
                                    setupWebView(52);
                                    webViewRebuilt[52] = true;
                                }
                            }
                        }
                );
                break;
            case 53:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[53] != null) destroyWebView(53);
                                    System.gc();
                                    setupWebView(53);
                                    webViewRebuilt[53] = true;
                                }
                            }
                        }
                );
                break;
            case 54:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[54] != null) destroyWebView(54);
                                    System.gc();
                                    setupWebView(54);
                                    webViewRebuilt[54] = true;
                                }
                            }
                        }
                );
                break;
            case 55:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[55] != null) destroyWebView(55);
                                    System.gc();
                                    setupWebView(55);
                                    webViewRebuilt[55] = true;
                                }
                            }
                        }
                );
                break;
            case 56:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[56] != null) destroyWebView(56);
                                    System.gc();
                                    setupWebView(56);
                                    webViewRebuilt[56] = true;
                                }
                            }
                        }
                );
                break;
            case 57:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[57] != null) destroyWebView(57);
                                    System.gc();
                                    setupWebView(57);
                                    webViewRebuilt[57] = true;
                                }
                            }
                        }
                );
                break;
            case 58:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[58] != null) destroyWebView(58);
                                    System.gc();
                                    setupWebView(58);
                                    webViewRebuilt[58] = true;
                                }
                            }
                        }
                );
                break;
            case 59:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[59] != null) destroyWebView(59);
                                    System.gc();
                                    setupWebView(59);
                                    webViewRebuilt[59] = true;
                                }
                            }
                        }
                );
                break;
            case 60:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[60] != null) destroyWebView(60);
                                    System.gc();
                                    setupWebView(60);
                                    webViewRebuilt[60] = true;
                                }
                            }
                        }
                );
                break;
            case 61:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[61] != null) destroyWebView(61);
                                    System.gc();
                                    setupWebView(61);
                                    webViewRebuilt[61] = true;
                                }
                            }
                        }
                );
                break;
            case 62:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[62] != null) destroyWebView(62);
                                    System.gc();
                                    setupWebView(62);
                                    webViewRebuilt[62] = true;
                                }
                            }
                        }
                );
                break;
            case 63:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[63] != null) destroyWebView(63);
                                    System.gc();
                                    setupWebView(63);
                                    webViewRebuilt[63] = true;
                                }
                            }
                        }
                );
                break;
            case 64:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[64] != null) destroyWebView(64);
                                    System.gc();
                                    setupWebView(64);
                                    webViewRebuilt[64] = true;
                                }
                            }
                        }
                );
                break;
            case 65:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[65] != null) destroyWebView(65);
                                    System.gc();
                                    setupWebView(65);
                                    webViewRebuilt[65] = true;
                                }
                            }
                        }
                );
                break;
            case 66:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[66] != null) destroyWebView(66);
                                    System.gc();
                                    setupWebView(66);
                                    webViewRebuilt[66] = true;
                                }
                            }
                        }
                );
                break;
        }
        // wait until the UI thread has rebuilt the web view
        while (!webViewRebuilt[theIndex]) {
            try {
                // This polls every 50 ms. An interrupt is swallowed and the loop resumes, so
                // interrupting the calling thread does not end the wait.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // do nothing
            }
        }
        // View.setLayerType exists from API level 11, which this check admits as any sdkVersion
        // above 10. The method is looked up by reflection so that no direct reference to it is
        // needed on older versions.
        if (sdkVersion > 10) {
            try {
                // The lookup needs the exact signature (int, Paint). A missing method, a null web
                // view in this slot, or a failed invoke all land in the catch below, and the
                // reload still finishes.
                Method mySetLayerTypeMethod = webViews[theIndex].getClass().getMethod("setLayerType", new Class[]{int.class, Paint.class});
                // This asks for a software layer and passes no Paint.
                mySetLayerTypeMethod.invoke(webViews[theIndex], new Object[]{WebView.LAYER_TYPE_SOFTWARE, null});
            } catch (Exception e) {
                // setLayerType may not exist on this version
            }
        }
        // The flag is set again after the rebuild, so the slot is stale when this method returns
        // whatever changed it in between.
        stale[theIndex] = true;
    }
    /**
     * Sizes in dp; each is multiplied by density before use as pixels.
     */
    private static final int TEXT_W1 = 122;
    private static final int TEXT_W2 = 102;
    private static final int TEXT_H1 = 16;
    private static final int TEXT_H2 = 14;
    private static final int THUMB_H = 32;
    private static final int BTN_W = 40;
    private static final int BTN_H = 40;
    private static final int TITLE_H0 = 7;
    /**
     * Section sizes used by removeFavoriteAtRow to map menu positions to favorite indexes.
     */
    public static int firstSectionSize = 67;
    public static int maxMenuEntries = 100;
    public static int secondSectionSize = 56;
    public int leftWidth;
    public LinearLayout topBar;
    public int extraSetting;
    public int[] slotOptions;
    public int[] slotSettings;
    public int[] slotValues;
    public String[][] pageTitles;
    public String[][] pageTexts;
    public int bottomHeight;
    public float scaleFactor;
	public Button closeButton;
    public String[] favoriteCodes;
    public double[] favoriteLatitudes;
    public double[] favoriteLongitudes;
    public int topRowHeight;
    public int middleRowHeight;
    public int bottomRowHeight;
    public int secondCellHeight;
    public int savedPosition;
    public int savedOffset;
    public int savedWidth;
    public int savedHeight;
    public boolean firstStart;
    public int startCount;
    public int[] itemCodes;
    public String[] menuEntryKeys;
    public boolean deleteMode;

    // Reuses the cached result when it is at most 15 minutes old; otherwise fetches again.
    public boolean reuseOrFetchSlot42(int i, String url, int outSuffix) {
        // Index 42 is the type this method handles; fetchTimes[type][0] is null until that type
        // has been fetched, so a first call always loads.
        if (fetchTimes[42][0] != null) {
            long diff = (now.getTime().getTime() - fetchTimes[42][0].getTime().getTime()) / 1000;
            // The cast binds before the division, so this is whole minutes rounded down: 959
            // seconds gives 15 and reuses the cache, 960 gives 16 and fetches. A clock set back
            // gives a negative age, which also reuses.
            int minutes = (int) diff / 60;
            if (minutes > 15) {
                return openRainForecastPage(i, outSuffix);
            }
            // Cache hit: the slot is marked for redraw from the stored data and no load starts;
            // true matches what the fetch path returns.
            stale[42] = false;
            pendingFlags[i] = 1;
            dataChanged = true;
            return true;
        }
        return openRainForecastPage(i, outSuffix);
    }
    public void showMyMenuList() {
        ListItem sep = new ListItem();
        sep.setLabel("戻る");
        sep.setText("戻る");
        setItem(0, sep);
        // Row 0 is always the fixed label row, so entry i is placed at row i+1. The loop stops at
        // the first -1 in myMenuPages or after maxMenuEntries entries.
        int i=0;
        while (i<maxMenuEntries && myMenuPages[i]!=-1){
            ListItem idx = new ListItem();
            idx.setLabel(menuTitles[ myMenuPages[i] ]);
            idx.setText(menuTitles[ myMenuPages[i] ]);
            i++;
            setItem(i, idx);
        }
        // Keeps the label row plus i entries, dropping rows left from a longer list: 3 entries
        // keep rows 0..3. With no entries only row 0 stays.
        truncateEntries(i+1);
        listAdapter.notifyDataSetChanged();
        listView.invalidate();
        listView.invalidateViews();
        listView.setSelectionAfterHeaderView();
    }
public boolean fetchThunderZoom9(int outSuffix, int lineIdx) {
    String u = "https://www.jma.go.jp/bosai/nowc/#zoom:9/lat:" + latitude + "/lon:" + longitude + "/colordepth:normal/elements:thns";
    startLoad(20, outSuffix, u, lineIdx);
    return true;
}

    public void clearItemAt(int idxPart){
        if (displayMode == 0) {
            // The list has a fixed first row, so the row number is one past the entry index.
            removeFavoriteAtRow(idxPart-1);
            deleteMode = false;
            listView.invalidateViews();
        } else {
            removeMyMenuEntryAt(idxPart-1);
            deleteMode = false;
            listView.invalidateViews();
        }
    }

    public boolean reuseOrFetchSlot43(int i, String url, int outSuffix) {
        if (fetchTimes[43][0] != null) {
            long diff = (now.getTime().getTime() - fetchTimes[43][0].getTime().getTime()) / 1000;
            int minutes = (int) diff / 60;
            if (minutes > 15) {
                return openHazardMap(i, outSuffix);
            }
            stale[43] = false;
            pendingFlags[i] = 1;
            dataChanged = true;
            return true;
        }
        return openHazardMap(i, outSuffix);
    }
public boolean fetchThunderZoom5(int outSuffix, int lineIdx) {
    String u = "https://www.jma.go.jp/bosai/nowc/#zoom:5/lat:" + latitude + "/lon:" + longitude + "/colordepth:normal/elements:thns";
    startLoad(4, outSuffix, u, lineIdx);
    return true;
}

    // Maps a menu position to its favorite index, then clears that favorite.
    public void removeFavoriteAtRow(int idxPart) {
        // Turns a menu position into a favorite index across three ranges. With firstSectionSize
        // 67 and secondSectionSize 56, positions 5..7 give 0..2, 71..80 give 3..12, and 137 gives
        // 13. Positions outside all three ranges are used as the index unchanged.
        if(5 <= idxPart && idxPart < 8) {
            idxPart = idxPart-5;
        } else if (firstSectionSize+4 <= idxPart && idxPart < firstSectionSize+14) {
            idxPart = idxPart-firstSectionSize;
            idxPart= idxPart-1;
        } else if (firstSectionSize+secondSectionSize+14 <= idxPart ) {
            idxPart = idxPart-firstSectionSize-secondSectionSize;
            idxPart= idxPart-1;
        }
        favoriteCodes[idxPart]="";
        cityLabels[idxPart]="";
        favoriteLatitudes[idxPart]=0.0;
        favoriteLongitudes[idxPart]=0.0;
        // Saves before rebuilding so the rebuilt menu matches what was stored.
        saveFavorites(false);
        buildMenuList();
    }

    public boolean reuseOrFetchSlot4(int i, String url, int outSuffix) {
        if (fetchTimes[4][0] != null) {
            long diff = (now.getTime().getTime() - fetchTimes[4][0].getTime().getTime()) / 1000;
            int minutes = (int) diff / 60;
            if (minutes > 15) {
                // The first argument reaches startLoad as the slot, so the parameter names in
                // fetchThunderZoom5 do not match their roles. Type 4 here matches the
                // fetchTimes[4] check above.
                return fetchThunderZoom5(i, outSuffix);
            }
            stale[4] = false;
            pendingFlags[i] = 1;
            dataChanged = true;
            return true;
        }
        return fetchThunderZoom5(i, outSuffix);
    }

    public final void onLeftButtonClick(Activity activity, View view) {
        removeOverlayViews(activity);
    }
    public boolean fetchTornadoZoom9(int outSuffix, int lineIdx) {
        String u = "https://www.jma.go.jp/bosai/nowc/#zoom:9/lat:" + latitude + "/lon:" + longitude + "/colordepth:normal/elements:trns";
        startLoad(21, outSuffix, u, lineIdx);
        return true;
    }


    public void removeMyMenuEntryAt(int idxPart0) {
        int j;
        // Shifts later entries left over the removed one. The loop exits with j at
        // maxMenuEntries-1, and that last cell is set to -1 so the list stays -1-terminated for
        // showMyMenuList. idxPart0 must be in 0..maxMenuEntries-1.
        for(j=idxPart0; j<maxMenuEntries-1; j++) {
            myMenuPages[j]=myMenuPages[j+1];
        }
        myMenuPages[j]=-1;
        saveMenuFile(false);
        showMyMenuList();
    }

    /**
     * Unlike the left button, this also shows an interstitial after the overlay is removed.
     */
    public final void onOverlayBackgroundClick(Activity activity, View view) {
        removeOverlayViews(activity);
        showInterstitialAd();
    }

    public boolean reuseOrFetchSlot20(int i, String url, int outSuffix) {
        if (fetchTimes[20][0] != null) {
            long diff = (now.getTime().getTime() - fetchTimes[20][0].getTime().getTime()) / 1000;
            int minutes = (int) diff / 60;
            if (minutes > 15) {
                // fetchThunderZoom9 loads as type 20, the same index this method checks in
                // fetchTimes and stale.
                return fetchThunderZoom9(i, outSuffix);
            }
            stale[20] = false;
            pendingFlags[i] = 1;
            dataChanged = true;
            return true;
        }
        return fetchThunderZoom9(i, outSuffix);
    }

    /**
     * Builds the whole screen. Every view added here must have no parent on entry, since adding a
     * view that already has one throws.
     */
    public synchronized void buildUi() {
        if (destroyed) return;

        // Sizes must be current before any layout params are built from the fields below.
        updateScreenSize();

        useAltLayout=false;
        // In view mode 1 the web view replaces the whole screen and none of the layout below is
        // built.
        if (viewMode==1 && webView != null) {
            setContentView(webView);
            return;
        }

        rebuildLayout();
        computeLayoutSizes();
        ensureAdContainer(bannerWidth, bannerHeight);
        computeLayout(true);
        computePaneTargets();
        refreshSlotViews();

        for (int idx=0; idx<slotCount+1; idx++) {
            // With locationViewLayout only slot 0 is filled; otherwise only slots 1..slotCount are.
            if ((idx == 0 && locationViewLayout==true) || (idx != 0 && locationViewLayout==false)) {
                int slotIdx = slotIndexes[idx];
                // A negative slot index means the position is empty; only type-0 slots draw a
                // bitmap here.
                if (slotIdx >= 0 && slotTypes[slotIdx]==0) {
                    Bitmap mainBmp = slotBitmaps[slotIdx][0];
                    if (mainBmp != null) {
                        // Bitmap size scaled by density, e.g. 100x80 at density 3 gives 300x240
                        // pixels.
                        int w = (int)(slotBitmaps[slotIdx][0].getWidth() * density);
                        int h = (int)(slotBitmaps[slotIdx][0].getHeight() * density);
                        setPageContentSize(idx, slotIdx, w, h);
                        // Clears the frame first so the page view is not added to it a second
                        // time.
                        pageContainers[idx].removeAllViews();
                        pageContainers[idx].addView(slotViews[idx],pageViewWidths[idx],pageViewHeights[idx]);
                        slotViews[idx].updateLayout();
                        slotViews[idx].setBitmap(idx, slotIdx, slotBitmaps[slotIdx][0]);
                    }
                    backButtons[idx].setVisibility(View.INVISIBLE);
                    if (locationViewLayout==true) {
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int)(32 * density), (int)(32 * density));
                        // For the ALIGN_PARENT rules RelativeLayout only checks for a nonzero
                        // value, so 50 and the 50+i, 1050+i… values below act as TRUE and name no
                        // view.
                        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 50);
                        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 50);
                        // A view that already has a parent cannot be added again, so the close
                        // button is detached from wherever the last build put it.
                        ViewGroup prev = (ViewGroup) locationViewCloseButton.getParent();
                        if (prev != null) prev.removeView(locationViewCloseButton);
                        pageContainers[0].addView(locationViewCloseButton,lp);
                        locationViewCloseButton.setVisibility(View.VISIBLE);
                        locationViewCloseButton.bringToFront();
                    }
                }
            }
        }
        if (locationViewLayout==true) updateSlotPosition(0);
        for(int i=1; i<slotCount+1; i++) {
            updateSlotPosition(i);
        }
        if (locationViewLayout==true) {
        extraPanelMode=0;
        cardLayout.setOrientation(LinearLayout.VERTICAL);
        cardLayout.setGravity(Gravity.BOTTOM | Gravity.RIGHT);

        // Slot 0 takes the whole card area; slots 1..6 stay attached at zero size. Indexes 0..6
        // are fixed, so at least seven card containers and frames are required.
        cardLayout.addView(cardContainers[0], screenWidth, bottomHeight);
        cardContainers[0].addView(pageContainers[0], screenWidth, bottomHeight);
        cardContainers[1].addView(pageContainers[1], 0, 0);
        cardContainers[2].addView(pageContainers[2], 0, 0);
        cardContainers[3].addView(pageContainers[3], 0, 0);
        cardContainers[4].addView(pageContainers[4], 0, 0);
        cardContainers[5].addView(pageContainers[5], 0, 0);
        cardContainers[6].addView(pageContainers[6], 0, 0);
        } else {
        extraPanelMode=1;
        cardContainers[0].addView(pageContainers[0], screenWidth, bottomHeight);
        // Modes 2 and 3 stack slots 1 and 2; modes 0 and 1 put them side by side.
        if(layoutMode>=2) {
            bottomLeftLayout.setOrientation(LinearLayout.VERTICAL);
        } else {
            bottomLeftLayout.setOrientation(LinearLayout.HORIZONTAL);
        }
        bottomLeftLayout.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
            bottomLeftLayout.addView(cardContainers[1], leftWidth, topRowHeight);
            bottomLeftLayout.addView(cardContainers[2], leftWidth, secondCellHeight);
        cardContainers[1].addView(pageContainers[1], leftWidth, topRowHeight);
        cardContainers[2].addView(pageContainers[2], leftWidth, secondCellHeight);
        bottomMidLayout.setOrientation(LinearLayout.HORIZONTAL);
        bottomMidLayout.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
            bottomMidLayout.addView(cardContainers[3], leftWidth, middleRowHeight);
            bottomMidLayout.addView(cardContainers[4], leftWidth, middleRowHeight);
        cardContainers[3].addView(pageContainers[3], leftWidth, middleRowHeight);
        cardContainers[4].addView(pageContainers[4], leftWidth, middleRowHeight);
        bottomRightLayout.setOrientation(LinearLayout.HORIZONTAL);
        bottomRightLayout.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
            bottomRightLayout.addView(cardContainers[5], leftWidth, bottomRowHeight);
            bottomRightLayout.addView(cardContainers[6], leftWidth, bottomRowHeight);
        cardContainers[5].addView(pageContainers[5], leftWidth, bottomRowHeight);
        cardContainers[6].addView(pageContainers[6], leftWidth, bottomRowHeight);

        cardLayout.setOrientation(LinearLayout.VERTICAL);
        cardLayout.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        LinearLayout.LayoutParams modifiedParams1 = new LinearLayout.LayoutParams(0, 0, 1.0f);
        LinearLayout.LayoutParams modifiedParams2 = new LinearLayout.LayoutParams(0, 0, 1.0f);
        LinearLayout.LayoutParams modifiedParams3 = new LinearLayout.LayoutParams(0, 0, 1.0f);

        // Mode 0 shows three rows, mode 1 two, and modes 2 and 3 one row at full card height;
        // hidden rows stay attached at 0x0. Any other mode adds no row to cardLayout.
        switch (layoutMode) {
            case 0:
                cardLayout.addView(bottomLeftLayout, screenWidth, topRowHeight);
                cardLayout.addView(bottomMidLayout, screenWidth, middleRowHeight);
                cardLayout.addView(bottomRightLayout, screenWidth, bottomRowHeight);
                break;
            case 1:
                cardLayout.addView(bottomLeftLayout, screenWidth, topRowHeight);
                cardLayout.addView(bottomMidLayout, screenWidth, middleRowHeight);
                cardLayout.addView(bottomRightLayout, 0, 0);
                break;
            case 2:
                cardLayout.addView(bottomLeftLayout, screenWidth, bottomHeight);
                cardLayout.addView(bottomMidLayout, 0, 0);
                cardLayout.addView(bottomRightLayout, 0, 0);
                break;
            case 3:
                cardLayout.addView(bottomLeftLayout, screenWidth, bottomHeight);
                cardLayout.addView(bottomMidLayout, 0, 0);
                cardLayout.addView(bottomRightLayout, 0, 0);
                break;
        }
        }


        buttonRowOne.setOrientation(LinearLayout.HORIZONTAL);
        buttonRowOne.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        // Splits the width left of the list 1:3 and 2:3, each one third of 100 dp high. With
        // screenWidth 1080, listWidth 100 and density 3: 780 pixels gives 260 and 520, height
        // 300/3 = 100.
        LinearLayout.LayoutParams child1Params = new LinearLayout.LayoutParams((screenWidth-(int)(listWidth*density))/3, (int)(100*density) /3, 1.0f);
        LinearLayout.LayoutParams child2Params = new LinearLayout.LayoutParams((screenWidth-(int)(listWidth*density))*2/3, (int)(100*density)/3, 1.0f);
        child1Params.setMargins(0, 0, 0, 0);
        child2Params.setMargins(0, 0, 0, 0);
        settingsButton.setLayoutParams(child1Params);
        statusText.setLayoutParams(child2Params);
        settingsButton.setPadding(0,0,0,0);
        statusText.setPadding(0, 0, 0, 0);
        buttonRowOne.addView(settingsButton);
        buttonRowOne.addView(statusText);

        buttonRowTwo.setOrientation(LinearLayout.HORIZONTAL);
        buttonRowTwo.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        LinearLayout.LayoutParams child1Params2 = new LinearLayout.LayoutParams((screenWidth-(int)(listWidth*density))/3, (int)(100*density) /3, 1.0f);
        LinearLayout.LayoutParams child2Params2 = new LinearLayout.LayoutParams((screenWidth-(int)(listWidth*density))*2/3, (int)(100*density) /3, 1.0f);
        child1Params2.setMargins(0, 0, 0, 0);
        child2Params2.setMargins(0, 0, 0, 0);
        locationButton.setLayoutParams(child1Params2);
        reloadButton.setLayoutParams(child2Params2);
        locationButton.setPadding(0,0,0,0);
        reloadButton.setPadding(0, 0, 0, 0);
        buttonRowTwo.addView(locationButton);
        buttonRowTwo.addView(reloadButton);


        buttonRowThree.setOrientation(LinearLayout.HORIZONTAL);
        buttonRowThree.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        // Button 0 gets two shares and each visible slot button one, out of slotCount+2 shares.
        // With 780 pixels and slotCount 3: 312 for button 0 and 156 for each slot.
        LinearLayout.LayoutParams child1Params3 = new LinearLayout.LayoutParams((screenWidth-(int)(listWidth*density))*2/(slotCount+2), (int)(100*density) /3, 1.0f);
        LinearLayout.LayoutParams child2Params3 = new LinearLayout.LayoutParams((screenWidth-(int)(listWidth*density))/(slotCount+2), (int)(100*density) /3, 1.0f);
        LinearLayout.LayoutParams child3Params3 = new LinearLayout.LayoutParams(0, 0, 1.0f);
        child1Params3.setMargins(0, 0, 0, 0);
        child2Params3.setMargins(0, 0, 0, 0);
        child3Params3.setMargins(0, 0, 0, 0);
        // Slot buttons past slotCount are hidden and below get zero size.
        for(int i=1; i<panelCount; i++) {
            if (i < slotCount + 1) {
                slotButtons[i].setVisibility(View.VISIBLE);
            } else {
                slotButtons[i].setVisibility(View.GONE);
            }
        }
        slotButtons[0].setLayoutParams(child1Params3);
        for(int i=1; i<slotCount+1; i++) {
          slotButtons[i].setLayoutParams(child2Params3);
        }
        for(int i=slotCount+1; i<panelCount; i++) {
          slotButtons[i].setLayoutParams(child3Params3);
        }
        for(int i=1; i<panelCount; i++) {
            slotButtons[i].setPadding(0,0,0,0);
            buttonRowThree.addView(slotButtons[i]);
        }
        // Button 0 is added after the slot buttons, so it sits at the right end of the row.
        slotButtons[0].setPadding(0,0,0,0);
        buttonRowThree.addView(slotButtons[0]);



        buttonPanel.setOrientation(LinearLayout.VERTICAL);
        buttonPanel.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        // The three button rows share one width and stack to 100 dp in all, matching controlArea's
        // height.
        LinearLayout.LayoutParams child1Params5 = new LinearLayout.LayoutParams((screenWidth-(int)(listWidth*density)), (int)(100*density) /3, 1.0f);
        buttonRowOne.setLayoutParams(child1Params5);
        buttonRowTwo.setLayoutParams(child1Params5);
        buttonRowThree.setLayoutParams(child1Params5);
        buttonPanel.addView(buttonRowOne);
        buttonPanel.addView(buttonRowTwo);
        buttonPanel.addView(buttonRowThree);

        controlArea.setOrientation(LinearLayout.HORIZONTAL);
        controlArea.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        // The button panel and the list share the row: the list gets listWidth dp and the panel
        // the rest.
        LinearLayout.LayoutParams child1Params6 = new LinearLayout.LayoutParams((screenWidth-(int)(listWidth*density)), (int)(100*density), 1.0f);
        LinearLayout.LayoutParams child4Params6 = new LinearLayout.LayoutParams((int)((listWidth*density)), (int)(100*density), 1.0f);
        buttonPanel.setLayoutParams(child1Params6);
        listView.setLayoutParams(child4Params6);
        controlArea.addView(buttonPanel);
        controlArea.addView(listView);
        topBar.setOrientation(LinearLayout.VERTICAL);
        topBar.setGravity(Gravity.TOP | Gravity.LEFT);


        // Top to bottom: ad area, card area, then the 100 dp button and list row.
        topBar.addView(adContainer, screenWidth, adHeightA);
        topBar.addView(cardLayout, screenWidth, bottomHeight);
        topBar.addView(controlArea, screenWidth, (int)(100*density));

        for(int i=0; i<panelCount; i++) {



            // Each slot holds a text block of TEXT_W1 dp by the slot's own height plus TITLE_H0
            // dp; the title is pushed down by the same TITLE_H0.
            RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams((int)(TEXT_W1*density),
                    (int)((slotHeights[i]+TITLE_H0)*density));
            containerParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 50 + i);
            containerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 50 + i);
            slotContainers[i].setLayoutParams(containerParams);


            cardContainers[i].addView(slotContainers[i]);

            LinearLayout.LayoutParams containerParams2 = new LinearLayout.LayoutParams((int)(TEXT_W1*density),
                    (int)((slotHeights[i]+TITLE_H0)*density));
            cellInners[i].setLayoutParams(containerParams2);

            slotContainers[i].addView(cellInners[i]);
            LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            lp1.setMargins((int)(2*density),(int)(TITLE_H0*density),0,0);
            slotTitles[i].setLayoutParams(lp1);

            cellInners[i].addView(slotTitles[i]);
            // Value panel pinned to the bottom-right corner with a 2 dp inset.
            RelativeLayout.LayoutParams containerParams3 = new RelativeLayout.LayoutParams((int)(TEXT_W2 * density), (int)(TEXT_H1*density));
            containerParams3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 50 + i);
            containerParams3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 50+i);
            containerParams3.setMargins(0,0,(int)(density*2),(int)(density*2));
            cardContainers[i].addView(cardPanels[i], containerParams3);

            RelativeLayout.LayoutParams child1Params9 = new RelativeLayout.LayoutParams((int)(100 * density), (int)(TEXT_H2*density));
            child1Params9.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 1050 + i);
            child1Params9.addRule(RelativeLayout.ALIGN_PARENT_TOP, 1050+i);
            cardPanels[i].addView(cellValues[i], child1Params9);

            // The icon, arrow, badge and overlay holders all anchor at the bottom-left and
            // overlap; which one shows depends on the visibility of their buttons.
            RelativeLayout.LayoutParams containerParams4 = new RelativeLayout.LayoutParams((int)(THUMB_H*density),(int)(THUMB_H*density));
            containerParams4.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 50+i);
            containerParams4.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 50+i);
            cardContainers[i].addView(iconLayouts[i], containerParams4);
            RelativeLayout.LayoutParams containerParams4b = new RelativeLayout.LayoutParams((int)(THUMB_H*density),(int)(THUMB_H*density));
            containerParams4b.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 1100+i);
            containerParams4b.addRule(RelativeLayout.ALIGN_PARENT_TOP, 1100+i);
            iconLayouts[i].addView(leftArrows[i], containerParams4b);

            // Twice as wide as one thumb; the right arrow is offset by one thumb width so it sits
            // beside the left-arrow spot.
            RelativeLayout.LayoutParams containerParams5 = new RelativeLayout.LayoutParams((int)(THUMB_H*2*density),(int)(THUMB_H*density));
            containerParams5.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 50+i);
            containerParams5.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 50+i);
            cardContainers[i].addView(bottomLayouts[i], containerParams5);
            RelativeLayout.LayoutParams containerParams5b = new RelativeLayout.LayoutParams((int)(THUMB_H*density), (int)(THUMB_H*density));
            containerParams5b.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 1150 + i);
            containerParams5b.addRule(RelativeLayout.ALIGN_PARENT_TOP, 1150+i);
            containerParams5b.setMargins((int)(THUMB_H*density),0,0,0);
            bottomLayouts[i].addView(rightArrows[i], containerParams5b);


            RelativeLayout.LayoutParams containerParams6b = new RelativeLayout.LayoutParams((int) (BTN_W * density), (int) (BTN_H * density));
            containerParams6b.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 50 + i);
            containerParams6b.addRule(RelativeLayout.ALIGN_PARENT_TOP, 50+i);
            cardContainers[i].addView(actionLayouts[i], containerParams6b);
            RelativeLayout.LayoutParams containerParams6c = new RelativeLayout.LayoutParams((int) (BTN_W * density), (int) (BTN_H * density));
            containerParams6c.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 1200 + i);
            containerParams6c.addRule(RelativeLayout.ALIGN_PARENT_TOP, 1200+i);
            actionLayouts[i].addView(moveButtons[i], containerParams6c);


            RelativeLayout.LayoutParams containerParams7 = new RelativeLayout.LayoutParams((int)(THUMB_H*density),(int)(THUMB_H*density));
            containerParams7.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 50+i);
            containerParams7.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 50+i);
            cardContainers[i].addView(badgeLayouts[i], containerParams7);
            RelativeLayout.LayoutParams containerParams7b = new RelativeLayout.LayoutParams((int)(THUMB_H*density),(int)(THUMB_H*density));
            containerParams7b.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 1250+i);
            containerParams7b.addRule(RelativeLayout.ALIGN_PARENT_TOP, 1250+i);
            badgeLayouts[i].addView(stopButtons[i], containerParams7b);


            RelativeLayout.LayoutParams containerParams8 = new RelativeLayout.LayoutParams((int)(THUMB_H*density),(int)(THUMB_H*density));
            containerParams8.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 50+i);
            containerParams8.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 50+i);
            cardContainers[i].addView(overlayLayouts[i], containerParams8);
            RelativeLayout.LayoutParams containerParams8b = new RelativeLayout.LayoutParams((int)(THUMB_H*density),(int)(THUMB_H*density));
            containerParams8b.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 1300+i);
            containerParams8b.addRule(RelativeLayout.ALIGN_PARENT_TOP, 1300+i);
            overlayLayouts[i].addView(backButtons[i], containerParams8b);


            // Added last, so the centered holder draws above the others in the card.
            RelativeLayout.LayoutParams containerParams10 = new RelativeLayout.LayoutParams((int)(THUMB_H*density),(int)(THUMB_H*density));
            containerParams10.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            cardContainers[i].addView(spinnerFrames[i], containerParams10);
        }
        // Views added in the loop draw over slot 0's close button, so it is raised again.
        if (locationViewLayout==true) {
            locationViewCloseButton.bringToFront();
        }

        rootLayout.addView(topBar);
        setContentView(rootLayout);
        // Keeps the display on while this screen is shown.
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        currentPage=1;
        // Banner views are detached from their parent and dropped, so the next build starts
        // without them.
        if (supportDialogBox != null) {
            ViewGroup p = (ViewGroup) supportDialogBox.getParent();
            if (p != null) p.removeView(supportDialogBox);
            supportDialogBox = null;
        }
        if (supportOverlay != null) {
            ViewGroup p = (ViewGroup) supportOverlay.getParent();
            if (p != null) p.removeView(supportOverlay);
            supportOverlay = null;
        }
        // The dialog is shown only after the new content view is set.
        if (overlayShown==true) {
            showAdRemovalDialog(this);
        }
    }
    public static int totalPageCount = 67;
    public int secondWidth;
    public int selectedEntry;
    public int[] panelStates;
    public int[] entryStates;
    public int[] panelWidths;
    public float displayDensity;
    public int[] panelHeights;
    public int middleWidth;
    public int lastRequestCode;
    public int offsetLeft;
    public int offsetTop;
    public int offsetRight;
    public int offsetBottom;
    public int rowOffset;
    public int menuMode;
    public WebView overlayWebView;
    public double mapScale;
    public double[] coordinates;
    public int[] codeTable;
    public boolean adReady;

    public boolean fetchTornadoZoom5(int panel, int loadMode) {
        String url = "https://www.jma.go.jp/bosai/nowc/#zoom:5/lat:" + latitude
                + "/lon:" + longitude + "/colordepth:normal/elements:trns";
        startLoad(5, panel, url, loadMode);
        return true;
    }

    // Keeps at most 35 entries and drops the incomplete ones.
    public void trimCachedSlot(int slot) {
        int i;
        // Entries 35 and above are cleared first, so the compaction below only scans the kept
        // range.
        for (i = 35; i < ITEMS_PER_SLOT; i++) {
            frameKeys[slot][i] = null;
            frameLabels[slot][i] = null;
            fetchTimes[slot][i] = null;
            Bitmap bmp = slotBitmaps[slot][i];
            if (bmp != null) {
                bmp.recycle();
                slotBitmaps[slot][i] = null;
            }
        }
        entryCounts[slot] = 35;
        for (i = 0; i < entryCounts[slot]; i++) {
            // The first 35 titles and bodies must be non-null. A null one throws here, while an
            // empty one is dropped.
            if (frameKeys[slot][i].isEmpty() || frameLabels[slot][i].isEmpty()
                    || fetchTimes[slot][i] == null || slotBitmaps[slot][i] == null) {
                Bitmap removed = slotBitmaps[slot][i];
                // Shifts every later entry down one place, so the last slot of the kept range ends
                // up vacant and is nulled below.
                int j = i;
                while (j < entryCounts[slot] - 1) {
                    frameKeys[slot][j] = frameKeys[slot][j + 1];
                    frameLabels[slot][j] = frameLabels[slot][j + 1];
                    fetchTimes[slot][j] = fetchTimes[slot][j + 1];
                    slotBitmaps[slot][j] = slotBitmaps[slot][j + 1];
                    j++;
                }
                frameKeys[slot][j] = null;
                frameLabels[slot][j] = null;
                fetchTimes[slot][j] = null;
                slotBitmaps[slot][j] = null;
                // Only the dropped entry's bitmap is freed; the shifted entries still use theirs
                if (removed != null) {
                    removed.recycle();
                }
                entryCounts[slot]--;
                // Revisits the same position, since it now holds the next entry. Without this, two
                // incomplete entries in a row would leave the second one in place.
                i--;
                System.gc();
            }
        }
        System.gc();
    }

    // Reuses the cached page while it is at most 15 minutes old.
    public boolean fetchTornadoZoom5IfStale(int panel, String url, int loadMode) {
        int elapsed;
        if (fetchTimes[5][0] != null) {
            // Whole minutes, truncated. 15 min 59 s is 959 s, which gives 15 and keeps the cache.
            // 16 min 0 s gives 16 and reloads. Elapsed time is measured against now, so it is only
            // as current as that field.
            elapsed = (int) ((now.getTime().getTime() - fetchTimes[5][0].getTime().getTime()) / 1000L) / 60;
            if (elapsed > 15) {
                return fetchTornadoZoom5(panel, loadMode);
            }
            // A cache hit loads nothing. It only marks the page fresh and flags the panel so it is
            // redrawn.
            stale[5] = false;
            pendingFlags[panel] = 1;
            dataChanged = true;
            return true;
        }
        return fetchTornadoZoom5(panel, loadMode);
    }

    public final void onOtherAppsClick(View view) {
        openDeveloperStore();
    }

    public synchronized void updateDisplayState() {
        updateScreenSize();
        // Wider than tall counts as landscape. A square screen takes the portrait path.
        if (screenWidth > screenHeight) {
            buildLayout();
        } else {
            buildUi();
        }
    }

    public boolean openUvIndexPage(int panel, int loadMode) {
        String url = "https://www.data.jma.go.jp/gmd/env/uvindex/index.html?elem=0&area=0&lat="
                + latitude + "&lng=" + longitude + "&zoom=5";
        startLoad(17, panel, url, loadMode);
        return true;
    }

    public void releaseLocationUpdates() {
        // A repeat call finds the manager null and only runs the collection.
        if (locationManager != null) {
            stopNetworkUpdates();
            stopGpsUpdates();
            networkListener = null;
            gpsListener = null;
            locationManager = null;
        }
        System.gc();
    }

    public boolean checkCache21(int panel, String url, int loadMode) {
        int elapsed;
        if (fetchTimes[21][0] != null) {
            elapsed = (int) ((now.getTime().getTime() - fetchTimes[21][0].getTime().getTime()) / 1000L) / 60;
            if (elapsed > 15) {
                return fetchTornadoZoom9(panel, loadMode);
            }
            stale[21] = false;
            pendingFlags[panel] = 1;
            dataChanged = true;
            return true;
        }
        return fetchTornadoZoom9(panel, loadMode);
    }

    public final void onFollowClick(View view) {
        openTwitter();
    }

    public void computePaneTargets() {
        int i = 0;
        while (i < panelCount) {
            int k = 0;
            int s = 0;
            if (useAltLayout) {
                // Panel numbers 0 to 6 are mapped. Any panel at or above 7 would get 0 for both
                // values.
                switch (i) {
                    case 0: k = cardAreaWidth; s = cardAreaHeight; break;
                    case 1: k = card1Width; s = upperCardHeight; break;
                    case 2: k = card2Width; s = lowerCardHeight; break;
                    case 3: k = middleColumnWidth; s = upperCardHeight; break;
                    case 4: k = middleColumnWidth; s = lowerCardHeight; break;
                    case 5: k = rightColumnWidth; s = upperCardHeight; break;
                    case 6: k = rightColumnWidth; s = lowerCardHeight; break;
                }
            } else {
                switch (i) {
                    case 0: k = screenWidth; s = bottomHeight; break;
                    case 1: k = leftWidth; s = topRowHeight; break;
                    case 2: k = leftWidth; s = secondCellHeight; break;
                    case 3: k = leftWidth; s = middleRowHeight; break;
                    case 4: k = leftWidth; s = middleRowHeight; break;
                    case 5: k = leftWidth; s = bottomRowHeight; break;
                    case 6: k = leftWidth; s = bottomRowHeight; break;
                }
            }
            panelWidths[i] = k;
            panelHeights[i] = s;
            i++;
        }
    }

    public boolean openHypocenterMap(int panel, int loadMode) {
        String url = "https://www.jma.go.jp/bosai/map.html#5/" + latitude
                + "/" + longitude + "/&contents=hypo";
        startLoad(64, panel, url, loadMode);
        return true;
    }

    public void destroyWebView(int idx) {
        // Runs on the calling thread and blocks it for about 60 ms in total. clearAllCaches calls
        // this from the UI thread.
        webViews[idx].stopLoading();
        try {
            Thread.sleep(30);
        } catch (InterruptedException e) {
        }
        // The timestamp makes each blank URL different from the last one.
        webViews[idx].loadUrl("about:blank?timestamp=" + new Date().getTime());
        try {
            Thread.sleep(30);
        } catch (InterruptedException e) {
        }

        synchronized (this) {
            int ci = webViewPanels[idx];
            // -1 means the view is not attached to any container. Removal failures are ignored so
            // that teardown still completes.
            if (ci >= 0) {
                try {
                    pageContainers[ci].removeAllViews();
                } catch (Exception e) {
                }
                webViewPanels[idx] = -1;
            }
            webViews[idx].clearHistory();
            webViews[idx].clearCache(true);
            webViews[idx].destroyDrawingCache();
            webViews[idx].setWebViewClient(null);
            webViews[idx].setWebChromeClient(null);
            unregisterForContextMenu(webViews[idx]);
            // Android expects a WebView to be out of the view hierarchy before destroy(), so
            // removal happens first. The slot is left null, and callers must set it up again
            // before reuse.
            webViews[idx].destroy();
            webViews[idx] = null;
        }
    }

    public boolean checkCache17(int panel, String url, int loadMode) {
        int elapsed;
        if (fetchTimes[17][0] != null) {
            elapsed = (int) ((now.getTime().getTime() - fetchTimes[17][0].getTime().getTime()) / 1000L) / 60;
            if (elapsed > 15) {
                return openUvIndexPage(panel, loadMode);
            }
            stale[17] = false;
            pendingFlags[panel] = 1;
            dataChanged = true;
            return true;
        }
        return openUvIndexPage(panel, loadMode);
    }

    public final void onOverlayCloseClick(Activity activity, View view) {
        removeOverlayViews(activity);
    }

    public final void refreshSlot(int slot) {
        synchronized(this) {
            boolean busy;
            // The slot is skipped while its page is loading or animating, so a refresh never
            // restarts work already in progress.
            if (isLoading && lastMenuId == slotIndexes[slot]) {
                busy = true;
            } else if (animating && activeIndex == slotIndexes[slot]) {
                busy = true;
            } else {
                busy = false;
            }
            // After destruction this method does nothing.
            if (!destroyed) {
                if (busy) {
                    return;
                }
                // Night pages are only reassigned. Other pages get their page thread restarted.
                if (!loaderRunning[slotIndexes[slot]]) {
                    startPageThread(slot);
                } else {
                    assignSlot(slot);
                }
            }
        }
    }

    public boolean openSoutenPage(int panel, int loadMode) {
        startLoad(15, panel, "https://www.data.jma.go.jp/gmd/cpd/souten/", loadMode);
        return true;
    }

    public final void removeOverlayViews(Activity activity) {
        if (supportDialogBox != null) {
            ViewGroup parent = (ViewGroup) supportDialogBox.getParent();
            if (parent != null) {
                parent.removeView(supportDialogBox);
            }
            // The fields are nulled, so a repeat call only moves focus. listView must be non-null.
            supportDialogBox = null;
        }
        if (supportOverlay != null) {
            ViewGroup parent = (ViewGroup) supportOverlay.getParent();
            if (parent != null) {
                parent.removeView(supportOverlay);
            }
            supportOverlay = null;
        }
        overlayShown = false;
        listView.requestFocus();
    }

    public boolean checkCache64(int panel, String url, int loadMode) {
        int elapsed;
        if (fetchTimes[64][0] != null) {
            elapsed = (int) ((now.getTime().getTime() - fetchTimes[64][0].getTime().getTime()) / 1000L) / 60;
            if (elapsed > 15) {
                return openHypocenterMap(panel, loadMode);
            }
            stale[64] = false;
            pendingFlags[panel] = 1;
            dataChanged = true;
            return true;
        }
        return openHypocenterMap(panel, loadMode);
    }

    public final void onReviewTaskComplete(ReviewManager callback, Task task) {
        // A failed review request is dropped silently and no review is shown.
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            callback.launchReviewFlow(this, reviewInfo);
        }
    }

    public void allowUniversalAccess(int idx) {
        webViews[idx].getSettings().setAllowUniversalAccessFromFileURLs(true);
        webViews[idx].getSettings().setAllowFileAccessFromFileURLs(true);
    }

    public boolean openBunpuPage(int panel, int loadMode) {
        startLoad(30, panel, "https://www.data.jma.go.jp/obd/bunpu/", loadMode);
        return true;
    }

    public void clearAllCaches() {
        // Stays true while the caches below are being emptied.
        paused = true;
        for (int i = 0; i < totalPageCount; i++) {
            // Keeps the alternate pages of the active page when animationKind is 1.
            if (i == activeIndex && animationKind == 1) continue;
            altPageCounts[i] = 0;
            int j = 0;
            while (j < ITEMS_PER_SLOT) {
                altPageTitles[i][j] = null;
                altFrameKeys[i][j] = null;
                altPageTimes[i][j] = null;
                Bitmap bmp = altPageBitmaps[i][j];
                if (bmp != null) {
                    bmp.recycle();
                    altPageBitmaps[i][j] = null;
                }
                j++;
            }
        }
        // WebView teardown has to happen on the UI thread. When this is called from another
        // thread, it is posted and may finish after paused is cleared.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (int j = 0; j < totalPageCount; j++) {
                    boolean s;
                    if (refreshInProgress[j] && !(lastMenuId == j && animationKind == 1)) continue;
                    if (lastMenuId == j && animationKind != 1) continue;
                    if (j == activeIndex && animationKind == 0) continue;
                    // Only web pages (type 1) are handled here. Data pages (type 0) are handled in
                    // the loop below.
                    if (slotTypes[j] != 1) continue;
                    // The number of on-screen positions checked grows with slotCount: 2, 3, 5 or
                    // 7. slotIndexes must be at least that long.
                    if (slotCount > 4) {
                        s = slotIndexes[0] == j || slotIndexes[1] == j || slotIndexes[2] == j
                            || slotIndexes[3] == j || slotIndexes[4] == j || slotIndexes[5] == j
                            || slotIndexes[6] == j;
                    } else if (slotCount > 2) {
                        s = slotIndexes[0] == j || slotIndexes[1] == j || slotIndexes[2] == j
                            || slotIndexes[3] == j || slotIndexes[4] == j;
                    } else if (slotCount > 1) {
                        s = slotIndexes[0] == j || slotIndexes[1] == j || slotIndexes[2] == j;
                    } else {
                        s = slotIndexes[0] == j || slotIndexes[1] == j;
                    }
                    // Pages still on screen keep their WebView.
                    if (s) continue;
                    if (fetchTimes[j][0] != null) {
                        // Clearing the fetch time forces the next visit to reload instead of
                        // hitting the 15-minute cache.
                        fetchTimes[j][0] = null;
                    }
                    if (webViews[j] != null) {
                        destroyWebView(j);
                        System.gc();
                        // The view is recreated at once, so webViews[j] is non-null again after
                        // teardown.
                        setupWebView(j);
                    }
                }
            }
        });
        for (int i = 0; i < totalPageCount; i++) {
            boolean s;
            if (refreshInProgress[i] && !(lastMenuId == i && animationKind == 1)) continue;
            if (lastMenuId == i && animationKind != 1) continue;
            if (i == activeIndex && animationKind == 0) continue;
            // The same skip rules as the UI-thread pass, applied here to data pages.
            if (slotTypes[i] != 0) continue;
            if (slotCount > 4) {
                s = slotIndexes[0] == i || slotIndexes[1] == i || slotIndexes[2] == i
                    || slotIndexes[3] == i || slotIndexes[4] == i || slotIndexes[5] == i
                    || slotIndexes[6] == i;
                if (s && entryCounts[i] >= 1) {
                    s = true;
                } else {
                    s = false;
                }
            } else if (slotCount > 2) {
                s = slotIndexes[0] == i || slotIndexes[1] == i || slotIndexes[2] == i
                    || slotIndexes[3] == i || slotIndexes[4] == i;
                if (s && entryCounts[i] >= 1) {
                    s = true;
                } else {
                    s = false;
                }
            } else if (slotCount > 1) {
                s = slotIndexes[0] == i || slotIndexes[1] == i || slotIndexes[2] == i;
                if (s && entryCounts[i] >= 1) {
                    s = true;
                } else {
                    s = false;
                }
            } else {
                s = slotIndexes[0] == i || slotIndexes[1] == i;
                if (s && entryCounts[i] >= 1) {
                    s = true;
                } else {
                    s = false;
                }
            }
            // Page 34 also owns overlayBitmap, which is freed only when its first entry is not
            // kept. -1 marks the width as unknown.
            if (i == 34 && !s) {
                if (overlayBitmap != null) {
                    overlayBitmap.recycle();
                    overlayBitmap = null;
                }
                bitmapWidth = -1;
            }
            // An on-screen page with data keeps only its first entry. Every other page is emptied
            // completely.
            int m = s ? 1 : 0;
            entryCounts[i] = m;
            for (int j = m; j < ITEMS_PER_SLOT; j++) {
                frameKeys[i][j] = null;
                frameLabels[i][j] = null;
                fetchTimes[i][j] = null;
                Bitmap bmp = slotBitmaps[i][j];
                if (bmp != null) {
                    bmp.recycle();
                    slotBitmaps[i][j] = null;
                }
            }
        }
        System.gc();
        paused = false;
        if (!cacheClearRequested && preHoneycomb && isLowMemory()) {
            cacheClearRequested = true;
        }
    }

    public boolean checkCache15(int panel, String url, int loadMode) {
        int elapsed;
        if (fetchTimes[15][0] != null) {
            elapsed = (int) ((now.getTime().getTime() - fetchTimes[15][0].getTime().getTime()) / 1000L) / 60;
            if (elapsed > 15) {
                return openSoutenPage(panel, loadMode);
            }
            stale[15] = false;
            pendingFlags[panel] = 1;
            dataChanged = true;
            return true;
        }
        return openSoutenPage(panel, loadMode);
    }

    public final void loadSlotLabel(int slot) {
        try {
            int idx = slotIndexes[slot];
            // Page 12 sets its label through updateEntryView. Any failure, such as an out-of-range
            // index, leaves the label unchanged.
            if (idx != 12) {
                setPageLabel(slot, menuTitles[idx]);
            }
            else {
                updateEntryView(slot, menuTitles[12]);
            }
        }
        catch (Exception e) {
            return;
        }
    }

    public void enableMultipleWindows(int idx) {
        webViews[idx].getSettings().setSupportMultipleWindows(true);
    }

    public boolean openEstimatedIntensityMap(int panel, int loadMode) {
        String url = "https://www.jma.go.jp/bosai/map.html#7/" + latitude
                + "/" + longitude + "/&contents=estimated_intensity_map";
        startLoad(61, panel, url, loadMode);
        return true;
    }
    public int[] positionValues;
    public int swipeLeftPageMovingIndex;

    /**
     * Schedules zoom, title font and ad hiding scripts on the given WebView at fixed delays after
     * the call. Only panel, view and density are read; positionForJson and url do not change the
     * result. new Handler() binds to the calling thread's Looper, so this must run on a thread
     * that has one, normally the main thread. The posted runs are never removed, so they still
     * fire if the slot is reloaded or the activity is finishing.
     */
    public void applyMapStyle(int positionForJson, final int panel, final WebView view, final String url) {
        try {
            // Shrink the page and its map title text when the slot is small; otherwise use the larger title text.
            if ((pageContainers[panel].getWidth() > 0 && panel != 0) || ((float) pageContainers[panel].getWidth() / density < 350f && (float) pageContainers[panel].getHeight() / density < 390f && panel == 0)) {
                // The zoom works out to width in dp divided by 320. For example, a 960 px slot at
                // density 3.0 gives 2880 / 1440 / 2 = 1.0, and a 1080 px slot gives 1.125.
                view.evaluateJavascript("document.body.style.zoom = " + (((float) (pageContainers[panel].getWidth() * 3) / (480.0f * this.density)) / 2.0f) + ";", null);
                // Each pass only restyles title elements that exist when it runs. The passes at 4,
                // 8 and 15 seconds reach titles the page adds or redraws after an earlier pass.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('jmatile-map-title-element'); for(i=0;i<elements.length;i++){ elements[i].style.fontSize = \"5px\"; } })()", null);
                            view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('jmatile-map-title-validtime'); for(i=0;i<elements.length;i++){ elements[i].style.fontSize = \"5px\"; } })()", null);
                        } catch (Exception ignored) {
                        }
                    }
                }, 4000);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('jmatile-map-title-element'); for(i=0;i<elements.length;i++){ elements[i].style.fontSize = \"5px\"; } })()", null);
                            view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('jmatile-map-title-validtime'); for(i=0;i<elements.length;i++){ elements[i].style.fontSize = \"5px\"; } })()", null);
                        } catch (Exception ignored) {
                        }
                    }
                }, 8000);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('jmatile-map-title-element'); for(i=0;i<elements.length;i++){ elements[i].style.fontSize = \"5px\"; } })()", null);
                            view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('jmatile-map-title-validtime'); for(i=0;i<elements.length;i++){ elements[i].style.fontSize = \"5px\"; } })()", null);
                        } catch (Exception ignored) {
                        }
                    }
                }, 15000);

            } else {
                // Same three timed passes as the small layout, but with 12px titles and no zoom
                // change.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('jmatile-map-title-element'); for(i=0;i<elements.length;i++){ elements[i].style.fontSize = \"12px\"; } })()", null);
                            view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('jmatile-map-title-validtime'); for(i=0;i<elements.length;i++){ elements[i].style.fontSize = \"12px\"; } })()", null);
                        } catch (Exception ignored) {
                        }
                    }
                }, 4000);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('jmatile-map-title-element'); for(i=0;i<elements.length;i++){ elements[i].style.fontSize = \"12px\"; } })()", null);
                            view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('jmatile-map-title-validtime'); for(i=0;i<elements.length;i++){ elements[i].style.fontSize = \"12px\"; } })()", null);
                        } catch (Exception ignored) {
                        }
                    }
                }, 8000);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('jmatile-map-title-element'); for(i=0;i<elements.length;i++){ elements[i].style.fontSize = \"12px\"; } })()", null);
                            view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('jmatile-map-title-validtime'); for(i=0;i<elements.length;i++){ elements[i].style.fontSize = \"12px\"; } })()", null);
                        } catch (Exception ignored) {
                        }
                    }
                }, 15000);

            }

            // Hide the page's ad areas repeatedly while it keeps loading.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Each script goes to a separate evaluateJavascript call. If one throws in
                        // the page, for example when getElementById finds nothing, only that
                        // script stops and the others still run. The Java catch does not see these
                        // page-side errors.
                        view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('ad-sp'); for(i=0;i<elements.length;i++){ elements[i].style.setProperty('position', 'absolute', 'important'); elements[i].style.setProperty('width', '0px', 'important'); elements[i].style.setProperty('height', '0px', 'important'); elements[i].style.setProperty('left', '-9999px', 'important'); elements[i].style.setProperty('top', '-9999px', 'important'); elements[i].style.setProperty('display', 'none', 'important'); } })()", null);
                        // The click on 'jma-common-aderase' comes after the loop, so the 'ad-pc'
                        // elements are already hidden even when that element is missing and the
                        // script throws.
                        view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('ad-pc'); for(i=0;i<elements.length;i++){ elements[i].style.setProperty('position', 'absolute', 'important'); elements[i].style.setProperty('width', '0px', 'important'); elements[i].style.setProperty('height', '0px', 'important'); elements[i].style.setProperty('display', 'none', 'important'); } document.getElementById('jma-common-aderase').click(); })()", null);

                        // If 'unitmap-adsarea' is absent, the script fails at the first style
                        // call, and 'unitmap-adcancel' is not clicked on that pass.
                        view.evaluateJavascript("(function(){ var element = document.getElementById('unitmap-adsarea'); element.style.setProperty('position', 'absolute', 'important'); element.style.setProperty('width', '0px', 'important'); element.style.setProperty('height', '0px', 'important'); element.style.setProperty('display', 'none', 'important'); element.style.setProperty('display', 'none', 'important'); document.getElementById('unitmap-adcancel').click(); })()", null);
                        // Sent after the ad areas collapse to zero size, so the page's resize
                        // handlers can lay the map out again in the freed space.
                        view.evaluateJavascript("(function(){ window.dispatchEvent(new Event('resize')); })()", null);

                    } catch (Exception ignored) {
                    }
                }
            }, 500);

            // The later passes repeat the same scripts at 1.5, 3, 6, 10, 15, 30 and 45 seconds. Ad
            // elements inserted after an earlier pass get hidden too. The last pass runs 45
            // seconds after the call, whatever the page has done by then.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('ad-sp'); for(i=0;i<elements.length;i++){ elements[i].style.setProperty('position', 'absolute', 'important'); elements[i].style.setProperty('width', '0px', 'important'); elements[i].style.setProperty('height', '0px', 'important'); elements[i].style.setProperty('left', '-9999px', 'important'); elements[i].style.setProperty('top', '-9999px', 'important'); elements[i].style.setProperty('display', 'none', 'important'); } })()", null);
                        view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('ad-pc'); for(i=0;i<elements.length;i++){ elements[i].style.setProperty('position', 'absolute', 'important'); elements[i].style.setProperty('width', '0px', 'important'); elements[i].style.setProperty('height', '0px', 'important'); elements[i].style.setProperty('display', 'none', 'important'); } document.getElementById('jma-common-aderase').click(); })()", null);

                        view.evaluateJavascript("(function(){ var element = document.getElementById('unitmap-adsarea'); element.style.setProperty('position', 'absolute', 'important'); element.style.setProperty('width', '0px', 'important'); element.style.setProperty('height', '0px', 'important'); element.style.setProperty('display', 'none', 'important'); element.style.setProperty('display', 'none', 'important'); document.getElementById('unitmap-adcancel').click(); })()", null);
                        view.evaluateJavascript("(function(){ window.dispatchEvent(new Event('resize')); })()", null);
                    } catch (Exception ignored) {
                    }
                }
            }, 1500);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('ad-sp'); for(i=0;i<elements.length;i++){ elements[i].style.setProperty('position', 'absolute', 'important'); elements[i].style.setProperty('width', '0px', 'important'); elements[i].style.setProperty('height', '0px', 'important'); elements[i].style.setProperty('left', '-9999px', 'important'); elements[i].style.setProperty('top', '-9999px', 'important'); elements[i].style.setProperty('display', 'none', 'important'); } })()", null);
                        view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('ad-pc'); for(i=0;i<elements.length;i++){ elements[i].style.setProperty('position', 'absolute', 'important'); elements[i].style.setProperty('width', '0px', 'important'); elements[i].style.setProperty('height', '0px', 'important'); elements[i].style.setProperty('display', 'none', 'important'); } document.getElementById('jma-common-aderase').click(); })()", null);

                        view.evaluateJavascript("(function(){ var element = document.getElementById('unitmap-adsarea'); element.style.setProperty('position', 'absolute', 'important'); element.style.setProperty('width', '0px', 'important'); element.style.setProperty('height', '0px', 'important'); element.style.setProperty('display', 'none', 'important'); element.style.setProperty('display', 'none', 'important'); document.getElementById('unitmap-adcancel').click(); })()", null);
                        view.evaluateJavascript("(function(){ window.dispatchEvent(new Event('resize')); })()", null);
                    } catch (Exception ignored) {
                    }
                }
            }, 3000);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('ad-sp'); for(i=0;i<elements.length;i++){ elements[i].style.setProperty('position', 'absolute', 'important'); elements[i].style.setProperty('width', '0px', 'important'); elements[i].style.setProperty('height', '0px', 'important'); elements[i].style.setProperty('left', '-9999px', 'important'); elements[i].style.setProperty('top', '-9999px', 'important'); elements[i].style.setProperty('display', 'none', 'important'); } })()", null);
                        view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('ad-pc'); for(i=0;i<elements.length;i++){ elements[i].style.setProperty('position', 'absolute', 'important'); elements[i].style.setProperty('width', '0px', 'important'); elements[i].style.setProperty('height', '0px', 'important'); elements[i].style.setProperty('display', 'none', 'important'); } document.getElementById('jma-common-aderase').click(); })()", null);

                        view.evaluateJavascript("(function(){ var element = document.getElementById('unitmap-adsarea'); element.style.setProperty('position', 'absolute', 'important'); element.style.setProperty('width', '0px', 'important'); element.style.setProperty('height', '0px', 'important'); element.style.setProperty('display', 'none', 'important'); element.style.setProperty('display', 'none', 'important'); document.getElementById('unitmap-adcancel').click(); })()", null);
                        view.evaluateJavascript("(function(){ window.dispatchEvent(new Event('resize')); })()", null);
                    } catch (Exception ignored) {
                    }
                }
            }, 6000);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('ad-sp'); for(i=0;i<elements.length;i++){ elements[i].style.setProperty('position', 'absolute', 'important'); elements[i].style.setProperty('width', '0px', 'important'); elements[i].style.setProperty('height', '0px', 'important'); elements[i].style.setProperty('left', '-9999px', 'important'); elements[i].style.setProperty('top', '-9999px', 'important'); elements[i].style.setProperty('display', 'none', 'important'); } })()", null);
                        view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('ad-pc'); for(i=0;i<elements.length;i++){ elements[i].style.setProperty('position', 'absolute', 'important'); elements[i].style.setProperty('width', '0px', 'important'); elements[i].style.setProperty('height', '0px', 'important'); elements[i].style.setProperty('display', 'none', 'important'); } document.getElementById('jma-common-aderase').click(); })()", null);

                        view.evaluateJavascript("(function(){ var element = document.getElementById('unitmap-adsarea'); element.style.setProperty('position', 'absolute', 'important'); element.style.setProperty('width', '0px', 'important'); element.style.setProperty('height', '0px', 'important'); element.style.setProperty('display', 'none', 'important'); element.style.setProperty('display', 'none', 'important'); document.getElementById('unitmap-adcancel').click(); })()", null);
                        view.evaluateJavascript("(function(){ window.dispatchEvent(new Event('resize')); })()", null);
                    } catch (Exception ignored) {
                    }
                }
            }, 10000);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('ad-sp'); for(i=0;i<elements.length;i++){ elements[i].style.setProperty('position', 'absolute', 'important'); elements[i].style.setProperty('width', '0px', 'important'); elements[i].style.setProperty('height', '0px', 'important'); elements[i].style.setProperty('left', '-9999px', 'important'); elements[i].style.setProperty('top', '-9999px', 'important'); elements[i].style.setProperty('display', 'none', 'important'); } })()", null);
                        view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('ad-pc'); for(i=0;i<elements.length;i++){ elements[i].style.setProperty('position', 'absolute', 'important'); elements[i].style.setProperty('width', '0px', 'important'); elements[i].style.setProperty('height', '0px', 'important'); elements[i].style.setProperty('display', 'none', 'important'); } document.getElementById('jma-common-aderase').click(); })()", null);

                        view.evaluateJavascript("(function(){ var element = document.getElementById('unitmap-adsarea'); element.style.setProperty('position', 'absolute', 'important'); element.style.setProperty('width', '0px', 'important'); element.style.setProperty('height', '0px', 'important'); element.style.setProperty('display', 'none', 'important'); element.style.setProperty('display', 'none', 'important'); document.getElementById('unitmap-adcancel').click(); })()", null);
                        view.evaluateJavascript("(function(){ window.dispatchEvent(new Event('resize')); })()", null);
                    } catch (Exception ignored) {
                    }
                }
            }, 15000);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('ad-sp'); for(i=0;i<elements.length;i++){ elements[i].style.setProperty('position', 'absolute', 'important'); elements[i].style.setProperty('width', '0px', 'important'); elements[i].style.setProperty('height', '0px', 'important'); elements[i].style.setProperty('left', '-9999px', 'important'); elements[i].style.setProperty('top', '-9999px', 'important'); elements[i].style.setProperty('display', 'none', 'important'); } })()", null);
                        view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('ad-pc'); for(i=0;i<elements.length;i++){ elements[i].style.setProperty('position', 'absolute', 'important'); elements[i].style.setProperty('width', '0px', 'important'); elements[i].style.setProperty('height', '0px', 'important'); elements[i].style.setProperty('display', 'none', 'important'); } document.getElementById('jma-common-aderase').click(); })()", null);

                        view.evaluateJavascript("(function(){ var element = document.getElementById('unitmap-adsarea'); element.style.setProperty('position', 'absolute', 'important'); element.style.setProperty('width', '0px', 'important'); element.style.setProperty('height', '0px', 'important'); element.style.setProperty('display', 'none', 'important'); element.style.setProperty('display', 'none', 'important'); document.getElementById('unitmap-adcancel').click(); })()", null);
                        view.evaluateJavascript("(function(){ window.dispatchEvent(new Event('resize')); })()", null);
                    } catch (Exception ignored) {
                    }
                }
            }, 30000);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('ad-sp'); for(i=0;i<elements.length;i++){ elements[i].style.setProperty('position', 'absolute', 'important'); elements[i].style.setProperty('width', '0px', 'important'); elements[i].style.setProperty('height', '0px', 'important'); elements[i].style.setProperty('left', '-9999px', 'important'); elements[i].style.setProperty('top', '-9999px', 'important'); elements[i].style.setProperty('display', 'none', 'important'); } })()", null);
                        view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('ad-pc'); for(i=0;i<elements.length;i++){ elements[i].style.setProperty('position', 'absolute', 'important'); elements[i].style.setProperty('width', '0px', 'important'); elements[i].style.setProperty('height', '0px', 'important'); elements[i].style.setProperty('display', 'none', 'important'); } document.getElementById('jma-common-aderase').click(); })()", null);

                        view.evaluateJavascript("(function(){ var element = document.getElementById('unitmap-adsarea'); element.style.setProperty('position', 'absolute', 'important'); element.style.setProperty('width', '0px', 'important'); element.style.setProperty('height', '0px', 'important'); element.style.setProperty('display', 'none', 'important'); element.style.setProperty('display', 'none', 'important'); document.getElementById('unitmap-adcancel').click(); })()", null);
                        view.evaluateJavascript("(function(){ window.dispatchEvent(new Event('resize')); })()", null);
                    } catch (Exception ignored) {
                    }
                }
            }, 45000);
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns true when the cached page is reused. Otherwise it returns whatever openBunpuPage
     * returns. The age check always uses slot 30 of fetchTimes, whatever index and position are
     * passed. now must be non-null whenever fetchTimes[30][0] is set.
     */
    public boolean checkCacheExpiry(int index, String url, int position) {
        // Reuse the cached page unless it was fetched more than 15 minutes ago.
        if (fetchTimes[30][0] != null) {
            // This is the elapsed time in whole seconds, rounded toward zero. If now is earlier
            // than the stored fetch time, the value is negative and the page is reused.
            long seconds = (now.getTime().getTime() - fetchTimes[30][0].getTime().getTime()) / 1000;
            // The cast applies to seconds before the division, and the division rounds toward
            // zero. For example, 959 s gives 15 minutes and is reused, while 960 s gives 16 and
            // reloads. So a reload happens only once at least 16 full minutes have passed.
            int minutesDifference = (int) seconds / 60;
            if (minutesDifference > 15) {
                // A reload is handed to openBunpuPage without updating fetchTimes here.
                return openBunpuPage(index, position);
            } else {
                // On reuse, the fetch time is left as it was, so the age keeps counting from the
                // original fetch rather than from this call. index must be within
                // pendingFlags, since it is written without a range check.
                stale[30] = false;
                pendingFlags[index] = 1;
                dataChanged = true;
            }
        } else {
            // If no fetch time has been stored yet, this always takes the same path as an expired
            // page.
            return openBunpuPage(index, position);
        }
        return true;
    }
	public static boolean fyberAdsEnabled;
	public static InterstitialAd adMobInterstitial;
	public int[] slotOrder;
	public int currentIndex;
	public boolean[] slotLoaded;
	public RelativeLayout[] baseLayouts;
	public RelativeLayout[] detailLayouts;
	public int loadMode;
	public int selectedSlot;
	public boolean fyberOnly;
	public String[] areaNames;
	public int interstitialAdMode;
	public AlertDialog exitDialog;
	public boolean exitRequested;
	public String currentCityCode;

	public void requestInterstitial() {

		// Nothing is requested while ads are removed.
		if (adsDisabled) {
			return;
		}

		// The mode is refreshed only when the app's AdManager exists; otherwise the previous value
		// stays.
		AdManager admanager = AroundUsefulWeatherApp.adManager;
		if (admanager != null) {
			interstitialAdMode = admanager.getInterstitialMode();
		}

		// Fyber is requested in both branches. AdMob is loaded only when fyberOnly is false, and
		// on the UI thread.
		if (fyberOnly) {
			Interstitial.request(interstitialSpotId);
		} else {
			Interstitial.request(interstitialSpotId);
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					AdRequest adRequest = new AdRequest.Builder().build();

					// adMobInterstitial stays null until a load succeeds. It is cleared again
					// after a failed load or once the ad is shown.
					InterstitialAd
							.load(AroundUsefulWeatherActivity.this,
									"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
									new InterstitialAdLoadCallback() {
										@Override
										public void onAdLoaded(InterstitialAd interstitialAd) {
											// The adMobInterstitial reference will be null until
											// an ad is loaded.
											adMobInterstitial = interstitialAd;
											interstitialAd
													.setFullScreenContentCallback(
															new FullScreenContentCallback() {
																@Override
																public void onAdDismissedFullScreenContent() {
																}

																@Override
																public void onAdFailedToShowFullScreenContent(AdError adError) {
																	// Called when fullscreen content failed to show.
																	if (fyberAdsEnabled) {

																		// When AdMob fails to show, Fyber is used if
																		// enabled. When no Fyber ad is available, show is
																		// still called and a new request is also made.
																		if (Interstitial.isAvailable(interstitialSpotId)) {
																			Interstitial.show(interstitialSpotId, AroundUsefulWeatherActivity.this);
																		} else {
																			Interstitial.show(interstitialSpotId, AroundUsefulWeatherActivity.this);
																			requestInterstitial();
																		}

																	} else {
																		// Fall back to AdGeneration, then to FIVE
																		setInterstitial(AroundUsefulWeatherActivity.this,
																				new ADGInterstitial(AroundUsefulWeatherActivity.this));
																		getInterstitial(
																				AroundUsefulWeatherActivity.this)
																				.setActivity(AroundUsefulWeatherActivity.this);
																		getInterstitial(
																				AroundUsefulWeatherActivity.this)
																				.setLocationId(
																						getAdUnitId(AroundUsefulWeatherActivity.this));
																		getInterstitial(
																				AroundUsefulWeatherActivity.this)
																				.setAdListener(new ADGInterstitialListener() {
																			@Override
																			public void onClickAd() {
																			}

																			@Override
																			public void onCloseInterstitial() {
																				// Both the AdGeneration and FIVE close callbacks set
																				// interstitialClosed, and nothing here clears it.
																				interstitialClosed = true;
																			}

																			@Override
																			public void onFailedToReceiveAd(ADGConsts.ADGErrorCode error) {
																				// FIVE is tried only when AdConfig does not disable
																				// it and Fyber is off. It is shown on
																				// instance as soon as it loads.
																				if (!AdConfig.fiveAdDisabled && !fyberAdsEnabled) {
																					fiveAd = new FiveAdInterstitial(
																							AroundUsefulWeatherActivity.this,
																							"YOUR_FIVE_SLOT_ID");

																					// ロードリスナーを登録
																					fiveAd.setLoadListener(
																							new FiveAdLoadListener() {
																								// インタースティシャル広告がロード成功
																								@Override
																								public void onFiveAdLoad(
																										FiveAdInterface ad) {
																									// ロード成功
																									fiveAd
																											.show(
																													instance);
																								}

																								// インタースティシャル広告のロード失敗
																								@Override
																								public void onFiveAdLoadError(
																										FiveAdInterface ad,
																										FiveAdErrorCode errorCode) {
																									// ロード失敗
																								}
																							});

																					// イベントリスナーを登録
																					fiveAd.setViewEventListener(
																							new FiveAdViewEventListener() {
																								@Override
																								public void onFiveAdClick(
																										FiveAdInterface ad) {
																								}

																								// インタースティシャル広告を閉じた
																								@Override
																								public void onFiveAdClose(
																										FiveAdInterface ad) {
																									interstitialClosed = true;
																								}

																								@Override
																								public void onFiveAdImpression(
																										FiveAdInterface ad) {
																								}

																								@Override
																								public void onFiveAdPause(
																										FiveAdInterface ad) {
																								}

																								@Override
																								public void onFiveAdRecover(
																										FiveAdInterface ad) {
																								}

																								@Override
																								public void onFiveAdReplay(
																										FiveAdInterface ad) {
																								}

																								@Override
																								public void onFiveAdResume(
																										FiveAdInterface ad) {
																								}

																								@Override
																								public void onFiveAdStall(
																										FiveAdInterface ad) {
																								}

																								@Override
																								public void onFiveAdStart(
																										FiveAdInterface ad) {
																								}

																								@Override
																								public void onFiveAdViewError(
																										FiveAdInterface ad,
																										FiveAdErrorCode errorCode) {
																								}

																								@Override
																								public void onFiveAdViewThrough(
																										FiveAdInterface ad) {
																								}
																							});

																					// 広告を読み込み
																					fiveAd.loadAdAsync();
																				}
																			}

																			@Override
																			public void onReceiveAd() {
																				// The AdGeneration ad is shown as soon as preload
																				// delivers it.
																				getInterstitial(
																						AroundUsefulWeatherActivity.this)
																						.show();
																			}
																		});
																		// Preload comes after setActivity, setLocationId and
																		// setAdListener, so its results reach the listener
																		// above.
																		getInterstitial(
																				AroundUsefulWeatherActivity.this)
																				.preload();
																	}

																}

																@Override
																public void onAdShowedFullScreenContent() {
																	// Called when fullscreen content is shown.
																	// Make sure to set your reference to null so you don't
																	// show it a second time.
																	adMobInterstitial = null;
																}
															});
										}

										@Override
										public void onAdFailedToLoad(LoadAdError loadAdError) {
											// Handle the error
											adMobInterstitial = null;
										}
									});
				}
			});
		}

	}

	public void allowMixedContent(int slot) {
		webViews[slot].getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
	}

	public boolean loadAreaPage(int slot, int reload) {
		// The area code is derived from currentCityCode on every call, and the method always returns
		// true.
		String url = "https://www.jma.go.jp/bosai/#area_type=class20s&area_code="
				+ convertToAreaCode(currentCityCode) + "&pattern=default";
		startLoad(1, slot, url, reload);
		return true;
	}

	public void clearSlot(int slot) {
		try {
			// The icon's animation is stopped, it is hidden and removed from its layout, and its
			// bitmap is dropped before the slot is nulled. Exceptions are ignored so the text
			// reset still runs.
			if (spinnerViews[slot] != null) {
				spinnerViews[slot].clearAnimation();
				spinnerViews[slot].setVisibility(ImageView.GONE);
				spinnerFrames[slot].removeView(spinnerViews[slot]);
				spinnerViews[slot].setImageBitmap(null);
				spinnerViews[slot] = null;
				System.gc();
			}
		} catch (Exception e) {
		}

		try {
			// This shows the first cached body for the slot's mapped index. Any failure, such as
			// an unset index or array, leaves the cell empty instead.
			cellValues[slot].setText(frameLabels[slotIndexes[slot]][0]);
		} catch (Exception e1) {
			try {
				cellValues[slot].setText("");
			} catch (Exception e2) {
			}
		}
		// This runs even when both steps above failed.
		updateSlotPosition(slot);
	}

	public boolean fetchCachedOrLoad(int slot, String url, int reload) {
		int timediff = 0;
		// Entry 61 with no timestamp always leads to opening the map.
		if (fetchTimes[61][0] != null) {
			Calendar lastDate = fetchTimes[61][0];
			// This is the age of entry 61 in seconds, then whole minutes by integer division. 15
			// min 59 s gives 15 and reuses the entry; 16 min 0 s gives 16 and opens the map.
			int diff = (int) ((now.getTime().getTime() - lastDate.getTime()
					.getTime()) / 1000L);
			timediff = (int) (diff / 60);
		} else {
			return openEstimatedIntensityMap(slot, reload);
		}

		// Entry 61 is reused when it was fetched within the last 15 minutes
		if (timediff > 15) {
			return openEstimatedIntensityMap(slot, reload);
		} else {
			// On reuse, nothing is loaded. Entry 61 is marked fresh, the slot is flagged pending
			// and dataChanged is set.
			stale[61] = false;
			pendingFlags[slot] = 1;
			dataChanged = true;
			return true;
		}
	}

	public void showExitDialog() {
		// Reset so each newly shown dialog starts unarmed for the BACK rule in its key listener.
		exitRequested = false;
		if (japaneseText) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("アプリの終了");
			builder.setMessage("周辺便利天気アプリケーションを終了しますか？");
			// ボタン(1つ目)の登録、ボタンのキャプションとクリックリスナーを登録
			builder.setPositiveButton("終了",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,
								int whichButton) {
							exitApp();
						}
					});
			// ボタン(2つ目)の登録
			builder.setNegativeButton("キャンセル",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,
								int whichButton) {
							runOnUiThread(new Runnable() {

								@Override
								public void run() {
									// The null check prevents a second dismiss when both cancel
									// and BACK fire. Focus then returns to listView.
									if (exitDialog != null) {
										exitDialog.dismiss();
										exitDialog = null;
										System.gc();
									}
								}
							});
							listView.requestFocus();
						}
					});

			builder.setOnKeyListener(new DialogInterface.OnKeyListener() {

				@Override
				public boolean onKey(DialogInterface dialog, int keycode,
						KeyEvent event) {
					// The first key event after the dialog opens, of any key and either action,
					// only sets exitRequested and is passed on. Only later BACK down or up events
					// close the dialog and are consumed.
					if (exitRequested
							&& (event.getAction() == KeyEvent.ACTION_DOWN || event
									.getAction() == KeyEvent.ACTION_UP)
							&& keycode == KeyEvent.KEYCODE_BACK) {
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								if (exitDialog != null) {
									exitDialog.dismiss();
									exitDialog = null;
									System.gc();
								}
							}
						});
						listView.requestFocus();
						return true;
					} else {
						exitRequested = true;
					}
					return false;
				}

			});
			// The dialog is stored before show so the cancel button and the key listener can
			// dismiss it.
			exitDialog = builder.create();
			// AlertDialogを表示します
			exitDialog.show();
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Application Exit");
			builder.setMessage("Are you sure you want to exit from this application?");
			// ボタン(1つ目)の登録、ボタンのキャプションとクリックリスナーを登録
			builder.setPositiveButton("Exit",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,
								int whichButton) {
							exitApp();
						}
					});
			// ボタン(2つ目)の登録
			builder.setNegativeButton("Cencel",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,
								int whichButton) {
							runOnUiThread(new Runnable() {

								@Override
								public void run() {
									if (exitDialog != null) {
										exitDialog.dismiss();
										exitDialog = null;
										System.gc();
									}
								}
							});
							listView.requestFocus();
						}
					});

			builder.setOnKeyListener(new DialogInterface.OnKeyListener() {

				@Override
				public boolean onKey(DialogInterface dialog, int keycode,
						KeyEvent event) {
					// Same two-step rule as the Japanese dialog: the first key event arms
					// exitRequested, and later BACK events close the dialog.
					if (exitRequested
							&& (event.getAction() == KeyEvent.ACTION_DOWN || event
									.getAction() == KeyEvent.ACTION_UP)
							&& keycode == KeyEvent.KEYCODE_BACK) {
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								if (exitDialog != null) {
									exitDialog.dismiss();
									exitDialog = null;
									System.gc();
								}
							}
						});
						listView.requestFocus();
						return true;
					} else {
						exitRequested = true;
					}
					return false;
				}

			});
			exitDialog = builder.create();
			// AlertDialogを表示します
			exitDialog.show();
		}
	}
    public int countA5;

	// Wires the D-pad focus order between the list, the city slots and their arrow buttons
	// for the current layout and the arrows that are visible.
	public void updateFocusIds(){
        // Links are only ever set, never cleared, and each visibility is read once per call. Any
        // view the taken branch does not touch keeps its link from an earlier call. This must run
        // again after locationViewLayout, layoutMode or the visibility of any arrow or back button changes,
        // or focus follows the old arrangement.
        if ( locationViewLayout ) {
            settingsButton.setNextFocusLeftId(2131362028);
            listView.setNextFocusRightId(2131362028);
            // Only VISIBLE counts; INVISIBLE and GONE both take the else branch. With the back
            // button shown, left from locationViewCloseButton goes to 2131361984. The back button's own up,
            // right and down then return to 2131362028 and its left goes to 2131362229.
            if ( backButtons[0].getVisibility() == View.VISIBLE ){
                locationViewCloseButton.setNextFocusLeftId(2131361984);
                backButtons[0].setNextFocusRightId(2131362028);
                backButtons[0].setNextFocusUpId(2131362028);
                backButtons[0].setNextFocusLeftId(2131362229);
                backButtons[0].setNextFocusDownId(2131362028);
            } else {
                locationViewCloseButton.setNextFocusLeftId(2131362229);
            }
            // Precedence is bottom arrow, then right arrow, then left arrow. The winning case
            // decides where right from locationViewCloseButton leads. The bottom and left-only cases put one
            // arrow in the path; the right-arrow case chains two before leaving the row.
            if ( leftArrows[0].getVisibility() == View.VISIBLE || rightArrows[0].getVisibility() == View.VISIBLE || stopButtons[0].getVisibility() == View.VISIBLE ) {
                // Bottom arrow shown: right runs locationViewCloseButton → 2131362426 → 2131362017, and its
                // other three directions return to 2131362028. The left and right arrows are not
                // touched in this case and keep older links.
                if ( stopButtons[0].getVisibility() == View.VISIBLE ) {
                    locationViewCloseButton.setNextFocusRightId(2131362426);
                    stopButtons[0].setNextFocusRightId(2131362017);
                    stopButtons[0].setNextFocusUpId(2131362028);
                    stopButtons[0].setNextFocusLeftId(2131362028);
                    stopButtons[0].setNextFocusDownId(2131362028);
                } else if ( rightArrows[0].getVisibility() == View.VISIBLE ) {
                    locationViewCloseButton.setNextFocusRightId(2131362213);
                    leftArrows[0].setNextFocusRightId(2131362236);
                    leftArrows[0].setNextFocusUpId(2131362028);
                    leftArrows[0].setNextFocusLeftId(2131362028);
                    leftArrows[0].setNextFocusDownId(2131362028);
                    rightArrows[0].setNextFocusRightId(2131362017);
                    rightArrows[0].setNextFocusUpId(2131362028);
                    rightArrows[0].setNextFocusLeftId(2131362213);
                    rightArrows[0].setNextFocusDownId(2131362028);
                } else {
                    locationViewCloseButton.setNextFocusRightId(2131362213);
                    leftArrows[0].setNextFocusRightId(2131362017);
                    leftArrows[0].setNextFocusUpId(2131362028);
                    leftArrows[0].setNextFocusLeftId(2131362028);
                    leftArrows[0].setNextFocusDownId(2131362028);
                }
            } else {
                // No arrow shown, so right from locationViewCloseButton skips straight to 2131362017, where
                // every arrow chain above also ends.
                locationViewCloseButton.setNextFocusRightId(2131362017);
            }
        } else {
            // Modes 0 to 3 differ only in N, the number of full rows: 6, 4, 2 and 1. Rows 1 to N
            // get wiring that depends on arrow and back button visibility, and rows N+1 to 6 get a
            // fixed chain. Row N's down and its chain end exit to 2131362017, and the slot row
            // wraps after slot N. settingsButton and slot 0 also depend on N, so all of these move
            // together when N changes.
            switch (layoutMode){
                case 0: {
                    // 2131362489 + N with N = 6 gives 2131362495.
                    settingsButton.setNextFocusLeftId(2131362495);
                    listView.setNextFocusRightId(2131362490);

                    // Row i follows fixed offsets. Up from moveButtons[i] is 2131362488 + i,
                    // except row 1 which uses 2131362231. Down is 2131362490 + i. The back button
                    // target is 2131361984 + i, and arrows and back button return to 2131362489 +
                    // i. For row 1 that gives down 2131362491, back 2131361985 and return
                    // 2131362490.
                    moveButtons[1].setNextFocusUpId(2131362231);
                    // Only a VISIBLE back button is put in the path. Otherwise left from the
                    // delete button reuses its up target, so pressing left never lands on a hidden
                    // view.
                    if ( backButtons[1].getVisibility() == View.VISIBLE ){
                        moveButtons[1].setNextFocusLeftId(2131361985);
                        backButtons[1].setNextFocusRightId(2131362490);
                        backButtons[1].setNextFocusUpId(2131362490);
                        // Row 1's back button goes left to 2131362229, the same id the locationViewLayout
                        // row uses, instead of to an earlier row's id. Later rows use 2131362488 +
                        // i.
                        backButtons[1].setNextFocusLeftId(2131362229);
                        backButtons[1].setNextFocusDownId(2131362490);
                    } else {
                        moveButtons[1].setNextFocusLeftId(2131362231);
                    }
                    moveButtons[1].setNextFocusDownId(2131362491);
                    // Same precedence as the locationViewLayout row. Row i's first target is 2131362426 + i
                    // for a bottom arrow and 2131362213 + i otherwise. The two-arrow chain passes
                    // through 2131362236 + i, giving 2131362427, 2131362214 and 2131362237 for row
                    // 1. The arrow that ends the chain goes right to 2131362490 + i.
                    if ( leftArrows[1].getVisibility() == View.VISIBLE || rightArrows[1].getVisibility() == View.VISIBLE || stopButtons[1].getVisibility() == View.VISIBLE ) {
                        if ( stopButtons[1].getVisibility() == View.VISIBLE ) {
                            moveButtons[1].setNextFocusRightId(2131362427);
                            stopButtons[1].setNextFocusRightId(2131362491);
                            stopButtons[1].setNextFocusUpId(2131362490);
                            stopButtons[1].setNextFocusLeftId(2131362490);
                            stopButtons[1].setNextFocusDownId(2131362490);
                        } else if ( rightArrows[1].getVisibility() == View.VISIBLE ) {
                            moveButtons[1].setNextFocusRightId(2131362214);
                            leftArrows[1].setNextFocusRightId(2131362237);
                            leftArrows[1].setNextFocusUpId(2131362490);
                            leftArrows[1].setNextFocusLeftId(2131362490);
                            leftArrows[1].setNextFocusDownId(2131362490);
                            rightArrows[1].setNextFocusRightId(2131362491);
                            rightArrows[1].setNextFocusUpId(2131362490);
                            rightArrows[1].setNextFocusLeftId(2131362214);
                            rightArrows[1].setNextFocusDownId(2131362490);
                        } else {
                            moveButtons[1].setNextFocusRightId(2131362214);
                            leftArrows[1].setNextFocusRightId(2131362491);
                            leftArrows[1].setNextFocusUpId(2131362490);
                            leftArrows[1].setNextFocusLeftId(2131362490);
                            leftArrows[1].setNextFocusDownId(2131362490);
                        }
                    } else {
                        moveButtons[1].setNextFocusRightId(2131362491);
                    }


                    moveButtons[2].setNextFocusUpId(2131362490);
                    if (backButtons[2].getVisibility() == View.VISIBLE) {
                        moveButtons[2].setNextFocusLeftId(2131361986);
                        backButtons[2].setNextFocusRightId(2131362491);
                        backButtons[2].setNextFocusUpId(2131362491);
                        backButtons[2].setNextFocusLeftId(2131362490);
                        backButtons[2].setNextFocusDownId(2131362491);
                    } else {
                        moveButtons[2].setNextFocusLeftId(2131362490);
                    }
                    moveButtons[2].setNextFocusDownId(2131362492);
                    if ( leftArrows[2].getVisibility() == View.VISIBLE || rightArrows[2].getVisibility() == View.VISIBLE || stopButtons[2].getVisibility() == View.VISIBLE ) {
                        if ( stopButtons[2].getVisibility() == View.VISIBLE ) {
                            moveButtons[2].setNextFocusRightId(2131362428);
                            stopButtons[2].setNextFocusRightId(2131362492);
                            stopButtons[2].setNextFocusUpId(2131362491);
                            stopButtons[2].setNextFocusLeftId(2131362491);
                            stopButtons[2].setNextFocusDownId(2131362491);
                        } else if ( rightArrows[2].getVisibility() == View.VISIBLE ) {
                            moveButtons[2].setNextFocusRightId(2131362215);
                            leftArrows[2].setNextFocusRightId(2131362238);
                            leftArrows[2].setNextFocusUpId(2131362491);
                            leftArrows[2].setNextFocusLeftId(2131362491);
                            leftArrows[2].setNextFocusDownId(2131362491);
                            rightArrows[2].setNextFocusRightId(2131362492);
                            rightArrows[2].setNextFocusUpId(2131362491);
                            rightArrows[2].setNextFocusLeftId(2131362215);
                            rightArrows[2].setNextFocusDownId(2131362491);
                        } else {
                            moveButtons[2].setNextFocusRightId(2131362215);
                            leftArrows[2].setNextFocusRightId(2131362492);
                            leftArrows[2].setNextFocusUpId(2131362491);
                            leftArrows[2].setNextFocusLeftId(2131362491);
                            leftArrows[2].setNextFocusDownId(2131362491);
                        }
                    } else {
                        moveButtons[2].setNextFocusRightId(2131362492);
                    }


                    moveButtons[3].setNextFocusUpId(2131362491);
                    if (backButtons[3].getVisibility() == View.VISIBLE) {
                        moveButtons[3].setNextFocusLeftId(2131361987);
                        backButtons[3].setNextFocusRightId(2131362492);
                        backButtons[3].setNextFocusUpId(2131362492);
                        backButtons[3].setNextFocusLeftId(2131362491);
                        backButtons[3].setNextFocusDownId(2131362492);
                    } else {
                        moveButtons[3].setNextFocusLeftId(2131362491);
                    }
                    moveButtons[3].setNextFocusDownId(2131362493);
                    if ( leftArrows[3].getVisibility() == View.VISIBLE || rightArrows[3].getVisibility() == View.VISIBLE || stopButtons[3].getVisibility() == View.VISIBLE ) {
                        if ( stopButtons[3].getVisibility() == View.VISIBLE ) {
                            moveButtons[3].setNextFocusRightId(2131362429);
                            stopButtons[3].setNextFocusRightId(2131362493);
                            stopButtons[3].setNextFocusUpId(2131362492);
                            stopButtons[3].setNextFocusLeftId(2131362492);
                            stopButtons[3].setNextFocusDownId(2131362492);
                        } else if ( rightArrows[3].getVisibility() == View.VISIBLE ) {
                            moveButtons[3].setNextFocusRightId(2131362216);
                            leftArrows[3].setNextFocusRightId(2131362239);
                            leftArrows[3].setNextFocusUpId(2131362492);
                            leftArrows[3].setNextFocusLeftId(2131362492);
                            leftArrows[3].setNextFocusDownId(2131362492);
                            rightArrows[3].setNextFocusRightId(2131362493);
                            rightArrows[3].setNextFocusUpId(2131362492);
                            rightArrows[3].setNextFocusLeftId(2131362216);
                            rightArrows[3].setNextFocusDownId(2131362492);
                        } else {
                            moveButtons[3].setNextFocusRightId(2131362216);
                            leftArrows[3].setNextFocusRightId(2131362493);
                            leftArrows[3].setNextFocusUpId(2131362492);
                            leftArrows[3].setNextFocusLeftId(2131362492);
                            leftArrows[3].setNextFocusDownId(2131362492);
                        }
                    } else {
                        moveButtons[3].setNextFocusRightId(2131362493);
                    }


                    moveButtons[4].setNextFocusUpId(2131362492);
                    if (backButtons[4].getVisibility() == View.VISIBLE) {
                        moveButtons[4].setNextFocusLeftId(2131361988);
                        backButtons[4].setNextFocusRightId(2131362493);
                        backButtons[4].setNextFocusUpId(2131362493);
                        backButtons[4].setNextFocusLeftId(2131362492);
                        backButtons[4].setNextFocusDownId(2131362493);
                    } else {
                        moveButtons[4].setNextFocusLeftId(2131362492);
                    }
                    moveButtons[4].setNextFocusDownId(2131362494);
                    if ( leftArrows[4].getVisibility() == View.VISIBLE || rightArrows[4].getVisibility() == View.VISIBLE || stopButtons[4].getVisibility() == View.VISIBLE ) {
                        if ( stopButtons[4].getVisibility() == View.VISIBLE ) {
                            moveButtons[4].setNextFocusRightId(2131362430);
                            stopButtons[4].setNextFocusRightId(2131362494);
                            stopButtons[4].setNextFocusUpId(2131362493);
                            stopButtons[4].setNextFocusLeftId(2131362493);
                            stopButtons[4].setNextFocusDownId(2131362493);
                        } else if ( rightArrows[4].getVisibility() == View.VISIBLE ) {
                            moveButtons[4].setNextFocusRightId(2131362217);
                            leftArrows[4].setNextFocusRightId(2131362240);
                            leftArrows[4].setNextFocusUpId(2131362493);
                            leftArrows[4].setNextFocusLeftId(2131362493);
                            leftArrows[4].setNextFocusDownId(2131362493);
                            rightArrows[4].setNextFocusRightId(2131362494);
                            rightArrows[4].setNextFocusUpId(2131362493);
                            rightArrows[4].setNextFocusLeftId(2131362217);
                            rightArrows[4].setNextFocusDownId(2131362493);
                        } else {
                            moveButtons[4].setNextFocusRightId(2131362217);
                            leftArrows[4].setNextFocusRightId(2131362494);
                            leftArrows[4].setNextFocusUpId(2131362493);
                            leftArrows[4].setNextFocusLeftId(2131362493);
                            leftArrows[4].setNextFocusDownId(2131362493);
                        }
                    } else {
                        moveButtons[4].setNextFocusRightId(2131362494);
                    }

                    moveButtons[5].setNextFocusUpId(2131362493);
                    if (backButtons[5].getVisibility() == View.VISIBLE) {
                        moveButtons[5].setNextFocusLeftId(2131361989);
                        backButtons[5].setNextFocusRightId(2131362494);
                        backButtons[5].setNextFocusUpId(2131362494);
                        backButtons[5].setNextFocusLeftId(2131362493);
                        backButtons[5].setNextFocusDownId(2131362494);
                    } else {
                        moveButtons[5].setNextFocusLeftId(2131362493);
                    }
                    moveButtons[5].setNextFocusDownId(2131362495);
                    if ( leftArrows[5].getVisibility() == View.VISIBLE || rightArrows[5].getVisibility() == View.VISIBLE || stopButtons[5].getVisibility() == View.VISIBLE ) {
                        if ( stopButtons[5].getVisibility() == View.VISIBLE ) {
                            moveButtons[5].setNextFocusRightId(2131362431);
                            stopButtons[5].setNextFocusRightId(2131362495);
                            stopButtons[5].setNextFocusUpId(2131362494);
                            stopButtons[5].setNextFocusLeftId(2131362494);
                            stopButtons[5].setNextFocusDownId(2131362494);
                        } else if ( rightArrows[5].getVisibility() == View.VISIBLE ) {
                            moveButtons[5].setNextFocusRightId(2131362218);
                            leftArrows[5].setNextFocusRightId(2131362241);
                            leftArrows[5].setNextFocusUpId(2131362494);
                            leftArrows[5].setNextFocusLeftId(2131362494);
                            leftArrows[5].setNextFocusDownId(2131362494);
                            rightArrows[5].setNextFocusRightId(2131362495);
                            rightArrows[5].setNextFocusUpId(2131362494);
                            rightArrows[5].setNextFocusLeftId(2131362218);
                            rightArrows[5].setNextFocusDownId(2131362494);
                        } else {
                            moveButtons[5].setNextFocusRightId(2131362218);
                            leftArrows[5].setNextFocusRightId(2131362495);
                            leftArrows[5].setNextFocusUpId(2131362494);
                            leftArrows[5].setNextFocusLeftId(2131362494);
                            leftArrows[5].setNextFocusDownId(2131362494);
                        }
                    } else {
                        moveButtons[5].setNextFocusRightId(2131362495);
                    }


                    moveButtons[6].setNextFocusUpId(2131362494);
                    if (backButtons[6].getVisibility() == View.VISIBLE) {
                        moveButtons[6].setNextFocusLeftId(2131361990);
                        backButtons[6].setNextFocusRightId(2131362495);
                        backButtons[6].setNextFocusUpId(2131362495);
                        backButtons[6].setNextFocusLeftId(2131362494);
                        backButtons[6].setNextFocusDownId(2131362495);
                    } else {
                        moveButtons[6].setNextFocusLeftId(2131362494);
                    }
                    // Row 6 is the last full row in mode 0, so its down and its chain end exit to
                    // 2131362017 rather than 2131362496.
                    moveButtons[6].setNextFocusDownId(2131362017);
                    if ( leftArrows[6].getVisibility() == View.VISIBLE || rightArrows[6].getVisibility() == View.VISIBLE || stopButtons[6].getVisibility() == View.VISIBLE ) {
                        if ( stopButtons[6].getVisibility() == View.VISIBLE ) {
                            moveButtons[6].setNextFocusRightId(2131362432);
                            stopButtons[6].setNextFocusRightId(2131362017);
                            stopButtons[6].setNextFocusUpId(2131362495);
                            stopButtons[6].setNextFocusLeftId(2131362495);
                            stopButtons[6].setNextFocusDownId(2131362495);
                        } else if ( rightArrows[6].getVisibility() == View.VISIBLE ) {
                            moveButtons[6].setNextFocusRightId(2131362219);
                            leftArrows[6].setNextFocusRightId(2131362242);
                            leftArrows[6].setNextFocusUpId(2131362495);
                            leftArrows[6].setNextFocusLeftId(2131362495);
                            leftArrows[6].setNextFocusDownId(2131362495);
                            rightArrows[6].setNextFocusRightId(2131362017);
                            rightArrows[6].setNextFocusUpId(2131362495);
                            rightArrows[6].setNextFocusLeftId(2131362219);
                            rightArrows[6].setNextFocusDownId(2131362495);
                        } else {
                            moveButtons[6].setNextFocusRightId(2131362219);
                            leftArrows[6].setNextFocusRightId(2131362017);
                            leftArrows[6].setNextFocusUpId(2131362495);
                            leftArrows[6].setNextFocusLeftId(2131362495);
                            leftArrows[6].setNextFocusDownId(2131362495);
                        }
                    } else {
                        moveButtons[6].setNextFocusRightId(2131362017);
                    }

                    // Slot row: down always goes to 2131362231, the same id row 1 uses going up.
                    // Up is 2131362018 for every slot but slot 0, which uses 2131362019; slot 1
                    // reaches that id going left. Slot k from 2 on goes left to 2131362120 + k,
                    // and slot k from 1 on goes right to 2131362122 + k.
                    slotButtons[0].setNextFocusUpId(2131362019);
                    // Slot 0 goes left to 2131362121 + N, here 2131362127.
                    slotButtons[0].setNextFocusLeftId(2131362127);
                    slotButtons[0].setNextFocusDownId(2131362231);
                    slotButtons[0].setNextFocusRightId(2131362231);

                    slotButtons[1].setNextFocusUpId(2131362018);
                    slotButtons[1].setNextFocusLeftId(2131362019);
                    slotButtons[1].setNextFocusDownId(2131362231);
                    slotButtons[1].setNextFocusRightId(2131362123);

                    slotButtons[2].setNextFocusUpId(2131362018);
                    slotButtons[2].setNextFocusLeftId(2131362122);
                    slotButtons[2].setNextFocusDownId(2131362231);
                    slotButtons[2].setNextFocusRightId(2131362124);

                    slotButtons[3].setNextFocusUpId(2131362018);
                    slotButtons[3].setNextFocusLeftId(2131362123);
                    slotButtons[3].setNextFocusDownId(2131362231);
                    slotButtons[3].setNextFocusRightId(2131362125);

                    slotButtons[4].setNextFocusUpId(2131362018);
                    slotButtons[4].setNextFocusLeftId(2131362124);
                    slotButtons[4].setNextFocusDownId(2131362231);
                    slotButtons[4].setNextFocusRightId(2131362126);

                    slotButtons[5].setNextFocusUpId(2131362018);
                    slotButtons[5].setNextFocusLeftId(2131362125);
                    slotButtons[5].setNextFocusDownId(2131362231);
                    slotButtons[5].setNextFocusRightId(2131362127);

                    slotButtons[6].setNextFocusUpId(2131362018);
                    slotButtons[6].setNextFocusLeftId(2131362126);
                    slotButtons[6].setNextFocusDownId(2131362231);
                    // Slot N wraps right to 2131362121; with N = 6 that is the last slot.
                    slotButtons[6].setNextFocusRightId(2131362121);
                    break;
                }
                case 1: {
                    // N = 4, so 2131362489 + 4 gives 2131362493.
                    settingsButton.setNextFocusLeftId(2131362493);
                    listView.setNextFocusRightId(2131362490);

                    moveButtons[1].setNextFocusUpId(2131362231);
                    if (backButtons[1].getVisibility() == View.VISIBLE) {
                        moveButtons[1].setNextFocusLeftId(2131361985);
                        backButtons[1].setNextFocusRightId(2131362490);
                        backButtons[1].setNextFocusUpId(2131362490);
                        backButtons[1].setNextFocusLeftId(2131362229);
                        backButtons[1].setNextFocusDownId(2131362490);
                    } else {
                        moveButtons[1].setNextFocusLeftId(2131362231);
                    }
                    moveButtons[1].setNextFocusDownId(2131362491);
                    if ( leftArrows[1].getVisibility() == View.VISIBLE || rightArrows[1].getVisibility() == View.VISIBLE || stopButtons[1].getVisibility() == View.VISIBLE ) {
                        if ( stopButtons[1].getVisibility() == View.VISIBLE ) {
                            moveButtons[1].setNextFocusRightId(2131362427);
                            stopButtons[1].setNextFocusRightId(2131362491);
                            stopButtons[1].setNextFocusUpId(2131362490);
                            stopButtons[1].setNextFocusLeftId(2131362490);
                            stopButtons[1].setNextFocusDownId(2131362490);
                        } else if ( rightArrows[1].getVisibility() == View.VISIBLE ) {
                            moveButtons[1].setNextFocusRightId(2131362214);
                            leftArrows[1].setNextFocusRightId(2131362237);
                            leftArrows[1].setNextFocusUpId(2131362490);
                            leftArrows[1].setNextFocusLeftId(2131362490);
                            leftArrows[1].setNextFocusDownId(2131362490);
                            rightArrows[1].setNextFocusRightId(2131362491);
                            rightArrows[1].setNextFocusUpId(2131362490);
                            rightArrows[1].setNextFocusLeftId(2131362214);
                            rightArrows[1].setNextFocusDownId(2131362490);
                        } else {
                            moveButtons[1].setNextFocusRightId(2131362214);
                            leftArrows[1].setNextFocusRightId(2131362491);
                            leftArrows[1].setNextFocusUpId(2131362490);
                            leftArrows[1].setNextFocusLeftId(2131362490);
                            leftArrows[1].setNextFocusDownId(2131362490);
                        }
                    } else {
                        moveButtons[1].setNextFocusRightId(2131362491);
                    }


                    moveButtons[2].setNextFocusUpId(2131362490);
                    if (backButtons[2].getVisibility() == View.VISIBLE) {
                        moveButtons[2].setNextFocusLeftId(2131361986);
                        backButtons[2].setNextFocusRightId(2131362491);
                        backButtons[2].setNextFocusUpId(2131362491);
                        backButtons[2].setNextFocusLeftId(2131362490);
                        backButtons[2].setNextFocusDownId(2131362491);
                    } else {
                        moveButtons[2].setNextFocusLeftId(2131362490);
                    }
                    moveButtons[2].setNextFocusDownId(2131362492);
                    if ( leftArrows[2].getVisibility() == View.VISIBLE || rightArrows[2].getVisibility() == View.VISIBLE || stopButtons[2].getVisibility() == View.VISIBLE ) {
                        if ( stopButtons[2].getVisibility() == View.VISIBLE ) {
                            moveButtons[2].setNextFocusRightId(2131362428);
                            stopButtons[2].setNextFocusRightId(2131362492);
                            stopButtons[2].setNextFocusUpId(2131362491);
                            stopButtons[2].setNextFocusLeftId(2131362491);
                            stopButtons[2].setNextFocusDownId(2131362491);
                        } else if ( rightArrows[2].getVisibility() == View.VISIBLE ) {
                            moveButtons[2].setNextFocusRightId(2131362215);
                            leftArrows[2].setNextFocusRightId(2131362238);
                            leftArrows[2].setNextFocusUpId(2131362491);
                            leftArrows[2].setNextFocusLeftId(2131362491);
                            leftArrows[2].setNextFocusDownId(2131362491);
                            rightArrows[2].setNextFocusRightId(2131362492);
                            rightArrows[2].setNextFocusUpId(2131362491);
                            rightArrows[2].setNextFocusLeftId(2131362215);
                            rightArrows[2].setNextFocusDownId(2131362491);
                        } else {
                            moveButtons[2].setNextFocusRightId(2131362215);
                            leftArrows[2].setNextFocusRightId(2131362492);
                            leftArrows[2].setNextFocusUpId(2131362491);
                            leftArrows[2].setNextFocusLeftId(2131362491);
                            leftArrows[2].setNextFocusDownId(2131362491);
                        }
                    } else {
                        moveButtons[2].setNextFocusRightId(2131362492);
                    }


                    moveButtons[3].setNextFocusUpId(2131362491);
                    if (backButtons[3].getVisibility() == View.VISIBLE) {
                        moveButtons[3].setNextFocusLeftId(2131361987);
                        backButtons[3].setNextFocusRightId(2131362492);
                        backButtons[3].setNextFocusUpId(2131362492);
                        backButtons[3].setNextFocusLeftId(2131362491);
                        backButtons[3].setNextFocusDownId(2131362492);
                    } else {
                        moveButtons[3].setNextFocusLeftId(2131362491);
                    }
                    moveButtons[3].setNextFocusDownId(2131362493);
                    if ( leftArrows[3].getVisibility() == View.VISIBLE || rightArrows[3].getVisibility() == View.VISIBLE || stopButtons[3].getVisibility() == View.VISIBLE ) {
                        if ( stopButtons[3].getVisibility() == View.VISIBLE ) {
                            moveButtons[3].setNextFocusRightId(2131362429);
                            stopButtons[3].setNextFocusRightId(2131362493);
                            stopButtons[3].setNextFocusUpId(2131362492);
                            stopButtons[3].setNextFocusLeftId(2131362492);
                            stopButtons[3].setNextFocusDownId(2131362492);
                        } else if ( rightArrows[3].getVisibility() == View.VISIBLE ) {
                            moveButtons[3].setNextFocusRightId(2131362216);
                            leftArrows[3].setNextFocusRightId(2131362239);
                            leftArrows[3].setNextFocusUpId(2131362492);
                            leftArrows[3].setNextFocusLeftId(2131362492);
                            leftArrows[3].setNextFocusDownId(2131362492);
                            rightArrows[3].setNextFocusRightId(2131362493);
                            rightArrows[3].setNextFocusUpId(2131362492);
                            rightArrows[3].setNextFocusLeftId(2131362216);
                            rightArrows[3].setNextFocusDownId(2131362492);
                        } else {
                            moveButtons[3].setNextFocusRightId(2131362216);
                            leftArrows[3].setNextFocusRightId(2131362493);
                            leftArrows[3].setNextFocusUpId(2131362492);
                            leftArrows[3].setNextFocusLeftId(2131362492);
                            leftArrows[3].setNextFocusDownId(2131362492);
                        }
                    } else {
                        moveButtons[3].setNextFocusRightId(2131362493);
                    }


                    moveButtons[4].setNextFocusUpId(2131362492);
                    if (backButtons[4].getVisibility() == View.VISIBLE) {
                        moveButtons[4].setNextFocusLeftId(2131361988);
                        backButtons[4].setNextFocusRightId(2131362493);
                        backButtons[4].setNextFocusUpId(2131362493);
                        backButtons[4].setNextFocusLeftId(2131362492);
                        backButtons[4].setNextFocusDownId(2131362493);
                    } else {
                        moveButtons[4].setNextFocusLeftId(2131362492);
                    }
                    // Row 4 is the last full row in mode 1. Its down and whichever arrow ends its
                    // chain exit to 2131362017 instead of 2131362494.
                    moveButtons[4].setNextFocusDownId(2131362017);
                    if ( leftArrows[4].getVisibility() == View.VISIBLE || rightArrows[4].getVisibility() == View.VISIBLE || stopButtons[4].getVisibility() == View.VISIBLE ) {
                        if ( stopButtons[4].getVisibility() == View.VISIBLE ) {
                            moveButtons[4].setNextFocusRightId(2131362430);
                            stopButtons[4].setNextFocusRightId(2131362017);
                            stopButtons[4].setNextFocusUpId(2131362493);
                            stopButtons[4].setNextFocusLeftId(2131362493);
                            stopButtons[4].setNextFocusDownId(2131362493);
                        } else if ( rightArrows[4].getVisibility() == View.VISIBLE ) {
                            moveButtons[4].setNextFocusRightId(2131362217);
                            leftArrows[4].setNextFocusRightId(2131362240);
                            leftArrows[4].setNextFocusUpId(2131362493);
                            leftArrows[4].setNextFocusLeftId(2131362493);
                            leftArrows[4].setNextFocusDownId(2131362493);
                            rightArrows[4].setNextFocusRightId(2131362017);
                            rightArrows[4].setNextFocusUpId(2131362493);
                            rightArrows[4].setNextFocusLeftId(2131362217);
                            rightArrows[4].setNextFocusDownId(2131362493);
                        } else {
                            moveButtons[4].setNextFocusRightId(2131362217);
                            leftArrows[4].setNextFocusRightId(2131362017);
                            leftArrows[4].setNextFocusUpId(2131362493);
                            leftArrows[4].setNextFocusLeftId(2131362493);
                            leftArrows[4].setNextFocusDownId(2131362493);
                        }
                    } else {
                        moveButtons[4].setNextFocusRightId(2131362017);
                    }


                    // Rows past N ignore arrow and back button visibility. Up and left go to
                    // 2131362488 + i, and down and right to 2131362490 + i, so row 5 gets
                    // 2131362493 and 2131362495. Row 6 still exits to 2131362017.
                    moveButtons[5].setNextFocusUpId(2131362493);
                    moveButtons[5].setNextFocusLeftId(2131362493);
                    moveButtons[5].setNextFocusDownId(2131362495);
                    moveButtons[5].setNextFocusRightId(2131362495);


                    moveButtons[6].setNextFocusUpId(2131362494);
                    moveButtons[6].setNextFocusLeftId(2131362494);
                    moveButtons[6].setNextFocusDownId(2131362017);
                    moveButtons[6].setNextFocusRightId(2131362017);

                    slotButtons[0].setNextFocusUpId(2131362019);
                    // 2131362121 + N with N = 4 gives 2131362125.
                    slotButtons[0].setNextFocusLeftId(2131362125);
                    slotButtons[0].setNextFocusDownId(2131362231);
                    slotButtons[0].setNextFocusRightId(2131362231);

                    slotButtons[1].setNextFocusUpId(2131362018);
                    slotButtons[1].setNextFocusLeftId(2131362019);
                    slotButtons[1].setNextFocusDownId(2131362231);
                    slotButtons[1].setNextFocusRightId(2131362123);

                    slotButtons[2].setNextFocusUpId(2131362018);
                    slotButtons[2].setNextFocusLeftId(2131362122);
                    slotButtons[2].setNextFocusDownId(2131362231);
                    slotButtons[2].setNextFocusRightId(2131362124);

                    slotButtons[3].setNextFocusUpId(2131362018);
                    slotButtons[3].setNextFocusLeftId(2131362123);
                    slotButtons[3].setNextFocusDownId(2131362231);
                    slotButtons[3].setNextFocusRightId(2131362125);

                    slotButtons[4].setNextFocusUpId(2131362018);
                    slotButtons[4].setNextFocusLeftId(2131362124);
                    slotButtons[4].setNextFocusDownId(2131362231);
                    // Slot 4 is slot N in this mode, so right wraps to 2131362121. Slots 5 and 6
                    // are still linked exactly as in mode 0.
                    slotButtons[4].setNextFocusRightId(2131362121);

                    slotButtons[5].setNextFocusUpId(2131362018);
                    slotButtons[5].setNextFocusLeftId(2131362125);
                    slotButtons[5].setNextFocusDownId(2131362231);
                    slotButtons[5].setNextFocusRightId(2131362127);

                    slotButtons[6].setNextFocusUpId(2131362018);
                    slotButtons[6].setNextFocusLeftId(2131362126);
                    slotButtons[6].setNextFocusDownId(2131362231);
                    slotButtons[6].setNextFocusRightId(2131362121);
                    break;
                }
                case 2: {
                    // N = 2, so 2131362489 + 2 gives 2131362491.
                    settingsButton.setNextFocusLeftId(2131362491);
                    listView.setNextFocusRightId(2131362490);

                    moveButtons[1].setNextFocusUpId(2131362231);
                    if ( backButtons[1].getVisibility() == View.VISIBLE ){
                        moveButtons[1].setNextFocusLeftId(2131361985);
                        backButtons[1].setNextFocusRightId(2131362490);
                        backButtons[1].setNextFocusUpId(2131362490);
                        backButtons[1].setNextFocusLeftId(2131362229);
                        backButtons[1].setNextFocusDownId(2131362490);
                    } else {
                        moveButtons[1].setNextFocusLeftId(2131362231);
                    }
                    moveButtons[1].setNextFocusDownId(2131362491);

                    if ( leftArrows[1].getVisibility() == View.VISIBLE || rightArrows[1].getVisibility() == View.VISIBLE || stopButtons[1].getVisibility() == View.VISIBLE ) {
                        if ( stopButtons[1].getVisibility() == View.VISIBLE ) {
                            moveButtons[1].setNextFocusRightId(2131362427);
                            stopButtons[1].setNextFocusRightId(2131362491);
                            stopButtons[1].setNextFocusUpId(2131362490);
                            stopButtons[1].setNextFocusLeftId(2131362490);
                            stopButtons[1].setNextFocusDownId(2131362490);
                        } else if ( rightArrows[1].getVisibility() == View.VISIBLE ) {
                            moveButtons[1].setNextFocusRightId(2131362214);
                            leftArrows[1].setNextFocusRightId(2131362237);
                            leftArrows[1].setNextFocusUpId(2131362490);
                            leftArrows[1].setNextFocusLeftId(2131362490);
                            leftArrows[1].setNextFocusDownId(2131362490);
                            rightArrows[1].setNextFocusRightId(2131362491);
                            rightArrows[1].setNextFocusUpId(2131362490);
                            rightArrows[1].setNextFocusLeftId(2131362214);
                            rightArrows[1].setNextFocusDownId(2131362490);
                        } else {
                            moveButtons[1].setNextFocusRightId(2131362214);
                            leftArrows[1].setNextFocusRightId(2131362491);
                            leftArrows[1].setNextFocusUpId(2131362490);
                            leftArrows[1].setNextFocusLeftId(2131362490);
                            leftArrows[1].setNextFocusDownId(2131362490);
                        }
                    } else {
                        moveButtons[1].setNextFocusRightId(2131362491);
                    }


                    moveButtons[2].setNextFocusUpId(2131362490);
                    if ( backButtons[2].getVisibility() == View.VISIBLE ){
                        moveButtons[2].setNextFocusLeftId(2131361986);
                        backButtons[2].setNextFocusRightId(2131362491);
                        backButtons[2].setNextFocusUpId(2131362491);
                        backButtons[2].setNextFocusLeftId(2131362490);
                        backButtons[2].setNextFocusDownId(2131362491);
                    } else {
                        moveButtons[2].setNextFocusLeftId(2131362490);
                    }
                    // Row 2 is the last full row in mode 2. Down and whichever arrow ends its
                    // chain exit to 2131362017 instead of 2131362492.
                    moveButtons[2].setNextFocusDownId(2131362017);

                    if ( leftArrows[2].getVisibility() == View.VISIBLE || rightArrows[2].getVisibility() == View.VISIBLE || stopButtons[2].getVisibility() == View.VISIBLE ) {
                        if ( stopButtons[2].getVisibility() == View.VISIBLE ) {
                            moveButtons[2].setNextFocusRightId(2131362428);
                            stopButtons[2].setNextFocusRightId(2131362017);
                            stopButtons[2].setNextFocusUpId(2131362491);
                            stopButtons[2].setNextFocusLeftId(2131362491);
                            stopButtons[2].setNextFocusDownId(2131362491);
                        } else if ( rightArrows[2].getVisibility() == View.VISIBLE ) {
                            moveButtons[2].setNextFocusRightId(2131362215);
                            leftArrows[2].setNextFocusRightId(2131362238);
                            leftArrows[2].setNextFocusUpId(2131362491);
                            leftArrows[2].setNextFocusLeftId(2131362491);
                            leftArrows[2].setNextFocusDownId(2131362491);
                            rightArrows[2].setNextFocusRightId(2131362017);
                            rightArrows[2].setNextFocusUpId(2131362491);
                            rightArrows[2].setNextFocusLeftId(2131362215);
                            rightArrows[2].setNextFocusDownId(2131362491);
                        } else {
                            moveButtons[2].setNextFocusRightId(2131362215);
                            leftArrows[2].setNextFocusRightId(2131362017);
                            leftArrows[2].setNextFocusUpId(2131362491);
                            leftArrows[2].setNextFocusLeftId(2131362491);
                            leftArrows[2].setNextFocusDownId(2131362491);
                        }
                    } else {
                        moveButtons[2].setNextFocusRightId(2131362017);
                    }


                    // Rows 3 to 6 form the fixed chain: row i goes up and left to 2131362488 + i
                    // and down and right to 2131362490 + i. Row 6 exits to 2131362017.
                    moveButtons[3].setNextFocusUpId(2131362491);
                    moveButtons[3].setNextFocusLeftId(2131362491);
                    moveButtons[3].setNextFocusDownId(2131362493);
                    moveButtons[3].setNextFocusRightId(2131362493);

                    moveButtons[4].setNextFocusUpId(2131362492);
                    moveButtons[4].setNextFocusLeftId(2131362492);
                    moveButtons[4].setNextFocusDownId(2131362494);
                    moveButtons[4].setNextFocusRightId(2131362494);

                    moveButtons[5].setNextFocusUpId(2131362493);
                    moveButtons[5].setNextFocusLeftId(2131362493);
                    moveButtons[5].setNextFocusDownId(2131362495);
                    moveButtons[5].setNextFocusRightId(2131362495);

                    moveButtons[6].setNextFocusUpId(2131362494);
                    moveButtons[6].setNextFocusLeftId(2131362494);
                    moveButtons[6].setNextFocusDownId(2131362017);
                    moveButtons[6].setNextFocusRightId(2131362017);


                    slotButtons[0].setNextFocusUpId(2131362019);
                    // 2131362121 + N with N = 2 gives 2131362123.
                    slotButtons[0].setNextFocusLeftId(2131362123);
                    slotButtons[0].setNextFocusDownId(2131362231);
                    slotButtons[0].setNextFocusRightId(2131362231);

                    slotButtons[1].setNextFocusUpId(2131362018);
                    slotButtons[1].setNextFocusLeftId(2131362019);
                    slotButtons[1].setNextFocusDownId(2131362231);
                    slotButtons[1].setNextFocusRightId(2131362123);

                    slotButtons[2].setNextFocusUpId(2131362018);
                    slotButtons[2].setNextFocusLeftId(2131362122);
                    slotButtons[2].setNextFocusDownId(2131362231);
                    // Slot 2 is slot N here, so right wraps to 2131362121. Slots 3 to 6 keep the
                    // mode 0 links.
                    slotButtons[2].setNextFocusRightId(2131362121);

                    slotButtons[3].setNextFocusUpId(2131362018);
                    slotButtons[3].setNextFocusLeftId(2131362123);
                    slotButtons[3].setNextFocusDownId(2131362231);
                    slotButtons[3].setNextFocusRightId(2131362125);

                    slotButtons[4].setNextFocusUpId(2131362018);
                    slotButtons[4].setNextFocusLeftId(2131362124);
                    slotButtons[4].setNextFocusDownId(2131362231);
                    slotButtons[4].setNextFocusRightId(2131362126);

                    slotButtons[5].setNextFocusUpId(2131362018);
                    slotButtons[5].setNextFocusLeftId(2131362125);
                    slotButtons[5].setNextFocusDownId(2131362231);
                    slotButtons[5].setNextFocusRightId(2131362127);

                    slotButtons[6].setNextFocusUpId(2131362018);
                    slotButtons[6].setNextFocusLeftId(2131362126);
                    slotButtons[6].setNextFocusDownId(2131362231);
                    slotButtons[6].setNextFocusRightId(2131362121);
                    break;
                }
                case 3: {
                    // N = 1, so 2131362489 + 1 gives 2131362490, the same id listView points to
                    // going right.
                    settingsButton.setNextFocusLeftId(2131362490);
                    listView.setNextFocusRightId(2131362490);

                    moveButtons[1].setNextFocusUpId(2131362231);
                    if (backButtons[1].getVisibility() == View.VISIBLE) {
                        moveButtons[1].setNextFocusLeftId(2131361985);
                        backButtons[1].setNextFocusRightId(2131362490);
                        backButtons[1].setNextFocusUpId(2131362490);
                        backButtons[1].setNextFocusLeftId(2131362229);
                        backButtons[1].setNextFocusDownId(2131362490);
                    } else {
                        moveButtons[1].setNextFocusLeftId(2131362231);
                    }
                    moveButtons[1].setNextFocusDownId(2131362017);
                    if ( leftArrows[1].getVisibility() == View.VISIBLE || rightArrows[1].getVisibility() == View.VISIBLE || stopButtons[1].getVisibility() == View.VISIBLE ) {
                        if ( stopButtons[1].getVisibility() == View.VISIBLE ) {
                            moveButtons[1].setNextFocusRightId(2131362427);
                            // Row 1 is the only full row in mode 3, so every chain end here goes
                            // to 2131362017 rather than 2131362491.
                            stopButtons[1].setNextFocusRightId(2131362017);
                            stopButtons[1].setNextFocusUpId(2131362490);
                            stopButtons[1].setNextFocusLeftId(2131362490);
                            stopButtons[1].setNextFocusDownId(2131362490);
                        } else if ( rightArrows[1].getVisibility() == View.VISIBLE ) {
                            moveButtons[1].setNextFocusRightId(2131362214);
                            leftArrows[1].setNextFocusRightId(2131362237);
                            leftArrows[1].setNextFocusUpId(2131362490);
                            leftArrows[1].setNextFocusLeftId(2131362490);
                            leftArrows[1].setNextFocusDownId(2131362490);
                            rightArrows[1].setNextFocusRightId(2131362017);
                            rightArrows[1].setNextFocusUpId(2131362490);
                            rightArrows[1].setNextFocusLeftId(2131362214);
                            rightArrows[1].setNextFocusDownId(2131362490);
                        } else {
                            moveButtons[1].setNextFocusRightId(2131362214);
                            leftArrows[1].setNextFocusRightId(2131362017);
                            leftArrows[1].setNextFocusUpId(2131362490);
                            leftArrows[1].setNextFocusLeftId(2131362490);
                            leftArrows[1].setNextFocusDownId(2131362490);
                        }
                    } else {
                        // No arrow shown on the only full row, so right leaves straight for
                        // 2131362017, matching its down neighbour above.
                        moveButtons[1].setNextFocusRightId(2131362017);
                    }


                    // Rows 2 to 6 form the fixed chain, with up and left to 2131362488 + i and
                    // down and right to 2131362490 + i. Row 6 exits to 2131362017.
                    moveButtons[2].setNextFocusUpId(2131362490);
                    moveButtons[2].setNextFocusLeftId(2131362490);
                    moveButtons[2].setNextFocusDownId(2131362492);
                    moveButtons[2].setNextFocusRightId(2131362492);


                    moveButtons[3].setNextFocusUpId(2131362491);
                    moveButtons[3].setNextFocusLeftId(2131362491);
                    moveButtons[3].setNextFocusDownId(2131362493);
                    moveButtons[3].setNextFocusRightId(2131362493);

                    moveButtons[4].setNextFocusUpId(2131362492);
                    moveButtons[4].setNextFocusLeftId(2131362492);
                    moveButtons[4].setNextFocusDownId(2131362494);
                    moveButtons[4].setNextFocusRightId(2131362494);

                    moveButtons[5].setNextFocusUpId(2131362493);
                    moveButtons[5].setNextFocusLeftId(2131362493);
                    moveButtons[5].setNextFocusDownId(2131362495);
                    moveButtons[5].setNextFocusRightId(2131362495);

                    moveButtons[6].setNextFocusUpId(2131362494);
                    moveButtons[6].setNextFocusLeftId(2131362494);
                    moveButtons[6].setNextFocusDownId(2131362017);
                    moveButtons[6].setNextFocusRightId(2131362017);

                    slotButtons[0].setNextFocusUpId(2131362019);
                    // 2131362121 + N with N = 1 gives 2131362122.
                    slotButtons[0].setNextFocusLeftId(2131362122);
                    slotButtons[0].setNextFocusDownId(2131362231);
                    slotButtons[0].setNextFocusRightId(2131362231);

                    slotButtons[1].setNextFocusUpId(2131362018);
                    slotButtons[1].setNextFocusLeftId(2131362019);
                    slotButtons[1].setNextFocusDownId(2131362231);
                    // Slot 1 is slot N here, so right wraps to 2131362121. Slots 2 to 6 keep the
                    // mode 0 links.
                    slotButtons[1].setNextFocusRightId(2131362121);

                    slotButtons[2].setNextFocusUpId(2131362018);
                    slotButtons[2].setNextFocusLeftId(2131362122);
                    slotButtons[2].setNextFocusDownId(2131362231);
                    slotButtons[2].setNextFocusRightId(2131362124);

                    slotButtons[3].setNextFocusUpId(2131362018);
                    slotButtons[3].setNextFocusLeftId(2131362123);
                    slotButtons[3].setNextFocusDownId(2131362231);
                    slotButtons[3].setNextFocusRightId(2131362125);

                    slotButtons[4].setNextFocusUpId(2131362018);
                    slotButtons[4].setNextFocusLeftId(2131362124);
                    slotButtons[4].setNextFocusDownId(2131362231);
                    slotButtons[4].setNextFocusRightId(2131362126);

                    slotButtons[5].setNextFocusUpId(2131362018);
                    slotButtons[5].setNextFocusLeftId(2131362125);
                    slotButtons[5].setNextFocusDownId(2131362231);
                    slotButtons[5].setNextFocusRightId(2131362127);

                    slotButtons[6].setNextFocusUpId(2131362018);
                    slotButtons[6].setNextFocusLeftId(2131362126);
                    slotButtons[6].setNextFocusDownId(2131362231);
                    slotButtons[6].setNextFocusRightId(2131362121);
                    break;
                }
            }
        }
    }
	public static boolean articleShown;
	public boolean splitEnabled;
	public Button removeAdsButton;
	public Button followButton;
	public String[][] imageComments;
	public int[] slotLefts;
	public int[] slotTops;
	public boolean[] slotVisible;
	public boolean layoutDone;
	public int[] slotColors;
	public RotateAnimation spinAnimation;
	public String appTag;
	public int minLayoutMode;
	public int gridColumns;
	public int[] gridRows;
	public boolean placeChanged;
	public boolean webShown;
	public int webPanel;
	public int webProgress;
	public boolean listFocusDisabled;
	public int[] menuIds;
	public String[] typeLabels;
	public boolean exiting;
	public int savedTop;
	public long lastAdLoadTime;
	public boolean exitDialogClosed;
	
	public boolean openForecast(int urlIndex, int slotIdx) {
		// The first argument must match the row checked in loadForecastIfStale (56).
		startLoad(56, urlIndex, "https://www.jma.go.jp/bosai/forecast/", slotIdx);
		return true;
	}
	
	/** 画面の種類に応じて分割モードを切り替えて保存する */
	public void cycleSplitMode() {
		// Does nothing, not even saving, when splitting is off.
		if (!splitEnabled) return;
		// minLayoutMode sets the lowest mode that can be chosen, and the switch cycles from there up
		// to 3. Any other minLayoutMode leaves the mode unchanged but still reloads and saves.
		switch (minLayoutMode) {
		case 0:
			if (layoutMode == 0) layoutMode = 1;
			else if (layoutMode == 1) layoutMode = 2;
			else if (layoutMode == 2) layoutMode = 3;
			else layoutMode = 0;
			break;
		case 1:
			if (layoutMode == 1) layoutMode = 2;
			else if (layoutMode == 2) layoutMode = 3;
			else layoutMode = 1;
			break;
		case 2:
			if (layoutMode == 2) layoutMode = 3;
			else layoutMode = 2;
			break;
		case 3:
			layoutMode = 3;
			break;
		}
		for (int idx = 0; idx < panelCount; idx++) {
			// Zoom is reset only for panels that have a slot assigned (0 or more) whose type is 0.
			if (slotIndexes[idx] >= 0 && slotTypes[slotIndexes[idx]] == 0) {
				if (slotViews[idx] != null) slotViews[idx].resetZoom(idx);
			}
		}
		updateDisplayState();
		reloadAllSlots();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = prefs.edit();
		// The stored value is read back under this exact key, so renaming it loses the saved mode.
		// commit() writes synchronously.
		editor.putInt("bunkatu", layoutMode);
		editor.commit();
	}
	
	/**
	 * 15分以内に取得済みなら再読込せずフラグだけ立てる
	 */
	public boolean loadIfStale(int urlIndex, String url, int slotIdx) {
		if (fetchTimes[1][0] != null) {
			// Elapsed time is in whole minutes, measured against the now field rather than the
			// clock, and division truncates: 15 min 59 s gives 15, so cached data is kept. A
			// reload happens only from 16 minutes on. A fetch time later than now gives a negative
			// value and is also kept.
			int elapsed = (int)((now.getTime().getTime() - fetchTimes[1][0].getTime().getTime()) / 1000L) / 60;
			if (elapsed > 15) {
				return loadAreaPage(urlIndex, slotIdx);
			}
			stale[1] = false;
			pendingFlags[urlIndex] = 1;
			dataChanged = true;
			return true;
		}
		return loadAreaPage(urlIndex, slotIdx);
	}
	
	/** パネルに回転する読込中アイコンを表示する */
	public final void showLoadingIcon(int idx) {
		// slotIndexes[idx] must be 0 or more. This lookup is outside the try, so a negative index
		// throws out of the method. A nonzero mode shows no icon.
		if (dayOffsets[slotIndexes[idx]] != 0) {
			return;
		}
		try {
			ImageView[] icons = spinnerViews;
			ImageView view = icons[idx];
			if (view == null) {
				icons[idx] = new ImageView(this);
				spinnerViews[idx].setImageResource(2131230809);
				spinnerViews[idx].startAnimation(spinAnimation);
				// The icon is 32 dp square; density 2.0 gives 64 px.
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (density * 32.0F),
						(int) (density * 32.0F));
				int anchorId = idx + 1350;
				params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, anchorId);
				params.addRule(RelativeLayout.ALIGN_PARENT_TOP, anchorId);
				spinnerFrames[idx].addView(spinnerViews[idx], params);
			} else {
				view.setVisibility(View.VISIBLE);
				spinnerViews[idx].startAnimation(spinAnimation);
			}
		} catch (Exception e) {
			try {
				// Fallback: build a fresh icon and add it again, ignoring any further failure.
				spinnerViews[idx] = new ImageView(this);
				spinnerViews[idx].setImageResource(2131230809);
				spinnerViews[idx].startAnimation(spinAnimation);
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (density * 32.0F),
						(int) (density * 32.0F));
				int anchorId = idx + 1350;
				params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, anchorId);
				params.addRule(RelativeLayout.ALIGN_PARENT_TOP, anchorId);
				spinnerFrames[idx].addView(spinnerViews[idx], params);
			} catch (Exception e2) {}
		}
		try {
			// Raise the panel first and then the icon, so the icon ends up above its siblings.
			spinnerFrames[idx].bringToFront();
			View icon = spinnerViews[idx];
			if (icon != null) {
				icon.bringToFront();
			}
		} catch (Exception e) {}
	}
	
	public boolean openTyphoonMap(int urlIndex, int slotIdx) {
		// Row 18 pairs with loadTyphoonIfStale. Coordinates are appended through Double.toString,
		// e.g. 35.0 becomes "35.0".
		startLoad(18, urlIndex, "https://www.jma.go.jp/bosai/map.html#5/" + latitude + "/" + longitude + "/&elem=typhoon_all&typhoon=all&contents=typhoon", slotIdx);
		return true;
	}
	
	public boolean loadForecastIfStale(int urlIndex, String str, int slotIdx) {
		if (fetchTimes[56][0] != null) {
			int elapsed = (int)((now.getTime().getTime() - fetchTimes[56][0].getTime().getTime()) / 1000L) / 60;
			if (elapsed > 15) {
				return openForecast(urlIndex, slotIdx);
			}
			// 取得済みの場合：staleフラグのみ変更
			stale[56] = false;
			pendingFlags[urlIndex] = 1;
			dataChanged = true;
			return true;
		}
		return openForecast(urlIndex, slotIdx);
	}
	
	/** 課金のお願いダイアログを画面に重ねて表示する */
	public void showAdRemovalDialog(final Activity actvty) {
		if (articleShown) return;
		overlayShown = true;
        // Remove any earlier overlay first, so repeated calls never stack two dialogs.
        if (supportDialogBox != null) {
            ViewGroup parents = (ViewGroup) supportDialogBox.getParent();
            if (parents != null) parents.removeView(supportDialogBox);
            supportDialogBox = null;
        }
        if (supportOverlay != null) {
            ViewGroup parents = (ViewGroup) supportOverlay.getParent();
            if (parents != null) parents.removeView(supportOverlay);
            supportOverlay = null;
        }
        
        supportOverlay = new RelativeLayout(actvty);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        supportOverlay.setLayoutParams(lp);
        supportOverlay.setGravity(Gravity.CENTER);
        // Alpha 0x80 gives roughly 50% black, dimming the screen behind the dialog.
        supportOverlay.setBackgroundColor(Color.parseColor("#80000000"));
        rootLayout.addView(supportOverlay);
        
        // 画面サイズに応じて余白と文字サイズを決める
        int dynPadding = 2;
        int textSize = 10;
        // Thresholds are in dp. Below 540 dp wide: a height of 480 or more gives 4/14, below 300
        // gives 0/6, otherwise 2/10. At 540 dp or wider the cut points are 340 and 240. Example:
        // 360x640 dp gives padding 4 and text 14.
        if (screenWidth / density < 540f) {
            if (!(screenHeight / density < 480f)) {
                dynPadding = 4;
                textSize = 14;
            } else if (screenHeight / density < 300f) {
                dynPadding = 0;
                textSize = 6;
            }
        } else {
            if (!(screenHeight / density < 340f)) {
                dynPadding = 4;
                textSize = 14;
            } else if (screenHeight / density < 240f) {
                dynPadding = 0;
                textSize = 6;
            }
        }

        supportDialogBox = new LinearLayout(actvty);
        supportDialogBox.setOrientation(LinearLayout.VERTICAL);
        supportDialogBox.setBackgroundColor(Color.WHITE);
        supportDialogBox.setPadding(20, 20, 20, 20);
        supportDialogBox.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        supportDialogBox.setGravity(Gravity.CENTER);
        supportDialogBox.setBackground(actvty.getDrawable(2131230977));

        TextView titleTv = new TextView(actvty);
        titleTv.setText("sample-apps.exampleからのお願い");
        // The title is 4 sp larger than the body text.
        titleTv.setTextSize(textSize + 4);
        titleTv.setTextColor(Color.BLACK);
        titleTv.setGravity(Gravity.CENTER);
        supportDialogBox.addView(titleTv);

        TextView msgTv = new TextView(actvty);
        msgTv.setText("当アプリをご利用いただきありがとうございます。今後も継続的にアプリの改善・運営を行うため、課金によるご支援をお願いしております。課金をしていただくと、このダイアログや広告が表示されなくなります。もちろん、課金せずにご利用いただくことも可能ですが、その場合は広告が表示されることがあります。引き続きのご利用とご支援を、どうぞよろしくお願いいたします。");
        msgTv.setTextSize(textSize);
        msgTv.setTextColor(Color.BLUE);
        msgTv.setGravity(Gravity.CENTER);
        supportDialogBox.addView(msgTv);

        removeAdsButton = new Button(actvty);
        removeAdsButton.setText("広告削除はこちらから");
        removeAdsButton.setTextSize(textSize);
        removeAdsButton.setSingleLine(true);
        removeAdsButton.setEllipsize(TextUtils.TruncateAt.END);
        removeAdsButton.setBackgroundColor(Color.BLUE);
        removeAdsButton.setTextColor(Color.WHITE);
        removeAdsButton.setId(R.id.previousButton);
        removeAdsButton.setOnClickListener(view -> AroundUsefulWeatherActivity.this.onLeftButtonClick(actvty, view));
        // When focused, the button is tinted a translucent green; when it loses focus, the tint is
        // white.
        removeAdsButton.setOnFocusChangeListener(new View.OnFocusChangeListener() { public void onFocusChange(View vt, boolean focused) { if (focused) DrawableUtils.setTint(vt.getBackground(), Color.argb(155, 0, 185, 0)); else DrawableUtils.setTint(vt.getBackground(), Color.WHITE); } });
        supportDialogBox.addView(removeAdsButton);
        // LayoutParams only exist after addView, so margins are set after adding, then reapplied.
        ViewGroup.LayoutParams prevLp = removeAdsButton.getLayoutParams();
        if (prevLp instanceof ViewGroup.MarginLayoutParams) {
        	ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) prevLp;
        	mlp.setMargins(0, dynPadding, 0, dynPadding);
        }
        removeAdsButton.setLayoutParams(prevLp);

        otherAppsButton = new Button(actvty);
        otherAppsButton.setText("sample-apps.exampleの他のアプリもよろしく");
        otherAppsButton.setTextSize(textSize);
        otherAppsButton.setSingleLine(true);
        otherAppsButton.setEllipsize(TextUtils.TruncateAt.END);
        otherAppsButton.setBackgroundColor(Color.MAGENTA);
        otherAppsButton.setTextColor(Color.WHITE);
        otherAppsButton.setId(R.id.normalMenuButton);
        otherAppsButton.setOnClickListener(view -> AroundUsefulWeatherActivity.this.onOtherAppsClick(view));
        otherAppsButton.setOnFocusChangeListener(new View.OnFocusChangeListener() { public void onFocusChange(View vt, boolean focused) { if (focused) DrawableUtils.setTint(vt.getBackground(), Color.argb(155, 0, 185, 0)); else DrawableUtils.setTint(vt.getBackground(), Color.WHITE); } });
        supportDialogBox.addView(otherAppsButton);
        ViewGroup.LayoutParams menuLp = otherAppsButton.getLayoutParams();
        if (menuLp instanceof ViewGroup.MarginLayoutParams) {
        	ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) menuLp;
        	mlp.setMargins(0, dynPadding, 0, dynPadding);
        }
        otherAppsButton.setLayoutParams(menuLp);

        followButton = new Button(actvty);
        followButton.setText("sample-apps.exampleのXをフォローをお願いいたします");
        followButton.setTextSize(textSize);
        followButton.setSingleLine(true);
        followButton.setEllipsize(TextUtils.TruncateAt.END);
        followButton.setBackgroundColor(Color.RED);
        followButton.setTextColor(Color.WHITE);
        followButton.setId(R.id.Button06);
        followButton.setOnClickListener(view -> AroundUsefulWeatherActivity.this.onFollowClick(view));
        followButton.setOnFocusChangeListener(new View.OnFocusChangeListener() { public void onFocusChange(View vt, boolean focused) { if (focused) DrawableUtils.setTint(vt.getBackground(), Color.argb(155, 0, 185, 0)); else DrawableUtils.setTint(vt.getBackground(), Color.WHITE); } });
        supportDialogBox.addView(followButton);
        ViewGroup.LayoutParams followLp = followButton.getLayoutParams();
        if (followLp instanceof ViewGroup.MarginLayoutParams) {
        	ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) followLp;
        	mlp.setMargins(0, dynPadding, 0, dynPadding);
        }
        followButton.setLayoutParams(followLp);

        closeButton = new Button(actvty);
        closeButton.setText("ダイアログを閉じてアプリを続行");
        closeButton.setTextSize(textSize);
        closeButton.setSingleLine(true);
        closeButton.setEllipsize(TextUtils.TruncateAt.END);
        closeButton.setBackgroundColor(Color.CYAN);
        closeButton.setTextColor(Color.WHITE);
        closeButton.setId(R.id.buttonNoViewSelected);
        closeButton.setOnClickListener(view -> AroundUsefulWeatherActivity.this.onOverlayCloseClick(actvty, view));
        closeButton.setOnFocusChangeListener(new View.OnFocusChangeListener() { public void onFocusChange(View vt, boolean focused) { if (focused) DrawableUtils.setTint(vt.getBackground(), Color.argb(155, 0, 185, 0)); else DrawableUtils.setTint(vt.getBackground(), Color.WHITE); } });
        supportDialogBox.addView(closeButton);
        ViewGroup.LayoutParams closeLp = closeButton.getLayoutParams();
        if (closeLp instanceof ViewGroup.MarginLayoutParams) {
        	ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) closeLp;
        	mlp.setMargins(0, dynPadding, 0, dynPadding);
        }
        closeButton.setLayoutParams(closeLp);

        // ボタン間のフォーカス移動順（上下で循環）
        removeAdsButton.setNextFocusDownId(R.id.normalMenuButton);
        removeAdsButton.setNextFocusUpId(R.id.buttonNoViewSelected);
        otherAppsButton.setNextFocusDownId(R.id.Button06);
        otherAppsButton.setNextFocusUpId(R.id.previousButton);
        followButton.setNextFocusDownId(R.id.buttonNoViewSelected);
        followButton.setNextFocusUpId(R.id.normalMenuButton);
        closeButton.setNextFocusDownId(R.id.previousButton);
        closeButton.setNextFocusUpId(R.id.Button06);

        
        supportOverlay.setOnClickListener(view -> AroundUsefulWeatherActivity.this.onOverlayBackgroundClick(actvty, view));
        
		supportOverlay.addView(supportDialogBox);
        // Start with focus on the close button unless one of the four buttons already has it.
        if (!removeAdsButton.hasFocus() && !otherAppsButton.hasFocus() && !followButton.hasFocus() && !closeButton.hasFocus()) {
            closeButton.requestFocus();
        }
	}
	
	public boolean openTornadoMap(int urlIndex, int slotIdx) {
		// Row 66 is used here.
		startLoad(66, urlIndex, "https://www.jma.go.jp/bosai/map.html#5/" + latitude + "/" + longitude + "/&element=tornado&contents=information", slotIdx);
		return true;
	}
	
	public void exitApp() {
		// The flag is set before finish() is called.
		exiting = true;
		finish();
	}
	
	public boolean loadTyphoonIfStale(int urlIndex, String url, int slotIdx) {
		if (fetchTimes[18][0] != null) {
			int elapsed = (int)((now.getTime().getTime() - fetchTimes[18][0].getTime().getTime()) / 1000L) / 60;
			if (elapsed > 15) {
				return openTyphoonMap(urlIndex, slotIdx);
			}
			// 取得済みの場合：staleフラグのみ変更
			stale[18] = false;
			pendingFlags[urlIndex] = 1;
			dataChanged = true;
			return true;
		}
		return openTyphoonMap(urlIndex, slotIdx);
	}
	
	/** 選択中の地点を現在地として反映する */
	public void applySelectedPlace() {
		// selectedFavorite must be a valid index into all four place arrays.
		currentAreaCode = favoriteCodes[selectedFavorite];
		areaTitle = cityLabels[selectedFavorite];
		currentPrefectureCode = lookupPrefectureCode(currentAreaCode);
		clickedFlag = true;
		placeChanged = true;
		latitude = favoriteLatitudes[selectedFavorite];
		longitude = favoriteLongitudes[selectedFavorite];
		selectNearestRegion(currentPrefectureCode, -1);
		reloadAllSlots();
	}
	
	/**
	 * 不完全な画像エントリを取り除き、キーの降順に並べ替える
	 */
	public void sortSlotImages(int slot) {
		int i = 0;
		// An entry survives only if its key, name, fetch time and bitmap are all present.
		// Otherwise it is cleared and every later entry moves down one place.
		for (int j = 0; j < entryCounts[slot]; j++) {
			String key = frameKeys[slot][j];
			String name;
			if (key == null || key.isEmpty() || (name = frameLabels[slot][j]) == null || name.isEmpty()
					|| fetchTimes[slot][j] == null || slotBitmaps[slot][j] == null) {
				frameKeys[slot][j] = null;
				frameLabels[slot][j] = null;
				fetchTimes[slot][j] = null;
				Bitmap bitmap = slotBitmaps[slot][j];
				if (bitmap != null) {
					bitmap.recycle();
					slotBitmaps[slot][j] = null;
				}
				System.gc();
				int k;
				int next;
				// 後ろのエントリを一つずつ詰める
				for (k = j; k < entryCounts[slot] - 1; k = next) {
					String[] keys = frameKeys[slot];
					next = k + 1;
					keys[k] = keys[next];
					String[] names = frameLabels[slot];
					names[k] = names[next];
					Calendar[] calendars = fetchTimes[slot];
					calendars[k] = calendars[next];
					Bitmap[] bitmaps = slotBitmaps[slot];
					bitmaps[k] = bitmaps[next];
				}
				// After the shift, k is the old last index, which now duplicates the entry before
				// it.
				frameKeys[slot][k] = null;
				frameLabels[slot][k] = null;
				fetchTimes[slot][k] = null;
				// 末尾のビットマップは一つ前へ移っているので参照だけ外す
				slotBitmaps[slot][k] = null;
				entryCounts[slot]--;
				// Step back so the entry just shifted into position j is checked too.
				j--;
				System.gc();
			}
		}
		int j;
		// For each i, scan from the end and swap whenever key i is smaller, so the largest
		// remaining key lands at i and the result is descending. Example: "b","c","a" becomes
		// "c","b","a".
		while (true) {
			j = entryCounts[slot];
			if (i >= j - 1) {
				break;
			}
			j--;
			for (; j > i; j--) {
				String[] keys = frameKeys[slot];
				// Keys are non-null here because the first pass removed nulls. compareTo is by
				// character, so "9" sorts ahead of "10".
				if (keys[i].compareTo(keys[j]) < 0) {
					String[][] keyTable = frameKeys;
					String[] keyRow = keyTable[slot];
					String key = keyRow[i];
					keyRow[i] = keyRow[j];
					keyTable[slot][j] = key;
					String[][] nameTable = frameLabels;
					String[] nameRow = nameTable[slot];
					String name = nameRow[i];
					nameRow[i] = nameRow[j];
					nameTable[slot][j] = name;
					Calendar[][] calendars = fetchTimes;
					Calendar[] calendarRow = calendars[slot];
					Calendar calendar = calendarRow[i];
					calendarRow[i] = calendarRow[j];
					calendars[slot][j] = calendar;
					Bitmap[][] bitmaps = slotBitmaps;
					Bitmap[] bitmapRow = bitmaps[slot];
					Bitmap bitmap = bitmapRow[i];
					bitmapRow[i] = bitmapRow[j];
					bitmaps[slot][j] = bitmap;
				}
			}
			i++;
		}
		// j equals entryCounts[slot] at the break, so this is the compacted count, or 0 for an
		// empty slot.
		pageCounts[slot] = j;
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (!isNougatOrLater) {
			return super.dispatchKeyEvent(event);
		}
		// Only key-down (0) is handled. Back (4) and Escape (111) close, in this order: the
		// support overlay, then the location view, then the exit dialog, and otherwise open the exit
		// dialog.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			int keyCode = event.getKeyCode();
			// 戻るキー・ESCキー
			if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
				if (overlayShown) {
					removeOverlayViews(this);
				} else if (locationViewOpen) {
					clearLocationView();
					locationViewOpen = false;
					selectedIndex = -1;
					if (!listFocusDisabled) {
						listView.requestFocus();
					}
				} else if (exitDialog == null) {
					showExitDialog();
				} else {
					exitDialogClosed = true;
					// Dismissal runs on the UI thread and rechecks the field, which may already be
					// null by then.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Dialog dialog = AroundUsefulWeatherActivity.this.exitDialog;
							if (dialog != null) {
								dialog.dismiss();
								AroundUsefulWeatherActivity.this.exitDialog = null;
								System.gc();
							}
						}
					});
				}
				// The key is consumed so the activity does not also handle Back itself.
				return true;
			}
		}
		// Every other event refreshes the list, and failures are ignored.
		try {
			listAdapter.notifyDataSetChanged();
			listView.invalidate();
			listView.invalidateViews();
		} catch (Exception e) {}
		try {
			// While the overlay is shown, focus is pulled back to the close button if it has left
			// all four buttons.
			if (overlayShown && !removeAdsButton.hasFocus() && !otherAppsButton.hasFocus() && !followButton.hasFocus() && !closeButton.hasFocus()) {
				closeButton.requestFocus();
			}
		} catch (Exception e) {}
		return super.dispatchKeyEvent(event);
	}
	
	public boolean openWindDistributionMap(int urlIndex, int slotIdx) {
		// Row 2 is used here.
		startLoad(2, urlIndex, "https://www.jma.go.jp/bosai/wdist/#zoom:9/lat:" + latitude + "/lon:" + longitude + "/colordepth:normal/elements:wm", slotIdx);
		return true;
	}
	public int[] displayCounts;
	public boolean displayFlag;
	public int[] slotCodes;
	public int[] contentHeights;
	public int[] contentWidths;
	public RelativeLayout[] itemLayouts;
	public int[] slotRows;
	public int[] detailCounts;
	public int[] footerCounts;
	public boolean[] leftArrowHidden;
	public boolean[] rightArrowHidden;
	public int cityCount;
	public int lastValue12;
	public int lastValue19;
	public int lastValue20;
	public int lastValue21;
	public int lastSubValue19;
	public int lastSubValue20;
	public int lastSubValue21;
	public int lastValue24;
	public int lastValue25;
	public int lastValue26;
	public int lastValue27;
	public int lastValue28;
	public int lastValue29;
	public int lastValue30;
	public int lastValue31;
	public int lastValue32;
	public int lastValue33;
	public int lastValue34;
	public int lastCityIndex46;
	public int lastCityIndex47;
	public boolean gpsAtStartup;
	public int frameCount;
	public boolean buttonsLocked;
	public String gpsProviderName;
	public boolean gpsAvailable;
	public GpsLocationListener locationListener;
	public int accuracyScore;
	public int statusCode;
	public int[] regionIndices;
	public int[] cityCodesA;
	public int[] cellSources;
	public boolean[] menuEnabled;
	public int lastSlot;
	public FiveAdInterstitial fiveAdInterstitial;

	/**
	 * This pattern is shared by the refresh methods: fetchTimes[id][0] holds the last fetch, and
	 * whole minutes are truncated. For example, 959 s gives 15 min and the data is reused, while
	 * 960 s gives 16 min and is loaded again. A fetch time later than now gives a negative
	 * difference and is also reused.
	 */
	public boolean refreshTokyoRainIfStale(int slot, String caller, int event) {
		// data fetched within the last 15 minutes is reused
		if (fetchTimes[50][0] != null) {
			int diffSeconds = (int) ((now.getTime().getTime() - fetchTimes[50][0].getTime().getTime()) / 1000L);
			int minDiff = diffSeconds / 60;
			if (minDiff > 15) {
				return loadTokyoRain(slot, event);
			}
			// When the data is reused, the entry is marked current and the slot is flagged as
			// pending without starting a load.
			stale[50] = false;
			pendingFlags[slot] = 1;
			dataChanged = true;
			return true;
		}
		return loadTokyoRain(slot, event);
	}

	public boolean refreshEntry66IfStale(int slot, String caller, int event) {
		// data fetched within the last 15 minutes is reused
		if (fetchTimes[66][0] != null) {
			int diffSeconds = (int) ((now.getTime().getTime() - fetchTimes[66][0].getTime().getTime()) / 1000L);
			int minDiff = diffSeconds / 60;
			if (minDiff > 15) {
				return openTornadoMap(slot, event);
			}
			stale[66] = false;
			pendingFlags[slot] = 1;
			dataChanged = true;
			return true;
		}
		return openTornadoMap(slot, event);
	}

	/**
	 * For each listed entry this compares the last seen value with the current city's value in a
	 * specific array. On a difference it clears the slot and records the new value. Unlisted
	 * entries are left alone. The entry-to-array table must stay in step with hasChangedValue.
	 */
	public void updateChangedFields(int entryId) {
		if (entryId == 12 && lastValue12 != regionIndices[cityIndex]) {
			clearPageCache(12);
			lastValue12 = regionIndices[cityIndex];
		}
		if (entryId == 19 && lastValue19 != cityCodesA[cityIndex]) {
			clearPageCache(19);
			lastValue19 = cityCodesA[cityIndex];
		}
		if (entryId == 20 && lastValue20 != cityCodesA[cityIndex]) {
			clearPageCache(20);
			lastValue20 = cityCodesA[cityIndex];
		}
		if (entryId == 21 && lastValue21 != cityCodesA[cityIndex]) {
			clearPageCache(21);
			lastValue21 = cityCodesA[cityIndex];
		}
		if (entryId == 24 && lastValue24 != cellSources[cityIndex]) {
			clearPageCache(24);
			lastValue24 = cellSources[cityIndex];
		}
		if (entryId == 25 && lastValue25 != cellSources[cityIndex]) {
			clearPageCache(25);
			lastValue25 = cellSources[cityIndex];
		}
		if (entryId == 26 && lastValue26 != cellSources[cityIndex]) {
			clearPageCache(26);
			lastValue26 = cellSources[cityIndex];
		}
		if (entryId == 27 && lastValue27 != cellSources[cityIndex]) {
			clearPageCache(27);
			lastValue27 = cellSources[cityIndex];
		}
		if (entryId == 28 && lastValue28 != cellSources[cityIndex]) {
			clearPageCache(28);
			lastValue28 = cellSources[cityIndex];
		}
		if (entryId == 29 && lastValue29 != cellSources[cityIndex]) {
			clearPageCache(29);
			lastValue29 = cellSources[cityIndex];
		}
		if (entryId == 30 && lastValue30 != cellSources[cityIndex]) {
			clearPageCache(30);
			lastValue30 = cellSources[cityIndex];
		}
		if (entryId == 31 && lastValue31 != cellSources[cityIndex]) {
			clearPageCache(31);
			lastValue31 = cellSources[cityIndex];
		}
		if (entryId == 32 && lastValue32 != cellSources[cityIndex]) {
			clearPageCache(32);
			lastValue32 = cellSources[cityIndex];
		}
		if (entryId == 33 && lastValue33 != cellSources[cityIndex]) {
			clearPageCache(33);
			lastValue33 = cellSources[cityIndex];
		}
		if (entryId == 34 && lastValue34 != regionIndices[cityIndex]) {
			clearPageCache(34);
			lastValue34 = regionIndices[cityIndex];
		}
		if (entryId == 46 && lastCityIndex46 != cityIndex) {
			clearPageCache(46);
			lastCityIndex46 = cityIndex;
		}
		if (entryId == 47 && lastCityIndex47 != cityIndex) {
			clearPageCache(47);
			lastCityIndex47 = cityIndex;
		}
	}

	/**
	 * Empties one page's cache of past frames (bitmaps, keys, labels, times) and its count, as
	 * clearAltPages does for the forecast frames.
	 */
	public void clearPageCache(int page) {
		for (int k = 0; k < ITEMS_PER_SLOT; k++) {
			frameKeys[page][k] = null;
			frameLabels[page][k] = null;
			fetchTimes[page][k] = null;
			if (slotBitmaps[page][k] != null) {
				slotBitmaps[page][k].recycle();
				slotBitmaps[page][k] = null;
			}
		}
		entryCounts[page] = 0;
		System.gc();
	}

	public void cleanAndSortEntries(int entryId) {
		int i;
		// drop incomplete entries and close the gap
		for (i = 0; i < altPageCounts[entryId]; i++) {
			if (altFrameKeys[entryId][i] != null && altPageBitmaps[entryId][i] != null && altPageTitles[entryId][i] != null && altPageTimes[entryId][i] != null) continue;
			altFrameKeys[entryId][i] = null;
			altPageTitles[entryId][i] = null;
			altPageTimes[entryId][i] = null;
			if (altPageBitmaps[entryId][i] != null) {
				altPageBitmaps[entryId][i].recycle();
				altPageBitmaps[entryId][i] = null;
			}
			System.gc();
			int j = i;
			while (j < altPageCounts[entryId] - 1) {
				altFrameKeys[entryId][j] = altFrameKeys[entryId][j + 1];
				altPageTitles[entryId][j] = altPageTitles[entryId][j + 1];
				altPageTimes[entryId][j] = altPageTimes[entryId][j + 1];
				altPageBitmaps[entryId][j] = altPageBitmaps[entryId][j + 1];
				++j;
			}
			altFrameKeys[entryId][j] = null;
			altPageTitles[entryId][j] = null;
			altPageTimes[entryId][j] = null;
			// The last bitmap has moved one place down (or was recycled above), so only the
			// reference is dropped.
			altPageBitmaps[entryId][j] = null;
			--altPageCounts[entryId];
			// The entry shifted into index i has not been checked yet, so i steps back to test the
			// same index again.
			--i;
			System.gc();
		}
		// sort the remaining entries by key
		i = 0;
		// This sorts ascending by altFrameKeys. Every swap moves the title, time and bitmap
		// with the key, so each index still describes one entry.
		while (i < altPageCounts[entryId] - 1) {
			for (int j = altPageCounts[entryId] - 1; j > i; --j) {
				String a1 = altFrameKeys[entryId][i];
				String a2 = altFrameKeys[entryId][j];
				if (a1.compareTo(a2) > 0) {
					String t = altFrameKeys[entryId][i];
					altFrameKeys[entryId][i] = altFrameKeys[entryId][j];
					altFrameKeys[entryId][j] = t;
					t = altPageTitles[entryId][i];
					altPageTitles[entryId][i] = altPageTitles[entryId][j];
					altPageTitles[entryId][j] = t;
					Calendar cal = altPageTimes[entryId][i];
					altPageTimes[entryId][i] = altPageTimes[entryId][j];
					altPageTimes[entryId][j] = cal;
					Bitmap bmp = altPageBitmaps[entryId][i];
					altPageBitmaps[entryId][i] = altPageBitmaps[entryId][j];
					altPageBitmaps[entryId][j] = bmp;
				}
			}
			++i;
		}
	}

	public boolean loadTokyoRain(int slot, int event) {
		// Entry id 50 matches the fetchTimes index checked by refreshTokyoRainIfStale.
		startLoad(50, slot, "https://tokyo-ame.jwa.or.jp/", event);
		return true;
	}

	public boolean loadTsunamiMap(int slot, int event) {
		// The entry id passed to startLoad is the fetchTimes index checked by
		// refreshTsunamiIfStale. Coordinates are joined in Double.toString form, for example 35.68
		// becomes "35.68". The map fragment uses zoom 5.
		startLoad(38, slot, "https://www.jma.go.jp/bosai/map.html#5/" + latitude + "/" + longitude + "/&elem=warn&contents=tsunami", event);
		return true;
	}

	/**
	 * The current city's cell state picks the layout. States 1, 4 and 5 hide the value cell. State
	 * 3 shows it and clears leftArrowHidden. State 6 shows it but leaves leftArrowHidden set. Any other
	 * state shows an error text on four lines at height 64.
	 */
	public void updateEntryView(int entryId, String message) {
		displayCounts[entryId] = 4;
		leftArrowHidden[entryId] = true;
		rightArrowHidden[entryId] = true;
		cellValues[entryId].setVisibility(View.INVISIBLE);
		switch (regionIndices[cityIndex]) {
			case 1: 
			case 4: 
			case 5: {
				this.menuEnabled[12] = false;
				if (entryId != 0) {
					// Entries other than 0 get an id prefix, so entry 7 with message "X" shows
					// "7:X".
					this.slotTitles[entryId].setText(entryId + ":" + message);
				} else {
					this.slotTitles[entryId].setText(message);
				}
				this.slotTitles[entryId].setLines(2);
				this.slotHeights[entryId] = 32;
				// While animating, the title is filled in but stays hidden.
				if (this.animating) {
					this.slotTitles[entryId].setVisibility(View.INVISIBLE);
					break;
				}
				this.slotTitles[entryId].setVisibility(View.VISIBLE);
				break;
			}
			case 3: {
				leftArrowHidden[entryId] = false;
				cellValues[entryId].setVisibility(View.VISIBLE);
				this.menuEnabled[12] = false;
				if (entryId != 0) {
					this.slotTitles[entryId].setText(entryId + ":" + message);
				} else {
					this.slotTitles[entryId].setText(message);
				}
				this.slotTitles[entryId].setLines(2);
				this.slotHeights[entryId] = 32;
				if (this.animating) {
					this.slotTitles[entryId].setVisibility(View.INVISIBLE);
					break;
				}
				this.slotTitles[entryId].setVisibility(View.VISIBLE);
				break;
			}
			case 6: {
				cellValues[entryId].setVisibility(View.VISIBLE);
				this.menuEnabled[12] = false;
				if (entryId != 0) {
					this.slotTitles[entryId].setText(entryId + ":" + message);
				} else {
					this.slotTitles[entryId].setText(message);
				}
				this.slotTitles[entryId].setLines(2);
				this.slotHeights[entryId] = 32;
				if (this.animating) {
					this.slotTitles[entryId].setVisibility(View.INVISIBLE);
					break;
				}
				this.slotTitles[entryId].setVisibility(View.VISIBLE);
				break;
			}
			default: {
				// no data for this area
				this.menuEnabled[12] = true;
				if (entryId != 0) {
					this.slotTitles[entryId].setText(entryId + ":" + message + "\n<Error:この地域の\n情報がありません>");
				} else {
					this.slotTitles[entryId].setText(message + "\n<Error:この地域の\n情報がありません>");
				}
				this.slotTitles[entryId].setLines(4);
				this.slotHeights[entryId] = 64;
				if (this.animating) {
					this.slotTitles[entryId].setVisibility(View.INVISIBLE);
					break;
				}
				this.slotTitles[entryId].setVisibility(View.VISIBLE);
			}
		}
	}

	public boolean refreshEntry2IfStale(int slot, String caller, int event) {
		// data fetched within the last 15 minutes is reused
		if (fetchTimes[2][0] != null) {
			int diffSeconds = (int) ((now.getTime().getTime() - fetchTimes[2][0].getTime().getTime()) / 1000L);
			int minDiff = diffSeconds / 60;
			if (minDiff > 15) {
				return openWindDistributionMap(slot, event);
			}
			stale[2] = false;
			pendingFlags[slot] = 1;
			dataChanged = true;
			return true;
		}
		return openWindDistributionMap(slot, event);
	}

	/**
	 * This is the read-only form of updateChangedFields and uses the same entry-to-array table. It
	 * returns false for entries not listed.
	 */
	public boolean hasChangedValue(int entryId) {
		if (entryId == 12 && lastValue12 != regionIndices[cityIndex]) {
			return true;
		}
		if (entryId == 19 && lastValue19 != cityCodesA[cityIndex]) {
			return true;
		}
		if (entryId == 20 && lastValue20 != cityCodesA[cityIndex]) {
			return true;
		}
		if (entryId == 21 && lastValue21 != cityCodesA[cityIndex]) {
			return true;
		}
		if (entryId == 24 && lastValue24 != cellSources[cityIndex]) {
			return true;
		}
		if (entryId == 25 && lastValue25 != cellSources[cityIndex]) {
			return true;
		}
		if (entryId == 26 && lastValue26 != cellSources[cityIndex]) {
			return true;
		}
		if (entryId == 27 && lastValue27 != cellSources[cityIndex]) {
			return true;
		}
		if (entryId == 28 && lastValue28 != cellSources[cityIndex]) {
			return true;
		}
		if (entryId == 29 && lastValue29 != cellSources[cityIndex]) {
			return true;
		}
		if (entryId == 30 && lastValue30 != cellSources[cityIndex]) {
			return true;
		}
		if (entryId == 31 && lastValue31 != cellSources[cityIndex]) {
			return true;
		}
		if (entryId == 32 && lastValue32 != cellSources[cityIndex]) {
			return true;
		}
		if (entryId == 33 && lastValue33 != cellSources[cityIndex]) {
			return true;
		}
		if (entryId == 34 && lastValue34 != regionIndices[cityIndex]) {
			return true;
		}
		if (entryId == 46 && lastCityIndex46 != cityIndex) {
			return true;
		}
		if (entryId == 47 && lastCityIndex47 != cityIndex) {
			return true;
		}
		return false;
	}

	/**
	 * The fix state is cleared before the listener is re-registered, so the next fix is gathered
	 * from scratch.
	 */
	public void resetLocationState() {
		gpsFixed = false;
		locationFixed = false;
		accuracyScore = 0;
		stopLocationUpdates();
		startLocationUpdates();
	}

	// 1: known device or signature, -1: unknown, 0: lookup failed
	public int checkAppSignature() {
		String deviceId = Settings.Secure.getString(getContentResolver(), "android_id");
		String[] knownHashes = {
			"FF33480E571B82F447E6262F8E59FBFE5808667995354A2C04781037DA5FFDF9",
			"8C5E8F4640E01A26544B4CC2FCFF573B424E7771F6F5EF3764586423570D8766",
			"7BD1061F979289C3034A00A4F42ADB04E28E7898891330AC8EFC1A591252078D",
			"7CEC819301E7F72F65516AFF941FB4AAAEA9F18D83F15F5C52517A23E55E08DA",
			"221E759216E03A2239D0A306003043EBA34DB3CD9226E06C9B146E4437CCC49A",
			"F17D4FFCC30A7F7B7D81588E790A90F1201272AAD22B780757135E61FEEAC156",
			"62E3F32E84B3C74718B8620D9EE4B3E707F2560DC502753E7E99595CFF3961C3",
			"3EE9094E46D5CD773D7CF942BC6AC9EF4170F4E981CBC467D2B2EF6DD1490C8F",
			"AB17DE345F1A67B8B05B83C4E856C946C45DEFCE2715B1DBE544408E486B916D",
			"E66DBE22530C13556FA625ABEB2CB0E637860399684E9F795E77BB2F42F1130E",
			"31D340AB2FA343A5145E68375384C47F2245915F6242436852C62D16FE59560F",
			"41298B51D996EFBEDC7108F9AFBF2EB0CF5420123BDAE9FF1C4A380A0EF41E49",
			"D4D53F9ED0CB1B9B9C417F79F80DDF8526B68D8C8DBBD59660DDCD9B18963D2F",
			"586CDF8C2E9298670B612BEF9F96172C851AFDA3A81097A348463DF950A3DE17",
			"26AB36285AD7DC2F1082ED7DBBAD1F6F69831A679DF6E72331E0BAB273845D64",
			"863419B7A04801155AEDEC0AF5614C184DDF36082D2621837694A53FC3AC1FB9",
			"9C1D5DCF63437140CE5014C6129B0A33BA8C2326084364C7827EB8BAFF4BB1C1",
			"EB936B6C3F6AC71FF8ADFAC889D11BD67A4C686B55CC1417527277649B7C445D",
			"CDC13251DFB069B4A29D5E7EA0B8321BEA22B0875C469AD19DFFDB3CE4F170BA",
			"26CA2EA9C5536EA437981824414AB08F461E2DF072692328CA5B01FBBCA81F34",
			"1A223A4E351D2072FE8DBB91B50237FF1394C7F8F229F0CE86C5ED47CD54C82C",
			"79785B166F3D78EE3D875E45674D8076C7BB3E85F2210C3795CA9EE858657E34",
			"5FDE4A0CBD0FFA8D5E912229FDE861015EB09B9BC74C5793D66B856827B40243",
			"532FDBC2F9C6A11F7268A4F3149C40DC499CEDFD2DEB1F15F4C7D82933B430EC",
			"D37B1F1CF849FA7DAC449EDDB0322B80EC202872BBCEF64AD4CF5C178ED82F20",
			"94AD3E995F1AC36636CB8B7F9AC88DF3CA82FDC95CF484961139D225B2AA44F8",
			"9D24F6126037C1F13568F7D3CEC5947798DD51811E2C360CC39EABA750A560B6",
			"E218C95E8D69064888612438BC95368CCEE42752FA05EB3560DF80A43E06AD16",
			"026E18F4364DFD98B772B0BF891143822C606DAAB7AA5D0276A01E728D6C5E16",
			"1B22FDA7785814C560C1C3B8A54FEB128A4E407E0F4C71B787BD53BD31D2DB0A",
			"F4B8E75EA436F5D33BEA802500952CE5B01EC3CD1E5652401AE97774020F1F52",
			"0CA1C70F79077FCAAD11FBF2EC8671A6CCEA70B7953A2C66CC7371EF3E91B444",
			"3CB1FE72A3DB121098836930BF31E0693A198BF840AFDEAA411117050B8427B1",
			"AEF2A7BC7AE6D3A7FF79363236D70E6A8AF3A5C56BF018142F0ACE4D93D966D9",
			"D4D1199658C60DF32D4B3FA919C7F06F64BB017073CB645FFEE7E530E741B685",
			"8DA84979C36E24980A00CF90D79DC2BC17C2328B9D6EA5BF9F4E4AC04380AD20",
			"5A6CC83682E85DFBF4CBDBD1C1763B9DAA23CF064138A312004188D653FC42B4",
			"02D16CD9A063A51FFAC8D86A13846F879DA5D3372C198C96A5A3C36B309A8C21",
			"8771C0ED7C03B26B3FF8F41AC6172612F6043B0E7A15E42588B4477D2FB17A93",
			"F1B91E698A20947617B1DA0F5C5BDF276D58AB7B9190069CAA046FC4C86E53D3",
			"EAF9107323AB2C8C3139876D7006A94B372E9D8DF428E97BAEB6239EF1CCBF39",
			"9A6B6FE29253211DBD98A2E338B50DC8B321927494D87CC6BECFFDD9BD3C4E93",
			"DAFF734B39772143BF89D744AE8EA6E226AA006E32B6D8A0CE1EF4C7CDA18BCD",
			"3F0DD75A203AE5CE534DF33D050BDF04F7731441E8567AE7D13E42551EF22355",
			"4CE23259B76D5273D890122EA3700CE0FE147F7F94786F2D78B4C695D2398710",
			"8DD7D8C01D970C570E25170BAED8E3AE5154320D5BAFC2EDA8577457B6CDDA6F",
			"649769DA7E4D054BEE76C7955093D89377E912EF2B372F52FF9691163BA85749",
			"72E8B458F656A545BFD36DAF6F08206CDC68754F023C33D2D4067719545A816D",
			"26DD431AB2C9A646459D5B9FDBA9634C9AE179C631ADDA14E011E8CB97EC7C38",
			"6183BA4BC93C80DF425447B089B7F3E55860F0074827E231CBDBD42C8B6018CB",
			"23CB8CDFFBCA222830A5968EFAE4E5C20D27AA6707C6AE0FF29A7944938501E4",
			"82C5D510B882C5D50C78E6F1DF95643EA48E954093EEC4855B943B4EC62FB6E1",
			"6D6C6144650BC0602860B1F425C5929AE2EBE499E87E87464BDEF1AE433EBA88",
			"9C5D2014DB9CC5C47CCA70D4DDB541F3BFD5706A4A1975192B7CA99C5926F488",
			"3E854454E62728519CBFD27EFC9BE2CC6CB92B8AE22619EB6267223AFDC308E3",
			"92526384060849A37EB52DDDDE3A511828CF67F481957903FD84829C67C37BC3",
			"7AF495954F6227ABF1C5738CB3472415CDBCA5A1B01B139492BBFF53FB67B36B",
			"0B5E495C36B0B3E9A1674C86A8F1C17B07CB699C70D3161F669C9E6EEF6DEC8B",
			"0C0B39747E4EAE1DEB124795AADBCBDB27F881C70750BD931905FDE5439BC2FE",
			"3BFAF963504F33516C929BC5AA3806D2B269FD188A24F5082387BA1C049C1CB6"};
		// The bound of 60 must match the number of entries in knownHashes. The device id is hashed
		// with the same fixed suffix used for the signature checks.
		for (int i = 0; i < 60; i++) {
			// The comparison ignores case because the reference hashes appear in both upper and
			// lower case.
			if (toHex(sha256Bytes(deviceId + "exampledev")).equalsIgnoreCase(knownHashes[i])) {
				return 1;
			}
		}
		PackageManager pm = getPackageManager();
		int found = 0;
		try {
			// A flag value of 64 is PackageManager.GET_SIGNATURES. A match on any one signature
			// sets found, and later signatures cannot reset it.
			for (Signature sig : pm.getPackageInfo(this.getPackageName(), 64).signatures) {
				String sigHash = this.toHex(this.sha256Bytes(sig.toCharsString() + "exampledev"));
				if (sigHash.equalsIgnoreCase("0b5ced7f741f7c3072cf5c703ef8cbc2397f0baf83f7174067bf535c8dd461a4")) {
					found = 1;
				}
				// The second, SHA-1-based check runs only when AppFlags.checkSha1Signature is set.
				if (!AppFlags.checkSha1Signature) continue;
				MessageDigest md = MessageDigest.getInstance("SHA");
				md.update(sig.toByteArray());
				// Base64 flag 0 is DEFAULT, which appends a line break, so trim() removes it
				// before hashing.
				String base64sig = new String(Base64.encode(md.digest(), 0));
				sigHash = this.toHex(this.sha256Bytes(base64sig.trim() + "exampledev"));
				if (!sigHash.equalsIgnoreCase("586169B6B8B29ACDB96D8F704B8AA1664F2250366F4251C4B503E55703C48EE2")) continue;
				found = 1;
			}
		} catch (Exception e) {
			// Any failure here returns 0, even when an earlier signature had already matched.
			return 0;
		}
		return found == 1 ? 1 : -1;
	}

	public boolean loadTideMap(int slot, int event) {
		// The tide map uses entry id 41 and the same zoom 5 fragment form as the tsunami map.
		startLoad(41, slot, "https://www.jma.go.jp/bosai/map.html#5/" + latitude +"/" + longitude + "/&contents=tidelevel", event);
		return true;
	}

	/**
	 * This returns the part of the window not covered by system decorations, in screen
	 * coordinates.
	 */
	public Rect getVisibleFrame(Activity activity) {
		Rect rect = new Rect();
		Window w = activity.getWindow();
		View v = w.getDecorView();
		v.getWindowVisibleDisplayFrame(rect);
		return rect;
	}

	public boolean refreshTsunamiIfStale(int slot, String caller, int event) {
		// data fetched within the last 15 minutes is reused
		if (fetchTimes[38][0] != null) {
			int diffSeconds = (int) ((now.getTime().getTime() - fetchTimes[38][0].getTime().getTime()) / 1000L);
			int minDiff = diffSeconds / 60;
			if (minDiff > 15) {
				return loadTsunamiMap(slot, event);
			}
			stale[38] = false;
			pendingFlags[slot] = 1;
			dataChanged = true;
			return true;
		}
		return loadTsunamiMap(slot, event);
	}

	/**
	 * These last values are kept apart from those in updateChangedFields, so clearPageCache and
	 * clearAltPages each react once to the same city change.
	 */
	public void updateChangedSubValues(int entryId) {
		if (entryId == 19 && lastSubValue19 != cityCodesA[cityIndex]) {
			clearAltPages(19);
			lastSubValue19 = cityCodesA[cityIndex];
		}
		if (entryId == 20 && lastSubValue20 != cityCodesA[cityIndex]) {
			clearAltPages(20);
			lastSubValue20 = cityCodesA[cityIndex];
		}
		if (entryId == 21 && lastSubValue21 != cityCodesA[cityIndex]) {
			clearAltPages(21);
			lastSubValue21 = cityCodesA[cityIndex];
		}
	}

	/**
	 * gpsUpdating prevents a second registration. It is set before the request and
	 * cleared if the request throws, so a later call can retry.
	 */
	public void startGpsUpdates() {
		if (this.locationManager != null && this.gpsAvailable && this.locationManager.getProvider(this.gpsProviderName) != null && this.locationManager.isProviderEnabled(this.gpsProviderName) && !this.gpsUpdating) {
			this.gpsUpdating = true;
			try {
				// This asks for updates at most every 501 ms and with a minimum distance of 0, so
				// updates arrive even when the device has not moved.
				this.locationManager.requestLocationUpdates(this.gpsProviderName, 501L, 0.0F, this.gpsListener, this.looper);
			} catch (Exception e) {
				this.gpsUpdating = false;
			}
		}
	}

	public boolean loadTwoWeekForecast(int slot, int event) {
		startLoad(14, slot, "https://www.data.jma.go.jp/gmd/cpd/twoweek/", event);
		return true;
	}

	public boolean loadLongTermMap(int slot, int event) {
		// The long-term map uses entry id 62 and zoom 8.
		startLoad(62, slot, "https://www.jma.go.jp/bosai/map.html#8/" + latitude +"/" + longitude + "/&contents=ltpgm", event);
		return true;
	}

	public byte[] sha256Bytes(String str) {
		MessageDigest digest;
		try {
			digest = MessageDigest.getInstance("SHA-256");
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			digest = null;
		}
		digest.reset();
		// getBytes() uses the platform default charset, which is UTF-8 on Android, so the stored
		// hashes depend on that encoding.
		return digest.digest(str.getBytes());
	}
    public Calendar[][] updateTimes;
    public RelativeLayout[] headerLayouts;
    public int[] slotOffsetsX;
    public boolean[] loadingFlags;
    public int[] slotOffsetsY;
    public int[] pageOrder;
    public Button actionButton;
    public RelativeLayout[] contentLayouts;
    public boolean editing;
    public String networkProviderName;
    public boolean purchased;
    public boolean showingDialog;

    // Reuses the page loaded within the last 15 minutes instead of reloading it.
    public boolean fetchTideIfStale(int pageIndex, String url, int slot) {
        // Age is measured against now, not the system clock, so it only advances when now is
        // updated.
        if (this.fetchTimes[41][0] != null) {
            int freshnessSeconds = (int) ((this.now.getTime().getTime() - this.fetchTimes[41][0].getTime().getTime()) / 1000);
            // Whole minutes, truncated. For example, 959 s gives 15 and the page is reused, while
            // 990 s gives 16 and it reloads. If now is earlier than the stored time, the value is
            // negative and the page is also reused.
            int freshnessMinutes = freshnessSeconds / 60;
            if (freshnessMinutes > 15) {
                return loadTideMap(pageIndex, slot);
            }
            // On reuse the page is only flagged as pending and changed, so the caller sees success
            // without a new request.
            this.stale[41] = false;
            this.pendingFlags[pageIndex] = 1;
            this.dataChanged = true;
            return true;
        }
        return loadTideMap(pageIndex, slot);
    }

    /**
     * Keys 19, 20 and 21 each compare their own stored value with the current city's code. Any
     * other key reports no change.
     */
    public boolean hasKeyChanged(int keyCode) {
        if (keyCode == 19 && this.errorCode != this.cityCodesA[this.cityIndex]) {
            return true;
        }
        if (keyCode == 20 && this.lastSubValue20 != this.cityCodesA[this.cityIndex]) {
            return true;
        }
        return keyCode == 21 && this.cacheWindowMinutes != this.cityCodesA[this.cityIndex];
    }

    public void startNetworkUpdates() {
        // Needs a manager, the networkAvailable flag, and an existing, enabled provider named by
        // networkProviderName. After one successful request, further calls do nothing.
        if (this.locationManager == null || !this.networkAvailable || this.locationManager.getProvider(this.networkProviderName) == null || !this.locationManager.isProviderEnabled(this.networkProviderName) || this.networkUpdating) {
            return;
        }
        // Set before the request so a reentrant call cannot register twice.
        this.networkUpdating = true;
        try {
            // Asks for updates at most every 501 ms with no minimum distance, delivered on
            // mainLooper.
            this.locationManager.requestLocationUpdates(this.networkProviderName, 501L, 0.0f, this.networkListener, this.mainLooper);
        } catch (Exception e) {
            // Cleared again so a later call can retry the registration.
            this.networkUpdating = false;
        }
    }

    public boolean loadAmedasWindMap(int pageIndex, int slotIndex) {
        // Zoom 9 view; latitude and longitude are inserted using Java's default double-to-text
        // form.
        startLoad(25, pageIndex, "https://www.jma.go.jp/bosai/map.html#9/" + this.latitude + "/" + this.longitude + "/&elem=wind&contents=amedas&interval=60", slotIndex);
        return true;
    }

    public boolean loadWarningMap(int pageIndex, int slotIndex) {
        startLoad(9, pageIndex, "https://www.jma.go.jp/bosai/map.html#9/" + this.latitude + "/" + this.longitude + "/&elem=all&contents=warning", slotIndex);
        return true;
    }

    /**
     * Same 15-minute reuse rule as fetchTideIfStale, applied to index 14.
     */
    public boolean fetchTwoWeekIfStale(int pageIndex, String url, int slot) {
        if (this.fetchTimes[14][0] != null) {
            int freshnessSeconds = (int) ((this.now.getTime().getTime() - this.fetchTimes[14][0].getTime().getTime()) / 1000);
            int freshnessMinutes = freshnessSeconds / 60;
            if (freshnessMinutes > 15) {
                return loadTwoWeekForecast(pageIndex, slot);
            }
            this.stale[14] = false;
            this.pendingFlags[pageIndex] = 1;
            this.dataChanged = true;
            return true;
        }
        return loadTwoWeekForecast(pageIndex, slot);
    }

    public boolean fetchLongTermIfStale(int pageIndex, String url, int slot) {
        // Same 15-minute reuse rule, applied to index 62.
        if (this.fetchTimes[62][0] != null) {
            int freshnessSeconds = (int) ((this.now.getTime().getTime() - this.fetchTimes[62][0].getTime().getTime()) / 1000);
            int freshnessMinutes = freshnessSeconds / 60;
            if (freshnessMinutes > 15) {
                return loadLongTermMap(pageIndex, slot);
            }
            this.stale[62] = false;
            this.pendingFlags[pageIndex] = 1;
            this.dataChanged = true;
            return true;
        }
        return loadLongTermMap(pageIndex, slot);
    }

    /**
     * System.gc is only a hint to the runtime; the caches are cleared regardless.
     */
    public void releaseMemory() {
        System.gc();
        clearAllCaches();
    }

    public final void startPurchaseActivity() {
        startActivitySafely(this, new Intent(this, PurchaseActivity.class));
    }

    public boolean loadWindMapZoom5(int pageIndex, int slotIndex) {
        // Same map at zoom 5, a wider area than the zoom 9 variants.
        startLoad(7, pageIndex, "https://www.jma.go.jp/bosai/map.html#5/" + this.latitude + "/" + this.longitude + "/&elem=wind&contents=amedas&interval=60", slotIndex);
        return true;
    }

    public boolean loadWindProfilerMap(int pageIndex, int slotIndex) {
        startLoad(31, pageIndex, "https://www.jma.go.jp/bosai/map.html#5/" + this.latitude + "/" + this.longitude + "/&contents=windprofiler", slotIndex);
        return true;
    }

    public boolean fetchWindMapIfStale(int pageIndex, String url, int slot) {
        // Index 7 matches the id loadWindMapZoom5 passes to startLoad.
        if (this.fetchTimes[7][0] != null) {
            int freshnessSeconds = (int) ((this.now.getTime().getTime() - this.fetchTimes[7][0].getTime().getTime()) / 1000);
            int freshnessMinutes = freshnessSeconds / 60;
            if (freshnessMinutes > 15) {
                return loadWindMapZoom5(pageIndex, slot);
            }
            this.stale[7] = false;
            this.pendingFlags[pageIndex] = 1;
            this.dataChanged = true;
            return true;
        }
        return loadWindMapZoom5(pageIndex, slot);
    }

    public boolean fetchWarningIfStale(int pageIndex, String url, int slot) {
        // Index 9 matches the id loadWarningMap passes to startLoad.
        if (this.fetchTimes[9][0] != null) {
            int freshnessSeconds = (int) ((this.now.getTime().getTime() - this.fetchTimes[9][0].getTime().getTime()) / 1000);
            int freshnessMinutes = freshnessSeconds / 60;
            if (freshnessMinutes > 15) {
                return loadWarningMap(pageIndex, slot);
            }
            this.stale[9] = false;
            this.pendingFlags[pageIndex] = 1;
            this.dataChanged = true;
            return true;
        }
        return loadWarningMap(pageIndex, slot);
    }

    public void onPageFinished(int historyIndex, int slotIndex, WebView view, String rawUrl) {
        // Set even for about:blank, which returns before a fetch time is recorded, so a blank page
        // never counts as fresh.
        this.pageFinished[historyIndex] = true;
        if (rawUrl.startsWith("about:blank")) {
            return;
        }
        if (rawUrl.startsWith("https://www.jma.go.jp/bosai/nowc/")) {
            // Hides the map header controls of the nowcast page.
            runJavaScript(view, "(function() { var style = document.createElement('style');style.innerHTML = '.jmatile-map-header .jmatile-control,                     .jmatile-map-header > .jmatile-inline-block { display: none !important; }';document.head.appendChild(style);})();");
        }
        if (rawUrl.startsWith("https://www.jma.go.jp/")) {
            applyMapStyle(historyIndex, slotIndex, view, rawUrl);
        }
        // A separate Calendar copy, so later changes to now do not move the stored fetch time.
        this.fetchTimes[historyIndex][0] = Calendar.getInstance(this.now.getTimeZone());
        this.fetchTimes[historyIndex][0].setTime(this.now.getTime());
        // When the finished URL equals this id's entry in requestedUrls, history is cleared so Back
        // cannot go before that page.
        if (rawUrl.equals(this.requestedUrls[historyIndex])) {
            view.clearHistory();
        }
        // A negative slot means the page has no visible slot. Only the stale flag is cleared, and
        // no slot views are touched.
        if (slotIndex < 0) {
            this.stale[historyIndex] = false;
            return;
        }
        // Removes the loading icon; the bitmap is dropped before the reference
        // is cleared.
        if (this.spinnerViews[slotIndex] != null) {
            this.spinnerViews[slotIndex].bringToFront();
            this.spinnerViews[slotIndex].clearAnimation();
            this.spinnerViews[slotIndex].setVisibility(View.GONE);
            this.spinnerFrames[slotIndex].removeView(this.spinnerViews[slotIndex]);
            this.spinnerViews[slotIndex].setImageBitmap(null);
            this.spinnerViews[slotIndex] = null;
        }
        // Slot 0 shows the bare title; other slots get a prefix such as "2:".
        if (slotIndex != 0) {
            this.slotTitles[slotIndex].setText(slotIndex + ":" + this.menuTitles[historyIndex]);
        } else {
            this.slotTitles[slotIndex].setText(this.menuTitles[historyIndex]);
        }
        this.slotTitles[slotIndex].setLines(2);
        this.slotHeights[slotIndex] = 32;
        // Each bringToFront lifts its view above the earlier ones, so this order leaves the back
        // button topmost.
        this.slotContainers[slotIndex].bringToFront();
        this.actionLayouts[slotIndex].bringToFront();
        this.overlayLayouts[slotIndex].bringToFront();
        this.slotTitles[slotIndex].bringToFront();
        this.moveButtons[slotIndex].bringToFront();
        this.backButtons[slotIndex].bringToFront();
        updateNavButtons(historyIndex, slotIndex);
    }

    public void reloadSlotWithRetry(int historyIndex, int slotIndex) {
        this.readyFlags[historyIndex] = 1;
        // Reset so that only a cancel raised during this reload shows the memory warning.
        this.cancelState = 0;
        if (this.editing) {
            this.editing = false;
        }
        this.failCounts[historyIndex] = 0;
        requestDataForType(historyIndex, slotIndex, 0, 0);
        // Retries while the last request left the alert flag set, and stops once the fail count
        // reaches 5. The flag is cleared before each retry, so a retry that does not set it again
        // ends the loop.
        while (this.loadInterrupted[historyIndex] && this.failCounts[historyIndex] < 5) {
            this.loadInterrupted[historyIndex] = false;
            requestDataForType(historyIndex, slotIndex, 0, 0);
        }
        if (this.cancelState == 1) {
            showMemoryWarning();
        }
    }

    public boolean loadAmedasTempMap(int pageIndex, int slotIndex) {
        startLoad(24, pageIndex, "https://www.jma.go.jp/bosai/map.html#9/" + this.latitude + "/" + this.longitude + "/&elem=temp&contents=amedas&interval=60", slotIndex);
        return true;
    }

    public boolean loadForecast(int pageIndex, int slotIndex) {
        // The area code is derived from currentCityCode each time the page is requested.
        startLoad(0, pageIndex, "https://www.jma.go.jp/bosai/forecast/#area_type=class20s&area_code=" + convertToAreaCode(this.currentCityCode), slotIndex);
        return true;
    }

    public boolean fetchAmedasWindIfStale(int pageIndex, String url, int slot) {
        // Index 25 matches the id loadAmedasWindMap passes to startLoad.
        if (this.fetchTimes[25][0] != null) {
            int freshnessSeconds = (int) ((this.now.getTime().getTime() - this.fetchTimes[25][0].getTime().getTime()) / 1000);
            int freshnessMinutes = freshnessSeconds / 60;
            if (freshnessMinutes > 15) {
                return loadAmedasWindMap(pageIndex, slot);
            }
            this.stale[25] = false;
            this.pendingFlags[pageIndex] = 1;
            this.dataChanged = true;
            return true;
        }
        return loadAmedasWindMap(pageIndex, slot);
    }

    public boolean fetchWindProfilerIfStale(int pageIndex, String url, int slot) {
        // Index 31 matches the id loadWindProfilerMap passes to startLoad.
        if (this.fetchTimes[31][0] != null) {
            int freshnessSeconds = (int) ((this.now.getTime().getTime() - this.fetchTimes[31][0].getTime().getTime()) / 1000);
            int freshnessMinutes = freshnessSeconds / 60;
            if (freshnessMinutes > 15) {
                return loadWindProfilerMap(pageIndex, slot);
            }
            this.stale[31] = false;
            this.pendingFlags[pageIndex] = 1;
            this.dataChanged = true;
            return true;
        }
        return loadWindProfilerMap(pageIndex, slot);
    }

    public final void openTwitter() {
        startActivitySafely(this, new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/example_dev")));
    }

    public void reloadSlotOnce(int pageIndex, int slot) {
        this.readyFlags[pageIndex] = 1;
        this.cancelState = 0;
        // A single attempt, with no retry loop, unlike reloadSlotWithRetry.
        requestDataByType(pageIndex, slot, 0);
        if (this.cancelState == 1) {
            showMemoryWarning();
        }
    }

    public boolean loadTempMapZoom5(int pageIndex, int slotIndex) {
        startLoad(6, pageIndex, "https://www.jma.go.jp/bosai/map.html#5/" + this.latitude + "/" + this.longitude + "/&elem=temp&contents=amedas&interval=60", slotIndex);
        return true;
    }

    public boolean openSnowDepthMap(int pageIndex, int slotIndex) {
        startLoad(49, pageIndex, "https://www.jma.go.jp/bosai/snow/#zoom:9/lat:" + this.latitude + "/lon:" + this.longitude + "/colordepth:normal/elements:snowd", slotIndex);
        return true;
    }

    public boolean fetchTempMapIfStale(int pageIndex, String url, int slot) {
        // Index 6 matches the id loadTempMapZoom5 passes to startLoad.
        if (this.fetchTimes[6][0] != null) {
            int freshnessSeconds = (int) ((this.now.getTime().getTime() - this.fetchTimes[6][0].getTime().getTime()) / 1000);
            int freshnessMinutes = freshnessSeconds / 60;
            if (freshnessMinutes > 15) {
                return loadTempMapZoom5(pageIndex, slot);
            }
            this.stale[6] = false;
            this.pendingFlags[pageIndex] = 1;
            this.dataChanged = true;
            return true;
        }
        return loadTempMapZoom5(pageIndex, slot);
    }

    public boolean fetchForecastIfStale(int pageIndex, String url, int slot) {
        // Index 0 matches the id loadForecast passes to startLoad.
        if (this.fetchTimes[0][0] != null) {
            int freshnessSeconds = (int) ((this.now.getTime().getTime() - this.fetchTimes[0][0].getTime().getTime()) / 1000);
            int freshnessMinutes = freshnessSeconds / 60;
            if (freshnessMinutes > 15) {
                return loadForecast(pageIndex, slot);
            }
            this.stale[0] = false;
            this.pendingFlags[pageIndex] = 1;
            this.dataChanged = true;
            return true;
        }
        return loadForecast(pageIndex, slot);
    }

    public final void openDeveloperStore() {
        try {
            // Opens the Amazon listing or the Google Play developer page depending on
            // StoreConfig.isAmazonStore. Any exception is swallowed and the current screen stays
            // as it is.
            Intent storeIntent = StoreConfig.isAmazonStore ? new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.amazon.co.jp/s?i=mobile-apps&rh=p_4%3Aexample-developer&search-type=ss")) : new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=example-developer"));
            startActivitySafely(this, storeIntent);
        } catch (Exception ignored) {
        }
    }
	public static int SLOT_COUNT = 67;
	public static int PANEL_COUNT = 7;
	public static int EXTRA_CITY_COUNT = 100;
	public static int MAX_FAVORITES = 100;
	public static boolean adBusy;
	public static AdController adController;
	public int[] cityIds;
	public int[] dayOffsets;
	public int selectedIndex;
	public int mainMenuMode;
	public int[] scrollOffsetsX;
	public boolean[] hasData;
	public int[] cellCityIds;
	public int[] cellReadyFlags;
	public boolean[] panelAnimating;
	public float accelY;
	public int[] horizontalMargins;
	public float accelZ;
	public int[] verticalMargins;
	public float[] cellScales;
	public Button areaButton;
	public boolean[] loaderRunning;
	public int[] cellIds;
	public PollingThread[] pageThreads;
	public int[] pagePanels;
	public int[] loaderModes;
	public int displayRotation;
	public boolean[] forceRefresh;
	public long[] cellStamps;
	public boolean preKitKat;
	public boolean needsRuntimePermission;
	public boolean isNougatOrLater;
	public int appliedVersion;
	public boolean configReady;
	public boolean cancelRequested;
	public boolean sensorRegistered;
	public long lastLeftClick;
	public long lastRightClick;
	public long lastStopClick;
	public boolean skipFocusSetup;
	public boolean hasTouchscreen;
	public int[] regionIndexes;
	public int[] defaultCityCodes;
	public int focusIndex;
	public boolean fiveAdLoaded;
	public long lastResumeTime;
	public boolean created;
	public boolean adsActive;

	/**
	 * Builds all state and views for the activity, and the order matters: arrays are sized before
	 * loadFavorites and loadMenu, and ids are set before focus links. It expects prefectureLatitudes,
	 * prefectureLongitudes, defaultCityCodes (four entries read) and slotTypes (SLOT_COUNT entries) to
	 * be filled before it runs; it only reads them.
	 */
	public void setUpActivity() {
		// Set first, so that setup runs once: its permission exit and viewMode 1 exit show their
		// dialog once, and a second run would not find the menu list it built.
		this.created = true;
		final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		final long now = System.currentTimeMillis();
		random = new Random(now);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// These are static, so zeros set here outlive this activity instance. This method never
		// sets them back to 50.
		if (adsDisabled) {
			adHeightA = 0;
			adHeightB = 0;
			adHeightC = 0;
		}

		if (adBusy) {
			adHeightA = 0;
			adHeightB = 0;
			adHeightC = 0;
		}

		this.skipFocusSetup = false;
		this.hasTouchscreen = getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN);
		this.handler = new Handler();
		this.mainLooper = Looper.getMainLooper();
		this.looper = Looper.getMainLooper();
		this.sdkVersion = Build.VERSION.SDK_INT;
		Build.VERSION.RELEASE.split("\\.");

		this.preHoneycomb = false;
		this.preKitKat = false;
		this.needsRuntimePermission = false;
		this.isNougatOrLater = false;
		// API level picks the paths. 23 and up sets needsRuntimePermission, which later sends
		// location setup through requestLocationPermission (runtime permissions begin at API 23);
		// lower levels call initLocation directly.
		if (this.sdkVersion >= 24) {
			this.isNougatOrLater = true;
		}

		if (this.sdkVersion >= 23) {
			this.needsRuntimePermission = true;
		}

		if (this.sdkVersion < 19) {
			this.preKitKat = true;
		}

		if (this.sdkVersion < 11) {
			this.preHoneycomb = true;
		}

		japaneseText = true;
		this.configReady = false;
		this.overlayShown = false;
		this.settingsOpened = false;
		this.currentCell = -1;
		this.forecastIndex = -1;
		this.currentPage = 0;
		this.mainMenuMode = 0;
		this.useAltLayout = false;
		layoutMode = 0;
		this.minLayoutMode = 0;
		// Placeholder coordinates, replaced a few steps later from prefectureLatitudes and
		// prefectureLongitudes.
		this.latitude = 35.658626556396484D;
		this.longitude = 139.74542236328125D;
		this.cityIndex = 0;
		this.appliedVersion = -1000;
		this.slotCount = 6;
		this.displayMode = 0;
		this.cacheSizes = new int[13];
		this.dayCounts = new int[13];
		this.rainAmounts = new int[13];
		this.displayCounts = new int[PANEL_COUNT];
		this.locationManager = null;
		this.gpsListener = null;
		this.networkListener = null;
		this.gpsUpdating = false;
		this.networkUpdating = false;
		this.slotIndexes = new int[PANEL_COUNT];
		this.cityIds = new int[PANEL_COUNT];
		this.entryCounts = new int[SLOT_COUNT];
		this.pageCounts = new int[SLOT_COUNT];
		this.fixedUrlFlags = new int[SLOT_COUNT];
		// Array.newInstance with two sizes gives a full SLOT_COUNT × ITEMS_PER_SLOT grid, 67 × 40
		// = 2680 cells, every cell null.
		this.slotBitmaps = (Bitmap[][]) Array
				.newInstance(Bitmap.class, new int[]{SLOT_COUNT, ITEMS_PER_SLOT});
		this.frameKeys = (String[][]) Array
				.newInstance(String.class, new int[]{SLOT_COUNT, ITEMS_PER_SLOT});
		this.frameLabels = (String[][]) Array
				.newInstance(String.class, new int[]{SLOT_COUNT, ITEMS_PER_SLOT});
		this.fetchTimes = (Calendar[][]) Array
				.newInstance(Calendar.class, new int[]{SLOT_COUNT, ITEMS_PER_SLOT});
		this.altPageCounts = new int[SLOT_COUNT];
		this.altPageBitmaps = (Bitmap[][]) Array
				.newInstance(Bitmap.class, new int[]{SLOT_COUNT, ITEMS_PER_SLOT});
		this.altFrameKeys = (String[][]) Array
				.newInstance(String.class, new int[]{SLOT_COUNT, ITEMS_PER_SLOT});
		this.altPageTitles = (String[][]) Array
				.newInstance(String.class, new int[]{SLOT_COUNT, ITEMS_PER_SLOT});
		this.altPageTimes = (Calendar[][]) Array
				.newInstance(Calendar.class, new int[]{SLOT_COUNT, ITEMS_PER_SLOT});
		this.webViews = new WebView[SLOT_COUNT];
		this.refreshInProgress = new boolean[SLOT_COUNT];
		this.loadInterrupted = new boolean[SLOT_COUNT];
		this.failCounts = new int[SLOT_COUNT];
		this.readyFlags = new int[SLOT_COUNT];
		this.pendingFlags = new int[PANEL_COUNT];
		this.dayOffsets = new int[SLOT_COUNT];
		this.favoriteCodes = new String[EXTRA_CITY_COUNT];
		this.cityLabels = new String[EXTRA_CITY_COUNT];
		this.favoriteLatitudes = new double[EXTRA_CITY_COUNT];
		this.favoriteLongitudes = new double[EXTRA_CITY_COUNT];

		// Entries start as "" and 0.0 rather than null before loadFavorites fills what it has.
		for (int index = 0; index < EXTRA_CITY_COUNT; ++index) {
			this.favoriteCodes[index] = "";
			this.cityLabels[index] = "";
			this.favoriteLatitudes[index] = 0.0D;
			this.favoriteLongitudes[index] = 0.0D;
		}

		this.loadFavorites(false);
		this.myMenuPages = new int[MAX_FAVORITES];

		// Every entry starts at -1, so anything loadMenu does not set stays -1.
		for (int index = 0; index < MAX_FAVORITES; ++index) {
			this.myMenuPages[index] = -1;
		}

		this.loadMenu(false);
		this.viewMode = 0;
		layoutMode = 0;
		this.mainMenuMode = 0;
		this.currentTab = 0;
		this.splitEnabled = true;
		this.gpsAtStartup = true;
		this.cityIndex = 0;
		// -1 means no default city, and index 18 is used instead. The index must be within
		// prefectureLatitudes and prefectureLongitudes.
		int startIndex = this.defaultIndex;
		if (startIndex == -1) {
			startIndex = 18;
		}

		this.latitude = this.prefectureLatitudes[startIndex];
		this.longitude = this.prefectureLongitudes[startIndex];
		this.cityIndex = startIndex;
		this.cityIds[0] = -1;
		this.cityIds[1] = this.defaultCityCodes[0];
		this.cityIds[2] = this.defaultCityCodes[1];
		this.cityIds[3] = 42;
		this.cityIds[4] = 12;
		this.cityIds[5] = this.defaultCityCodes[2];
		this.cityIds[6] = this.defaultCityCodes[3];
		// Runs only while initAroundUsefulWeather is unset. It writes the defaults so the reads
		// below always find stored values, and on that run each read returns the default just
		// written.
		if (!preferences.getBoolean("initAroundUsefulWeather", false)) {
			final SharedPreferences.Editor prefEditor = preferences.edit();
			prefEditor.putInt("kcode", this.viewMode);
			prefEditor.putInt("bunkatu", layoutMode);
			prefEditor.putInt("nmenu", this.mainMenuMode);
			prefEditor.putBoolean("shuiok", this.splitEnabled);
			prefEditor.putBoolean("initgps", this.gpsAtStartup);
			prefEditor.putInt("numv0", this.cityIds[0]);
			prefEditor.putInt("numv1", this.cityIds[1]);
			prefEditor.putInt("numv2", this.cityIds[2]);
			prefEditor.putInt("numv3", this.cityIds[3]);
			prefEditor.putInt("numv4", this.cityIds[4]);
			prefEditor.putInt("numv5", this.cityIds[5]);
			prefEditor.putInt("numv6", this.cityIds[6]);
			prefEditor.putBoolean("initAroundUsefulWeather", true);
			prefEditor.commit();
		}

		boolean hasGps = this.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS);

		this.viewMode = preferences.getInt("kcode", 0);
		layoutMode = preferences.getInt("bunkatu", 0);
		this.mainMenuMode = preferences.getInt("nmenu", 0);
		this.splitEnabled = preferences.getBoolean("shuiok", true);
		// The first-run block always writes initgps, so after it the hardware check only serves as
		// a default for a missing key. The stored value decides gpsAtStartup and gpsRequested.
		hasGps = preferences.getBoolean("initgps", hasGps);
		this.gpsAtStartup = hasGps;
		this.gpsRequested = hasGps;
		this.slotIndexes[0] = preferences.getInt("numv0", this.cityIds[0]);
		this.slotIndexes[1] = preferences.getInt("numv1", this.cityIds[1]);
		this.slotIndexes[2] = preferences.getInt("numv2", this.cityIds[2]);
		this.slotIndexes[3] = preferences.getInt("numv3", this.cityIds[3]);
		this.slotIndexes[4] = preferences.getInt("numv4", this.cityIds[4]);
		this.slotIndexes[5] = preferences.getInt("numv5", this.cityIds[5]);
		this.slotIndexes[6] = preferences.getInt("numv6", this.cityIds[6]);
		// Panel 0 always starts at -1, overriding the stored numv0. It gets a real index only when
		// a panel's move button copies that panel's index into it.
		this.slotIndexes[0] = -1;
		// The pivot is the view's centre, so the view spins around it at one turn per 3000 ms,
		// forever, restarting each turn. One instance
		// is shared by every spinner.
		this.spinAnimation = new RotateAnimation(0.0F, 360.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
		this.spinAnimation.setDuration(3000L);
		this.spinAnimation.setInterpolator(new LinearInterpolator());
		this.spinAnimation.setRepeatMode(Animation.RESTART);
		this.spinAnimation.setRepeatCount(Animation.INFINITE);
		this.spinAnimation.setFillBefore(true);
		this.webViewPanels = new int[SLOT_COUNT];
		this.requestedUrls = new String[SLOT_COUNT];
		this.loaderRunning = new boolean[SLOT_COUNT];
		this.pageThreads = new PollingThread[SLOT_COUNT];
		this.forceRefresh = new boolean[SLOT_COUNT];
		this.stale = new boolean[SLOT_COUNT];
		this.webViewRebuilt = new boolean[SLOT_COUNT];
		this.loadTaskDone = new boolean[SLOT_COUNT];
		this.pagePanels = new int[SLOT_COUNT];
		this.loaderModes = new int[SLOT_COUNT];
		this.slotTimestamps = new long[SLOT_COUNT];
		this.cellStamps = new long[SLOT_COUNT];
		this.pageFinished = new boolean[SLOT_COUNT];
		this.loadComplete = new boolean[SLOT_COUNT];
		this.progressComplete = new boolean[SLOT_COUNT];
		this.footerCounts = new int[SLOT_COUNT];

		// Resets every per-slot array. Only slots whose slotTypes entry is 1 get a WebView; the
		// others hold null, so code reading webViews must allow null.
		for (int index = 0; index < SLOT_COUNT; ++index) {
			this.footerCounts[index] = 0;
			this.pageFinished[index] = false;
			this.loadComplete[index] = false;
			this.progressComplete[index] = false;
			this.dayOffsets[index] = 0;
			this.slotTimestamps[index] = 0L;
			this.cellStamps[index] = 0L;
			this.stale[index] = false;
			this.webViewRebuilt[index] = false;
			this.loadTaskDone[index] = false;
			this.loaderRunning[index] = false;
			this.pageThreads[index] = null;
			this.forceRefresh[index] = false;
			this.pagePanels[index] = 0;
			this.loaderModes[index] = 0;
			this.requestedUrls[index] = "";
			this.webViewPanels[index] = -1;
			this.refreshInProgress[index] = false;
			this.loadInterrupted[index] = false;
			this.failCounts[index] = 0;
			this.readyFlags[index] = 0;
			if (this.slotTypes[index] == 1) {
				this.setupWebView(index);
				// stale ends false for WebView slots whatever setupWebView leaves in it.
				this.stale[index] = false;
			} else {
				this.webViews[index] = null;
			}

			this.entryCounts[index] = 0;
			this.pageCounts[index] = 0;
			this.altPageCounts[index] = 0;

			for (int item = 0; item < ITEMS_PER_SLOT; ++item) {
				this.frameKeys[index][item] = null;
				this.frameLabels[index][item] = null;
				this.fetchTimes[index][item] = null;
				this.slotBitmaps[index][item] = null;
				this.altFrameKeys[index][item] = null;
				this.altPageTitles[index][item] = null;
				this.altPageTimes[index][item] = null;
				this.altPageBitmaps[index][item] = null;
			}
		}

		this.initTimes();
		final String[] list = {Manifest.permission.INTERNET,
				Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
				Manifest.permission.ACCESS_NETWORK_STATE};
		// Any permission still listed after filtering aborts setup. The dialog's OK exits the app,
		// and the return skips jniinit, layout, ads, sensors and configReady. A null result counts
		// as none.
		final List filteredAd = filterPermissionArray(this, list);
		if (filteredAd != null && !filteredAd.isEmpty()) {
			(new AlertDialog.Builder(this)).setTitle("\u30e1\u30c3\u30bb\u30fc\u30b8")
					.setMessage("\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u304c\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u3067\u7d42\u4e86\u3057\u307e\u3057\u305f\u3002")
					.setPositiveButton("OK", new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {
							AroundUsefulWeatherActivity.this.exitApp();
						}

					}).create().show();
			return;
		}

		jniinit();
		final WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		final Display disp = wm.getDefaultDisplay();
		final DisplayMetrics metrics = new DisplayMetrics();
		disp.getMetrics(metrics);
		this.displayRotation = disp.getRotation();
		this.screenWidth = metrics.widthPixels;
		this.screenHeight = metrics.heightPixels;
		this.density = metrics.density;
		computeLayoutSizes();
		// adWidth2 and adHeight are passed by value, so whatever sets them has to run before this
		// line; computeLayoutSizes runs just before. The controller gets the suppressed flag when
		// adsDisabled or adBusy is set.
		adController = new AdController(this, adsDisabled || adBusy,
				japaneseText, this.adWidth2, this.adHeight, false);
		// The listener is set before Interstitial.request so no callback is lost. Only
		// onShowFailure acts: it falls back to an ADG interstitial, and an ADG receive failure
		// falls back again to a Five interstitial. fyberAdsEnabled turns both fallbacks off, and
		// AppState.adFree also blocks the second.
		Interstitial.setInterstitialListener(new InterstitialListener() {

			public void onAvailable(String placementId) {
			}

			public void onClick(String placementId) {
			}

			public void onHide(String placementId) {
			}

			public void onRequestStart(String placementId, String requestId) {
			}

			public void onShow(String placementId, ImpressionData inter) {
			}

			public void onShowFailure(String placementId, ImpressionData inter) {
				if (!AroundUsefulWeatherActivity.fyberAdsEnabled) {
					AroundUsefulWeatherActivity.setInterstitial(AroundUsefulWeatherActivity.this,
							new ADGInterstitial(AroundUsefulWeatherActivity.this));
					AroundUsefulWeatherActivity.getInterstitial(AroundUsefulWeatherActivity.this)
							.setActivity(AroundUsefulWeatherActivity.this);
					AroundUsefulWeatherActivity.getInterstitial(AroundUsefulWeatherActivity.this)
							.setLocationId(AroundUsefulWeatherActivity.getAdUnitId(AroundUsefulWeatherActivity.this));
					AroundUsefulWeatherActivity.getInterstitial(AroundUsefulWeatherActivity.this)
							.setAdListener(new ADGInterstitialListener() {

								public void onClickAd() {
								}

								public void onCloseInterstitial() {
									// Both fallback interstitials report closing through this same
									// static flag.
									AroundUsefulWeatherActivity.interstitialClosed = true;
								}

								public void onFailedToReceiveAd(ADGConsts.ADGErrorCode errorCode) {
									// Fall back to a Five interstitial when the ADG ad is unavailable
									if (!AppState.adFree && !AroundUsefulWeatherActivity.fyberAdsEnabled) {
										AroundUsefulWeatherActivity.this.fiveAd = new FiveAdInterstitial(
												AroundUsefulWeatherActivity.this, "YOUR_FIVE_SLOT_ID");
										AroundUsefulWeatherActivity.this.fiveAd
												.setLoadListener(new FiveAdLoadListener() {

													public void onFiveAdLoad(
															FiveAdInterface ad) {
														// Shown on the static instance as it stands
														// when the ad loads, which need not be this
														// instance.
														AroundUsefulWeatherActivity.this.fiveAd
																.show(AroundUsefulWeatherActivity.instance);
													}

													public void onFiveAdLoadError(
															FiveAdInterface adInterface,
															FiveAdErrorCode error) {
													}

												});
										AroundUsefulWeatherActivity.this.fiveAd
												.setViewEventListener(new FiveAdViewEventListener() {

													public void onFiveAdClick(
															FiveAdInterface ad) {
													}

													public void onFiveAdClose(
															FiveAdInterface ad) {
														AroundUsefulWeatherActivity.interstitialClosed = true;
													}

													public void onFiveAdImpression(
															FiveAdInterface ad) {
													}

													public void onFiveAdPause(
															FiveAdInterface ad) {
													}

													public void onFiveAdRecover(
															FiveAdInterface ad) {
													}

													public void onFiveAdReplay(
															FiveAdInterface ad) {
													}

													public void onFiveAdResume(
															FiveAdInterface ad) {
													}

													public void onFiveAdStall(
															FiveAdInterface ad) {
													}

													public void onFiveAdStart(
															FiveAdInterface ad) {
													}

													public void onFiveAdViewError(
															FiveAdInterface adInterface,
															FiveAdErrorCode error) {
													}

													public void onFiveAdViewThrough(
															FiveAdInterface ad) {
													}

												});
										AroundUsefulWeatherActivity.this.fiveAd.loadAdAsync();
									}
								}

								public void onReceiveAd() {
									// Shown as soon as it arrives, with no further check.
									AroundUsefulWeatherActivity.getInterstitial(AroundUsefulWeatherActivity.this).show();
								}

							});
					AroundUsefulWeatherActivity.getInterstitial(AroundUsefulWeatherActivity.this).preload();
				}
			}

			public void onUnavailable(String placementId) {
			}

		});
		Interstitial.request(this.interstitialSpotId);
		computeLayout(false);
		this.minLayoutMode = 0;
		// Six real panels plus mirror panel 0 fill PANEL_COUNT = 7; panel loops use 1..slotCount
		// for the real ones.
		this.slotCount = 6;
		this.fixDuplicateSlots();
		this.menuItems = new ArrayList<>();
		this.listAdapter = new ItemListAdapter(this, this.menuItems);
		this.listView = new ForecastListView(this);
		this.listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		this.listView.setAdapter(this.listAdapter);
		this.buildMenuList();
		this.pageContainers = new RelativeLayout[PANEL_COUNT];
		this.slotContainers = new RelativeLayout[PANEL_COUNT];
		this.slotViews = new MapView[PANEL_COUNT];
		this.cellIds = new int[PANEL_COUNT];
		this.contentWidths = new int[PANEL_COUNT];
		this.contentHeights = new int[PANEL_COUNT];
		this.cellCityIds = new int[PANEL_COUNT];
		this.cellReadyFlags = new int[PANEL_COUNT];
		this.minScrollX = new int[PANEL_COUNT];
		this.minScrollY = new int[PANEL_COUNT];
		this.maxScrollX = new int[PANEL_COUNT];
		this.maxScrollY = new int[PANEL_COUNT];
		this.horizontalMargins = new int[PANEL_COUNT];
		this.verticalMargins = new int[PANEL_COUNT];
		this.scrollOffsetsX = new int[PANEL_COUNT];
		this.scrollOffsetsY = new int[PANEL_COUNT];
		this.slotTitles = new TextView[PANEL_COUNT];
		this.detailCounts = new int[PANEL_COUNT];
		this.gridRows = new int[PANEL_COUNT];
		this.panelAnimating = new boolean[PANEL_COUNT];
		this.pageViewWidths = new int[PANEL_COUNT];
		this.pageViewHeights = new int[PANEL_COUNT];
		this.panelWidths = new int[PANEL_COUNT];
		this.panelHeights = new int[PANEL_COUNT];
		this.cellScales = new float[PANEL_COUNT];
		this.slotButtons = new Button[PANEL_COUNT];
		this.slotHeights = new int[PANEL_COUNT];
		this.hasData = new boolean[PANEL_COUNT];

		for (int panel = 0; panel < PANEL_COUNT; ++panel) {
			this.hasData[panel] = false;
			this.slotButtons[panel] = new Button(this);
			if (panel == 0) {
				this.slotButtons[panel].setText("\u8868\u793a");
				final GradientDrawable g = new GradientDrawable(
						GradientDrawable.Orientation.TOP_BOTTOM, new int[]{-1513240, Color.CYAN});
				g.setCornerRadius(14.0F);
				g.setStroke(2, -10526881);
				this.slotButtons[panel].setBackgroundDrawable(g);
				this.slotButtons[panel].setOnClickListener(new View.OnClickListener() {

					public void onClick(View view) {
						AroundUsefulWeatherActivity.this.selectTab(0, "\u8868\u793a");
					}

				});
			} else {
				this.slotButtons[panel].setText("" + panel);
				final GradientDrawable g2 = new GradientDrawable(
						GradientDrawable.Orientation.TOP_BOTTOM, new int[]{-1, -5197648});
				g2.setCornerRadius(14.0F);
				g2.setStroke(2, -10526881);
				this.slotButtons[panel].setBackgroundDrawable(g2);
				this.slotButtons[panel].setTag(Integer.valueOf(panel));
				this.slotButtons[panel].setOnClickListener(new View.OnClickListener() {

					public void onClick(View view) {
						// Relies on the Integer tag set above; a button without it would throw
						// here.
						int tab = (Integer) view.getTag();
						AroundUsefulWeatherActivity.this.selectTab(tab, "" + tab);
					}

				});
			}

			if (!this.skipFocusSetup) {
				this.slotButtons[panel].setFocusable(true);
				this.slotButtons[panel].setFocusableInTouchMode(false);
				this.slotButtons[panel].setOnFocusChangeListener(new View.OnFocusChangeListener() {

					public void onFocusChange(View view, boolean hasFocus) {
						if (hasFocus) {
							DrawableUtils.setTint(view.getBackground(), Color.argb(155, 0, 185, 0));
						} else {
							DrawableUtils.setTint(view.getBackground(), Color.WHITE);
						}

					}

				});
			}

			this.slotButtons[panel].setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0F);
			this.displayCounts[panel] = 0;
			this.pendingFlags[panel] = 0;
			this.detailCounts[panel] = 0;
			this.gridRows[panel] = 0;
			this.panelAnimating[panel] = false;
			this.pageViewWidths[panel] = 0;
			this.pageViewHeights[panel] = 0;
			this.panelWidths[panel] = 0;
			this.panelHeights[panel] = 0;
			this.horizontalMargins[panel] = 0;
			this.verticalMargins[panel] = 0;
			this.slotHeights[panel] = 32;
			this.slotTitles[panel] = new TextView(this);
			this.slotTitles[panel].setText("");
			this.slotTitles[panel].setLines(2);
			this.slotTitles[panel].setMaxLines(2);
			this.slotTitles[panel].setMinLines(1);
			this.slotTitles[panel].setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0F);
			this.slotTitles[panel]
					.setTextColor(Color.argb(255, 0, 0, 0));
			this.slotTitles[panel].setGravity(Gravity.CENTER);
			this.slotTitles[panel].setVisibility(View.VISIBLE);
			this.slotTitles[panel]
					.setBackgroundColor(Color.argb(180, 255, 255, 255));
			this.cellIds[panel] = 0;
			this.cellCityIds[panel] = 0;
			this.cellReadyFlags[panel] = 0;
			this.cellScales[panel] = 1.0F;
			this.slotContainers[panel] = new RelativeLayout(this);
			this.slotContainers[panel].setTag(Integer.valueOf(panel));
			this.slotContainers[panel].setOnTouchListener(
					new View.OnTouchListener() {

						@Override
						public boolean onTouch(View view, MotionEvent motionEvent) {
							// Touches reach the MapView only while it is attached and no
							// animation runs. Returning false lets the event go on to other
							// handlers.
							final int what = (Integer) view.getTag();
							if (AroundUsefulWeatherActivity.this.slotViews[what].getParent() != null) {
								if (AroundUsefulWeatherActivity.this.animating) {
									return false;
								}
								AroundUsefulWeatherActivity.this.slotViews[what]
										.handleTouch(what, motionEvent);
								return true;
							}

							return false;
						}

					});
			this.pageContainers[panel] = new RelativeLayout(this);
			this.pageContainers[panel].setTag(Integer.valueOf(panel));
			this.slotContainers[panel]
					.setBackgroundColor(Color.argb(255, 204, 229, 255));
			this.slotViews[panel] = new MapView(this);
			// pageViewWidths and pageViewHeights are still 0 here, so these minimums are 0.
			this.slotContainers[panel]
					.setMinimumWidth(this.pageViewWidths[panel]);
			this.slotContainers[panel]
					.setMinimumHeight(this.pageViewHeights[panel]);
			this.slotViews[panel].setTag(Integer.valueOf(panel));
			this.setPageContentSize(panel, 0, 0, 0);
			this.scrollOffsetsX[panel] = 0;
			this.scrollOffsetsY[panel] = 0;
		}

		this.computePaneTargets();
		this.locationViewCloseButton = new ImageButton(this);
		this.locationViewCloseButton.setImageResource(2131230957);
		this.locationViewCloseButton.setOnClickListener(this);
		this.locationViewCloseButton.setBackgroundColor(Color.argb(0, 0, 0, 0));
		if (!this.skipFocusSetup) {
			this.locationViewCloseButton.setFocusable(true);
			this.locationViewCloseButton.setFocusableInTouchMode(false);
			this.locationViewCloseButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {

				public void onFocusChange(View view, boolean focus) {
					ImageButton b = (ImageButton) view;
					if (focus) {
						b.setBackgroundColor(Color.argb(155, 0, 185, 0));
					} else {
						b.setBackgroundColor(Color.argb(0, 0, 0, 0));
					}

				}

			});
		}

		this.locationButton = new Button(this);
		this.locationButton.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				// Returning false leaves the event to the
				// button, so its click listener still fires.
				if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
					final GradientDrawable g = new GradientDrawable(
							GradientDrawable.Orientation.TOP_BOTTOM, new int[]{-1513240, Color.BLUE});
					g.setCornerRadius(14.0F);
					g.setStroke(2, -10526881);
					AroundUsefulWeatherActivity.this.locationButton
							.setBackgroundDrawable(g);
				} else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
					final GradientDrawable g = new GradientDrawable(
							GradientDrawable.Orientation.TOP_BOTTOM, new int[]{-1, -5197648});
					g.setCornerRadius(14.0F);
					g.setStroke(2, -10526881);
					AroundUsefulWeatherActivity.this.locationButton
							.setBackgroundDrawable(g);
				}

				return false;
			}

		});
		if (!this.skipFocusSetup) {
			this.locationButton.setFocusable(true);
			this.locationButton.setFocusableInTouchMode(false);
			this.locationButton.setOnFocusChangeListener(
					new View.OnFocusChangeListener() {

						public void onFocusChange(View view, boolean focus) {
							if (focus) {
								DrawableUtils.setTint(view.getBackground(), Color.argb(155, 0, 185, 0));
							} else {
								DrawableUtils.setTint(view.getBackground(), Color.WHITE);
							}

						}

					});
		}

		this.settingsButton = new Button(this);
		this.settingsButton.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
					final GradientDrawable g = new GradientDrawable(
							GradientDrawable.Orientation.TOP_BOTTOM, new int[]{-1513240, Color.BLUE});
					g.setCornerRadius(14.0F);
					g.setStroke(2, -10526881);
					AroundUsefulWeatherActivity.this.settingsButton
							.setBackgroundDrawable(g);
				} else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
					GradientDrawable g = new GradientDrawable(
							GradientDrawable.Orientation.TOP_BOTTOM, new int[]{-1, -5197648});
					g.setCornerRadius(14.0F);
					g.setStroke(2, -10526881);
					AroundUsefulWeatherActivity.this.settingsButton
							.setBackgroundDrawable(g);
				}

				return false;
			}

		});
		if (!this.skipFocusSetup) {
			this.settingsButton.setFocusable(true);
			this.settingsButton.setFocusableInTouchMode(false);
			this.settingsButton.setOnFocusChangeListener(
					new View.OnFocusChangeListener() {

						public void onFocusChange(View view, boolean focus) {
							if (focus) {
								DrawableUtils.setTint(view.getBackground(), Color.argb(155, 0, 185, 0));
							} else {
								DrawableUtils.setTint(view.getBackground(), Color.WHITE);
							}

						}

					});
		}

		this.reloadButton = new Button(this);
		this.reloadButton.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
					final GradientDrawable g = new GradientDrawable(
							GradientDrawable.Orientation.TOP_BOTTOM, new int[]{-1513240, Color.BLUE});
					g.setCornerRadius(14.0F);
					g.setStroke(2, -10526881);
					AroundUsefulWeatherActivity.this.reloadButton
							.setBackgroundDrawable(g);
				} else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
					GradientDrawable g = new GradientDrawable(
							GradientDrawable.Orientation.TOP_BOTTOM, new int[]{-1, -5197648});
					g.setCornerRadius(14.0F);
					g.setStroke(2, -10526881);
					AroundUsefulWeatherActivity.this.reloadButton
							.setBackgroundDrawable(g);
				}

				return false;
			}

		});
		if (!this.skipFocusSetup) {
			this.reloadButton.setFocusable(true);
			this.reloadButton.setFocusableInTouchMode(false);
			this.reloadButton.setOnFocusChangeListener(
					new View.OnFocusChangeListener() {

						public void onFocusChange(View view, boolean focus) {
							if (focus) {
								DrawableUtils.setTint(view.getBackground(), Color.argb(155, 0, 185, 0));
							} else {
								DrawableUtils.setTint(view.getBackground(), Color.WHITE);
							}

						}

					});
		}

		this.areaButton = new Button(this);
		this.areaButton.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
					final GradientDrawable g = new GradientDrawable(
							GradientDrawable.Orientation.TOP_BOTTOM, new int[]{-1513240, Color.BLUE});
					g.setCornerRadius(14.0F);
					g.setStroke(2, -10526881);
					AroundUsefulWeatherActivity.this.areaButton
							.setBackgroundDrawable(g);
				} else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
					GradientDrawable g = new GradientDrawable(
							GradientDrawable.Orientation.TOP_BOTTOM, new int[]{-1, -5197648});
					g.setCornerRadius(14.0F);
					g.setStroke(2, -10526881);
					AroundUsefulWeatherActivity.this.areaButton
							.setBackgroundDrawable(g);
				}

				return false;
			}

		});
		if (!this.skipFocusSetup) {
			this.areaButton.setFocusable(true);
			this.areaButton.setFocusableInTouchMode(false);
			this.areaButton.setOnFocusChangeListener(
					new View.OnFocusChangeListener() {

						public void onFocusChange(View view, boolean focus) {
							if (focus) {
								DrawableUtils.setTint(view.getBackground(), Color.argb(155, 0, 185, 0));
							} else {
								DrawableUtils.setTint(view.getBackground(), Color.WHITE);
							}

						}

					});
		}

		// Replaced further down by a second setNextFocusRightId on the same button.
		this.settingsButton.setNextFocusRightId(2131362122);
		this.locationButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0F);
		this.settingsButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0F);
		this.reloadButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0F);
		this.areaButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0F);
		this.locationButton.setText("\u73fe\u5728\u5730");
		this.settingsButton.setText("\u8a2d\u5b9a");
		this.reloadButton.setText("\u66f4\u65b0");
		if (this.mainMenuMode == 0) {
			this.areaButton.setText("\u5730\u57df");
		} else {
			this.areaButton.setText("\uff92\uff86\uff6d\uff70");
		}

		// Each button gets its own drawable because the focus listeners tint view.getBackground().
		// One shared instance would tint every button at once.
		GradientDrawable buttonBackground = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
				new int[]{-1, -5197648});
		buttonBackground.setCornerRadius(14.0F);
		buttonBackground.setStroke(2, -10526881);
		this.locationButton.setBackgroundDrawable(buttonBackground);
		buttonBackground = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
				new int[]{-1, -5197648});
		buttonBackground.setCornerRadius(14.0F);
		buttonBackground.setStroke(2, -10526881);
		this.settingsButton.setBackgroundDrawable(buttonBackground);
		buttonBackground = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
				new int[]{-1, -5197648});
		buttonBackground.setCornerRadius(14.0F);
		buttonBackground.setStroke(2, -10526881);
		this.reloadButton.setBackgroundDrawable(buttonBackground);
		buttonBackground = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
				new int[]{-1, -5197648});
		buttonBackground.setCornerRadius(14.0F);
		buttonBackground.setStroke(2, -10526881);
		this.areaButton.setBackgroundDrawable(buttonBackground);
		// INVISIBLE keeps the button's space in the layout; no click listener is attached to it
		// here.
		this.areaButton.setVisibility(View.INVISIBLE);
		this.locationButton.setOnClickListener(this);
		this.settingsButton.setOnClickListener(this);
		this.reloadButton.setOnClickListener(this);
		this.statusText = new TextView(this);
		this.statusText.setText("");
		this.statusText.setMaxLines(2);
		this.statusText.setMinLines(2);
		this.statusText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.0F);
		this.statusText.setTextColor(Color.argb(255, 0, 0, 0));
		this.statusText.setGravity(Gravity.CENTER);
		this.statusText.setVisibility(View.VISIBLE);
		this.rightArrowHidden = new boolean[PANEL_COUNT];
		this.leftArrowHidden = new boolean[PANEL_COUNT];
		this.leftArrows = new ImageButton[PANEL_COUNT];
		this.rightArrows = new ImageButton[PANEL_COUNT];
		this.moveButtons = new ImageButton[PANEL_COUNT];
		this.stopButtons = new ImageButton[PANEL_COUNT];
		this.backButtons = new ImageButton[PANEL_COUNT];
		this.spinnerViews = new ImageView[PANEL_COUNT];
		this.bottomLayouts = new RelativeLayout[PANEL_COUNT];
		this.cellInners = new LinearLayout[PANEL_COUNT];
		this.cardPanels = new RelativeLayout[PANEL_COUNT];
		this.iconLayouts = new RelativeLayout[PANEL_COUNT];
		this.actionLayouts = new RelativeLayout[PANEL_COUNT];
		this.badgeLayouts = new RelativeLayout[PANEL_COUNT];
		this.overlayLayouts = new RelativeLayout[PANEL_COUNT];
		this.spinnerFrames = new RelativeLayout[PANEL_COUNT];
		this.cardContainers = new RelativeLayout[PANEL_COUNT];

		for (int panel = 0; panel < PANEL_COUNT; ++panel) {
			this.rightArrowHidden[panel] = true;
			this.leftArrowHidden[panel] = true;
			this.leftArrows[panel] = new ImageButton(this);
			this.leftArrows[panel].setImageResource(2131231127);
			this.leftArrows[panel].setVisibility(View.VISIBLE);
			this.leftArrows[panel].setBackgroundColor(Color.argb(0, 0, 0, 0));
			this.leftArrows[panel].setTag(Integer.valueOf(panel));
			this.leftArrows[panel].setOnClickListener(new View.OnClickListener() {

				public void onClick(View view) {
					// Inside the listener, this is the listener object, so the lock serializes
					// clicks on this one arrow only.
					synchronized (this) {
						// A click counts only if more than 1000 ms have passed since the last
						// accepted left-arrow click. Example: accepted at 0 ms, ignored at 800 ms,
						// accepted at 1200 ms. Left, right, stop and move buttons each keep their
						// own timestamp, so they never block each other.
						if (System.currentTimeMillis()
								- AroundUsefulWeatherActivity.this.lastLeftClick
								> 1000L) {
							AroundUsefulWeatherActivity.this.lastLeftClick = System
									.currentTimeMillis();
							int tapped = (Integer) view.getTag();
							// Recorded before the panel-0 remap below; the remapped panel has the
							// same slot index, so the value does not change.
							AroundUsefulWeatherActivity.this.lastMenuId = AroundUsefulWeatherActivity.this.slotIndexes[tapped];
							AroundUsefulWeatherActivity.this.isLoading = true;

							for (int i = 0; i < AroundUsefulWeatherActivity.PANEL_COUNT; ++i) {
								AroundUsefulWeatherActivity.this.leftArrows[i].setVisibility(View.INVISIBLE);
								AroundUsefulWeatherActivity.this.rightArrows[i].setVisibility(View.INVISIBLE);
							}

							AroundUsefulWeatherActivity.this.stopButtons[tapped].setVisibility(View.VISIBLE);
							// The spinner is created once per panel and reused; later taps only
							// show it and restart the shared animation. 9 and 10 are
							// RelativeLayout.ALIGN_PARENT_LEFT and ALIGN_PARENT_TOP. 32 dp becomes
							// 64 px at density 2.0, or 84 px at 2.625.
							if (AroundUsefulWeatherActivity.this.spinnerViews[tapped] == null) {
								AroundUsefulWeatherActivity.this.spinnerViews[tapped] = new ImageView(
										AroundUsefulWeatherActivity.this);
								AroundUsefulWeatherActivity.this.spinnerViews[tapped]
										.setImageResource(2131230809);
								AroundUsefulWeatherActivity.this.spinnerViews[tapped]
										.startAnimation(AroundUsefulWeatherActivity.this.spinAnimation);
								float scale = AroundUsefulWeatherActivity.this.density;
								RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
										(int) (scale * 32.0F), (int) (scale * 32.0F));
								params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, tapped + 1350);
								params.addRule(RelativeLayout.ALIGN_PARENT_TOP, tapped + 1350);
								AroundUsefulWeatherActivity.this.cardContainers[tapped]
										.addView(AroundUsefulWeatherActivity.this.spinnerViews[tapped],
												params);
							} else {
								AroundUsefulWeatherActivity.this.spinnerViews[tapped].setVisibility(View.VISIBLE);
								AroundUsefulWeatherActivity.this.spinnerViews[tapped]
										.startAnimation(AroundUsefulWeatherActivity.this.spinAnimation);
							}

							AroundUsefulWeatherActivity.this.spinnerViews[tapped].bringToFront();
							// The first panel mirrors one of the others; find the panel it mirrors
							if (tapped == 0) {
								// Searches panels 1..slotCount (1..6). With no match, tapped stays
								// 0 and the rest runs on panel 0.
								for (int i = 1;
										i < AroundUsefulWeatherActivity.this.slotCount + 1;
										++i) {
									if (AroundUsefulWeatherActivity.this.slotIndexes[0]
											== AroundUsefulWeatherActivity.this.slotIndexes[i]) {
										tapped = i;
										break;
									}
								}
							}

							// The spinner now shows on both panel 0 and the panel it mirrors.
							AroundUsefulWeatherActivity.this.stopButtons[tapped].setVisibility(View.VISIBLE);
							if (AroundUsefulWeatherActivity.this.spinnerViews[tapped] == null) {
								AroundUsefulWeatherActivity.this.spinnerViews[tapped] = new ImageView(
										AroundUsefulWeatherActivity.this);
								AroundUsefulWeatherActivity.this.spinnerViews[tapped]
										.setImageResource(2131230809);
								AroundUsefulWeatherActivity.this.spinnerViews[tapped]
										.startAnimation(AroundUsefulWeatherActivity.this.spinAnimation);
								float scale = AroundUsefulWeatherActivity.this.density;
								RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
										(int) (scale * 32.0F), (int) (scale * 32.0F));
								params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, tapped + 1350);
								params.addRule(RelativeLayout.ALIGN_PARENT_TOP, tapped + 1350);
								AroundUsefulWeatherActivity.this.cardContainers[tapped]
										.addView(AroundUsefulWeatherActivity.this.spinnerViews[tapped],
												params);
							} else {
								AroundUsefulWeatherActivity.this.spinnerViews[tapped].setVisibility(View.VISIBLE);
								AroundUsefulWeatherActivity.this.spinnerViews[tapped]
										.startAnimation(AroundUsefulWeatherActivity.this.spinAnimation);
							}

							AroundUsefulWeatherActivity.this.spinnerViews[tapped].bringToFront();
							AroundUsefulWeatherActivity.this.initTimes();
							// slotIndexes[tapped] indexes the SLOT_COUNT arrays, so it must lie in
							// 0..66 here. Panel 0's starting value of -1 would throw
							// ArrayIndexOutOfBoundsException if no panel matched above. When a
							// loader thread for this slot is already running, only its flags
							// change (direction 1, forceRefresh), so no second thread starts for
							// the same slot.
							if (AroundUsefulWeatherActivity.this.loaderRunning[AroundUsefulWeatherActivity.this.slotIndexes[tapped]]) {
								AroundUsefulWeatherActivity.this.pagePanels[AroundUsefulWeatherActivity.this.slotIndexes[tapped]] = tapped;
								AroundUsefulWeatherActivity.this.loaderModes[AroundUsefulWeatherActivity.this.slotIndexes[tapped]] = 1;
								AroundUsefulWeatherActivity.this.forceRefresh[AroundUsefulWeatherActivity.this.slotIndexes[tapped]] = true;
							} else {
								AroundUsefulWeatherActivity.this.pagePanels[AroundUsefulWeatherActivity.this.slotIndexes[tapped]] = tapped;
								AroundUsefulWeatherActivity.this.loaderModes[AroundUsefulWeatherActivity.this.slotIndexes[tapped]] = 1;
								AroundUsefulWeatherActivity.this.loaderRunning[AroundUsefulWeatherActivity.this.slotIndexes[tapped]] = true;
								AroundUsefulWeatherActivity.this.pageThreads[AroundUsefulWeatherActivity.this.slotIndexes[tapped]] = AroundUsefulWeatherActivity.this.new PollingThread(
										AroundUsefulWeatherActivity.this.slotIndexes[tapped], tapped, 1);
								AroundUsefulWeatherActivity.this.pageThreads[AroundUsefulWeatherActivity.this.slotIndexes[tapped]]
										.start();
							}
						}

					}
				}

			});
			// Arrows start invisible, and every accepted arrow click hides them all again.
			this.leftArrows[panel].setVisibility(View.INVISIBLE);
			if (!this.skipFocusSetup) {
				this.leftArrows[panel].setFocusable(true);
				this.leftArrows[panel].setFocusableInTouchMode(false);
				this.leftArrows[panel].setOnFocusChangeListener(
						new View.OnFocusChangeListener() {

							public void onFocusChange(View view, boolean focus) {
								ImageButton b = (ImageButton) view;
								if (focus) {
									b.setBackgroundColor(Color.argb(155, 0, 185, 0));
								} else {
									b.setBackgroundColor(Color.argb(0, 0, 0, 0));
								}

							}

						});
			}

			this.rightArrows[panel] = new ImageButton(this);
			this.rightArrows[panel].setImageResource(2131231131);
			this.rightArrows[panel].setVisibility(View.VISIBLE);
			this.rightArrows[panel].setBackgroundColor(Color.argb(0, 0, 0, 0));
			this.rightArrows[panel].setTag(Integer.valueOf(panel));
			this.rightArrows[panel].setOnClickListener(new View.OnClickListener() {

				public void onClick(View view) {
					synchronized (this) {
						if (System.currentTimeMillis()
								- AroundUsefulWeatherActivity.this.lastRightClick
								> 1000L) {
							AroundUsefulWeatherActivity.this.lastRightClick = System
									.currentTimeMillis();
							int tapped = (Integer) view.getTag();
							AroundUsefulWeatherActivity.this.lastMenuId = AroundUsefulWeatherActivity.this.slotIndexes[tapped];
							AroundUsefulWeatherActivity.this.isLoading = true;

							for (int i = 0; i < AroundUsefulWeatherActivity.PANEL_COUNT; ++i) {
								AroundUsefulWeatherActivity.this.leftArrows[i].setVisibility(View.INVISIBLE);
								AroundUsefulWeatherActivity.this.rightArrows[i].setVisibility(View.INVISIBLE);
							}

							AroundUsefulWeatherActivity.this.stopButtons[tapped].setVisibility(View.VISIBLE);
							if (AroundUsefulWeatherActivity.this.spinnerViews[tapped] == null) {
								AroundUsefulWeatherActivity.this.spinnerViews[tapped] = new ImageView(
										AroundUsefulWeatherActivity.this);
								AroundUsefulWeatherActivity.this.spinnerViews[tapped]
										.setImageResource(2131230809);
								AroundUsefulWeatherActivity.this.spinnerViews[tapped]
										.startAnimation(AroundUsefulWeatherActivity.this.spinAnimation);
								float scale = AroundUsefulWeatherActivity.this.density;
								RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
										(int) (scale * 32.0F), (int) (scale * 32.0F));
								params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, tapped + 1350);
								params.addRule(RelativeLayout.ALIGN_PARENT_TOP, tapped + 1350);
								AroundUsefulWeatherActivity.this.cardContainers[tapped]
										.addView(AroundUsefulWeatherActivity.this.spinnerViews[tapped],
												params);
							} else {
								AroundUsefulWeatherActivity.this.spinnerViews[tapped].setVisibility(View.VISIBLE);
								AroundUsefulWeatherActivity.this.spinnerViews[tapped]
										.startAnimation(AroundUsefulWeatherActivity.this.spinAnimation);
							}

							AroundUsefulWeatherActivity.this.spinnerViews[tapped].bringToFront();
							// Same mapping as the left arrow: panel 0 is redirected to the first
							// of panels 1..slotCount with an equal slot index, otherwise it stays
							// 0.
							if (tapped == 0) {
								for (int i = 1;
										i < AroundUsefulWeatherActivity.this.slotCount + 1;
										++i) {
									if (AroundUsefulWeatherActivity.this.slotIndexes[0]
											== AroundUsefulWeatherActivity.this.slotIndexes[i]) {
										tapped = i;
										break;
									}
								}
							}

							AroundUsefulWeatherActivity.this.stopButtons[tapped].setVisibility(View.VISIBLE);

							if (AroundUsefulWeatherActivity.this.spinnerViews[tapped] == null) {
								AroundUsefulWeatherActivity.this.spinnerViews[tapped] = new ImageView(
										AroundUsefulWeatherActivity.this);
								AroundUsefulWeatherActivity.this.spinnerViews[tapped]
										.setImageResource(2131230809);
								AroundUsefulWeatherActivity.this.spinnerViews[tapped]
										.startAnimation(AroundUsefulWeatherActivity.this.spinAnimation);
								float scale = AroundUsefulWeatherActivity.this.density;
								RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
										(int) (scale * 32.0F), (int) (scale * 32.0F));
								params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, tapped + 1350);
								params.addRule(RelativeLayout.ALIGN_PARENT_TOP, tapped + 1350);
								AroundUsefulWeatherActivity.this.cardContainers[tapped]
										.addView(AroundUsefulWeatherActivity.this.spinnerViews[tapped],
												params);
							} else {
								AroundUsefulWeatherActivity.this.spinnerViews[tapped].setVisibility(View.VISIBLE);
								AroundUsefulWeatherActivity.this.spinnerViews[tapped]
										.startAnimation(AroundUsefulWeatherActivity.this.spinAnimation);
							}

							AroundUsefulWeatherActivity.this.spinnerViews[tapped].bringToFront();
							AroundUsefulWeatherActivity.this.initTimes();
							// Same rule as the left arrow, with direction 2. The slot index must
							// be in 0..66, and a running loader gets forceRefresh instead of a
							// second thread.
							if (AroundUsefulWeatherActivity.this.loaderRunning[AroundUsefulWeatherActivity.this.slotIndexes[tapped]]) {
								AroundUsefulWeatherActivity.this.pagePanels[AroundUsefulWeatherActivity.this.slotIndexes[tapped]] = tapped;
								AroundUsefulWeatherActivity.this.loaderModes[AroundUsefulWeatherActivity.this.slotIndexes[tapped]] = 2;
								AroundUsefulWeatherActivity.this.forceRefresh[AroundUsefulWeatherActivity.this.slotIndexes[tapped]] = true;
							} else {
								AroundUsefulWeatherActivity.this.pagePanels[AroundUsefulWeatherActivity.this.slotIndexes[tapped]] = tapped;
								AroundUsefulWeatherActivity.this.loaderModes[AroundUsefulWeatherActivity.this.slotIndexes[tapped]] = 2;
								AroundUsefulWeatherActivity.this.loaderRunning[AroundUsefulWeatherActivity.this.slotIndexes[tapped]] = true;
								AroundUsefulWeatherActivity.this.pageThreads[AroundUsefulWeatherActivity.this.slotIndexes[tapped]] = AroundUsefulWeatherActivity.this.new PollingThread(
										AroundUsefulWeatherActivity.this.slotIndexes[tapped], tapped, 2);
								AroundUsefulWeatherActivity.this.pageThreads[AroundUsefulWeatherActivity.this.slotIndexes[tapped]]
										.start();
							}
						}

					}
				}

			});
			this.rightArrows[panel].setVisibility(View.INVISIBLE);
			if (!this.skipFocusSetup) {
				this.rightArrows[panel].setFocusable(true);
				this.rightArrows[panel].setFocusableInTouchMode(false);
				this.rightArrows[panel].setOnFocusChangeListener(
						new View.OnFocusChangeListener() {

							public void onFocusChange(View view, boolean focus) {
								ImageButton b = (ImageButton) view;
								if (focus) {
									b.setBackgroundColor(Color.argb(155, 0, 185, 0));
								} else {
									b.setBackgroundColor(Color.argb(0, 0, 0, 0));
								}

							}

						});
			}

			this.backButtons[panel] = new ImageButton(this);
			this.backButtons[panel].setImageResource(2131230946);
			this.backButtons[panel].setVisibility(View.VISIBLE);
			this.backButtons[panel].setBackgroundColor(Color.argb(0, 0, 0, 0));
			this.backButtons[panel].setTag(Integer.valueOf(panel));
			this.backButtons[panel].setOnClickListener(new BackButtonListener());
			this.backButtons[panel].setVisibility(View.INVISIBLE);
			if (!this.skipFocusSetup) {
				this.backButtons[panel].setFocusable(true);
				this.backButtons[panel].setFocusableInTouchMode(false);
				this.backButtons[panel].setOnFocusChangeListener(
						new View.OnFocusChangeListener() {

							public void onFocusChange(View view, boolean focus) {
								ImageButton b = (ImageButton) view;
								if (focus) {
									b.setBackgroundColor(Color.argb(155, 0, 185, 0));
								} else {
									b.setBackgroundColor(Color.argb(0, 0, 0, 0));
								}

							}

						});
			}

			this.moveButtons[panel] = new ImageButton(this);
			this.moveButtons[panel].setImageResource(2131231153);
			this.moveButtons[panel].setBackgroundColor(Color.argb(0, 0, 0, 0));
			this.moveButtons[panel].setTag(Integer.valueOf(panel));
			this.moveButtons[panel].setOnClickListener(new View.OnClickListener() {

				public void onClick(View view) {
					if (System.currentTimeMillis()
							- AroundUsefulWeatherActivity.this.lastMoveClick
							> 1000L) {
						AroundUsefulWeatherActivity.this.lastMoveClick = System
								.currentTimeMillis();
						// Copies the tapped panel's slot index into panel 0, which is what panel 0
						// mirrors. Editing is cancelled first when active. Panel 0's own button is
						// hidden, so it cannot copy onto itself.
						final int moveId = (Integer) view.getTag();
						if (AroundUsefulWeatherActivity.this.editing) {
							AroundUsefulWeatherActivity.this.cancelEditing();
							AroundUsefulWeatherActivity.this.slotIndexes[0] = AroundUsefulWeatherActivity.this.slotIndexes[moveId];
							AroundUsefulWeatherActivity.this.openLocationView();
						} else {
							AroundUsefulWeatherActivity.this.slotIndexes[0] = AroundUsefulWeatherActivity.this.slotIndexes[moveId];
							AroundUsefulWeatherActivity.this.openLocationView();
						}
					}

				}

			});
			if (panel == 0) {
				// GONE, so panel 0's move button takes no space.
				this.moveButtons[panel].setVisibility(View.GONE);
			} else {
				this.moveButtons[panel].setVisibility(View.VISIBLE);
			}

			if (!this.skipFocusSetup) {
				this.moveButtons[panel].setFocusable(true);
				this.moveButtons[panel].setFocusableInTouchMode(false);
				this.moveButtons[panel].setOnFocusChangeListener(
						new View.OnFocusChangeListener() {

							public void onFocusChange(View view, boolean focus) {
								ImageButton b = (ImageButton) view;
								if (focus) {
									b.setBackgroundColor(Color.argb(155, 0, 185, 0));
								} else {
									b.setBackgroundColor(Color.argb(0, 0, 0, 0));
								}

							}

						});
			}

			this.stopButtons[panel] = new ImageButton(this);
			this.stopButtons[panel].setImageResource(2131231149);
			this.stopButtons[panel].setVisibility(View.INVISIBLE);
			this.stopButtons[panel].setBackgroundColor(Color.argb(0, 0, 0, 0));
			this.stopButtons[panel].setTag(Integer.valueOf(panel));
			this.stopButtons[panel].setOnClickListener(new View.OnClickListener() {

				// Hides every stop arrow and only raises cancelRequested; nothing is stopped
				// directly here.
				public void onClick(View view) {
					if (System.currentTimeMillis()
							- AroundUsefulWeatherActivity.this.lastStopClick
							> 1000L) {
						AroundUsefulWeatherActivity.this.lastStopClick = System
								.currentTimeMillis();

						for (int i = 0; i < AroundUsefulWeatherActivity.PANEL_COUNT; ++i) {
							AroundUsefulWeatherActivity.this.stopButtons[i].setVisibility(View.INVISIBLE);
						}

						AroundUsefulWeatherActivity.this.cancelRequested = true;
					}

				}

			});
			if (!this.skipFocusSetup) {
				this.stopButtons[panel].setFocusable(true);
				this.stopButtons[panel].setFocusableInTouchMode(false);
				this.stopButtons[panel].setOnFocusChangeListener(
						new View.OnFocusChangeListener() {

							public void onFocusChange(View view, boolean focus) {
								ImageButton b = (ImageButton) view;
								if (focus) {
									b.setBackgroundColor(Color.argb(155, 0, 185, 0));
								} else {
									b.setBackgroundColor(Color.argb(0, 0, 0, 0));
								}

							}

						});
			}

			// Spinners are made up front only for panels 1..slotCount. Panel 0 and any panel
			// beyond slotCount get null and are created on first tap.
			if (panel > 0 && panel <= this.slotCount) {
				this.spinnerViews[panel] = new ImageView(this);
				this.spinnerViews[panel].setImageResource(2131230809);
				this.spinnerViews[panel].startAnimation(this.spinAnimation);
			} else {
				this.spinnerViews[panel] = null;
			}
		}

		this.moveButtons[0].setVisibility(View.GONE);
		// Fixed ids are set before the focus links below, which refer to them by id. Changing one
		// id means changing every link that names it.
		this.listView.setId(2131362231);
		this.slotButtons[0].setId(2131362121);
		this.slotButtons[1].setId(2131362122);
		this.slotButtons[2].setId(2131362123);
		this.slotButtons[3].setId(2131362124);
		this.slotButtons[4].setId(2131362125);
		this.slotButtons[5].setId(2131362126);
		this.slotButtons[6].setId(2131362127);
		this.locationViewCloseButton.setId(2131362028);
		this.locationButton.setId(2131362017);
		this.settingsButton.setId(2131362018);
		this.reloadButton.setId(2131362019);
		this.moveButtons[1].setId(2131362490);
		this.moveButtons[2].setId(2131362491);
		this.moveButtons[3].setId(2131362492);
		this.moveButtons[4].setId(2131362493);
		this.moveButtons[5].setId(2131362494);
		this.moveButtons[6].setId(2131362495);
		this.backButtons[0].setId(2131361984);
		this.backButtons[1].setId(2131361985);
		this.backButtons[2].setId(2131361986);
		this.backButtons[3].setId(2131361987);
		this.backButtons[4].setId(2131361988);
		this.backButtons[5].setId(2131361989);
		this.backButtons[6].setId(2131361990);
		this.leftArrows[0].setId(2131362213);
		this.leftArrows[1].setId(2131362214);
		this.leftArrows[2].setId(2131362215);
		this.leftArrows[3].setId(2131362216);
		this.leftArrows[4].setId(2131362217);
		this.leftArrows[5].setId(2131362218);
		this.leftArrows[6].setId(2131362219);
		this.rightArrows[0].setId(2131362236);
		this.rightArrows[1].setId(2131362237);
		this.rightArrows[2].setId(2131362238);
		this.rightArrows[3].setId(2131362239);
		this.rightArrows[4].setId(2131362240);
		this.rightArrows[5].setId(2131362241);
		this.rightArrows[6].setId(2131362242);
		this.stopButtons[0].setId(2131362426);
		this.stopButtons[1].setId(2131362427);
		this.stopButtons[2].setId(2131362428);
		this.stopButtons[3].setId(2131362429);
		this.stopButtons[4].setId(2131362430);
		this.stopButtons[5].setId(2131362431);
		this.stopButtons[6].setId(2131362432);
		this.listView.setNextFocusUpId(2131362121);
		this.listView.setNextFocusDownId(2131362017);
		this.listView.setNextFocusLeftId(2131362121);
		this.listView.setNextFocusRightId(2131362490);
		this.locationViewCloseButton.setNextFocusUpId(2131362231);
		this.locationViewCloseButton.setNextFocusLeftId(2131362231);
		this.locationViewCloseButton.setNextFocusDownId(2131362017);
		this.locationViewCloseButton.setNextFocusRightId(2131362017);
		this.locationButton.setNextFocusUpId(2131362231);
		this.locationButton.setNextFocusLeftId(2131362495);
		this.locationButton.setNextFocusDownId(2131362018);
		this.locationButton.setNextFocusRightId(2131362018);
		this.settingsButton.setNextFocusUpId(2131362017);
		this.settingsButton.setNextFocusLeftId(2131362017);
		this.settingsButton.setNextFocusDownId(2131362122);
		this.settingsButton.setNextFocusRightId(2131362019);
		this.reloadButton.setNextFocusUpId(2131362017);
		this.reloadButton.setNextFocusLeftId(2131362018);
		this.reloadButton.setNextFocusDownId(2131362121);
		this.reloadButton.setNextFocusRightId(2131362122);
		// Runs after every id is assigned, so it can refer to them.
		this.updateFocusIds();
		this.cellValues = new TextView[PANEL_COUNT];

		for (int panel = 0; panel < PANEL_COUNT; ++panel) {
			this.cellValues[panel] = new TextView(this);
			this.cellValues[panel].setText("");
			this.cellValues[panel].setLines(2);
			this.cellValues[panel].setMaxLines(2);
			this.cellValues[panel].setMinLines(1);
			this.cellValues[panel].setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11.0F);
			this.cellValues[panel].setTextColor(Color.argb(255, 0, 0, 0));
			this.cellValues[panel].setGravity(Gravity.CENTER);
			this.cellValues[panel].setVisibility(View.VISIBLE);
			this.cellValues[panel].setBackgroundColor(Color.argb(180, 255, 255, 255));
			this.bottomLayouts[panel] = new RelativeLayout(this);
			// Each layout family has its own base, spaced 50 apart (1000, 1050 … 1350), so ids
			// stay distinct for up to 50 panels. With 7 panels, cardContainers use 1350–1356, the
			// same numbers the spinner rules anchor to.
			this.bottomLayouts[panel].setId(1000 + panel);
			this.cellInners[panel] = new LinearLayout(this);
			this.cardPanels[panel] = new RelativeLayout(this);
			this.cardPanels[panel].setId(1050 + panel);
			this.iconLayouts[panel] = new RelativeLayout(this);
			this.iconLayouts[panel].setId(1100 + panel);
			this.actionLayouts[panel] = new RelativeLayout(this);
			this.actionLayouts[panel].setId(1150 + panel);
			this.badgeLayouts[panel] = new RelativeLayout(this);
			this.badgeLayouts[panel].setId(1200 + panel);
			this.overlayLayouts[panel] = new RelativeLayout(this);
			this.overlayLayouts[panel].setId(1250 + panel);
			this.spinnerFrames[panel] = new RelativeLayout(this);
			this.spinnerFrames[panel].setId(1300 + panel);
			this.cardContainers[panel] = new RelativeLayout(this);
			this.cardContainers[panel].setId(1350 + panel);
			// Adds the pre-made spinners. The range matches the earlier loop, the only panels
			// whose spinnerViews are non-null at this point.
			if (panel > 0 && panel <= this.slotCount) {
				RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(
						(int) (this.density * 32.0F), (int) (this.density * 32.0F));
				iconParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 1350 + panel);
				iconParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 1350 + panel);
				this.cardContainers[panel]
						.addView(this.spinnerViews[panel], iconParams);
				this.spinnerViews[panel].bringToFront();
			}
		}

		this.listView.setOnItemClickListener(new ItemClickListener());
		this.listView.setOnItemLongClickListener(
				new ItemLongClickListener());
		// gpsAtStartup holds the stored initgps value; with it off, no location setup starts.
		if (this.gpsAtStartup) {
			if (this.needsRuntimePermission) {
				this.requestLocationPermission();
			} else {
				this.initLocation();
			}
		}

		// accelY and accelZ
		// start at standard gravity, 9.80665 m/s².
		this.sensorManager = (SensorManager) this.getSystemService(Context.SENSOR_SERVICE);
		this.sensorRegistered = true;
		this.sensorManager.registerListener(this.shakeListener,
				this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
		this.textScale = 0.0F;
		this.accelY = 9.80665F;
		this.accelZ = 9.80665F;
		this.configReady = true;
		// viewMode 1 returns here. That skips the delayed reload, interstitialClosed, the
		// entitlement check, the launch counter and adsActive.
		if (this.viewMode == 1) {
			this.buildUi();
			this.showMaintenanceDialog();
			return;
		}

		(new Handler()).postDelayed(new Runnable() {

			public void run() {
				AroundUsefulWeatherActivity.this.autoRefresh = false;
				AroundUsefulWeatherActivity.this.reloadAllSlots();
			}

		}, 1500L);
		interstitialClosed = true;
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		// The entitlement check runs only on API 19 and up.
		if (this.sdkVersion >= 19) {
			this.checkRemoveAdsEntitlement();
		}

		if (!AppState.adFree) {
			if (!adBusy) {
				SharedPreferences launchPreferences = PreferenceManager
						.getDefaultSharedPreferences(this);
				// The counter is only stored while it is below 30. A stored 29 yields 30, which is
				// neither saved nor compared, so the stored value stops at 29. The check for 15
				// can therefore fire only once, when the stored value was 14. Ad-free users and
				// adBusy skip counting altogether.
				int launchCount = launchPreferences.getInt("BranoliaAppLaunchCount", 0) + 1;
				if (launchCount < 30) {
					SharedPreferences.Editor launchEditor = launchPreferences.edit();
					launchEditor.putInt("BranoliaAppLaunchCount", launchCount);
					launchEditor.apply();
					// Ask for a review once, on the 15th launch
					if (launchCount == 15) {
						final ReviewManager reviewManager = ReviewManagerFactory.create(this);
						final AroundUsefulWeatherActivity activity = this;
						reviewManager.requestReviewFlow().addOnCompleteListener(task -> activity.onReviewTaskComplete(reviewManager, task));
					}
				}
			}
		}

		// adsActive is only ever set true here; this method never clears it.
		if (!adsDisabled) {
			this.adsActive = true;
		}

		// On a first call adsActive is false only when adsDisabled is set. So the list takes focus
		// only when both adBusy and adsDisabled hold.
		if (adBusy && !this.adsActive) {
			this.listView.requestFocus();
		}
	}
    /**
     * Refresh timer delay and period, in milliseconds.
     */
    public static int timerInterval = 200;
    public static boolean isTelevision;
    public static boolean tvLayout;
    public static boolean layoutChanged;
    public float sensorValue;
    public RelativeLayout[] panelViews;
    public int[] slotStates;
    public float[] slotScales;
    public String[] slotLabels;
    public Button[] locButtons;
    public boolean[] pageReady;
    public boolean[] pageVisible;
    public FirebaseAnalytics analytics;
    public int currentOrientation;
    public int lastWidth;
    public int lastHeight;
    public boolean alive;
    public boolean locationViewOpen;
    public int stepCount;
    public boolean gpsUpdating;
    public boolean networkUpdating;
    public boolean firstFix;
    public int originalWidth;
    public int originalHeight;
    public boolean lowMemory;
    public String areaCode;
    public long lastReloadClick;
    public String cityCode;
    public String defaultAddress;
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
        resetFields();
        alive = true;
        // This static reference points at the most recently created activity.
        instance = this;


        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        try {
            // getBoolean throws if the key holds a value of another type, which is why this falls
            // back to showing ads.
            adsDisabled = prefs.getBoolean("frmvads", false);
        } catch (Exception e) {
            adsDisabled = false;
        }
        if (!adsDisabled) {
            // The ad manager is created only when ads are not removed, so AdManager is never set
            // up here in the ad-free case.
            AroundUsefulWeatherApp.adManager = new AdManager(this);
            try {
                app = (AroundUsefulWeatherApp) getApplication();
                AroundUsefulWeatherApp.adManager.gatherConsent(error -> onConsentResult(error));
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
                    slotViews[i].resetZoom(i);
                }
            }
        }
        currentOrientation = newConfig.orientation;
        // Portrait, landscape and square all trigger the same full reload.
        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            reloadAllSlots();
            layoutChanged = true;
        } else if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            reloadAllSlots();
            layoutChanged = true;
        } else if (currentOrientation == Configuration.ORIENTATION_SQUARE) {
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
        // runs on a daemon thread with the same 200 ms delay and period. Setup stopped at the
        // permission gate (configReady false) leaves nothing for it to refresh.
        if (refreshTimer == null && configReady) {
            refreshTimer = new java.util.Timer(true);
            refreshTask = new PeriodicRefreshTask();
            refreshTimer.schedule(refreshTask, timerInterval, timerInterval);
        }

        // Registration is tracked so that onPause unregisters only what was registered.
        if (!sensorRegistered && sensorManager != null) {
            sensorManager.registerListener(shakeListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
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
            sensorManager.unregisterListener(shakeListener);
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
        if (view == locationButton) {
            // Location is set up on first use, asking for permission first when needed. The GPS
            // request then proceeds either way.
            if (!locationReady) {
                if (needsRuntimePermission) {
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
            settingsOpened = true;
            Intent intent = new Intent(this, SettingPreferenceActivity.class);
            startActivitySafely(this, intent);
        } else if (view == reloadButton) {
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
        } else if (view == locationViewCloseButton) {
            // Closing the location view resets the selection to -1 and returns focus to the list
            // unless list focus is disabled.
            if (locationViewOpen == true) {
                clearLocationView();
                locationViewOpen = false;
                selectedIndex = -1;
                if (!listFocusDisabled) {
                    listView.requestFocus();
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
                        // On API level 25 only, the toast goes through ToastCompat instead of Toast.
                        if (android.os.Build.VERSION.SDK_INT == 25) {
                            ToastCompat.makeText(AroundUsefulWeatherActivity.this, "位置情報のPermissionがありません", Toast.LENGTH_SHORT)
                                    .setBadTokenListener(toast -> onDeniedToast(toast)).show();

                        } else {
                            Toast.makeText(this, "位置情報のPermissionがありません", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    if (android.os.Build.VERSION.SDK_INT == 25) {
                        ToastCompat.makeText(AroundUsefulWeatherActivity.this, "位置情報のPermissionがありません", Toast.LENGTH_SHORT)
                                .setBadTokenListener(toast -> onNoResultToast(toast)).show();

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
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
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
                        listView.requestFocus();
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
                    handler.postDelayed(refreshRunnable, 500);
                    handler.postDelayed(refreshRunnable, 1000);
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
        return loadAmedasTempMap(slotIndex, pageType);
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
        return openSnowDepthMap(slotIndex, pageType);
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
        leftArrowHidden[pageIndex] = true;
        rightArrowHidden[pageIndex] = true;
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
        if (clickedFlag) {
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
        pagePanels[pageIndex] = slotIndex;
        loaderRunning[pageIndex] = true;
        forceRefresh[pageIndex] = false;
        loaderModes[pageIndex] = initialLoaderMode(pageIndex);
        pageThreads[pageIndex] = new PollingThread(pageIndex, slotIndex, loaderModes[pageIndex]);
        pageThreads[pageIndex].start();
    }


    public void requestLocationPermission() {
        // Both coarse and fine location are required, and request code 1 is what
        // onRequestPermissionsResult handles.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            initLocation();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    public void startLocationUpdates() {
        startGpsUpdates();
        startNetworkUpdates();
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
    public static int selectedFavorite;
    public LocationManager mgr;
    public String favAddress;
    public TextView[] slotTextViews;
    public PollingThread[] workerThreads;
    public int[] slotPositions;
    public int[] slotOffsets;
    public boolean[] errorFlags;
    public int loadCount;
    public boolean defaultAreaSelectionPending;
    public boolean locating;
    public GpsLocationListener gll;
    public NetworkLocationListener nll;
    public int gpsState;
    public int[] areaIndexes;
    public String[] altNames;
    public int[] secondaryAreaSlots;
    public int[] primaryAreaSlots;
    public int[] extraAreaSlots;
    public boolean displayUpdatePending;
    public String currentAreaCode;
    public String areaSummary;
    public String currentPrefectureCode;

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStart() {
        super.onStart(); // Always call the superclass method first
        // setUpActivity runs only until created is set, and it is guarded against concurrent
        // entry.
        synchronized (this) {
            if(created == false) {
                setUpActivity();
                // onCreate's startWeatherSearch has just opened the missing level's screen; its
                // return comes through defaultAreaSelectionPending below, at the next start.
                if (defaultAreaSelectionPending)
                    return;
            }
        }
        // In view mode 1, and until configuration is ready, none of the preference-driven steps
        // below run.
        if(viewMode == 1)
            return;
        if (!configReady)
            return;
        // A one-shot flag: "fset" is persisted, then the saved settings are reread and the menu,
        // display and all slots are rebuilt.
        if (settingsOpened) {
            settingsOpened = false;
            SharedPreferences.Editor e = PreferenceManager.getDefaultSharedPreferences(this).edit();
            e.putBoolean("fset", true);
            e.commit();

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            splitEnabled = prefs.getBoolean("shuiok", true);
            gpsAtStartup = prefs.getBoolean("initgps", true);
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
        if (areaSelectionPending) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            selectedKenIndex = prefs.getInt("tkennum", -1);
            selectedSikutyoCode = prefs.getString("skcode", "");
            selectedOazaCode = prefs.getString("scode", "");
            areaSelectionPending = false;
            // A sub code of "-1" skips the city and district screens and uses the stored
            // coordinate tables for selectedKenIndex directly.
            if (selectedSikutyoCode.equals("-1")) {
                firstRun = true;
                clickedFlag = false;
                selectedLatitude = prefectureLatitudes[selectedKenIndex];
                selectedLongitude = prefectureLongitudes[selectedKenIndex];
                resolveAddress();
                firstRun = true;
                clickedFlag = true;
                updateLocationLabel();
                selectRegion(selectedKenIndex);
            } else if (selectedSikutyoCode.equals("")) {
                areaSelectionPending = true;
                Intent intent = new Intent(this, SelSikutyoActivity.class);
                startActivity(intent);
            } else if (selectedOazaCode.equals("")) {
                areaSelectionPending = true;
                Intent intent = new Intent(this, SelOazaActivity.class);
                startActivity(intent);
            } else {
                firstRun = true;
                clickedFlag = true;
                String code = currentAreaCode = selectedOazaCode;
                currentCityCode = lookupCityCode(code);
                areaTitle = areaSummary = lookupAddress(code);
                currentPrefectureCode = lookupPrefectureCode(code);
                latitude = lookupLatitude(currentAreaCode);
                longitude = lookupLongitude(currentAreaCode);
                cityIndex = selectedKenIndex;
                updateLocationLabel();
                selectRegion(selectedKenIndex);
            }
            return;
        } else if (favoriteSelectionPending) {
            favoriteSelectionPending = false;
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            selectedKenIndex = prefs.getInt("tkennum", -1);
            selectedSikutyoCode = prefs.getString("skcode", "");
            selectedOazaCode = prefs.getString("scode", "");
            favAddress = prefs.getString("saddress", "");
            areaSelectionPending = false;
            // A token number of -2 ends the chain with no change, since favoriteSelectionPending is already
            // cleared.
            if (selectedKenIndex == -2)
                return;
            if (selectedKenIndex == -1) {
                favoriteSelectionPending = true;
                Intent intent = new Intent(this, FavKenActivity.class);
                startActivity(intent);
            } else if (selectedSikutyoCode.equals("")) {
                favoriteSelectionPending = true;
                Intent intent = new Intent(this, FavSikutyoActivity.class);
                startActivity(intent);
            } else if (selectedOazaCode.equals("")) {
                favoriteSelectionPending = true;
                Intent intent = new Intent(this, FavOazaActivity.class);
                startActivity(intent);
            } else {
                // selectedFavorite is the favorite slot being edited. A negative value stores
                // nothing and only rebuilds the menu.
                int idx = selectedFavorite;
                if (idx >= 0) {
                    cityLabels[idx] = favAddress;
                    favoriteCodes[idx] = selectedOazaCode;
                    favoriteLatitudes[idx] = lookupLatitude(favoriteCodes[idx]);
                    favoriteLongitudes[idx] = lookupLongitude(favoriteCodes[idx]);
                    saveFavorites(false);
                    applySelectedPlace();
                }
                buildMenuList();
            }
            return;
        } else if (defaultAreaSelectionPending) {
            defaultAreaSelectionPending = false;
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
                        if (primaryAreaSlots[regionIndices[defaultIndex]] == 42) {
                            slotIndexes[3] = primaryAreaSlots[regionIndices[defaultIndex]];
                            slotIndexes[5] = defaultCityCodes[2];
                        } else {
                            slotIndexes[3] = defaultCityCodes[2];
                            slotIndexes[5] = primaryAreaSlots[regionIndices[defaultIndex]];
                        }
                    }
                    if (slotIndexes[4] == 12) {
                        if (secondaryAreaSlots[regionIndices[defaultIndex]] == 12) {
                            slotIndexes[4] = secondaryAreaSlots[regionIndices[defaultIndex]];
                            slotIndexes[6] = defaultCityCodes[3];
                        } else {
                            slotIndexes[4] = defaultCityCodes[3];
                            slotIndexes[6] = secondaryAreaSlots[regionIndices[defaultIndex]];
                        }
                    }
                } else {
                    for (int i = 1; i < panelCount; i++) {
                        if (slotIndexes[i] == 42)
                            slotIndexes[i] = primaryAreaSlots[regionIndices[defaultIndex]];
                        if (slotIndexes[i] == 12)
                            slotIndexes[i] = secondaryAreaSlots[regionIndices[defaultIndex]];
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
            defaultAreaSelectionPending = true;
            Intent intent2 = new Intent(this, SetKenActivity.class);
            startActivity(intent2);
        } else if (cityCode.equals("")) {
            defaultAreaSelectionPending = true;
            Intent intent2 = new Intent(this, SetSikutyoActivity.class);
            startActivity(intent2);
        } else if (cityName.equals("") && !cityCode.equals("-1")) {
            defaultAreaSelectionPending = true;
            Intent intent2 = new Intent(this, SetOazaActivity.class);
            startActivity(intent2);
        } else {
            displayUpdatePending = true;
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
            releaseLocationUpdates();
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
     * stale. The coordinates are the current latitude and longitude as written by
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
            int minutes = delta / 60;
            if (minutes > 15) {
                success = loadHumidityMap(slotIndex, entryType);
            } else {
                // Still fresh: the page is not reloaded, but the slot is marked pending and
                // dataChanged is set so the cached content is shown again.
                stale[40] = false;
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
            int minutes = delta / 60;
            if (minutes > 15) {
                success = openRiverEvacuation(slotIndex, entryType);
            } else {
                stale[47] = false;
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
     * Clears the first totalPageCount (67) footer counters, so footerCounts needs at least that many
     * entries. Must run before any freshness check reads now.
     */
    public void initTimes() {
        for (int i = 0; i < totalPageCount; i++)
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
            int minutes = delta / 60;
            if (minutes > 15) {
                success = openJmaHumidity(slotIndex, entryType);
            } else {
                stale[44] = false;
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
            int minutes = delta / 60;
            if (minutes > 15) {
                success = openRiverRainMap(slotIndex, entryType);
            } else {
                stale[59] = false;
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
                // Only on API 25 is the toast built through ToastCompat.makeText. Every other level uses Toast
                // directly.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                    ToastCompat.makeText(AroundUsefulWeatherActivity.this, "メモリが足りません。アニメーションの画像取得を中断します。", Toast.LENGTH_SHORT).setBadTokenListener((toast) -> { }).show();
                } else
                    Toast.makeText(AroundUsefulWeatherActivity.this, "メモリが足りません。アニメーションの画像取得を中断します。", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public final void broadcastGpsDisabled() {
        // Nothing is broadcast unless preHoneycomb is set.
        if (!preHoneycomb)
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
            int minutes = delta / 60;
            if (minutes > 15) {
                success = loadSnowAmedasMap(slotIndex, entryType);
            } else {
                stale[23] = false;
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
            int minutes = delta / 60;
            if (minutes > 15) {
                success = loadKawabouMap(slotIndex, entryType);
            } else {
                stale[46] = false;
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
        if (!preHoneycomb)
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
            int minutes = delta / 60;
            if (minutes > 15) {
                success = loadSnowMap(slotIndex, entryType);
            } else {
                stale[28] = false;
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
            int minutes = delta / 60;
            if (minutes > 15) {
                success = loadRiverMap(slotIndex, entryType);
            } else {
                stale[34] = false;
                pendingFlags[slotIndex] = 1;
                dataChanged = true;
                success = true;
            }
        } else {
            success = loadRiverMap(slotIndex, entryType);
        }
        return success;
    }				// お気に入り場所の保存件数
	/**
	 * The free-slot search in myMenuPages covers only the first maxMyMenuItems-1 entries.
	 */
	public static int maxMyMenuItems = 100;				// マイメニュー最大登録数
	/**
	 * Offset used in showFavoriteDialog to locate the third band of favourite-location rows.
	 */
	public static int addressRowCount = 56;
	public LinearLayout headerRow;
	public int[] menuIndexes;
	public LinearLayout sunRow;		// メニュー別タイトルデータ
	public LinearLayout moonRow;
	public int defaultViewId;
	public ImageButton[] prevButtons;
	public String[] baseUrls;
	public int baseViewId;
	public ImageButton[] nextButtons;
	public int viewIdCounter;
	public int rightWidth;
	public int pageIndexB;
	public int listTextPadding;
	public boolean busy;
	public int delayMillis;
	public int endHour;
	public int dayOffset;
	public int floodIndex;
	public int landslideIndex;
	public int avalancheIndex;
	public int earthquakeIndex;
	public long lastAdTime;
	public int stepLimit;
	public boolean stepActive;
	public int tapCount;
	public boolean webViewBusy;
	public boolean changed;
	public int[] menuGroupIds;
	public String[] menuNames;
	public int zoomOffset;
	public int adAttempts;
	public int adFailures;
	public int adCount;
	public int alertLevel;
	public int activeCount2;
	public long lastAdShownTime;
	public long lastAdClickTime;
	public int expiryCheckTicks;
	public int lastAdSlot;
	public long lastTouchTime;
	public PageWebViewClient pageClient;

    /**
     * Puts every field back to its starting value. -1 is used throughout as "none selected/unset".
     */
    public void resetFields() {
        this.pageClient = null;
        this.busy = false;
        this.currentPage = 0;
        this.nextPage = 0;
        this.pageIndexB = 0;
        this.pendingCount = 0;
        this.lastPage = 0;
        // Static fields outlive the activity instance, so this one is reset explicitly.
        net.branolia.AroundUsefulWeather.AroundUsefulWeatherActivity.adClosed = false;
        this.lastTouchTime = -1L;
        this.lastAdSlot = -1;
        this.lastAdClickTime = 0L;
        this.expiryCheckTicks = 0;
        this.lastAdLoadTime = 0L;
        this.activeSlot = -1;
        this.sdkVersion = 0;
        this.adLoadCount = 0;
        this.lastAdShownTime = 0L;
        this.handler = null;
        this.rootLayout = null;
        this.topBar = null;
        this.bottomBar = null;
        this.headerRow = null;
        this.footerRow = null;
        this.bottomLeftLayout = null;
        this.bottomMidLayout = null;
        this.bottomRightLayout = null;
        this.cardLayout = null;
        this.controlArea = null;
        this.buttonPanel = null;
        this.buttonRowOne = null;
        this.buttonRowTwo = null;
        this.sunRow = null;
        this.moonRow = null;
        this.menuItems = null;
        this.listAdapter = null;
        this.listView = null;
        this.locationViewCloseButton = null;
        this.settingsButton = null;
        this.locationButton = null;
        this.reloadButton = null;
        this.areaButton = null;
        this.statusText = null;
        this.now = null;
        this.spinAnimation = null;
        this.workerThread = null;
        this.networkAvailable = false;
        this.gpsAvailable = false;
        this.networkProviderName = null;
        this.gpsProviderName = null;
        this.gpsListener = null;
        this.networkListener = null;
        this.locationManager = null;
        this.displayUpdatePending = false;
        this.needsRuntimePermission = false;
        this.preKitKat = false;
        this.listWidth = 164;
        this.cityCount = 1;
        this.listTextPadding = 1;
        this.selectedIndex = -1;
        this.minLayoutMode = 0;
        this.defaultIndex = -1;
        // Map URLs are built from these coordinates until they are changed.
        this.latitude = 35.658626556396484D;
        this.longitude = 139.74542236328125D;
        this.refreshTask = null;
        this.refreshTimer = null;
        this.configReady = false;
        this.gpsRequested = false;
        this.activeIndex = -1;
        this.firstRun = true;
        this.locationViewLayout = false;
        this.animating = false;
        this.dataChanged = false;
        this.editing = false;
        this.currentCell = -1;
        this.forecastIndex = -1;
        this.lastValue19 = -1;
        this.lastSlot = -1;
        this.retryCount = -1;
        this.errorCode = -1;
        this.lastSubValue20 = -1;
        this.cacheWindowMinutes = -1;
        this.colorIndex = -1;
        this.fontSize = -1;
        this.errorCount = -1;
        this.lastValue27 = -1;
        this.delayMillis = -1;
        this.lastValue29 = -1;
        this.lastValue30 = -1;
        this.endHour = -1;
        this.dayOffset = -1;
        this.floodIndex = -1;
        this.landslideIndex = -1;
        this.avalancheIndex = -1;
        this.earthquakeIndex = -1;
        this.padding = 0;
        this.defaultAreaSelectionPending = false;
        this.isLoading = false;
        this.lastMenuId = -1;
        this.cacheClearRequested = false;
        this.animationKind = -1;
        this.cancelState = 0;
        this.sensorRegistered = false;
        this.extraPanelMode = -1;
        this.clickedFlag = false;
        this.cacheOnly = false;
        this.loadingDone = false;
        this.locationReady = false;
        this.gpsFixed = false;
        this.locationFixed = false;
        this.accuracyScore = 0;
        this.paused = false;
        this.mainLooper = null;
        this.looper = null;
        this.lastLeftClick = 0L;
        this.lastBackClick = 0L;
        this.lastMoveClick = 0L;
        this.lastStopClick = 0L;
        this.lastAdTime = 0L;
        this.aborted = false;
        // stepLimit, adInterval and frameCount all start at 50.
        this.stepLimit = 50;
        this.stepCount = 0;
        this.stepActive = false;
        this.tapCount = 0;
        this.webView = null;
        this.webViewBusy = false;
        this.busyTickCount = 0;
        this.activeLoads = 0;
        this.selectedLatitude = 0.0D;
        this.selectedLongitude = 0.0D;
        this.changed = false;
        this.bitmapWidth = -1;
        this.destroyed = false;
        this.zoomPercent = 100;
        this.zoomOffset = 0;
        this.adAttempts = 0;
        this.adFailures = 0;
        this.adCount = 0;
        this.adInterval = 50;
        this.adRetry = 0;
        this.frameCount = 50;
        this.alertLevel = 0;
        this.activeCount2 = 0;
        this.adShown2 = false;
    }

    public boolean openSunMap(int page, int isCurrent) {
        // The coordinates are appended with Double's default text form, and the fragment fixes
        // zoom 5 with a 60-minute sunshine element.
        startLoad(22, page, "https://www.jma.go.jp/bosai/map.html#5/" + this.latitude + "/" + this.longitude + "/&elem=sun1h&contents=amedas&interval=60", isCurrent);
        return true;
    }

    // Shift_JISでのバイト数（変換できない場合は文字数）
    public int shiftJisLength(String str) {
        try {
            return str.getBytes("Shift_JIS").length;
        } catch (UnsupportedEncodingException e) {
            return str.length();
        }
    }

    public boolean openSunMapCached(int slot, String zoom, int isCurrent) {
        // Reuses the page fetched for menu 22 when it is at most 15 whole minutes old; otherwise
        // it reloads. Seconds are divided down to minutes with truncation, so 15m59s counts as 15
        // and is reused, while 16m00s reloads. A null fetch time always reloads.
        if (fetchTimes[22][0] != null){
            int interval = (int) ((now.getTime().getTime() - fetchTimes[22][0].getTime().getTime()) / 1000L);
            interval /= 60;
            if(interval > 15){
                return openSunMap(slot, isCurrent);
            }else{
                // Reusing marks the menu as fresh and the slot page as current, and flags the
                // change so the layout is rebuilt from the existing view.
                stale[22] = false;
                pendingFlags[slot] = 1;				// 最新ページ状態
                dataChanged = true;
                return true;
            }
        }else{
            return openSunMap(slot, isCurrent);
        }
    }

    public boolean openCachedMap35(int slot, String zoom, int isCurrent) {
        // Same 15-minute reuse rule as openSunMapCached, keyed on menu 35.
        if (fetchTimes[35][0] != null){
            int interval = (int) ((now.getTime().getTime()
                    - fetchTimes[35][0].getTime().getTime()) / 1000L);
            interval /= 60;
            if(interval > 15){
                return loadInformationMap(slot, isCurrent);
            }else{
                stale[35] = false;
                pendingFlags[slot] = 1;				// 最新ページ状態
                dataChanged = true;
                return true;
            }
        }else{
            return loadInformationMap(slot, isCurrent);
        }
    }

    // スロットにWebViewを貼り付けて最前面に表示
    public void attachWebView(int requestId) {
        // slotIndexes maps a display slot to the index of the menu whose WebView it shows. A
        // negative value means the slot has nothing to show.
        final int requestId2 = slotIndexes[requestId];
        if(requestId2 < 0){
            return;
        }
        // Any exception here, such as an index outside webViews, is treated the same as having no
        // view.
        try{
        	if(webViews[requestId2] == null){
        		return;
        	}
        }catch(Exception e){
        	return;
        }
        if(slotTypes[requestId2] != 1) {
        	return;
        }
        // In extraPanelMode 0 only slot 0 is displayed, so the other slots are not attached.
        if(extraPanelMode == 0){
        	if(requestId != 0) {
        		return;
			}
		}
    	if(requestId >= 0) {
			synchronized (this) {
				// A stale WebView is not attached here. attachWebViewSync attaches it regardless.
				if(stale[requestId2]) {
				}else{
					if(webViews[requestId2] != null) {
						// A View can have only one parent, and addView fails if the WebView is
						// still inside another container. webViewPanels records which container holds it
						// now. removeAllViews empties that whole container, not just the WebView.
						if (webViewPanels[requestId2] >= 0) {
							pageContainers[webViewPanels[requestId2]].removeAllViews();
						}
						webViewPanels[requestId2] = requestId;
						// panelWidths and panelHeights supply the width and height for this slot.
						pageContainers[requestId].addView(webViews[requestId2],
								panelWidths[requestId],
								panelHeights[requestId]);
						webViews[requestId2].setVisibility(View.VISIBLE);
						webViews[requestId2].bringToFront();
						// ★戻るボタン表示
						if(webViews[requestId2].canGoBack()) {
							backButtons[requestId].setVisibility(View.VISIBLE);
						} else {
							backButtons[requestId].setVisibility(View.INVISIBLE);
						}

						if (locationViewLayout) {
							// 32dp converted to pixels, for example 64px at density 2.0.
							RelativeLayout.LayoutParams l = new RelativeLayout.LayoutParams(
									(int) (32 * density),
									(int) (32 * density)
							);
							// For these parent-alignment rules only a non-zero subject matters, so
							// 50 switches them on like TRUE.
							l.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 50);
							l.addRule(RelativeLayout.ALIGN_PARENT_TOP, 50);

							// Detached first for the same single-parent reason. The close button
							// always goes into slot container 0.
							ViewGroup parentView = (ViewGroup) locationViewCloseButton.getParent();
							if(parentView != null) {
								parentView.removeView(locationViewCloseButton);
							}
							pageContainers[0].addView(locationViewCloseButton, l);
							locationViewCloseButton.setVisibility(View.VISIBLE);
							locationViewCloseButton.bringToFront();
						}
					}
				}
			}
			// Viewレイヤを最前面へ持ってくる
			slotContainers[requestId].bringToFront();
			overlayLayouts[requestId].bringToFront();
			actionLayouts[requestId].bringToFront();
			if(spinnerViews[requestId] != null) {
				spinnerViews[requestId].bringToFront();
			}
			slotTitles[requestId].bringToFront();
			moveButtons[requestId].bringToFront();
			// ★戻るボタン最前面
			backButtons[requestId].bringToFront();
			// View・スクロール領域を強制再描画
			if(stale[requestId2] == false){
				if(webViews[requestId2] != null) {
					webViews[requestId2].invalidate();
				}
				pageContainers[requestId].invalidate();
			}
    	}
		// Raised last so that, when locationViewLayout is set, the close button stays above every slot
		// layer.
		if(locationViewLayout) {
			locationViewCloseButton.bringToFront();
		}
    }

	public void releaseActiveSlot(int requestId) {
		// Dropping the references lets the page client be collected. System.gc() is only a request
		// that the runtime may ignore.
		pageClient = null;
		activeSlot = -1;
		System.gc();
	}

    public boolean openHimawariIr(int slot, int isCurrent) {
        startLoad(58, slot, "https://www.jma.go.jp/bosai/map.html#5/" + this.latitude + "/" + this.longitude + "/&elem=s_ir&contents=himawari", isCurrent);
        return true;
    }

    public boolean openLightningMap(int slot, int isCurrent) {
        // This map's fragment takes zoom 7, followed by the latitude and longitude.
        startLoad(13, slot, "https://map.blitzortung.org/#7/" + this.latitude + "/" + this.longitude, isCurrent);
        return true;
    }

    public boolean openCachedMap27(int slot, String zoom, int isCurrent) {
        // Same 15-minute reuse rule, keyed on menu 27.
        if (fetchTimes[27][0] != null){
            int interval = (int) ((now.getTime().getTime()
                    - fetchTimes[27][0].getTime().getTime()) / 1000L);
            interval /= 60;
            if(interval > 15){
                return loadSunMap(slot, isCurrent);
            }else{
                stale[27] = false;
                pendingFlags[slot] = 1;				// 最新ページ状態
                dataChanged = true;
                return true;
            }
        }else{
            return loadSunMap(slot, isCurrent);
        }
    }

    public boolean openCachedMap36(int slot, String zoom, int isCurrent) {
        // Same 15-minute reuse rule, keyed on menu 36.
        if (fetchTimes[36][0] != null){
            int interval = (int) ((now.getTime().getTime()
                    - fetchTimes[36][0].getTime().getTime()) / 1000L);
            interval /= 60;
            if(interval > 15){
                return loadWeatherMap(slot, isCurrent);
            }else{
                stale[36] = false;
                pendingFlags[slot] = 1;				// 最新ページ状態
                dataChanged = true;
                return true;
            }
        }else{
            return loadWeatherMap(slot, isCurrent);
        }
    }

    // スロットにWebViewを貼り付けて最前面に表示（古い状態でも貼り付ける）
    public void attachWebViewSync(int requestId) {
        final int requestId2 = slotIndexes[requestId];
        if(requestId2 < 0){
            return;
        }

        try{
        	if(webViews[requestId2] == null){
        		return;
        	}
        }catch(Exception e){
        	return;
        }

        if(slotTypes[requestId2] != 1) {
        	return;
        }
        if(extraPanelMode == 0){
        	if(requestId != 0) {
        		return;
			}
		}

    	if(requestId >= 0) {
			synchronized (this) {
                if(webViews[requestId2] == null){

                }else{
                    if (webViewPanels[requestId2] >= 0) {
                        pageContainers[webViewPanels[requestId2]].removeAllViews();
                    }
                    webViewPanels[requestId2] = requestId;
                    pageContainers[requestId].addView(webViews[requestId2],
                            panelWidths[requestId],
                            panelHeights[requestId]);

                    webViews[requestId2].setVisibility(View.VISIBLE);
                    // 最新Webviewを手前に持ってくる
                    webViews[requestId2].bringToFront();

                    // ★戻るボタン表示
                    if(webViews[requestId2].canGoBack()) {
                        backButtons[requestId].setVisibility(View.VISIBLE);
                    } else {
                        backButtons[requestId].setVisibility(View.INVISIBLE);
                    }

                    if (locationViewLayout) {
                        RelativeLayout.LayoutParams l = new RelativeLayout.LayoutParams(
                                (int) (32 * density),
                                (int) (32 * density)
                        );
                        l.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 50);
                        l.addRule(RelativeLayout.ALIGN_PARENT_TOP, 50);

                        ViewGroup parentView = (ViewGroup) locationViewCloseButton.getParent();
                        if (parentView != null) {
                            parentView.removeView(locationViewCloseButton);
                        }
                        pageContainers[0].addView(locationViewCloseButton, l);
                        locationViewCloseButton.setVisibility(View.VISIBLE);
                        locationViewCloseButton.bringToFront();
                    }


                }

                // Viewレイヤを最前面へ持ってくる
                slotContainers[requestId].bringToFront();
                overlayLayouts[requestId].bringToFront();
                actionLayouts[requestId].bringToFront();
                if(spinnerViews[requestId] != null) {
                    spinnerViews[requestId].bringToFront();
                }
                // ★タイトル文字列・削除ボタンを最前面に
                slotTitles[requestId].bringToFront();
                moveButtons[requestId].bringToFront();
                // ★戻るボタンを最前面に
                backButtons[requestId].bringToFront();

                if(webViews[requestId2] != null) {
                    webViews[requestId2].invalidate();
                }
                pageContainers[requestId].invalidate();
            }
    	}
		if(locationViewLayout) {
			locationViewCloseButton.bringToFront();
		}
    }

    /**
     * Writes every favourite to favpl.txt as one comma-separated line, replacing the previous
     * file: "1,<count>," then name,label,lat,lon for each of the extraCount entries, then "[EOF]".
     * For example: "1,100,Home,Tokyo,35.6,139.7,...,[EOF]". Every index below extraCount needs
     * non-null strings, because only IOException is caught.
     */
    public boolean saveFavorites(boolean isReTry) {
		try (FileOutputStream fos = openFileOutput("favpl.txt", Context.MODE_PRIVATE)) {
			String saveTxt = "";
			// バージョン登録
			saveTxt += "1" + ",";
			// 件数
			saveTxt += extraCount + ",";
			for(int i=0; i<extraCount; i++){
				// Commas in names would break the field split, so they are replaced by a marker
				// before writing.
				saveTxt += favoriteCodes[i].replaceAll(",", "[[[#CANNMA#]]]") + ",";
				saveTxt += cityLabels[i].replaceAll(",", "[[[#CANNMA#]]]") + ",";
				// 緯度経度
				saveTxt += Double.toString(favoriteLatitudes[i]) + ",";
				saveTxt += Double.toString(favoriteLongitudes[i]) + ",";
			}
			// 終端記号
			saveTxt += "[EOF]";
			// getBytes() uses the platform default charset, so the reader must decode with the
			// same one.
			fos.write(saveTxt.getBytes());
			// ファイル保存
			fos.flush();
			// Forces the bytes to the storage device before close, so the saved file survives a
			// sudden stop.
			fos.getFD().sync();
			fos.close();
		} catch (IOException e) {
			// One retry is made. If the retry also fails, the app is ended through exitApp.
			if(isReTry){
				return false;
			}else{
				if(saveFavorites(true)){
					return true;
				}else{
					// 終了
					exitApp();
				}
				return false;
			}
		}
		return true;
	}

    public boolean openInfraredSatelliteMap(int slot, int isCurrent) {
        startLoad(57, slot, "https://www.jma.go.jp/bosai/map.html#5/" + this.latitude + "/" + this.longitude + "/&elem=ir&contents=himawari", isCurrent);
        return true;
    }

    // ★ 現在メニューからマイメニュー項目に登録・お気に入り場所/マイメニュー項目の削除
    public void showFavoriteDialog(int which) {
        final int idx = which - 1;
        if (displayMode == 0) {
            boolean isRecord = false;
            // which is 1-based, so idx is the 0-based row. Rows 0..3 and 8..totalPageCount+3 are
            // weather menus that can be registered. Rows 4..7 are skipped here, and rows 5..7 are
            // treated as favourite locations below.
            if (idx >= 0 && (4 > idx || idx > 7) && idx < totalPageCount + 4) {
                int cidx = 0;
                // Finds the first free menu slot, where a negative entry marks empty. The scan
                // stops at index maxMyMenuItems-1 (99), so when the list is full cidx stays at 99
                // and that last entry is written.
                for (int cc = 0; cc < maxMyMenuItems - 1; cc++) {
                    if (myMenuPages[cc] < 0) {
                        break;
                    }
                    cidx++;
                }

                if (idx < 4) {
                    myMenuPages[cidx] = itemOrder[idx];
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder
                            .setTitle("メッセージ")
                            .setMessage("気象メニュー[" +
                                    menuTitles[myMenuPages[cidx]] +
                                    "]をマイメニューに登録しました。")
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    // show() does not block, so the menu file is saved while the dialog is still
                    // open.
                    saveMenuFile(false);
                    return;
                } else if (idx > 7) {
                    // which-5 equals idx-4, which removes the four skipped rows from the index.
                    // For example, which=9 gives idx 8 and itemOrder[4].
                    myMenuPages[cidx] = itemOrder[which - 5];
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder
                            .setTitle("メッセージ")
                            .setMessage("気象メニュー[" +
                                    menuTitles[myMenuPages[cidx]] +
                                    "]をマイメニューに登録しました。")
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    saveMenuFile(false);
                    return;
                }
            }

            // ★ 削除対象のお気に入り場所を判定
            int position = -1;
            // The list shown in mode 0 is split into three location bands, and each maps to a
            // contiguous favourite index: rows 5..7 give 0..2, rows totalPageCount+4 .. totalPageCount+13
            // give 3..12, and rows from totalPageCount+addressRowCount+14 upward give 13 and on. With
            // totalPageCount=67 and addressRowCount=56, row 71 gives 71-67-1=3 and row 137 gives
            // 137-67-56-1=13. Rows between the bands, and row 4, get the "weather menus only"
            // message.
            int _delCount = which - 1;
            if (5 <= _delCount && (_delCount < (8))) {
                position = which - 6;
                isRecord = true;
            } else if ((totalPageCount + 4) <= _delCount && _delCount < (totalPageCount + 14)) {
                position = _delCount - totalPageCount - 1;
                isRecord = true;
            } else if ((totalPageCount + addressRowCount + 14) <= _delCount) {
                position = _delCount - totalPageCount - addressRowCount - 1;
                isRecord = true;
            }

            if (isRecord) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder
                        .setTitle("お気に入り場所の削除")
                        .setMessage("お気に入り場所「" + cityLabels[position] + "」を削除しますか？")
                        .setPositiveButton("削除", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which2) {
                                // The callback receives the original 1-based row, not the computed
                                // position, so clearItemAt must apply the same band mapping
                                // itself.
                                clearItemAt(which);
                            }
                        })
                        .setNegativeButton("キャンセル", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which2) {
                                dialog.dismiss();
                            }
                        });
                AlertDialog dialog = builder.create();
                dialog.show();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder
                        .setTitle("メッセージ")
                        .setMessage("気象メニュー以外は登録できません。")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                AlertDialog dialog = builder.create();
                dialog.show();
            }

        } else {
            // マイメニュー削除
            if (which > 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder
                        .setTitle("マイメニューの削除")
                        .setMessage("マイメニュー「" + menuTitles[myMenuPages[which - 1]] + "」を削除しますか？")
                        .setPositiveButton("削除", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which2) {
                                clearItemAt(which);
                            }
                        })
                        .setNegativeButton("キャンセル", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which2) {
                                dialog.dismiss();
                            }
                        });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        }
    }

    public boolean openCachedMap11(int slot, String zoom, int isCurrent) {
        // Same 15-minute reuse rule, keyed on menu 11.
        if (fetchTimes[11][0] != null){
            int interval = (int) ((now.getTime().getTime()
                    - fetchTimes[11][0].getTime().getTime()) / 1000L);
            interval /= 60;
            if(interval > 15){
                return openColorSatelliteMap(slot, isCurrent);
            }else{
                stale[11] = false;
                pendingFlags[slot] = 1;				// 最新ページ状態
                dataChanged = true;
                return true;
            }
        }else{
            return openColorSatelliteMap(slot, isCurrent);
        }
    }

    public boolean openCachedMap13(int slot, String zoom, int isCurrent) {
        // Same 15-minute reuse rule, keyed on menu 13.
        if (fetchTimes[13][0] != null){
            int interval = (int) ((now.getTime().getTime()
                    - fetchTimes[13][0].getTime().getTime()) / 1000L);
            interval /= 60;
            if(interval > 15){
                return openLightningMap(slot, isCurrent);
            }else{
                stale[13] = false;
                pendingFlags[slot] = 1;				// 最新ページ状態
                dataChanged = true;
                return true;
            }
        }else{
            return openLightningMap(slot, isCurrent);
        }
    }
	public int secondPageIndex;
	public String nearestOazaCode;
	public String filteredOazaCode;
	public int activeSlot2;
	public int adWidth2;
	public boolean hasEventPanel;
	public boolean fullscreenMode;
	public double lastDistance;
	public int[] cityOrders;
	public String[] cityNames;
	public String[] regionNames;
	public int gapSize;
	public double nearestDistance;
	public double filteredNearestDistance;

	public void reloadAllSlots() {
		// Recorded before the autoRefresh check, so the applied value is updated even when the
		// reload is skipped.
		appliedVersion = cityIndex;
		if (autoRefresh) {
			return;
		}
		initTimes();
		// Set here and cleared by the first updateSlot call below.
		loadsCancelled = true;
		for (int i = 0; i < totalPageCount; i++) {
			forceRefresh[i] = false;
			if (slotTypes[i] == 1) {
				try {
					WebView view = webViews[i];
				} catch (Exception ignored) {
				}
			}
		}
		for (int i2 = 0; i2 < totalPageCount; i2++) {
			if (slotTypes[i2] == 1) {
				try {
					// A missing row is skipped, but the slot is still marked stale.
					fetchTimes[i2][0] = null;
				} catch (Exception ignored) {
				}
				stale[i2] = true;
			}
		}
		for (int i3 = 0; i3 < panelCount; i3++) {
			int slot = slotIndexes[i3];
			// A negative slot index marks an empty panel. Only panels whose slot type is 0 get a
			// zoom reset.
			if (slot >= 0 && slotTypes[slot] == 0) {
				try {
					MapView page = slotViews[i3];
					if (page != null) {
						page.resetZoom(i3);
					}
				} catch (Exception ignored) {
				}
			}
		}
		// Covers 0 to slotCount inclusive, one more than the update loop below when locationViewLayout is
		// off.
		for (int i5 = 0; i5 < slotCount + 1; i5++) {
			attachWebViewSync(i5);
		}
		synchronized (this) {
			int activeIndex = this.activeSlot;
			if (activeIndex >= 0) {
				releaseActiveSlot(activeIndex);
			}
		}
		// In locationViewLayout mode only slot 0 is refreshed. Otherwise slots 1 to slotCount are refreshed
		// and slot 0 is left as is.
		if (locationViewLayout) {
			updateSlot(0);
		} else {
			for (int i6 = 1; i6 < slotCount + 1; i6++) {
				updateSlot(i6);
			}
		}
	}

	/**
	 * Writes "1,<maxMyMenuItems>,<each myMenuPages entry>,[EOF]". With maxMyMenuItems 100 that is
	 * "1,100," followed by 100 values, each ending in a comma. myMenuPages must hold at least
	 * maxMyMenuItems entries. Mode 0 (MODE_PRIVATE) replaces any earlier file.
	 */
	public boolean saveMenuFile(boolean fallback) {
		try (FileOutputStream stream = openFileOutput("mymenu.txt", 0)) {
			String str = "" + "1";
			String str2 = str + "," + maxMyMenuItems + ",";
			for (int i = 0; i < maxMyMenuItems; i++) {
				str2 = str2 + Integer.toString(myMenuPages[i]) + ",";
			}
			stream.write((str2 + "[EOF]").getBytes());
			stream.flush();
			// Forces the bytes to storage before close, so a reader never sees the old contents
			// once this returns true.
			stream.getFD().sync();
			stream.close();
			return true;
		} catch (IOException error) {
			// A failure on the second attempt returns false. A failure on the first attempt
			// retries once and exits the app if the retry also fails.
			if (fallback) {
				return false;
			}
			if (saveMenuFile(true)) {
				return true;
			}
			exitApp();
			return false;
		}
	}

	public boolean openHimawariMap(int index, int errorCode) {
		// Coordinates are appended with Double's default text form, so values such as 35.0 appear
		// as "35.0".
		startLoad(45, index, "https://www.jma.go.jp/bosai/map.html#5/" + latitude + "/" + longitude + "/&elem=s_color&contents=himawari", errorCode);
		return true;
	}

	public void refreshIfInitialized(boolean force) {
		if (!configReady) {
			return;
		}
		for (int i = 0; i < panelCount; i++) {
			int slot = slotIndexes[i];
			if (slot >= 0 && slotTypes[slot] == 0) {
				MapView view = slotViews[i];
				if (view != null) {
					view.resetZoom(i);
				}
			}
		}
		updateDisplayState();
		reloadAllSlots();
	}

	public boolean fetchSlotIfStale57(int index, String url, int errorCode) {
		if (fetchTimes[57][0] != null) {
			Calendar oldTime = fetchTimes[57][0];
			// Whole minutes since the last fetch, truncated. 16 min is 960000 ms, 960 s, 16 min,
			// so it reloads. Anything under 16 min (15:59 counts as 15) keeps the cached page.
			int minutes = ((int) ((now.getTime().getTime() - oldTime.getTime().getTime()) / 1000)) / 60;
			if (minutes > 15) {
				return openInfraredSatelliteMap(index, errorCode);
			}
			// Still fresh: the slot is marked current and flagged for redraw without starting a
			// load.
			stale[57] = false;
			pendingFlags[index] = 1;
			dataChanged = true;
			return true;
		}
		// No fetch time, because it was never fetched or was cleared by reloadAllSlots, always
		// loads.
		return openInfraredSatelliteMap(index, errorCode);
	}

	public final int initialLoaderMode(int slot) {
		if (slot != 12) {
			return 3;
		}
		return 0;
	}

	public void resetSlot(int index) {
		initTimes();
		updateSlot(index);
	}

	public void clearLocationView() {
		cellValues[0].setText("");
		locationViewLayout = false;
		updateFocusIds();
		pageContainers[0].removeView(locationViewCloseButton);
		if (spinnerViews[0] != null) {
			spinnerViews[0].clearAnimation();
			// The view is then detached and its bitmap dropped so the image memory
			// can be reclaimed.
			spinnerViews[0].setVisibility(View.GONE);
			spinnerFrames[0].removeView(spinnerViews[0]);
			spinnerViews[0].setImageBitmap(null);
			spinnerViews[0] = null;
			System.gc();
		}
		showInterstitialAd();
		if (!changed) {
			// WebViews are re-attached for slots 1 to slotCount only when nothing has changed.
			for (int i = 1; i < slotCount + 1; i++) {
				attachWebView(i);
			}
		}
		updateDisplayState();
		reloadAllSlots();
	}

	public boolean openColorSatelliteMap(int index, int errorCode) {
		startLoad(11, index, "https://www.jma.go.jp/bosai/map.html#5/" + latitude + "/" + longitude + "/&elem=color&contents=himawari", errorCode);
		return true;
	}

	public boolean fetchSlotIfStale58(int index, String url, int errorCode) {
		if (fetchTimes[58][0] != null) {
			Calendar oldTime = fetchTimes[58][0];
			int minutes = ((int) ((now.getTime().getTime() - oldTime.getTime().getTime()) / 1000)) / 60;
			if (minutes > 15) {
				return openHimawariIr(index, errorCode);
			}
			stale[58] = false;
			pendingFlags[index] = 1;
			dataChanged = true;
			return true;
		}
		return openHimawariIr(index, errorCode);
	}

	public void findNearestStation(String favorites, String starred, String readonly) {
		// 1E09 means no match yet. Both fields hold the smallest distance found so far.
		nearestDistance = 1E09;
		filteredNearestDistance = 1E09;
		nearestOazaCode = "";
		filteredOazaCode = "";
		// With all three filters empty, only the nearest row overall is tracked. The filters are
		// called with equals, so none may be null.
		boolean noFilter = favorites.equals("") && starred.equals("") && readonly.equals("");
		// Scans assets GPS/01_2019.csv to GPS/47_2019.csv. The index is zero-padded to two digits
		// (1 becomes "01", 12 stays "12").
		for (int fileIdx = 1; fileIdx < 48; fileIdx++) {
			String padded = "0" + fileIdx;
			String asset = "GPS/" + padded.substring(padded.length() - 2, padded.length()) + "_2019.csv";
			try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open(asset), "SJIS"))) {
				while (true) {
					String line = reader.readLine();
					if (line == null) {
						break;
					}
					String[] fields = line.split(",", -1);
					double otherLat = Double.parseDouble(fields[6]);
					double otherLon = Double.parseDouble(fields[7]);
					// Plain Euclidean distance in degrees. It is used only to rank rows, not as a
					// physical distance.
					double dist = Math.sqrt(
							(latitude - otherLat) * (latitude - otherLat) +
									(longitude - otherLon) * (longitude - otherLon));
					if (dist < nearestDistance) {
						// A nearer row whose fields[1] is not contained in favorites stops reading
						// the rest of this file.
						if (!favorites.equals("") && favorites.indexOf(fields[1]) < 0) {
							break;
						}
						nearestDistance = dist;
						nearestOazaCode = fields[4];
					}
					if (!noFilter && dist < filteredNearestDistance) {
						if (!favorites.equals("") && favorites.indexOf(fields[1]) < 0) {
							break;
						}
						// A region match needs readonly to be non-empty and to contain fields[5],
						// and starred to be empty or contain fields[3]. The matches are substring
						// tests via indexOf.
						if ((starred.equals("") || starred.indexOf(fields[3]) >= 0)
								&& !readonly.equals("") && readonly.indexOf(fields[5]) >= 0) {
							filteredNearestDistance = dist;
							filteredOazaCode = fields[4];
						}
					}
				}
			} catch (Exception ignored) {
			}
		}
		if (nearestDistance != 1E09 || filteredNearestDistance != 1E09) {
			// A filtered region match takes precedence over the plain nearest row.
			if (filteredOazaCode.equals("")) {
				currentAreaCode = nearestOazaCode;
			} else {
				currentAreaCode = filteredOazaCode;
			}
			updateLocationLabel();
			currentCityCode = lookupCityCode(currentAreaCode);
			areaTitle = areaSummary = lookupAddress(currentAreaCode);
			currentPrefectureCode = lookupPrefectureCode(currentAreaCode);
			selectNearestRegion(currentPrefectureCode, -1);
		}
	}

	public void updateSlot(int index) {
		synchronized (this) {
			// loadsCancelled is cleared under the lock. After destroy, no UI work is done.
			if (loadsCancelled) {
				loadsCancelled = false;
			}
			if (destroyed) {
				return;
			}
		}
		showLoadingIcon(index);
		loadSlotLabel(index);
		refreshSlot(index);
		bringSlotViewsToFront(index);
		updateLocationLabel();
	}

	public void reloadSlotsWithDelay() {
		// Unlike the other loops, slotIndexes[0] is used without a negative check, so panel 0 must
		// hold a slot here.
		if (slotTypes[slotIndexes[0]] != 1) {
			reloadAllSlots();
			return;
		}
		this.updateFocusIds();
		loadsCancelled = true;
		for (int index = 0; index < totalPageCount; index++) {
			this.forceRefresh[index] = false;
			if (slotTypes[index] == 1) {
				WebView view = this.webViews[index];
			}
		}
		for (int i2 = 0; i2 < totalPageCount; i2++) {
			if (slotTypes[i2] == 1) {
				this.fetchTimes[i2][0] = null;
				this.stale[i2] = true;
			}
		}
		for (int i3 = 0; i3 < panelCount; i3++) {
			int slot = slotIndexes[i3];
			if (slot >= 0 && slotTypes[slot] == 0) {
				MapView page = this.slotViews[i3];
				if (page != null) {
					page.resetZoom(i3);
				}
			}
		}
		try {
			// Blocks the calling thread for 800 ms between the zoom reset and clearing the active
			// slot. An interrupt just ends the wait early.
			Thread.sleep(800);
		} catch (InterruptedException e) {
		}
		synchronized (this) {
			int activeIndex = this.activeSlot;
			if (activeIndex >= 0) {
				this.releaseActiveSlot(activeIndex);
			}
		}
		this.resetSlot(0);
	}

	public boolean openVolcanoMap(int index, int errorCode) {
		startLoad(39, index, "https://www.jma.go.jp/bosai/map.html#7/" + latitude + "/" + longitude + "/&contents=volcano", errorCode);
		return true;
	}

	public final void bringSlotViewsToFront(int index) {
		try {
			// Each call lifts its view above the earlier ones, so this order sets the stacking.
			// The close button ends on top only in locationViewLayout mode.
			iconLayouts[index].bringToFront();
			bottomLayouts[index].bringToFront();
			actionLayouts[index].bringToFront();
			badgeLayouts[index].bringToFront();
			overlayLayouts[index].bringToFront();
			leftArrows[index].bringToFront();
			rightArrows[index].bringToFront();
			moveButtons[index].bringToFront();
			stopButtons[index].bringToFront();
			backButtons[index].bringToFront();
			if (locationViewLayout) {
				locationViewCloseButton.bringToFront();
			}
		} catch (Exception ignored) {
		}
	}

	public boolean fetchSlotIfStale45(int index, String url, int errorCode) {
		if (fetchTimes[45][0] != null) {
			Calendar oldTime = fetchTimes[45][0];
			int minutes = ((int) ((now.getTime().getTime() - oldTime.getTime().getTime()) / 1000)) / 60;
			if (minutes > 15) {
				return openHimawariMap(index, errorCode);
			}
			stale[45] = false;
			pendingFlags[index] = 1;
			dataChanged = true;
			return true;
		}
		return openHimawariMap(index, errorCode);
	}

	public String lookupAddress(String stationCode) {
		if (stationCode.equals("")) {
			return "";
		}
		// This runs outside the try block. A code of length 1 throws to the caller, so the code
		// must be empty or start with the two-digit file number.
		String assetName = "GPS/" + stationCode.substring(0, 2) + "_2019.csv";
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open(assetName), "SJIS"));
			while (true) {
				String line = reader.readLine();
				if (line != null) {
					String[] fields = line.split(",", -1);
					if (stationCode.equals(fields[4])) {
						reader.close();
						// The three fields are joined with no separator. An empty string is
						// returned when no row matches or on any read error.
						return fields[1] + fields[3] + fields[5];
					}
				} else {
					reader.close();
					break;
				}
			}
		} catch (Exception ignored) {
		}
		return "";
	}

	public void rebuildLayout() {
		// 0 builds fresh, empty containers. 1 detaches the topBar-based arrangement. 2 detaches
		// the bottomBar-based arrangement. Any other value does nothing.
		int layoutMode = this.currentPage;
		if (layoutMode != 0) {
			if (layoutMode != 1) {
				if (layoutMode == 2) {
					// Children are detached before their parents so each view is parentless again.
					// Android refuses to add a view that still has a parent.
					this.buttonRowOne.removeView(this.statusText);
					this.buttonRowOne.removeView(this.settingsButton);
					this.buttonRowTwo.removeView(this.locationButton);
					this.buttonRowTwo.removeView(this.reloadButton);
					for (int i = 0; i < panelCount; i++) {
						this.buttonRowThree.removeView(this.slotButtons[i]);
						this.slotContainers[i].removeView(this.cellInners[i]);
						this.cellInners[i].removeView(this.slotTitles[i]);
						this.cardPanels[i].removeView(this.cellValues[i]);
						this.iconLayouts[i].removeView(this.leftArrows[i]);
						this.bottomLayouts[i].removeView(this.rightArrows[i]);
						this.actionLayouts[i].removeView(this.moveButtons[i]);
						this.badgeLayouts[i].removeView(this.stopButtons[i]);
						this.overlayLayouts[i].removeView(this.backButtons[i]);
						this.cardContainers[i].removeAllViews();
					}
					this.buttonPanel.removeView(this.buttonRowOne);
					this.buttonPanel.removeView(this.buttonRowTwo);
					this.buttonPanel.removeView(this.buttonRowThree);
					this.cardLayout.removeAllViews();
					if (this.extraPanelMode != 0) {
						this.bottomLeftLayout.removeView(this.cardContainers[1]);
						this.bottomLeftLayout.removeView(this.cardContainers[2]);
						this.bottomMidLayout.removeView(this.cardContainers[3]);
						this.bottomMidLayout.removeView(this.cardContainers[4]);
						this.bottomRightLayout.removeView(this.cardContainers[5]);
						this.bottomRightLayout.removeView(this.cardContainers[6]);
					}
					this.controlArea.removeView(this.buttonPanel);
					this.controlArea.removeView(this.listView);
					// Must match the arrangement built under the same hasSidePanel value, since
					// the parents of cardLayout, controlArea and adContainer differ between the two.
					if (this.hasSidePanel) {
						this.footerRow.removeView(this.cardLayout);
						this.footerRow.removeView(adContainer);
						this.bottomBar.removeView(this.controlArea);
						this.bottomBar.removeView(this.footerRow);
					} else {
						this.footerRow.removeView(this.cardLayout);
						this.footerRow.removeView(this.controlArea);
						this.bottomBar.removeView(this.footerRow);
						this.bottomBar.removeView(adContainer);
					}
					this.rootLayout.removeView(this.bottomBar);
				}
				return;
			}
			this.buttonRowOne.removeView(this.statusText);
			this.buttonRowOne.removeView(this.settingsButton);
			this.buttonRowTwo.removeView(this.locationButton);
			this.buttonRowTwo.removeView(this.reloadButton);
			for (int i2 = 0; i2 < panelCount; i2++) {
				this.buttonRowThree.removeView(this.slotButtons[i2]);
				this.slotContainers[i2].removeView(this.cellInners[i2]);
				this.cellInners[i2].removeView(this.slotTitles[i2]);
				this.cardPanels[i2].removeView(this.cellValues[i2]);
				this.iconLayouts[i2].removeView(this.leftArrows[i2]);
				this.bottomLayouts[i2].removeView(this.rightArrows[i2]);
				this.actionLayouts[i2].removeView(this.moveButtons[i2]);
				this.badgeLayouts[i2].removeView(this.stopButtons[i2]);
				this.overlayLayouts[i2].removeView(this.backButtons[i2]);
				this.cardContainers[i2].removeAllViews();
			}
			this.buttonPanel.removeView(this.buttonRowOne);
			this.buttonPanel.removeView(this.buttonRowTwo);
			this.buttonPanel.removeView(this.buttonRowThree);
			this.cardLayout.removeAllViews();
			if (this.extraPanelMode != 0) {
				this.bottomLeftLayout.removeView(this.cardContainers[1]);
				this.bottomLeftLayout.removeView(this.cardContainers[2]);
				this.bottomMidLayout.removeView(this.cardContainers[3]);
				this.bottomMidLayout.removeView(this.cardContainers[4]);
				this.bottomRightLayout.removeView(this.cardContainers[5]);
				this.bottomRightLayout.removeView(this.cardContainers[6]);
			}
			this.controlArea.removeView(this.buttonPanel);
			this.controlArea.removeView(this.listView);
			this.topBar.removeView(this.cardLayout);
			this.topBar.removeView(this.controlArea);
			this.topBar.removeView(adContainer);
			this.rootLayout.removeView(this.topBar);
			return;
		}
		this.rootLayout = new FrameLayout(this);
		this.topBar = new LinearLayout(this) {
			@Override
			public void onSizeChanged(int w, int h, int oldw, int oldh) {
				super.onSizeChanged(w, h, oldw, oldh);
				// Any size change of the bar sets adClosed.
				adClosed = true;
			}
		};
		this.bottomBar = new LinearLayout(this) {
			@Override
			public void onSizeChanged(int w, int h, int oldw, int oldh) {
				super.onSizeChanged(w, h, oldw, oldh);
				adClosed = true;
			}
		};
		this.footerRow = new LinearLayout(this);
		this.cardLayout = new LinearLayout(this);
		this.controlArea = new LinearLayout(this);
		this.buttonRowOne = new LinearLayout(this);
		this.buttonRowTwo = new LinearLayout(this);
		this.buttonRowThree = new LinearLayout(this);
		this.buttonPanel = new LinearLayout(this);
		this.bottomLeftLayout = new LinearLayout(this);
		this.bottomMidLayout = new LinearLayout(this);
		this.bottomRightLayout = new LinearLayout(this);
	}

	public boolean openWaveMap(int index, int errorCode) {
		startLoad(51, index, "https://www.data.jma.go.jp/gmd/waveinf/tile/jp/#zoom:4/lat:" + latitude + "/lon:" + longitude + "/mapheight:600/colordepth:normal/element:wave", errorCode);
		return true;
	}

	public final void computeLayoutSizes() {
		// While ads are removed or busy, all three ad heights are zero and nothing else is
		// recomputed.
		if (adsDisabled) {
			adHeightA = 0;
			adHeightB = 0;
			adHeightC = 0;
			return;
		}
		if (adBusy) {
			adHeightA = 0;
			adHeightB = 0;
			adHeightC = 0;
			return;
		}
		// Floored and at least 1. Density 0.75 gives 1.125, so 1. Density 3 gives 4.
		this.listTextPadding = (int) (density * 1.5);
		if (this.listTextPadding < 1) {
			this.listTextPadding = 1;
		}
		// Screens taller than 720 dp get a 90 dp banner, others 50 dp. At density 2 the threshold
		// is 1440 px, so a height of 1600 gives adHeightA 180 px and adHeight 90.
		if (this.screenHeight > ((int) (density * 720.0F))) {
			adHeightA = (int) (90.0F * density);
			this.adWidth2 = this.screenWidth;
			this.adHeight = 90;
		} else {
			adHeightA = (int) (50.0F * density);
			this.adWidth2 = this.screenWidth;
			this.adHeight = 50;
		}
		adHeightB = adHeightA;
		// The side panel needs more than 320 dp left after listWidth dp. On tall screens it needs at
		// least 730 dp. At density 2 with listWidth 100 and width 1800: 1800 - 200 = 1600 > 640, and
		// 1600 >= 1460, so the panel is shown and bannerWidth is 1600.
		if (this.screenWidth - ((int) (this.listWidth * density)) > ((int) (320.0F * density))) {
			if (this.screenHeight > ((int) (density * 720.0F))) {
				if (this.screenWidth - ((int) (this.listWidth * density)) >= ((int) (730.0F * density))) {
					this.hasSidePanel = true;
				} else {
					this.hasSidePanel = false;
				}
			} else {
				this.hasSidePanel = true;
			}
		} else {
			this.hasSidePanel = false;
		}
		if (this.hasSidePanel) {
			this.bannerWidth = this.screenWidth - ((int) (this.listWidth * density));
		} else {
			this.bannerWidth = this.screenWidth;
		}
		if (this.screenHeight > ((int) (density * 720.0F))) {
			// adHeightC and bannerHeight stay in dp, unlike adHeightA, which is in pixels.
			adHeightC = 90;
			this.bannerHeight = 90;
		} else {
			adHeightC = 50;
			this.bannerHeight = 50;
		}
	}

	public boolean fetchSlotIfStale39(int index, String url, int errorCode) {
		if (fetchTimes[39][0] != null) {
			Calendar oldTime = fetchTimes[39][0];
			int minutes = ((int) ((now.getTime().getTime() - oldTime.getTime().getTime()) / 1000)) / 60;
			if (minutes > 15) {
				return openVolcanoMap(index, errorCode);
			}
			stale[39] = false;
			pendingFlags[index] = 1;
			dataChanged = true;
			return true;
		}
		return openVolcanoMap(index, errorCode);
	}

	/// 種別ごとに保持する画像の最大数
	public static int maxImageCount = 40;
	public int statusValue;
	/// 画像表示の倍率
	public int intervalValue;
	/// 種別ごとのURL固定フラグ（1=時刻なしURL）
	public int[] fixedUrlFlags;
	/// 種別ごとの保存済み画像数
	/// 種別ごとの画像
	/// 種別ごとの画像表示ラベル
	/// 種別ごとの画像時刻
	public Calendar[][] baseTimes;
	/// 種別ごとの中断フラグ
	/// 種別ごとの中断回数
	public int[] layoutIds;
	/// 選択中の地域番号
	public boolean pendingUpdate;
	/// 最新のみ取得フラグ
	public boolean latestOnly;
	/// リセット要求フラグ
	/// リセット状態
	public boolean settingsLoaded;
	public boolean downloadEnabled;
	/// 取得中の件数
	public int activeDownloads;
	public int eventCode;
	public boolean finishFlag;
	public boolean locked;
	/// 地域ごとの地方名インデックス
	/// 地域ごとのパス
	/// 地方ごとのパス
	public int sensorAccuracy;

	/// 指定時刻から遡って画像を取得する（mode 1 = 1枚取得で終了）
	public boolean loadImages(int startYear, int startMonth, int startDay, int startHour, int startMinute, int startSecond, int type, int stepMinutes, int slot, int mode) {
		Integer zero = 0;
		if (cacheClearRequested) {
			clearAllCaches();
			cacheClearRequested = false;
		}
		if (preHoneycomb && isLowMemory()) {
			releaseMemory();
		}
		// 種別34・46は最初の画像が見つかるまで1分刻みで遡る
		int alignPending;
		if (type != 34 && type != 46) {
			alignPending = 0;
		} else {
			// The caller's step is ignored for types 34 and 46; they start at 1-minute steps until
			// aligned.
			stepMinutes = -1;
			alignPending = 1;
		}
		updateChangedFields(type);
		Calendar time = Calendar.getInstance();
		time.set(Calendar.YEAR, startYear);
		// Calendar months are 0-based. Milliseconds keep the current value from getInstance.
		time.set(Calendar.MONTH, startMonth - 1);
		time.set(Calendar.DAY_OF_MONTH, startDay);
		time.set(Calendar.HOUR_OF_DAY, startHour);
		time.set(Calendar.MINUTE, startMinute);
		time.set(Calendar.SECOND, startSecond);
		if (type == 34) {
			Calendar latest = Calendar.getInstance(time.getTimeZone());
			latest.setTime(time.getTime());
			latest.add(Calendar.MINUTE, -5);
			removeExpiredEntries(latest);
		}
		if (type == 46) {
			Calendar latest = Calendar.getInstance(time.getTimeZone());
			latest.setTime(time.getTime());
			latest.add(Calendar.MINUTE, -5);
			removeExpiredEntries46(latest);
		}
		// 遡る下限時刻
		Calendar limit = Calendar.getInstance(time.getTimeZone());
		limit.setTime(time.getTime());
		// The walk stops 10 hours back, or 50 for types 36 and 41, and after 26 passes at most.
		if (type != 36 && type != 41) {
			limit.add(Calendar.HOUR_OF_DAY, -10);
		} else {
			limit.add(Calendar.HOUR_OF_DAY, -50);
		}
		int attempts = 0;
		outer:
		for (int loop = 0; loop < 26; loop++) {
			if (hasChangedValue(type)) {
				loadInterrupted[type] = true;
				failCounts[type]++;
				return false;
			}
			// Pause blocks this thread in 200 ms sleeps. Interrupts are ignored.
			while (paused) {
				try {
					Thread.sleep(200L);
				} catch (InterruptedException e) {}
			}
			int year = time.get(Calendar.YEAR);
			int monthIndex = time.get(Calendar.MONTH);
			int month = monthIndex + 1;
			int day = time.get(Calendar.DAY_OF_MONTH);
			int hour = time.get(Calendar.HOUR_OF_DAY);
			int minute = time.get(Calendar.MINUTE);
			int second = time.get(Calendar.SECOND);
			// 種別36・41は0時台を飛ばす
			if ((type == 36 || type == 41) && hour == 0) {
				time.add(Calendar.MINUTE, stepMinutes);
				continue;
			}
			String key = String.format("%04d%02d%02d%02d%02d", year, month, day, hour, minute);
			String label = String.format("%04d/%02d/%02d %02d:%02d", year, month, day, hour, minute);

			// 取得済みの時刻か調べる
			boolean found = false;
			// An index or null failure while searching counts as not held, so that time is
			// downloaded again.
			try {
				for (int index = 0; index < entryCounts[type]; index++) {
					String storedKey = frameKeys[type][index];
					if (storedKey != null && key.equals(storedKey)) {
						found = true;
						break;
					}
				}
			} catch (Exception e) {
				found = false;
			}
			if (found && (type == 34 || type == 46) && alignPending != 0) {
				// 5分単位に揃えて以後5分刻みにする
				int aligned = minute / 5 * 5;
				if (aligned != minute) {
					try {
						Calendar alignedTime = Calendar.getInstance(time.getTimeZone());
						alignedTime.set(Calendar.YEAR, year);
						alignedTime.set(Calendar.MONTH, monthIndex);
						alignedTime.set(Calendar.DAY_OF_MONTH, day);
						alignedTime.set(Calendar.HOUR_OF_DAY, hour);
						alignedTime.set(Calendar.MINUTE, aligned);
						alignedTime.set(Calendar.SECOND, second);
						// The extra 5 minutes offsets the -5 step taken at the end of the loop, so
						// the next pass lands on the aligned minute itself. For example, minute 37
						// aligns to 35, is set to 40, and then steps back to 35.
						alignedTime.add(Calendar.MINUTE, 5);
						time = alignedTime;
					} catch (Exception e) {}
					minute = aligned;
				}
				stepMinutes = -5;
				alignPending = 0;
			}
			// In mode 1 the walk stops at the first time that is already held.
			if (found && mode == 1) {
				break outer;
			}

			if (!found) {
				String url = geturlk(type, regionIndices[cityIndex], cityCodesA[cityIndex], cellSources[cityIndex]);
				switch (type) {
				case 2:
				case 9:
				case 14:
				case 15:
				case 16:
				case 17:
				case 29:
				case 30:
				case 31:
				case 32:
				case 33:
				case 42:
				case 43:
					fixedUrlFlags[type] = 1;
					break;
				case 3:
				case 4:
				case 5:
				case 6:
				case 7:
				case 8:
				case 11:
				case 19:
				case 20:
				case 21:
				case 22:
				case 23:
				case 24:
				case 25:
				case 26:
				case 27:
				case 28:
				case 45:
					// zero makes the suffix always -00.
					url = url + String.format("%04d%02d%02d%02d%02d-%02d.png", year, month, day, hour, minute, zero);
					break;
				case 12:
					switch (regionIndices[cityIndex]) {
					case 0:
						fixedUrlFlags[type] = 0;
						url = "";
						key = null;
						found = true;
						break;
					case 1:
					case 4:
					case 5:
						fixedUrlFlags[type] = 1;
						break;
					case 2: {
						fixedUrlFlags[type] = 0;
						String fileName = String.format("%02d%02d%02d.gif", day, hour, minute);
						label = String.format("%02d\u65e5 %02d:%02d", day, hour, minute);
						url = url + fileName;
						break;
					}
					case 3:
						fixedUrlFlags[type] = 0;
						url = url + String.format("%04d%02d%02d%02d%02d_1_0.png", year, month, day, hour, minute);
						break;
					case 6: {
						fixedUrlFlags[type] = 0;
						Calendar imageTime = Calendar.getInstance();
						imageTime.set(Calendar.YEAR, year);
						imageTime.set(Calendar.MONTH, monthIndex);
						imageTime.set(Calendar.DAY_OF_MONTH, day);
						imageTime.set(Calendar.HOUR_OF_DAY, hour);
						imageTime.set(Calendar.MINUTE, minute);
						imageTime.set(Calendar.SECOND, 0);
						String fileName = String.format("impact_img0.jpg?%d", imageTime.getTimeInMillis());
						label = String.format("%02d\u65e5 %02d:%02d", day, hour, minute);
						url = url + fileName;
						break;
					}
					default:
						fixedUrlFlags[type] = 0;
						url = "";
						key = null;
						found = true;
						break;
					}
					break;
				case 34:
					// The folder uses the hour rounded down to a multiple of 6: hour 14 gives
					// 1200.
					url = url + String.format("%s/%04d%02d%02d/%02d00/%s%04d%02d%02dT%02d%02d_top.png",
							regionKeys[blockIndices[cityIndex]], year, month, day, hour / 6 * 6,
							regionKeys[blockIndices[cityIndex]], year, month, day, hour, minute);
					break;
				case 36:
				case 41:
					// A two-digit year is used: 2000 is subtracted.
					url = url + String.format("%02d%02d%02d%02d.png", year - 2000, month, day, hour);
					break;
				case 44: {
					int fileSecond;
					// On a multiple of 5 the file second is 00, otherwise 30. Minute 07 requests
					// 07:30.
					if (minute % 5 == 0) {
						fileSecond = 0;
					} else {
						fileSecond = 30;
					}
					url = url + String.format("%04d%02d%02d%02d%02d%02d-00.png", year, month, day, hour, minute, fileSecond);
					break;
				}
				case 46:
					url = url + String.format("%s/%04d%02d%02d/%02d%02d00.gif", prefectureCodes[cityIndex], year, month, day, hour, minute);
					break;
				case 47:
					url = url + String.format("%s/%04d%02d%02d/%02d%02d00_0_7.gif", prefectureCodes[cityIndex], year, month, day, hour, minute);
					break;
				default:
					fixedUrlFlags[type] = 0;
					url = "";
					key = null;
					found = true;
					break;
				}
				// found is only true here when the type, or the area type for 12, has no URL rule.
				// No download is made and the method returns false.
				if (found) {
					return false;
				}
				attempts++;
				if (cancelRequested) {
					return false;
				}
				// Every path below that leaves the download decrements this again.
				activeDownloads++;

				// 画像をダウンロードする
				Request request = new Request.Builder().url(url).get().build();
				OkHttpClient.Builder builder = new OkHttpClient.Builder();
				TimeUnit unit = TimeUnit.SECONDS;
				// The timeouts are given in whole seconds: 1800000 ms becomes 1800 s.
				OkHttpClient client = builder.connectTimeout(httpTimeoutMillis / 1000, unit)
						.readTimeout(httpTimeoutMillis / 1000, unit).build();
				Bitmap decoded = null;
				Bitmap scaled;
				try {
					Response response = client.newCall(request).execute();
					// A null response retries the same time without stepping. It still uses up one
					// of the 26 passes and counts as an attempt.
					if (response == null) {
						activeDownloads--;
						System.gc();
						continue outer;
					}
					InputStream stream = response.body().byteStream();
					BitmapFactory.Options options = new BitmapFactory.Options();
					options.inDither = false;
					options.inPurgeable = true;
					options.inInputShareable = true;
					options.inTempStorage = new byte[32768];
					decoded = BitmapFactory.decodeStream(stream, null, options);
					stream.close();
					// decodeStream returns null on undecodable data, so getWidth throws here and
					// the catch block skips ahead to the next time.
					scaled = Bitmap.createScaledBitmap(decoded, decoded.getWidth(), decoded.getHeight(), false);
				} catch (Exception e) {
					if (decoded != null) {
						decoded.recycle();
					}
					System.gc();
					if (mode == 1 && attempts > 5) {
						activeDownloads--;
						break outer;
					}
					time.add(Calendar.MINUTE, stepMinutes);
					activeDownloads--;
					continue outer;
				}
				// In compact mode the decoded bitmap is recycled at once, unless scaling returned
				// the same bitmap. Every later recycle of it is guarded by !preHoneycomb so it is
				// never recycled twice.
				if (preHoneycomb && scaled != decoded) {
					decoded.recycle();
					System.gc();
				}
				if (scaled == null) {
					if (!preHoneycomb) {
						decoded.recycle();
					}
					System.gc();
					if (mode == 1 && attempts > 5) {
						activeDownloads--;
						break outer;
					}
					time.add(Calendar.MINUTE, stepMinutes);
					activeDownloads--;
					continue outer;
				}
				if (cancelRequested) {
					if (!preHoneycomb) {
						decoded.recycle();
					}
					scaled.recycle();
					activeDownloads--;
					System.gc();
					return false;
				}
				// entryCounts[type] is the next free slot. Its old bitmap is recycled and its key,
				// label and time are cleared, so a failed copy leaves no stale entry.
				Bitmap previous = slotBitmaps[type][entryCounts[type]];
				if (previous != null) {
					previous.recycle();
					slotBitmaps[type][entryCounts[type]] = null;
				}
				int slotIndex = entryCounts[type];
				frameKeys[type][slotIndex] = null;
				frameLabels[type][slotIndex] = null;
				fetchTimes[type][slotIndex] = null;
				try {
					if (type == 34) {
						// Type 34 keeps alpha with ARGB_4444; the others use RGB_565. A failed
						// copy leaves null, which the check below discards.
						slotBitmaps[type][slotIndex] = scaled.copy(Bitmap.Config.ARGB_4444, true);
					} else {
						slotBitmaps[type][slotIndex] = scaled.copy(Bitmap.Config.RGB_565, true);
					}
				} catch (Exception e) {}
				if (!preHoneycomb) {
					decoded.recycle();
				}
				scaled.recycle();
				System.gc();

				if (isMemoryShort()) {
					releaseMemory();
				}
				// A reset during a download throws away the new image and ends the loop. The
				// method still returns true unless the type is cancelled.
				if (cacheClearRequested) {
					cancelState = 1;
					Bitmap bitmap = slotBitmaps[type][entryCounts[type]];
					if (bitmap != null) {
						bitmap.recycle();
						slotBitmaps[type][entryCounts[type]] = null;
					}
					System.gc();
					activeDownloads--;
					break outer;
				}
				if (cancelRequested) {
					activeDownloads--;
					return false;
				}
				if (hasChangedValue(type)) {
					loadInterrupted[type] = true;
					failCounts[type]++;
					activeDownloads--;
					return false;
				}
				Bitmap stored = slotBitmaps[type][entryCounts[type]];
				if (stored == null) {
					if (stored != null) {
						stored.recycle();
						slotBitmaps[type][entryCounts[type]] = null;
					}
					int count = entryCounts[type];
					frameLabels[type][count] = null;
					fetchTimes[type][count] = null;
					frameKeys[type][count] = null;
					System.gc();
				} else if (stored.getWidth() != 0 || stored.getHeight() != 0) {
					setPageContentSize(slot, type, (int) (stored.getWidth() * density),
							(int) (stored.getHeight() * density));
					int count = entryCounts[type];
					frameLabels[type][count] = label;
					fetchTimes[type][count] = Calendar.getInstance(time.getTimeZone());
					Calendar stamp = fetchTimes[type][count];
					if (stamp == null) {
						Bitmap bitmap = slotBitmaps[type][count];
						if (bitmap != null) {
							bitmap.recycle();
							slotBitmaps[type][count] = null;
						}
						frameLabels[type][count] = null;
						fetchTimes[type][count] = null;
						frameKeys[type][count] = null;
						time.add(Calendar.MINUTE, stepMinutes);
						activeDownloads--;
						continue outer;
					}
					stamp.setTime(time.getTime());
					frameKeys[type][count] = key;
					// 上限に近づいたら古い画像を整理する
					if ((entryCounts[type] = count + 1) >= maxImageCount - 1) {
						sortSlotImages(type);
						trimCachedSlot(type);
					}
					if ((type == 34 || type == 46) && alignPending != 0) {
						// 5分単位に揃えて以後5分刻みにする
						int aligned = minute / 5 * 5;
						if (aligned != minute) {
							time = Calendar.getInstance(time.getTimeZone());
							time.set(Calendar.YEAR, year);
							time.set(Calendar.MONTH, monthIndex);
							time.set(Calendar.DAY_OF_MONTH, day);
							time.set(Calendar.HOUR_OF_DAY, hour);
							time.set(Calendar.MINUTE, aligned);
							time.set(Calendar.SECOND, second);
							time.add(Calendar.MINUTE, 5);
							minute = aligned;
						}
						stepMinutes = -5;
						alignPending = 0;
					}
					if (mode == 1) {
						activeDownloads--;
						break outer;
					}
				} else {
					Bitmap bitmap = slotBitmaps[type][entryCounts[type]];
					if (bitmap != null) {
						bitmap.recycle();
						slotBitmaps[type][entryCounts[type]] = null;
					}
					int count = entryCounts[type];
					frameLabels[type][count] = null;
					fetchTimes[type][count] = null;
					frameKeys[type][count] = null;
					System.gc();
				}
				if (cancelRequested) {
					activeDownloads--;
					return false;
				}
				activeDownloads--;
			}

			// In mode 1 the method gives up after more than 5 download attempts, even if no image
			// was stored.
			if (mode == 1 && attempts > 5) {
				break outer;
			}
			if (type == 34 || type == 46) {
				// While type 34 or 46 is still unaligned, 1-minute steps are kept for the first 4
				// attempts, then it switches to 5.
				if (alignPending != 0 && attempts < 4) {
					stepMinutes = -1;
				} else {
					stepMinutes = -5;
				}
			}
			// Type 44 alternates steps of 3 and 2 minutes. Starting at minute 10, it visits 07,
			// 05, 02 and 00, which gives two files per 5 minutes.
			if (type == 44) {
				if (minute % 5 == 0) {
					stepMinutes = -3;
				} else {
					stepMinutes = -2;
				}
			}
			time.add(Calendar.MINUTE, stepMinutes);
			// && binds before ||, so latestOnly with mode 0 ends the loop after one pass whatever
			// the time.
			if (time.compareTo(limit) < 0 || latestOnly && mode == 0) {
				break outer;
			}
		}
		// true is returned even if no image was found. In mode 0 the held count is also recorded
		// as saved.
		if (!hasChangedValue(type)) {
			if (mode == 0) {
				pageCounts[type] = entryCounts[type];
			}
			return true;
		}
		loadInterrupted[type] = true;
		failCounts[type]++;
		return false;
	}
    public String areaTitleInfos;
    public int cellSourceCount;
    public int[] kenCityCount;

    /**
     * Links the web view in display slot "slot" back to that slot, so a later loadSlotPage
     * attaches it to the matching container. It also marks the web view in forceRefresh.
     */
    public final void assignSlot(int slot)
    {
        int kk = slotIndexes[slot];
        loaderModes[kk] = initialLoaderMode(kk);
        pagePanels[slotIndexes[slot]] = slot;
        forceRefresh[slotIndexes[slot]] = true;
    }

    /**
     * Re-attaches web views to their slot containers and refreshes titles and stacking. With
     * locationViewLayout only slot 0 is handled; otherwise slots 1..slotCount are handled and slot 0's view
     * is detached.
     */
    public void refreshSlotViews()
    {
        if (locationViewLayout) {
            int ii = 0;
            int i2 = slotIndexes[ii];
            // An empty first slot returns here, before the close button is placed.
            if (i2 < 0) {
                return;
            }
            if (slotTypes[i2] == 1) {
                synchronized (AroundUsefulWeatherActivity.this) {
                    if (!stale[i2]) {
                        // A failed load gets a four-line title and height 64; a loaded page gets
                        // two lines and height 32.
                        if (fetchTimes[i2][0] == null) {
                            slotTitles[ii]
                                    .setText(menuTitles[i2] + "\n<Error:読み込み失敗>");
                            slotTitles[ii].setLines(4);
                            slotHeights[ii] = 64;
                        } else {
                            slotTitles[ii]
                                    .setText(menuTitles[i2]);
                            slotTitles[ii].setLines(2);
                            slotHeights[ii] = 32;
                        }

                        if (webViews[i2] != null) {
                            int tti = webViewPanels[i2];
                            // A view that already has a parent cannot be added again, so it is
                            // first removed from the container recorded in webViewPanels.
                            if (tti >= 0) {
                                pageContainers[tti].removeAllViews();
                                webViewPanels[i2] = -1;
                            }
                            webViewPanels[i2] = ii;
                            pageContainers[ii].addView(webViews[i2],
                                    panelWidths[ii], panelHeights[ii]);

                            webViews[i2].setVisibility(View.VISIBLE);
                            webViews[i2].bringToFront();

                            if (webViews[i2].canGoBack()) {
                                backButtons[ii].setVisibility(View.VISIBLE);
                            } else {
                                backButtons[ii].setVisibility(View.INVISIBLE);
                            }
                            if (locationViewLayout) {
                                RelativeLayout.LayoutParams lprms0 = new RelativeLayout.LayoutParams(
                                        (int) (32 * density),
                                        (int) (32 * density));
                                // RelativeLayout only checks parent-alignment rules for a non-zero
                                // value, so 50 works like TRUE here. The size is 32 dp in pixels;
                                // for example, density 2.0 gives 64 px.
                                lprms0.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 50);
                                lprms0.addRule(RelativeLayout.ALIGN_PARENT_TOP, 50);
                                // The close button may still sit in another container, so it is
                                // detached before being added to slot 0.
                                ViewParent parent0 = locationViewCloseButton.getParent();
                                if (parent0 != null) {
                                    ((ViewGroup) parent0).removeView(locationViewCloseButton);
                                }
                                pageContainers[0].addView(locationViewCloseButton, lprms0);
                                locationViewCloseButton.setVisibility(View.VISIBLE);
                                locationViewCloseButton.bringToFront();
                            }
                        }
                    }
                }
                // Each bringToFront lifts a view above its siblings, so this order sets the
                // stacking. Among views that share a parent, the back button ends on top.
                slotContainers[ii].bringToFront();
                actionLayouts[ii].bringToFront();
                overlayLayouts[ii].bringToFront();
                if (spinnerViews[ii] != null) {
                    spinnerViews[ii].bringToFront();
                }
                slotTitles[ii].bringToFront();
                moveButtons[ii].bringToFront();
                backButtons[ii].bringToFront();

                if (!stale[i2]) {
                    if (webViews[i2] != null) {
                        webViews[i2].invalidate();
                    }
                    pageContainers[ii].invalidate();
                }
            }
            // Detach every other web view still attached to the first slot
            for (int jj = 0; jj < totalPageCount; ++jj) {
                if (i2 != jj) {
                    synchronized (AroundUsefulWeatherActivity.this) {
                        if (webViews[jj] != null) {
                            int tti = webViewPanels[jj];
                            // Only views recorded in container 0 are removed, one by one, so
                            // slot 0's own view stays.
                            if (tti == ii) {
                                pageContainers[tti].removeView(webViews[jj]);
                                webViewPanels[jj] = -1;
                            }
                        }
                    }
                }
            }
            // The close button is attached to container 0 again, above its web view.
            if (locationViewLayout) {
                RelativeLayout.LayoutParams lprms0 = new RelativeLayout.LayoutParams(
                        (int) (32 * density),
                        (int) (32 * density));
                lprms0.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 50);
                lprms0.addRule(RelativeLayout.ALIGN_PARENT_TOP, 50);
                ViewParent parent0 = locationViewCloseButton.getParent();
                if (parent0 != null) {
                    ((ViewGroup) parent0).removeView(locationViewCloseButton);
                }
                pageContainers[0].addView(locationViewCloseButton, lprms0);
                locationViewCloseButton.setVisibility(View.VISIBLE);
                locationViewCloseButton.bringToFront();
            }
        } else {
            int ii = 0;
            int i2 = slotIndexes[ii];
            if (i2 >= 0) {
                if (slotTypes[i2] == 1) {
                    int tti = webViewPanels[i2];
                    // Slot 0's view is detached only if it is currently in container 0.
                    if (tti == ii) {
                        synchronized (AroundUsefulWeatherActivity.this) {
                            if (!stale[i2]) {
                                if (webViews[i2] != null) {
                                    int tti2 = webViewPanels[i2];

                                    if (tti2 >= 0) {
                                        pageContainers[tti2].removeAllViews();
                                        webViewPanels[i2] = -1;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The upper bound is inclusive, so slotIndexes needs slotCount + 1 entries. Titles in
            // this loop get the "jj:" prefix.
            for (int jj = 1; jj < slotCount + 1; ++jj) {
                int i3 = slotIndexes[jj];
                if (i3 >= 0) {
                    if (slotTypes[i3] == 1) {
                        synchronized (AroundUsefulWeatherActivity.this) {
                            if (!stale[i3]) {
                                if (fetchTimes[i3][0] == null) {
                                    if (jj != 0) {
                                        slotTitles[jj]
                                                .setText(jj + ":" + menuTitles[i3] + "\n<Error:読み込み失敗>");
                                    } else {
                                        slotTitles[jj]
                                                .setText(menuTitles[i3] + "\n<Error:読み込み失敗>");
                                    }
                                    slotTitles[jj].setLines(4);
                                    slotHeights[jj] = 64;
                                } else {
                                    if (jj != 0) {
                                        slotTitles[jj]
                                                .setText(jj + ":" + menuTitles[i3]);
                                    } else {
                                        slotTitles[jj]
                                                .setText(menuTitles[i3]);
                                    }
                                    slotTitles[jj]
                                            .setLines(2);
                                    slotHeights[jj] = 32;
                                }
                                if (webViews[i3] != null) {
                                    int tti = webViewPanels[i3];
                                    if (tti >= 0) {
                                        pageContainers[tti].removeAllViews();
                                    }
                                    webViewPanels[i3] = jj;

                                    pageContainers[jj].addView(
                                            webViews[i3],
                                            panelWidths[jj], panelHeights[jj]);

                                    webViews[i3].setVisibility(View.VISIBLE);
                                    webViews[i3].bringToFront();
                                    if (webViews[i3].canGoBack()) {
                                        backButtons[jj].setVisibility(View.VISIBLE);
                                    } else {
                                        backButtons[jj].setVisibility(View.INVISIBLE);
                                    }
                                }
                            }
                        }
                        slotContainers[jj].bringToFront();
                        actionLayouts[jj].bringToFront();
                        overlayLayouts[jj].bringToFront();
                        if (spinnerViews[jj] != null) {
                            spinnerViews[jj].bringToFront();
                        }
                        slotTitles[jj].bringToFront();
                        moveButtons[jj].bringToFront();
                        backButtons[jj].bringToFront();
                        if (!stale[i3]) {
                            if (webViews[i3] != null) {
                                webViews[i3].invalidate();
                            }
                            pageContainers[jj].invalidate();
                        }
                    }
                }
            }
            if (locationViewLayout) {
                RelativeLayout.LayoutParams lprms0 = new RelativeLayout.LayoutParams(
                        (int) (32 * density),
                        (int) (32 * density));
                lprms0.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 50);
                lprms0.addRule(RelativeLayout.ALIGN_PARENT_TOP, 50);
                ViewParent parent0 = locationViewCloseButton.getParent();
                if (parent0 != null) {
                    ((ViewGroup) parent0).removeView(locationViewCloseButton);
                }
                pageContainers[0].addView(locationViewCloseButton, lprms0);
                locationViewCloseButton.setVisibility(View.VISIBLE);
                locationViewCloseButton.bringToFront();
            }
        }
    }

    /**
     * Returns true when a set-up screen was launched because a setting is missing, and false when
     * the search ran. The checks run in order: defaultIndex, then cityCode, then cityName.
     */
    public boolean startWeatherSearch()
    {
        if(defaultIndex == -1){
            defaultAreaSelectionPending = true;
            Intent intent = new Intent(AroundUsefulWeatherActivity.this, SetKenActivity.class);
            startActivitySafely(AroundUsefulWeatherActivity.this, intent);
            return true;
        }
        if (cityCode.equals("")) {
            defaultAreaSelectionPending = true;
            Intent intent = new Intent(AroundUsefulWeatherActivity.this, SetSikutyoActivity.class);
            startActivitySafely(AroundUsefulWeatherActivity.this, intent);
            return true;
        } else {
            // A cityCode of "-1" searches by the coordinates stored for defaultIndex instead of a
            // named place.
            if (cityCode.equals("-1")) {
                // created is checked under the same activity lock that the slot code uses.
                synchronized (AroundUsefulWeatherActivity.this) {
                    if (!created) {
                        setUpActivity();
                    }
                }
                // Stopped at the permission gate: no screen, only its dialog.
                if (!configReady) return true;
                firstRun = true;
                clickedFlag = false;
                selectedLatitude = prefectureLatitudes[defaultIndex];
                selectedLongitude = prefectureLongitudes[defaultIndex];
                resolveAddress();
                // clickedFlag is false while resolveAddress runs, and true from
                // updateLocationLabel on.
                firstRun = true;
                clickedFlag = true;
                updateLocationLabel();
                buildMenuList();
                return false;
            } else {
                if (cityName.equals("")) {
                    defaultAreaSelectionPending = true;
                    Intent intent = new Intent(AroundUsefulWeatherActivity.this, SetOazaActivity.class);
                    startActivitySafely(AroundUsefulWeatherActivity.this, intent);
                    return true;
                } else {
                    synchronized (AroundUsefulWeatherActivity.this) {
                        if (!created) {
                            setUpActivity();
                        }
                    }
                    if (!configReady) return true;
                    firstRun = true;
                    clickedFlag = false;
                    latitude = lookupLatitude(cityName);
                    longitude = lookupLongitude(cityName);
                    if(defaultIndex == -1){
                        cityIndex = 18;
                    }else {
                        cityIndex = defaultIndex;
                    }
                    currentAreaCode = cityName;
                    updateLocationLabel();
                    currentCityCode = lookupCityCode(cityName);
                    areaSummary = defaultAddress;
                    areaTitle = lookupAddress(cityName);
                    // The station code is stored in currentPrefectureCode and is also passed on in the same
                    // step.
                    selectNearestRegion(currentPrefectureCode = lookupPrefectureCode(cityName),-1);
                    buildMenuList();
                    return false;
                }
            }
        }
    }
    /**
     * Attaches the web view for "slot" to the container named by pagePanels[slot], then starts
     * loading requestedUrls[slot]. A call whose slot is no longer activeSlot stops without loading.
     */
    public void loadSlotPage(int slot)
    {
        try {
            if (webViews[slot] == null) {
                synchronized (AroundUsefulWeatherActivity.this) {
                    if (activeSlot == slot) {
                        releaseActiveSlot(slot);
                    }
                }
                return;
            }
        } catch (Exception e) {
            synchronized (AroundUsefulWeatherActivity.this) {
                if (activeSlot == slot) {
                    releaseActiveSlot(slot);
                }
            }
            return;
        }
        synchronized (AroundUsefulWeatherActivity.this) {
            if (loadsCancelled) {
                return;
            }
            // A newer request has replaced this one, so the load is dropped.
            if (activeSlot != slot) {
                return;
            }
            int ii = pagePanels[slot];
            if (ii < 0) {
                releaseActiveSlot(slot);
                return;
            } else {
                if (ii >= 0) {
                    int tti = webViewPanels[slot];
                    if (tti >= 0) {
                        pageContainers[tti].removeAllViews();
                        webViewPanels[slot] = -1;
                    }
                    // If addView throws, webViewPanels[slot] stays -1, so the view counts as detached
                    // and the page still loads.
                    try {
                        pageContainers[ii].addView(
                                webViews[slot],
                                panelWidths[ii],
                                panelHeights[ii]);
                        webViewPanels[slot] = ii;
                    } catch (Exception e) {
                    }
                    webViews[slot].bringToFront();
                    if (locationViewLayout) {
                        RelativeLayout.LayoutParams lprms0 = new RelativeLayout.LayoutParams(
                                (int) (32 * density),
                                (int) (32 * density));
                        lprms0.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 50);
                        lprms0.addRule(RelativeLayout.ALIGN_PARENT_TOP, 50);
                        ViewParent parent0 = locationViewCloseButton.getParent();
                        if (parent0 != null) {
                            ((ViewGroup) parent0).removeView(locationViewCloseButton);
                        }
                        pageContainers[0].addView(locationViewCloseButton, lprms0);
                        locationViewCloseButton.setVisibility(View.VISIBLE);
                        locationViewCloseButton.bringToFront();
                    }
                }
            }
        }
        // Each load resets pageCounts and stamps cellStamps with the start time, both before
        // loadUrl is called.
        pageCounts[slot] = 0;
        pageClient = new PageWebViewClient();
        webViews[slot].setWebViewClient(pageClient);
        cellStamps[slot] = System.currentTimeMillis();
        webViews[slot].loadUrl(requestedUrls[slot]);
    }


    /**
     * Reads favpl.txt into the favorite arrays. A read or parse failure is retried once with
     * second set to true. Only the outer call exits the app when the retry also fails. A missing
     * file is instead handed to saveFavorites.
     */
    public boolean loadFavorites(boolean second)
    {
        File configFile = getFileStreamPath("favpl.txt");
        if (!configFile.exists()) {
            return saveFavorites(false);
        }
        StringBuffer sb = new StringBuffer();
        String fileName = "favpl.txt";
        try {
            FileInputStream fis = openFileInput(fileName);
            BufferedReader br = new BufferedReader(new InputStreamReader(fis, "UTF-8"));

            char[] buf = new char[1024];
            int len;
            while((len = br.read(buf)) != -1){
                sb.append(buf, 0, len);
            }
            br.close();
        } catch (Exception ex) {
            if (second) {
                return false;
            } else {
                if (loadFavorites(true)) {
                    return true;
                } else {
                    exitApp();
                    return false;
                }
            }
        }
        String dataString = sb.toString();
        // The limit -1 keeps trailing empty fields, so empty names at the end do not shift the
        // indexes.
        String[] bb = dataString.split(",", -1);
        try {
            // The field at index 1 is the entry count, capped at extraCount. The field at index 0
            // is not read here.
            int jj = Integer.parseInt(bb[1]);
            if (jj >= extraCount) {
                jj = extraCount;
            }
            // Each entry is four fields starting at index 2 + 4*ii: name, label, latitude,
            // longitude. For example, "x,2,a,b,35.6,139.7,c,d,34.7,135.5" gives two entries.
            int tag2 = 2;
            for (int ii = 0; ii < jj; ++ii) {
                // A comma inside a name is stored as the [[[#CANNMA#]]] token and turned back into
                // a comma here.
                favoriteCodes[ii] = bb[tag2].replaceAll("\\[\\[\\[#CANNMA#\\]\\]\\]", ",");
                cityLabels[ii] = bb[tag2 + 1].replaceAll("\\[\\[\\[#CANNMA#\\]\\]\\]", ",");
                favoriteLatitudes[ii] = Double.parseDouble(bb[tag2 + 2]);
                favoriteLongitudes[ii] = Double.parseDouble(bb[tag2 + 3]);
                tag2 += 4;
            }
            return true;
        } catch (Exception ex) {
            if (second) {
                return false;
            } else {
                if (loadFavorites(true)) {
                    return true;
                } else {
                    exitApp();
                    return false;
                }
            }
        }
    }
    /**
     * Reads mymenu.txt into myMenuPages, with the same retry and exit rules as loadFavorites.
     */
    public boolean loadMenu(boolean second)
    {
        File configFile = getFileStreamPath("mymenu.txt");
        if (!configFile.exists()) {
            return saveMenuFile(false);
        }
        StringBuffer sb = new StringBuffer();
        String fileName = "mymenu.txt";
        try {
            FileInputStream fis = openFileInput(fileName);
            BufferedReader br = new BufferedReader(new InputStreamReader(
                    fis, "UTF-8"));

            char[] buf = new char[1024];
            int len;
            while ((len = br.read(buf)) != -1) {
                sb.append(buf, 0, len);
            }
            br.close();
        } catch (Exception ex) {
            if(second){
                return false;
            }else{
                if(loadMenu(true)){
                    return true;
                }else{
                    exitApp();
                    return false;
                }
            }
        }
        String dataString = sb.toString();
        String[] bb = dataString.split(",", -1);
        try {
            // The count is capped at maxMyMenuItems, and each entry is one integer. For example,
            // "x,3,5,0,2" gives myMenuPages 5, 0, 2.
            int jj = Integer.parseInt(bb[1]);
            if(jj >= maxMyMenuItems){
                jj = maxMyMenuItems;
            }
            int tag2 = 2;
            for(int ii = 0;ii < jj;++ii){
                myMenuPages[ii] = Integer.parseInt(bb[tag2]); ++tag2;
            }
        } catch (Exception ex) {
            if(second){
                return false;
            }else{
                if(loadMenu(true)){
                    return true;
                }else{
                    exitApp();
                    return false;
                }
            }
        }
        return true;
    }
    public int[] pageViewWidths;
    public RelativeLayout[] infoLayouts;
    public int screenMode;
    public String[] serviceNames;

@Override
public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {

    super.onMultiWindowModeChanged(isInMultiWindowMode,newConfig);

    // The new mode flag is passed on, so entering and leaving either mode both go through
    // refreshIfInitialized.
    refreshIfInitialized(isInMultiWindowMode);
}

@Override
public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {

    super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);

    refreshIfInitialized(isInPictureInPictureMode);
}

public void openLocationView()   {

          moveButtons[0].setVisibility(View.GONE);

            slotViews[0].reset();

        locationViewLayout=true;
        locationViewOpen = true;

        updateFocusIds();

        float d342 = density;
        int i346dp = (int) (32 * d342);
        // The close button is a square of 32 dp, for example 96 px at density 3.0. It is anchored
        // at the top right of panel 0's action frame.
        RelativeLayout.LayoutParams sl9 = new RelativeLayout.LayoutParams(i346dp, i346dp);
        // For the ALIGN_PARENT_* rules, RelativeLayout only checks that the subject is nonzero, so
        // 50 here and 1350 below both switch the rule on.
        sl9.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 50);
        sl9.addRule(RelativeLayout.ALIGN_PARENT_TOP, 50);
        RelativeLayout slotCellLayout = pageContainers[0];
        // An earlier call may have left it attached; a view can have only one parent.
        if (locationViewCloseButton.getParent() != null) ((ViewGroup) locationViewCloseButton.getParent()).removeView(locationViewCloseButton);
        slotCellLayout.addView(locationViewCloseButton, sl9);
        locationViewCloseButton.setVisibility(View.VISIBLE);
        locationViewCloseButton.bringToFront();

        updateChangedFields(slotIndexes[0]);

        // Clearing the animation before detaching stops the old spinner. Nulling the slot makes
        // the block below build a fresh ImageView.
        if (spinnerViews[0]!=null) {
            spinnerViews[0].clearAnimation();
            spinnerViews[0].setVisibility(View.GONE);
            spinnerFrames[0].removeView(spinnerViews[0]);
            spinnerViews[0].setImageBitmap(null);
            spinnerViews[0] = null;
            System.gc();
        }

        // The slot index is read after updateChangedFields, so any change that call makes to
        // slotIndexes[0] is used from here on.
        int idk = slotIndexes[0];

        if (preHoneycomb && isLowMemory()) {
            releaseMemory();
        }

        // All three arrows start hidden. The two blocks below then set the left arrow from
        // leftArrowHidden, the right arrow from rightArrowHidden and the bottom arrow from isLoading.
        // While loading, only the bottom arrow shows. The second block sets the bottom arrow to
        // the same value as the first, so the result does not depend on which block runs last.
        rightArrows[0].setVisibility(View.INVISIBLE);
        stopButtons[0].setVisibility(View.INVISIBLE);
        leftArrows[0].setVisibility(View.INVISIBLE);

        if (leftArrowHidden[0]) {
            leftArrows[0].setVisibility(View.INVISIBLE);
            if (isLoading) {
                stopButtons[0].setVisibility(View.VISIBLE);
            } else {
                stopButtons[0].setVisibility(View.INVISIBLE);
            }
        } else {
            if (isLoading) {
                leftArrows[0].setVisibility(View.INVISIBLE);
                stopButtons[0].setVisibility(View.VISIBLE);
            } else {
                leftArrows[0].setVisibility(View.VISIBLE);
                stopButtons[0].setVisibility(View.INVISIBLE);
            }
        }

        if (rightArrowHidden[0]) {
            rightArrows[0].setVisibility(View.INVISIBLE);
            if (isLoading) {
                stopButtons[0].setVisibility(View.VISIBLE);
            } else {
                stopButtons[0].setVisibility(View.INVISIBLE);
            }
        } else {
            if (isLoading) {
                rightArrows[0].setVisibility(View.INVISIBLE);
                stopButtons[0].setVisibility(View.VISIBLE);
            } else {
                rightArrows[0].setVisibility(View.VISIBLE);
                stopButtons[0].setVisibility(View.INVISIBLE);
            }
        }

        ImageView slotCellIcon = spinnerViews[0];

        if (slotCellIcon == null) {
            spinnerViews[0] = new ImageView(this);
            // spinning "loading" image
            spinnerViews[0].setImageResource(2131230809);
            spinnerViews[0].startAnimation(spinAnimation);

            float d409 = density;
            int i413dp = (int) (32 * d409);
            RelativeLayout.LayoutParams sl7 = new RelativeLayout.LayoutParams(i413dp, i413dp);
            sl7.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 1350);
            sl7.addRule(RelativeLayout.ALIGN_PARENT_TOP, 1350);
            spinnerFrames[0].addView(spinnerViews[0], sl7);

        } else {
            slotCellIcon.setVisibility(View.VISIBLE);
            spinnerViews[0].startAnimation(spinAnimation);
        }

        locationViewCloseButton.bringToFront();

            updateDisplayState();

        attachWebView(0);

        spinnerFrames[0].bringToFront();
        spinnerViews[0].bringToFront();

        // The panel's container views are detached and re-added in order (container, inner body,
        // title) while holding the shared lock. This keeps another rebuild from seeing a
        // half-attached tree.
        synchronized(lock) {

            RelativeLayout slotCellLayout2 = cardContainers[0];
            slotCellLayout2.removeView(slotContainers[0]);

            LinearLayout slotCellBody = cellInners[0];
            slotCellLayout = slotContainers[0];
            slotCellLayout.removeView(slotCellBody);

            TextView vlT = slotTitles[0];
            slotCellBody.removeView(vlT);

            float d429 = density;
            // The cell is 122 dp wide and (slotHeights[0] + 7) dp tall. For example, density 2.0
            // with a height of 100 gives 244 x 214 px.
            RelativeLayout.LayoutParams sl1 = new RelativeLayout.LayoutParams((int) (122 * d429), (int) ((slotHeights[0] + 7) * d429));
            sl1.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 50);
            sl1.addRule(RelativeLayout.ALIGN_PARENT_TOP, 50);

            slotContainers[0].setLayoutParams(sl1);

            slotCellLayout = cardContainers[0];
            RelativeLayout slotCellContainer = slotContainers[0];
            slotCellLayout.addView(slotCellContainer);

            float d446 = density;
            LinearLayout.LayoutParams sl5 = new LinearLayout.LayoutParams((int) (122 * d446), (int) ((slotHeights[0] + 7) * d446));
            cellInners[0].setLayoutParams(sl5);
            slotCellBody = cellInners[0];
            slotCellContainer = slotContainers[0];
            slotCellContainer.addView(slotCellBody);

            LinearLayout.LayoutParams vl6 = new
                    LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // The title sits 2 dp from the left and 7 dp from the top, for example 6 px and 21 px
            // at density 3.0.
            int m454dp = (int) (2 * density);
            int m460dp = (int) (7 * density);
            vl6.setMargins(m454dp, m460dp, 0, 0);
            slotTitles[0].setLayoutParams(vl6);
            slotCellBody = cellInners[0];
            vlT = slotTitles[0];
            slotCellBody.addView(vlT);
            slotTitles[0].setVisibility(View.VISIBLE);

            // Slot type 0 is drawn from cached bitmaps in a MapView. Type 1 is shown in that
            // slot's WebView.
            int k9 = slotTypes[idk];

            if (k9==0) {

                if (slotBitmaps[idk][0] != null) {

                    // The bitmap's pixel size is scaled by density before placing the icon.
                    int hk6w = (int) (slotBitmaps[idk][0].getWidth() * density);
                    int hk6h = (int) (slotBitmaps[idk][0].getHeight() * density);
                    setPageContentSize(0, idk, hk6w, hk6h);
                }

            // pageViewWidths[0] and pageViewHeights[0] serve here as the width and height of panel 0's page
            // view.
            int hkw = pageViewWidths[0];
            int hkh = pageViewHeights[0];

            RelativeLayout slotCellLayout3 = pageContainers[0];
            slotCellLayout3.setMinimumWidth(hkw);
            slotCellLayout3.setMinimumHeight(hkh);
            // removeAllViews also removes the close button added above, so it is added again in
            // the locationViewLayout block.
            slotCellLayout3.removeAllViews();
            slotCellLayout3.addView(slotViews[0], hkw, hkh);

            Bitmap pred = slotBitmaps[idk][0];

            slotViews[0].setBitmap(0, idk, pred);

            if (idk>=0 && slotTypes[idk]==0) {
                MapView big = slotViews[0];
                if (big != null) {
                    big.resetZoom(0);
                }
            }

            slotContainers[0].bringToFront();
            cardPanels[0].bringToFront();
            iconLayouts[0].bringToFront();
            bottomLayouts[0].bringToFront();
            overlayLayouts[0].bringToFront();
            badgeLayouts[0].bringToFront();
            actionLayouts[0].bringToFront();
            backButtons[0].setVisibility(View.INVISIBLE);

            if ( spinnerViews[0]!=null) {
            spinnerFrames[0].bringToFront();
            spinnerViews[0].bringToFront();
            }

            slotTitles[0].bringToFront();
            leftArrows[0].bringToFront();
            rightArrows[0].bringToFront();
            moveButtons[0].bringToFront();
            stopButtons[0].bringToFront();
            backButtons[0].bringToFront();

            cellValues[0].bringToFront();

            slotViews[0].invalidate();
            pageContainers[0].invalidate();

            // locationViewLayout is set to true at the start of this method.
            if (locationViewLayout) {

                float d506 = density;
                int i510dp = (int) (32 * d506);
                RelativeLayout.LayoutParams sl8 = new RelativeLayout.LayoutParams(i510dp, i510dp);
                sl8.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 50);
                sl8.addRule(RelativeLayout.ALIGN_PARENT_TOP, 50);

                // A view can have only one parent; adding it while it is still attached throws
                // IllegalStateException. It is therefore detached from wherever it is first.
                Object parent2 =locationViewCloseButton.getParent();

                if (parent2 != null) ((ViewGroup) parent2).removeView(locationViewCloseButton);

                RelativeLayout slotCellResize = pageContainers[0];
                slotCellResize.addView(locationViewCloseButton, sl8);
                locationViewCloseButton.setVisibility(View.VISIBLE);
                locationViewCloseButton.bringToFront();
            }
        } else {

            if (k9==1) {

                // webViewPanels records which panel holds a slot's WebView. The panel that held it
                // before is emptied, because one WebView cannot sit in two frames.
                int lastslot = webViewPanels[idk];
                if (lastslot >= 0) {
                    RelativeLayout lastFrame = pageContainers[lastslot];
                    lastFrame.removeAllViews();
                    webViewPanels[idk] = -1;
                }
                int nowslot = 0;
                webViewPanels[idk] = nowslot;

                int wkw = panelWidths[0];
                int wkh = panelHeights[0];
                RelativeLayout newFrame = pageContainers[0];

                newFrame.addView(webViews[idk], wkw, wkh);
                webViews[idk].setVisibility(View.VISIBLE);
                webViews[idk].bringToFront();

            }

                slotContainers[0].bringToFront();
                overlayLayouts[0].bringToFront();
                actionLayouts[0].bringToFront();

                // The back button shows only when the slot's WebView has history to go back to.
                if (webViews[idk] != null) {
                    if (webViews[idk].canGoBack()) {
                        backButtons[0].setVisibility(View.VISIBLE);
                    } else {
                        backButtons[0].setVisibility(View.INVISIBLE);
                    }
                } else {
                    backButtons[0].setVisibility(View.INVISIBLE);
                }

                if ( spinnerViews[0]!=null) {

                spinnerFrames[0].bringToFront();
                spinnerViews[0].bringToFront();
                }

                slotTitles[0].bringToFront();
                moveButtons[0].bringToFront();
                backButtons[0].bringToFront();
            }
        }

        // Every web-type slot is marked stale and its first fetch time is cleared, so those pages
        // count as not yet loaded.
        loadsCancelled = true;
        for (int i = 0; i < totalPageCount; i++) {
            refreshInProgress[i] = false;

            if (slotTypes[i] == 1) {
                WebView webView = webViews[i];
            }
        }

        for (int i = 0; i < totalPageCount; i++) {
            if (slotTypes[i] == 1) {
                fetchTimes[i][0] = null;
                stale[i] = true;
            }
        }

        // Every visible panel showing a page-type slot is redrawn. A negative index means the
        // panel shows no slot.
        for (int si = 0; si < panelCount; si++) {
            int idx = slotIndexes[si];
            if (idx >= 0 && slotTypes[idx] == 0) {
                MapView pageView = slotViews[si];
                if (pageView != null) {
                    pageView.resetZoom(si);
                }
            }
        }


        // This pause blocks the calling thread for 800 ms. An interrupt ends it early, and the
        // interrupt status is then lost, because catching InterruptedException clears it.
        try {
            Thread.sleep(800);
        } catch (InterruptedException ignored) {
        }
        // activeSlot is read under the activity's monitor, the same one onDestroy holds while
        // clearing threads and destroying web views. A negative value means there is no slot to
        // clear.
        synchronized (this) {
            int slot = activeSlot;
            if (slot>=0) releaseActiveSlot(slot);
        }

        resetSlot(0);

        // updateSlotPosition touches views, so it is posted to the UI thread. If already on the UI
        // thread, it runs at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateSlotPosition(0);
            }
        });

    }

@Override
public void onDestroy() {

    super.onDestroy();

    // The flags are set before anything is released, so code reading them afterwards sees that
    // teardown has begun.
    destroyed = true;
    aborted = true;

    // Cancelling discards scheduled runs of the refresh task. A run already in progress still
    // finishes.
    if (refreshTimer != null) {
        refreshTimer.cancel();
        refreshTimer = null;
        refreshTask = null;
    }

    refreshTask =null;
    workerThread=null;

    // Holding the same monitor as openLocationView's activeSlot read keeps these per-slot flags from
    // being cleared midway through that read.
    synchronized (this) {

        for (int sid = 0; sid < totalPageCount; sid++) {
            pageThreads[sid] = null;
            loaderRunning[sid] = false;
            refreshInProgress[sid] = false;
            forceRefresh[sid] = false;

            System.gc();
        }
    }
    jnidestroy();
    releaseLocationUpdates();
    System.gc();

    // Failures here are ignored so that the teardown below still runs.
    try {
        topBar.removeAllViews();
        bottomBar.removeAllViews();
    } catch (Exception e) {
    }

    // Any exception in this block silently skips every step after it, including the bitmap
    // recycling and the nulling of fields.
    try {
        int i = 0;
        while (i < panelCount) {
            // Views are detached from every layout in this loop before the bitmaps are recycled
            // below, so no attached view is left drawing a recycled bitmap.
            slotViews[i].reset();
            slotTitles[i] = null;
            cellValues[i] = null;

            int li = slotIndexes[i];
            // This clears the WebView-to-panel mapping for the slot the panel showed. A negative
            // index means the panel was empty.
            if (li >= 0) webViewPanels[li] = -1;
            actionLayouts[i].removeAllViews();
            cardContainers[i].removeAllViews();
            slotContainers[i].removeAllViews();
            cellInners[i].removeAllViews();
            cardPanels[i].removeAllViews();
            iconLayouts[i].removeAllViews();
            bottomLayouts[i].removeAllViews();
            overlayLayouts[i].removeAllViews();
            badgeLayouts[i].removeAllViews();
            infoLayouts[i].removeAllViews();
            spinnerFrames[i].removeAllViews();
            slotViews[i] = null;
            actionLayouts[i] = null;
            cardContainers[i] = null;
            slotContainers[i] = null;
            cellInners[i] = null;
            cardPanels[i] = null;
            iconLayouts[i] = null;
            bottomLayouts[i] = null;
            overlayLayouts[i] = null;
            badgeLayouts[i] = null;
            infoLayouts[i] = null;
            spinnerFrames[i] = null;
            rightArrows[i].setImageBitmap(null);
            leftArrows[i].setImageBitmap(null);
            stopButtons[i].setImageBitmap(null);
            moveButtons[i].setImageBitmap(null);
            backButtons[i].setImageBitmap(null);
            rightArrows[i] = null;
            leftArrows[i] = null;
            stopButtons[i] = null;
            moveButtons[i] = null;
            backButtons[i] = null;
            if (spinnerViews[i] != null) {
                spinnerViews[i].setImageBitmap(null);
                spinnerViews[i] = null;
            }
            slotButtons[i] = null;
            i++;
        }

        for (int i2 = 0; i2 < totalPageCount; i2++) {
            requestedUrls[i2] = null;
            // Only web-type slots own a WebView. It is destroyed under the same monitor
            // openLocationView uses.
            if (slotTypes[i2] == 1) {
                synchronized (this) {
                    if (webViews[i2] != null) {
                        destroyWebView(i2);
                    }
                }
            }
            for (int j = 0; j < ITEMS_PER_SLOT; j++) {
                frameKeys[i2][j] = null;
                frameLabels[i2][j] = null;
                fetchTimes[i2][j] = null;
                Bitmap bmp = slotBitmaps[i2][j];
                if (bmp != null) {
                    // recycle frees the pixel memory at once. The entry is then nulled so it
                    // cannot be drawn or recycled again.
                    bmp.recycle();
                    slotBitmaps[i2][j] = null;
                }
                altFrameKeys[i2][j] = null;
                altPageTitles[i2][j] = null;
                altPageTimes[i2][j] = null;
                Bitmap b2 = altPageBitmaps[i2][j];
                if (b2 != null) {
                    b2.recycle();
                    altPageBitmaps[i2][j] = null;
                }
            }
        }

        if (overlayBitmap != null) {
            overlayBitmap.recycle();
            overlayBitmap = null;
        }

        cleanupView(topBar);
        cleanupView(bottomBar);
        System.gc();

        // These arrays are nulled only after the loops above have finished indexing them.
        slotTitles = null;
        cellValues = null;
        slotViews = null;
        actionLayouts = null;
        cardContainers = null;
        slotContainers = null;
        cellInners = null;
        cardPanels = null;
        iconLayouts = null;
        bottomLayouts = null;
        overlayLayouts = null;
        badgeLayouts = null;
        infoLayouts = null;
        spinnerFrames = null;
        rightArrows = null;
        leftArrows = null;
        stopButtons = null;
        moveButtons = null;
        backButtons = null;
        spinnerViews = null;
        requestedUrls = null;
        pageThreads = null;
        webViews = null;
        slotButtons = null;
        frameKeys = null;
        frameLabels = null;
        fetchTimes = null;
        altPageTitles = null;
        altPageTimes = null;
        altPageBitmaps = null;
        statusText = null;
        // The close button's image is cleared before the field is dropped, because the reference
        // is needed for that call.
        locationViewCloseButton.setImageBitmap(null);
        locationViewCloseButton = null;
        settingsButton = null;
        locationButton = null;
        reloadButton = null;
        areaButton = null;
        System.gc();

        topBar = null;

        bottomBar = null;
        headerRow = null;
        footerRow = null;
        bottomLeftLayout = null;
        bottomMidLayout = null;
        bottomRightLayout = null;
        cardLayout = null;
        controlArea = null;
        buttonPanel = null;
        moonRow = null;
        listView = null;
        listAdapter = null;
        menuItems=null;
        mainLooper =null;
        looper = null;
        handler = null;
    } catch (Exception e) {
    }

    System.gc();
}

// Starts an activity; a null intent is ignored.
public static void startActivitySafely(Context context, Intent intent) {
    // The log line is written even when the intent is null, because it comes before the check.
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
    if (intent == null) {
        return;
    }
    context.startActivity(intent);
}

// Native helpers from the bundled JNI library

public native String geturlk(int latt, int lont, int earthz, int satallitez);
public native String geturlm(int urlkey, int service);

/**
 * Native teardown, called from onDestroy. jniinit is its counterpart.
 */
public native void jnidestroy();
public native void jniinit();

public native int movecrtx(double lat2, double lon2, int jmctindex, int cmct, int cy1, int cx1, int cmin, int jdmcty, int jmcty, int jkomorey, int jindex, int cindex);
public native int movecrty(double lat2, double lon2, int jmctindex, int cmct, int cy1, int cx1, int cmin, int jdmcty, int jmcty, int jkomorey, int jindex, int cindex);
    public int slotWidth;
    public boolean[] slotReady;
    public boolean animationRequested;
    public int signatureTickCount;
    public int signatureCheckCount;
    public boolean signatureVerified;
    public int[] groupIds;
    public int lastFrameDelay;

    static final int MARGIN_BOTTOM = 7;

    /**
     * This runs on the Timer thread each tick. The slot-failure, busy and signature checks run
     * there, and all view work is posted to the UI thread through runOnUiThread.
     */
    public class PeriodicRefreshTask extends TimerTask {

        @Override
        public void run() {
            // An activeSlot of -1 skips the slot checks.
            if (activeSlot != -1) {

                // A slot whose progress reached 100 after pageFinished was set counts as complete, so
                // the reset below clears all three flags and the slot in one place.
                if (!loadComplete[activeSlot] && progressComplete[activeSlot] && pageFinished[activeSlot]) {
                    loadComplete[activeSlot] = true;
                }
                if (loadComplete[activeSlot]) {
                    loadComplete[activeSlot] = false;
                    pageFinished[activeSlot] = false;
                    progressComplete[activeSlot] = false;
                    synchronized (AroundUsefulWeatherActivity.this) {
                        releaseActiveSlot(activeSlot);
                    }
                    updateFocusIds();
                }
            }

            if (busy) {
                busyTickCount = busyTickCount + 1;
                // While busy, busyTickCount counts ticks. Every 80th tick reverse-geocodes, refreshes
                // all slots once and ends the busy period. busyTickCount is not reset here, so a later
                // busy period fires at the next multiple of 80 rather than 80 ticks on.
                if (busyTickCount % 80 == 0) {
                    busy = false;
                    runOnUiThread(new Runnable() {
                                      @Override
                                      public void run() {
                                          resolveAddress();

                                          reloadAllSlots();
                                      }
                                  }
                    );
                }
                // Once busyTickCount is past 500, a tick that does not land on a multiple of 80 ends the
                // busy period without a refresh. Every value from 501 to 559 does this.
                if (busyTickCount > 500) {
                    busy = false;
                }
            }

            //署名の確認（60回ごと）
            if (!signatureVerified) {
                signatureTickCount = signatureTickCount + 1;
                // The signature is checked on every 60th tick. No further checks run once
                // signatureVerified is true.
                if (signatureTickCount >= 60) {

                    signatureTickCount = 0;
                    signatureCheckCount = signatureCheckCount + 1;

                    int result = checkAppSignature();
                    // checkAppSignature results are handled as follows: 1 is verified, -1 is
                    // rejected and exits, and any other value is retried at the next 60-tick
                    // round.
                    if (result == 1) {
                        signatureVerified = true;
                    } else {
                        if (result == -1) {
                            runOnUiThread(new Runnable() {
                                              @Override
                                              public void run() {
                                                  new AlertDialog.Builder(AroundUsefulWeatherActivity.this)
                                                      .setTitle("メッセージ")
                                                      .setMessage("アプリケーションの署名が不正なため終了しました。")
                                                      .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                          @Override
                                                          public void onClick(DialogInterface dialog, int which) {
                                                              exitApp();
                                                          }
                                                      })
                                                      .show();
                                                  Handler handler = new Handler();
                                                  // The exit is also posted to run 8 seconds later, so
                                                  // the app closes even if the dialog is never
                                                  // answered. The Handler is created inside
                                                  // runOnUiThread, so it posts to the main looper.
                                                  handler.postDelayed(createExitRunnable(AroundUsefulWeatherActivity.this), 1000 * 8);
                                              }
                                          }
                            );
                            // Returning skips the UI runnable for this tick only.
                            // signatureTickCount is back at 0, so later ticks run as normal until
                            // the exit runs.
                            return;
                        }
                        // After 30 checks that returned neither 1 nor -1, which is 30 × 60 = 1800
                        // ticks, the app exits with its own message.
                        if (signatureCheckCount >= 30) {
                            runOnUiThread(new Runnable() {
                                              @Override
                                              public void run() {
                                                  new AlertDialog.Builder(AroundUsefulWeatherActivity.this)
                                                      .setTitle("メッセージ")
                                                      .setMessage("アプリケーションの署名が検証できなかったため終了しました。")
                                                      .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                          @Override
                                                          public void onClick(DialogInterface dialog, int which) {
                                                              exitApp();
                                                          }
                                                      })
                                                      .show();
                                                  Handler handler = new Handler();
                                                  handler.postDelayed(createExitRunnable(AroundUsefulWeatherActivity.this), 1000 * 8);
                                              }
                                          }
                            );
                            return;
                        }
                    }
                }
            }

            // Everything from here touches views, so it runs on the UI thread.
            runOnUiThread(new Runnable() {
                              @Override
                              public void run() {
                                  // Ad rotation is skipped while ads are disabled or adBusy is
                                  // set.
                                  if (!adsDisabled) {
                                      if (!adBusy) {
                                          adController.update();
                                      }
                                  }
                                  // After an interstitial closes, the display state is rebuilt.
                                  // Every tab from 0 to slotCount, hence slotCount + 1, gets its
                                  // WebView attached again before focus is restored.
                                  if (interstitialClosed) {
                                      interstitialClosed = false;
                                      updateDisplayState();

                                      for (int i = 0; i < slotCount + 1; i++) {
                                          attachWebView(i);
                                      }
                                      try {
                                          // Focus goes to closeButton only when the overlay is
                                          // shown and none of the four overlay buttons holds
                                          // focus. Otherwise, and on any exception, focus goes to
                                          // the list.
                                          if (overlayShown && !removeAdsButton.hasFocus() && !otherAppsButton.hasFocus() && !followButton.hasFocus() && !closeButton.hasFocus()) {
                                              closeButton.requestFocus();
                                          } else {
                                              listView.requestFocus();
                                          }
                                      } catch (Exception e) {
                                          listView.requestFocus();
                                      }
                                  }
                                  if (displayUpdatePending) {
                                      displayUpdatePending = false;
                                      updateDisplayState();
                                  }

                                  if (animating) {
                                      if (playbackDirection == 0) {
                                          //逆方向の再生
                                          var tabIndex = currentSlot;
                                          var slot = activeIndex;

                                          // With locationViewLayout, a slot that tab 0 also shows plays in
                                          // tab 0 instead of the current tab.
                                          if (locationViewLayout) {
                                              if (slot == slotIndexes[0]) {
                                                  tabIndex = 0;
                                              }
                                          }

                                          // On the last page the icon view, title, bottom arrow
                                          // and move button are hidden. Both tabIndex and
                                          // currentSlot are cleared because they differ when
                                          // locationViewLayout moved playback to tab 0.
                                          if (pageIndex == pageCounts[slot] - 1) {
                                              frameDelay = 0;
                                              if (spinnerViews[tabIndex] != null) {
                                                  spinnerViews[tabIndex].clearAnimation();
                                                  spinnerViews[tabIndex].setVisibility(View.GONE);
                                                  spinnerFrames[tabIndex].removeView(spinnerViews[tabIndex]);
                                                  spinnerViews[tabIndex].setImageBitmap(null);
                                                  spinnerViews[tabIndex] = null;
                                                  // setImageBitmap(null) drops only the view's
                                                  // reference, and the bitmap stays in slotBitmaps.
                                                  // System.gc is a request, not a guarantee.
                                                  System.gc();
                                              }
                                              slotTitles[tabIndex].setVisibility(View.INVISIBLE);
                                              stopButtons[tabIndex].setVisibility(View.INVISIBLE);
                                              if (spinnerViews[currentSlot] != null) {
                                                  spinnerViews[currentSlot].clearAnimation();
                                                  spinnerViews[currentSlot].setVisibility(View.GONE);
                                                  spinnerFrames[currentSlot].removeView(spinnerViews[currentSlot]);
                                                  spinnerViews[currentSlot].setImageBitmap(null);
                                                  spinnerViews[currentSlot] = null;
                                                  System.gc();
                                              }
                                              slotTitles[currentSlot].setVisibility(View.INVISIBLE);
                                              stopButtons[currentSlot].setVisibility(View.INVISIBLE);
                                              moveButtons[currentSlot].setVisibility(View.INVISIBLE);

                                              if (locationViewLayout) {
                                                  locationViewCloseButton.setVisibility(View.INVISIBLE);
                                              }
                                              // panelAnimating[tabIndex] stays true for the length of
                                              // the playback and is cleared in the end step.
                                              panelAnimating[tabIndex] = true;
                                          }

                                          // Reverse playback ends only once pageIndex reaches 0
                                          // and the last wait has run down. This branch never
                                          // draws page 0 itself. The end step sets dataChanged and
                                          // sets pendingFlags to 2, and the redraw block further
                                          // down runs on the same tick once animating is false, so
                                          // that block shows page 0 of the slot.
                                          if (pageIndex <= 0) {
                                              if (frameDelay < 2) {
                                                  if (animationRequested) {
                                                      animationRequested = false;
                                                  }
                                                  panelAnimating[tabIndex] = false;
                                                  animating = false;
                                                  dataChanged = true;

                                                  activeIndex = -1;
                                                  animationKind = -1;

                                                  // A value of 2 asks the redraw block for a redraw
                                                  // without loadSlotLabel. Both tabs are flagged because
                                                  // they differ when playback moved to tab 0. Setting
                                                  // readyFlags[slot] to 0 makes that block also remove
                                                  // icon views from every tab showing this slot.
                                                  pendingFlags[tabIndex] = 2;
                                                  pendingFlags[currentSlot] = 2;

                                                  readyFlags[slot] = 0;
                                                  slotTitles[tabIndex].setVisibility(View.VISIBLE);
                                                  slotTitles[currentSlot].setVisibility(View.VISIBLE);
                                                  // Tab 0 never gets its move button back.
                                                  if (currentSlot != 0) {
                                                      moveButtons[currentSlot].setVisibility(View.VISIBLE);
                                                  }

                                                  if (locationViewLayout) {
                                                      locationViewCloseButton.setVisibility(View.VISIBLE);
                                                  }

                                                  isLoading = false;
                                                  lastMenuId = -1;
                                                  // a stop pressed during the load has been served
                                                  cancelRequested = false;

                                                  // This sets the arrows for the first panelCount
                                                  // entries. Left and right are each hidden when
                                                  // leftArrowHidden or rightArrowHidden is set. Both chains
                                                  // write stopButtons, and the right-arrow chain runs
                                                  // second, so its setting is the one that stays.
                                                  for (int i = 0; i < panelCount; i++) {
                                                      if (leftArrowHidden[i]) {
                                                          leftArrows[i].setVisibility(View.INVISIBLE);
                                                          stopButtons[i].setVisibility(View.INVISIBLE);
                                                      } else if (isLoading) {
                                                          if (lastMenuId == slot) {
                                                              leftArrows[i].setVisibility(View.INVISIBLE);
                                                              stopButtons[i].setVisibility(View.VISIBLE);
                                                          } else {
                                                              leftArrows[i].setVisibility(View.INVISIBLE);
                                                              stopButtons[i].setVisibility(View.INVISIBLE);
                                                          }
                                                      } else {
                                                          leftArrows[i].setVisibility(View.VISIBLE);
                                                          stopButtons[i].setVisibility(View.INVISIBLE);
                                                      }
                                                      if (rightArrowHidden[i]) {
                                                          rightArrows[i].setVisibility(View.INVISIBLE);
                                                          stopButtons[i].setVisibility(View.INVISIBLE);
                                                      } else if (isLoading) {
                                                          if (lastMenuId == slot) {
                                                              rightArrows[i].setVisibility(View.INVISIBLE);
                                                              stopButtons[i].setVisibility(View.VISIBLE);
                                                          } else {
                                                              rightArrows[i].setVisibility(View.INVISIBLE);
                                                              stopButtons[i].setVisibility(View.INVISIBLE);
                                                          }
                                                      } else {
                                                          rightArrows[i].setVisibility(View.VISIBLE);
                                                          stopButtons[i].setVisibility(View.INVISIBLE);
                                                      }
                                                  }
                                              } else {
                                                  frameDelay--;
                                              }
                                          } else {

                                              // frameDelay is the number of ticks the current
                                              // frame is held. A value d of 2 or more is counted
                                              // down once per tick, and the next page is drawn
                                              // when it falls below 2, so the next frame comes d
                                              // ticks after this one. For d = 3 that is 3→2, then
                                              // 2→1, then draw. Values 0 and 1 draw on the very
                                              // next tick.
                                              if (frameDelay < 2) {
                                                  Bitmap b;
                                                  b = slotBitmaps[slot][pageIndex];
                                                  // With a missing bitmap, the image and its size stay
                                                  // as in the previous frame. Only the caption text
                                                  // and the stacking below are updated, and the page
                                                  // still advances.
                                                  if (b != null) {
                                                      setPageContentSize(tabIndex, slot, (int) (b.getWidth() * density), (int) (slotBitmaps[slot][pageIndex].getHeight() * density));
                                                      pageContainers[tabIndex].setMinimumWidth(pageViewWidths[tabIndex]);
                                                      pageContainers[tabIndex].setMinimumHeight(pageViewHeights[tabIndex]);
                                                      pageContainers[tabIndex].removeAllViews();
                                                      pageContainers[tabIndex].addView(slotViews[tabIndex], pageViewWidths[tabIndex], pageViewHeights[tabIndex]);
                                                      slotViews[tabIndex].setBitmap(tabIndex, slot, slotBitmaps[slot][pageIndex]);
                                                  }
                                                  // bringToFront moves each view to the top of its own
                                                  // parent, so among siblings a later call ends up
                                                  // above an earlier one. Reordering these lines
                                                  // changes what covers what; cellValues is raised
                                                  // last.
                                                  slotContainers[tabIndex].bringToFront();
                                                  cardPanels[tabIndex].bringToFront();
                                                  iconLayouts[tabIndex].bringToFront();
                                                  bottomLayouts[tabIndex].bringToFront();
                                                  actionLayouts[tabIndex].bringToFront();
                                                  badgeLayouts[tabIndex].bringToFront();
                                                  overlayLayouts[tabIndex].bringToFront();
                                                  if (spinnerViews[tabIndex] != null) {
                                                      spinnerViews[tabIndex].bringToFront();
                                                  }
                                                  cellValues[tabIndex].setText(frameLabels[slot][pageIndex]);
                                                  slotTitles[tabIndex].bringToFront();
                                                  leftArrows[tabIndex].bringToFront();
                                                  rightArrows[tabIndex].bringToFront();
                                                  moveButtons[tabIndex].bringToFront();
                                                  stopButtons[tabIndex].bringToFront();
                                                  backButtons[tabIndex].bringToFront();
                                                  cellValues[tabIndex].bringToFront();
                                                  slotViews[tabIndex].invalidate();
                                                  pageContainers[tabIndex].invalidate();


                                                  if (locationViewLayout) {
                                                      RelativeLayout.LayoutParams arg1 = new RelativeLayout.LayoutParams((int) (32 * density), (int) (32 * density));
                                                      // For ALIGN_PARENT_* rules RelativeLayout only
                                                      // checks that the value is non-zero, so 50 acts as
                                                      // true. The same holds for i + 50 further down,
                                                      // which is never 0 for i >= 0.
                                                      arg1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 50);
                                                      arg1.addRule(RelativeLayout.ALIGN_PARENT_TOP, 50);

                                                      // A View can have only one parent, and addView
                                                      // throws if locationViewCloseButton is still attached
                                                      // elsewhere, so it is detached first. Adding it back
                                                      // to pageContainers[0] on every frame keeps it in
                                                      // place after removeAllViews above has emptied tab
                                                      // 0's container.
                                                      ViewGroup parent = (ViewGroup) locationViewCloseButton.getParent();
                                                      if (parent != null) {
                                                          parent.removeView(locationViewCloseButton);
                                                      }
                                                      pageContainers[0].addView(locationViewCloseButton, arg1);
                                                      locationViewCloseButton.setVisibility(View.VISIBLE);
                                                      locationViewCloseButton.bringToFront();

                                                  }
                                                  if (pageIndex - 1 >= 0) {
                                                      if (fetchTimes[slot][pageIndex - 1] != null && fetchTimes[slot][pageIndex] != null) {
                                                          long t_future = fetchTimes[slot][pageIndex - 1].getTime().getTime();
                                                          long t_now = fetchTimes[slot][pageIndex].getTime().getTime();
                                                          // This is the gap to the page drawn next, in whole
                                                          // minutes, and the divisions truncate, so 29 min 59
                                                          // s gives 29. The switch turns the gap into ticks to
                                                          // wait. For example, 60 minutes on slot 11 gives 60
                                                          // / 30 = 2, and 30 minutes on slot 3 gives 30 / 5 =
                                                          // 6. Slots not listed keep 0 and advance every tick,
                                                          // and so does slot 12 in chart modes other than 2
                                                          // and 3. A next page with an earlier time gives a
                                                          // negative gap, which also means no wait.
                                                          var sub3 = (int) ((t_future - t_now) / 1000 / 60);
                                                          frameDelay = 0;
                                                          //次の画像までの時間（分）に応じて待ち回数を決める
                                                          switch (slot) {
                                                              case 12:
                                                                  switch (regionIndices[cityIndex]) {
                                                                      case 2:
                                                                          frameDelay = sub3 / 5;
                                                                          break;
                                                                      case 3:
                                                                          frameDelay = sub3 / 15;
                                                                          break;
                                                                  }
                                                                  break;
                                                              case 11:
                                                              case 36:
                                                              case 41:
                                                              case 45:
                                                                  frameDelay = sub3 / 30;
                                                                  break;
                                                              case 3:
                                                              case 19:
                                                              case 46:
                                                              case 47:
                                                                  frameDelay = sub3 / 5;
                                                                  break;
                                                              case 4:
                                                              case 5:
                                                              case 20:
                                                              case 21:
                                                                  frameDelay = sub3 / 10;
                                                                  break;
                                                              case 6:
                                                              case 7:
                                                              case 8:
                                                              case 22:
                                                              case 23:
                                                              case 24:
                                                              case 25:
                                                              case 26:
                                                              case 27:
                                                              case 28:
                                                                  frameDelay = sub3 / 6;
                                                                  break;
                                                              case 44:
                                                                  // This is a double division truncated to int, so 10
                                                                  // minutes gives 4 and 12 minutes gives 4 (from 4.8).
                                                                  frameDelay = (int) (sub3 / 2.5);
                                                                  break;
                                                          }
                                                      } else {
                                                          // A missing time on either page ends the playback.
                                                          // pageIndex becomes -1 after the decrement below,
                                                          // and frameDelay is still under 2, so the next tick
                                                          // takes the end branch.
                                                          pageIndex = 0;
                                                      }
                                                      pageIndex--;
                                                  }
                                              } else {
                                                  frameDelay--;
                                              }
                                          }
                                      } else {
                                          //順方向の再生
                                          var tabIndex = currentSlot;
                                          var slot = activeIndex;
                                          if (locationViewLayout) {
                                              if (slot == slotIndexes[0]) {
                                                  tabIndex = 0;
                                              }
                                          }
                                          // Forward playback sets up on page 0 and draws page 0 in
                                          // the same tick, since 0 is below altPageCounts unless
                                          // the list is empty.
                                          if (pageIndex == 0) {
                                              frameDelay = 0;
                                              if (spinnerViews[tabIndex] != null) {
                                                  spinnerViews[tabIndex].clearAnimation();
                                                  spinnerViews[tabIndex].setVisibility(View.GONE);
                                                  spinnerFrames[tabIndex].removeView(spinnerViews[tabIndex]);
                                                  spinnerViews[tabIndex].setImageBitmap(null);
                                                  spinnerViews[tabIndex] = null;
                                                  System.gc();
                                              }
                                              slotTitles[tabIndex].setVisibility(View.INVISIBLE);
                                              stopButtons[tabIndex].setVisibility(View.INVISIBLE);
                                              if (spinnerViews[currentSlot] != null) {
                                                  spinnerViews[currentSlot].clearAnimation();
                                                  spinnerViews[currentSlot].setVisibility(View.GONE);
                                                  spinnerFrames[currentSlot].removeView(spinnerViews[currentSlot]);
                                                  spinnerViews[currentSlot].setImageBitmap(null);
                                                  spinnerViews[currentSlot] = null;
                                                  System.gc();
                                              }
                                              slotTitles[currentSlot].setVisibility(View.INVISIBLE);
                                              stopButtons[currentSlot].setVisibility(View.INVISIBLE);
                                              moveButtons[currentSlot].setVisibility(View.INVISIBLE);

                                              if (locationViewLayout) {
                                                  locationViewCloseButton.setVisibility(View.INVISIBLE);
                                              }
                                              panelAnimating[tabIndex] = true;
                                          }

                                          // Forward playback ends after the last page has been
                                          // drawn and held. With altPageCounts[slot] at 0, the
                                          // setup above and this end run in the same tick, since
                                          // the setup set frameDelay to 0.
                                          if (pageIndex >= altPageCounts[slot]) {
                                              if (frameDelay < 2) {
                                                  if (animationRequested) {
                                                      animationRequested = false;
                                                  }
                                                  panelAnimating[tabIndex] = false;
                                                  animating = false;
                                                  dataChanged = true;
                                                  activeIndex = -1;
                                                  animationKind = -1;
                                                  pendingFlags[tabIndex] = 2;
                                                  pendingFlags[currentSlot] = 2;
                                                  readyFlags[slot] = 0;
                                                  slotTitles[tabIndex].setVisibility(View.VISIBLE);
                                                  slotTitles[currentSlot].setVisibility(View.VISIBLE);
                                                  if (currentSlot != 0) {
                                                      moveButtons[currentSlot].setVisibility(View.VISIBLE);
                                                  }

                                                  if (locationViewLayout) {
                                                      locationViewCloseButton.setVisibility(View.VISIBLE);
                                                  }
                                                  isLoading = false;
                                                  lastMenuId = -1;
                                                  cancelRequested = false;
                                                  for (int i = 0; i < panelCount; i++) {
                                                      if (leftArrowHidden[i]) {
                                                          leftArrows[i].setVisibility(View.INVISIBLE);
                                                          stopButtons[i].setVisibility(View.INVISIBLE);
                                                      } else if (isLoading) {
                                                          if (lastMenuId == slot) {
                                                              leftArrows[i].setVisibility(View.INVISIBLE);
                                                              stopButtons[i].setVisibility(View.VISIBLE);
                                                          } else {
                                                              leftArrows[i].setVisibility(View.INVISIBLE);
                                                              stopButtons[i].setVisibility(View.INVISIBLE);
                                                          }
                                                      } else {
                                                          leftArrows[i].setVisibility(View.VISIBLE);
                                                          stopButtons[i].setVisibility(View.INVISIBLE);
                                                      }
                                                      if (rightArrowHidden[i]) {
                                                          rightArrows[i].setVisibility(View.INVISIBLE);
                                                          stopButtons[i].setVisibility(View.INVISIBLE);
                                                      } else if (isLoading) {
                                                          if (lastMenuId == slot) {
                                                              rightArrows[i].setVisibility(View.INVISIBLE);
                                                              stopButtons[i].setVisibility(View.VISIBLE);
                                                          } else {
                                                              rightArrows[i].setVisibility(View.INVISIBLE);
                                                              stopButtons[i].setVisibility(View.INVISIBLE);
                                                          }
                                                      } else {
                                                          rightArrows[i].setVisibility(View.VISIBLE);
                                                          stopButtons[i].setVisibility(View.INVISIBLE);
                                                      }
                                                  }
                                              } else {
                                                  frameDelay = frameDelay - 1;
                                              }
                                          } else {
                                              // Frame timing here is the same as in reverse
                                              // playback, but over the alt page arrays and
                                              // altPageCounts.
                                              if (frameDelay < 2) {
                                                  Bitmap b;

                                                  b = altPageBitmaps[slot][pageIndex];
                                                  if (b != null) {
                                                      setPageContentSize(tabIndex, slot, (int) (b.getWidth() * density), (int) (altPageBitmaps[slot][pageIndex].getHeight() * density));
                                                      pageContainers[tabIndex].setMinimumWidth(pageViewWidths[tabIndex]);
                                                      pageContainers[tabIndex].setMinimumHeight(pageViewHeights[tabIndex]);
                                                      pageContainers[tabIndex].removeAllViews();
                                                      pageContainers[tabIndex].addView(slotViews[tabIndex], pageViewWidths[tabIndex], pageViewHeights[tabIndex]);
                                                      slotViews[tabIndex].setBitmap(tabIndex, slot, altPageBitmaps[slot][pageIndex]);
                                                  }
                                                  slotContainers[tabIndex].bringToFront();
                                                  cardPanels[tabIndex].bringToFront();
                                                  iconLayouts[tabIndex].bringToFront();
                                                  bottomLayouts[tabIndex].bringToFront();
                                                  actionLayouts[tabIndex].bringToFront();
                                                  badgeLayouts[tabIndex].bringToFront();
                                                  overlayLayouts[tabIndex].bringToFront();
                                                  if (spinnerViews[tabIndex] != null) {
                                                      spinnerViews[tabIndex].bringToFront();
                                                  }
                                                  cellValues[tabIndex].setText(altPageTitles[slot][pageIndex]);
                                                  slotTitles[tabIndex].bringToFront();
                                                  leftArrows[tabIndex].bringToFront();
                                                  rightArrows[tabIndex].bringToFront();
                                                  moveButtons[tabIndex].bringToFront();
                                                  stopButtons[tabIndex].bringToFront();
                                                  backButtons[tabIndex].bringToFront();
                                                  cellValues[tabIndex].bringToFront();
                                                  slotViews[tabIndex].invalidate();
                                                  pageContainers[tabIndex].invalidate();
                                                  if (locationViewLayout) {
                                                      RelativeLayout.LayoutParams arg1 = new RelativeLayout.LayoutParams((int) (32 * density), (int) (32 * density));
                                                      arg1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 50);
                                                      arg1.addRule(RelativeLayout.ALIGN_PARENT_TOP, 50);
                                                      ViewGroup parent = (ViewGroup) locationViewCloseButton.getParent();
                                                      if (parent != null) {
                                                          parent.removeView(locationViewCloseButton);
                                                      }
                                                      pageContainers[0].addView(locationViewCloseButton, arg1);
                                                      locationViewCloseButton.setVisibility(View.VISIBLE);
                                                      locationViewCloseButton.bringToFront();
                                                  }
                                                  if (pageIndex < altPageCounts[slot] - 1) {
                                                      // This is the gap to the next alt page in whole
                                                      // minutes. For example, 15 minutes on slot 4 gives
                                                      // 15 / 10 = 1, so the next page comes on the next
                                                      // tick.
                                                      if (altPageTimes[slot][pageIndex + 1] != null && altPageTimes[slot][pageIndex] != null) {
                                                          long t_future = altPageTimes[slot][pageIndex + 1].getTime().getTime();
                                                          long t_now = altPageTimes[slot][pageIndex].getTime().getTime();
                                                          var sub3 = (int) ((t_future - t_now) / 1000 / 60);
                                                          frameDelay = 0;
                                                          //次の画像までの時間（分）に応じて待ち回数を決める
                                                          switch (slot) {
                                                              case 36:
                                                              case 41:
                                                                  frameDelay = sub3 / 30;
                                                                  break;
                                                              case 3:
                                                              case 19:
                                                                  frameDelay = sub3 / 5;
                                                                  break;
                                                              case 4:
                                                              case 5:
                                                              case 20:
                                                              case 21:
                                                                  frameDelay = sub3 / 10;
                                                                  break;
                                                          }
                                                      } else {
                                                          // A missing time on either page ends the playback.
                                                          // pageIndex becomes altPageCounts[slot] + 1 after
                                                          // the increment, and frameDelay is still under 2, so
                                                          // the next tick takes the end branch.
                                                          pageIndex = altPageCounts[slot];
                                                      }
                                                      lastFrameDelay = frameDelay;
                                                  } else {
                                                      // The last page has no next time to measure, so the
                                                      // wait from the previous gap is reused and the last
                                                      // frame holds as long as the one before it. With a
                                                      // single page nothing was computed in this playback,
                                                      // so whatever lastFrameDelay held from an earlier
                                                      // playback applies.
                                                      frameDelay = lastFrameDelay;
                                                  }
                                                  pageIndex++;
                                              } else {
                                                  frameDelay--;
                                              }
                                          }
                                      }
                                  }
                                  expiryCheckTicks = expiryCheckTicks + 1;
                                  // expiryCheckTicks counts UI ticks. The scan below runs on the 91st
                                  // tick, and then the count starts again from 0.
                                  if (expiryCheckTicks > 90) {
                                      expiryCheckTicks = 0;
                                      //期限切れのWebViewスロットをクリア
                                      for (int i = 0; i < totalPageCount; i++) {
                                          // A WebView slot (slotTypes 1) is cleared when either of
                                          // its two timestamps is older than httpTimeoutMillis,
                                          // which is 30 minutes. A timestamp of 0 counts as unset
                                          // and never expires, so a slot with both at 0 is kept.
                                          // The loop covers all totalPageCount slot ids, not tabs.
                                          if (slotTypes[i] == 1
                                                  && (cellStamps[i] != 0 || slotTimestamps[i] != 0)
                                                  && (slotTimestamps[i] != 0 && System.currentTimeMillis() - slotTimestamps[i] > httpTimeoutMillis
                                                  || cellStamps[i] != 0 && System.currentTimeMillis() - cellStamps[i] > httpTimeoutMillis)) {
                                              synchronized (this) {
                                                  releaseActiveSlot(i);
                                              }
                                          }
                                      }
                                  }
                                  try {
                                      // Redraws wait while a playback runs. The end of a playback
                                      // sets dataChanged, so pending tabs are drawn on the tick
                                      // the animation stops.
                                      if (dataChanged && !animating) {
                                          System.gc();
                                          dataChanged = false;
                                          //----------------------------------
                                          for (int i = 0; i < slotCount + 1; i++) {
                                              var slot = slotIndexes[i];
                                              if (slot < 0) {
                                                  continue;
                                              }
                                              if (pendingFlags[i] <= 0) {
                                                  continue;
                                              }


                                              // When readyFlags[slot] is 0, the icon views are
                                              // removed from this tab and from any other tab
                                              // showing the same slot. Tab 0 checks tabs 1 to
                                              // slotCount, and any other tab checks only tab 0.
                                              // Errors here are ignored so the tab is still drawn.
                                              if (readyFlags[slot] == 0) {
                                                  try {
                                                      if (i == 0) {
                                                          for (int j = 1; j < slotCount + 1; j++) {
                                                              if (slot == slotIndexes[j]) {
                                                                  if (spinnerViews[j] != null) {
                                                                      spinnerViews[j].clearAnimation();
                                                                      spinnerViews[j].setVisibility(View.GONE);
                                                                      spinnerFrames[j].removeView(spinnerViews[j]);
                                                                      spinnerViews[j].setImageBitmap(null);
                                                                      spinnerViews[j] = null;
                                                                      System.gc();
                                                                  }
                                                              }
                                                          }
                                                      } else {
                                                          if (slot == slotIndexes[0]) {
                                                              if (spinnerViews[0] != null) {
                                                                  spinnerViews[0].clearAnimation();
                                                                  spinnerViews[0].setVisibility(View.GONE);
                                                                  spinnerFrames[0].removeView(spinnerViews[0]);
                                                                  spinnerViews[0].setImageBitmap(null);
                                                                  spinnerViews[0] = null;
                                                                  System.gc();
                                                              }
                                                          }
                                                      }
                                                      if (spinnerViews[i] != null) {
                                                          spinnerViews[i].clearAnimation();
                                                          spinnerViews[i].setVisibility(View.GONE);
                                                          spinnerFrames[i].removeView(spinnerViews[i]);
                                                          spinnerViews[i].setImageBitmap(null);
                                                          spinnerViews[i] = null;
                                                          System.gc();
                                                      }
                                                  } catch (Exception e2) {
                                                  }
                                              }
                                              if (pendingFlags[i] == 1) {
                                                  loadSlotLabel(i);
                                              }

                                              if (leftArrowHidden[i]) {
                                                  leftArrows[i].setVisibility(View.INVISIBLE);
                                                  stopButtons[i].setVisibility(View.INVISIBLE);
                                              } else if (isLoading) {
                                                  if (lastMenuId == slot) {
                                                      leftArrows[i].setVisibility(View.INVISIBLE);
                                                      stopButtons[i].setVisibility(View.VISIBLE);
                                                  } else {
                                                      leftArrows[i].setVisibility(View.INVISIBLE);
                                                      stopButtons[i].setVisibility(View.INVISIBLE);
                                                  }
                                              } else {
                                                  leftArrows[i].setVisibility(View.VISIBLE);
                                                  stopButtons[i].setVisibility(View.INVISIBLE);
                                              }

                                              if (rightArrowHidden[i]) {
                                                  rightArrows[i].setVisibility(View.INVISIBLE);
                                                  stopButtons[i].setVisibility(View.INVISIBLE);
                                              } else if (isLoading) {
                                                  if (lastMenuId == slot) {
                                                      rightArrows[i].setVisibility(View.INVISIBLE);
                                                      stopButtons[i].setVisibility(View.VISIBLE);
                                                  } else {
                                                      rightArrows[i].setVisibility(View.INVISIBLE);
                                                      stopButtons[i].setVisibility(View.INVISIBLE);
                                                  }
                                              } else {
                                                  rightArrows[i].setVisibility(View.VISIBLE);
                                                  stopButtons[i].setVisibility(View.INVISIBLE);
                                              }
                                              // pendingFlags is cleared before drawing. An
                                              // exception anywhere below is caught by the outer
                                              // catch, which ends the whole pass. The remaining
                                              // tabs keep their pendingFlags, but dataChanged is
                                              // already false, so they wait for the next change.
                                              // The changed check is also skipped on that tick.
                                              pendingFlags[i] = 0;

                                              if (slotTypes[slot] == 1) {
                                                  if (locationViewLayout) {
                                                      if (i != 0) {
                                                          if (slot == slotIndexes[0]) {
                                                              // With locationViewLayout, tab 0 holds the WebView of the slot
                                                              // it shows. Another tab showing the same slot is
                                                              // left as it is, because one WebView cannot sit in
                                                              // two containers.
                                                              continue;
                                                          }
                                                      }
                                                  }
                                                  // Without a first fetch time the tab gets an error
                                                  // title, unless the slot is stale; then the title is
                                                  // left as it was.
                                                  if (fetchTimes[slot][0] == null) {
                                                      if (!stale[slot]) {
                                                          if (i != 0) {
                                                              slotTitles[i].setText(i + ":" + menuTitles[slot] + "\n" + "<Error:読み込み失敗>");
                                                          } else {
                                                              slotTitles[i].setText(menuTitles[slot] + "\n" + "<Error:読み込み失敗>");
                                                          }
                                                          slotTitles[i].setLines(4);
                                                          slotHeights[i] = 64;
                                                      }
                                                  } else {
                                                      if (i != 0) {
                                                          slotTitles[i].setText(i + ":" + menuTitles[slot]);
                                                      } else {
                                                          slotTitles[i].setText(menuTitles[slot]);
                                                      }
                                                      slotTitles[i].setLines(2);
                                                      slotHeights[i] = 32;
                                                  }
                                                  if (spinnerViews[i] != null) {
                                                      spinnerViews[i].clearAnimation();
                                                      spinnerViews[i].setVisibility(View.GONE);
                                                      spinnerFrames[i].removeView(spinnerViews[i]);
                                                      spinnerViews[i].setImageBitmap(null);
                                                      spinnerViews[i] = null;
                                                      System.gc();
                                                  }
                                                  if (webViews[slot] != null) {
                                                      cardContainers[i].removeView(slotContainers[i]);
                                                      slotContainers[i].removeView(cellInners[i]);
                                                      cellInners[i].removeView(slotTitles[i]);

                                                      // Each tab is 122 dp wide and slotHeights plus
                                                      // MARGIN_BOTTOM dp high. A 2-line title gives 32 + 7
                                                      // = 39 dp, and a 4-line error title gives 64 + 7 =
                                                      // 71 dp. At density 2.0 those are 244 × 78 px and
                                                      // 244 × 142 px.
                                                      RelativeLayout.LayoutParams arg1 = new RelativeLayout.LayoutParams((int) (122 * density), (int) ((slotHeights[i] + MARGIN_BOTTOM) * density));
                                                      arg1.addRule(RelativeLayout.ALIGN_PARENT_LEFT, i + 50);
                                                      arg1.addRule(RelativeLayout.ALIGN_PARENT_TOP, i + 50);
                                                      slotContainers[i].setLayoutParams(arg1);
                                                      cardContainers[i].addView(slotContainers[i]);

                                                      LinearLayout.LayoutParams arg2 = new LinearLayout.LayoutParams((int) (122 * density), (int) ((slotHeights[i] + MARGIN_BOTTOM) * density));
                                                      cellInners[i].setLayoutParams(arg2);
                                                      slotContainers[i].addView(cellInners[i]);

                                                      LinearLayout.LayoutParams arg3 = new LinearLayout.LayoutParams(
                                                              ViewGroup.LayoutParams.FILL_PARENT,
                                                              ViewGroup.LayoutParams.FILL_PARENT);
                                                      arg3.setMargins((int) (2 * density), (int) (MARGIN_BOTTOM * density), 0, 0);
                                                      slotTitles[i].setLayoutParams(arg3);
                                                      cellInners[i].addView(slotTitles[i]);
                                                      // webViewPanels[slot] is the tab whose container holds
                                                      // this slot's WebView, or -1. That container is
                                                      // emptied first so the WebView has no parent before
                                                      // it is added to tab i. This also happens when the
                                                      // holding tab is i itself.
                                                      if (webViewPanels[slot] >= 0) {
                                                          pageContainers[webViewPanels[slot]].removeAllViews();
                                                          webViewPanels[slot] = -1;
                                                      }
                                                      webViewPanels[slot] = i;

                                                      // panelWidths[i] and panelHeights[i] are the width and
                                                      // height the WebView gets in this tab.
                                                      var arg0 = panelWidths[i];
                                                      var arg01 = panelHeights[i];
                                                      pageContainers[i].addView(webViews[slot], arg0, arg01);
                                                      webViews[slot].setVisibility(View.VISIBLE);

                                                      refreshSlotViews();
                                                      // The back button shows only when the WebView has
                                                      // history to go back to.
                                                      if (webViews[slot].canGoBack()) {
                                                          backButtons[i].setVisibility(View.VISIBLE);
                                                      } else {
                                                          backButtons[i].setVisibility(View.INVISIBLE);
                                                      }

                                                      slotContainers[i].bringToFront();
                                                      actionLayouts[i].bringToFront();
                                                      overlayLayouts[i].bringToFront();
                                                      slotTitles[i].bringToFront();
                                                      moveButtons[i].bringToFront();
                                                      backButtons[i].bringToFront();

                                                      slotTitles[i].setVisibility(View.VISIBLE);
                                                      if (locationViewLayout) {
                                                          locationViewCloseButton.bringToFront();
                                                      }
                                                      if (!stale[slot]) {
                                                          webViews[slot].invalidate();
                                                          pageContainers[i].invalidate();
                                                      }
                                                  }
                                              } else if (entryCounts[slot] != 0 && slotBitmaps[slot][0] != null) {
                                                  // Slot 12 with menuEnabled set shows the
                                                  // no-information error even though a first bitmap
                                                  // exists, and the bitmap is still drawn.
                                                  if (slot == 12) {
                                                      if (menuEnabled[slot]) {
                                                          if (i != 0) {
                                                              slotTitles[i].setText(i + ":" + menuTitles[slot] + "\n<Error:この地域の\n情報がありません>");
                                                          } else {
                                                              slotTitles[i].setText(menuTitles[slot] + "\n<Error:この地域の\n情報がありません>");
                                                          }
                                                          slotTitles[i].setLines(4);
                                                          slotHeights[i] = 64;
                                                      } else {
                                                          if (i != 0) {
                                                              slotTitles[i].setText(i + ":" + menuTitles[slot]);
                                                          } else {
                                                              slotTitles[i].setText(menuTitles[slot]);
                                                          }
                                                          slotTitles[i].setLines(2);
                                                          slotHeights[i] = 32;
                                                      }
                                                  } else {
                                                      if (i != 0) {
                                                          slotTitles[i].setText(i + ":" + menuTitles[slot]);
                                                      } else {
                                                          slotTitles[i].setText(menuTitles[slot]);
                                                      }
                                                      slotTitles[i].setLines(2);
                                                      slotHeights[i] = 32;
                                                  }


                                                  Bitmap b;

                                                  b = slotBitmaps[slot][0];
                                                  if (b != null) {
                                                      setPageContentSize(i, slot, (int) (b.getWidth() * density), (int) (slotBitmaps[slot][0].getHeight() * density));
                                                  }
                                                  pageContainers[i].setMinimumWidth(pageViewWidths[i]);
                                                  pageContainers[i].setMinimumHeight(pageViewHeights[i]);
                                                  pageContainers[i].removeAllViews();
                                                  pageContainers[i].addView(slotViews[i], pageViewWidths[i], pageViewHeights[i]);
                                                  slotViews[i].setBitmap(i, slot, slotBitmaps[slot][0]);

                                                  cardContainers[i].removeView(slotContainers[i]);
                                                  slotContainers[i].removeView(cellInners[i]);
                                                  cellInners[i].removeView(slotTitles[i]);

                                                  RelativeLayout.LayoutParams arg1 = new RelativeLayout.LayoutParams((int) (122 * density), (int) ((slotHeights[i] + MARGIN_BOTTOM) * density));
                                                  arg1.addRule(RelativeLayout.ALIGN_PARENT_LEFT, i + 50);
                                                  arg1.addRule(RelativeLayout.ALIGN_PARENT_TOP, i + 50);
                                                  slotContainers[i].setLayoutParams(arg1);
                                                  cardContainers[i].addView(slotContainers[i]);

                                                  LinearLayout.LayoutParams arg2 = new LinearLayout.LayoutParams((int) (122 * density), (int) ((slotHeights[i] + MARGIN_BOTTOM) * density));
                                                  cellInners[i].setLayoutParams(arg2);
                                                  slotContainers[i].addView(cellInners[i]);

                                                  LinearLayout.LayoutParams arg3 = new LinearLayout.LayoutParams(
                                                          ViewGroup.LayoutParams.FILL_PARENT,
                                                          ViewGroup.LayoutParams.FILL_PARENT);
                                                  arg3.setMargins((int) (2 * density), (int) (MARGIN_BOTTOM * density), 0, 0);
                                                  slotTitles[i].setLayoutParams(arg3);
                                                  cellInners[i].addView(slotTitles[i]);

                                                  slotTitles[i].setVisibility(View.VISIBLE);

                                                  cellValues[i].setText(frameLabels[slot][0]);

                                                  slotContainers[i].bringToFront();
                                                  cardPanels[i].bringToFront();
                                                  iconLayouts[i].bringToFront();
                                                  bottomLayouts[i].bringToFront();
                                                  actionLayouts[i].bringToFront();
                                                  badgeLayouts[i].bringToFront();
                                                  overlayLayouts[i].bringToFront();
                                                  backButtons[i].setVisibility(View.INVISIBLE);
                                                  if (spinnerViews[i] != null) {
                                                      spinnerViews[i].bringToFront();
                                                  }
                                                  slotTitles[i].bringToFront();
                                                  leftArrows[i].bringToFront();
                                                  rightArrows[i].bringToFront();
                                                  moveButtons[i].bringToFront();
                                                  stopButtons[i].bringToFront();
                                                  backButtons[i].bringToFront();
                                                  cellValues[i].bringToFront();
                                                  if (locationViewLayout) {
                                                      RelativeLayout.LayoutParams arg0 = new RelativeLayout.LayoutParams((int) (32 * density), (int) (32 * density));
                                                      arg0.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 50);
                                                      arg0.addRule(RelativeLayout.ALIGN_PARENT_TOP, 50);

                                                      ViewGroup parent = (ViewGroup) locationViewCloseButton.getParent();
                                                      if (parent != null) {
                                                          parent.removeView(locationViewCloseButton);
                                                      }
                                                      pageContainers[0].addView(locationViewCloseButton, arg0);
                                                      locationViewCloseButton.setVisibility(View.VISIBLE);
                                                      locationViewCloseButton.bringToFront();
                                                  }
                                                  slotViews[i].invalidate();
                                                  pageContainers[i].invalidate();
                                                  // updateSlotPosition runs once each time hasData is
                                                  // set.
                                                  if (hasData[i]) {
                                                      hasData[i] = false;
                                                      updateSlotPosition(i);
                                                  }
                                              } else {
                                                  // With no WebView and no first bitmap, the tab shows
                                                  // an error title at 4 lines and 64 dp.
                                                  // pageContainers is left as it was.
                                                  if (slot == 12) {
                                                      if (menuEnabled[slot]) {
                                                          if (i != 0) {
                                                              slotTitles[i].setText(i + ":" + menuTitles[slot] + "\n<Error:この地域の\n情報がありません>");
                                                          } else {
                                                              slotTitles[i].setText(menuTitles[slot] + "\n<Error:この地域の\n情報がありません>");
                                                          }
                                                      } else {
                                                          if (i != 0) {
                                                              slotTitles[i].setText(i + ":" + menuTitles[slot] + "\n<Error:読み込み失敗>");
                                                          } else {
                                                              slotTitles[i].setText(menuTitles[slot] + "\n<Error:読み込み失敗>");
                                                          }
                                                      }
                                                  } else {
                                                      if (i != 0) {
                                                          slotTitles[i].setText(i + ":" + menuTitles[slot] + "\n<Error:読み込み失敗>");
                                                      } else {
                                                          slotTitles[i].setText(menuTitles[slot] + "\n<Error:読み込み失敗>");
                                                      }
                                                  }
                                                  slotTitles[i].setLines(4);
                                                  slotHeights[i] = 64;
                                                  slotTitles[i].setVisibility(View.VISIBLE);

                                                  cardContainers[i].removeView(slotContainers[i]);
                                                  slotContainers[i].removeView(cellInners[i]);
                                                  cellInners[i].removeView(slotTitles[i]);

                                                  RelativeLayout.LayoutParams arg1 = new RelativeLayout.LayoutParams((int) (122 * density), (int) ((slotHeights[i] + MARGIN_BOTTOM) * density));
                                                  arg1.addRule(RelativeLayout.ALIGN_PARENT_LEFT, i + 50);
                                                  arg1.addRule(RelativeLayout.ALIGN_PARENT_TOP, i + 50);
                                                  slotContainers[i].setLayoutParams(arg1);
                                                  cardContainers[i].addView(slotContainers[i]);

                                                  LinearLayout.LayoutParams arg2 = new LinearLayout.LayoutParams((int) (122 * density), (int) ((slotHeights[i] + MARGIN_BOTTOM) * density));
                                                  cellInners[i].setLayoutParams(arg2);
                                                  slotContainers[i].addView(cellInners[i]);

                                                  LinearLayout.LayoutParams arg3 = new LinearLayout.LayoutParams(
                                                          ViewGroup.LayoutParams.FILL_PARENT,
                                                          ViewGroup.LayoutParams.FILL_PARENT);
                                                  arg3.setMargins((int) (2 * density), (int) (MARGIN_BOTTOM * density), 0, 0);
                                                  slotTitles[i].setLayoutParams(arg3);
                                                  cellInners[i].addView(slotTitles[i]);
                                              }
                                              //タブ０と同じ内容のタブがあれば、タブ０から処理し直す
                                              if (locationViewLayout && i != 0) {
                                                  if (slotIndexes[i] == slotIndexes[0]) {
                                                      pendingFlags[0] = 2;
                                                      // Restarts the pass at tab 0, since the loop's i++
                                                      // turns -1 into 0, so tab 0, which shows the same
                                                      // slot as this tab, is drawn again. This tab's
                                                      // pendingFlags is already 0, so the new pass skips
                                                      // it and it cannot trigger another restart. Each tab
                                                      // can restart a pass at most once. WebView tabs that
                                                      // duplicate tab 0 leave through the continue above
                                                      // and never get here.
                                                      i = -1;
                                                  }
                                              }
                                          }
                                          // A cache-only pass is followed by one full refresh
                                          // after the redraw.
                                          if (cacheOnly) {
                                              cacheOnly = false;
                                              reloadAllSlots();
                                          }
                                          //----------------------------------
                                      }
                                      if (changed) {
                                          updateDisplayState();
                                          changed = false;
                                      }
                                  } catch (Exception e1) {
                                  }
                              }
                          }
            );
        }
    }
    public static int slotCount3 = 56;
    public int swipedPosition;
    public boolean locationCancelled;
    public boolean gpsFixed;
    public boolean mapLoaded;
    public Bitmap baseBitmap;
    public boolean fixedBGOn;
    public boolean fixedBG;
    public int pageOffset;
    public String adSlotId;
    public boolean swipeActive;
    public long locationTimeOffset;

    public class GpsLocationListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            AroundUsefulWeatherActivity activity = AroundUsefulWeatherActivity.this;
            // Cancellation is checked on each callback. The next fix after cancelling stops both
            // listeners and reports completion without taking a position.
            if (activity.locationCancelled) {
                activity.locating = false;
                activity.stopNetworkUpdates();
                AroundUsefulWeatherActivity.this.stopGpsUpdates();
                AroundUsefulWeatherActivity.onLocatingFinished(AroundUsefulWeatherActivity.this);
                return;
            }
            // Ignore imprecise or implausible fixes
            if (location.getAccuracy() > 800.0F) {
                return;
            }
            if (location.getSpeed() > 200.0F) {
                return;
            }
            AroundUsefulWeatherActivity activity1 = AroundUsefulWeatherActivity.this;
            if (activity1.lastLocation == null) {
                activity1.lastLocation = location;
                activity1.locationTimeOffset = new Date().getTime() - location.getTime();
                // The first fix seeds lastLocation, so its own time gap is 0 and it is scored as a
                // timely fix.
                AroundUsefulWeatherActivity.this.accuracyScore = -1;
            }
            // Only a fix better than 50 m that arrives within 2.5 s of the previous one raises the
            // score. A fix worse than 150 m after a longer gap lowers it by one. Every other fix
            // resets it to 0.
            if (location.getTime() - AroundUsefulWeatherActivity.this.lastLocation.getTime() <= 2500L) {
                if (location.getAccuracy() < 50.0F) {
                    AroundUsefulWeatherActivity.this.accuracyScore++;
                } else {
                    if (location.getAccuracy() > 150.0F) {
                        AroundUsefulWeatherActivity.this.accuracyScore--;
                    }
                    AroundUsefulWeatherActivity.this.accuracyScore = 0;
                }
            } else if (location.getAccuracy() > 150.0F) {
                AroundUsefulWeatherActivity.this.accuracyScore--;
            } else {
                AroundUsefulWeatherActivity.this.accuracyScore = 0;
            }
            AroundUsefulWeatherActivity activity2 = AroundUsefulWeatherActivity.this;
            // Out-of-range scores snap back to plus or minus 10 rather than to the bound, so 101
            // becomes 10 and -101 becomes -10.
            if (activity2.accuracyScore > 100) {
                activity2.accuracyScore = 10;
            }
            if (activity2.accuracyScore < -100) {
                activity2.accuracyScore = -10;
            }
            activity2.lastLocation = location;
            if (!activity2.gpsFixed) {
                // Accept the position after several consecutive accurate fixes
                if (activity2.accuracyScore > 3) {
                    // locationTimeOffset is wall-clock time minus the fix's own timestamp. It is
                    // taken again here so that it matches the accepted fix.
                    activity2.locationTimeOffset = new Date().getTime() - location.getTime();
                    AroundUsefulWeatherActivity activity3 = AroundUsefulWeatherActivity.this;
                    activity3.gpsFixed = true;
                    activity3.locationFixed = true;
                    activity3.accuracyScore = 0;
                    activity3.selectedLatitude = location.getLatitude();
                    AroundUsefulWeatherActivity.this.selectedLongitude = location.getLongitude();
                    // Posted so onLocationFixed runs on the UI thread whatever thread delivers the
                    // fix.
                    AroundUsefulWeatherActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AroundUsefulWeatherActivity.this.onLocationFixed();
                        }
                    });
                    AroundUsefulWeatherActivity activity4 = AroundUsefulWeatherActivity.this;
                    activity4.locating = false;
                    activity4.stopNetworkUpdates();
                    AroundUsefulWeatherActivity.this.stopGpsUpdates();
                    AroundUsefulWeatherActivity.onLocatingFinished(AroundUsefulWeatherActivity.this);
                }
            } else if (activity2.accuracyScore < -5) {
                activity2.accuracyScore = 0;
            }
        }

        @Override
        public void onProviderDisabled(String provider) {}

        @Override
        public void onProviderEnabled(String provider) {}

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {}
    }

    public class NetworkLocationListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            AroundUsefulWeatherActivity activity = AroundUsefulWeatherActivity.this;
            if (activity.locationCancelled) {
                activity.locating = false;
                activity.stopNetworkUpdates();
                AroundUsefulWeatherActivity.this.stopGpsUpdates();
                AroundUsefulWeatherActivity.onLocatingFinished(AroundUsefulWeatherActivity.this);
                return;
            }
            // A coarse fix is only used until a GPS fix arrives
            if (!activity.gpsFixed) {
                // A second coarse fix before GPS acceptance only removes this listener and keeps
                // the first position. After GPS acceptance, coarse fixes are ignored.
                if (activity.locationFixed) {
                    activity.stopNetworkUpdates();
                    return;
                }
                // gpsFixed stays false, so a later GPS acceptance still overwrites this coarse
                // position.
                activity.locationFixed = true;
                activity.selectedLatitude = location.getLatitude();
                AroundUsefulWeatherActivity.this.selectedLongitude = location.getLongitude();
                AroundUsefulWeatherActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AroundUsefulWeatherActivity.this.onLocationFixed();
                    }
                });
                AroundUsefulWeatherActivity.this.stopNetworkUpdates();
            }
        }

        @Override
        public void onProviderDisabled(String provider) {}

        @Override
        public void onProviderEnabled(String provider) {}

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {}
    }

    public class ItemListAdapter extends BaseAdapter {
        public LayoutInflater inflater = null;
        public ArrayList items = null;

        public ItemListAdapter(Context context, ArrayList items) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup group) {
            ViewHolder holder;
            if (view == null) {
                view = inflater.inflate(2131558454, null);
                holder = new ViewHolder();
                (holder.textView = (TextView) view.findViewById(2131362188)).setText(((ListItem) items.get(position)).getText() + " ");
                TextView widthView = holder.textView;
                AroundUsefulWeatherActivity activity = AroundUsefulWeatherActivity.this;
                // listWidth is in dp and is converted to pixels with density. The row height is
                // fixed at 30 dp.
                widthView.setWidth((int) (activity.listWidth * activity.density));
                TextView paddedView = holder.textView;
                int padding = AroundUsefulWeatherActivity.this.listTextPadding;
                paddedView.setPadding(padding, padding, 0, 0);
                holder.textView.setHeight((int) (AroundUsefulWeatherActivity.this.density * 30.0F));
                holder.textView.setMinimumHeight((int) (AroundUsefulWeatherActivity.this.density * 30.0F));
                (holder.button = (Button) view.findViewById(2131362187)).setTag(Integer.valueOf(position));
                holder.button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int index = (Integer) view.getTag();
                        AroundUsefulWeatherActivity.this.clearItemAt(index);
                    }
                });
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // Everything below is reapplied on each call because a recycled row may have shown
            // another item. items must hold only ListItem objects.
            holder.textView.setText(((ListItem) items.get(position)).getText());
            holder.textView.setLines(((ListItem) items.get(position)).getLineCount());
            holder.textView.setMaxLines(((ListItem) items.get(position)).getLineCount());
            holder.textView.setMinLines(((ListItem) items.get(position)).getLineCount());
            holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ((ListItem) items.get(position)).getTextSize());
            // The click handler reads the row from this tag, so it must be reset whenever a row is
            // recycled.
            holder.button.setTag(Integer.valueOf(position));
            AroundUsefulWeatherActivity activity = AroundUsefulWeatherActivity.this;
            // The row button is only shown on the swiped row, and in display mode 0 only within certain ranges
            if (activity.displayMode == 0) {
                if (activity.swipeActive) {
                    int swiped = activity.swipedPosition;
                    if (swiped == position) {
                        // Drawing the swiped row lowers swipedPosition by one, so the ranges below
                        // test position - 1, and a later redraw of the same row no longer matches.
                        // With totalPageCount 67 and slotCount3 56, the button shows on rows 6-8,
                        // 72-81 and 138 onward.
                        activity.swipedPosition = swiped - 1;
                        holder.button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0F);
                        int shown = AroundUsefulWeatherActivity.this.swipedPosition;
                        if (5 <= shown && shown < 8) {
                            // INVISIBLE keeps the button's space in the row.
                            holder.button.setVisibility(View.VISIBLE);
                        } else {
                            int sectionStart = AroundUsefulWeatherActivity.totalPageCount;
                            if (sectionStart + 4 <= shown && shown < sectionStart + 14) {
                                holder.button.setVisibility(View.VISIBLE);
                            } else {
                                sectionStart += 14;
                                if (sectionStart + AroundUsefulWeatherActivity.slotCount3 <= shown) {
                                    holder.button.setVisibility(View.VISIBLE);
                                } else {
                                    holder.button.setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                    } else {
                        holder.button.setVisibility(View.INVISIBLE);
                    }
                } else {
                    holder.button.setVisibility(View.INVISIBLE);
                }
            } else if (activity.swipeActive && activity.swipedPosition == position) {
                holder.button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0F);
                // Outside display mode 0 the button shows on the swiped row unless it is row 0.
                if (1 <= AroundUsefulWeatherActivity.this.swipedPosition) {
                    holder.button.setVisibility(View.VISIBLE);
                } else {
                    holder.button.setVisibility(View.INVISIBLE);
                }
            } else {
                holder.button.setVisibility(View.INVISIBLE);
            }
            // If querying the list throws, colors fall back to the selection-only rule.
            try {
                if (position == AroundUsefulWeatherActivity.this.listView.getSelectedItemPosition()
                        && AroundUsefulWeatherActivity.this.listView.hasFocus()) {
                    view.setBackgroundColor(Color.GREEN);
                } else if (AroundUsefulWeatherActivity.this.selectedIndex == position) {
                    view.setBackgroundColor(Color.argb(255, 186, 211, 255));
                } else {
                    view.setBackgroundColor(Color.argb(255, 255, 255, 255));
                }
            } catch (Exception e) {
                if (AroundUsefulWeatherActivity.this.selectedIndex == position) {
                    view.setBackgroundColor(Color.argb(255, 186, 211, 255));
                } else {
                    view.setBackgroundColor(Color.argb(255, 255, 255, 255));
                }
            }
            // Color and typeface are reset on every call so recycled rows don't keep earlier
            // styling.
            holder.textView.setTextColor(Color.argb(255, 0, 0, 0));
            holder.textView.setTypeface(null, Typeface.NORMAL);
            return view;
        }

        public class ViewHolder {
            public TextView textView;
            public Button button;
        }
    }

    public class ForecastListView extends ListView {
        public long lastDownTime = 0L;
        public GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
            public final int positionAt(MotionEvent event) {
                return ForecastListView.this.pointToPosition((int) event.getX(), (int) event.getY());
            }

            @Override
            public boolean onDown(MotionEvent event) {
                ForecastListView forecastListView = ForecastListView.this;
                // While a row button is showing, any touch-down hides it and consumes the gesture.
                if (AroundUsefulWeatherActivity.this.swipeActive) {
                    ForecastListView.setLastDownTime(forecastListView, System.currentTimeMillis());
                    AroundUsefulWeatherActivity activity = AroundUsefulWeatherActivity.this;
                    activity.swipeActive = false;
                    activity.listView.invalidateViews();
                    return true;
                }
                return super.onDown(event);
            }

            @Override
            public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
                try {
                    // A fling with more than 20 dp of vertical travel is treated as a scroll, not
                    // a swipe.
                    if (Math.abs(start.getY() - end.getY()) > AroundUsefulWeatherActivity.this.density * 20.0F) {
                        return false;
                    }
                    // Swipe left hides the row button, swipe right shows it on the touched row
                    if (start.getX() - end.getX() > AroundUsefulWeatherActivity.this.density * 40.0F
                            && Math.abs(velocityX) > 100.0F) {
                        AroundUsefulWeatherActivity activity = AroundUsefulWeatherActivity.this;
                        activity.swipeActive = false;
                        activity.listView.invalidateViews();
                        return true;
                    }
                    if (end.getX() - start.getX() > AroundUsefulWeatherActivity.this.density * 40.0F
                            && Math.abs(velocityX) > 100.0F) {
                        AroundUsefulWeatherActivity activity = AroundUsefulWeatherActivity.this;
                        activity.swipeActive = true;
                        // pointToPosition returns -1 for a point outside any row, which matches no
                        // position, so no button shows.
                        activity.swipedPosition = positionAt(start);
                        AroundUsefulWeatherActivity.this.listView.invalidateViews();
                        return true;
                    }
                } catch (Exception e) {}
                return false;
            }
        };
        public GestureDetector gestureDetector;

        public ForecastListView(Context context) {
            super(context);
            gestureDetector = new GestureDetector(context, gestureListener);
        }

        public static void setLastDownTime(ForecastListView forecastListView, long time) {
            forecastListView.lastDownTime = time;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // When the detector consumes an event, ListView handling is skipped and false is
            // returned. For a down event this means the rest of that gesture is not delivered to
            // this view.
            if (gestureDetector.onTouchEvent(event)) {
                return false;
            }
            return super.onTouchEvent(event);
        }
    }

    public class ListItem {
        public String label = null;
        public String text = null;
        public String note = null;
        public int textSize = 12;
        public int lineCount = 1;
        public int position = -1;
        // Text sizes indexed by text width, for single and double width
        public int[] singleWidthSizes = {20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 16, 16, 16, 16, 13, 13,
                13, 13, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12};
        public int[] doubleWidthSizes = {20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20,
                20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 16, 16, 16, 16, 16, 16, 16, 16, 13, 13, 13, 13, 13, 13, 13, 13,
                12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12,
                12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12};

        public int getTextSize() {
            return textSize;
        }

        public int getLineCount() {
            return lineCount;
        }

        public String getText() {
            return text;
        }

        public void setLabel(String label) {
            if ("".equals(label)) {
                this.label = " ";
            } else {
                this.label = label;
            }
        }

        public void setText(String text) {
            int width = AroundUsefulWeatherActivity.this.shiftJisLength(text);
            int scale = AroundUsefulWeatherActivity.this.cityCount;
            int cut = 25;
            // Wrap long text onto a second line
            if (width > scale * 25) {
                lineCount = 2;
                int split;
                for (split = 10; split < text.length() - 1 && AroundUsefulWeatherActivity.this.shiftJisLength(text.substring(0, split))
                        <= AroundUsefulWeatherActivity.this.cityCount * 24 - 1; split++) {}
                text = text.substring(0, split) + "\n" + text.substring(split, text.length());
            } else {
                lineCount = 1;
            }
            // Pick the text size by width and shorten text that is still too long
            if (AroundUsefulWeatherActivity.this.cityCount == 1) {
                int[] sizes = singleWidthSizes;
                if (width >= sizes.length) {
                    int last = sizes.length - 1;
                    // Widths 47-53 only clamp the size. Above 53 the text is cut, starting at 25
                    // characters, to the longest prefix no wider than 52, then ".." is appended.
                    // For example, width 50 gives size 12 with no cut.
                    if (width > 53) {
                        for (; cut < text.length() - 1 && AroundUsefulWeatherActivity.this.shiftJisLength(text.substring(0, cut)) <= 52; cut++) {}
                        text = text.substring(0, cut) + "..";
                    }
                    width = last;
                }
                textSize = singleWidthSizes[width];
            } else {
                int[] sizes = doubleWidthSizes;
                if (width >= sizes.length) {
                    int last = sizes.length - 1;
                    // In double width the text is cut above 106, starting at 50 characters, to the
                    // longest prefix no wider than 104, then ".." is appended.
                    if (width > 106) {
                        int end;
                        for (end = 50; end < text.length() - 1
                                && AroundUsefulWeatherActivity.this.shiftJisLength(text.substring(0, end)) <= 104; end++) {}
                        text = text.substring(0, end) + "..";
                    }
                    width = last;
                }
                textSize = doubleWidthSizes[width];
            }
            // An empty string is stored as a single space, never as "", in the same way as
            // setLabel.
            if ("".equals(text)) {
                this.text = " ";
            } else {
                this.text = text;
            }
        }
    }

    /**
     * A per-page zoomable and pannable bitmap view. It relies on the activity's per-page arrays
     * for zoom, scroll offsets, scroll bounds and margins.
     */
    public class MapView extends View {
        public Paint bitmapPaint = new Paint();
        public Paint placeholderPaint = new Paint();
        public Matrix matrix;
        public WeakReference<Bitmap> bitmapRef = null;
        public WeakReference<Bitmap> placeholderRef = null;
        public float lastTouchX = 0;
        public float lastTouchY = 0;
        public int deltaX = 0;
        public int deltaY = 0;
        public int displayMode = -1;
        public boolean isAnimating = false;
        public float scale = 1.0f;
        public float pendingScale = 1.0f;
        public int pageIndex = 0;
        public long lastScaleTime = 0;
        public final ScaleGestureDetector.SimpleOnScaleGestureListener scaleListener = new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                applyZoom(MapView.this.pageIndex);
                lastScaleTime = System.currentTimeMillis();
                super.onScaleEnd(detector);
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                return super.onScaleBegin(detector);
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // SimpleOnScaleGestureListener.onScale returns false, so the detector keeps
                // accumulating and this factor is relative to the start of the pinch rather than
                // the previous event. That is why applyZoom multiplies it into scale only once, at
                // the end of the gesture.
                pendingScale = detector.getScaleFactor();
                // Clamp so that scale * pendingScale stays within [0.1, 30]. For example, with
                // scale 2 and a factor of 0.01, pendingScale becomes 0.05 and the product is 0.1.
                if (MapView.this.scale * pendingScale < 0.1) {
                    pendingScale = (float) (0.1 / MapView.this.scale);
                }
                if (MapView.this.scale * pendingScale > 30.0f) {
                    pendingScale = 30.0f / MapView.this.scale;
                }
                // In mode 34 the bitmap is drawn at half density. This must match setBitmap and
                // updateLayout, or the image jumps when the pinch ends.
                if (MapView.this.displayMode == 34) {
                    MapView.this.setScaleMatrix(
                            MapView.this.scale * pendingScale * getOuterActivity().density / 2.0f,
                            MapView.this.scale * pendingScale * density / 2.0f);
                } else {
                    MapView.this.setScaleMatrix(
                            MapView.this.scale * pendingScale * getOuterActivity().density,
                            MapView.this.scale * pendingScale * density);
                }
                return super.onScale(detector);
            }
        };
        public ScaleGestureDetector scaleDetector;
        public MapView(Context context) {
            super(context);
            matrix = new Matrix();
            bitmapPaint.setFilterBitmap(true);
            this.placeholderPaint.setFilterBitmap(true);
            this.scaleDetector = new ScaleGestureDetector(context, scaleListener);
        }

        /**
         * Returns false without handling when panelAnimating is set for the page, during a pinch, or
         * within 500 ms of one ending.
         */
        public boolean handleTouch(int pageIndex, MotionEvent event) {
            if (AroundUsefulWeatherActivity.this.panelAnimating[pageIndex]) {
                return false;
            }
            // Ignore touches for 500 ms after a pinch ends, so fingers lifting one by one are not
            // read as a drag.
            if (System.currentTimeMillis() - lastScaleTime < 500) {
                return false;
            }
            this.pageIndex = pageIndex;
            this.scaleDetector.onTouchEvent(event);
            // No panning while a pinch is in progress. The detector still sees every event first.
            if (this.scaleDetector.isInProgress()) {
                return false;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastTouchX = event.getX();
                    lastTouchY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float currentX = event.getX();
                    float currentY = event.getY();
                    // deltaX and deltaY are reversed finger motion: dragging right gives a
                    // negative deltaX, which scrolls toward the lower bound.
                    deltaX = (int) (lastTouchX - currentX);
                    deltaY = (int) (lastTouchY - currentY);
                    if (currentX > lastTouchX) {
                        if (scrollOffsetsX[pageIndex] == minScrollX[pageIndex]) {
                            deltaX = 0;
                        }
                        if (scrollOffsetsX[pageIndex] > minScrollX[pageIndex]) {
                            scrollOffsetsX[pageIndex] = scrollOffsetsX[pageIndex] + deltaX;
                        }
                        // On overshoot, shrink deltaX to the distance left to the bound. For
                        // example, scrollOffsetsX 10 with bound 0 and deltaX -25 gives scrollOffsetsX -15, so
                        // deltaX becomes 0 - (-15 + 25) = -10 and scrollOffsetsX ends at 0.
                        if (scrollOffsetsX[pageIndex] < minScrollX[pageIndex]) {
                            deltaX = minScrollX[pageIndex] - (scrollOffsetsX[pageIndex] - deltaX);
                            scrollOffsetsX[pageIndex] = minScrollX[pageIndex];
                        }
                    }
                if (currentX < lastTouchX) {
                    if (scrollOffsetsX[pageIndex] == maxScrollX[pageIndex]) {
                        deltaX = 0;
                    }
                    if (scrollOffsetsX[pageIndex] < maxScrollX[pageIndex]) {
                        scrollOffsetsX[pageIndex] = scrollOffsetsX[pageIndex] + deltaX;
                    }
                    if (scrollOffsetsX[pageIndex] > maxScrollX[pageIndex]) {
                        deltaX = maxScrollX[pageIndex] - (scrollOffsetsX[pageIndex] - deltaX);
                        scrollOffsetsX[pageIndex] = maxScrollX[pageIndex];
                    }
                }
                    if (currentY > lastTouchY) {
                        if (scrollOffsetsY[pageIndex] == minScrollY[pageIndex]) {
                            deltaY = 0;
                        }
                        if (scrollOffsetsY[pageIndex] > minScrollY[pageIndex]) {
                            scrollOffsetsY[pageIndex] = scrollOffsetsY[pageIndex] + deltaY;
                        }
                        if (scrollOffsetsY[pageIndex] < minScrollY[pageIndex]) {
                            deltaY = minScrollY[pageIndex] - (scrollOffsetsY[pageIndex] - deltaY);
                            scrollOffsetsY[pageIndex] = minScrollY[pageIndex];
                        }
                    }
                    if (currentY < lastTouchY) {
                        if (scrollOffsetsY[pageIndex] == maxScrollY[pageIndex]) {
                            deltaY = 0;
                        }
                        if (scrollOffsetsY[pageIndex] < maxScrollY[pageIndex]) {
                            scrollOffsetsY[pageIndex] = scrollOffsetsY[pageIndex] + deltaY;
                        }
                        if (scrollOffsetsY[pageIndex] > maxScrollY[pageIndex]) {
                            deltaY = maxScrollY[pageIndex] - (scrollOffsetsY[pageIndex] - deltaY);
                            scrollOffsetsY[pageIndex] = maxScrollY[pageIndex];
                        }
                    }
                    // scrollOffsetsX and scrollOffsetsY are updated by the same deltas, so they keep mirroring
                    // this view's scroll offsets.
                    slotViews[pageIndex].scrollBy(deltaX, deltaY);
                    lastTouchX = currentX;
                    lastTouchY = currentY;
                    break;
                default:
                    break;
            }
            return true;
        }

        public final void applyZoom(int page) {
            // Commits the accumulated pinch factor into this page's cellScales entry. pendingScale
            // is reset afterwards so the next gesture starts from 1.
            scale = scale * pendingScale;
            cellScales[page] = scale;
            updateLayout();
            pendingScale = 1.0f;
        }

        public void reset() {
            this.displayMode = -1;
            this.bitmapRef = null;
            this.placeholderRef = null;
            // Drops both bitmaps. displayMode -1 means the mode-34 overlay path is not used.
            System.gc();
        }

        public void setBitmap(int pageIndex, int displayMode, Bitmap bitmap) {
            this.pageIndex = pageIndex;
            // Only weak references are held, so the caller must keep a strong reference for the
            // bitmap to stay drawable.
            this.bitmapRef = new WeakReference<Bitmap>(bitmap);
            this.displayMode = displayMode;
            if (displayMode == 34) {
                if (overlayBitmap != null) {
                    this.placeholderRef = new WeakReference<Bitmap>(overlayBitmap);
                }
                // Mode 34 draws the bitmap at alpha 179 of 255 (about 70%) over overlayBitmap, at
                // half the density scale.
                this.bitmapPaint.setAlpha(179);
                this.setScaleMatrix(cellScales[pageIndex] * density / 2.0f, cellScales[pageIndex] * density / 2.0f);
            } else {
                this.bitmapPaint.setAlpha(255);
                this.setScaleMatrix(cellScales[pageIndex] * density, cellScales[pageIndex] * density);
            }
            // Restore this page's stored scroll offsets before recomputing bounds and margins.
            slotViews[pageIndex].scrollTo(scrollOffsetsX[pageIndex], scrollOffsetsY[pageIndex]);
            updateLayout();
        }

        public void resetZoom(int pageIndex) {
            // Resets both the live and stored zoom for the page, then recomputes bounds and
            // margins.
            this.scale = 1.0f;
            this.pendingScale = 1.0f;
            cellScales[pageIndex] = 1.0f;
            updateLayout();
        }

        public void setScaleMatrix(float scaleX, float scaleY) {
            // Replaces the matrix with a pure scale, with no translation, and requests a redraw.
            this.matrix = new Matrix();
            this.matrix.postScale(scaleX, scaleY);
            this.invalidate();
        }

        public void updateLayout() {
            // Posted to the UI thread, since it changes layout params and scroll position. If
            // already on the UI thread, it runs at once.
            AroundUsefulWeatherActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    int page = MapView.this.pageIndex;
                    AroundUsefulWeatherActivity outer = MapView.this.getOuterActivity();
                    // Recompute the scroll bounds and centering margins for the current scale
                    outer.minScrollX[page] = 0;
                    // The upper horizontal scroll bound is scaled contentWidths minus pageViewWidths,
                    // floored at 0. For example, 800 * 1.5 - 1000 = 200.
                    outer.maxScrollX[page] = (int) (outer.contentWidths[page] * cellScales[page]) - outer.pageViewWidths[page];
                    boolean scrollClamped = false;
                    if (cellScales[page] * outer.contentWidths[page] - outer.pageViewWidths[page] < 0.0f) {
                        outer.maxScrollX[page] = 0;
                    }
                    outer.minScrollY[page] = 0;
                    outer.maxScrollY[page] = (int) (cellScales[page] * outer.contentHeights[page]) - outer.pageViewHeights[page];
                    if (cellScales[page] * outer.contentHeights[page] - outer.pageViewHeights[page] < 0.0f) {
                        outer.maxScrollY[page] = 0;
                    }
                    // When the scaled content is narrower than pageViewWidths, split the remaining
                    // space evenly as a margin. For example, (1000 - 800 * 1.0) / 2 = 100. The
                    // margin is 0 once the content is wider.
                    outer.horizontalMargins[page] = (int) ((outer.pageViewWidths[page] - cellScales[page] * outer.contentWidths[page]) / 2.0f);
                    if (outer.horizontalMargins[page] < 0) {
                        outer.horizontalMargins[page] = 0;
                    }
                    outer.verticalMargins[page] = (int) ((outer.pageViewHeights[page] - cellScales[page] * outer.contentHeights[page]) / 2.0f);
                    if (outer.verticalMargins[page] < 0) {
                        outer.verticalMargins[page] = 0;
                    }
                    // After zooming out, the old offset can exceed the new bound. Clamp it, and
                    // rescroll only in that case.
                    if (outer.maxScrollX[page] < outer.scrollOffsetsX[page]) {
                        outer.scrollOffsetsX[page] = outer.maxScrollX[page];
                        if (outer.scrollOffsetsX[page] < 0) {
                            outer.scrollOffsetsX[page] = 0;
                        }
                        scrollClamped = true;
                    }
                    if (outer.maxScrollY[page] < outer.scrollOffsetsY[page]) {
                        outer.scrollOffsetsY[page] = outer.maxScrollY[page];
                        if (outer.scrollOffsetsY[page] < 0) {
                            outer.scrollOffsetsY[page] = 0;
                        }
                        scrollClamped = true;
                    }
                    // Update bitmap matrix scale so bitmap visually grows/shrinks with margins
                    if (MapView.this.displayMode == 34) {
                        float scale2 = cellScales[page] * outer.density / 2.0f;
                        MapView.this.setScaleMatrix(scale2, scale2);
                    } else {
                        float scale2 = cellScales[page] * outer.density;
                        MapView.this.setScaleMatrix(scale2, scale2);
                    }
                    if(scrollClamped == true) {
                        slotViews[page].scrollTo(scrollOffsetsX[page], scrollOffsetsY[page]);
                    }
                    ViewGroup.MarginLayoutParams params = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    AroundUsefulWeatherActivity outer2 = MapView.this.getOuterActivity();
                    int horizontalMargin = outer2.horizontalMargins[MapView.this.pageIndex];
                    int verticalMargin = outer2.verticalMargins[MapView.this.pageIndex];
                    params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                    // Any exception from setLayoutParams is swallowed, leaving the previous
                    // margins in place.
                    try {
                        AroundUsefulWeatherActivity outer3 = MapView.this.getOuterActivity();
                        outer3.slotViews[MapView.this.pageIndex].setLayoutParams(params);
                    } catch (Exception e) {
                    }
                }
        });
        }

        /**
         * Moves the view and keeps scrollOffsetsX and scrollOffsetsY in step with its scroll offsets.
         */
        public void scrollPageTo(int page, int left, int top) {
            AroundUsefulWeatherActivity outer = MapView.this.getOuterActivity();
            outer.slotViews[page].scrollTo(left, top);
            scrollOffsetsX[page] = left;
            scrollOffsetsY[page] = top;
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            try {
                // The placeholder is drawn first so the 179-alpha bitmap shows it through. A
                // cleared weak reference makes get() return null; the exception is caught below,
                // so nothing more is drawn in that frame.
                if (this.displayMode == 34 && this.placeholderRef != null && !placeholderRef.get().isRecycled()) {
                    canvas.drawBitmap(placeholderRef.get(), matrix, placeholderPaint);
                }
                if (this.bitmapRef != null && !bitmapRef.get().isRecycled()) {
                    canvas.drawBitmap(bitmapRef.get(), matrix, bitmapPaint);
                }
            } catch (Exception e) {
            }
        }

        // Called from within anonymous inner classes to reach the outer activity's fields
        final AroundUsefulWeatherActivity getOuterActivity() {
            return AroundUsefulWeatherActivity.this;
        }
    }
    public int[] minScrollX;
    public int[] maxScrollX;
    public int[] minScrollY;
    public int[] maxScrollY;
    public int[] scrollOffsetsY;
    public String adgSlotId;
    public boolean[] beginChecked;
    public boolean[] dataShown;
    public int startHour;
    public int itemTotal;
    public int menuIndex;
    public int backButtonOffsetY;
    public boolean wasPaused;
    public boolean buttonsHidden;
    public boolean hasDisplayedInterstitial;
    public int listScrollCounter;
    public int lastPosition;
    public String adId;

    /**
     * Worker for one slot; it runs the slot's loader once, then repeats only while forceRefresh is
     * set for the slot and it is still the slot's registered thread.
     */
    public class PollingThread extends Thread implements Runnable {
        public int mPage;
        public int mPanel;
        public int mLoaderMode;

        public PollingThread(int number, int id, int value) {
            this.mPage = number;
            this.mPanel = id;
            this.mLoaderMode = value;
        }

        @Override
        public void run() {
            // Captured once so each pass can compare it with pageThreads[mPage] and detect a
            // takeover.
            Thread me = Thread.currentThread();
            // The constructor's id and value are overwritten here, so the arrays, not the
            // constructor arguments, decide what the first pass loads.
            mPanel = pagePanels[mPage];
            mLoaderMode = loaderModes[mPage];
            // 0 on the first pass, 1 when the slot is run again after a refresh request
            int again = 0;
            while (true) {
                // Values 0 to 2 use the shared handlers; 3 dispatches to the loader for this slot;
                // any other value loads nothing but still reaches the refresh check below.
                switch (mLoaderMode) {
                    case 0: refreshSlot(mPage, mPanel); break;
                    case 1: reloadSlotWithRetry(mPage, mPanel); break;
                    case 2: reloadSlotOnce(mPage, mPanel); break;
                    case 3:
                    // Slot 12 and slots above 66 have no loader and fall through to default, so
                    // the pass ends without loading.
                    switch(mPage) {
                        // Each loader gets the history entry with the same index as its slot, plus
                        // the pass flag.
                        case 0:  fetchForecastIfStale(mPanel, menuTitles[0], again); break;
                        case 1:  loadIfStale(mPanel, menuTitles[1], again); break;
                        case 2:  refreshEntry2IfStale(mPanel, menuTitles[2], again); break;
                        case 3:  showCachedOrLoad(mPanel, menuTitles[3], again); break;
                        case 4:  reuseOrFetchSlot4(mPanel, menuTitles[4], again); break;
                        case 5:  fetchTornadoZoom5IfStale(mPanel, menuTitles[5], again); break;
                        case 6:  fetchTempMapIfStale(mPanel, menuTitles[6], again); break;
                        case 7:  fetchWindMapIfStale(mPanel, menuTitles[7], again); break;
                        case 8:  tryCachedPage8(mPanel, menuTitles[8], again); break;
                        case 9:  fetchWarningIfStale(mPanel, menuTitles[9], again); break;
                        case 10: useCacheOrFetch(mPanel, menuTitles[10], again); break;
                        case 11: openCachedMap11(mPanel, menuTitles[11], again); break;
                        case 13: openCachedMap13(mPanel, menuTitles[13], again); break;
                        case 14: fetchTwoWeekIfStale(mPanel, menuTitles[14], again); break;
                        case 15: checkCache15(mPanel, menuTitles[15], again); break;
                        case 16: loadOrRefreshSlot16(mPanel, menuTitles[16], again); break;
                        case 17: checkCache17(mPanel, menuTitles[17], again); break;
                        case 18: loadTyphoonIfStale(mPanel, menuTitles[18], again); break;
                        case 19: showCachedOrLoadAlt(mPanel, menuTitles[19], again); break;
                        case 20: reuseOrFetchSlot20(mPanel, menuTitles[20], again); break;
                        case 21: checkCache21(mPanel, menuTitles[21], again); break;
                        case 22: openSunMapCached(mPanel, menuTitles[22], again); break;
                        case 23: loadSnowAmedasMapIfFresh(mPanel, menuTitles[23], again); break;
                        case 24: tryCachedPage24(mPanel, menuTitles[24], again); break;
                        case 25: fetchAmedasWindIfStale(mPanel, menuTitles[25], again); break;
                        case 26: tryCachedPage26(mPanel, menuTitles[26], again); break;
                        case 27: openCachedMap27(mPanel, menuTitles[27], again); break;
                        case 28: loadSnowMapIfFresh(mPanel, menuTitles[28], again); break;
                        case 29: loadCategory29(mPanel, menuTitles[29], again); break;
                        case 30: checkCacheExpiry(mPanel, menuTitles[30], again); break;
                        case 31: fetchWindProfilerIfStale(mPanel, menuTitles[31], again); break;
                        case 32: fetchSeaIfStale(mPanel, menuTitles[32], again); break;
                        case 33: fetchWindIfStale(mPanel, menuTitles[33], again); break;
                        case 34: loadRiverMapIfFresh(mPanel, menuTitles[34], again); break;
                        case 35: openCachedMap35(mPanel, menuTitles[35], again); break;
                        case 36: openCachedMap36(mPanel, menuTitles[36], again); break;
                        case 37: fetchIfStale(mPanel, menuTitles[37], again); break;
                        case 38: refreshTsunamiIfStale(mPanel, menuTitles[38], again); break;
                        case 39: fetchSlotIfStale39(mPanel, menuTitles[39], again); break;
                        case 40: loadHumidityMapIfFresh(mPanel, menuTitles[40], again); break;
                        case 41: fetchTideIfStale(mPanel, menuTitles[41], again); break;
                        case 42: reuseOrFetchSlot42(mPanel, menuTitles[42], again); break;
                        case 43: reuseOrFetchSlot43(mPanel, menuTitles[43], again); break;
                        case 44: loadMap44IfFresh(mPanel, menuTitles[44], again); break;
                        case 45: fetchSlotIfStale45(mPanel, menuTitles[45], again); break;
                        case 46: loadKawabouMapIfFresh(mPanel, menuTitles[46], again); break;
                        case 47: loadMap47IfFresh(mPanel, menuTitles[47], again); break;
                        case 48: loadCachedData48(mPanel, menuTitles[48], again); break;
                        case 49: tryCachedPage49(mPanel, menuTitles[49], again); break;
                        case 50: refreshTokyoRainIfStale(mPanel, menuTitles[50], again); break;
                        case 51: loadCachedData51(mPanel, menuTitles[51], again); break;
                        case 52: loadCachedData52(mPanel, menuTitles[52], again); break;
                        case 53: loadCategory53(mPanel, menuTitles[53], again); break;
                        case 54: fetchFloodIfStale(mPanel, menuTitles[54], again); break;
                        case 55: tryCachedPage55(mPanel, menuTitles[55], again); break;
                        case 56: loadForecastIfStale(mPanel, menuTitles[56], again); break;
                        case 57: fetchSlotIfStale57(mPanel, menuTitles[57], again); break;
                        case 58: fetchSlotIfStale58(mPanel, menuTitles[58], again); break;
                        case 59: loadMap59IfFresh(mPanel, menuTitles[59], again); break;
                        case 60: loadOrRefreshSlot60(mPanel, menuTitles[60], again); break;
                        case 61: fetchCachedOrLoad(mPanel, menuTitles[61], again); break;
                        case 62: fetchLongTermIfStale(mPanel, menuTitles[62], again); break;
                        case 63: loadCategory63(mPanel, menuTitles[63], again); break;
                        case 64: checkCache64(mPanel, menuTitles[64], again); break;
                        case 65: loadCategory65(mPanel, menuTitles[65], again); break;
                        case 66: refreshEntry66IfStale(mPanel, menuTitles[66], again); break;
                        default: break;
                    }
                    break;
                    default: break;
                }
                // The lock is this thread's own monitor, so the test and clear of forceRefresh are
                // atomic only against code that locks the same thread object.
                synchronized (PollingThread.this) {
                    // No pending refresh request, so the slot is marked idle and the loop ends
                    // after one pass.
                    if (!forceRefresh[mPage]) {
                        loaderRunning[mPage] = false;
                        break;
                    }
                    // Cleared before the next pass so a request arriving during that pass sets it
                    // again and triggers one more pass rather than being lost.
                    forceRefresh[mPage] = false;
                    // Re-read because the slot's category or column may have changed since the
                    // previous pass.
                    mPanel = pagePanels[mPage];
                    mLoaderMode = loaderModes[mPage];
                }
                // a newer thread has taken over this slot
                if (pageThreads[mPage] != me) break;
                again = 1;
            }
            // Also reached when the loop ends through the takeover check, which skips the clear
            // above, so loaderRunning[mPage] is reset on every exit path.
            synchronized (PollingThread.this) {
                loaderRunning[mPage] = false;
            }
        }
    }

    /**
     * Handles a tap on a list row; position is the row index within the adapter.
     */
    public class ItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView parent, View v, int position, long id) {
            // Stored before the call so that onSlotClicked and anything it triggers already see
            // the new selection.
            selectedIndex = position;
            onSlotClicked(position);
        }
    }

    /**
     * Handles a long press on a list row by opening the favorite dialog for that position.
     */
    public class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
        @Override
        public boolean onItemLongClick(AdapterView parent, View v, int position, long id) {
            // Any exception from the dialog is swallowed, so a failing long press leaves the
            // screen unchanged instead of ending the activity.
            try {
                showFavoriteDialog(position);
            } catch (Exception ex) {
            }
            // Returning true consumes the long press, so Android does not also deliver an item
            // click for the same touch.
            return true;
        }
    }

    public boolean loadCategory29(int pageIndex, String url, int slot) {
        // Index 29 matches the id fetchKosaForecast passes to startLoad.
        if (this.fetchTimes[29][0] != null) {
            int freshnessMinutes = (int) ((this.now.getTime().getTime() - this.fetchTimes[29][0].getTime().getTime()) / 1000) / 60;
            if (freshnessMinutes > 15) {
                return fetchKosaForecast(pageIndex, slot);
            }
            this.stale[29] = false;
            this.pendingFlags[pageIndex] = 1;
            this.dataChanged = true;
            return true;
        }
        return fetchKosaForecast(pageIndex, slot);
    }

    public boolean fetchIfStale(int pageIndex, String url, int slot) {
        // Index 37 matches the id loadEarthquakeMap passes to startLoad.
        if (this.fetchTimes[37][0] != null) {
            int freshnessMinutes = (int) ((this.now.getTime().getTime() - this.fetchTimes[37][0].getTime().getTime()) / 1000) / 60;
            if (freshnessMinutes > 15) {
                return loadEarthquakeMap(pageIndex, slot);
            }
            this.stale[37] = false;
            this.pendingFlags[pageIndex] = 1;
            this.dataChanged = true;
            return true;
        }
        return loadEarthquakeMap(pageIndex, slot);
    }

    public boolean loadCategory53(int pageIndex, String url, int slot) {
        // Index 53 matches the id fetchAshfallMap passes to startLoad.
        if (this.fetchTimes[53][0] != null) {
            int freshnessMinutes = (int) ((this.now.getTime().getTime() - this.fetchTimes[53][0].getTime().getTime()) / 1000) / 60;
            if (freshnessMinutes > 15) {
                return fetchAshfallMap(pageIndex, slot);
            }
            this.stale[53] = false;
            this.pendingFlags[pageIndex] = 1;
            this.dataChanged = true;
            return true;
        }
        return fetchAshfallMap(pageIndex, slot);
    }

    // Pages 10, 16, 32, 33, 54, 60, 63 and 65 have no address in the code; the panel gets the
    // no-information caption instead of a page. Nothing is loaded, so there is no fetch time to
    // reuse.
    public boolean fetchSeaIfStale(int pageIndex, String url, int slot) {
        return showNoAreaInfo(pageIndex, 32);
    }

    public boolean fetchWindIfStale(int pageIndex, String url, int slot) {
        return showNoAreaInfo(pageIndex, 33);
    }

    public boolean fetchFloodIfStale(int pageIndex, String url, int slot) {
        return showNoAreaInfo(pageIndex, 54);
    }

    public boolean loadCategory63(int pageIndex, String url, int slot) {
        return showNoAreaInfo(pageIndex, 63);
    }

    public boolean loadCategory65(int pageIndex, String url, int slot) {
        return showNoAreaInfo(pageIndex, 65);
    }

    public boolean openTemperatureMap(int slot, int showFlag) {
        return showNoAreaInfo(slot, 16);
    }

    public boolean openCategory60Map(int slot, int showFlag) {
        return showNoAreaInfo(slot, 60);
    }

    // Runs from the loader thread: the spinner is removed as onPageFinished does, and the title
    // shows the same error as a panel of page 12 without data.
    public boolean showNoAreaInfo(final int slot, final int page) {
        runOnUiThread(new Runnable() {
            public void run() {
                if (spinnerViews[slot] != null) {
                    spinnerViews[slot].clearAnimation();
                    spinnerViews[slot].setVisibility(View.GONE);
                    spinnerFrames[slot].removeView(spinnerViews[slot]);
                    spinnerViews[slot].setImageBitmap(null);
                    spinnerViews[slot] = null;
                }
                if (slot != 0) {
                    slotTitles[slot].setText(slot + ":" + menuTitles[page] + "\n<Error:この地域の\n情報がありません>");
                } else {
                    slotTitles[slot].setText(menuTitles[page] + "\n<Error:この地域の\n情報がありません>");
                }
                slotTitles[slot].setLines(4);
                slotHeights[slot] = 64;
            }
        });
        return true;
    }

    // Read-only form of updateChangedSubValues, as hasChangedValue is of updateChangedFields.
    public boolean isSlotStale(int category) {
        return (category == 19 && lastSubValue19 != cityCodesA[cityIndex])
                || (category == 20 && lastSubValue20 != cityCodesA[cityIndex])
                || (category == 21 && lastSubValue21 != cityCodesA[cityIndex]);
    }

    // Same as removeExpiredEntries, for page 46.
    public void removeExpiredEntries46(final Calendar calendar) {
        for (int j = 0; j < entryCounts[46]; j++) {
            Calendar tempC = fetchTimes[46][j];
            if (tempC != null && tempC.compareTo(calendar) < 0 && ((fetchTimes[46][j].get(Calendar.MINUTE) % 5) != 0)) {
                if (slotBitmaps[46][j] != null) {
                    slotBitmaps[46][j].recycle();
                    slotBitmaps[46][j] = null;
                }
                for (int k = j; k < entryCounts[46] - 1; k++) {
                    frameKeys[46][k] = frameKeys[46][k + 1];
                    frameLabels[46][k] = frameLabels[46][k + 1];
                    fetchTimes[46][k] = fetchTimes[46][k + 1];
                    slotBitmaps[46][k] = slotBitmaps[46][k + 1];
                }
                slotBitmaps[46][entryCounts[46] - 1] = null;
                fetchTimes[46][entryCounts[46] - 1] = null;
                frameLabels[46][entryCounts[46] - 1] = null;
                frameKeys[46][entryCounts[46] - 1] = null;
                entryCounts[46]--;
                j--;
                System.gc();
            }
        }
    }

    // A bad token means the window went away before the toast showed; nothing is left to do.
    public void onDeniedToast(Toast toast) {
    }

    public void onNoResultToast(Toast toast) {
    }

    // Column "column" of the GPS row whose district code (column 4) equals code, or "" when no
    // row matches or the file cannot be read. Same reading as lookupAddress.
    public String lookupPlaceField(String code, int column) {
        if (code.equals("")) {
            return "";
        }
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("GPS/" + code.substring(0, 2) + "_2019.csv"), "SJIS"));
            String line;
            while ((line = reader.readLine()) != null) {
                String[] fields = line.split(",", -1);
                if (code.equals(fields[4])) {
                    reader.close();
                    return fields[column];
                }
            }
            reader.close();
        } catch (Exception ignored) {
        }
        return "";
    }

    // five-digit city code of the district (what convertToAreaCode expects in currentCityCode)
    public String lookupCityCode(String code) {
        return lookupPlaceField(code, 2);
    }

    // prefecture code of the district, the key selectNearestRegion matches against areaCodes
    public String lookupPrefectureCode(String code) {
        return lookupPlaceField(code, 0);
    }

    // 0.0 when the district is not found
    public double lookupLatitude(String code) {
        try {
            return Double.parseDouble(lookupPlaceField(code, 6));
        } catch (Exception e) {
            return 0.0;
        }
    }

    public double lookupLongitude(String code) {
        try {
            return Double.parseDouble(lookupPlaceField(code, 7));
        } catch (Exception e) {
            return 0.0;
        }
    }

    // Makes region "index" (0..55) the current one and reloads the panels.
    public void selectRegion(int index) {
        cityIndex = index;
        reloadAllSlots();
    }

    // index -1: of the regions whose areaCodes entry starts with prefCode, the one whose point
    // lies nearest to latitude/longitude (Hokkaido and Okinawa have several regions per file).
    public void selectNearestRegion(String prefCode, int index) {
        if (index < 0) {
            double nearest = 1E09;
            for (int i = 0; i < areaCodes.length; i++) {
                double dist = Math.sqrt((latitude - prefectureLatitudes[i]) * (latitude - prefectureLatitudes[i])
                        + (longitude - prefectureLongitudes[i]) * (longitude - prefectureLongitudes[i]));
                if (areaCodes[i].startsWith(prefCode) && dist < nearest) {
                    nearest = dist;
                    index = i;
                }
            }
        }
        cityIndex = index;
    }

    public void initLocation() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        gpsProviderName = LocationManager.GPS_PROVIDER;
        networkProviderName = LocationManager.NETWORK_PROVIDER;
        gpsAvailable = locationManager.getProvider(gpsProviderName) != null;
        networkAvailable = locationManager.getProvider(networkProviderName) != null;
        gpsListener = new GpsLocationListener();
        networkListener = new NetworkLocationListener();
        locationReady = true;
    }

    // A listener accepted selectedLatitude/selectedLongitude: show the place found there.
    public void onLocationFixed() {
        clickedFlag = false;
        resolveAddress();
        reloadAllSlots();
    }

    // Both listeners are stopped: onResume no longer restarts location.
    public static void onLocatingFinished(AroundUsefulWeatherActivity activity) {
        activity.gpsRequested = false;
        activity.broadcastGpsDisabled();
    }

    // a shake switches the number of panels (setting shuiok, "分割数の切替")
    public void onShakeDetected() {
        cycleSplitMode();
    }

    // Accessors of the original (static, taking the activity): the ADG fallback interstitial, and
    // its location id, which is the one interstitial id (interstitialSpotId) that Fyber also uses.
    public static ADGInterstitial getInterstitial(AroundUsefulWeatherActivity activity) {
        return activity.adgInterstitial;
    }

    public static void setInterstitial(AroundUsefulWeatherActivity activity, ADGInterstitial interstitial) {
        activity.adgInterstitial = interstitial;
    }

    public static String getAdUnitId(AroundUsefulWeatherActivity activity) {
        return activity.interstitialSpotId;
    }

    /**
     * Shows the Fyber interstitial. As in requestInterstitial, show is called even when none is
     * available (Fyber's onShowFailure then falls back to ADG, then Five) and a new one is
     * requested (requestInterstitial: Fyber, and AdMob's load). Skipped while ads are off, like
     * the banner's update.
     */
    public void showInterstitialAd() {
        if (adsDisabled || adBusy) {
            return;
        }
        boolean available = Interstitial.isAvailable(interstitialSpotId);
        Interstitial.show(interstitialSpotId, this);
        if (!available) {
            requestInterstitial();
        }
    }

    /** A panel's back button; its tag holds the panel number. The panel's web view goes back. */
    public class BackButtonListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            WebView webView = webViews[slotIndexes[(Integer) view.getTag()]];
            if (webView != null) {
                webView.goBack();
            }
        }
    }

    /**
     * Reads the display size and density, as setUpActivity does. buildLayout, buildUi and
     * updateDisplayState call it before any size is computed.
     */
    public void updateScreenSize() {
        final Display disp = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        final DisplayMetrics metrics = new DisplayMetrics();
        disp.getMetrics(metrics);
        this.displayRotation = disp.getRotation();
        this.screenWidth = metrics.widthPixels;
        this.screenHeight = metrics.heightPixels;
        this.density = metrics.density;
    }

    /**
     * adContainer is static, the constructor nulls it and nothing else creates it; both builders
     * add it right after this call and give it its size there (width px, height dp).
     */
    public void ensureAdContainer(int width, int height) {
        if (adContainer == null) {
            adContainer = new LinearLayout(this);
        }
    }

    /**
     * Card sizes in px for both builders. Split modes 0..3 show 6, 4, 2 or 1 panels (6分割, 4分割,
     * 2分割, 1画面); setUpActivity passes false before the panels exist and sets slotCount itself.
     */
    public void computeLayout(boolean applySplit) {
        if (applySplit) {
            slotCount = new int[]{6, 4, 2, 1}[layoutMode];
        }
        // buildLayout: the cards fill the screen right of the list column and below the ad strip.
        int cardW = screenWidth - (int) (listWidth * density);
        int cardH = screenHeight - (int) (adHeightC * density);
        cardAreaWidth = cardW;
        cardAreaHeight = cardH;
        // buildUi: the cards sit between the ad strip and the 100 dp button and list row.
        bottomHeight = screenHeight - adHeightA - (int) (100 * density);
        switch (layoutMode) {
            case 0:
                card1Width = card2Width = middleColumnWidth = cardW / 3;
                rightColumnWidth = cardW - 2 * (cardW / 3);
                upperCardHeight = cardH / 2;
                lowerCardHeight = cardH - upperCardHeight;
                leftWidth = screenWidth / 2;
                topRowHeight = secondCellHeight = middleRowHeight = bottomHeight / 3;
                bottomRowHeight = bottomHeight - 2 * (bottomHeight / 3);
                break;
            case 1:
                card1Width = card2Width = cardW / 2;
                middleColumnWidth = cardW - cardW / 2;
                rightColumnWidth = 0;
                upperCardHeight = cardH / 2;
                lowerCardHeight = cardH - upperCardHeight;
                leftWidth = screenWidth / 2;
                topRowHeight = secondCellHeight = bottomHeight / 2;
                middleRowHeight = bottomHeight - bottomHeight / 2;
                bottomRowHeight = 0;
                break;
            case 2:
                card1Width = cardW / 2;
                card2Width = cardW - cardW / 2;
                middleColumnWidth = rightColumnWidth = 0;
                upperCardHeight = lowerCardHeight = cardH;
                leftWidth = screenWidth;
                topRowHeight = bottomHeight / 2;
                secondCellHeight = bottomHeight - bottomHeight / 2;
                middleRowHeight = bottomRowHeight = 0;
                break;
            default:
                card1Width = cardW;
                card2Width = middleColumnWidth = rightColumnWidth = lowerCardHeight = 0;
                upperCardHeight = cardH;
                leftWidth = screenWidth;
                topRowHeight = bottomHeight;
                secondCellHeight = middleRowHeight = bottomRowHeight = 0;
                break;
        }
    }

    /**
     * Records the content size of the page shown in a panel (bitmap size times density) and gives
     * the panel's page view the panel size from computePaneTargets. Page 34 is drawn at half the
     * density scale (MapView), so its content is half as big.
     */
    public void setPageContentSize(int panel, int page, int width, int height) {
        if (page == 34) {
            width = width / 2;
            height = height / 2;
        }
        contentWidths[panel] = width;
        contentHeights[panel] = height;
        pageViewWidths[panel] = panelWidths[panel];
        pageViewHeights[panel] = panelHeights[panel];
    }

    /**
     * Puts the panel's page view back at its stored scroll offsets.
     */
    public void updateSlotPosition(int panel) {
        slotViews[panel].scrollPageTo(panel, scrollOffsetsX[panel], scrollOffsetsY[panel]);
    }

    /**
     * Each later panel 1..6 that repeats an earlier one's page takes the lowest page id no panel
     * 1..6 shows. Panel 0 mirrors another panel and is left alone.
     */
    public void fixDuplicateSlots() {
        for (int i = 2; i < panelCount; i++) {
            for (int j = 1; j < i; j++) {
                if (slotIndexes[i] == slotIndexes[j]) {
                    int page = 0;
                    for (int k = 1; k < panelCount; k++) {
                        if (slotIndexes[k] == page) {
                            page++;
                            k = 0;
                        }
                    }
                    slotIndexes[i] = page;
                    break;
                }
            }
        }
    }

    /**
     * Panel button N shows panel N's page in panel 0, like that panel's move button; the 表示
     * button (0) closes that view, like locationViewCloseButton.
     */
    public void selectTab(int tab, String label) {
        if (tab == 0) {
            if (locationViewOpen) {
                clearLocationView();
                locationViewOpen = false;
                selectedIndex = -1;
            }
            return;
        }
        if (editing) {
            cancelEditing();
        }
        showMap(slotIndexes[tab], 0);
    }

    public void cancelEditing() {
        editing = false;
    }

    /**
     * A tap on a list row, laid out as buildMenuList and showMyMenuList build it (n menus, a
     * areas): the header switches lists, weather menus open in panel 0, "デフォルト場所" goes back
     * to the default place, favourites are applied or registered, and an area opens the city
     * picker.
     */
    public void onSlotClicked(int position) {
        if (displayMode != 0) {
            if (position == 0) {
                displayMode = 0;
                buildMenuList();
            } else {
                showMap(myMenuPages[position - 1], 0);
            }
            return;
        }
        int n = menuTitles.length;
        int a = addressNames.length;
        int favorite = -1;
        if (position == 0) {
            displayMode = 1;
            showMyMenuList();
        } else if (position < 5 || (position >= 9 && position < n + 5)) {
            showMap(itemOrder[position < 5 ? position - 1 : position - 5], 0);
        } else if (position == 5) {
            if (!startWeatherSearch()) {
                selectRegion(defaultIndex);
            }
        } else if (position < 9) {
            favorite = position - 6;
        } else if (position < n + 15) {
            favorite = position - n - 2;
        } else if (position < n + a + 15) {
            // Same hand-off as resetAndOpenFavorites, read back in onStart through areaSelectionPending.
            areaSelectionPending = true;
            selectedKenIndex = position - n - 15;
            selectedOazaCode = "";
            selectedSikutyoCode = "";
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
            editor.putInt("tkennum", selectedKenIndex);
            editor.putString("scode", selectedOazaCode);
            editor.putString("skcode", selectedSikutyoCode);
            editor.commit();
            startActivitySafely(this, new Intent(this, SelSikutyoActivity.class));
        } else {
            favorite = position - n - a - 2;
        }
        if (favorite >= 0) {
            if (favoriteCodes[favorite].equals("")) {
                selectedFavorite = favorite;
                resetAndOpenFavorites();
            } else {
                selectedFavorite = favorite;
                applySelectedPlace();
            }
        }
    }

    /**
     * setUpActivity shows this when pref kcode is 1. The code has no text or page for that state,
     * so this is the app's own error exit.
     */
    public void showMaintenanceDialog() {
        (new AlertDialog.Builder(this)).setTitle("\u30e1\u30c3\u30bb\u30fc\u30b8")
                .setMessage("\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u304c\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u3067\u7d42\u4e86\u3057\u307e\u3057\u305f\u3002")
                .setPositiveButton("OK", (dialog, which) -> exitApp()).create().show();
    }

    /** The exit the signature check posts 8 s after its dialog. */
    public static Runnable createExitRunnable(AroundUsefulWeatherActivity activity) {
        return activity::exitApp;
    }

    /** Same as the reload setUpActivity posts after 1.5 s. */
    public void runScheduledUpdate() {
        autoRefresh = false;
        reloadAllSlots();
    }

    /** Back button of panel 0 after its WebView went back (refreshRunnable). */
    public void refreshContent() {
        updateNavButtons(slotIndexes[0], 0);
    }

    // Shows the given page in the given panel, as a tap on a weather row does: openLocationView opens
    // the enlarged view (panel 0); while it is open, reloadSlotsWithDelay only changes its page.
    public void showMap(int page, int panel) {
        slotIndexes[panel] = page;
        if (locationViewOpen) {
            reloadSlotsWithDelay();
        } else {
            openLocationView();
        }
    }
}
