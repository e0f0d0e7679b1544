package net.branolia.AroundUsefulWeather;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.os.Debug;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesErrorCode;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.socdm.d.adgeneration.interstitial.ADGInterstitial;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Static helpers here read preferences through instance, so it must be set before
 * setAdsFrameHidden or incrementEmptyCount run.
 */
public class AroundUsefulWeatherActivity extends AppCompatActivity implements View.OnClickListener {

	public static LinearLayout adContainer;                      // 広告枠
	public static int adHeightA = 50;
	public static int adHeightB = 50;
	public static int adHeightC = 50;
	public static boolean adsDisabled;                           // 広告非表示（購入済み）
	public static AroundUsefulWeatherActivity instance;
	public static boolean adClosed;                              // 広告状態の確認済み
	public int lastPage;
	public int lastIndex;
	public int nextPage;
	public float density;
	public int altRowHeight;
	public int frameDelay;
	public boolean clickedFlag;
	public int[] slotIndexes;
	public Calendar now;            // 現在時刻
	public int activeCount;
	public int currentSlot;
	public int pageIndex;
	public int[] entryCounts;
	public int[] pageCounts;
	/**
	 * The cache checks read fetchTimes[type][0] as the last fetch time; null there means never
	 * fetched, and the next request loads.
	 */
	public Calendar[][] fetchTimes;    // 取得時間
	public WebView[] webViews;
	public int adRetry;
	public boolean[] isDayTime;
	public RelativeLayout[] slotContainers;
	public boolean[] alertEnabledFlags;
	public boolean[] hasData2;
	public LinearLayout[] cellInners;
	public int[] failCounts;       // 失敗回数
	public RelativeLayout[] iconLayouts;
	/**
	 * A value of 1 marks the slot as reserved for the next update.
	 */
	public int[] pendingFlags;     // データ待ち
	public RelativeLayout[] cardPanels;
	public int[] readyFlags;
	public RelativeLayout[] overlayLayouts;
	public boolean[] pageEnabled;
	public boolean[] slotEnabled;
	public boolean autoRefresh2;
	public int bitmapWidth;
	public ImageButton[] backButtons;   // 戻るボタン
	public int cellPending;
	public double latitude;        // 選択緯度
	public double longitude;       // 選択経度
	public int cityIndex;
	public int activeIndex;
	public boolean awaitingLocation;
	public boolean autoLoad;
	public boolean animating;
	public boolean dataChanged;
	public boolean isLoading;
	public int lastMenuId;
	public int iconSize;
	public boolean fixRequested;
	public boolean fixed;
	public boolean loadingDone;
	public boolean adEnabled;
	public boolean adLoaded;
	public boolean firstRun;
	public boolean alertDetected;
	public long lastMoveClick;
	public long lastBackClick;
	public int adShowCount;
	public int adShowTime;
	public double selectedLatitude;     // 最終選択地点
	public double selectedLongitude;    // 最終選択地点
	public Bitmap overlayBitmap;
	public int halfHeight;
	public int adPosition;
	public int activeMenuSlot;
	public double[] defaultLatitudes;
	public int[] cityLevels;
	public int[] baseIndex;
	public String[] areaCodesAlt;
	public int[] cityCodesPrimary;
	public int[] cityCodesSecondary;
	public int[] slotTypes;
	public int updateCount;
	public int cityIndexGps;
	public ADGInterstitial adgAd;             // 広告オブジェクト
	public String lastUrl;
	public int retryCount;
	public final Runnable dataRunnable;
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
			iconSize = 0;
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
			loadFrameSequence(year, month, day, hour, 0, 0, 2, -720, slot, mode);
			break;
		case 6:
			loadFrameSequence(year, month, day, hour, 0, 0, 6, -60, slot, mode);
			break;
		case 7:
			loadFrameSequence(year, month, day, hour, 0, 0, 7, -60, slot, mode);
			break;
		case 8:
			loadFrameSequence(year, month, day, hour, 0, 0, 8, -60, slot, mode);
			break;
		case 9: {
			loadFrameSequence(year, month, day, hour, 0, 0, 9,-720, slot, mode);
			break;
		}
		case 11:
			// Integer division rounds the minute down to the step. For example, 47 gives 30 here,
			// and 47 gives 45 for a 15-minute step.
			loadFrameSequence(year, month, day, hour, minute/30 * 30, 0, 11, -30, slot,
					mode);
			break;
		case 12:
			// Levels outside 1–6 load nothing for type 12, but the steps after the switch still
			// run.
			switch (cityLevels[cityIndex]) {
			case 1: {
				loadFrameSequence(year, month, day, hour, 0, 0, 12, -720, slot, mode);
			}
			break;
			case 2: {
				loadFrameSequence(year, month, day, hour, minute / 5 * 5, 0, 12, -5, slot, mode);
			}
			break;
			case 3: {
				loadFrameSequence(year, month, day, hour, minute / 15 * 15, 0, 12, -15, slot, mode);
			}
			break;
			case 4: {
				loadFrameSequence(year, month, day, hour, 0, 0, 12, -720, slot, mode);
			}
			break;
			case 5: {
				loadFrameSequence(year, month, day, hour, 0, 0, 12, -720, slot, mode);
			}
			break;
			case 6: {
				loadFrameSequence(year, month, day, hour, minute / 5 * 5, 0, 12, -5, slot, mode);
			}
			break;
			}
			break;
		case 14:
			loadFrameSequence(year, month, day, hour, 0, 0, 14, -720, slot, mode);
			break;
		case 15:
			loadFrameSequence(year, month, day, hour, 0, 0, 15, -720, slot, mode);
			break;
		case 16:
			loadFrameSequence(year, month, day, hour, 0, 0, 16, -720, slot, mode);
			break;
		case 17:
			loadFrameSequence(year, month, day, hour, 0, 0, 17, -720, slot, mode);
			break;
		case 22:
			loadFrameSequence(year, month, day, hour, 0, 0, 22, -60, slot, mode);
			break;
		case 23:
			loadFrameSequence(year, month, day, hour, 0, 0, 23, -60, slot, mode);
			break;
		case 24:
			loadFrameSequence(year, month, day, hour, 0, 0, 24, -60, slot, mode);
			break;
		case 25:
			loadFrameSequence(year, month, day, hour, 0, 0, 25, -60, slot, mode);
			break;
		case 26:
			loadFrameSequence(year, month, day, hour, 0, 0, 26, -60, slot, mode);
			break;
		case 27:
			loadFrameSequence(year, month, day, hour, 0, 0, 27, -60, slot, mode);
			break;
		case 28:
			loadFrameSequence(year, month, day, hour, 0, 0, 28, -60, slot, mode);
			break;
		case 29:
			loadFrameSequence(year, month, day, hour, 0, 0, 29, -720, slot, mode);
			break;
		case 30:
			loadFrameSequence(year, month, day, hour, 0, 0, 30, -720, slot, mode);
			break;
		case 31:
			loadFrameSequence(year, month, day, hour, 0, 0, 31, -720, slot, mode);
			break;
		case 32:
			loadFrameSequence(year, month, day, hour, 0, 0, 32, -720, slot, mode);
			break;
		case 33:
			loadFrameSequence(year, month, day, hour, 0, 0, 33, -720, slot, mode);
			break;
		case 36:
			// The hour is rounded down to a multiple of 3, so 14 gives 12.
			loadFrameSequence(year, month, day, (hour/3) * 3, 0, 0, 36, -180, slot, mode);
			break;
		case 41:
			loadFrameSequence(year, month, day,  (hour/3) * 3, 0, 0, 41, -180, slot, mode);
			break;
		case 46:
		{
			loadFrameSequence(year, month, day, hour, minute,
					0, 46, -5, slot, mode);
			break;
		}
		case 45:
			loadFrameSequence(year, month, day, hour, minute/30 * 30, 0, 45, -30, slot,
					mode);
			break;
		case 44:
		{
			// 2.5分刻み、端数の0.5分は30秒として渡す
			double d = (int) (minute / 2.5) * 2.5;
			int m = (int) d;// 分
			if ((int) (d / 0.5) % 2 == 1)
			{
				loadFrameSequence(year, month, day, hour, m, 30, 44,
						-2, slot, mode);
			} else {
				loadFrameSequence(year, month, day, hour, m, 0, 44,
						-2, slot, mode);
			}
		}
		break;
		case 4:
			loadFrameSequence(year, month, day, hour, minute / 10 * 10, 0, 4, -10, slot, mode);
			break;
		case 5:
			loadFrameSequence(year, month, day, hour, minute / 10 * 10, 0, 5, -10, slot, mode);
			break;
		case 19:
			loadFrameSequence(year, month, day, hour, minute / 5 * 5, 0, 19, -5, slot, mode);
			break;
		case 20:
			loadFrameSequence(year, month, day, hour, minute / 10 * 10, 0, 20, -10, slot, mode);
			break;
		case 21:
			loadFrameSequence(year, month, day, hour, minute / 10 * 10, 0, 21, -10, slot, mode);
			break;
		case 3:
			loadFrameSequence(year, month, day, hour, minute / 5 * 5, 0, 3, -5, slot, mode);
			break;
		case 47:
			loadFrameSequence(year, month, day, hour, minute / 5 * 5, 0, 47, -5, slot, mode);
			break;
		default:
			break;
		}
		if (mode == 0) {
			// When the alert flag is set, mode 0 returns false and does not start the animation.
			if (alertEnabledFlags[index]) {
				return false;
			}
			activeIndex = index;
			pruneAndSortEntries(index);
			currentSlot = slot;
			activeCount = 0;
			// This starts from the last page; it becomes -1 if the type has no pages.
			pageIndex = (pageCounts[activeIndex] - 1);
			animating = true;
		} else {
			// In mode 1 the entries are pruned unless the type is already marked ready.
			if (readyFlags[index] != 1) {
				pruneAndSortEntries(index);
			}
			dataChanged = true;
		}
		return true;
	}

	// 本処理
	public boolean requestDataByType(int index, int slot, int mode) {
		activeIndex = index;
		// This always starts at page 0 with iconSize 1, unlike mode 0 of requestDataForType. Types
		// not listed fetch nothing but still animate.
		iconSize = 1;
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
		activeCount = 1;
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
				"https://www.jma.go.jp/bosai/wdist/timeseries.html#area_type=offices" + "&area_code=" + areaCodesAlt[cityIndex] + "00",
				imagesSlot);
		return true;
	}

	public boolean isMemoryShort() {
		if (autoRefresh2) {
			// With autoRefresh2 set, this compares unallocated heap room with native heap in use.
			// Otherwise it compares free Java heap with freeMemoryThreshold.
			Double nativeHeap = new Double(Debug.getNativeHeapAllocatedSize());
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
		if (autoRefresh2) {
			// This uses the same test as isMemoryShort, but with lowMemoryMargin in place of
			// shortMemoryMargin.
			Double d1 = new Double(Debug.getNativeHeapAllocatedSize());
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
				// On a cached hit the page is disabled and the slot is reserved for redraw without
				// loading.
				pageEnabled[52] = false;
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
				pageEnabled[51] = false;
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
					setAreaNames("", "", "");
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
					setAreaNames(adminArea, locality, subLocality);
					return;
				}
				setAreaNames("", "", "");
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
				pageEnabled[48] = false;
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
		// isDayTime[index] is true only while the requests below run.
		isDayTime[index] = true;
		// ☆通常処理
		requestDataForType(index, slot, 1, 0);
		// Each pass clears the flag and asks again. The loop stops once a request leaves the flag
		// clear or failCounts[index] reaches 5.
		while (alertEnabledFlags[index] && failCounts[index] < 5) {
			alertEnabledFlags[index] = false;
			requestDataForType(index, slot, 1, 0);
		}
		isDayTime[index] = false;
		if (isLoading && lastMenuId == index) {
			return;    //読込中でメニューと一致
		}
		else if (animating && activeIndex == index) {
			return;//読込中でメニューと一致
		}
		// This is reached only when the index is not already being loaded or animated.
		pendingFlags[slot] = 1;                        // 予約
		// When auto-load is on and this is the index of slot 0, slot 0 is reserved as well.
		if (autoLoad && index == slotIndexes[0]) {
			pendingFlags[0] = 1;
		}
	}

}
