package net.branolia.AroundUsefulWeather;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.five_corp.ad.FiveAdInterstitial;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Calendar;

/**
 * Main screen. It keeps parallel per-index arrays for the web views and display slots, and moves
 * each web view into the container of the slot it is shown in.
 */
public class AroundUsefulWeatherActivity extends AppCompatActivity  implements View.OnClickListener
{
    public static int slotCount2 = 67;
    public static int extraCount = 100;
    public static int maxFavorites = 100;
    public static InterstitialAd interstitialAd; // AdMobインタースティシャル広告
    public float density;
    /**
     * Per display slot: the index of the web view shown there. A negative value marks an empty
     * slot.
     */
    public int[] slotIndexes;
    public int activeCount;
    /**
     * Per web view: the index of the slotContainers2 entry it is attached to, or -1 when it is not
     * attached.
     */
    public int[] iconIds;
    public LocationManager locationManager;
    public int lastIndex;
    public int slotCount;
    public int[] cellSources;
    /**
     * When fetchTimes[i][0] is null, the slot title shows the load-failure label.
     */
    public Calendar[][] fetchTimes;
    public WebView[] webViews;
    public RelativeLayout[] slotContainers;
    public int[] footerCounts;
    public RelativeLayout[] actionLayouts;
    public int[] slotHeights;
    public int[] pageCounts;
    public RelativeLayout[] overlayLayouts;
    public int[] iconCodes;
    public float textScale;
    public int[] jumpIndexes;
    public ImageButton closeButton2;
    public RelativeLayout[] slotContainers2;
    public TextView[] slotTitles;
    public String[] favoriteNames;
    public String[] cityLabels;
    public double[] favoriteLatitudes;
    public boolean[] stale;
    public double[] favoriteLongitudes;
    /**
     * Per web view: the display slot it is assigned to. loadSlotPage clears the web view when this
     * is negative.
     */
    public int[] categoryIds;
    public int[] menuOrder;
    public int[] colIndexes;
    public String[] menuLabels;
    public ImageButton[] deleteButtons;
    public ImageButton[] backButtons;
    public ImageView[] iconViews;
    public boolean[] forceRefresh;
    public long[] cellStamps;
    public int defaultIndex;
    public double latitude;
    public double longitude;
    public int cityIndex;
    public boolean firstRun;
    public boolean autoLoad;
    public boolean isSoundOn;
    public boolean clickedFlag;
    public String areaTitleInfos;
    public boolean adShown;
    public GpsLocationListener gpsListener;
    public NetworkLocationListener networkListener;
    public int cellSourceCount;
    public double selectedLatitude;
    public double selectedLongitude;
    public boolean gpsAvailable;
    public int currentTab;
    public double[] latitudes;
    public double[] latitudes2;
    public int[] kenCityCount;
    public int[] cityCount;
    public int[] cityLevels;
    public int[] pendingFlags;
    public int[] slotTypes;
    public String[] historyUrls;
    public String[] addressNames;
    public String[] altNames;
    public FiveAdInterstitial fiveAd;
    public boolean adShown2;
    public int activeSlot2;
    public int activeSlot;
    public String cityCode;
    public String cityName;
    public String defaultAddress;
    public boolean destroyed2;
    public MapWebViewClient pageClient;
    public boolean created;
    public String currentAreaCode;
    public String areaLabel;
    public String areaTitle;
    public String areaAddress;
    public String areaSummary;

    /**
     * Links the web view in display slot "slot" back to that slot, so a later loadSlotPage
     * attaches it to the matching container. It also marks the web view in forceRefresh.
     */
    public final void assignSlot(int slot)
    {
        int kk = slotIndexes[slot];
        colIndexes[kk] = slotTypeFor(kk);
        categoryIds[slotIndexes[slot]] = slot;
        forceRefresh[slotIndexes[slot]] = true;
    }

    /**
     * Re-attaches web views to their slot containers and refreshes titles and stacking. With
     * autoLoad only slot 0 is handled; otherwise slots 1..slotCount are handled and slot 0's view
     * is detached.
     */
    public void refreshSlotViews()
    {
        if (autoLoad) {
            int ii = 0;
            int i2 = slotIndexes[ii];
            // An empty first slot returns here, before the close button is placed.
            if (i2 < 0) {
                return;
            }
            if (slotTypes[i2] == 1) {
                synchronized (AroundUsefulWeatherActivity.this) {
                    if (!stale[i2]) {
                        // A failed load gets a four-line title and height 64; a loaded page gets
                        // two lines and height 32.
                        if (fetchTimes[i2][0] == null) {
                            slotTitles[ii]
                                    .setText(historyUrls[i2] + "\n<Error:読み込み失敗>");
                            slotTitles[ii].setLines(4);
                            slotHeights[ii] = 64;
                        } else {
                            slotTitles[ii]
                                    .setText(historyUrls[i2]);
                            slotTitles[ii].setLines(2);
                            slotHeights[ii] = 32;
                        }

                        if (webViews[i2] != null) {
                            int tti = iconIds[i2];
                            // A view that already has a parent cannot be added again, so it is
                            // first removed from the container recorded in iconIds.
                            if (tti >= 0) {
                                slotContainers2[tti].removeAllViews();
                                iconIds[i2] = -1;
                            }
                            iconIds[i2] = ii;
                            slotContainers2[ii].addView(webViews[i2],
                                    iconCodes[ii], jumpIndexes[ii]);

                            webViews[i2].setVisibility(View.VISIBLE);
                            webViews[i2].bringToFront();

                            if (webViews[i2].canGoBack()) {
                                backButtons[ii].setVisibility(View.VISIBLE);
                            } else {
                                backButtons[ii].setVisibility(View.INVISIBLE);
                            }
                            if (autoLoad) {
                                RelativeLayout.LayoutParams lprms0 = new RelativeLayout.LayoutParams(
                                        (int) (32 * density),
                                        (int) (32 * density));
                                // RelativeLayout only checks parent-alignment rules for a non-zero
                                // value, so 50 works like TRUE here. The size is 32 dp in pixels;
                                // for example, density 2.0 gives 64 px.
                                lprms0.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 50);
                                lprms0.addRule(RelativeLayout.ALIGN_PARENT_TOP, 50);
                                // The close button may still sit in another container, so it is
                                // detached before being added to slot 0.
                                ViewParent parent0 = closeButton2.getParent();
                                if (parent0 != null) {
                                    ((ViewGroup) parent0).removeView(closeButton2);
                                }
                                slotContainers2[0].addView(closeButton2, lprms0);
                                closeButton2.setVisibility(View.VISIBLE);
                                closeButton2.bringToFront();
                            }
                        }
                    }
                }
                // Each bringToFront lifts a view above its siblings, so this order sets the
                // stacking. Among views that share a parent, the back button ends on top.
                slotContainers[ii].bringToFront();
                actionLayouts[ii].bringToFront();
                overlayLayouts[ii].bringToFront();
                if (iconViews[ii] != null) {
                    iconViews[ii].bringToFront();
                }
                slotTitles[ii].bringToFront();
                deleteButtons[ii].bringToFront();
                backButtons[ii].bringToFront();

                if (!stale[i2]) {
                    if (webViews[i2] != null) {
                        webViews[i2].invalidate();
                    }
                    slotContainers2[ii].invalidate();
                }
            }
            // Detach every other web view still attached to the first slot
            for (int jj = 0; jj < slotCount2; ++jj) {
                if (i2 != jj) {
                    synchronized (AroundUsefulWeatherActivity.this) {
                        if (webViews[jj] != null) {
                            int tti = iconIds[jj];
                            // Only views recorded in container 0 are removed. removeAllViews
                            // clears everything in that container.
                            if (tti == ii) {
                                slotContainers2[tti].removeAllViews();
                                iconIds[jj] = -1;
                            }
                        }
                    }
                }
            }
            // removeAllViews above can also remove the close button from container 0, so it is
            // attached again here.
            if (autoLoad) {
                RelativeLayout.LayoutParams lprms0 = new RelativeLayout.LayoutParams(
                        (int) (32 * density),
                        (int) (32 * density));
                lprms0.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 50);
                lprms0.addRule(RelativeLayout.ALIGN_PARENT_TOP, 50);
                ViewParent parent0 = closeButton2.getParent();
                if (parent0 != null) {
                    ((ViewGroup) parent0).removeView(closeButton2);
                }
                slotContainers2[0].addView(closeButton2, lprms0);
                closeButton2.setVisibility(View.VISIBLE);
                closeButton2.bringToFront();
            }
        } else {
            int ii = 0;
            int i2 = slotIndexes[ii];
            if (i2 >= 0) {
                if (slotTypes[i2] == 1) {
                    int tti = iconIds[i2];
                    // Slot 0's view is detached only if it is currently in container 0.
                    if (tti == ii) {
                        synchronized (AroundUsefulWeatherActivity.this) {
                            if (!stale[i2]) {
                                if (webViews[i2] != null) {
                                    int tti2 = iconIds[i2];

                                    if (tti2 >= 0) {
                                        slotContainers2[tti2].removeAllViews();
                                        iconIds[i2] = -1;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The upper bound is inclusive, so slotIndexes needs slotCount + 1 entries. Titles in
            // this loop get the "jj:" prefix.
            for (int jj = 1; jj < slotCount + 1; ++jj) {
                int i3 = slotIndexes[jj];
                if (i3 >= 0) {
                    if (slotTypes[i3] == 1) {
                        synchronized (AroundUsefulWeatherActivity.this) {
                            if (!stale[i3]) {
                                if (fetchTimes[i3][0] == null) {
                                    if (jj != 0) {
                                        slotTitles[jj]
                                                .setText(jj + ":" + historyUrls[i3] + "\n<Error:読み込み失敗>");
                                    } else {
                                        slotTitles[jj]
                                                .setText(historyUrls[i3] + "\n<Error:読み込み失敗>");
                                    }
                                    slotTitles[jj].setLines(4);
                                    slotHeights[jj] = 64;
                                } else {
                                    if (jj != 0) {
                                        slotTitles[jj]
                                                .setText(jj + ":" + historyUrls[i3]);
                                    } else {
                                        slotTitles[jj]
                                                .setText(historyUrls[i3]);
                                    }
                                    slotTitles[jj]
                                            .setLines(2);
                                    slotHeights[jj] = 32;
                                }
                                if (webViews[i3] != null) {
                                    int tti = iconIds[i3];
                                    if (tti >= 0) {
                                        slotContainers2[tti].removeAllViews();
                                    }
                                    iconIds[i3] = jj;

                                    slotContainers2[jj].addView(
                                            webViews[i3],
                                            iconCodes[jj], jumpIndexes[jj]);

                                    webViews[i3].setVisibility(View.VISIBLE);
                                    webViews[i3].bringToFront();
                                    if (webViews[i3].canGoBack()) {
                                        backButtons[jj].setVisibility(View.VISIBLE);
                                    } else {
                                        backButtons[jj].setVisibility(View.INVISIBLE);
                                    }
                                }
                            }
                        }
                        slotContainers[jj].bringToFront();
                        actionLayouts[jj].bringToFront();
                        overlayLayouts[jj].bringToFront();
                        if (iconViews[jj] != null) {
                            iconViews[jj].bringToFront();
                        }
                        slotTitles[jj].bringToFront();
                        deleteButtons[jj].bringToFront();
                        backButtons[jj].bringToFront();
                        if (!stale[i3]) {
                            if (webViews[i3] != null) {
                                webViews[i3].invalidate();
                            }
                            slotContainers2[jj].invalidate();
                        }
                    }
                }
            }
            if (autoLoad) {
                RelativeLayout.LayoutParams lprms0 = new RelativeLayout.LayoutParams(
                        (int) (32 * density),
                        (int) (32 * density));
                lprms0.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 50);
                lprms0.addRule(RelativeLayout.ALIGN_PARENT_TOP, 50);
                ViewParent parent0 = closeButton2.getParent();
                if (parent0 != null) {
                    ((ViewGroup) parent0).removeView(closeButton2);
                }
                slotContainers2[0].addView(closeButton2, lprms0);
                closeButton2.setVisibility(View.VISIBLE);
                closeButton2.bringToFront();
            }
        }
    }

    /**
     * Returns true when a set-up screen was launched because a setting is missing, and false when
     * the search ran. The checks run in order: defaultIndex, then cityCode, then cityName.
     */
    public boolean startWeatherSearch()
    {
        if(defaultIndex == -1){
            isSoundOn = true;
            Intent intent = new Intent(AroundUsefulWeatherActivity.this, SetKenActivity.class);
            launchActivity(AroundUsefulWeatherActivity.this, intent);
            return true;
        }
        if (cityCode.equals("")) {
            isSoundOn = true;
            Intent intent = new Intent(AroundUsefulWeatherActivity.this, SetSikutyoActivity.class);
            launchActivity(AroundUsefulWeatherActivity.this, intent);
            return true;
        } else {
            // A cityCode of "-1" searches by the coordinates stored for defaultIndex instead of a
            // named place.
            if (cityCode.equals("-1")) {
                // created is checked under the same activity lock that the slot code uses.
                synchronized (AroundUsefulWeatherActivity.this) {
                    if (!created) {
                        setUpActivity();
                    }
                }
                firstRun = true;
                clickedFlag = false;
                selectedLatitude = latitudes2[defaultIndex];
                selectedLongitude = latitudes[defaultIndex];
                reverseGeocodeLocation();
                // clickedFlag is false while reverseGeocodeLocation runs, and true from
                // onSlotsChanged on.
                firstRun = true;
                clickedFlag = true;
                onSlotsChanged();
                buildMenuList();
                return false;
            } else {
                if (cityName.equals("")) {
                    isSoundOn = true;
                    Intent intent = new Intent(AroundUsefulWeatherActivity.this, SetOazaActivity.class);
                    launchActivity(AroundUsefulWeatherActivity.this, intent);
                    return true;
                } else {
                    synchronized (AroundUsefulWeatherActivity.this) {
                        if (!created) {
                            setUpActivity();
                        }
                    }
                    firstRun = true;
                    clickedFlag = false;
                    latitude = lookupLatitude(cityName);
                    longitude = lookupLongitude(cityName);
                    if(defaultIndex == -1){
                        cityIndex = 18;
                    }else {
                        cityIndex = defaultIndex;
                    }
                    currentAreaCode = cityName;
                    onSlotsChanged();
                    areaLabel = lookupStationName(cityName);
                    areaSummary = defaultAddress;
                    areaTitle = lookupRegionInfo(cityName);
                    // The station code is stored in areaAddress and is also passed on in the same
                    // step.
                    selectNearestRegion(areaAddress = lookupStationCode(cityName),-1);
                    buildMenuList();
                    return false;
                }
            }
        }
    }
    /**
     * Attaches the web view for "slot" to the container named by categoryIds[slot], then starts
     * loading menuLabels[slot]. A call whose slot is no longer activeSlot stops without loading.
     */
    public void loadSlotPage(int slot)
    {
        try {
            if (webViews[slot] == null) {
                synchronized (AroundUsefulWeatherActivity.this) {
                    if (activeSlot == slot) {
                        clearSlot2(slot);
                    }
                }
                return;
            }
        } catch (Exception e) {
            synchronized (AroundUsefulWeatherActivity.this) {
                if (activeSlot == slot) {
                    clearSlot2(slot);
                }
            }
            return;
        }
        synchronized (AroundUsefulWeatherActivity.this) {
            if (destroyed2) {
                return;
            }
            // A newer request has replaced this one, so the load is dropped.
            if (activeSlot != slot) {
                return;
            }
            int ii = categoryIds[slot];
            if (ii < 0) {
                clearSlot2(slot);
                return;
            } else {
                if (ii >= 0) {
                    int tti = iconIds[slot];
                    if (tti >= 0) {
                        slotContainers2[tti].removeAllViews();
                        iconIds[slot] = -1;
                    }
                    // If addView throws, iconIds[slot] stays -1, so the view counts as detached
                    // and the page still loads.
                    try {
                        slotContainers2[ii].addView(
                                webViews[slot],
                                iconCodes[ii],
                                jumpIndexes[ii]);
                        iconIds[slot] = ii;
                    } catch (Exception e) {
                    }
                    webViews[slot].bringToFront();
                    if (autoLoad) {
                        RelativeLayout.LayoutParams lprms0 = new RelativeLayout.LayoutParams(
                                (int) (32 * density),
                                (int) (32 * density));
                        lprms0.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 50);
                        lprms0.addRule(RelativeLayout.ALIGN_PARENT_TOP, 50);
                        ViewParent parent0 = closeButton2.getParent();
                        if (parent0 != null) {
                            ((ViewGroup) parent0).removeView(closeButton2);
                        }
                        slotContainers2[0].addView(closeButton2, lprms0);
                        closeButton2.setVisibility(View.VISIBLE);
                        closeButton2.bringToFront();
                    }
                }
            }
        }
        // Each load resets pageCounts and stamps cellStamps with the start time, both before
        // loadUrl is called.
        pageCounts[slot] = 0;
        pageClient = new MapWebViewClient();
        webViews[slot].setWebViewClient(pageClient);
        cellStamps[slot] = System.currentTimeMillis();
        webViews[slot].loadUrl(menuLabels[slot]);
    }


    public class MapWebViewClient extends WebViewClient
    {
        @Override
        public void onPageFinished(WebView view, String url) {
            // Every web view must carry its own index as an Integer tag. Otherwise the cast or
            // unboxing throws.
            int ii = (int) view.getTag();
            applyMapStyle(ii, categoryIds[ii], view,url);
        }
    }

    /**
     * Reads favpl.txt into the favorite arrays. A read or parse failure is retried once with
     * second set to true. Only the outer call exits the app when the retry also fails. A missing
     * file is instead handed to saveFavorites.
     */
    public boolean loadFavorites(boolean second)
    {
        File configFile = getFileStreamPath("favpl.txt");
        if (!configFile.exists()) {
            return saveFavorites(false);
        }
        StringBuffer sb = new StringBuffer();
        String fileName = "favpl.txt";
        try {
            FileInputStream fis = openFileInput(fileName);
            BufferedReader br = new BufferedReader(new InputStreamReader(fis, "UTF-8"));

            char[] buf = new char[1024];
            int len;
            while((len = br.read(buf)) != -1){
                sb.append(buf, 0, len);
            }
            br.close();
        } catch (Exception ex) {
            if (second) {
                return false;
            } else {
                if (loadFavorites(true)) {
                    return true;
                } else {
                    exitApp();
                    return false;
                }
            }
        }
        String dataString = sb.toString();
        // The limit -1 keeps trailing empty fields, so empty names at the end do not shift the
        // indexes.
        String[] bb = dataString.split(",", -1);
        try {
            // The field at index 1 is the entry count, capped at extraCount. The field at index 0
            // is not read here.
            int jj = Integer.parseInt(bb[1]);
            if (jj >= extraCount) {
                jj = extraCount;
            }
            // Each entry is four fields starting at index 2 + 4*ii: name, label, latitude,
            // longitude. For example, "x,2,a,b,35.6,139.7,c,d,34.7,135.5" gives two entries.
            int tag2 = 2;
            for (int ii = 0; ii < jj; ++ii) {
                // A comma inside a name is stored as the [[[#CANNMA#]]] token and turned back into
                // a comma here.
                favoriteNames[ii] = bb[tag2].replaceAll("\\[\\[\\[#CANNMA#\\]\\]\\]", ",");
                cityLabels[ii] = bb[tag2 + 1].replaceAll("\\[\\[\\[#CANNMA#\\]\\]\\]", ",");
                favoriteLatitudes[ii] = Double.parseDouble(bb[tag2 + 2]);
                favoriteLongitudes[ii] = Double.parseDouble(bb[tag2 + 3]);
                tag2 += 4;
            }
            return true;
        } catch (Exception ex) {
            if (second) {
                return false;
            } else {
                if (loadFavorites(true)) {
                    return true;
                } else {
                    exitApp();
                    return false;
                }
            }
        }
    }
    /**
     * Reads mymenu.txt into menuOrder, with the same retry and exit rules as loadFavorites.
     */
    public boolean loadMenu(boolean second)
    {
        File configFile = getFileStreamPath("mymenu.txt");
        if (!configFile.exists()) {
            return saveMenuFile(false);
        }
        StringBuffer sb = new StringBuffer();
        String fileName = "mymenu.txt";
        try {
            FileInputStream fis = openFileInput(fileName);
            BufferedReader br = new BufferedReader(new InputStreamReader(
                    fis, "UTF-8"));

            char[] buf = new char[1024];
            int len;
            while ((len = br.read(buf)) != -1) {
                sb.append(buf, 0, len);
            }
            br.close();
        } catch (Exception ex) {
            if(second){
                return false;
            }else{
                if(loadMenu(true)){
                    return true;
                }else{
                    exitApp();
                    return false;
                }
            }
        }
        String dataString = sb.toString();
        String[] bb = dataString.split(",", -1);
        try {
            // The count is capped at maxFavorites, and each entry is one integer. For example,
            // "x,3,5,0,2" gives menuOrder 5, 0, 2.
            int jj = Integer.parseInt(bb[1]);
            if(jj >= maxFavorites){
                jj = maxFavorites;
            }
            int tag2 = 2;
            for(int ii = 0;ii < jj;++ii){
                menuOrder[ii] = Integer.parseInt(bb[tag2]); ++tag2;
            }
        } catch (Exception ex) {
            if(second){
                return false;
            }else{
                if(loadMenu(true)){
                    return true;
                }else{
                    exitApp();
                    return false;
                }
            }
        }
        return true;
    }



}
