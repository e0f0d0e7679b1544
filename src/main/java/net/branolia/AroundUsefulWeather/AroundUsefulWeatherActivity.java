package net.branolia.AroundUsefulWeather;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.five_corp.ad.FiveAdInterstitial;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.socdm.d.adgeneration.interstitial.ADGInterstitial;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;
import java.util.Timer;

/**
 * Activity with a long list of fields. The static fields are shared by every instance and last as
 * long as the process, so their values carry over when the activity is recreated. The instance
 * fields start again from Java defaults each time.
 */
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
			// The tag indexes pageKinds directly. Every tag value must be between zero and
			// pageKinds.length - 1, or this throws ArrayIndexOutOfBoundsException.
			activity.handlePageFinished(intValue, activity.pageKinds[intValue], view, url);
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
	public static boolean firstLaunch = true;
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
	public LinearLayout rootLayout;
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
	public int columnWidth;
	public int[] displayOrder;
	public Button nextButton;
	public LinearLayout adLayout;
	public int areaCount;
	public int iconSize;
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
	public ItemListView listView;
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
	public int[] webViewWidths;
	public String versionName;
	public RelativeLayout[] iconLayouts;
	public int[] feelsLikeTemps;
	public int[] webViewHeights;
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
	public int[] webViewModes;
	public SensorManager sensorManager;
	public RelativeLayout[] pressureLayouts;
	public int[] fogChances;
	public boolean[] webViewsVisible;
	public float azimuth;
	public RelativeLayout[] sunLayouts;
	public int[] heatIndexes;
	public ImageButton menuButton;
	public float pitch;
	public RelativeLayout[] moonLayouts;
	public int[] pollenLevels;
	public Button refreshButton;
	public float roll;
	public RelativeLayout[] alertLayouts;
	public int[] alertLevels;
	public Button settingsButton;
	public RotateAnimation rotateAnimation;
	public ChartView[] chartViews;
	public float[] distances;
	public Button mapButton;
	public TextView[] titleTexts;
	public String[] placeNames;
	public Button radarButton;
	public boolean[] threadsRunning;
	public AroundUsefulWeatherApp app;
	public TextView[] detailTexts;
	public String[] placeCodes;
	public Button[] tabButtons;
	public int[] textSizes;
	public double[] latitudes;
	public TextView statusText;
	public LoaderThread[] loaderThreads;
	public boolean[] adsLoaded;
	public int textSize;
	public double[] longitudes;
	/**
	 * PageWebViewClient indexes this array with each web view's tag. It must have an entry for
	 * every tag value in use.
	 */
	public int[] pageKinds;
	public boolean[] adsFailed;
	public int[] placeIds;
	public boolean[] tabsEnabled;
	public int[] pageStates;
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
	public ImageButton[] deleteButtons;
	public int iconHeight;
	public int editPosition;
	public ImageButton[] editButtons;
	public int graphWidth;
	public int scrollOffset;
	public ImageButton[] addButtons;
	public int graphHeight;
	public int touchX;
	public ImageView[] iconViews;
	public long[] loadStartTimes;
	public int graphTop;
	public int touchY;
	public boolean[] rowsExpanded;
	public long[] loadEndTimes;
	/**
	 * This is a blank final. Java requires it to be assigned exactly once during construction, and
	 * it cannot change afterwards.
	 */
	public final String appName;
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
	public UpdateTimerTask updateTask;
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
	public int mapWidth;
	public int mapHeight;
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
	public PrimaryLocationListener primaryLocationListener;
	public SecondaryLocationListener secondaryLocationListener;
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
	public int adWidth;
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
	public String adUnitId;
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
	public boolean interstitialClosed;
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
	public final Runnable timeoutRunnable;
	public double currentLatitude;
	public double currentLongitude;
	public Location currentLocation;
	public long locationFixTime;
	/**
	 * This is a blank final. Java requires it to be assigned exactly once during construction, so
	 * one listener object is used for the activity's whole life.
	 */
	public final SensorEventListener sensorListener;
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
}
