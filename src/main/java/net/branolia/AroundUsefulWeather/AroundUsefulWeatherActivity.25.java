package net.branolia.AroundUsefulWeather;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.five_corp.ad.FiveAdInterstitial;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.safedk.android.utils.Logger;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Timer;

/**
 * Panel 0 is relaid out under lock. Its web view or page view is reattached and every web-type
 * slot is marked stale. This runs on the calling thread, including an 800 ms pause, then posts
 * updateSlotPosition(0) to the UI thread.
 */
public class AroundUsefulWeatherActivity extends AppCompatActivity implements View.OnClickListener {

    // Number of cached pages per slot
    public static int ITEMS_PER_SLOT = 40;
    // Number of service slots
    public static int slotCount2 = 67;
    // Number of visible panels
    public static int panelCount = 7;
    public static AdController adController;
    public static InterstitialAd interstitialAd;
    // Guards rebuilding of the panel layouts
    public static final Object lock = new Object();
    public float density;
    public LinearLayout topBar;
    public int[] slotIndexes;
    // Panel index a slot's web view is attached to, or -1
    public int[] iconIds;
    public LinearLayout bottomBar;
    public LinearLayout headerRow;
    public LinearLayout footerRow;
    public LinearLayout bottomLeftLayout;
    public LinearLayout bottomMidLayout;
    public int cityCount;
    public LinearLayout bottomRightLayout;
    public LinearLayout cardLayout;
    public LinearLayout chartRow;
    public LinearLayout alertPanel;
    public Bitmap[][] slotBitmaps;
    public String[][] cachedTitles;
    public LinearLayout moonRow;
    public String[][] cachedBodies;
    public ArrayList cityList;
    public Calendar[][] fetchTimes;
    public WeatherListAdapter listAdapter;
    public Bitmap[][] altPageBitmaps;
    public WeatherListView listView;
    public String[][] cachedTitlesAlt;
    public String[][] altPageTitles;
    public Calendar[][] altPageTimes;
    public WebView[] webViews;
    public boolean[] forceRefresh;
    public RelativeLayout[] slotContainers;
    public LinearLayout[] cellInners;
    public RelativeLayout[] cardPanels;
    public RelativeLayout[] iconLayouts;
    public RelativeLayout[] bottomLayouts;
    public int[] errorCodes2;
    public RelativeLayout[] overlayLayouts;
    public int[] colors;
    public RelativeLayout[] badgeLayouts;
    public int[] slotHeights;
    public RelativeLayout[] infoLayouts;
    public int[] webViewWidths;
    public float scaleFactor;
    public RelativeLayout[] crossLayouts;
    public int[] webViewHeights;
    public ImageButton closeButton2;
    public RelativeLayout[] cardContainers;
    public Button leftButton;
    public RelativeLayout[] actionLayouts;
    public Button refreshButton;
    public RotateAnimation spinAnimation;
    public PageView[] slotViews;
    public Button rightButton;
    public TextView[] slotTitles;
    public Button areaButton;
    public boolean[] isNight;
    public TextView[] cellValues;
    public Button[] slotButtons;
    public TextView statusText;
    public PageThread[] pageThreads;
    public boolean[] stale;
    public boolean[] hiddenFlags;
    public boolean[] headerVisible;
    public Handler handler;
    public ImageButton[] leftArrows;
    public String[] menuLabels;
    public boolean autoRefresh2;
    public ImageButton[] rightArrows;
    public ImageButton[] deleteButtons;
    public int screenMode;
    public ImageButton[] bottomArrows;
    public ImageButton[] backButtons;
    public ImageView[] iconViews;
    public long[] slotTimestamps;
    public boolean[] isDayTime;
    public final String appTag;
    public RefreshTimerTask refreshTask;
    public Timer refreshTimer;
    public boolean autoLoad;
    public boolean isLoading;
    public Thread workerThread;
    public Looper mainLooper;
    public Looper looper;
    public boolean aborted;
    public Bitmap overlayBitmap;
    public int currentPage;
    public int retryCount;
    public int[] cityIds;
    public String[] cityNames;
    public int[] slotTypes;
    public String[] serviceNames;
    public boolean destroyed;
    public int adCounter;
    public int adInterval;
    public FiveAdInterstitial fiveAd;
    public int activeSlot;
    public boolean destroyed2;
    public Location lastLocation;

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

public void refreshSlot()   {

          deleteButtons[0].setVisibility(View.GONE);

            slotViews[0].release();

        autoLoad=true;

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
        RelativeLayout slotCellLayout = actionLayouts[0];
        slotCellLayout.addView(closeButton2, sl9);
        closeButton2.setVisibility(View.VISIBLE);
        closeButton2.bringToFront();

        updateChangedFields(slotIndexes[0]);

        // Clearing the animation before detaching stops the old spinner. Nulling the slot makes
        // the block below build a fresh ImageView.
        if (iconViews[0]!=null) {
            iconViews[0].clearAnimation();
            iconViews[0].setVisibility(View.GONE);
            crossLayouts[0].removeView(iconViews[0]);
            iconViews[0].setImageBitmap(null);
            iconViews[0] = null;
            System.gc();
        }

        // The slot index is read after updateChangedFields, so any change that call makes to
        // slotIndexes[0] is used from here on.
        int idk = slotIndexes[0];

        if (autoRefresh2 && isLowMemoryAlt()) {
            reduceMemoryUse();
        }

        // All three arrows start hidden. The two blocks below then set the left arrow from
        // hiddenFlags, the right arrow from headerVisible and the bottom arrow from isLoading.
        // While loading, only the bottom arrow shows. The second block sets the bottom arrow to
        // the same value as the first, so the result does not depend on which block runs last.
        rightArrows[0].setVisibility(View.INVISIBLE);
        bottomArrows[0].setVisibility(View.INVISIBLE);
        leftArrows[0].setVisibility(View.INVISIBLE);

        if (hiddenFlags[0]) {
            leftArrows[0].setVisibility(View.INVISIBLE);
            if (isLoading) {
                bottomArrows[0].setVisibility(View.VISIBLE);
            } else {
                bottomArrows[0].setVisibility(View.INVISIBLE);
            }
        } else {
            if (isLoading) {
                leftArrows[0].setVisibility(View.INVISIBLE);
                bottomArrows[0].setVisibility(View.VISIBLE);
            } else {
                leftArrows[0].setVisibility(View.VISIBLE);
                bottomArrows[0].setVisibility(View.INVISIBLE);
            }
        }

        if (headerVisible[0]) {
            rightArrows[0].setVisibility(View.INVISIBLE);
            if (isLoading) {
                bottomArrows[0].setVisibility(View.VISIBLE);
            } else {
                bottomArrows[0].setVisibility(View.INVISIBLE);
            }
        } else {
            if (isLoading) {
                rightArrows[0].setVisibility(View.INVISIBLE);
                bottomArrows[0].setVisibility(View.VISIBLE);
            } else {
                rightArrows[0].setVisibility(View.VISIBLE);
                bottomArrows[0].setVisibility(View.INVISIBLE);
            }
        }

        ImageView slotCellIcon = iconViews[0];

        if (slotCellIcon == null) {
            iconViews[0] = new ImageView(this);
            // spinning "loading" image
            iconViews[0].setImageResource(2131230809);
            iconViews[0].startAnimation(spinAnimation);

            float d409 = density;
            int i413dp = (int) (32 * d409);
            RelativeLayout.LayoutParams sl7 = new RelativeLayout.LayoutParams(i413dp, i413dp);
            sl7.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 1350);
            sl7.addRule(RelativeLayout.ALIGN_PARENT_TOP, 1350);
            crossLayouts[0].addView(iconViews[0], sl7);

        } else {
            slotCellIcon.setVisibility(View.VISIBLE);
            iconViews[0].startAnimation(spinAnimation);
        }

        closeButton2.bringToFront();

            updateDisplayState();

        attachWebView(0);

        crossLayouts[0].bringToFront();
        iconViews[0].bringToFront();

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

            // Slot type 0 is drawn from cached bitmaps in a PageView. Type 1 is shown in that
            // slot's WebView.
            int k9 = slotTypes[idk];

            if (k9==0) {

                if (slotBitmaps[idk][0] != null) {

                    // The bitmap's pixel size is scaled by density before placing the icon.
                    int hk6w = (int) (slotBitmaps[idk][0].getWidth() * density);
                    int hk6h = (int) (slotBitmaps[idk][0].getHeight() * density);
                    placeIcon(0, idk, hk6w, hk6h);
                }

            // errorCodes2[0] and colors[0] serve here as the width and height of panel 0's page
            // view.
            int hkw = errorCodes2[0];
            int hkh = colors[0];

            RelativeLayout slotCellLayout3 = actionLayouts[0];
            slotCellLayout3.setMinimumWidth(hkw);
            slotCellLayout3.setMinimumHeight(hkh);
            // removeAllViews also removes the close button added above, so it is added again in
            // the autoLoad block.
            slotCellLayout3.removeAllViews();
            slotCellLayout3.addView(slotViews[0], hkw, hkh);

            Bitmap pred = slotBitmaps[idk][0];

            slotViews[0].setImage(0, idk, pred);

            if (idk>=0 && slotTypes[idk]==0) {
                PageView big = slotViews[0];
                if (big != null) {
                    big.refresh(0);
                }
            }

            slotContainers[0].bringToFront();
            cardPanels[0].bringToFront();
            iconLayouts[0].bringToFront();
            bottomLayouts[0].bringToFront();
            overlayLayouts[0].bringToFront();
            badgeLayouts[0].bringToFront();
            infoLayouts[0].bringToFront();
            backButtons[0].setVisibility(View.INVISIBLE);

            if ( iconViews[0]!=null) {
            crossLayouts[0].bringToFront();
            iconViews[0].bringToFront();
            }

            slotTitles[0].bringToFront();
            leftArrows[0].bringToFront();
            rightArrows[0].bringToFront();
            deleteButtons[0].bringToFront();
            bottomArrows[0].bringToFront();
            backButtons[0].bringToFront();

            cellValues[0].bringToFront();

            slotViews[0].invalidate();
            actionLayouts[0].invalidate();

            // autoLoad is set to true at the start of this method.
            if (autoLoad) {

                float d506 = density;
                int i510dp = (int) (32 * d506);
                RelativeLayout.LayoutParams sl8 = new RelativeLayout.LayoutParams(i510dp, i510dp);
                sl8.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 50);
                sl8.addRule(RelativeLayout.ALIGN_PARENT_TOP, 50);

                // A view can have only one parent; adding it while it is still attached throws
                // IllegalStateException. It is therefore detached from wherever it is first.
                Object parent2 =closeButton2.getParent();

                if (parent2 != null) ((ViewGroup) parent2).removeView(closeButton2);

                RelativeLayout slotCellResize = actionLayouts[0];
                slotCellResize.addView(closeButton2, sl8);
                closeButton2.setVisibility(View.VISIBLE);
                closeButton2.bringToFront();
            }
        } else {

            if (k9==1) {

                // iconIds records which panel holds a slot's WebView. The panel that held it
                // before is emptied, because one WebView cannot sit in two frames.
                int lastslot = iconIds[idk];
                if (lastslot >= 0) {
                    RelativeLayout lastFrame = actionLayouts[lastslot];
                    lastFrame.removeAllViews();
                    iconIds[idk] = -1;
                }
                int nowslot = 0;
                iconIds[idk] = nowslot;

                int wkw = webViewWidths[0];
                int wkh = webViewHeights[0];
                RelativeLayout newFrame = actionLayouts[0];

                newFrame.addView(webViews[idk], wkw, wkh);
                webViews[idk].setVisibility(View.VISIBLE);
                webViews[idk].bringToFront();

            }

                slotContainers[0].bringToFront();
                overlayLayouts[0].bringToFront();
                infoLayouts[0].bringToFront();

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

                if ( iconViews[0]!=null) {

                crossLayouts[0].bringToFront();
                iconViews[0].bringToFront();
                }

                slotTitles[0].bringToFront();
                deleteButtons[0].bringToFront();
                backButtons[0].bringToFront();
            }
        }

        // Every web-type slot is marked stale and its first fetch time is cleared, so those pages
        // count as not yet loaded.
        destroyed2 = true;
        for (int i = 0; i < slotCount2; i++) {
            isDayTime[i] = false;

            if (slotTypes[i] == 1) {
                WebView webView = webViews[i];
            }
        }

        for (int i = 0; i < slotCount2; i++) {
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
                PageView pageView = slotViews[si];
                if (pageView != null) {
                    pageView.refresh(si);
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
            if (slot>=0) clearSlot2(slot);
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

    // Holding the same monitor as refreshSlot's activeSlot read keeps these per-slot flags from
    // being cleared midway through that read.
    synchronized (this) {

        for (int sid = 0; sid < slotCount2; sid++) {
            pageThreads[sid] = null;
            isNight[sid] = false;
            isDayTime[sid] = false;
            forceRefresh[sid] = false;

            System.gc();
        }
    }
    jnidestroy();
    stopLocationUpdates();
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
            slotViews[i].release();
            slotTitles[i] = null;
            cellValues[i] = null;

            int li = slotIndexes[i];
            // This clears the WebView-to-panel mapping for the slot the panel showed. A negative
            // index means the panel was empty.
            if (li >= 0) iconIds[li] = -1;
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
            crossLayouts[i].removeAllViews();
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
            crossLayouts[i] = null;
            rightArrows[i].setImageBitmap(null);
            leftArrows[i].setImageBitmap(null);
            bottomArrows[i].setImageBitmap(null);
            deleteButtons[i].setImageBitmap(null);
            backButtons[i].setImageBitmap(null);
            rightArrows[i] = null;
            leftArrows[i] = null;
            bottomArrows[i] = null;
            deleteButtons[i] = null;
            backButtons[i] = null;
            if (iconViews[i] != null) {
                iconViews[i].setImageBitmap(null);
                iconViews[i] = null;
            }
            slotButtons[i] = null;
            i++;
        }

        for (int i2 = 0; i2 < slotCount2; i2++) {
            menuLabels[i2] = null;
            // Only web-type slots own a WebView. It is destroyed under the same monitor
            // refreshSlot uses.
            if (slotTypes[i2] == 1) {
                synchronized (this) {
                    if (webViews[i2] != null) {
                        destroyWebView(i2);
                    }
                }
            }
            for (int j = 0; j < ITEMS_PER_SLOT; j++) {
                cachedTitles[i2][j] = null;
                cachedBodies[i2][j] = null;
                fetchTimes[i2][j] = null;
                Bitmap bmp = slotBitmaps[i2][j];
                if (bmp != null) {
                    // recycle frees the pixel memory at once. The entry is then nulled so it
                    // cannot be drawn or recycled again.
                    bmp.recycle();
                    slotBitmaps[i2][j] = null;
                }
                cachedTitlesAlt[i2][j] = null;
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
        crossLayouts = null;
        rightArrows = null;
        leftArrows = null;
        bottomArrows = null;
        deleteButtons = null;
        backButtons = null;
        iconViews = null;
        menuLabels = null;
        pageThreads = null;
        webViews = null;
        slotButtons = null;
        cachedTitles = null;
        cachedBodies = null;
        fetchTimes = null;
        altPageTitles = null;
        altPageTimes = null;
        altPageBitmaps = null;
        statusText = null;
        // The close button's image is cleared before the field is dropped, because the reference
        // is needed for that call.
        closeButton2.setImageBitmap(null);
        closeButton2 = null;
        leftButton = null;
        refreshButton = null;
        rightButton = null;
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
        chartRow = null;
        alertPanel = null;
        moonRow = null;
        listView = null;
        listAdapter = null;
        cityList=null;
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

}
