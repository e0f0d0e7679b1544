package net.branolia.AroundUsefulWeather;

import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import java.util.Calendar;

/**
 * Activity that shows weather web pages inside numbered slots. Each slot index selects its own
 * container, WebView and flag entries in the parallel arrays below, so those arrays must all be
 * sized for the highest slot index in use.
 */
public class AroundUsefulWeatherActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Screen density used to turn slot sizes from pixels into dp, as in the 350 by 390 threshold
     * and the zoom formula.
     */
    public float density;
    public Calendar now;
    /**
     * Only entry [30][0] is read in the shown code, as the fetch time of the page that
     * checkCacheExpiry guards.
     */
    public Calendar[][] fetchTimes;
    public int[] positionValues;
    public WebView[] webViews;
    public int[] stopWebLoadFlags;
    public RelativeLayout[] slotContainers2;
    public boolean[] stopClickFlags;
    public boolean dataChanged;
    public int swipeLeftPageMovingIndex;

    /**
     * Schedules zoom, title font and ad hiding scripts on the given WebView at fixed delays after
     * the call. Only fiveAd, view and density are read; positionForJson and url do not change the
     * result. new Handler() binds to the calling thread's Looper, so this must run on a thread
     * that has one, normally the main thread. The posted runs are never removed, so they still
     * fire if the slot is reloaded or the activity is finishing.
     */
    public void applyMapStyle(int positionForJson, final int fiveAd, final WebView view, final String url) {
        try {
            // Shrink the page and its map title text when the slot is small; otherwise use the larger title text.
            if ((slotContainers2[fiveAd].getWidth() > 0 && fiveAd != 0) || ((float) slotContainers2[fiveAd].getWidth() / density < 350f && (float) slotContainers2[fiveAd].getHeight() / density < 390f && fiveAd == 0)) {
                // The zoom works out to width in dp divided by 320. For example, a 960 px slot at
                // density 3.0 gives 2880 / 1440 / 2 = 1.0, and a 1080 px slot gives 1.125.
                view.evaluateJavascript("document.body.style.zoom = " + (((float) (slotContainers2[fiveAd].getWidth() * 3) / (480.0f * this.density)) / 2.0f) + ";", null);
                // Each pass only restyles title elements that exist when it runs. The passes at 4,
                // 8 and 15 seconds reach titles the page adds or redraws after an earlier pass.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('jmatile-map-title-element'); for(i=0;i<elements.length;i++){ elements[i].style.fontSize = \"5px\"; } })()", null);
                            view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('jmatile-map-title-validtime'); for(i=0;i<elements.length;i++){ elements[i].style.fontSize = \"5px\"; } })()", null);
                        } catch (Exception ignored) {
                        }
                    }
                }, 4000);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('jmatile-map-title-element'); for(i=0;i<elements.length;i++){ elements[i].style.fontSize = \"5px\"; } })()", null);
                            view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('jmatile-map-title-validtime'); for(i=0;i<elements.length;i++){ elements[i].style.fontSize = \"5px\"; } })()", null);
                        } catch (Exception ignored) {
                        }
                    }
                }, 8000);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('jmatile-map-title-element'); for(i=0;i<elements.length;i++){ elements[i].style.fontSize = \"5px\"; } })()", null);
                            view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('jmatile-map-title-validtime'); for(i=0;i<elements.length;i++){ elements[i].style.fontSize = \"5px\"; } })()", null);
                        } catch (Exception ignored) {
                        }
                    }
                }, 15000);

            } else {
                // Same three timed passes as the small layout, but with 12px titles and no zoom
                // change.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('jmatile-map-title-element'); for(i=0;i<elements.length;i++){ elements[i].style.fontSize = \"12px\"; } })()", null);
                            view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('jmatile-map-title-validtime'); for(i=0;i<elements.length;i++){ elements[i].style.fontSize = \"12px\"; } })()", null);
                        } catch (Exception ignored) {
                        }
                    }
                }, 4000);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('jmatile-map-title-element'); for(i=0;i<elements.length;i++){ elements[i].style.fontSize = \"12px\"; } })()", null);
                            view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('jmatile-map-title-validtime'); for(i=0;i<elements.length;i++){ elements[i].style.fontSize = \"12px\"; } })()", null);
                        } catch (Exception ignored) {
                        }
                    }
                }, 8000);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('jmatile-map-title-element'); for(i=0;i<elements.length;i++){ elements[i].style.fontSize = \"12px\"; } })()", null);
                            view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('jmatile-map-title-validtime'); for(i=0;i<elements.length;i++){ elements[i].style.fontSize = \"12px\"; } })()", null);
                        } catch (Exception ignored) {
                        }
                    }
                }, 15000);

            }

            // Hide the page's ad areas repeatedly while it keeps loading.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Each script goes to a separate evaluateJavascript call. If one throws in
                        // the page, for example when getElementById finds nothing, only that
                        // script stops and the others still run. The Java catch does not see these
                        // page-side errors.
                        view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('ad-sp'); for(i=0;i<elements.length;i++){ elements[i].style.setProperty('position', 'absolute', 'important'); elements[i].style.setProperty('width', '0px', 'important'); elements[i].style.setProperty('height', '0px', 'important'); elements[i].style.setProperty('left', '-9999px', 'important'); elements[i].style.setProperty('top', '-9999px', 'important'); elements[i].style.setProperty('display', 'none', 'important'); } })()", null);
                        // The click on 'jma-common-aderase' comes after the loop, so the 'ad-pc'
                        // elements are already hidden even when that element is missing and the
                        // script throws.
                        view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('ad-pc'); for(i=0;i<elements.length;i++){ elements[i].style.setProperty('position', 'absolute', 'important'); elements[i].style.setProperty('width', '0px', 'important'); elements[i].style.setProperty('height', '0px', 'important'); elements[i].style.setProperty('display', 'none', 'important'); } document.getElementById('jma-common-aderase').click(); })()", null);

                        // If 'unitmap-adsarea' is absent, the script fails at the first style
                        // call, and 'unitmap-adcancel' is not clicked on that pass.
                        view.evaluateJavascript("(function(){ var element = document.getElementById('unitmap-adsarea'); element.style.setProperty('position', 'absolute', 'important'); element.style.setProperty('width', '0px', 'important'); element.style.setProperty('height', '0px', 'important'); element.style.setProperty('display', 'none', 'important'); element.style.setProperty('display', 'none', 'important'); document.getElementById('unitmap-adcancel').click(); })()", null);
                        // Sent after the ad areas collapse to zero size, so the page's resize
                        // handlers can lay the map out again in the freed space.
                        view.evaluateJavascript("(function(){ window.dispatchEvent(new Event('resize')); })()", null);

                    } catch (Exception ignored) {
                    }
                }
            }, 500);

            // The later passes repeat the same scripts at 1.5, 3, 6, 10, 15, 30 and 45 seconds. Ad
            // elements inserted after an earlier pass get hidden too. The last pass runs 45
            // seconds after the call, whatever the page has done by then.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('ad-sp'); for(i=0;i<elements.length;i++){ elements[i].style.setProperty('position', 'absolute', 'important'); elements[i].style.setProperty('width', '0px', 'important'); elements[i].style.setProperty('height', '0px', 'important'); elements[i].style.setProperty('left', '-9999px', 'important'); elements[i].style.setProperty('top', '-9999px', 'important'); elements[i].style.setProperty('display', 'none', 'important'); } })()", null);
                        view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('ad-pc'); for(i=0;i<elements.length;i++){ elements[i].style.setProperty('position', 'absolute', 'important'); elements[i].style.setProperty('width', '0px', 'important'); elements[i].style.setProperty('height', '0px', 'important'); elements[i].style.setProperty('display', 'none', 'important'); } document.getElementById('jma-common-aderase').click(); })()", null);

                        view.evaluateJavascript("(function(){ var element = document.getElementById('unitmap-adsarea'); element.style.setProperty('position', 'absolute', 'important'); element.style.setProperty('width', '0px', 'important'); element.style.setProperty('height', '0px', 'important'); element.style.setProperty('display', 'none', 'important'); element.style.setProperty('display', 'none', 'important'); document.getElementById('unitmap-adcancel').click(); })()", null);
                        view.evaluateJavascript("(function(){ window.dispatchEvent(new Event('resize')); })()", null);
                    } catch (Exception ignored) {
                    }
                }
            }, 1500);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('ad-sp'); for(i=0;i<elements.length;i++){ elements[i].style.setProperty('position', 'absolute', 'important'); elements[i].style.setProperty('width', '0px', 'important'); elements[i].style.setProperty('height', '0px', 'important'); elements[i].style.setProperty('left', '-9999px', 'important'); elements[i].style.setProperty('top', '-9999px', 'important'); elements[i].style.setProperty('display', 'none', 'important'); } })()", null);
                        view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('ad-pc'); for(i=0;i<elements.length;i++){ elements[i].style.setProperty('position', 'absolute', 'important'); elements[i].style.setProperty('width', '0px', 'important'); elements[i].style.setProperty('height', '0px', 'important'); elements[i].style.setProperty('display', 'none', 'important'); } document.getElementById('jma-common-aderase').click(); })()", null);

                        view.evaluateJavascript("(function(){ var element = document.getElementById('unitmap-adsarea'); element.style.setProperty('position', 'absolute', 'important'); element.style.setProperty('width', '0px', 'important'); element.style.setProperty('height', '0px', 'important'); element.style.setProperty('display', 'none', 'important'); element.style.setProperty('display', 'none', 'important'); document.getElementById('unitmap-adcancel').click(); })()", null);
                        view.evaluateJavascript("(function(){ window.dispatchEvent(new Event('resize')); })()", null);
                    } catch (Exception ignored) {
                    }
                }
            }, 3000);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('ad-sp'); for(i=0;i<elements.length;i++){ elements[i].style.setProperty('position', 'absolute', 'important'); elements[i].style.setProperty('width', '0px', 'important'); elements[i].style.setProperty('height', '0px', 'important'); elements[i].style.setProperty('left', '-9999px', 'important'); elements[i].style.setProperty('top', '-9999px', 'important'); elements[i].style.setProperty('display', 'none', 'important'); } })()", null);
                        view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('ad-pc'); for(i=0;i<elements.length;i++){ elements[i].style.setProperty('position', 'absolute', 'important'); elements[i].style.setProperty('width', '0px', 'important'); elements[i].style.setProperty('height', '0px', 'important'); elements[i].style.setProperty('display', 'none', 'important'); } document.getElementById('jma-common-aderase').click(); })()", null);

                        view.evaluateJavascript("(function(){ var element = document.getElementById('unitmap-adsarea'); element.style.setProperty('position', 'absolute', 'important'); element.style.setProperty('width', '0px', 'important'); element.style.setProperty('height', '0px', 'important'); element.style.setProperty('display', 'none', 'important'); element.style.setProperty('display', 'none', 'important'); document.getElementById('unitmap-adcancel').click(); })()", null);
                        view.evaluateJavascript("(function(){ window.dispatchEvent(new Event('resize')); })()", null);
                    } catch (Exception ignored) {
                    }
                }
            }, 6000);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('ad-sp'); for(i=0;i<elements.length;i++){ elements[i].style.setProperty('position', 'absolute', 'important'); elements[i].style.setProperty('width', '0px', 'important'); elements[i].style.setProperty('height', '0px', 'important'); elements[i].style.setProperty('left', '-9999px', 'important'); elements[i].style.setProperty('top', '-9999px', 'important'); elements[i].style.setProperty('display', 'none', 'important'); } })()", null);
                        view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('ad-pc'); for(i=0;i<elements.length;i++){ elements[i].style.setProperty('position', 'absolute', 'important'); elements[i].style.setProperty('width', '0px', 'important'); elements[i].style.setProperty('height', '0px', 'important'); elements[i].style.setProperty('display', 'none', 'important'); } document.getElementById('jma-common-aderase').click(); })()", null);

                        view.evaluateJavascript("(function(){ var element = document.getElementById('unitmap-adsarea'); element.style.setProperty('position', 'absolute', 'important'); element.style.setProperty('width', '0px', 'important'); element.style.setProperty('height', '0px', 'important'); element.style.setProperty('display', 'none', 'important'); element.style.setProperty('display', 'none', 'important'); document.getElementById('unitmap-adcancel').click(); })()", null);
                        view.evaluateJavascript("(function(){ window.dispatchEvent(new Event('resize')); })()", null);
                    } catch (Exception ignored) {
                    }
                }
            }, 10000);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('ad-sp'); for(i=0;i<elements.length;i++){ elements[i].style.setProperty('position', 'absolute', 'important'); elements[i].style.setProperty('width', '0px', 'important'); elements[i].style.setProperty('height', '0px', 'important'); elements[i].style.setProperty('left', '-9999px', 'important'); elements[i].style.setProperty('top', '-9999px', 'important'); elements[i].style.setProperty('display', 'none', 'important'); } })()", null);
                        view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('ad-pc'); for(i=0;i<elements.length;i++){ elements[i].style.setProperty('position', 'absolute', 'important'); elements[i].style.setProperty('width', '0px', 'important'); elements[i].style.setProperty('height', '0px', 'important'); elements[i].style.setProperty('display', 'none', 'important'); } document.getElementById('jma-common-aderase').click(); })()", null);

                        view.evaluateJavascript("(function(){ var element = document.getElementById('unitmap-adsarea'); element.style.setProperty('position', 'absolute', 'important'); element.style.setProperty('width', '0px', 'important'); element.style.setProperty('height', '0px', 'important'); element.style.setProperty('display', 'none', 'important'); element.style.setProperty('display', 'none', 'important'); document.getElementById('unitmap-adcancel').click(); })()", null);
                        view.evaluateJavascript("(function(){ window.dispatchEvent(new Event('resize')); })()", null);
                    } catch (Exception ignored) {
                    }
                }
            }, 15000);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('ad-sp'); for(i=0;i<elements.length;i++){ elements[i].style.setProperty('position', 'absolute', 'important'); elements[i].style.setProperty('width', '0px', 'important'); elements[i].style.setProperty('height', '0px', 'important'); elements[i].style.setProperty('left', '-9999px', 'important'); elements[i].style.setProperty('top', '-9999px', 'important'); elements[i].style.setProperty('display', 'none', 'important'); } })()", null);
                        view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('ad-pc'); for(i=0;i<elements.length;i++){ elements[i].style.setProperty('position', 'absolute', 'important'); elements[i].style.setProperty('width', '0px', 'important'); elements[i].style.setProperty('height', '0px', 'important'); elements[i].style.setProperty('display', 'none', 'important'); } document.getElementById('jma-common-aderase').click(); })()", null);

                        view.evaluateJavascript("(function(){ var element = document.getElementById('unitmap-adsarea'); element.style.setProperty('position', 'absolute', 'important'); element.style.setProperty('width', '0px', 'important'); element.style.setProperty('height', '0px', 'important'); element.style.setProperty('display', 'none', 'important'); element.style.setProperty('display', 'none', 'important'); document.getElementById('unitmap-adcancel').click(); })()", null);
                        view.evaluateJavascript("(function(){ window.dispatchEvent(new Event('resize')); })()", null);
                    } catch (Exception ignored) {
                    }
                }
            }, 30000);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('ad-sp'); for(i=0;i<elements.length;i++){ elements[i].style.setProperty('position', 'absolute', 'important'); elements[i].style.setProperty('width', '0px', 'important'); elements[i].style.setProperty('height', '0px', 'important'); elements[i].style.setProperty('left', '-9999px', 'important'); elements[i].style.setProperty('top', '-9999px', 'important'); elements[i].style.setProperty('display', 'none', 'important'); } })()", null);
                        view.evaluateJavascript("(function(){ var elements = document.getElementsByClassName('ad-pc'); for(i=0;i<elements.length;i++){ elements[i].style.setProperty('position', 'absolute', 'important'); elements[i].style.setProperty('width', '0px', 'important'); elements[i].style.setProperty('height', '0px', 'important'); elements[i].style.setProperty('display', 'none', 'important'); } document.getElementById('jma-common-aderase').click(); })()", null);

                        view.evaluateJavascript("(function(){ var element = document.getElementById('unitmap-adsarea'); element.style.setProperty('position', 'absolute', 'important'); element.style.setProperty('width', '0px', 'important'); element.style.setProperty('height', '0px', 'important'); element.style.setProperty('display', 'none', 'important'); element.style.setProperty('display', 'none', 'important'); document.getElementById('unitmap-adcancel').click(); })()", null);
                        view.evaluateJavascript("(function(){ window.dispatchEvent(new Event('resize')); })()", null);
                    } catch (Exception ignored) {
                    }
                }
            }, 45000);
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns true when the cached page is reused. Otherwise it returns whatever openBunpuPage
     * returns. The age check always uses slot 30 of fetchTimes, whatever index and position are
     * passed. now must be non-null whenever fetchTimes[30][0] is set.
     */
    public boolean checkCacheExpiry(int index, String url, int position) {
        // Reuse the cached page unless it was fetched more than 15 minutes ago.
        if (fetchTimes[30][0] != null) {
            // This is the elapsed time in whole seconds, rounded toward zero. If now is earlier
            // than the stored fetch time, the value is negative and the page is reused.
            long seconds = (now.getTime().getTime() - fetchTimes[30][0].getTime().getTime()) / 1000;
            // The cast applies to seconds before the division, and the division rounds toward
            // zero. For example, 959 s gives 15 minutes and is reused, while 960 s gives 16 and
            // reloads. So a reload happens only once at least 16 full minutes have passed.
            int minutesDifference = (int) seconds / 60;
            if (minutesDifference > 15) {
                // A reload is handed to openBunpuPage without updating fetchTimes here.
                return openBunpuPage(index, position);
            } else {
                // On reuse, the fetch time is left as it was, so the age keeps counting from the
                // original fetch rather than from this call. index must be within
                // stopWebLoadFlags, since it is written without a range check.
                stopClickFlags[30] = false;
                stopWebLoadFlags[index] = 1;
                dataChanged = true;
            }
        } else {
            // If no fetch time has been stored yet, this always takes the same path as an expired
            // page.
            return openBunpuPage(index, position);
        }
        return true;
    }

}
