package net.branolia.AroundUsefulWeather;

import appstate.AppState;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.five_corp.ad.FiveAdErrorCode;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdLoadListener;
import com.five_corp.ad.FiveAdViewEventListener;
import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;
import com.socdm.d.adgeneration.ADGConsts;
import com.socdm.d.adgeneration.interstitial.ADGInterstitial;
import com.socdm.d.adgeneration.interstitial.ADGInterstitialListener;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

/**
 * Main screen of PANEL_COUNT panels, where panel 0 shows a copy of one of panels 1..slotCount,
 * backed by per-slot caches of SLOT_COUNT entries. It handles clicks of the close, refresh, left
 * and right buttons itself.
 */
public class AroundUsefulWeatherActivity extends AppCompatActivity implements View.OnClickListener {

	/**
	 * Array sizes are read from these when setUpActivity runs. They are not final, and a change
	 * after that leaves the arrays at their old size.
	 */
	public static int ITEMS_PER_SLOT = 40;
	public static int SLOT_COUNT = 67;
	public static int PANEL_COUNT = 7;
	public static int EXTRA_CITY_COUNT = 100;
	public static int MAX_FAVORITES = 100;
	public static Random random;
	public static boolean firstLaunch = true;
	public static int adHeightA = 50;
	public static int adHeightB = 50;
	public static int adHeightC = 50;
	public static int layoutMode;
	public static boolean fiveAdsEnabled;
	public static boolean adsDisabled;
	public static boolean adBusy;
	public static AroundUsefulWeatherActivity currentActivity;
	public static AdController adController;
	public static boolean interstitialClosed;
	public float density;
	public boolean useAltLayout;
	public int[] cityIds;
	public int[] slotIndexes;
	public int currentTab;
	public int[] displayCounts;
	public boolean splitEnabled;
	public int[] iconIds;
	public boolean needsRefresh;
	public LocationManager locationManager;
	public int viewMode;
	public int[] dayOffsets;
	public int slotCount;
	public int[] cacheSizes;
	public int[] dayCounts;
	public int selectedIndex;
	public int[] loadStates;
	public int[] entryCounts;
	public int[] pageStates;
	public int[] pageCounts;
	public int[] rainAmounts;
	public Bitmap[][] slotBitmaps;
	public String[][] cachedTitles;
	public String[][] cachedBodies;
	public ArrayList cityList;
	public Calendar[][] fetchTimes;
	public CityListAdapter listAdapter;
	public int[] altPageCounts;
	public boolean[] dayEnabled;
	public int mainMenuMode;
	public int[] panelWidths;
	public Bitmap[][] altPageBitmaps;
	public boolean[] failed;
	public CityListView listView;
	public int[] panelHeights;
	public String[][] cachedTitlesAlt;
	public boolean[] cancelled;
	public int[] panelLefts;
	public String[][] altPageTitles;
	public int[] panelTops;
	public Calendar[][] altPageTimes;
	public int[] panelRights;
	public WebView[] webViews;
	public int activeSlot;
	public int[] panelBottoms;
	public boolean[] isDayTime;
	public RelativeLayout[] bottomLayouts;
	public int[] levels;
	public boolean[] alertEnabledFlags;
	public boolean[] hasData;
	public LinearLayout[] cellInners;
	public int[] cellOffsets;
	public int[] failCounts;
	public RelativeLayout[] cardPanels;
	public int[] cellCityIds;
	public int[] pendingFlags;
	public boolean darkMode;
	public RelativeLayout[] iconLayouts;
	public int[] cellReadyFlags;
	public int[] readyFlags;
	public RelativeLayout[] actionLayouts;
	public int[] cellWidths;
	public int[] detailCounts;
	public RelativeLayout[] badgeLayouts;
	public int[] cellHeights;
	public int[] gridRows;
	public RelativeLayout[] overlayLayouts;
	public int[] slotHeights;
	public int[] footerCounts;
	public SensorManager sensorManager;
	public RelativeLayout[] crossLayouts;
	public int[] iconCodes;
	public boolean[] iconLoaded;
	public float textScale;
	public RelativeLayout[] cardContainers;
	public int[] jumpIndexes;
	public ImageButton closeButton2;
	public float accelY;
	public RelativeLayout[] slotContainers2;
	public int[] kindCodes;
	public Button refreshButton;
	public float accelZ;
	public RelativeLayout[] slotContainers;
	public int[] labelIds;
	public Button leftButton;
	public RotateAnimation spinAnimation;
	public PageView[] slotViews;
	public float[] cellScales;
	public Button rightButton;
	public TextView[] slotTitles;
	public String[] favoriteNames;
	public Button areaButton;
	public boolean[] loaderRunning;
	public TextView[] cellValues;
	public String[] cityLabels;
	public Button[] slotButtons;
	public int[] cellIds;
	public double[] favoriteLatitudes;
	public TextView statusText;
	public PageLoaderThread[] pageThreads;
	public boolean[] stale;
	public int currentPage;
	public double[] favoriteLongitudes;
	public int[] categoryIds;
	public boolean[] cellPending;
	public int[] menuOrder;
	public boolean[] headerVisible;
	public int[] colIndexes;
	public boolean[] cellDirty;
	public int displayMode;
	public boolean[] hiddenFlags;
	public Handler handler;
	public ImageButton[] leftArrows;
	public String[] menuLabels;
	public boolean autoRefresh2;
	public int screenWidth;
	public ImageButton[] rightArrows;
	public int screenHeight;
	public ImageButton[] deleteButtons;
	public int displayRotation;
	public ImageButton[] bottomArrows;
	public ImageButton[] backButtons;
	public ImageView[] iconViews;
	public long[] slotTimestamps;
	public int baseSize;
	public boolean[] forceRefresh;
	public long[] cellStamps;
	public String interstitialPlacementId;
	public int adWidth;
	public int adHeight;
	public boolean autoRefresh3;
	public boolean hasLocationPermission;
	public boolean isDisplayed;
	public int tickCount;
	public int defaultIndex;
	public double latitude;
	public double longitude;
	public int cityIndex;
	public int appliedVersion;
	public boolean autoRefresh;
	public boolean configReady;
	public boolean gpsRequested;
	public boolean editing;
	public boolean animating;
	public boolean cancelRequested;
	public int currentCell;
	public int forecastIndex;
	public boolean isLoading;
	public int lastMenuId;
	public boolean sensorRegistered;
	public boolean gpsActive;
	public boolean networkActive;
	public GpsLocationListener gpsListener;
	public NetworkLocationListener networkListener;
	public Looper mainLooper;
	public Looper looper;
	public long lastLeftClick;
	public long lastRightClick;
	public long lastDeleteClick;
	public long lastMoveClick;
	public int statusCode;
	public boolean paused;
	public boolean skipFocusSetup;
	public boolean hasTouchscreen;
	public double[] cityLongitudes;
	public double[] cityLatitudes;
	public int[] regionCodes;
	public int[] regionIndexes;
	public int[] areaCodes;
	public String[] areaNames;
	public int[] defaultCityCodes;
	public int[] slotTypes;
	public boolean layoutDone;
	public int focusIndex;
	public FiveAdInterstitial fiveAd;
	public boolean fiveAdLoaded;
	public boolean overlayShown;
	public int sdkVersion;
	public long lastPauseTime;
	public long lastResumeTime;
	public final SensorEventListener sensorListener;
	public boolean created;
	public boolean adsActive;

	/**
	 * Builds all state and views for the activity, and the order matters: arrays are sized before
	 * loadFavorites and loadMenu, and ids are set before focus links. It expects cityLatitudes,
	 * cityLongitudes, defaultCityCodes (four entries read) and slotTypes (SLOT_COUNT entries) to
	 * be filled before it runs; it only reads them.
	 */
	public void setUpActivity() {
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
		this.hasTouchscreen = getPackageManager().hasSystemFeature("android.hardware.touchscreen");
		this.handler = new Handler();
		this.mainLooper = Looper.getMainLooper();
		this.looper = Looper.getMainLooper();
		this.sdkVersion = Build.VERSION.SDK_INT;
		Build.VERSION.RELEASE.split("\\.");

		this.autoRefresh2 = false;
		this.autoRefresh3 = false;
		this.hasLocationPermission = false;
		this.isDisplayed = false;
		// API level picks the paths. 23 and up sets hasLocationPermission, which later sends
		// location setup through requestLocationPermission (runtime permissions begin at API 23);
		// lower levels call initLocation directly.
		if (this.sdkVersion >= 24) {
			this.isDisplayed = true;
		}

		if (this.sdkVersion >= 23) {
			this.hasLocationPermission = true;
		}

		if (this.sdkVersion < 19) {
			this.autoRefresh3 = true;
		}

		if (this.sdkVersion < 11) {
			this.autoRefresh2 = true;
		}

		firstLaunch = true;
		this.configReady = false;
		this.overlayShown = false;
		this.darkMode = false;
		this.currentCell = -1;
		this.forecastIndex = -1;
		this.currentPage = 0;
		this.mainMenuMode = 0;
		this.useAltLayout = false;
		layoutMode = 0;
		this.tickCount = 0;
		// Placeholder coordinates, replaced a few steps later from cityLatitudes and
		// cityLongitudes.
		this.latitude = 35.658626556396484D;
		this.longitude = 139.74542236328125D;
		this.cityIndex = 0;
		this.appliedVersion = -1000;
		this.slotCount = 6;
		this.displayMode = 0;
		this.cacheSizes = new int[13];
		this.dayCounts = new int[13];
		this.loadStates = new int[13];
		this.pageStates = new int[13];
		this.rainAmounts = new int[13];
		this.displayCounts = new int[PANEL_COUNT];
		this.locationManager = null;
		this.gpsListener = null;
		this.networkListener = null;
		this.gpsActive = false;
		this.networkActive = false;
		this.slotIndexes = new int[PANEL_COUNT];
		this.cityIds = new int[PANEL_COUNT];
		this.entryCounts = new int[SLOT_COUNT];
		this.pageCounts = new int[SLOT_COUNT];
		// Array.newInstance with two sizes gives a full SLOT_COUNT × ITEMS_PER_SLOT grid, 67 × 40
		// = 2680 cells, every cell null.
		this.slotBitmaps = (Bitmap[][]) Array
				.newInstance(Bitmap.class, new int[]{SLOT_COUNT, ITEMS_PER_SLOT});
		this.cachedTitles = (String[][]) Array
				.newInstance(String.class, new int[]{SLOT_COUNT, ITEMS_PER_SLOT});
		this.cachedBodies = (String[][]) Array
				.newInstance(String.class, new int[]{SLOT_COUNT, ITEMS_PER_SLOT});
		this.fetchTimes = (Calendar[][]) Array
				.newInstance(Calendar.class, new int[]{SLOT_COUNT, ITEMS_PER_SLOT});
		this.altPageCounts = new int[SLOT_COUNT];
		this.altPageBitmaps = (Bitmap[][]) Array
				.newInstance(Bitmap.class, new int[]{SLOT_COUNT, ITEMS_PER_SLOT});
		this.cachedTitlesAlt = (String[][]) Array
				.newInstance(String.class, new int[]{SLOT_COUNT, ITEMS_PER_SLOT});
		this.altPageTitles = (String[][]) Array
				.newInstance(String.class, new int[]{SLOT_COUNT, ITEMS_PER_SLOT});
		this.altPageTimes = (Calendar[][]) Array
				.newInstance(Calendar.class, new int[]{SLOT_COUNT, ITEMS_PER_SLOT});
		this.webViews = new WebView[SLOT_COUNT];
		this.isDayTime = new boolean[SLOT_COUNT];
		this.alertEnabledFlags = new boolean[SLOT_COUNT];
		this.failCounts = new int[SLOT_COUNT];
		this.readyFlags = new int[SLOT_COUNT];
		this.pendingFlags = new int[PANEL_COUNT];
		this.dayOffsets = new int[SLOT_COUNT];
		this.favoriteNames = new String[EXTRA_CITY_COUNT];
		this.cityLabels = new String[EXTRA_CITY_COUNT];
		this.favoriteLatitudes = new double[EXTRA_CITY_COUNT];
		this.favoriteLongitudes = new double[EXTRA_CITY_COUNT];

		// Entries start as "" and 0.0 rather than null before loadFavorites fills what it has.
		for (int index = 0; index < EXTRA_CITY_COUNT; ++index) {
			this.favoriteNames[index] = "";
			this.cityLabels[index] = "";
			this.favoriteLatitudes[index] = 0.0D;
			this.favoriteLongitudes[index] = 0.0D;
		}

		this.loadFavorites(false);
		this.menuOrder = new int[MAX_FAVORITES];

		// Every entry starts at -1, so anything loadMenu does not set stays -1.
		for (int index = 0; index < MAX_FAVORITES; ++index) {
			this.menuOrder[index] = -1;
		}

		this.loadMenu(false);
		this.viewMode = 0;
		layoutMode = 0;
		this.mainMenuMode = 0;
		this.currentTab = 0;
		this.splitEnabled = true;
		this.needsRefresh = true;
		this.cityIndex = 0;
		// -1 means no default city, and index 18 is used instead. The index must be within
		// cityLatitudes and cityLongitudes.
		int startIndex = this.defaultIndex;
		if (startIndex == -1) {
			startIndex = 18;
		}

		this.latitude = this.cityLatitudes[startIndex];
		this.longitude = this.cityLongitudes[startIndex];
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
			prefEditor.putBoolean("initgps", this.needsRefresh);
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

		boolean hasGps = this.getPackageManager().hasSystemFeature("android.hardware.location.gps");

		this.viewMode = preferences.getInt("kcode", 0);
		layoutMode = preferences.getInt("bunkatu", 0);
		this.mainMenuMode = preferences.getInt("nmenu", 0);
		this.splitEnabled = preferences.getBoolean("shuiok", true);
		// The first-run block always writes initgps, so after it the hardware check only serves as
		// a default for a missing key. The stored value decides needsRefresh and gpsRequested.
		hasGps = preferences.getBoolean("initgps", hasGps);
		this.needsRefresh = hasGps;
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
		// Pivot type 1 is RELATIVE_TO_SELF at 0.5, so the view spins around its centre at one turn
		// per 3000 ms. Repeat count -1 means forever, and mode 1 restarts each turn. One instance
		// is shared by every spinner.
		this.spinAnimation = new RotateAnimation(0.0F, 360.0F, 1, 0.5F, 1, 0.5F);
		this.spinAnimation.setDuration(3000L);
		this.spinAnimation.setInterpolator(new LinearInterpolator());
		this.spinAnimation.setRepeatMode(1);
		this.spinAnimation.setRepeatCount(-1);
		this.spinAnimation.setFillBefore(true);
		this.iconIds = new int[SLOT_COUNT];
		this.menuLabels = new String[SLOT_COUNT];
		this.loaderRunning = new boolean[SLOT_COUNT];
		this.pageThreads = new PageLoaderThread[SLOT_COUNT];
		this.forceRefresh = new boolean[SLOT_COUNT];
		this.stale = new boolean[SLOT_COUNT];
		this.cellPending = new boolean[SLOT_COUNT];
		this.cellDirty = new boolean[SLOT_COUNT];
		this.categoryIds = new int[SLOT_COUNT];
		this.colIndexes = new int[SLOT_COUNT];
		this.slotTimestamps = new long[SLOT_COUNT];
		this.cellStamps = new long[SLOT_COUNT];
		this.dayEnabled = new boolean[SLOT_COUNT];
		this.failed = new boolean[SLOT_COUNT];
		this.cancelled = new boolean[SLOT_COUNT];
		this.footerCounts = new int[SLOT_COUNT];

		// Resets every per-slot array. Only slots whose slotTypes entry is 1 get a WebView; the
		// others hold null, so code reading webViews must allow null.
		for (int index = 0; index < SLOT_COUNT; ++index) {
			this.footerCounts[index] = 0;
			this.dayEnabled[index] = false;
			this.failed[index] = false;
			this.cancelled[index] = false;
			this.dayOffsets[index] = 0;
			this.slotTimestamps[index] = 0L;
			this.cellStamps[index] = 0L;
			this.stale[index] = false;
			this.cellPending[index] = false;
			this.cellDirty[index] = false;
			this.loaderRunning[index] = false;
			this.pageThreads[index] = null;
			this.forceRefresh[index] = false;
			this.categoryIds[index] = 0;
			this.colIndexes[index] = 0;
			this.menuLabels[index] = "";
			this.iconIds[index] = -1;
			this.isDayTime[index] = false;
			this.alertEnabledFlags[index] = false;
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
				this.cachedTitles[index][item] = null;
				this.cachedBodies[index][item] = null;
				this.fetchTimes[index][item] = null;
				this.slotBitmaps[index][item] = null;
				this.cachedTitlesAlt[index][item] = null;
				this.altPageTitles[index][item] = null;
				this.altPageTimes[index][item] = null;
				this.altPageBitmaps[index][item] = null;
			}
		}

		this.initTimes();
		final String[] list = {"android.permission.INTERNET",
				"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
				"android.permission.ACCESS_NETWORK_STATE"};
		// Any permission still listed after filtering aborts setup. The dialog's OK exits the app,
		// and the return skips jniinit, layout, ads, sensors and the created flag. A null result
		// counts as none.
		final List filteredAd = filterPermissions(this, list);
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
		final WindowManager wm = (WindowManager) getSystemService("window");
		final Display disp = wm.getDefaultDisplay();
		final DisplayMetrics metrics = new DisplayMetrics();
		disp.getMetrics(metrics);
		this.displayRotation = disp.getRotation();
		this.screenWidth = metrics.widthPixels;
		this.screenHeight = metrics.heightPixels;
		this.density = metrics.density;
		computeLayoutSizes();
		// adWidth and adHeight are passed by value, so whatever sets them has to run before this
		// line; computeLayoutSizes runs just before. The controller gets the suppressed flag when
		// adsDisabled or adBusy is set.
		adController = new AdController(this, adsDisabled || adBusy,
				firstLaunch, this.adWidth, this.adHeight, false);
		// The listener is set before Interstitial.request so no callback is lost. Only
		// onShowFailure acts: it falls back to an ADG interstitial, and an ADG receive failure
		// falls back again to a Five interstitial. fiveAdsEnabled turns both fallbacks off, and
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
				if (!AroundUsefulWeatherActivity.fiveAdsEnabled) {
					AroundUsefulWeatherActivity.setInterstitial(AroundUsefulWeatherActivity.this,
							new ADGInterstitial(AroundUsefulWeatherActivity.this));
					AroundUsefulWeatherActivity.getInterstitial(AroundUsefulWeatherActivity.this)
							.setActivity(AroundUsefulWeatherActivity.this);
					AroundUsefulWeatherActivity.getInterstitial(AroundUsefulWeatherActivity.this)
							.setLocationId(AroundUsefulWeatherActivity.getAdLocationId(AroundUsefulWeatherActivity.this));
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
									if (!AppState.adFree && !AroundUsefulWeatherActivity.fiveAdsEnabled) {
										AroundUsefulWeatherActivity.this.fiveAd = new FiveAdInterstitial(
												AroundUsefulWeatherActivity.this, "YOUR_FIVE_SLOT_ID");
										AroundUsefulWeatherActivity.this.fiveAd
												.setLoadListener(new FiveAdLoadListener() {

													public void onFiveAdLoad(
															FiveAdInterface ad) {
														// Shown on the static currentActivity as it stands
														// when the ad loads, which need not be this
														// instance.
														AroundUsefulWeatherActivity.this.fiveAd
																.show(AroundUsefulWeatherActivity.currentActivity);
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
		Interstitial.request(this.interstitialPlacementId);
		computeLayout(false);
		this.tickCount = 0;
		// Six real panels plus mirror panel 0 fill PANEL_COUNT = 7; panel loops use 1..slotCount
		// for the real ones.
		this.slotCount = 6;
		this.fixDuplicateSlots();
		this.cityList = new ArrayList<>();
		this.listAdapter = new CityListAdapter(this, this.cityList);
		this.listView = new CityListView(this);
		// 1 is CHOICE_MODE_SINGLE.
		this.listView.setChoiceMode(1);
		this.listView.setAdapter(this.listAdapter);
		this.buildMenuList();
		this.slotContainers2 = new RelativeLayout[PANEL_COUNT];
		this.slotContainers = new RelativeLayout[PANEL_COUNT];
		this.slotViews = new PageView[PANEL_COUNT];
		this.cellIds = new int[PANEL_COUNT];
		this.panelWidths = new int[PANEL_COUNT];
		this.panelHeights = new int[PANEL_COUNT];
		this.cellCityIds = new int[PANEL_COUNT];
		this.cellReadyFlags = new int[PANEL_COUNT];
		this.panelLefts = new int[PANEL_COUNT];
		this.panelTops = new int[PANEL_COUNT];
		this.panelRights = new int[PANEL_COUNT];
		this.panelBottoms = new int[PANEL_COUNT];
		this.kindCodes = new int[PANEL_COUNT];
		this.labelIds = new int[PANEL_COUNT];
		this.levels = new int[PANEL_COUNT];
		this.cellOffsets = new int[PANEL_COUNT];
		this.slotTitles = new TextView[PANEL_COUNT];
		this.detailCounts = new int[PANEL_COUNT];
		this.gridRows = new int[PANEL_COUNT];
		this.iconLoaded = new boolean[PANEL_COUNT];
		this.cellWidths = new int[PANEL_COUNT];
		this.cellHeights = new int[PANEL_COUNT];
		this.iconCodes = new int[PANEL_COUNT];
		this.jumpIndexes = new int[PANEL_COUNT];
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

			this.slotButtons[panel].setTextSize(1, 12.0F);
			this.displayCounts[panel] = 0;
			this.pendingFlags[panel] = 0;
			this.detailCounts[panel] = 0;
			this.gridRows[panel] = 0;
			this.iconLoaded[panel] = false;
			this.cellWidths[panel] = 0;
			this.cellHeights[panel] = 0;
			this.iconCodes[panel] = 0;
			this.jumpIndexes[panel] = 0;
			this.kindCodes[panel] = 0;
			this.labelIds[panel] = 0;
			this.slotHeights[panel] = 32;
			this.slotTitles[panel] = new TextView(this);
			this.slotTitles[panel].setText("");
			this.slotTitles[panel].setLines(2);
			this.slotTitles[panel].setMaxLines(2);
			this.slotTitles[panel].setMinLines(1);
			this.slotTitles[panel].setTextSize(1, 12.0F);
			this.slotTitles[panel]
					.setTextColor(Color.argb(255, 0, 0, 0));
			this.slotTitles[panel].setGravity(17);
			this.slotTitles[panel].setVisibility(0);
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
							// Touches reach the PageView only while it is attached and no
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
			this.slotContainers2[panel] = new RelativeLayout(this);
			this.slotContainers2[panel].setTag(Integer.valueOf(panel));
			this.slotContainers[panel]
					.setBackgroundColor(Color.argb(255, 204, 229, 255));
			this.slotViews[panel] = new PageView(this);
			// cellWidths and cellHeights are still 0 here, so these minimums are 0.
			this.slotContainers[panel]
					.setMinimumWidth(this.cellWidths[panel]);
			this.slotContainers[panel]
					.setMinimumHeight(this.cellHeights[panel]);
			this.slotViews[panel].setTag(Integer.valueOf(panel));
			this.placeIcon(panel, 0, 0, 0);
			this.levels[panel] = 0;
			this.cellOffsets[panel] = 0;
		}

		this.arrangePanels();
		this.closeButton2 = new ImageButton(this);
		this.closeButton2.setImageResource(2131230957);
		this.closeButton2.setOnClickListener(this);
		this.closeButton2.setBackgroundColor(Color.argb(0, 0, 0, 0));
		if (!this.skipFocusSetup) {
			this.closeButton2.setFocusable(true);
			this.closeButton2.setFocusableInTouchMode(false);
			this.closeButton2.setOnFocusChangeListener(new View.OnFocusChangeListener() {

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

		this.refreshButton = new Button(this);
		this.refreshButton.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				// 0 is ACTION_DOWN and 1 is ACTION_UP. Returning false leaves the event to the
				// button, so its click listener still fires.
				if (motionEvent.getAction() == 0) {
					final GradientDrawable g = new GradientDrawable(
							GradientDrawable.Orientation.TOP_BOTTOM, new int[]{-1513240, Color.BLUE});
					g.setCornerRadius(14.0F);
					g.setStroke(2, -10526881);
					AroundUsefulWeatherActivity.this.refreshButton
							.setBackgroundDrawable(g);
				} else if (motionEvent.getAction() == 1) {
					final GradientDrawable g = new GradientDrawable(
							GradientDrawable.Orientation.TOP_BOTTOM, new int[]{-1, -5197648});
					g.setCornerRadius(14.0F);
					g.setStroke(2, -10526881);
					AroundUsefulWeatherActivity.this.refreshButton
							.setBackgroundDrawable(g);
				}

				return false;
			}

		});
		if (!this.skipFocusSetup) {
			this.refreshButton.setFocusable(true);
			this.refreshButton.setFocusableInTouchMode(false);
			this.refreshButton.setOnFocusChangeListener(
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

		this.leftButton = new Button(this);
		this.leftButton.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				if (motionEvent.getAction() == 0) {
					final GradientDrawable g = new GradientDrawable(
							GradientDrawable.Orientation.TOP_BOTTOM, new int[]{-1513240, Color.BLUE});
					g.setCornerRadius(14.0F);
					g.setStroke(2, -10526881);
					AroundUsefulWeatherActivity.this.leftButton
							.setBackgroundDrawable(g);
				} else if (motionEvent.getAction() == 1) {
					GradientDrawable g = new GradientDrawable(
							GradientDrawable.Orientation.TOP_BOTTOM, new int[]{-1, -5197648});
					g.setCornerRadius(14.0F);
					g.setStroke(2, -10526881);
					AroundUsefulWeatherActivity.this.leftButton
							.setBackgroundDrawable(g);
				}

				return false;
			}

		});
		if (!this.skipFocusSetup) {
			this.leftButton.setFocusable(true);
			this.leftButton.setFocusableInTouchMode(false);
			this.leftButton.setOnFocusChangeListener(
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

		this.rightButton = new Button(this);
		this.rightButton.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				if (motionEvent.getAction() == 0) {
					final GradientDrawable g = new GradientDrawable(
							GradientDrawable.Orientation.TOP_BOTTOM, new int[]{-1513240, Color.BLUE});
					g.setCornerRadius(14.0F);
					g.setStroke(2, -10526881);
					AroundUsefulWeatherActivity.this.rightButton
							.setBackgroundDrawable(g);
				} else if (motionEvent.getAction() == 1) {
					GradientDrawable g = new GradientDrawable(
							GradientDrawable.Orientation.TOP_BOTTOM, new int[]{-1, -5197648});
					g.setCornerRadius(14.0F);
					g.setStroke(2, -10526881);
					AroundUsefulWeatherActivity.this.rightButton
							.setBackgroundDrawable(g);
				}

				return false;
			}

		});
		if (!this.skipFocusSetup) {
			this.rightButton.setFocusable(true);
			this.rightButton.setFocusableInTouchMode(false);
			this.rightButton.setOnFocusChangeListener(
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
				if (motionEvent.getAction() == 0) {
					final GradientDrawable g = new GradientDrawable(
							GradientDrawable.Orientation.TOP_BOTTOM, new int[]{-1513240, Color.BLUE});
					g.setCornerRadius(14.0F);
					g.setStroke(2, -10526881);
					AroundUsefulWeatherActivity.this.areaButton
							.setBackgroundDrawable(g);
				} else if (motionEvent.getAction() == 1) {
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
		this.leftButton.setNextFocusRightId(2131362122);
		this.refreshButton.setTextSize(1, 12.0F);
		this.leftButton.setTextSize(1, 12.0F);
		this.rightButton.setTextSize(1, 12.0F);
		this.areaButton.setTextSize(1, 12.0F);
		this.refreshButton.setText("\u73fe\u5728\u5730");
		this.leftButton.setText("\u8a2d\u5b9a");
		this.rightButton.setText("\u66f4\u65b0");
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
		this.refreshButton.setBackgroundDrawable(buttonBackground);
		buttonBackground = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
				new int[]{-1, -5197648});
		buttonBackground.setCornerRadius(14.0F);
		buttonBackground.setStroke(2, -10526881);
		this.leftButton.setBackgroundDrawable(buttonBackground);
		buttonBackground = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
				new int[]{-1, -5197648});
		buttonBackground.setCornerRadius(14.0F);
		buttonBackground.setStroke(2, -10526881);
		this.rightButton.setBackgroundDrawable(buttonBackground);
		buttonBackground = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
				new int[]{-1, -5197648});
		buttonBackground.setCornerRadius(14.0F);
		buttonBackground.setStroke(2, -10526881);
		this.areaButton.setBackgroundDrawable(buttonBackground);
		// INVISIBLE keeps the button's space in the layout; no click listener is attached to it
		// here.
		this.areaButton.setVisibility(4);
		this.refreshButton.setOnClickListener(this);
		this.leftButton.setOnClickListener(this);
		this.rightButton.setOnClickListener(this);
		this.statusText = new TextView(this);
		this.statusText.setText("");
		this.statusText.setMaxLines(2);
		this.statusText.setMinLines(2);
		this.statusText.setTextSize(1, 10.0F);
		this.statusText.setTextColor(Color.argb(255, 0, 0, 0));
		this.statusText.setGravity(17);
		this.statusText.setVisibility(0);
		this.headerVisible = new boolean[PANEL_COUNT];
		this.hiddenFlags = new boolean[PANEL_COUNT];
		this.leftArrows = new ImageButton[PANEL_COUNT];
		this.rightArrows = new ImageButton[PANEL_COUNT];
		this.deleteButtons = new ImageButton[PANEL_COUNT];
		this.bottomArrows = new ImageButton[PANEL_COUNT];
		this.backButtons = new ImageButton[PANEL_COUNT];
		this.iconViews = new ImageView[PANEL_COUNT];
		this.bottomLayouts = new RelativeLayout[PANEL_COUNT];
		this.cellInners = new LinearLayout[PANEL_COUNT];
		this.cardPanels = new RelativeLayout[PANEL_COUNT];
		this.iconLayouts = new RelativeLayout[PANEL_COUNT];
		this.actionLayouts = new RelativeLayout[PANEL_COUNT];
		this.badgeLayouts = new RelativeLayout[PANEL_COUNT];
		this.overlayLayouts = new RelativeLayout[PANEL_COUNT];
		this.crossLayouts = new RelativeLayout[PANEL_COUNT];
		this.cardContainers = new RelativeLayout[PANEL_COUNT];

		for (int panel = 0; panel < PANEL_COUNT; ++panel) {
			this.headerVisible[panel] = true;
			this.hiddenFlags[panel] = true;
			this.leftArrows[panel] = new ImageButton(this);
			this.leftArrows[panel].setImageResource(2131231127);
			this.leftArrows[panel].setVisibility(0);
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
								AroundUsefulWeatherActivity.this.leftArrows[i].setVisibility(4);
								AroundUsefulWeatherActivity.this.rightArrows[i].setVisibility(4);
							}

							AroundUsefulWeatherActivity.this.bottomArrows[tapped].setVisibility(0);
							// The spinner is created once per panel and reused; later taps only
							// show it and restart the shared animation. 9 and 10 are
							// RelativeLayout.ALIGN_PARENT_LEFT and ALIGN_PARENT_TOP. 32 dp becomes
							// 64 px at density 2.0, or 84 px at 2.625.
							if (AroundUsefulWeatherActivity.this.iconViews[tapped] == null) {
								AroundUsefulWeatherActivity.this.iconViews[tapped] = new ImageView(
										AroundUsefulWeatherActivity.this);
								AroundUsefulWeatherActivity.this.iconViews[tapped]
										.setImageResource(2131230809);
								AroundUsefulWeatherActivity.this.iconViews[tapped]
										.startAnimation(AroundUsefulWeatherActivity.this.spinAnimation);
								float scale = AroundUsefulWeatherActivity.this.density;
								RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
										(int) (scale * 32.0F), (int) (scale * 32.0F));
								params.addRule(9, tapped + 1350);
								params.addRule(10, tapped + 1350);
								AroundUsefulWeatherActivity.this.cardContainers[tapped]
										.addView(AroundUsefulWeatherActivity.this.iconViews[tapped],
												params);
							} else {
								AroundUsefulWeatherActivity.this.iconViews[tapped].setVisibility(0);
								AroundUsefulWeatherActivity.this.iconViews[tapped]
										.startAnimation(AroundUsefulWeatherActivity.this.spinAnimation);
							}

							AroundUsefulWeatherActivity.this.iconViews[tapped].bringToFront();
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
							AroundUsefulWeatherActivity.this.bottomArrows[tapped].setVisibility(0);
							if (AroundUsefulWeatherActivity.this.iconViews[tapped] == null) {
								AroundUsefulWeatherActivity.this.iconViews[tapped] = new ImageView(
										AroundUsefulWeatherActivity.this);
								AroundUsefulWeatherActivity.this.iconViews[tapped]
										.setImageResource(2131230809);
								AroundUsefulWeatherActivity.this.iconViews[tapped]
										.startAnimation(AroundUsefulWeatherActivity.this.spinAnimation);
								float scale = AroundUsefulWeatherActivity.this.density;
								RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
										(int) (scale * 32.0F), (int) (scale * 32.0F));
								params.addRule(9, tapped + 1350);
								params.addRule(10, tapped + 1350);
								AroundUsefulWeatherActivity.this.cardContainers[tapped]
										.addView(AroundUsefulWeatherActivity.this.iconViews[tapped],
												params);
							} else {
								AroundUsefulWeatherActivity.this.iconViews[tapped].setVisibility(0);
								AroundUsefulWeatherActivity.this.iconViews[tapped]
										.startAnimation(AroundUsefulWeatherActivity.this.spinAnimation);
							}

							AroundUsefulWeatherActivity.this.iconViews[tapped].bringToFront();
							AroundUsefulWeatherActivity.this.initTimes();
							// slotIndexes[tapped] indexes the SLOT_COUNT arrays, so it must lie in
							// 0..66 here. Panel 0's starting value of -1 would throw
							// ArrayIndexOutOfBoundsException if no panel matched above. When a
							// loader thread for this slot is already running, only its flags
							// change (direction 1, forceRefresh), so no second thread starts for
							// the same slot.
							if (AroundUsefulWeatherActivity.this.loaderRunning[AroundUsefulWeatherActivity.this.slotIndexes[tapped]]) {
								AroundUsefulWeatherActivity.this.categoryIds[AroundUsefulWeatherActivity.this.slotIndexes[tapped]] = tapped;
								AroundUsefulWeatherActivity.this.colIndexes[AroundUsefulWeatherActivity.this.slotIndexes[tapped]] = 1;
								AroundUsefulWeatherActivity.this.forceRefresh[AroundUsefulWeatherActivity.this.slotIndexes[tapped]] = true;
							} else {
								AroundUsefulWeatherActivity.this.categoryIds[AroundUsefulWeatherActivity.this.slotIndexes[tapped]] = tapped;
								AroundUsefulWeatherActivity.this.colIndexes[AroundUsefulWeatherActivity.this.slotIndexes[tapped]] = 1;
								AroundUsefulWeatherActivity.this.loaderRunning[AroundUsefulWeatherActivity.this.slotIndexes[tapped]] = true;
								AroundUsefulWeatherActivity.this.pageThreads[AroundUsefulWeatherActivity.this.slotIndexes[tapped]] = AroundUsefulWeatherActivity.this.new PageLoaderThread(
										AroundUsefulWeatherActivity.this.slotIndexes[tapped], tapped, 1);
								AroundUsefulWeatherActivity.this.pageThreads[AroundUsefulWeatherActivity.this.slotIndexes[tapped]]
										.start();
							}
						}

					}
				}

			});
			// Arrows start invisible, and every accepted arrow click hides them all again.
			this.leftArrows[panel].setVisibility(4);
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
			this.rightArrows[panel].setVisibility(0);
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
								AroundUsefulWeatherActivity.this.leftArrows[i].setVisibility(4);
								AroundUsefulWeatherActivity.this.rightArrows[i].setVisibility(4);
							}

							AroundUsefulWeatherActivity.this.bottomArrows[tapped].setVisibility(0);
							if (AroundUsefulWeatherActivity.this.iconViews[tapped] == null) {
								AroundUsefulWeatherActivity.this.iconViews[tapped] = new ImageView(
										AroundUsefulWeatherActivity.this);
								AroundUsefulWeatherActivity.this.iconViews[tapped]
										.setImageResource(2131230809);
								AroundUsefulWeatherActivity.this.iconViews[tapped]
										.startAnimation(AroundUsefulWeatherActivity.this.spinAnimation);
								float scale = AroundUsefulWeatherActivity.this.density;
								RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
										(int) (scale * 32.0F), (int) (scale * 32.0F));
								params.addRule(9, tapped + 1350);
								params.addRule(10, tapped + 1350);
								AroundUsefulWeatherActivity.this.cardContainers[tapped]
										.addView(AroundUsefulWeatherActivity.this.iconViews[tapped],
												params);
							} else {
								AroundUsefulWeatherActivity.this.iconViews[tapped].setVisibility(0);
								AroundUsefulWeatherActivity.this.iconViews[tapped]
										.startAnimation(AroundUsefulWeatherActivity.this.spinAnimation);
							}

							AroundUsefulWeatherActivity.this.iconViews[tapped].bringToFront();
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

							if (AroundUsefulWeatherActivity.this.iconViews[tapped] == null) {
								AroundUsefulWeatherActivity.this.iconViews[tapped] = new ImageView(
										AroundUsefulWeatherActivity.this);
								AroundUsefulWeatherActivity.this.iconViews[tapped]
										.setImageResource(2131230809);
								AroundUsefulWeatherActivity.this.iconViews[tapped]
										.startAnimation(AroundUsefulWeatherActivity.this.spinAnimation);
								float scale = AroundUsefulWeatherActivity.this.density;
								RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
										(int) (scale * 32.0F), (int) (scale * 32.0F));
								params.addRule(9, tapped + 1350);
								params.addRule(10, tapped + 1350);
								AroundUsefulWeatherActivity.this.cardContainers[tapped]
										.addView(AroundUsefulWeatherActivity.this.iconViews[tapped],
												params);
							} else {
								AroundUsefulWeatherActivity.this.iconViews[tapped].setVisibility(0);
								AroundUsefulWeatherActivity.this.iconViews[tapped]
										.startAnimation(AroundUsefulWeatherActivity.this.spinAnimation);
							}

							AroundUsefulWeatherActivity.this.iconViews[tapped].bringToFront();
							AroundUsefulWeatherActivity.this.initTimes();
							// Same rule as the left arrow, with direction 2. The slot index must
							// be in 0..66, and a running loader gets forceRefresh instead of a
							// second thread.
							if (AroundUsefulWeatherActivity.this.loaderRunning[AroundUsefulWeatherActivity.this.slotIndexes[tapped]]) {
								AroundUsefulWeatherActivity.this.categoryIds[AroundUsefulWeatherActivity.this.slotIndexes[tapped]] = tapped;
								AroundUsefulWeatherActivity.this.colIndexes[AroundUsefulWeatherActivity.this.slotIndexes[tapped]] = 2;
								AroundUsefulWeatherActivity.this.forceRefresh[AroundUsefulWeatherActivity.this.slotIndexes[tapped]] = true;
							} else {
								AroundUsefulWeatherActivity.this.categoryIds[AroundUsefulWeatherActivity.this.slotIndexes[tapped]] = tapped;
								AroundUsefulWeatherActivity.this.colIndexes[AroundUsefulWeatherActivity.this.slotIndexes[tapped]] = 2;
								AroundUsefulWeatherActivity.this.loaderRunning[AroundUsefulWeatherActivity.this.slotIndexes[tapped]] = true;
								AroundUsefulWeatherActivity.this.pageThreads[AroundUsefulWeatherActivity.this.slotIndexes[tapped]] = AroundUsefulWeatherActivity.this.new PageLoaderThread(
										AroundUsefulWeatherActivity.this.slotIndexes[tapped], tapped, 2);
								AroundUsefulWeatherActivity.this.pageThreads[AroundUsefulWeatherActivity.this.slotIndexes[tapped]]
										.start();
							}
						}

					}
				}

			});
			this.rightArrows[panel].setVisibility(4);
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
			this.backButtons[panel].setVisibility(0);
			this.backButtons[panel].setBackgroundColor(Color.argb(0, 0, 0, 0));
			this.backButtons[panel].setTag(Integer.valueOf(panel));
			this.backButtons[panel].setOnClickListener(new AroundUsefulWeatherActivity$O1(this));
			this.backButtons[panel].setVisibility(4);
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

			this.deleteButtons[panel] = new ImageButton(this);
			this.deleteButtons[panel].setImageResource(2131231153);
			this.deleteButtons[panel].setBackgroundColor(Color.argb(0, 0, 0, 0));
			this.deleteButtons[panel].setTag(Integer.valueOf(panel));
			this.deleteButtons[panel].setOnClickListener(new View.OnClickListener() {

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
							AroundUsefulWeatherActivity.this.reloadSlotsWithDelay();
						} else {
							AroundUsefulWeatherActivity.this.slotIndexes[0] = AroundUsefulWeatherActivity.this.slotIndexes[moveId];
							AroundUsefulWeatherActivity.this.reloadSlotsWithDelay();
						}
					}

				}

			});
			if (panel == 0) {
				// GONE, so panel 0's move button takes no space.
				this.deleteButtons[panel].setVisibility(8);
			} else {
				this.deleteButtons[panel].setVisibility(0);
			}

			if (!this.skipFocusSetup) {
				this.deleteButtons[panel].setFocusable(true);
				this.deleteButtons[panel].setFocusableInTouchMode(false);
				this.deleteButtons[panel].setOnFocusChangeListener(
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

			this.bottomArrows[panel] = new ImageButton(this);
			this.bottomArrows[panel].setImageResource(2131231149);
			this.bottomArrows[panel].setVisibility(4);
			this.bottomArrows[panel].setBackgroundColor(Color.argb(0, 0, 0, 0));
			this.bottomArrows[panel].setTag(Integer.valueOf(panel));
			this.bottomArrows[panel].setOnClickListener(new View.OnClickListener() {

				// Hides every stop arrow and only raises cancelRequested; nothing is stopped
				// directly here.
				public void onClick(View view) {
					if (System.currentTimeMillis()
							- AroundUsefulWeatherActivity.this.lastDeleteClick
							> 1000L) {
						AroundUsefulWeatherActivity.this.lastDeleteClick = System
								.currentTimeMillis();

						for (int i = 0; i < AroundUsefulWeatherActivity.PANEL_COUNT; ++i) {
							AroundUsefulWeatherActivity.this.bottomArrows[i].setVisibility(4);
						}

						AroundUsefulWeatherActivity.this.cancelRequested = true;
					}

				}

			});
			if (!this.skipFocusSetup) {
				this.bottomArrows[panel].setFocusable(true);
				this.bottomArrows[panel].setFocusableInTouchMode(false);
				this.bottomArrows[panel].setOnFocusChangeListener(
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
				this.iconViews[panel] = new ImageView(this);
				this.iconViews[panel].setImageResource(2131230809);
				this.iconViews[panel].startAnimation(this.spinAnimation);
			} else {
				this.iconViews[panel] = null;
			}
		}

		this.deleteButtons[0].setVisibility(8);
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
		this.closeButton2.setId(2131362028);
		this.refreshButton.setId(2131362017);
		this.leftButton.setId(2131362018);
		this.rightButton.setId(2131362019);
		this.deleteButtons[1].setId(2131362490);
		this.deleteButtons[2].setId(2131362491);
		this.deleteButtons[3].setId(2131362492);
		this.deleteButtons[4].setId(2131362493);
		this.deleteButtons[5].setId(2131362494);
		this.deleteButtons[6].setId(2131362495);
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
		this.bottomArrows[0].setId(2131362426);
		this.bottomArrows[1].setId(2131362427);
		this.bottomArrows[2].setId(2131362428);
		this.bottomArrows[3].setId(2131362429);
		this.bottomArrows[4].setId(2131362430);
		this.bottomArrows[5].setId(2131362431);
		this.bottomArrows[6].setId(2131362432);
		this.listView.setNextFocusUpId(2131362121);
		this.listView.setNextFocusDownId(2131362017);
		this.listView.setNextFocusLeftId(2131362121);
		this.listView.setNextFocusRightId(2131362490);
		this.closeButton2.setNextFocusUpId(2131362231);
		this.closeButton2.setNextFocusLeftId(2131362231);
		this.closeButton2.setNextFocusDownId(2131362017);
		this.closeButton2.setNextFocusRightId(2131362017);
		this.refreshButton.setNextFocusUpId(2131362231);
		this.refreshButton.setNextFocusLeftId(2131362495);
		this.refreshButton.setNextFocusDownId(2131362018);
		this.refreshButton.setNextFocusRightId(2131362018);
		this.leftButton.setNextFocusUpId(2131362017);
		this.leftButton.setNextFocusLeftId(2131362017);
		this.leftButton.setNextFocusDownId(2131362122);
		this.leftButton.setNextFocusRightId(2131362019);
		this.rightButton.setNextFocusUpId(2131362017);
		this.rightButton.setNextFocusLeftId(2131362018);
		this.rightButton.setNextFocusDownId(2131362121);
		this.rightButton.setNextFocusRightId(2131362122);
		// Runs after every id is assigned, so it can refer to them.
		this.updateFocusIds();
		this.cellValues = new TextView[PANEL_COUNT];

		for (int panel = 0; panel < PANEL_COUNT; ++panel) {
			this.cellValues[panel] = new TextView(this);
			this.cellValues[panel].setText("");
			this.cellValues[panel].setLines(2);
			this.cellValues[panel].setMaxLines(2);
			this.cellValues[panel].setMinLines(1);
			this.cellValues[panel].setTextSize(1, 11.0F);
			this.cellValues[panel].setTextColor(Color.argb(255, 0, 0, 0));
			this.cellValues[panel].setGravity(17);
			this.cellValues[panel].setVisibility(0);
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
			this.crossLayouts[panel] = new RelativeLayout(this);
			this.crossLayouts[panel].setId(1300 + panel);
			this.cardContainers[panel] = new RelativeLayout(this);
			this.cardContainers[panel].setId(1350 + panel);
			// Adds the pre-made spinners. The range matches the earlier loop, the only panels
			// whose iconViews are non-null at this point.
			if (panel > 0 && panel <= this.slotCount) {
				RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(
						(int) (this.density * 32.0F), (int) (this.density * 32.0F));
				iconParams.addRule(9, 1350 + panel);
				iconParams.addRule(10, 1350 + panel);
				this.cardContainers[panel]
						.addView(this.iconViews[panel], iconParams);
				this.iconViews[panel].bringToFront();
			}
		}

		this.listView.setOnItemClickListener(new CityItemClickListener());
		this.listView.setOnItemLongClickListener(
				new CityItemLongClickListener());
		// needsRefresh holds the stored initgps value; with it off, no location setup starts.
		if (this.needsRefresh) {
			if (this.hasLocationPermission) {
				this.requestLocationPermission();
			} else {
				this.initLocation();
			}
		}

		// Sensor type 1 is the accelerometer and rate 3 is SENSOR_DELAY_NORMAL. accelY and accelZ
		// start at standard gravity, 9.80665 m/s².
		this.sensorManager = (SensorManager) this.getSystemService("sensor");
		this.sensorRegistered = true;
		this.sensorManager.registerListener(this.sensorListener,
				this.sensorManager.getDefaultSensor(1), 3);
		this.textScale = 0.0F;
		this.accelY = 9.80665F;
		this.accelZ = 9.80665F;
		this.configReady = true;
		// viewMode 1 returns here. That skips the delayed reload, interstitialClosed, the
		// entitlement check, the launch counter, adsActive and created = true.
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
						final F1.b_2 reviewManager = F1.c_2.a(this);
						final AroundUsefulWeatherActivity activity = this;
						reviewManager.a().addOnCompleteListener(task -> activity.onReviewTaskComplete(reviewManager, task));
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

		// Reached only when setup runs to the end; the permission exit and the viewMode 1 exit
		// leave created false.
		this.created = true;
	}

}
