package net.branolia.AroundUsefulWeather;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.five_corp.ad.FiveAdInterstitial;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import java.util.Calendar;
import java.util.Timer;

// This file holds one section of the activity class; the rest of the class lives in other files.
// It covers the reuse-or-fetch helpers, the map and menu entry points, the favorites list and the UI build.
// Members this section uses but does not declare:
//   void updateSlotPosition(int index)
//   void updateMapLayout(int width, int height)
//   void updateScreenSize()
//   void computeLayout(boolean flag)
//   void placeIcon(int index, int slot, int width, int height)
//   void setItem(int index, ForecastItem item)
//   void startLoad(int type, int slot, String url, int requestCode)
//   void truncateEntries(int count)
//   boolean openHazardMap(int slot, int requestCode)
//   void buildMenuList()
//   boolean openRadarPage(int slot, int requestCode)
//   void computePaneTargets()
//   void removeOverlayViews(Activity activity)
//   void showAdRemovalDialog(Activity activity)
//   void showInterstitial()
//   boolean saveFavorites(boolean flag)
//   boolean saveMenuFile(boolean flag)
//   void rebuildLayout()
//   void computeLayoutSizes()
//   void refreshSlotViews()
// Nested types used here: ForecastItem, CityListAdapter, CityListView, PageView, RefreshTask.
public class AroundUsefulWeatherActivity extends AppCompatActivity implements View.OnClickListener {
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

    public static LinearLayout adContainer;
    /**
     * Section sizes used by clearSlot3 to map menu positions to favorite indexes.
     */
    public static int firstSectionSize = 67;
    public static int panelCount = 7;
    public static int maxMenuEntries = 100;
    public static int secondSectionSize = 56;
    public static int adContainerHeight = 50;
    public static int layoutMode;
    public static InterstitialAd interstitialAd;
    public int leftWidth;
    public float density;
    public boolean useAltLayout;
    public LinearLayout topBar;
    /**
     * Slot shown at each position; a negative value means none.
     */
    public int[] slotIndexes;
    public int extraSetting;
    public FrameLayout rootLayout;
    public Calendar now;
    public int viewMode;
    public LinearLayout bottomLeftLayout;
    public LinearLayout bottomMidLayout;
    public LinearLayout bottomRightLayout;
    public int slotCount;
    public LinearLayout cardLayout;
    public LinearLayout chartRow;
    public LinearLayout alertPanel;
    public int[] slotOptions;
    public LinearLayout buttonRowOne;
    public int[] slotSettings;
    public LinearLayout actionLayout;
    public int[] slotValues;
    public Bitmap[][] slotBitmaps;
    public LinearLayout buttonRowThree;
    public String[][] pageTitles;
    public String[][] pageUrls;
    /**
     * Indexed by load type; only column 0 is read here, as the time of the last fetch.
     */
    public Calendar[][] fetchTimes;
    public CityListAdapter listAdapter;
    public CityListView listView;
    public String[][] pageTexts;
    public int bottomHeight;
    public RelativeLayout[] slotContainers;
    public LinearLayout[] cellInners;
    public RelativeLayout[] cardPanels;
    public int[] pendingFlags;
    public RelativeLayout[] iconLayouts;
    public RelativeLayout[] bottomLayouts;
    public int[] slotViewWidths;
    public RelativeLayout[] actionLayouts;
    public int[] slotViewHeights;
    public RelativeLayout[] badgeLayouts;
    public int[] slotHeights;
    public RelativeLayout[] overlayLayouts;
    public float scaleFactor;
    public RelativeLayout[] crossLayouts;
    public ImageButton closeButton;
    public RelativeLayout[] cardContainers;
    public Button leftButton;
    public RelativeLayout[] slotFrames;
    public Button refreshButton;
    public PageView[] slotViews;
    public Button rightButton;
    public TextView[] slotTitles;
    public String[] favoriteNames;
    public TextView[] cellValues;
    public String[] cityLabels;
    public Button[] slotButtons;
    public double[] favoriteLatitudes;
    public TextView statusText;
    public boolean[] stale;
    public double[] favoriteLongitudes;
    /**
     * Indexes into menuEntryNames, ended by the first -1.
     */
    public int[] menuOrder;
    public int topRowHeight;
    public int displayMode;
    public int middleRowHeight;
    public ImageButton[] leftArrows;
    public int bottomRowHeight;
    public int screenWidth;
    public ImageButton[] rightArrows;
    public ImageButton[] bottomArrows;
    public ImageButton[] deleteButtons;
    public int secondCellHeight;
    public ImageButton[] backButtons;
    public int selectedItem;
    public String currentUrl;
    public int mapWidth;
    public int mapHeight;
    public int currentPage;
    public int listWidth;
    public double latitude;
    public double longitude;
    public RefreshTask refreshTask;
    public Timer refreshTimer;
    public boolean timerRunning;
    public boolean autoLoad;
    public boolean dataChanged;
    public int savedPosition;
    public int savedOffset;
    public int savedWidth;
    public int savedHeight;
    public int extraPanelMode;
    public Looper looper;
    public boolean firstStart;
    public int startCount;
    public WebView webView;
    public boolean adLoaded;
    public int adRetryCount;
    public int[] itemCodes;
    public int[] slotTypes;
    public String[] menuEntryNames;
    public String[] menuEntryKeys;
    public boolean destroyed;
    public int adCounter;
    public FiveAdInterstitial fiveInterstitial;
    public int interstitialCount;
    public int interstitialInterval;
    public boolean deleteMode;
    public RelativeLayout bannerLayout;
    public LinearLayout bannerBottom;
    public boolean overlayShown;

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
                return openRadarPage(i, outSuffix);
            }
            // Cache hit: the slot is marked for redraw from the stored data and no load starts;
            // true matches what the fetch path returns.
            stale[42] = false;
            pendingFlags[i] = 1;
            dataChanged = true;
            return true;
        }
        return openRadarPage(i, outSuffix);
    }
    public void refreshHistoryView() {
        ForecastItem sep = new ForecastItem();
        sep.setLabel("戻る");
        sep.wrapText("戻る");
        setItem(0, sep);
        // Row 0 is always the fixed label row, so entry i is placed at row i+1. The loop stops at
        // the first -1 in menuOrder or after maxMenuEntries entries.
        int i=0;
        while (i<maxMenuEntries && menuOrder[i]!=-1){
            ForecastItem idx = new ForecastItem();
            idx.setLabel(menuEntryNames[ menuOrder[i] ]);
            idx.wrapText(menuEntryNames[ menuOrder[i] ]);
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
            clearSlot3(idxPart-1);
            deleteMode = false;
            listView.invalidateViews();
        } else {
            removeRecentAt(idxPart-1);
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
    public void clearSlot3(int idxPart) {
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
        favoriteNames[idxPart]="";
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
    public boolean fetchRainZoom9(int outSuffix, int lineIdx) {
        String u = "https://www.jma.go.jp/bosai/nowc/#zoom:9/lat:" + latitude + "/lon:" + longitude + "/colordepth:normal/elements:trns";
        startLoad(21, outSuffix, u, lineIdx);
        return true;
    }


    public void removeRecentAt(int idxPart0) {
        int j;
        // Shifts later entries left over the removed one. The loop exits with j at
        // maxMenuEntries-1, and that last cell is set to -1 so the list stays -1-terminated for
        // refreshHistoryView. idxPart0 must be in 0..maxMenuEntries-1.
        for(j=idxPart0; j<maxMenuEntries-1; j++) {
            menuOrder[j]=menuOrder[j+1];
        }
        menuOrder[j]=-1;
        saveMenuFile(false);
        refreshHistoryView();
    }

    /**
     * Unlike the left button, this also shows an interstitial after the overlay is removed.
     */
    public final void onRightButtonClick(Activity activity, View view) {
        removeOverlayViews(activity);
        showInterstitial();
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
        updateMapLayout(mapWidth, mapHeight);
        computeLayout(true);
        computePaneTargets();
        refreshSlotViews();

        for (int idx=0; idx<slotCount+1; idx++) {
            // With autoLoad only slot 0 is filled; otherwise only slots 1..slotCount are.
            if ((idx == 0 && autoLoad==true) || (idx != 0 && autoLoad==false)) {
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
                        placeIcon(idx, slotIdx, w, h);
                        // Clears the frame first so the page view is not added to it a second
                        // time.
                        slotFrames[idx].removeAllViews();
                        slotFrames[idx].addView(slotViews[idx],slotViewWidths[idx],slotViewHeights[idx]);
                        slotViews[idx].updateLayout();
                        slotViews[idx].setBitmap(idx, slotIdx, slotBitmaps[slotIdx][0]);
                    }
                    backButtons[idx].setVisibility(View.INVISIBLE);
                    if (autoLoad==true) {
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int)(32 * density), (int)(32 * density));
                        // For the ALIGN_PARENT rules RelativeLayout only checks for a nonzero
                        // value, so 50 and the 50+i, 1050+i… values below act as TRUE and name no
                        // view.
                        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 50);
                        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 50);
                        // A view that already has a parent cannot be added again, so the close
                        // button is detached from wherever the last build put it.
                        ViewGroup prev = (ViewGroup) closeButton.getParent();
                        if (prev != null) prev.removeView(closeButton);
                        slotFrames[0].addView(closeButton,lp);
                        closeButton.setVisibility(View.VISIBLE);
                        closeButton.bringToFront();
                    }
                }
            }
        }
        if (autoLoad==true) updateSlotPosition(0);
        for(int i=1; i<slotCount+1; i++) {
            updateSlotPosition(i);
        }
        if (autoLoad==true) {
        extraPanelMode=0;
        cardLayout.setOrientation(LinearLayout.VERTICAL);
        cardLayout.setGravity(Gravity.BOTTOM | Gravity.RIGHT);

        // Slot 0 takes the whole card area; slots 1..6 stay attached at zero size. Indexes 0..6
        // are fixed, so at least seven card containers and frames are required.
        cardLayout.addView(cardContainers[0], screenWidth, bottomHeight);
        cardContainers[0].addView(slotFrames[0], screenWidth, bottomHeight);
        cardContainers[1].addView(slotFrames[1], 0, 0);
        cardContainers[2].addView(slotFrames[2], 0, 0);
        cardContainers[3].addView(slotFrames[3], 0, 0);
        cardContainers[4].addView(slotFrames[4], 0, 0);
        cardContainers[5].addView(slotFrames[5], 0, 0);
        cardContainers[6].addView(slotFrames[6], 0, 0);
        } else {
        extraPanelMode=1;
        cardContainers[0].addView(slotFrames[0], screenWidth, bottomHeight);
        // Modes 2 and 3 stack slots 1 and 2; modes 0 and 1 put them side by side.
        if(layoutMode>=2) {
            bottomLeftLayout.setOrientation(LinearLayout.VERTICAL);
        } else {
            bottomLeftLayout.setOrientation(LinearLayout.HORIZONTAL);
        }
        bottomLeftLayout.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
            bottomLeftLayout.addView(cardContainers[1], leftWidth, topRowHeight);
            bottomLeftLayout.addView(cardContainers[2], leftWidth, secondCellHeight);
        cardContainers[1].addView(slotFrames[1], leftWidth, topRowHeight);
        cardContainers[2].addView(slotFrames[2], leftWidth, secondCellHeight);
        bottomMidLayout.setOrientation(LinearLayout.HORIZONTAL);
        bottomMidLayout.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
            bottomMidLayout.addView(cardContainers[3], leftWidth, middleRowHeight);
            bottomMidLayout.addView(cardContainers[4], leftWidth, middleRowHeight);
        cardContainers[3].addView(slotFrames[3], leftWidth, middleRowHeight);
        cardContainers[4].addView(slotFrames[4], leftWidth, middleRowHeight);
        bottomRightLayout.setOrientation(LinearLayout.HORIZONTAL);
        bottomRightLayout.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
            bottomRightLayout.addView(cardContainers[5], leftWidth, bottomRowHeight);
            bottomRightLayout.addView(cardContainers[6], leftWidth, bottomRowHeight);
        cardContainers[5].addView(slotFrames[5], leftWidth, bottomRowHeight);
        cardContainers[6].addView(slotFrames[6], leftWidth, bottomRowHeight);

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
        leftButton.setLayoutParams(child1Params);
        statusText.setLayoutParams(child2Params);
        leftButton.setPadding(0,0,0,0);
        statusText.setPadding(0, 0, 0, 0);
        buttonRowOne.addView(leftButton);
        buttonRowOne.addView(statusText);

        actionLayout.setOrientation(LinearLayout.HORIZONTAL);
        actionLayout.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        LinearLayout.LayoutParams child1Params2 = new LinearLayout.LayoutParams((screenWidth-(int)(listWidth*density))/3, (int)(100*density) /3, 1.0f);
        LinearLayout.LayoutParams child2Params2 = new LinearLayout.LayoutParams((screenWidth-(int)(listWidth*density))*2/3, (int)(100*density) /3, 1.0f);
        child1Params2.setMargins(0, 0, 0, 0);
        child2Params2.setMargins(0, 0, 0, 0);
        refreshButton.setLayoutParams(child1Params2);
        rightButton.setLayoutParams(child2Params2);
        refreshButton.setPadding(0,0,0,0);
        rightButton.setPadding(0, 0, 0, 0);
        actionLayout.addView(refreshButton);
        actionLayout.addView(rightButton);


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



        alertPanel.setOrientation(LinearLayout.VERTICAL);
        alertPanel.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        // The three button rows share one width and stack to 100 dp in all, matching chartRow's
        // height.
        LinearLayout.LayoutParams child1Params5 = new LinearLayout.LayoutParams((screenWidth-(int)(listWidth*density)), (int)(100*density) /3, 1.0f);
        buttonRowOne.setLayoutParams(child1Params5);
        actionLayout.setLayoutParams(child1Params5);
        buttonRowThree.setLayoutParams(child1Params5);
        alertPanel.addView(buttonRowOne);
        alertPanel.addView(actionLayout);
        alertPanel.addView(buttonRowThree);

        chartRow.setOrientation(LinearLayout.HORIZONTAL);
        chartRow.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        // The button panel and the list share the row: the list gets listWidth dp and the panel
        // the rest.
        LinearLayout.LayoutParams child1Params6 = new LinearLayout.LayoutParams((screenWidth-(int)(listWidth*density)), (int)(100*density), 1.0f);
        LinearLayout.LayoutParams child4Params6 = new LinearLayout.LayoutParams((int)((listWidth*density)), (int)(100*density), 1.0f);
        alertPanel.setLayoutParams(child1Params6);
        listView.setLayoutParams(child4Params6);
        chartRow.addView(alertPanel);
        chartRow.addView(listView);
        topBar.setOrientation(LinearLayout.VERTICAL);
        topBar.setGravity(Gravity.TOP | Gravity.LEFT);


        // Top to bottom: ad area, card area, then the 100 dp button and list row.
        topBar.addView(adContainer, screenWidth, adContainerHeight);
        topBar.addView(cardLayout, screenWidth, bottomHeight);
        topBar.addView(chartRow, screenWidth, (int)(100*density));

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
            actionLayouts[i].addView(bottomArrows[i], containerParams6c);


            RelativeLayout.LayoutParams containerParams7 = new RelativeLayout.LayoutParams((int)(THUMB_H*density),(int)(THUMB_H*density));
            containerParams7.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 50+i);
            containerParams7.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 50+i);
            cardContainers[i].addView(badgeLayouts[i], containerParams7);
            RelativeLayout.LayoutParams containerParams7b = new RelativeLayout.LayoutParams((int)(THUMB_H*density),(int)(THUMB_H*density));
            containerParams7b.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 1250+i);
            containerParams7b.addRule(RelativeLayout.ALIGN_PARENT_TOP, 1250+i);
            badgeLayouts[i].addView(deleteButtons[i], containerParams7b);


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
            cardContainers[i].addView(crossLayouts[i], containerParams10);
        }
        // Views added in the loop draw over slot 0's close button, so it is raised again.
        if (autoLoad==true) {
            closeButton.bringToFront();
        }

        rootLayout.addView(topBar);
        setContentView(rootLayout);
        // Keeps the display on while this screen is shown.
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        currentPage=1;
        // Banner views are detached from their parent and dropped, so the next build starts
        // without them.
        if (bannerBottom != null) {
            ViewGroup p = (ViewGroup) bannerBottom.getParent();
            if (p != null) p.removeView(bannerBottom);
            bannerBottom = null;
        }
        if (bannerLayout != null) {
            ViewGroup p = (ViewGroup) bannerLayout.getParent();
            if (p != null) p.removeView(bannerLayout);
            bannerLayout = null;
        }
        // The dialog is shown only after the new content view is set.
        if (overlayShown==true) {
            showAdRemovalDialog(this);
        }
    }

}
