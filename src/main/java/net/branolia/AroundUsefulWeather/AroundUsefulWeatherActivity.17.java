package net.branolia.AroundUsefulWeather;

import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.five_corp.ad.FiveAdInterstitial;
import com.socdm.d.adgeneration.interstitial.ADGInterstitial;
import java.util.Calendar;

public class AroundUsefulWeatherActivity extends AppCompatActivity implements View.OnClickListener {
    public boolean initialized;
    public Calendar now;
    public LocationManager locationManager;
    public int[] slotModes;
    /**
     * Element [id][0] holds the time the page for that id last finished loading. It stays null
     * until the first finish, and null always forces a load.
     */
    public Calendar[][] fetchTimes;
    public boolean[] dayEnabled;
    public Calendar[][] updateTimes;
    public WebView[] webViews;
    public RelativeLayout[] slotContainers;
    public boolean[] alertEnabledFlags;
    public int[] failCounts;
    public int[] pendingFlags;
    public int[] readyFlags;
    public RelativeLayout[] actionLayouts;
    public int[] slotWidths;
    public RelativeLayout[] headerLayouts;
    public int[] slotHeights;
    public RelativeLayout[] overlayLayouts;
    public int[] slotOffsetsX;
    public boolean[] loadingFlags;
    public RelativeLayout[] crossLayouts;
    public int[] slotOffsetsY;
    public ImageButton settingsButton;
    public RelativeLayout[] footerLayouts;
    public int[] pageOrder;
    public Button actionButton;
    public RelativeLayout[] contentLayouts;
    public int[] slotTypes;
    public Button closeButton;
    public RotateAnimation rotateAnimation;
    public TextView[] slotTitles;
    public boolean[] stale;
    public String[] menuLabels;
    public ImageButton[] deleteButtons;
    public ImageButton[] backButtons;
    public ImageView[] iconViews;
    public double latitude;
    public double longitude;
    public int cityIndex;
    public boolean dataChanged;
    public boolean editing;
    public int errorCode;
    public int lastSubValue20;
    public int cacheWindowMinutes;
    public boolean firstLaunch;
    public int currentPage;
    public int cancelState;
    public boolean paused;
    public String cityName3;
    public boolean adLoaded4;
    /**
     * Guards against registering the network listener more than once.
     */
    public boolean locationUpdatesRequested;
    public boolean locationFixed;
    public NetworkLocationListener networkListener;
    public Looper mainLooper;
    public int screenWidth;
    public int screenHeight;
    public int orientation;
    public boolean purchased;
    public boolean showingDialog;
    public int[] cityCodesA;
    public String[] historyUrls;
    public int adRetryCount;
    public FiveAdInterstitial fiveInterstitial;
    public ADGInterstitial adgInterstitial;
    public String adUnitId;
    public String areaLabel;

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

    public void startLocationUpdates() {
        // Needs a manager, the adLoaded4 flag, and an existing, enabled provider named by
        // cityName3. After one successful request, further calls do nothing.
        if (this.locationManager == null || !this.adLoaded4 || this.locationManager.getProvider(this.cityName3) == null || !this.locationManager.isProviderEnabled(this.cityName3) || this.locationUpdatesRequested) {
            return;
        }
        // Set before the request so a reentrant call cannot register twice.
        this.locationUpdatesRequested = true;
        try {
            // Asks for updates at most every 501 ms with no minimum distance, delivered on
            // mainLooper.
            this.locationManager.requestLocationUpdates(this.cityName3, 501L, 0.0f, this.networkListener, this.mainLooper);
        } catch (Exception e) {
            // Cleared again so a later call can retry the registration.
            this.locationUpdatesRequested = false;
        }
    }

    public boolean loadAmedasWindMap(int pageIndex, int slotIndex) {
        // Zoom 9 view; latitude and longitude are inserted using Java's default double-to-text
        // form.
        videoRequests(25, pageIndex, "https://www.jma.go.jp/bosai/map.html#9/" + this.latitude + "/" + this.longitude + "/&elem=wind&contents=amedas&interval=60", slotIndex);
        return true;
    }

    public boolean loadWarningMap(int pageIndex, int slotIndex) {
        videoRequests(9, pageIndex, "https://www.jma.go.jp/bosai/map.html#9/" + this.latitude + "/" + this.longitude + "/&elem=all&contents=warning", slotIndex);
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
        videoRequests(7, pageIndex, "https://www.jma.go.jp/bosai/map.html#5/" + this.latitude + "/" + this.longitude + "/&elem=wind&contents=amedas&interval=60", slotIndex);
        return true;
    }

    public boolean loadWindProfilerMap(int pageIndex, int slotIndex) {
        videoRequests(31, pageIndex, "https://www.jma.go.jp/bosai/map.html#5/" + this.latitude + "/" + this.longitude + "/&contents=windprofiler", slotIndex);
        return true;
    }

    public boolean fetchWindMapIfStale(int pageIndex, String url, int slot) {
        // Index 7 matches the id loadWindMapZoom5 passes to videoRequests.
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
        // Index 9 matches the id loadWarningMap passes to videoRequests.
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
        this.dayEnabled[historyIndex] = true;
        if (rawUrl.startsWith("about:blank")) {
            return;
        }
        if (rawUrl.startsWith("https://www.jma.go.jp/bosai/nowc/")) {
            // Hides the map header controls of the nowcast page.
            runJavascript(view, "(function() { var style = document.createElement('style');style.innerHTML = '.jmatile-map-header .jmatile-control,                     .jmatile-map-header > .jmatile-inline-block { display: none !important; }';document.head.appendChild(style);})();");
        }
        if (rawUrl.startsWith("https://www.jma.go.jp/")) {
            applyMapStyle(historyIndex, slotIndex, view, rawUrl);
        }
        // A separate Calendar copy, so later changes to now do not move the stored fetch time.
        this.fetchTimes[historyIndex][0] = Calendar.getInstance(this.now.getTimeZone());
        this.fetchTimes[historyIndex][0].setTime(this.now.getTime());
        // When the finished URL equals this id's entry in menuLabels, history is cleared so Back
        // cannot go before that page.
        if (rawUrl.equals(this.menuLabels[historyIndex])) {
            view.clearHistory();
        }
        // A negative slot means the page has no visible slot. Only the stale flag is cleared, and
        // no slot views are touched.
        if (slotIndex < 0) {
            this.stale[historyIndex] = false;
            return;
        }
        // Removes the loading icon: 8 is View.GONE, and the bitmap is dropped before the reference
        // is cleared.
        if (this.iconViews[slotIndex] != null) {
            this.iconViews[slotIndex].bringToFront();
            this.iconViews[slotIndex].clearAnimation();
            this.iconViews[slotIndex].setVisibility(8);
            this.crossLayouts[slotIndex].removeView(this.iconViews[slotIndex]);
            this.iconViews[slotIndex].setImageBitmap(null);
            this.iconViews[slotIndex] = null;
        }
        // Slot 0 shows the bare title; other slots get a prefix such as "2:".
        if (slotIndex != 0) {
            this.slotTitles[slotIndex].setText(slotIndex + ":" + this.historyUrls[historyIndex]);
        } else {
            this.slotTitles[slotIndex].setText(this.historyUrls[historyIndex]);
        }
        this.slotTitles[slotIndex].setLines(2);
        this.slotHeights[slotIndex] = 32;
        // Each bringToFront lifts its view above the earlier ones, so this order leaves the back
        // button topmost.
        this.slotContainers[slotIndex].bringToFront();
        this.actionLayouts[slotIndex].bringToFront();
        this.overlayLayouts[slotIndex].bringToFront();
        this.slotTitles[slotIndex].bringToFront();
        this.deleteButtons[slotIndex].bringToFront();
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
        while (this.alertEnabledFlags[historyIndex] && this.failCounts[historyIndex] < 5) {
            this.alertEnabledFlags[historyIndex] = false;
            requestDataForType(historyIndex, slotIndex, 0, 0);
        }
        if (this.cancelState == 1) {
            showMemoryWarning();
        }
    }

    public boolean loadAmedasTempMap(int pageIndex, int slotIndex) {
        videoRequests(24, pageIndex, "https://www.jma.go.jp/bosai/map.html#9/" + this.latitude + "/" + this.longitude + "/&elem=temp&contents=amedas&interval=60", slotIndex);
        return true;
    }

    public boolean loadForecast(int pageIndex, int slotIndex) {
        // The area code is derived from areaLabel each time the page is requested.
        videoRequests(0, pageIndex, "https://www.jma.go.jp/bosai/forecast/#area_type=class20s&area_code=" + convertToAreaCode(this.areaLabel), slotIndex);
        return true;
    }

    public boolean fetchAmedasWindIfStale(int pageIndex, String url, int slot) {
        // Index 25 matches the id loadAmedasWindMap passes to videoRequests.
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
        // Index 31 matches the id loadWindProfilerMap passes to videoRequests.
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
        startActivitySafely(this, new Intent("android.intent.action.VIEW", Uri.parse("https://twitter.com/example_dev")));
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
        videoRequests(6, pageIndex, "https://www.jma.go.jp/bosai/map.html#5/" + this.latitude + "/" + this.longitude + "/&elem=temp&contents=amedas&interval=60", slotIndex);
        return true;
    }

    public boolean loadSnowMap(int pageIndex, int slotIndex) {
        videoRequests(49, pageIndex, "https://www.jma.go.jp/bosai/snow/#zoom:9/lat:" + this.latitude + "/lon:" + this.longitude + "/colordepth:normal/elements:snowd", slotIndex);
        return true;
    }

    public boolean fetchTempMapIfStale(int pageIndex, String url, int slot) {
        // Index 6 matches the id loadTempMapZoom5 passes to videoRequests.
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
        // Index 0 matches the id loadForecast passes to videoRequests.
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
            Intent storeIntent = StoreConfig.isAmazonStore ? new Intent("android.intent.action.VIEW", Uri.parse("https://www.amazon.co.jp/s?i=mobile-apps&rh=p_4%3Aexample-developer&search-type=ss")) : new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=example-developer"));
            startActivitySafely(this, storeIntent);
        } catch (Exception ignored) {
        }
    }
}
