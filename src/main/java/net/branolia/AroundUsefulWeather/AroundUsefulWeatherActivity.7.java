package net.branolia.AroundUsefulWeather;

import events.UpdateEvent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Loads pages into per-slot WebViews, one load at a time. The per-slot arrays are indexed by slot
 * number, so they must be long enough for the highest slot passed to startLoad, which is 66 in its
 * switch.
 */
public class AroundUsefulWeatherActivity extends AppCompatActivity implements View.OnClickListener {
    public int[] pendingFlags;
    public boolean[] stale;
    public int itemCount;
    public String[] menuLabels;
    public int activeCount;
    public Bitmap[][] slotBitmaps;
    /**
     * Rows 3 and 19, column 0, hold the time of the last fetch for the cached checks below. Null
     * means no fetch yet, and always forces a load.
     */
    public Calendar[][] fetchTimes;
    public int[] dayCounts;
    public boolean[] dayEnabled;
    public boolean[] failed;
    public int[] loadStates;
    public int[] entryCounts;
    public boolean finished;
    public boolean[] cancelled;
    /**
     * A negative value means no slot holds the load. startLoad claims a slot only while this is
     * negative.
     */
    public int activeSlot;
    public ArrayList cityList;
    public boolean aborted;
    /**
     * The cache checks measure age against this value as it stands; they never refresh it, so it
     * must be set before they run.
     */
    public Calendar now;
    public double latitude;
    public double longitude;
    public int colorIndex;
    public int cacheWindowMinutes;
    public int[] pageStates;
    public int[] pageCounts;
    public boolean dataChanged;
    public double selectedLongitude;
    public boolean loadingDone;
    /**
     * Once true, startLoad stops waiting and releases any slot it had claimed.
     */
    public boolean destroyed2;
    public WebView[] webViews;
    public boolean[] cellDirty;

    public AroundUsefulWeatherApp app;

    /**
     * setUp runs only when the app status reports ready. An event that arrives earlier is dropped,
     * not queued.
     */
    public final void onRefresh(UpdateEvent event){
        if (AroundUsefulWeatherApp.status.isReady()) {
            app.setUp();
        }
    }

    /**
     * Runs on the calling thread and may sleep in 300 ms rounds until the slot can be claimed, so
     * a call that has to wait blocks its caller for that long. Mode 0 loads nothing and only shows
     * the URL. Any other mode claims the slot and loads its page. The flags argument is not read
     * here.
     */
    public void startLoad(final int slot, int mode, final String url, final int flags) {
        if (mode == 0) {
            stopLoading();
            MessageHelper.show(this, url);
            this.finished = true;
            return;
        }
        // Wait until this slot becomes the active one, then load its page
        while (!destroyed2) {
            boolean isActive = true;
            synchronized (this) {
                // The loop test reads destroyed2 without the lock, so it is read again here under
                // the lock. The local is named isActive but holds the destroyed flag.
                isActive = destroyed2;
                if (isActive) {
                    // clearSlot2 is called only when this call owns the slot, so a call that never
                    // claimed it leaves another slot's state untouched.
                    if (activeSlot == slot){
                        clearSlot2(slot);
                    }
                    return;
                }
                // A negative activeSlot means no slot is claimed. Claiming resets this slot's
                // failed, dayEnabled and cancelled flags under the same lock, so two callers
                // cannot both see it free and take it.
                if (activeSlot < 0) {
                    if (!isActive) {
                        failed[slot] = false;
                        dayEnabled[slot] = false;
                        cancelled[slot] = false;
                        activeSlot = slot;
                    }
                }
            }
            // This read happens outside the lock. When the slot is held by another call, this call
            // keeps polling until that slot is released or destroyed2 is set.
            if (activeSlot != slot) {
                // An interrupt is swallowed and the loop simply retries, so only destroyed2 or a
                // free slot ends the wait.
                try {
                    Thread.sleep(300L);
                } catch (InterruptedException ie) {
                }
            } else {
                // destroyed2 is checked again after claiming. If it was set in between, the
                // claimed slot is released through clearSlot2 instead of being loaded.
                if (!destroyed2) {
                    reloadPage(slot);
                    // Every return from this branch skips clearSlot2, whether or not the view
                    // exists, so activeSlot still equals slot afterwards.
                    if (webViews[slot] != null) {
                        menuLabels[slot] = url;
                        // cellDirty[slot] stays false from here until the UI thread has run
                        // loadSlotPage for this slot. A true value therefore means the posted load
                        // has finished.
                        cellDirty[slot] = false;
                        // Each case posts the page load for its own slot only. A slot with no case
                        // posts nothing, and its cellDirty entry stays false.
                        switch (slot) {
                            case 0:
                                // runOnUiThread runs the action at once when already on the UI
                                // thread and queues it otherwise, so the method may return before
                                // the page load has run.
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(0);
                                        cellDirty[0] = true;
                                    }
                                });
                                break;
                            case 1:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(1);
                                        cellDirty[1] = true;
                                    }
                                });
                                break;
                            case 2:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(2);
                                        cellDirty[2] = true;
                                    }
                                });
                                break;
                            case 3:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(3);
                                        cellDirty[3] = true;
                                    }
                                });
                                break;
                            case 4:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(4);
                                        cellDirty[4] = true;
                                    }
                                });
                                break;
                            case 5:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(5);
                                        cellDirty[5] = true;
                                    }
                                });
                                break;
                            case 6:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(6);
                                        cellDirty[6] = true;
                                    }
                                });
                                break;
                            case 7:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(7);
                                        cellDirty[7] = true;
                                    }
                                });
                                break;
                            case 8:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(8);
                                        cellDirty[8] = true;
                                    }
                                });
                                break;
                            case 9:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(9);
                                        cellDirty[9] = true;
                                    }
                                });
                                break;
                            case 10:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(10);
                                        cellDirty[10] = true;
                                    }
                                });
                                break;
                            case 11:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(11);
                                        cellDirty[11] = true;
                                    }
                                });
                                break;
                            case 13:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(13);
                                        cellDirty[13] = true;
                                    }
                                });
                                break;
                            case 14:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(14);
                                        cellDirty[14] = true;
                                    }
                                });
                                break;
                            case 15:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(15);
                                        cellDirty[15] = true;
                                    }
                                });
                                break;
                            case 16:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(16);
                                        cellDirty[16] = true;
                                    }
                                });
                                break;
                            case 17:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(17);
                                        cellDirty[17] = true;
                                    }
                                });
                                break;
                            case 18:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(18);
                                        cellDirty[18] = true;
                                    }
                                });
                                break;
                            case 19:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(19);
                                        cellDirty[19] = true;
                                    }
                                });
                                break;
                            case 20:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(20);
                                        cellDirty[20] = true;
                                    }
                                });
                                break;
                            case 21:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(21);
                                        cellDirty[21] = true;
                                    }
                                });
                                break;
                            case 22:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(22);
                                        cellDirty[22] = true;
                                    }
                                });
                                break;
                            case 23:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(23);
                                        cellDirty[23] = true;
                                    }
                                });
                                break;
                            case 24:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(24);
                                        cellDirty[24] = true;
                                    }
                                });
                                break;
                            case 25:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(25);
                                        cellDirty[25] = true;
                                    }
                                });
                                break;
                            case 26:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(26);
                                        cellDirty[26] = true;
                                    }
                                });
                                break;
                            case 27:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(27);
                                        cellDirty[27] = true;
                                    }
                                });
                                break;
                            case 28:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(28);
                                        cellDirty[28] = true;
                                    }
                                });
                                break;
                            case 29:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(29);
                                        cellDirty[29] = true;
                                    }
                                });
                                break;
                            case 30:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(30);
                                        cellDirty[30] = true;
                                    }
                                });
                                break;
                            case 31:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(31);
                                        cellDirty[31] = true;
                                    }
                                });
                                break;
                            case 32:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(32);
                                        cellDirty[32] = true;
                                    }
                                });
                                break;
                            case 33:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(33);
                                        cellDirty[33] = true;
                                    }
                                });
                                break;
                            case 34:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(34);
                                        cellDirty[34] = true;
                                    }
                                });
                                break;
                            case 35:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(35);
                                        cellDirty[35] = true;
                                    }
                                });
                                break;
                            case 36:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(36);
                                        cellDirty[36] = true;
                                    }
                                });
                                break;
                            case 37:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(37);
                                        cellDirty[37] = true;
                                    }
                                });
                                break;
                            case 38:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(38);
                                        cellDirty[38] = true;
                                    }
                                });
                                break;
                            case 39:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(39);
                                        cellDirty[39] = true;
                                    }
                                });
                                break;
                            case 40:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(40);
                                        cellDirty[40] = true;
                                    }
                                });
                                break;
                            case 41:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(41);
                                        cellDirty[41] = true;
                                    }
                                });
                                break;
                            case 42:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(42);
                                        cellDirty[42] = true;
                                    }
                                });
                                break;
                            case 43:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(43);
                                        cellDirty[43] = true;
                                    }
                                });
                                break;
                            case 44:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(44);
                                        cellDirty[44] = true;
                                    }
                                });
                                break;
                            case 45:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(45);
                                        cellDirty[45] = true;
                                    }
                                });
                                break;
                            case 46:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(46);
                                        cellDirty[46] = true;
                                    }
                                });
                                break;
                            case 47:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(47);
                                        cellDirty[47] = true;
                                    }
                                });
                                break;
                            case 48:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(48);
                                        cellDirty[48] = true;
                                    }
                                });
                                break;
                            case 49:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(49);
                                        cellDirty[49] = true;
                                    }
                                });
                                break;
                            case 50:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(50);
                                        cellDirty[50] = true;
                                    }
                                });
                                break;
                            case 51:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(51);
                                        cellDirty[51] = true;
                                    }
                                });
                                break;
                            case 52:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(52);
                                        cellDirty[52] = true;
                                    }
                                });
                                break;
                            case 53:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(53);
                                        cellDirty[53] = true;
                                    }
                                });
                                break;
                            case 54:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(54);
                                        cellDirty[54] = true;
                                    }
                                });
                                break;
                            case 55:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(55);
                                        cellDirty[55] = true;
                                    }
                                });
                                break;
                            case 56:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(56);
                                        cellDirty[56] = true;
                                    }
                                });
                                break;
                            case 57:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(57);
                                        cellDirty[57] = true;
                                    }
                                });
                                break;
                            case 58:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(58);
                                        cellDirty[58] = true;
                                    }
                                });
                                break;
                            case 59:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(59);
                                        cellDirty[59] = true;
                                    }
                                });
                                break;
                            case 60:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(60);
                                        cellDirty[60] = true;
                                    }
                                });
                                break;
                            case 61:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(61);
                                        cellDirty[61] = true;
                                    }
                                });
                                break;
                            case 62:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(62);
                                        cellDirty[62] = true;
                                    }
                                });
                                break;
                            case 63:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(63);
                                        cellDirty[63] = true;
                                    }
                                });
                                break;
                            case 64:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(64);
                                        cellDirty[64] = true;
                                    }
                                });
                                break;
                            case 65:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(65);
                                        cellDirty[65] = true;
                                    }
                                });
                                break;
                            case 66:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AroundUsefulWeatherActivity.this.loadSlotPage(66);
                                        cellDirty[66] = true;
                                    }
                                });
                                break;
                        }
                    }
                    return;
                } else {
                    clearSlot2(slot);
                    return;
                }
            }
        }

        // Reached only when destroyed2 ends the loop between rounds. The slot is released only if
        // this call had already claimed it.
        if (activeSlot == slot) {
            clearSlot2(slot);
        }
    }

    // Data fetched within the last 15 minutes is reused instead of loading again
    public boolean showCachedOrLoad(final int id, final String mode, final int replace) {
        // Nothing has been fetched yet, so the cached path cannot apply.
        if (fetchTimes[3][0] == null) {
            return loadRadarLayer(id, replace);
        }
        // The age is in milliseconds and is negative if now is earlier than the stored fetch time.
        // A negative age counts as fresh.
        final long diff = now.getTime().getTime() - fetchTimes[3][0].getTime().getTime();
        // The seconds are cast to int and then divided down to whole minutes, which rounds toward
        // zero. For example, 959,000 ms gives 959 s and 15 minutes, so the data is reused. 960,000
        // ms gives 16 minutes and forces a load.
        if ((((int) (diff / 1000L)) / 60) > 15) {
            return loadRadarLayer(id, replace);
        }
        // The cached path marks row 3 as current and flags id as pending. It returns true without
        // loading anything.
        stale[3] = false;
        pendingFlags[id] = 1;
        dataChanged = true;
        return true;
    }

    /**
     * Keeps only the first i entries of cityList and sets itemCount to i. This assumes itemCount
     * matches the list size.
     */
    public void truncateEntries(final int i) {
        // Removal runs from the end, so earlier indices do not shift while the loop runs. For
        // example, itemCount 5 and i 2 remove indices 4, 3 and 2. If i is at least itemCount
        // nothing is removed, yet itemCount is still set to i. A negative i reaches remove(-1).
        for (int j = itemCount; j > i; --j) {
            cityList.remove(j - 1);
        }
        itemCount = i;
    }

    /**
     * Builds the hazard map URL from the stored latitude and longitude and loads it into slot 43.
     * It always returns true, even when startLoad only shows the URL because mode is 0.
     */
    public boolean openHazardMap(final int mode, final int replace) {
        final StringBuilder sb = new StringBuilder("https://www.jma.go.jp/bosai/risk/#zoom:9/lat:");
        sb.append(latitude);
        sb.append("/lon:");
        sb.append(longitude);
        sb.append("/colordepth:normal/elements:hazardmap&flood");
        // The replace value is passed as startLoad's flags argument, which that method does not
        // read.
        startLoad(43, mode, sb.toString(), replace);
        return true;
    }

    // Data fetched within the last 15 minutes is reused instead of loading again
    public boolean showCachedOrLoadAlt(final int id, final String mode, final int replace) {
        // Same rule as showCachedOrLoad, but it uses row 19 of fetchTimes and stale, and falls
        // back to showRadarPage.
        if (fetchTimes[19][0] == null) {
            return showRadarPage(id, replace);
        }
        final long diff = now.getTime().getTime() - fetchTimes[19][0].getTime().getTime();
        // Whole minutes rounded toward zero, as above, so any age under 16 minutes reuses the
        // data.
        if ((((int) (diff / 1000L)) / 60) > 15) {
            return showRadarPage(id, replace);
        }
        stale[19] = false;
        pendingFlags[id] = 1;
        dataChanged = true;
        return true;
    }

}
