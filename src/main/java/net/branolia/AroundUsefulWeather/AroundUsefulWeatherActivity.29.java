package net.branolia.AroundUsefulWeather;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.socdm.d.adgeneration.interstitial.ADGInterstitial;
import java.util.Calendar;

/**
 * Screen activity; the per-slot arrays (categoryIds, colIndexes, forceRefresh, isNight,
 * pageThreads, historyUrls) are all indexed by the same slot number, so each must cover every slot
 * that is started.
 */
public class AroundUsefulWeatherActivity extends AppCompatActivity implements View.OnClickListener {
    public int layoutMode;
    public int[] slotTypes;
    public Calendar now;
    public boolean[] beginChecked;
    public boolean firstRun;
    public int[] iconIds;
    public boolean[] dataShown;
    public ImageButton backButton;
    public Button refreshButton;
    public Button areaButton;
    public RotateAnimation spinAnimation;
    public Button menuButton;
    public Button settingsButton;
    public boolean[] isNight;
    public Button[] slotButtons;
    public TextView statusText;
    public PollingThread[] pageThreads;
    public int[] categoryIds;
    public boolean[] headerVisible;
    public int[] colIndexes;
    public boolean[] hiddenFlags;
    public ImageButton[] deleteButtons;
    public String[] menuLabels;
    public ImageButton[] bottomArrows;
    public int fontSize;
    public ImageButton[] leftArrows;
    public ImageButton[] rightArrows;
    public ImageButton[] backButtons;
    public ImageView[] iconViews;
    public boolean[] forceRefresh;
    public int selectedIndex;
    public boolean isSoundOn;
    public boolean editing;
    public boolean animating;
    public boolean dataChanged;
    public boolean autoLoad;
    public int screenHeight;
    public int delayMillis;
    public int colorIndex;
    public int padding;
    public int iconSize;
    public int retryCount;
    public int frameDelay;
    public int lastMenuId;
    public int bitmapWidth;
    public int dayOffset;
    public int cityIndex;
    public int currentCell;
    public int errorCount;
    public int lastIndex;
    public int lastSlot;
    public int cacheWindowMinutes;
    public int errorCode;
    public int forecastIndex;
    public int endHour;
    public int startHour;
    public int itemTotal;
    public int pageIndex;
    public boolean darkMode;
    public boolean cancelled;
    public int menuIndex;
    public boolean isLoading;
    public int scrollOffset;
    public int backButtonOffsetY;
    public boolean initialized;
    public Thread workerThread;
    public boolean wasPaused;
    public boolean buttonsHidden;
    public String cityName;
    public boolean hasDisplayedInterstitial;
    public Bitmap overlayBitmap;
    public int listScrollCounter;
    public int lastPosition;
    public int[] iconLayouts;
    public String[] historyUrls;
    public int launchCount;
    public ADGInterstitial adgAd;
    public String adId;

    /**
     * Worker for one slot; it runs the slot's loader once, then repeats only while forceRefresh is
     * set for the slot and it is still the slot's registered thread.
     */
    public class PollingThread extends Thread implements Runnable {
        public int mSlot;
        public int mCategoryId;
        public int mColIndex;

        public PollingThread(int number, int id, int value) {
            this.mSlot = number;
            this.mCategoryId = id;
            this.mColIndex = value;
        }

        @Override
        public void run() {
            // Captured once so each pass can compare it with pageThreads[mSlot] and detect a
            // takeover.
            Thread me = Thread.currentThread();
            // The constructor's id and value are overwritten here, so the arrays, not the
            // constructor arguments, decide what the first pass loads.
            mCategoryId = categoryIds[mSlot];
            mColIndex = colIndexes[mSlot];
            // 0 on the first pass, 1 when the slot is run again after a refresh request
            int again = 0;
            while (true) {
                // Values 0 to 2 use the shared handlers; 3 dispatches to the loader for this slot;
                // any other value loads nothing but still reaches the refresh check below.
                switch (mColIndex) {
                    case 0: refreshSlot(mSlot, mCategoryId); break;
                    case 1: refreshPage(mSlot, mCategoryId); break;
                    case 2: resetPage(mSlot, mCategoryId); break;
                    case 3:
                    // Slot 12 and slots above 66 have no loader and fall through to default, so
                    // the pass ends without loading.
                    switch(mSlot) {
                        // Each loader gets the history entry with the same index as its slot, plus
                        // the pass flag.
                        case 0:  fetchItem0(mCategoryId, historyUrls[0], again); break;
                        case 1:  loadIfStale(mCategoryId, historyUrls[1], again); break;
                        case 2:  refreshEntry2IfStale(mCategoryId, historyUrls[2], again); break;
                        case 3:  showCachedOrLoad(mCategoryId, historyUrls[3], again); break;
                        case 4:  reuseOrFetchSlot4(mCategoryId, historyUrls[4], again); break;
                        case 5:  checkNowcastCache(mCategoryId, historyUrls[5], again); break;
                        case 6:  fetchItem6(mCategoryId, historyUrls[6], again); break;
                        case 7:  fetchItem7(mCategoryId, historyUrls[7], again); break;
                        case 8:  tryCachedPage8(mCategoryId, historyUrls[8], again); break;
                        case 9:  fetchItem9(mCategoryId, historyUrls[9], again); break;
                        case 10: useCacheOrFetch(mCategoryId, historyUrls[10], again); break;
                        case 11: openCachedMap11(mCategoryId, historyUrls[11], again); break;
                        case 13: openCachedMap13(mCategoryId, historyUrls[13], again); break;
                        case 14: fetchItem14(mCategoryId, historyUrls[14], again); break;
                        case 15: checkCache15(mCategoryId, historyUrls[15], again); break;
                        case 16: loadOrRefreshSlot16(mCategoryId, historyUrls[16], again); break;
                        case 17: checkCache17(mCategoryId, historyUrls[17], again); break;
                        case 18: loadTyphoonIfStale(mCategoryId, historyUrls[18], again); break;
                        case 19: showCachedOrLoadAlt(mCategoryId, historyUrls[19], again); break;
                        case 20: reuseOrFetchSlot20(mCategoryId, historyUrls[20], again); break;
                        case 21: checkCache21(mCategoryId, historyUrls[21], again); break;
                        case 22: openSunMapCached(mCategoryId, historyUrls[22], again); break;
                        case 23: loadSnowAmedasMapIfFresh(mCategoryId, historyUrls[23], again); break;
                        case 24: tryCachedPage24(mCategoryId, historyUrls[24], again); break;
                        case 25: fetchItem25(mCategoryId, historyUrls[25], again); break;
                        case 26: tryCachedPage26(mCategoryId, historyUrls[26], again); break;
                        case 27: openCachedMap27(mCategoryId, historyUrls[27], again); break;
                        case 28: loadSnowMapIfFresh(mCategoryId, historyUrls[28], again); break;
                        case 29: loadCategory29(mCategoryId, historyUrls[29], again); break;
                        case 30: checkCacheExpiry(mCategoryId, historyUrls[30], again); break;
                        case 31: fetchItem31(mCategoryId, historyUrls[31], again); break;
                        case 32: fetchSeaIfStale(mCategoryId, historyUrls[32], again); break;
                        case 33: fetchWindIfStale(mCategoryId, historyUrls[33], again); break;
                        case 34: loadRiverMapIfFresh(mCategoryId, historyUrls[34], again); break;
                        case 35: openCachedMap35(mCategoryId, historyUrls[35], again); break;
                        case 36: openCachedMap36(mCategoryId, historyUrls[36], again); break;
                        case 37: fetchIfStale(mCategoryId, historyUrls[37], again); break;
                        case 38: refreshTsunamiIfStale(mCategoryId, historyUrls[38], again); break;
                        case 39: fetchSlotIfStale39(mCategoryId, historyUrls[39], again); break;
                        case 40: loadHumidityMapIfFresh(mCategoryId, historyUrls[40], again); break;
                        case 41: fetchItem41(mCategoryId, historyUrls[41], again); break;
                        case 42: reuseOrFetchSlot42(mCategoryId, historyUrls[42], again); break;
                        case 43: reuseOrFetchSlot43(mCategoryId, historyUrls[43], again); break;
                        case 44: loadMap44IfFresh(mCategoryId, historyUrls[44], again); break;
                        case 45: fetchSlotIfStale45(mCategoryId, historyUrls[45], again); break;
                        case 46: loadKawabouMapIfFresh(mCategoryId, historyUrls[46], again); break;
                        case 47: loadMap47IfFresh(mCategoryId, historyUrls[47], again); break;
                        case 48: loadCachedData48(mCategoryId, historyUrls[48], again); break;
                        case 49: tryCachedPage49(mCategoryId, historyUrls[49], again); break;
                        case 50: refreshTokyoRainIfStale(mCategoryId, historyUrls[50], again); break;
                        case 51: loadCachedData51(mCategoryId, historyUrls[51], again); break;
                        case 52: loadCachedData52(mCategoryId, historyUrls[52], again); break;
                        case 53: loadCategory53(mCategoryId, historyUrls[53], again); break;
                        case 54: fetchFloodIfStale(mCategoryId, historyUrls[54], again); break;
                        case 55: tryCachedPage55(mCategoryId, historyUrls[55], again); break;
                        case 56: loadForecastIfStale(mCategoryId, historyUrls[56], again); break;
                        case 57: fetchSlotIfStale57(mCategoryId, historyUrls[57], again); break;
                        case 58: fetchSlotIfStale58(mCategoryId, historyUrls[58], again); break;
                        case 59: loadMap59IfFresh(mCategoryId, historyUrls[59], again); break;
                        case 60: loadOrRefreshSlot60(mCategoryId, historyUrls[60], again); break;
                        case 61: fetchItem61(mCategoryId, historyUrls[61], again); break;
                        case 62: fetchItem62(mCategoryId, historyUrls[62], again); break;
                        case 63: loadCategory63(mCategoryId, historyUrls[63], again); break;
                        case 64: checkCache64(mCategoryId, historyUrls[64], again); break;
                        case 65: loadCategory65(mCategoryId, historyUrls[65], again); break;
                        case 66: refreshEntry66IfStale(mCategoryId, historyUrls[66], again); break;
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
                    if (!forceRefresh[mSlot]) {
                        isNight[mSlot] = false;
                        break;
                    }
                    // Cleared before the next pass so a request arriving during that pass sets it
                    // again and triggers one more pass rather than being lost.
                    forceRefresh[mSlot] = false;
                    // Re-read because the slot's category or column may have changed since the
                    // previous pass.
                    mCategoryId = categoryIds[mSlot];
                    mColIndex = colIndexes[mSlot];
                }
                // a newer thread has taken over this slot
                if (pageThreads[mSlot] != me) break;
                again = 1;
            }
            // Also reached when the loop ends through the takeover check, which skips the clear
            // above, so isNight[mSlot] is reset on every exit path.
            synchronized (PollingThread.this) {
                isNight[mSlot] = false;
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
}
