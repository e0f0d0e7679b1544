package net.branolia.AroundUsefulWeather;

import android.app.Activity;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.five_corp.ad.FiveAdInterstitial;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import java.util.Calendar;
import java.util.Date;

import review.ReviewCallback;

/**
 * Page caches are parallel arrays: the first index is the page id and the second is the entry
 * position, below ITEMS_PER_SLOT. The load id passed to startLoad is the same index used for
 * fetchTimes and stale, so keep those numbers in step.
 */
public class AroundUsefulWeatherActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * trimCachedSlot sets the count to 35 regardless of this value, so it must stay at least 35.
     */
    public static int ITEMS_PER_SLOT = 40;
    public static int slotCount2 = 67;
    public static int panelCount = 7;
    public static InterstitialAd interstitialAd;
    public int lastPage;
    public int secondWidth;
    public int halfHeight;
    public int altRowHeight;
    public boolean useAltLayout;
    public int[] slotIndexes;
    public int[] iconIds;
    public Calendar now;
    public LocationManager locationManager;
    public int slotCount;
    public int selectedEntry;
    public int[] entryCounts;
    public Bitmap[][] slotBitmaps;
    public String[][] cachedTitles;
    public String[][] cachedBodies;
    public Calendar[][] fetchTimes;
    public int[] altPageCounts;
    public int[] panelLefts;
    public Bitmap[][] altPageBitmaps;
    public CityListView listView;
    public int[] panelTops;
    public String[][] altPageTitles;
    public int[] panelWidths;
    public String[][] cachedTitlesAlt;
    public int bottomHeight;
    public int[] panelHeights;
    public Calendar[][] altPageTimes;
    public int columnWidth;
    public int[] panelStates;
    public WebView[] webViews;
    public int baseIndex;
    public boolean[] isDayTime;
    public int[] pendingFlags;
    public int[] entryStates;
    public int[] iconCodes;
    public float displayDensity;
    public int[] jumpIndexes;
    public RelativeLayout[] slotContainers2;
    public boolean[] isNight;
    public boolean[] stale;
    public int leftWidth;
    public int middleWidth;
    public boolean autoRefresh2;
    public int lastRequestCode;
    public int screenWidth;
    public int altValueA;
    public int screenHeight;
    public int altValueB;
    public int lastErrorCode;
    public int altValueC;
    public int activeMenuSlot;
    public double latitude;
    public double longitude;
    public boolean gpsEnabled;
    public boolean networkEnabled;
    public int activeIndex;
    public boolean animating;
    public boolean dataChanged;
    public int offsetLeft;
    public int offsetTop;
    public int offsetRight;
    public int offsetBottom;
    public int rowOffset;
    public boolean isLoading;
    public int lastMenuId;
    public boolean initialized;
    public int lastIndex;
    public int menuMode;
    public GpsLocationListener gpsListener;
    public NetworkLocationListener networkListener;
    public boolean paused;
    public Looper looper;
    public WebView overlayWebView;
    public int mapWidth;
    public int mapHeight;
    public double mapScale;
    public Bitmap overlayBitmap;
    public int bitmapWidth;
    public int retryCount;
    public boolean reviewRequested;
    public boolean reviewShown;
    public double[] coordinates;
    public int[] codeTable;
    public int[] slotTypes;
    public String[] historyUrls;
    public boolean destroyed;
    public int adCounter;
    public FiveAdInterstitial fiveAd;
    public String adUnitId;
    public boolean adReady;
    public RelativeLayout bannerLayout;
    public LinearLayout bannerBottom;
    public boolean overlayShown;

    public boolean openNowcastPage(int panel, int loadMode) {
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
            cachedTitles[slot][i] = null;
            cachedBodies[slot][i] = null;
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
            if (cachedTitles[slot][i].isEmpty() || cachedBodies[slot][i].isEmpty()
                    || fetchTimes[slot][i] == null || slotBitmaps[slot][i] == null) {
                Bitmap removed = slotBitmaps[slot][i];
                // Shifts every later entry down one place, so the last slot of the kept range ends
                // up vacant and is nulled below.
                int j = i;
                while (j < entryCounts[slot] - 1) {
                    cachedTitles[slot][j] = cachedTitles[slot][j + 1];
                    cachedBodies[slot][j] = cachedBodies[slot][j + 1];
                    fetchTimes[slot][j] = fetchTimes[slot][j + 1];
                    slotBitmaps[slot][j] = slotBitmaps[slot][j + 1];
                    j++;
                }
                cachedTitles[slot][j] = null;
                cachedBodies[slot][j] = null;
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
    public boolean checkNowcastCache(int panel, String url, int loadMode) {
        int elapsed;
        if (fetchTimes[5][0] != null) {
            // Whole minutes, truncated. 15 min 59 s is 959 s, which gives 15 and keeps the cache.
            // 16 min 0 s gives 16 and reloads. Elapsed time is measured against now, so it is only
            // as current as that field.
            elapsed = (int) ((now.getTime().getTime() - fetchTimes[5][0].getTime().getTime()) / 1000L) / 60;
            if (elapsed > 15) {
                return openNowcastPage(panel, loadMode);
            }
            // A cache hit loads nothing. It only marks the page fresh and flags the panel so it is
            // redrawn.
            stale[5] = false;
            pendingFlags[panel] = 1;
            dataChanged = true;
            return true;
        }
        return openNowcastPage(panel, loadMode);
    }

    public final void onNowcastClick(View view) {
        openNowcast();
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

    public void stopLocationUpdates() {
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
                return fetchRainZoom9(panel, loadMode);
            }
            stale[21] = false;
            pendingFlags[panel] = 1;
            dataChanged = true;
            return true;
        }
        return fetchRainZoom9(panel, loadMode);
    }

    public final void onRetryClick(View view) {
        retryRefresh();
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
                    case 0: k = columnWidth; s = baseIndex; break;
                    case 1: k = altValueA; s = halfHeight; break;
                    case 2: k = altValueB; s = altRowHeight; break;
                    case 3: k = altValueC; s = halfHeight; break;
                    case 4: k = altValueC; s = altRowHeight; break;
                    case 5: k = activeMenuSlot; s = halfHeight; break;
                    case 6: k = activeMenuSlot; s = altRowHeight; break;
                }
            } else {
                switch (i) {
                    case 0: k = screenWidth; s = bottomHeight; break;
                    case 1: k = lastPage; s = leftWidth; break;
                    case 2: k = lastPage; s = lastErrorCode; break;
                    case 3: k = lastPage; s = middleWidth; break;
                    case 4: k = lastPage; s = middleWidth; break;
                    case 5: k = lastPage; s = lastRequestCode; break;
                    case 6: k = lastPage; s = lastRequestCode; break;
                }
            }
            iconCodes[i] = k;
            jumpIndexes[i] = s;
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
            int ci = iconIds[idx];
            // -1 means the view is not attached to any container. Removal failures are ignored so
            // that teardown still completes.
            if (ci >= 0) {
                try {
                    slotContainers2[ci].removeAllViews();
                } catch (Exception e) {
                }
                iconIds[idx] = -1;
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
                if (!isNight[slotIndexes[slot]]) {
                    restartPageThread(slot);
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
        if (bannerBottom != null) {
            ViewGroup parent = (ViewGroup) bannerBottom.getParent();
            if (parent != null) {
                parent.removeView(bannerBottom);
            }
            // The fields are nulled, so a repeat call only moves focus. listView must be non-null.
            bannerBottom = null;
        }
        if (bannerLayout != null) {
            ViewGroup parent = (ViewGroup) bannerLayout.getParent();
            if (parent != null) {
                parent.removeView(bannerLayout);
            }
            bannerLayout = null;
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

    public final void onReviewTaskComplete(ReviewCallback callback, Task task) {
        // A failed review request is dropped silently and no review is shown.
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            callback.launchReview(this, reviewInfo);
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
        for (int i = 0; i < slotCount2; i++) {
            // Keeps the alternate pages of the active page when lastIndex is 1.
            if (i == activeIndex && lastIndex == 1) continue;
            altPageCounts[i] = 0;
            int j = 0;
            while (j < ITEMS_PER_SLOT) {
                altPageTitles[i][j] = null;
                cachedTitlesAlt[i][j] = null;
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
                for (int j = 0; j < slotCount2; j++) {
                    boolean s;
                    if (isDayTime[j] && !(lastMenuId == j && lastIndex == 1)) continue;
                    if (lastMenuId == j && lastIndex != 1) continue;
                    if (j == activeIndex && lastIndex == 0) continue;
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
        for (int i = 0; i < slotCount2; i++) {
            boolean s;
            if (isDayTime[i] && !(lastMenuId == i && lastIndex == 1)) continue;
            if (lastMenuId == i && lastIndex != 1) continue;
            if (i == activeIndex && lastIndex == 0) continue;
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
                cachedTitles[i][j] = null;
                cachedBodies[i][j] = null;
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
        if (!initialized && autoRefresh2 && isLowMemory()) {
            initialized = true;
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
                setPageLabel(slot, historyUrls[idx]);
            }
            else {
                updateEntryView(slot, historyUrls[12]);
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
}
