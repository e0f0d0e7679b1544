package net.branolia.AroundUsefulWeather;

import android.view.MotionEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.Calendar;

public class AroundUsefulWeatherActivity extends AppCompatActivity implements View.OnClickListener {

    public boolean[] dayEnabled;

    public boolean[] failed;
    public boolean[] cancelled;
    public boolean[] stale;

    public WebView[] webViews;

    public boolean dataChanged;

    public ArrayList cityList;

    public Calendar now;
    public Calendar[][] fetchTimes;
    public int itemCount;

    public int[] entryCounts;
    public int[] cacheSizes;
    public int[] cityLevels;
    public int[] displayOrder;
    public int[] loadStates;

    public double latitude, longitude;

    public int[] iconIds;

    public int currentPage;
    public int selectedItem;
    public boolean pendingReload;
    public int touchX;
    public int touchY;

    // alert messages containing either text are suppressed
    public String blockedText1;
    public String adUnitId2;

    // Android API level of the running device
    public int sdkVersion;

    public void setupWebView(int i) {
        webViews[i] = new WebView(this);
        iconIds[i] = -1;
        webViews[i].setId(0x1388 + i);
        webViews[i].setTag(i);
        webViews[i].getSettings().setLoadWithOverviewMode(true);
        webViews[i].getSettings().setUseWideViewPort(true);
        webViews[i].getSettings().setSupportZoom(true);
        webViews[i].getSettings().setDisplayZoomControls(true);
        webViews[i].getSettings().setAllowFileAccess(true);
        webViews[i].getSettings().setAllowContentAccess(true);

        if (sdkVersion >= 21) {
            enableMixedContentMode(i);
        }
        if (sdkVersion >= 28) {
            enableMultipleWindows(i);
        }
        // index 12 is a plain picture view without storage or geolocation
        if (i != 12) {
            if (sdkVersion >= 16) {
                allowUniversalAccess(i);
            }
            webViews[i].getSettings().setBuiltInZoomControls(true);
            webViews[i].getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webViews[i].getSettings().setJavaScriptEnabled(true);
            webViews[i].getSettings().setDomStorageEnabled(true);
            webViews[i].getSettings().setGeolocationEnabled(true);
            webViews[i].getSettings().setDatabaseEnabled(true);
            webViews[i].setWebChromeClient(new WebChromeClient() {
                @Override
                public void onGeolocationPermissionsShowPrompt(java.lang.String origin, GeolocationPermissions.Callback callback) {
                    callback.invoke(origin, true, false);
                }

                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    if (message.contains(blockedText1) || message.contains(adUnitId2)) {
                        result.cancel();
                        return true;
                    }
                    return super.onJsAlert(view, url, message, result);
                }

                @Override
                public void onProgressChanged(WebView view, int progress) {
                    if (progress >= 100 || view.getProgress() >= 100) {
                        int i = (int) view.getTag();
                        if (i >= 0) {
                            cancelled[i] = true;
                            if (dayEnabled[i]) {
                                failed[i] = true;
                            }
                        }
                    }
                }
            });
            webViews[i].getSettings().setGeolocationDatabasePath(getFilesDir().getPath());
        } else {
            webViews[i].getSettings().setJavaScriptEnabled(true);
            webViews[i].getSettings().setBuiltInZoomControls(true);
            webViews[i].getSettings().setGeolocationEnabled(false);
            webViews[i].getSettings().setDatabaseEnabled(false);
            webViews[i].getSettings().setDomStorageEnabled(false);
        }
        webViews[i].setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
        webViews[i].getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webViews[i].getSettings().setSaveFormData(false);
        webViews[i].getSettings().setSavePassword(false);
        webViews[i].getSettings().setUserAgentString("Mozilla/5.0 (iPhone; CPU iPhone OS 14_0 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/14.0 Mobile/15E148 Safari/604.1");
        webViews[i].setVerticalScrollBarEnabled(true);
        webViews[i].setHorizontalScrollBarEnabled(true);
        webViews[i].setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // let the web view handle the touch itself
                return false;
            }
        });
        webViews[i].getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
    }

    public boolean useCacheOrFetch(int i, String url1, int nextIndex) {
        if (fetchTimes[10][0] != null) {
            int dt = (int) ((now.getTime().getTime() - fetchTimes[10][0].getTime().getTime()) / 1000) / 60;
            // reload when the cached data is older than 15 minutes
            if (dt > 15)
                return loadWarningMap(i, nextIndex);
            else {
                stale[10] = false;
                loadStates[i] = 1;
                dataChanged = true;
                return true;
            }
        } else {
            return loadWarningMap(i, nextIndex);
        }
    }

    public void setItem(int i, MenuEntry entry) {
        if (i < itemCount) {
            cityList.set(i, entry);
        } else if (i == itemCount) {
            cityList.add(entry);
            itemCount++;
        } else {
            // pad the gap with the same entry
            for (int j = itemCount; j < i; j++) {
                cityList.add(entry);
                itemCount++;
            }
            cityList.add(entry);
            itemCount++;
        }
    }

    // Japan Meteorological Agency nowcast radar centred on the current position
    public boolean loadRadarLayer(int i, int nextIndex) {
        startLoad(3, i, "https://www.jma.go.jp/bosai/nowc/#zoom:5/lat:" + latitude + "/lon:" + longitude
                + "/colordepth:normal/elements:hrpns", nextIndex);
        return true;
    }

}
