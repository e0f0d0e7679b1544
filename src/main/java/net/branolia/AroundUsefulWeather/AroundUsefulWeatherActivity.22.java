package net.branolia.AroundUsefulWeather;

import android.view.View;
import android.webkit.WebView;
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

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Calendar;

// This file holds the part of the class that handles slot reloading,
// menu saving, map opening, station lookup and the layout of the screen.
// Members used here but declared elsewhere in the class:
//   String lookupStationCode(String)
//   void onSlotsChanged()
//   void clearSlot2(int)
//   void showInterstitialAd()
//   void selectNearestRegion(String, int)
//   void startLoad(int, int, String, int)
//   synchronized void updateDisplayState()
//   void refreshSlot(int)
//   void loadSlotLabel(int)
//   void updateFocusIds()
//   void showLoadingIndicator(int)
//   void exitApp()
//   void updateLocationLabel()
//   void initTimes()
//   void attachWebView(int)
//   boolean openHimawariIr(int, int)
//   void attachWebViewSync(int)
//   boolean openHimawariRaw(int, int)
//   void refreshAllSlots()
//   class NetworkLocationListener implements LocationListener
//   class ForecastListView extends ListView
//   class MapView extends View
public class AroundUsefulWeatherActivity extends AppCompatActivity implements View.OnClickListener {
	public static LinearLayout adContainer;
	public static int slotCount2 = 67;
	public static int panelCount = 7;
	public static int maxFavorites = 100;
	public static int adHeightA = 50;
	public static int adHeightB = 50;
	public static int adHeightC = 50;
	public static boolean adLoaded;
	public static boolean adBusy;
	public static boolean adClosed;
	public static InterstitialAd interstitialAd;
	public boolean hasSidePanel;
	public float density;
	public LinearLayout topBar;
	public int[] slotIndexes;
	public FrameLayout rootLayout;
	public LinearLayout bottomBar;
	public Calendar now;
	public LinearLayout footerRow;
	public LinearLayout bottomLeftLayout;
	public LinearLayout bottomMidLayout;
	public int pageIndex;
	public LinearLayout bottomRightLayout;
	public int slotCount;
	public int secondPageIndex;
	public LinearLayout cardLayout;
	public LinearLayout chartRow;
	public LinearLayout alertPanel;
	public int[] entryCounts;
	public LinearLayout buttonRowOne;
	public LinearLayout actionLayout;
	public LinearLayout buttonRowTwo;
	public Calendar[][] fetchTimes;
	public ForecastListView listView;
	public WebView[] webViews;
	public RelativeLayout[] slotContainers;
	public String nearestStationName;
	public LinearLayout[] cellInners;
	public String regionStationName;
	public RelativeLayout[] cardPanels;
	public int[] pendingFlags;
	public RelativeLayout[] iconLayouts;
	public RelativeLayout[] bottomLayouts;
	public RelativeLayout[] actionLayouts;
	public RelativeLayout[] badgeLayouts;
	public RelativeLayout[] overlayLayouts;
	public float textScale;
	public RelativeLayout[] crossLayouts;
	public ImageButton closeButton2;
	public RelativeLayout[] cardContainers;
	public Button leftButton;
	public RelativeLayout[] slotContainers2;
	public Button refreshButton;
	public MapView[] slotViews;
	public Button rightButton;
	public TextView[] slotTitles;
	public TextView[] cellValues;
	public Button[] slotButtons;
	public TextView statusText;
	public boolean[] stale;
	public int[] menuOrder;
	public ImageButton[] leftArrows;
	public int currentSlot;
	public int screenWidth;
	public ImageButton[] rightArrows;
	public int activeCount;
	public int screenHeight;
	public ImageButton[] deleteButtons;
	public int activeSlot2;
	public int bitmapWidth;
	public ImageButton[] bottomArrows;
	public int pendingCount;
	public ImageButton[] backButtons;
	public int cityCount;
	public int lastErrorCode;
	public ImageView[] iconViews;
	public long[] slotTimestamps;
	public int activeMenuSlot;
	public int lastRequestCode;
	public boolean[] forceRefresh;
	public int adWidth2;
	public int adHeight;
	public int bannerWidth;
	public int bannerHeight;
	public int currentPage;
	public int bearing;
	public int delay;
	public double latitude;
	public double longitude;
	public int cityIndex;
	public int appliedVersion;
	public boolean autoRefresh;
	public boolean configReady;
	public boolean autoLoad;
	public boolean dataChanged;
	public int extraPanelMode;
	public boolean hasEventPanel;
	public String gpsProviderName;
	public boolean fullscreenMode;
	public boolean clickedFlag;
	public NetworkLocationListener locationListener;
	public double lastDistance;
	public boolean changed;
	public int lastIndex;
	public int adLoadCount;
	public double[] latitudes;
	public int[] cityOrders;
	public int[] cellStates;
	public String[] baseUrls;
	public String[] altNames;
	public String[] cityNames;
	public String[] regionNames;
	public int[] cityCodes;
	public int[] slotTypes;
	public String[] areaNames;
	public boolean destroyed;
	public int retryCount;
	public int loadCount;
	public int errorCount;
	public FiveAdInterstitial fiveInterstitial;
	public int gapSize;
	public int activeSlot;
	public long lastAdClickTime;
	public long lastAdLoadTime;
	public boolean destroyed2;
	public double currentAccuracy;
	public double currentBearing;
	public int clickCount;
	public String currentAreaCode;
	public String areaAddress;
	public String areaSummary;

	public void reloadAllSlots() {
		// Recorded before the autoRefresh check, so the applied value is updated even when the
		// reload is skipped.
		appliedVersion = cityIndex;
		if (autoRefresh) {
			return;
		}
		initTimes();
		// Set here and cleared by the first updateSlot call below.
		destroyed2 = true;
		for (int i = 0; i < slotCount2; i++) {
			forceRefresh[i] = false;
			if (slotTypes[i] == 1) {
				try {
					WebView view = webViews[i];
				} catch (Exception ignored) {
				}
			}
		}
		for (int i2 = 0; i2 < slotCount2; i2++) {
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
		// Covers 0 to slotCount inclusive, one more than the update loop below when autoLoad is
		// off.
		for (int i5 = 0; i5 < slotCount + 1; i5++) {
			attachWebViewSync(i5);
		}
		synchronized (this) {
			int activeIndex = this.activeSlot;
			if (activeIndex >= 0) {
				clearSlot2(activeIndex);
			}
		}
		// In autoLoad mode only slot 0 is refreshed. Otherwise slots 1 to slotCount are refreshed
		// and slot 0 is left as is.
		if (autoLoad) {
			updateSlot(0);
		} else {
			for (int i6 = 1; i6 < slotCount + 1; i6++) {
				updateSlot(i6);
			}
		}
	}

	/**
	 * Writes "1,<maxFavorites>,<each menuOrder entry>,[EOF]". With maxFavorites 100 that is
	 * "1,100," followed by 100 values, each ending in a comma. menuOrder must hold at least
	 * maxFavorites entries. Mode 0 (MODE_PRIVATE) replaces any earlier file.
	 */
	public boolean saveMenuFile(boolean fallback) {
		try {
			FileOutputStream stream = openFileOutput("mymenu.txt", 0);
			String str = "" + "1";
			String str2 = str + "," + maxFavorites + ",";
			for (int i = 0; i < maxFavorites; i++) {
				str2 = str2 + Integer.toString(menuOrder[i]) + ",";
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
				return openHimawariRaw(index, errorCode);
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
		return openHimawariRaw(index, errorCode);
	}

	public final int slotLevel(int slot) {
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
		autoLoad = false;
		updateFocusIds();
		slotContainers2[0].removeView(closeButton2);
		if (iconViews[0] != null) {
			iconViews[0].clearAnimation();
			// 8 is View.GONE. The view is then detached and its bitmap dropped so the image memory
			// can be reclaimed.
			iconViews[0].setVisibility(8);
			crossLayouts[0].removeView(iconViews[0]);
			iconViews[0].setImageBitmap(null);
			iconViews[0] = null;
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
		// 1E09 means no match yet. Both fields hold the smallest distance found so far, not an
		// accuracy or a bearing.
		currentAccuracy = 1E09;
		currentBearing = 1E09;
		nearestStationName = "";
		regionStationName = "";
		// With all three filters empty, only the nearest row overall is tracked. The filters are
		// called with equals, so none may be null.
		boolean noFilter = favorites.equals("") && starred.equals("") && readonly.equals("");
		// Scans assets GPS/01_2019.csv to GPS/47_2019.csv. The index is zero-padded to two digits
		// (1 becomes "01", 12 stays "12").
		for (int fileIdx = 1; fileIdx < 48; fileIdx++) {
			String padded = "0" + fileIdx;
			String asset = "GPS/" + padded.substring(padded.length() - 2, padded.length()) + "_2019.csv";
			try {
				BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open(asset), "SJIS"));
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
					if (dist < currentAccuracy) {
						// A nearer row whose fields[1] is not contained in favorites stops reading
						// the rest of this file.
						if (!favorites.equals("") && favorites.indexOf(fields[1]) < 0) {
							break;
						}
						currentAccuracy = dist;
						nearestStationName = fields[4];
					}
					if (!noFilter && dist < currentBearing) {
						if (!favorites.equals("") && favorites.indexOf(fields[1]) < 0) {
							break;
						}
						// A region match needs readonly to be non-empty and to contain fields[5],
						// and starred to be empty or contain fields[3]. The matches are substring
						// tests via indexOf.
						if ((starred.equals("") || starred.indexOf(fields[3]) >= 0)
								&& !readonly.equals("") && readonly.indexOf(fields[5]) >= 0) {
							currentBearing = dist;
							regionStationName = fields[4];
						}
					}
				}
			} catch (Exception ignored) {
			}
		}
		if (currentAccuracy != 1E09 || currentBearing != 1E09) {
			// A filtered region match takes precedence over the plain nearest row.
			if (regionStationName.equals("")) {
				currentAreaCode = nearestStationName;
			} else {
				currentAreaCode = regionStationName;
			}
			onSlotsChanged();
			areaSummary = lookupRegionInfo(currentAreaCode);
			areaAddress = lookupStationCode(currentAreaCode);
			selectNearestRegion(areaAddress, -1);
		}
	}

	public void updateSlot(int index) {
		synchronized (this) {
			// destroyed2 is cleared under the lock. After destroy, no UI work is done.
			if (destroyed2) {
				destroyed2 = false;
			}
			if (destroyed) {
				return;
			}
		}
		showLoadingIndicator(index);
		loadSlotLabel(index);
		refreshSlot(index);
		bringSlotViewsToFront(index);
		updateLocationLabel();
	}

	public void reloadSlotsWithDelay() {
		// Unlike the other loops, slotIndexes[0] is used without a negative check, so panel 0 must
		// hold a slot here.
		if (slotTypes[slotIndexes[0]] != 1) {
			refreshAllSlots();
			return;
		}
		this.updateFocusIds();
		destroyed2 = true;
		for (int index = 0; index < slotCount2; index++) {
			this.forceRefresh[index] = false;
			if (slotTypes[index] == 1) {
				WebView view = this.webViews[index];
			}
		}
		for (int i2 = 0; i2 < slotCount2; i2++) {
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
				this.clearSlot2(activeIndex);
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
			// The close button ends on top only in autoLoad mode.
			iconLayouts[index].bringToFront();
			bottomLayouts[index].bringToFront();
			actionLayouts[index].bringToFront();
			badgeLayouts[index].bringToFront();
			overlayLayouts[index].bringToFront();
			leftArrows[index].bringToFront();
			rightArrows[index].bringToFront();
			deleteButtons[index].bringToFront();
			bottomArrows[index].bringToFront();
			backButtons[index].bringToFront();
			if (autoLoad) {
				closeButton2.bringToFront();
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

	public String lookupRegionInfo(String stationCode) {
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
					this.buttonRowOne.removeView(this.leftButton);
					this.actionLayout.removeView(this.refreshButton);
					this.actionLayout.removeView(this.rightButton);
					for (int i = 0; i < panelCount; i++) {
						this.buttonRowTwo.removeView(this.slotButtons[i]);
						this.slotContainers[i].removeView(this.cellInners[i]);
						this.cellInners[i].removeView(this.slotTitles[i]);
						this.cardPanels[i].removeView(this.cellValues[i]);
						this.iconLayouts[i].removeView(this.leftArrows[i]);
						this.bottomLayouts[i].removeView(this.rightArrows[i]);
						this.actionLayouts[i].removeView(this.deleteButtons[i]);
						this.badgeLayouts[i].removeView(this.bottomArrows[i]);
						this.overlayLayouts[i].removeView(this.backButtons[i]);
						this.cardContainers[i].removeAllViews();
					}
					this.alertPanel.removeView(this.buttonRowOne);
					this.alertPanel.removeView(this.actionLayout);
					this.alertPanel.removeView(this.buttonRowTwo);
					this.cardLayout.removeAllViews();
					if (this.extraPanelMode != 0) {
						this.bottomLeftLayout.removeView(this.cardContainers[1]);
						this.bottomLeftLayout.removeView(this.cardContainers[2]);
						this.bottomMidLayout.removeView(this.cardContainers[3]);
						this.bottomMidLayout.removeView(this.cardContainers[4]);
						this.bottomRightLayout.removeView(this.cardContainers[5]);
						this.bottomRightLayout.removeView(this.cardContainers[6]);
					}
					this.chartRow.removeView(this.alertPanel);
					this.chartRow.removeView(this.listView);
					// Must match the arrangement built under the same hasSidePanel value, since
					// the parents of cardLayout, chartRow and adContainer differ between the two.
					if (this.hasSidePanel) {
						this.footerRow.removeView(this.cardLayout);
						this.footerRow.removeView(adContainer);
						this.bottomBar.removeView(this.chartRow);
						this.bottomBar.removeView(this.footerRow);
					} else {
						this.footerRow.removeView(this.cardLayout);
						this.footerRow.removeView(this.chartRow);
						this.bottomBar.removeView(this.footerRow);
						this.bottomBar.removeView(adContainer);
					}
					this.rootLayout.removeView(this.bottomBar);
				}
				return;
			}
			this.buttonRowOne.removeView(this.statusText);
			this.buttonRowOne.removeView(this.leftButton);
			this.actionLayout.removeView(this.refreshButton);
			this.actionLayout.removeView(this.rightButton);
			for (int i2 = 0; i2 < panelCount; i2++) {
				this.buttonRowTwo.removeView(this.slotButtons[i2]);
				this.slotContainers[i2].removeView(this.cellInners[i2]);
				this.cellInners[i2].removeView(this.slotTitles[i2]);
				this.cardPanels[i2].removeView(this.cellValues[i2]);
				this.iconLayouts[i2].removeView(this.leftArrows[i2]);
				this.bottomLayouts[i2].removeView(this.rightArrows[i2]);
				this.actionLayouts[i2].removeView(this.deleteButtons[i2]);
				this.badgeLayouts[i2].removeView(this.bottomArrows[i2]);
				this.overlayLayouts[i2].removeView(this.backButtons[i2]);
				this.cardContainers[i2].removeAllViews();
			}
			this.alertPanel.removeView(this.buttonRowOne);
			this.alertPanel.removeView(this.actionLayout);
			this.alertPanel.removeView(this.buttonRowTwo);
			this.cardLayout.removeAllViews();
			if (this.extraPanelMode != 0) {
				this.bottomLeftLayout.removeView(this.cardContainers[1]);
				this.bottomLeftLayout.removeView(this.cardContainers[2]);
				this.bottomMidLayout.removeView(this.cardContainers[3]);
				this.bottomMidLayout.removeView(this.cardContainers[4]);
				this.bottomRightLayout.removeView(this.cardContainers[5]);
				this.bottomRightLayout.removeView(this.cardContainers[6]);
			}
			this.chartRow.removeView(this.alertPanel);
			this.chartRow.removeView(this.listView);
			this.topBar.removeView(this.cardLayout);
			this.topBar.removeView(this.chartRow);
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
		this.chartRow = new LinearLayout(this);
		this.buttonRowOne = new LinearLayout(this);
		this.actionLayout = new LinearLayout(this);
		this.buttonRowTwo = new LinearLayout(this);
		this.alertPanel = new LinearLayout(this);
		this.bottomLeftLayout = new LinearLayout(this);
		this.bottomMidLayout = new LinearLayout(this);
		this.bottomRightLayout = new LinearLayout(this);
	}

	public boolean openWaveMap(int index, int errorCode) {
		startLoad(51, index, "https://www.data.jma.go.jp/gmd/waveinf/tile/jp/#zoom:4/lat:" + latitude + "/lon:" + longitude + "/mapheight:600/colordepth:normal/element:wave", errorCode);
		return true;
	}

	public final void computeLayoutSizes() {
		// While an ad is loaded or busy, all three ad heights are zero and nothing else is
		// recomputed.
		if (adLoaded) {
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
		this.delay = (int) (density * 1.5);
		if (this.delay < 1) {
			this.delay = 1;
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
		// The side panel needs more than 320 dp left after bearing dp. On tall screens it needs at
		// least 730 dp. At density 2 with bearing 100 and width 1800: 1800 - 200 = 1600 > 640, and
		// 1600 >= 1460, so the panel is shown and bannerWidth is 1600.
		if (this.screenWidth - ((int) (this.bearing * density)) > ((int) (320.0F * density))) {
			if (this.screenHeight > ((int) (density * 720.0F))) {
				if (this.screenWidth - ((int) (this.bearing * density)) >= ((int) (730.0F * density))) {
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
			this.bannerWidth = this.screenWidth - ((int) (this.bearing * density));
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
}
