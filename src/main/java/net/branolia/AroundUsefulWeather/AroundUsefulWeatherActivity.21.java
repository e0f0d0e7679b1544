package net.branolia.AroundUsefulWeather;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Timer;

public class AroundUsefulWeatherActivity extends AppCompatActivity implements View.OnClickListener  {
	// 本体設定
	public static int slotCount2 = 67;				// 内部コード割り当て区間数
	/**
	 * Number of favourite entries written by saveFavorites. favoriteNames, cityLabels and the
	 * coordinate arrays must each hold at least this many.
	 */
	public static int extraCount = 100;				// お気に入り場所の保存件数
	/**
	 * The free-slot search in menuOrder covers only the first maxFavorites-1 entries.
	 */
	public static int maxFavorites = 100;				// マイメニュー最大登録数
	/**
	 * Offset used in showFavoriteDialog to locate the third band of favourite-location rows.
	 */
	public static int breakEnd = 56;
	public static boolean adClosed;
	public static InterstitialAd interstitialAd; // 広告表示
	public int lastPage;
	public float density;
	public LinearLayout topBar;
	public int[] slotIndexes;
	public FrameLayout rootLayout;
	public int[] iconIds;
	public LinearLayout bottomBar;
	public Calendar now;			// カレンダーデータ
	public LocationManager locationManager;
	public LinearLayout headerRow;
	public LinearLayout footerRow;
	public LinearLayout bottomLeftLayout;
	public LinearLayout bottomMidLayout;
	public LinearLayout bottomRightLayout;
	public LinearLayout cardLayout;
	public LinearLayout chartRow;
	public LinearLayout alertPanel;
	public int[] menuIndexes;
	public LinearLayout buttonRowOne;
	public LinearLayout actionLayout;
	public LinearLayout sunRow;
	public String[][] cachedTitles;		// メニュー別タイトルデータ
	public LinearLayout moonRow;
	public ArrayList cityList;
	public Calendar[][] fetchTimes;
	public CityListAdapter listAdapter;
	public CityListView listView;
	public WebView[] webViews;
	public RelativeLayout[] pageLayouts;
	public int[] pageStates;
	public RelativeLayout[] overlayLayouts;
	public RelativeLayout[] footerLayouts;
	public int[] iconCodes;
	public float textScale;
	public int[] jumpIndexes;
	public ImageButton closeButton2;
	public Button leftButton;
	public RelativeLayout[] slotContainers2;
	public Button refreshButton;
	public RotateAnimation spinAnimation;
	public Button rightButton;
	public TextView[] slotTitles;
	public String[] favoriteNames;
	public Button areaButton;
	public String[] cityLabels;
	public double[] favoriteLatitudes;
	public TextView statusText;
	public boolean[] stale;
	public double[] favoriteLongitudes;
	public int[] menuOrder;			// マイメニュー列
	public int screenWidth;
	public int displayMode;
	public Handler handler;
	public int screenHeight;
	public int defaultViewId;
	public ImageButton[] prevButtons;
	public String[] baseUrls;
	public int leftWidth;
	public int baseViewId;
	public ImageButton[] nextButtons;
	public int middleWidth;
	public int viewIdCounter;
	public ImageButton[] deleteButtons;
	public int rightWidth;
	public int nextPage;
	public ImageButton[] backButtons;
	public int pageIndexB;
	public ImageView[] iconViews;
	public int pendingCount;
	public boolean autoRefresh3;
	public boolean hasLocationPermission;
	public int currentPage;
	public int bearing;
	public int cityCount;
	public int delay;
	public int selectedIndex;
	public int tickCount;
	public int defaultIndex;
	public double latitude;
	public double longitude;
	public RefreshTask refreshTask;
	public Timer refreshTimer;
	public boolean configReady;
	public boolean busy;
	public boolean gpsRequested;
	public int activeIndex;
	public boolean firstRun;		// 初回起動有無
	public boolean autoLoad;
	public boolean animating;
	public boolean dataChanged;		// データ変更有無
	public boolean editing;
	public int currentCell;
	public int forecastIndex;
	public int lastValue19;
	public int lastSlot;
	public int retryCount;
	public int errorCode;
	public int lastSubValue20;
	public int cacheWindowMinutes;
	public int colorIndex;
	public int fontSize;
	public int errorCount;
	public int lastValue27;
	public int delayMillis;
	public int lastValue29;
	public int lastValue30;
	public int endHour;
	public int dayOffset;
	public int floodIndex;
	public int landslideIndex;
	public int avalancheIndex;
	public int earthquakeIndex;
	public int padding;
	public boolean isSoundOn;
	public boolean isLoading;
	public int lastMenuId;
	public boolean initialized;
	public int iconSize;
	public int cancelState;
	public boolean sensorRegistered;
	public int extraPanelMode;
	public Thread workerThread;
	public boolean clickedFlag;
	public boolean cacheOnly;
	public String cityName3;
	public String gpsProviderName;
	public boolean hasProvider;
	public boolean gpsAvailable;
	public boolean loadingDone;
	public boolean locationReady;
	public boolean fixed;
	public boolean fixRequested;
	public GpsLocationListener gpsListener;
	public NetworkLocationListener networkListener;
	public int accuracyScore;
	public boolean paused;
	public Looper mainLooper;
	public Looper looper;
	public long lastLeftClick;
	public long lastBackClick;
	public long lastMoveClick;
	public long lastDeleteClick;
	public long lastAdTime;
	public boolean aborted;
	public int stepLimit;
	public int stepCount;
	public boolean stepActive;
	public int tapCount;
	public WebView webView;
	public boolean webViewBusy;
	public int adWidth;
	public int activeLoads;
	public double selectedLatitude;
	public double selectedLongitude;
	public boolean changed;
	public int bitmapWidth;
	public boolean layoutReady;
	public int pageCount;
	public int[] menuIds;
	public int[] menuGroupIds;
	public String[] menuNames;
	public int[] weatherMenuIds;
	public int[] slotTypes;
	public String[] historyUrls;
	public boolean destroyed;
	public int zoomPercent;
	public int zoomOffset;
	public int adAttempts;
	public int adFailures;
	public int adCount;
	public int adInterval;
	public int adRetry;
	public int frameCount;
	public int alertLevel;
	public int activeCount2;
	public boolean adShown2;
	public boolean adLoaded3;
	public int adLoadCount;
	public long lastAdShownTime;
	public int sdkVersion;
	public int activeSlot;
	public long lastAdLoadTime;
	public long lastAdClickTime;
	public int clickCount;
	public int lastAdSlot;
	public long lastTouchTime;
	public MapWebViewClient pageClient;
	public int viewMode;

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
        this.clickCount = 0;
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
        this.chartRow = null;
        this.alertPanel = null;
        this.buttonRowOne = null;
        this.actionLayout = null;
        this.sunRow = null;
        this.moonRow = null;
        this.cityList = null;
        this.listAdapter = null;
        this.listView = null;
        this.closeButton2 = null;
        this.leftButton = null;
        this.refreshButton = null;
        this.rightButton = null;
        this.areaButton = null;
        this.statusText = null;
        this.now = null;
        this.spinAnimation = null;
        this.workerThread = null;
        this.hasProvider = false;
        this.gpsAvailable = false;
        this.cityName3 = null;
        this.gpsProviderName = null;
        this.gpsListener = null;
        this.networkListener = null;
        this.locationManager = null;
        this.adLoaded3 = false;
        this.hasLocationPermission = false;
        this.autoRefresh3 = false;
        this.bearing = 164;
        this.cityCount = 1;
        this.delay = 1;
        this.selectedIndex = -1;
        this.tickCount = 0;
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
        this.autoLoad = false;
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
        this.isSoundOn = false;
        this.isLoading = false;
        this.lastMenuId = -1;
        this.initialized = false;
        this.iconSize = -1;
        this.cancelState = 0;
        this.sensorRegistered = false;
        this.extraPanelMode = -1;
        this.clickedFlag = false;
        this.cacheOnly = false;
        this.loadingDone = false;
        this.locationReady = false;
        this.fixed = false;
        this.fixRequested = false;
        this.accuracyScore = 0;
        this.paused = false;
        this.mainLooper = null;
        this.looper = null;
        this.lastLeftClick = 0L;
        this.lastBackClick = 0L;
        this.lastMoveClick = 0L;
        this.lastDeleteClick = 0L;
        this.lastAdTime = 0L;
        this.aborted = false;
        // stepLimit, adInterval and frameCount all start at 50.
        this.stepLimit = 50;
        this.stepCount = 0;
        this.stepActive = false;
        this.tapCount = 0;
        this.webView = null;
        this.webViewBusy = false;
        this.adWidth = 0;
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
                pageStates[slot] = 1;				// 最新ページ状態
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
                pageStates[slot] = 1;				// 最新ページ状態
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
						// still inside another container. iconIds records which container holds it
						// now. removeAllViews empties that whole container, not just the WebView.
						if (iconIds[requestId2] >= 0) {
							slotContainers2[iconIds[requestId2]].removeAllViews();
						}
						iconIds[requestId2] = requestId;
						// iconCodes and jumpIndexes supply the width and height for this slot.
						slotContainers2[requestId].addView(webViews[requestId2],
								iconCodes[requestId],
								jumpIndexes[requestId]);
						webViews[requestId2].setVisibility(View.VISIBLE);
						webViews[requestId2].bringToFront();
						// ★戻るボタン表示
						if(webViews[requestId2].canGoBack()) {
							backButtons[requestId].setVisibility(View.VISIBLE);
						} else {
							backButtons[requestId].setVisibility(View.INVISIBLE);
						}

						if (autoLoad) {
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
							ViewGroup parentView = (ViewGroup) closeButton2.getParent();
							if(parentView != null) {
								parentView.removeView(closeButton2);
							}
							slotContainers2[0].addView(closeButton2, l);
							closeButton2.setVisibility(View.VISIBLE);
							closeButton2.bringToFront();
						}
					}
				}
			}
			// Viewレイヤを最前面へ持ってくる
			pageLayouts[requestId].bringToFront();
			overlayLayouts[requestId].bringToFront();
			footerLayouts[requestId].bringToFront();
			if(iconViews[requestId] != null) {
				iconViews[requestId].bringToFront();
			}
			slotTitles[requestId].bringToFront();
			deleteButtons[requestId].bringToFront();
			// ★戻るボタン最前面
			backButtons[requestId].bringToFront();
			// View・スクロール領域を強制再描画
			if(stale[requestId2] == false){
				if(webViews[requestId2] != null) {
					webViews[requestId2].invalidate();
				}
				slotContainers2[requestId].invalidate();
			}
    	}
		// Raised last so that, when autoLoad is set, the close button stays above every slot
		// layer.
		if(autoLoad) {
			closeButton2.bringToFront();
		}
    }

	public void clearWebCache(int requestId) {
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
                pageStates[slot] = 1;				// 最新ページ状態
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
                pageStates[slot] = 1;				// 最新ページ状態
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
                    if (iconIds[requestId2] >= 0) {
                        slotContainers2[iconIds[requestId2]].removeAllViews();
                    }
                    iconIds[requestId2] = requestId;
                    slotContainers2[requestId].addView(webViews[requestId2],
                            iconCodes[requestId],
                            jumpIndexes[requestId]);

                    webViews[requestId2].setVisibility(View.VISIBLE);
                    // 最新Webviewを手前に持ってくる
                    webViews[requestId2].bringToFront();

                    // ★戻るボタン表示
                    if(webViews[requestId2].canGoBack()) {
                        backButtons[requestId].setVisibility(View.VISIBLE);
                    } else {
                        backButtons[requestId].setVisibility(View.INVISIBLE);
                    }

                    if (autoLoad) {
                        RelativeLayout.LayoutParams l = new RelativeLayout.LayoutParams(
                                (int) (32 * density),
                                (int) (32 * density)
                        );
                        l.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 50);
                        l.addRule(RelativeLayout.ALIGN_PARENT_TOP, 50);

                        ViewGroup parentView = (ViewGroup) closeButton2.getParent();
                        if (parentView != null) {
                            parentView.removeView(closeButton2);
                        }
                        slotContainers2[0].addView(closeButton2, l);
                        closeButton2.setVisibility(View.VISIBLE);
                        closeButton2.bringToFront();
                    }


                }

                // Viewレイヤを最前面へ持ってくる
                pageLayouts[requestId].bringToFront();
                overlayLayouts[requestId].bringToFront();
                footerLayouts[requestId].bringToFront();
                if(iconViews[requestId] != null) {
                    iconViews[requestId].bringToFront();
                }
                // ★タイトル文字列・削除ボタンを最前面に
                slotTitles[requestId].bringToFront();
                deleteButtons[requestId].bringToFront();
                // ★戻るボタンを最前面に
                backButtons[requestId].bringToFront();

                if(webViews[requestId2] != null) {
                    webViews[requestId2].invalidate();
                }
                slotContainers2[requestId].invalidate();
            }
    	}
		if(autoLoad) {
			closeButton2.bringToFront();
		}
    }

    /**
     * Writes every favourite to favpl.txt as one comma-separated line, replacing the previous
     * file: "1,<count>," then name,label,lat,lon for each of the extraCount entries, then "[EOF]".
     * For example: "1,100,Home,Tokyo,35.6,139.7,...,[EOF]". Every index below extraCount needs
     * non-null strings, because only IOException is caught.
     */
    public boolean saveFavorites(boolean isReTry) {
		try {
			FileOutputStream fos = openFileOutput("favpl.txt", Context.MODE_PRIVATE);
			String saveTxt = "";
			// バージョン登録
			saveTxt += "1" + ",";
			// 件数
			saveTxt += extraCount + ",";
			for(int i=0; i<extraCount; i++){
				// Commas in names would break the field split, so they are replaced by a marker
				// before writing.
				saveTxt += favoriteNames[i].replaceAll(",", "[[[#CANNMA#]]]") + ",";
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

    public boolean openHimawariRaw(int slot, int isCurrent) {
        startLoad(57, slot, "https://www.jma.go.jp/bosai/map.html#5/" + this.latitude + "/" + this.longitude + "/&elem=ir&contents=himawari", isCurrent);
        return true;
    }

    // ★ 現在メニューからマイメニュー項目に登録・お気に入り場所/マイメニュー項目の削除
    public void showFavoriteDialog(int which) {
        final int idx = which - 1;
        if (displayMode == 0) {
            boolean isRecord = false;
            // which is 1-based, so idx is the 0-based row. Rows 0..3 and 8..slotCount2+3 are
            // weather menus that can be registered. Rows 4..7 are skipped here, and rows 5..7 are
            // treated as favourite locations below.
            if (idx >= 0 && (4 > idx || idx > 7) && idx < slotCount2 + 4) {
                int cidx = 0;
                // Finds the first free menu slot, where a negative entry marks empty. The scan
                // stops at index maxFavorites-1 (99), so when the list is full cidx stays at 99
                // and that last entry is written.
                for (int cc = 0; cc < maxFavorites - 1; cc++) {
                    if (menuOrder[cc] < 0) {
                        break;
                    }
                    cidx++;
                }

                if (idx < 4) {
                    menuOrder[cidx] = weatherMenuIds[idx];
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder
                            .setTitle("メッセージ")
                            .setMessage("気象メニュー[" +
                                    historyUrls[menuOrder[cidx]] +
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
                    // For example, which=9 gives idx 8 and weatherMenuIds[4].
                    menuOrder[cidx] = weatherMenuIds[which - 5];
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder
                            .setTitle("メッセージ")
                            .setMessage("気象メニュー[" +
                                    historyUrls[menuOrder[cidx]] +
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
            // contiguous favourite index: rows 5..7 give 0..2, rows slotCount2+4 .. slotCount2+13
            // give 3..12, and rows from slotCount2+breakEnd+14 upward give 13 and on. With
            // slotCount2=67 and breakEnd=56, row 71 gives 71-67-1=3 and row 137 gives
            // 137-67-56-1=13. Rows between the bands, and row 4, get the "weather menus only"
            // message.
            int _delCount = which - 1;
            if (5 <= _delCount && (_delCount < (8))) {
                position = which - 6;
                isRecord = true;
            } else if ((slotCount2 + 4) <= _delCount && _delCount < (slotCount2 + 14)) {
                position = _delCount - slotCount2 - 1;
                isRecord = true;
            } else if ((slotCount2 + breakEnd + 14) <= _delCount) {
                position = _delCount - slotCount2 - breakEnd - 1;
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
                        .setMessage("マイメニュー「" + historyUrls[menuOrder[which - 1]] + "」を削除しますか？")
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
                pageStates[slot] = 1;				// 最新ページ状態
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
                pageStates[slot] = 1;				// 最新ページ状態
                dataChanged = true;
                return true;
            }
        }else{
            return openLightningMap(slot, isCurrent);
        }
    }
}
