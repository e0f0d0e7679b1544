package net.branolia.AroundUsefulWeather;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import com.five_corp.ad.FiveAdInterstitial;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;
import java.io.InputStream;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The per-category caches are arrays indexed [category][item]. Counts and flags are arrays indexed
 * by category or by slot.
 */
public class AroundUsefulWeatherActivity extends AppCompatActivity implements View.OnClickListener {
    // Počet položiek na jednu kategóriu
    public static int ITEMS_PER_SLOT = 40;
    // Časové limity HTTP požiadaviek v milisekundách
    public static int httpTimeoutMillis = 30 * 60 * 1000;

    public int lastPage;
    // Mierka pre rozmery bitmáp
    public float density;
    public int viewMode;
    // Aktuálny dátum a čas
    public Calendar now;
    public int defaultIndex;
    public int lastIndex;
    public boolean autoRefresh2;
    public int tokenNumber;
    public String cityName2;
    public String subCode;
    public boolean[] stale;
    public String[][] cachedTitles;
    public Calendar[][] fetchTimes;
    public boolean initialized;
    public String[][] cachedBodies;
    public boolean dataChanged;
    public boolean stopLoading;
    public String[][] cachedTitlesAlt;
    public int[] entryCounts;
    public int[] altPageCounts;
    /**
     * While this is true, fetchImages blocks before each item.
     */
    public boolean paused;
    public int forecastIndex;
    public Bitmap[][] slotBitmaps;
    public Bitmap[][] altPageBitmaps;
    public String[][] altPageTitles;
    public Calendar[][] altPageTimes;
    public Looper mainLooper;
    public int cellIndex;
    public int cancelState;
    public boolean cacheOnly;
    public int[] cityCodes;
    public boolean sortLocked;
    public boolean positionWatched;
    public int cityIndex;
    public int[] categoryCodes;
    public int[] pendingFlags;
    public String[] categoryNames;
    public boolean locationReady;
    public float textScale;
    /**
     * fetchImages checks this before and after each download and then returns false.
     */
    public boolean aborted;
    public boolean adLoaded2;
    public boolean adShown2;
    public int currentCell;
    public FiveAdInterstitial fiveAd;
    // Geografické hodnoty
    public double latitude;
    public double longitude;
    public int adLoadCount;
    /**
     * This counts downloads in progress inside fetchImages.
     */
    public int activeLoads;

    // Vyčistí všetky alternatívne stránky danej kategórie
    public void clearAltPages(int category)
    {
        // This clears all ITEMS_PER_SLOT entries, not just the first altPageCounts, so each
        // alternative-page row must hold at least 40 entries.
        for (int k = 0; k < ITEMS_PER_SLOT; k++) {
            cachedTitlesAlt[category][k] = null;
            altPageTitles[category][k] = null;
            altPageTimes[category][k] = null;
            if (altPageBitmaps[category][k] != null) {
                altPageBitmaps[category][k].recycle();
                altPageBitmaps[category][k] = null;
            }
        }
        altPageCounts[category] = 0;
        System.gc();
    }

    public boolean loadOrRefreshSlot60(int slot, String url, int showFlag) {
        if (fetchTimes[60][0] == null) {
            return openCategory60Map(slot, showFlag);
        } else {
            // This gives whole minutes since the first fetch, truncated, so 15 min 59 s counts as
            // 15 and still reuses the data. A fetch time in the future gives a negative value and
            // also reuses.
            int diff = (int) ((now.getTime().getTime() - fetchTimes[60][0].getTime().getTime()) / 1000L) / 60;
            if (diff > 15) {
                return openCategory60Map(slot, showFlag);
            } else {
                // The data is recent enough, so it is reused without a new download.
                stale[60] = false;
                pendingFlags[slot] = 1;
                dataChanged = true;
                return true;
            }
        }
    }

    // Stiahnutie obrázkov predpovede danej kategórie do alternatívnych stránok
    public boolean fetchImages(int category, int slot)
    {
        if (initialized) {
            reinitialize();
            initialized = false;
        }

        if (autoRefresh2 && isMemoryLow()) {
            releaseMemory();
        }

        prepareCategory(category);

        // A failed request returns false. If the request succeeds but still yields no fetch time,
        // there is nothing to base images on, so the run ends with true.
        if (fetchTimes[category][0] == null) {
            if (!requestDataForType(category, slot, 1, 0)) {
                return false;
            }
            if (fetchTimes[category][0] == null) { return true; }
        }
        // The default is 6 items at 10-minute steps. Categories 3 and 19 use 12 items at 5
        // minutes, one hour ahead. 36 and 41 use 4 items at 12 hours, 48 hours ahead.
        int interval = 10;
        int totalItems = 6;
        switch (category) {
            case 3:
                interval = 5;
                totalItems = 12;
                break;
            case 4:
            case 5:
                totalItems = 6;
                break;
            case 19:
                interval = 5;
                totalItems = 12;
                break;
            case 36:
            case 41:
                // Kroky po 12 hodinách, 4 položky
                interval = 12 * 60;
                totalItems = 4;
                break;
        }
        Calendar calendar = Calendar.getInstance(fetchTimes[category][0].getTimeZone());
        calendar.setTime(fetchTimes[category][0].getTime());
        if(category != 36 && category != 41) {
            // The base is one interval before the fetch time, so the first add below lands on the
            // fetch time itself. Example: a fetch at 14:30 with interval 10 gives base 14:20 and
            // six items at 14:30, 14:40 … 15:20.
            calendar.add(Calendar.MINUTE, -interval);
        }
        int jYear = calendar.get(Calendar.YEAR);
        int jMonth = calendar.get(Calendar.MONTH) + 1;
        int jDate = calendar.get(Calendar.DATE);
        int jHour = calendar.get(Calendar.HOUR_OF_DAY);
        int jMinute = calendar.get(Calendar.MINUTE);
        // Výpočet posunu pre kategórie 36 a 41
        int offsetMinutes = 0;
        if (category == 36 || category == 41) {
            // For categories 36 and 41 the base time snaps to a 09:00 or 21:00 mark using the hour
            // only. Hours 10–21 give 09:00 the same day, hours 22–23 give 21:00 the same day, and
            // hours 0–9 give 21:00 the day before. Example: a fetch at 14:30 gives (14+2)/12 = 1,
            // so jTimeR5 = 60 * (2*12 - 3) = 1260 and offsetMinutes = 1260 - 840 - 30 - 720 =
            // -330, which lands on 09:00.
            int jTimeR5 = 60 * ((((int) ((jHour + 2)/12) + 1) * 12) - 3 ) ;
            offsetMinutes = jTimeR5 - jHour * 60 - jMinute - 60 * 12;
            calendar = Calendar.getInstance(fetchTimes[category][0].getTimeZone());
            calendar.setTime(fetchTimes[category][0].getTime());
            calendar.add(Calendar.MINUTE, offsetMinutes);
            jYear = calendar.get(Calendar.YEAR);
            jMonth = calendar.get(Calendar.MONTH) + 1;
            jDate = calendar.get(Calendar.DATE);
            jHour = calendar.get(Calendar.HOUR_OF_DAY);
            jMinute = calendar.get(Calendar.MINUTE);
        }
        // Porovnanie sa kešom a clear
        String jk = String.format("%04d%02d%02d%02d%02d%02d", jYear, jMonth, jDate, jHour, jMinute, 1);
        if(cachedTitlesAlt[category][0] != null) {
            String tempk = cachedTitlesAlt[category][0];
            if (!jk.equals(tempk)) {
                clearAltPages(category);
            }
        }
        int retryCount = 0;
        String imageTitle;
        for (int j = 0; j < totalItems; j++) {
            // If the category turns stale mid-run, the base is rebuilt from the fresh fetch time.
            // For 36 and 41 the offsetMinutes computed earlier is reused rather than recomputed.
            if (isSlotStale(category)) {
                prepareCategory(category);
                if (initialized) {
                    reinitialize();
                    initialized = false;
                }
                if (fetchTimes[category][0] == null) {
                    if (!requestDataForType(category, slot, 1, 0)) {
                        return false;
                    }
                    if (fetchTimes[category][0] == null) {
                        return true;
                    }
                }
                calendar = Calendar.getInstance(fetchTimes[category][0].getTimeZone());
                calendar.setTime(fetchTimes[category][0].getTime());
                if(category != 36 && category != 41) {
                    calendar.add(Calendar.MINUTE, -interval);
                } else {
                    calendar.add(Calendar.MINUTE, offsetMinutes);
                }
                jYear = calendar.get(Calendar.YEAR);
                jMonth = calendar.get(Calendar.MONTH) + 1;
                jDate = calendar.get(Calendar.DATE);
                jHour = calendar.get(Calendar.HOUR_OF_DAY);
                jMinute = calendar.get(Calendar.MINUTE);
                jk = String.format("%04d%02d%02d%02d%02d%02d", jYear, jMonth, jDate, jHour, jMinute, 1);
                if(cachedTitlesAlt[category][0] != null) {
                    String tempk = cachedTitlesAlt[category][0];
                    if (!jk.equals(tempk)) {
                        clearAltPages(category);
                    }
                }
                // The loop restarts from the first item. The rest of this pass runs as item 0, and
                // pages that still match are skipped by the key check.
                j = 0;
            }
            // This waits until paused is cleared, polling every 200 ms. An interrupt is swallowed
            // and does not end the wait.
            while (paused) {
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                }
            }
            // Item j is base + (j + 1) * interval. For 36 and 41 the step is 720 minutes, so a
            // 09:00 base gives 21:00, 09:00, 21:00, 09:00.
            calendar.add(Calendar.MINUTE, interval);
            int jYear2 = calendar.get(Calendar.YEAR);
            int jMonth2 = calendar.get(Calendar.MONTH) + 1;
            int jDate2 = calendar.get(Calendar.DATE);
            int jHour2 = calendar.get(Calendar.HOUR_OF_DAY);
            int jMinute2 = calendar.get(Calendar.MINUTE);
            // The key uses the base time, not the item time, plus the two-digit item number. All
            // items of one run therefore share a prefix, and item 1 matches jk.
            final String k = String.format("%04d%02d%02d%02d%02d%02d", jYear, jMonth, jDate, jHour, jMinute, (j + 1));
            if (category == 36 || category == 41) {
                imageTitle = String.format("%02d/%02d %02d:%02d予想", jMonth2, jDate2,
                        jHour2, jMinute2);
            } else {
                imageTitle = String.format("%02d:%02d予想 @%02d:%02d", jHour2, jMinute2, jHour, jMinute);
            }
            boolean cached = false;
            // Ak sa položka nezmenila
            for (int pageIndex = 0; pageIndex < altPageCounts[category]; pageIndex++) {
                String temp = cachedTitlesAlt[category][pageIndex];
                if ((temp != null) && k.equals(temp)) {
                    cached = true;
                    break;
                }
            }
            if (!cached) {
                String oUrl = "";
                // The URL is a category prefix plus a file name. Categories 3, 4, 5, 19, 20 and 21
                // use the base time and item number. 36 and 41 use the item's own time, with the
                // year minus 2000 and the hour only. Any other category gets an empty URL.
                oUrl = geturlm(category,cityCodes[cityIndex]);
                switch (category) {
                    case 3:
                        oUrl += String.format("%04d%02d%02d%02d%02d-%02d.png", jYear, jMonth, jDate, jHour, jMinute, (j + 1));
                        break;
                    case 4:
                        oUrl += String.format("%04d%02d%02d%02d%02d-%02d.png", jYear, jMonth, jDate, jHour, jMinute, (j + 1));
                        break;
                    case 5:
                        oUrl += String.format("%04d%02d%02d%02d%02d-%02d.png", jYear, jMonth, jDate, jHour, jMinute, (j + 1));
                        break;
                    case 19:
                        oUrl += String.format("%04d%02d%02d%02d%02d-%02d.png", jYear, jMonth, jDate, jHour, jMinute, (j + 1));
                        break;
                    case 20:
                        oUrl += String.format("%04d%02d%02d%02d%02d-%02d.png", jYear, jMonth, jDate, jHour, jMinute, (j + 1));
                        break;
                    case 21:
                        oUrl += String.format("%04d%02d%02d%02d%02d-%02d.png", jYear, jMonth, jDate, jHour, jMinute, (j + 1));
                        break;
                    case 36:
                        int jYear2yd = jYear2 - 2000;
                        oUrl += String.format("%02d%02d%02d%02d.png", jYear2yd, jMonth2, jDate2, jHour2);
                        break;
                    case 41:
                        int jYear2td = jYear2 - 2000;
                        oUrl += String.format("%02d%02d%02d%02d.png", jYear2td, jMonth2, jDate2, jHour2);
                        break;
                    default:
                        oUrl = "";
                        break;
                }
                // retryCount counts failures over the whole run, not per item. A failed item is
                // not retried: continue moves on to the next item. The limit check at the loop end
                // only runs for items that reach it, and the run gives up once more than 3
                // failures have been counted.
                int nextRetryCount = retryCount + 1;
                if (aborted) {
                    return false;
                }
                // Every exit path below must decrement activeLoads exactly once, whether by
                // continue, return or the normal end.
                activeLoads++;
                Bitmap bmp = null;
                Bitmap scaledBmp;
                // Both branches download the same way. With autoRefresh2, the decoded bitmap is
                // recycled right after scaling, before the copy, which keeps fewer bitmaps alive
                // at once. The other branch keeps both until after the copy.
                if (!autoRefresh2) {
                    Request request = null;
                    request = new Request.Builder().url(oUrl).get().build();
                    OkHttpClient client = null;
                    // httpTimeoutMillis is 30 * 60 * 1000, so connect and read each wait up to
                    // 1800 seconds. execute() blocks for that long, so this method stalls whatever
                    // thread calls it.
                    client = new OkHttpClient.Builder()
                            .connectTimeout(httpTimeoutMillis/1000, TimeUnit.SECONDS)
                            .readTimeout(httpTimeoutMillis/1000, TimeUnit.SECONDS)
                            .build();
                    try {
                        Response response = client.newCall(request).execute();
                        if (response == null) {
                            activeLoads--;
                            System.gc();
                            retryCount = nextRetryCount;
                            continue;
                        }
                        InputStream inputStream = response.body().byteStream();
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inDither = false;
                        options.inPurgeable = true;
                        options.inInputShareable = true;
                        options.inTempStorage = new byte[32 * 1024];
                        bmp = BitmapFactory.decodeStream(inputStream, null, options);
                        inputStream.close();
                        scaledBmp = Bitmap.createScaledBitmap(bmp,bmp.getWidth(), bmp.getHeight(),false);
                    } catch (Exception e) {
                        if (bmp != null) {
                            bmp.recycle();
                        }
                        activeLoads--;
                        System.gc();
                        retryCount = nextRetryCount;
                        continue;
                    }

                    if (scaledBmp == null) {
                        bmp.recycle();
                        activeLoads--;
                        System.gc();
                        retryCount = nextRetryCount;
                        continue;
                    }
                    if (aborted) {
                        bmp.recycle();
                        scaledBmp.recycle();
                        activeLoads--;
                        System.gc();
                        return false;
                    }

                    // The page is written at index altPageCounts, the next free slot. Whatever is
                    // left there is recycled and cleared first.
                    if (altPageBitmaps[category][altPageCounts[category]] != null) {
                        altPageBitmaps[category][altPageCounts[category]].recycle();
                        altPageBitmaps[category][altPageCounts[category]] = null;
                    }
                    cachedTitlesAlt[category][altPageCounts[category]] = null;
                    altPageTitles[category][altPageCounts[category]] = null;
                    altPageTimes[category][altPageCounts[category]] = null;

                    try {
                        // Category 34 keeps an alpha channel with ARGB_4444; the others use
                        // RGB_565. Both take 2 bytes per pixel. If the copy throws, the slot stays
                        // null.
                        if(category == 34){
                            altPageBitmaps[category][altPageCounts[category]] = scaledBmp.copy(Bitmap.Config.ARGB_4444, true);
                        }else{
                            altPageBitmaps[category][altPageCounts[category]] = scaledBmp.copy(Bitmap.Config.RGB_565, true);
                        }
                    } catch (Exception e) {
                    }
                    bmp.recycle();
                    scaledBmp.recycle();
                    System.gc();
                } else {
                    Request request = null;
                    request = new Request.Builder().url(oUrl).get().build();
                    OkHttpClient client = null;
                    client = new OkHttpClient.Builder()
                            .connectTimeout(httpTimeoutMillis/1000, TimeUnit.SECONDS)
                            .readTimeout(httpTimeoutMillis/1000, TimeUnit.SECONDS)
                            .build();

                    try {
                        Response response = client.newCall(request).execute();
                        if (response == null) {
                            activeLoads--;
                            System.gc();
                            retryCount = nextRetryCount;
                            continue;
                        }
                        InputStream inputStream = response.body().byteStream();
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inDither = false;
                        options.inPurgeable = true;
                        options.inInputShareable = true;
                        options.inTempStorage = new byte[32 * 1024];
                        bmp = BitmapFactory.decodeStream(inputStream, null, options);
                        inputStream.close();
                        scaledBmp = Bitmap.createScaledBitmap(bmp,bmp.getWidth(), bmp.getHeight(),false);
                    } catch (Exception e) {
                        if (bmp != null) {
                            bmp.recycle();
                        }
                        activeLoads--;
                        System.gc();
                        retryCount = nextRetryCount;
                        continue;
                    }
                    bmp.recycle();
                    System.gc();

                    if (scaledBmp == null) {
                        activeLoads--;
                        System.gc();
                        retryCount = nextRetryCount;
                        continue;
                    }
                    if (aborted) {
                        scaledBmp.recycle();
                        activeLoads--;
                        System.gc();
                        return false;
                    }

                    if (altPageBitmaps[category][altPageCounts[category]] != null) {
                        altPageBitmaps[category][altPageCounts[category]].recycle();
                        altPageBitmaps[category][altPageCounts[category]] = null;
                    }
                    cachedTitlesAlt[category][altPageCounts[category]] = null;
                    altPageTitles[category][altPageCounts[category]] = null;
                    altPageTimes[category][altPageCounts[category]] = null;

                    try {
                        if(category == 34){
                            altPageBitmaps[category][altPageCounts[category]] = scaledBmp.copy(Bitmap.Config.ARGB_4444, true);
                        }else{
                            altPageBitmaps[category][altPageCounts[category]] = scaledBmp.copy(Bitmap.Config.RGB_565, true);
                        }
                    } catch (Exception e) {
                    }
                    scaledBmp.recycle();
                    System.gc();
                }
                if (shouldReleaseMemory()) {
                    releaseMemory();
                }

                // If initialized was set during the download, the new page is discarded without
                // advancing the count, cancelState becomes 1 and the run ends with true.
                if (initialized) {
                    cancelState = 1;
                    if (altPageBitmaps[category][altPageCounts[category]] != null) {
                        altPageBitmaps[category][altPageCounts[category]].recycle();
                        altPageBitmaps[category][altPageCounts[category]] = null;
                    }
                    altPageTitles[category][altPageCounts[category]] = null;
                    altPageTimes[category][altPageCounts[category]] = null;
                    cachedTitlesAlt[category][altPageCounts[category]] = null;
                    System.gc();
                    activeLoads--;
                    return true;
                }
                if (aborted) {
                    activeLoads--;
                    return false;
                }
                // A 0×0 bitmap counts as a failure. The slot is cleared and the count is not
                // advanced, so the next item reuses this index.
                if (altPageBitmaps[category][altPageCounts[category]].getWidth() == 0 && altPageBitmaps[category][altPageCounts[category]].getHeight() == 0) {
                    if (altPageBitmaps[category][altPageCounts[category]] != null) {
                        altPageBitmaps[category][altPageCounts[category]].recycle();
                        altPageBitmaps[category][altPageCounts[category]] = null;
                    }
                    altPageTitles[category][altPageCounts[category]] = null;
                    altPageTimes[category][altPageCounts[category]] = null;
                    cachedTitlesAlt[category][altPageCounts[category]] = null;
                    System.gc();
                    retryCount = nextRetryCount;
                } else {
                    placeIcon(slot, category, (int) (altPageBitmaps[category][altPageCounts[category]].getWidth() * density), (int) (altPageBitmaps[category][altPageCounts[category]].getHeight() * density));
                    altPageTitles[category][altPageCounts[category]] = imageTitle;
                    // The stored time is a separate Calendar holding the item's time, so later
                    // adds on calendar do not change it.
                    altPageTimes[category][altPageCounts[category]] = Calendar.getInstance(calendar.getTimeZone());
                    if (altPageTimes[category][altPageCounts[category]] != null) {
                        altPageTimes[category][altPageCounts[category]].setTime(calendar.getTime());
                    } else {
                        if (altPageBitmaps[category][altPageCounts[category]] != null) { //清空保存区域
                            altPageBitmaps[category][altPageCounts[category]].recycle();
                            altPageBitmaps[category][altPageCounts[category]] = null;
                        }
                        altPageTitles[category][altPageCounts[category]] = null;
                        altPageTimes[category][altPageCounts[category]] = null;
                        cachedTitlesAlt[category][altPageCounts[category]] = null;
                        activeLoads--;
                        retryCount = nextRetryCount;
                        continue;
                    }
                    // The key is written and the count advanced only after the page is complete,
                    // so the key check only sees finished pages.
                    cachedTitlesAlt[category][altPageCounts[category]] = k;
                    altPageCounts[category]++;
                }
                if (aborted) {
                    activeLoads--;
                    return false;
                }
                activeLoads--;
            }
            // stopLoading or a fourth counted failure ends the run early, and the run still
            // reports true.
            if (retryCount > 3 || stopLoading) {
                return true;
            }
        }
        return true;
    }

    public boolean fetchAshfallMap(int slot, int showFlag) {
        // Latitude and longitude are appended with Double.toString, at full precision.
        String oUrl = "https://www.jma.go.jp/bosai/map.html#5/"+latitude+"/"+longitude+"/&contents=ashfall";
        startLoad(53, slot, oUrl, showFlag);
        return true;
    }

    // Odstráni z kategórie 34 položky staršie než zadaný čas, ktorých minúta nie je násobkom 5
    public void removeExpiredEntries(final Calendar calendar){

        // Removing an entry shifts the later ones down, so j-- re-checks the same index. Only the
        // removed bitmap is recycled; the shifted ones keep their owners. Example: an older entry
        // at 14:07 is removed, while one at 14:05 is kept.
        for (int j = 0; j < entryCounts[34]; j++) {
            // Co je staré než calendar
            Calendar tempC = fetchTimes[34][j];
            if ( tempC != null && tempC.compareTo(calendar) < 0 && ((fetchTimes[34][j].get(Calendar.MINUTE) % 5) != 0) ) {
                if (slotBitmaps[34][j] != null) {
                    slotBitmaps[34][j].recycle();
                    slotBitmaps[34][j] = null;
                }
                for (int k = j; k < entryCounts[34]-1; k++) {
                    cachedTitles[34][k] = cachedTitles[34][k+1];
                    cachedBodies[34][k] = cachedBodies[34][k+1];
                    fetchTimes[34][k] = fetchTimes[34][k+1];
                    slotBitmaps[34][k] = slotBitmaps[34][k+1];
                }
                // Posledná bitmapa bola presunutá o miesto vyššie, preto sa len odkáže preč
                slotBitmaps[34][entryCounts[34]-1] = null;
                fetchTimes[34][entryCounts[34]-1] = null;
                cachedBodies[34][entryCounts[34]-1] = null;
                cachedTitles[34][entryCounts[34]-1] = null;
                entryCounts[34]--;
                j--;
                System.gc();
            }
        }
    }

    public boolean loadOrRefreshSlot16(int slot, String url, int showFlag) {
        if (fetchTimes[16][0] == null) {
            return openTemperatureMap(slot, showFlag);
        } else {
            // This uses the same 15-minute rule as category 60: refetch only after 16 or more
            // whole minutes.
            int diff = (int) ((now.getTime().getTime() - fetchTimes[16][0].getTime().getTime()) / 1000L) / 60;
            if (diff > 15) {
                return openTemperatureMap(slot, showFlag);
            } else {
                stale[16] = false;
                pendingFlags[slot] = 1;
                dataChanged = true;
                return true;
            }
        }
    }

    public void checkRemoveAdsEntitlement() {
        Purchases.getSharedInstance().getOfferings(new ReceiveOfferingsCallback() {
            @Override
            public void onError(final PurchasesError error) {
                restorePurchases2();
            }

            @Override
            public void onReceived(Offerings offerings) {
                // With no current offering, neither callback runs and the ad frame is left as it
                // is.
                if (offerings.getCurrent() != null) {
                    Purchases.getSharedInstance().getCustomerInfo(
                            new ReceiveCustomerInfoCallback() {
                                @Override
                                public void onError(final PurchasesError error) {
                                    restorePurchases2();
                                }

                                @Override
                                public void onReceived(CustomerInfo customerInfo) {
                                    // Any exception while reading entitlements falls back to
                                    // restorePurchases2, as both error callbacks do.
                                    try{
                                        // An empty active set is counted but does not skip the
                                        // check below.
                                        if (customerInfo.getEntitlements().getActive().isEmpty()) {
                                            incrementEmptyCount();
                                        }
                                        if(customerInfo.getEntitlements().get("RemoveAdsMonthly").isActive()){
                                            setAdsFrameHidden(true);
                                        }else{
                                            setAdsFrameHidden(false);
                                        }
                                    }catch (Exception e){
                                        restorePurchases2();
                                    }
                                }
                            }
                    );
                }
            }
        });
    }

    public void resetAndOpenFavorites(){
        adLoaded2 = true;
        tokenNumber = -1;
        cityName2 = "";
        subCode = "";
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putInt("tkennum", tokenNumber);
        editor.putString("scode", cityName2);
        editor.putString("skcode", subCode);
        // commit() writes synchronously, so the reset values are stored before the favorites
        // screen starts.
        editor.commit();
        Intent intent = new Intent(AroundUsefulWeatherActivity.this, FavKenActivity.class);
        startActivitySafely(this, intent);
    }

    public boolean fetchKosaForecast(int slot, int showFlag) {
        String url = "https://www.data.jma.go.jp/gmd/env/kosa/fcst/";
        startLoad(29, slot, url, showFlag);
        return true;
    }
}
