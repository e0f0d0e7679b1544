package net.branolia.AroundUsefulWeather;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.five_corp.ad.FiveAdInterstitial;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import java.util.ArrayList;
import java.util.Date;

public class AroundUsefulWeatherActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * These counts set the row ranges where display mode 0 shows the row button.
     */
    public static int slotCount2 = 67;
    public static int slotCount3 = 56;
    public static InterstitialAd interstitialAd;
    public float density;
    public String[][] cachedTitles;
    public int swipedPosition;
    public ForecastListView listView;
    public boolean[] hasData;
    public RelativeLayout[] iconLayouts;
    public float textScale;
    public int[] webViewModes;
    public int displayMode;
    public int currentTab;
    public int itemWidth;
    public int widthScale;
    public int itemPadding;
    public int selectedIndex;
    public boolean locating;
    public int searchCount;
    public boolean locationCancelled;
    public boolean gpsFixed;
    public boolean locationFixed;
    public int accuracyScore;
    public double selectedLatitude;
    public double selectedLongitude;
    public boolean mapLoaded;
    public Bitmap baseBitmap;
    public boolean fixedBGOn;
    public boolean fixedBG;
    public int currentPage;
    public int pageCount;
    public int pageOffset;
    public int adRetryCount;
    public FiveAdInterstitial fiveAd;
    public String adSlotId;
    public boolean adLoaded;
    public boolean swipeActive;
    public Location lastLocation;
    public long locationTimeOffset;

    public class GpsLocationListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            AroundUsefulWeatherActivity activity = AroundUsefulWeatherActivity.this;
            // Cancellation is checked on each callback. The next fix after cancelling stops both
            // listeners and reports completion without taking a position.
            if (activity.locationCancelled) {
                activity.locating = false;
                activity.removeNetworkListener();
                AroundUsefulWeatherActivity.this.removeGpsListener();
                AroundUsefulWeatherActivity.onLocatingFinished(AroundUsefulWeatherActivity.this);
                return;
            }
            // Ignore imprecise or implausible fixes
            if (location.getAccuracy() > 800.0F) {
                return;
            }
            if (location.getSpeed() > 200.0F) {
                return;
            }
            AroundUsefulWeatherActivity activity1 = AroundUsefulWeatherActivity.this;
            if (activity1.lastLocation == null) {
                activity1.lastLocation = location;
                activity1.locationTimeOffset = new Date().getTime() - location.getTime();
                // The first fix seeds lastLocation, so its own time gap is 0 and it is scored as a
                // timely fix.
                AroundUsefulWeatherActivity.this.accuracyScore = -1;
            }
            // Only a fix better than 50 m that arrives within 2.5 s of the previous one raises the
            // score. A fix worse than 150 m after a longer gap lowers it by one. Every other fix
            // resets it to 0.
            if (location.getTime() - AroundUsefulWeatherActivity.this.lastLocation.getTime() <= 2500L) {
                if (location.getAccuracy() < 50.0F) {
                    AroundUsefulWeatherActivity.this.accuracyScore++;
                } else {
                    if (location.getAccuracy() > 150.0F) {
                        AroundUsefulWeatherActivity.this.accuracyScore--;
                    }
                    AroundUsefulWeatherActivity.this.accuracyScore = 0;
                }
            } else if (location.getAccuracy() > 150.0F) {
                AroundUsefulWeatherActivity.this.accuracyScore--;
            } else {
                AroundUsefulWeatherActivity.this.accuracyScore = 0;
            }
            AroundUsefulWeatherActivity activity2 = AroundUsefulWeatherActivity.this;
            // Out-of-range scores snap back to plus or minus 10 rather than to the bound, so 101
            // becomes 10 and -101 becomes -10.
            if (activity2.accuracyScore > 100) {
                activity2.accuracyScore = 10;
            }
            if (activity2.accuracyScore < -100) {
                activity2.accuracyScore = -10;
            }
            activity2.lastLocation = location;
            if (!activity2.gpsFixed) {
                // Accept the position after several consecutive accurate fixes
                if (activity2.accuracyScore > 3) {
                    // locationTimeOffset is wall-clock time minus the fix's own timestamp. It is
                    // taken again here so that it matches the accepted fix.
                    activity2.locationTimeOffset = new Date().getTime() - location.getTime();
                    AroundUsefulWeatherActivity activity3 = AroundUsefulWeatherActivity.this;
                    activity3.gpsFixed = true;
                    activity3.locationFixed = true;
                    activity3.accuracyScore = 0;
                    activity3.selectedLatitude = location.getLatitude();
                    AroundUsefulWeatherActivity.this.selectedLongitude = location.getLongitude();
                    // Posted so onLocationFixed runs on the UI thread whatever thread delivers the
                    // fix.
                    AroundUsefulWeatherActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AroundUsefulWeatherActivity.this.onLocationFixed();
                        }
                    });
                    AroundUsefulWeatherActivity activity4 = AroundUsefulWeatherActivity.this;
                    activity4.locating = false;
                    activity4.removeNetworkListener();
                    AroundUsefulWeatherActivity.this.removeGpsListener();
                    AroundUsefulWeatherActivity.onLocatingFinished(AroundUsefulWeatherActivity.this);
                }
            } else if (activity2.accuracyScore < -5) {
                activity2.accuracyScore = 0;
            }
        }

        @Override
        public void onProviderDisabled(String provider) {}

        @Override
        public void onProviderEnabled(String provider) {}

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {}
    }

    public class NetworkLocationListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            AroundUsefulWeatherActivity activity = AroundUsefulWeatherActivity.this;
            if (activity.locationCancelled) {
                activity.locating = false;
                activity.removeNetworkListener();
                AroundUsefulWeatherActivity.this.removeGpsListener();
                AroundUsefulWeatherActivity.onLocatingFinished(AroundUsefulWeatherActivity.this);
                return;
            }
            // A coarse fix is only used until a GPS fix arrives
            if (!activity.gpsFixed) {
                // A second coarse fix before GPS acceptance only removes this listener and keeps
                // the first position. After GPS acceptance, coarse fixes are ignored.
                if (activity.locationFixed) {
                    activity.removeNetworkListener();
                    return;
                }
                // gpsFixed stays false, so a later GPS acceptance still overwrites this coarse
                // position.
                activity.locationFixed = true;
                activity.selectedLatitude = location.getLatitude();
                AroundUsefulWeatherActivity.this.selectedLongitude = location.getLongitude();
                AroundUsefulWeatherActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AroundUsefulWeatherActivity.this.onLocationFixed();
                    }
                });
                AroundUsefulWeatherActivity.this.removeNetworkListener();
            }
        }

        @Override
        public void onProviderDisabled(String provider) {}

        @Override
        public void onProviderEnabled(String provider) {}

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {}
    }

    public class PageWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // The WebView's tag must be an Integer index into webViewModes; a missing tag or any
            // other type throws here.
            int index = (Integer) view.getTag();
            AroundUsefulWeatherActivity activity = AroundUsefulWeatherActivity.this;
            activity.onWebPageFinished(index, activity.webViewModes[index], view, url);
        }
    }

    public class ItemListAdapter extends BaseAdapter {
        public LayoutInflater inflater = null;
        public ArrayList items = null;

        public ItemListAdapter(Context context, ArrayList items) {
            // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
            inflater = (LayoutInflater) context.getSystemService("layout_inflater");
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup group) {
            ViewHolder holder;
            if (view == null) {
                view = inflater.inflate(2131558454, null);
                holder = new ViewHolder();
                (holder.textView = (TextView) view.findViewById(2131362188)).setText(((ListItem) items.get(position)).getText() + " ");
                TextView widthView = holder.textView;
                AroundUsefulWeatherActivity activity = AroundUsefulWeatherActivity.this;
                // itemWidth is in dp and is converted to pixels with density. The row height is
                // fixed at 30 dp.
                widthView.setWidth((int) (activity.itemWidth * activity.density));
                TextView paddedView = holder.textView;
                int padding = AroundUsefulWeatherActivity.this.itemPadding;
                paddedView.setPadding(padding, padding, 0, 0);
                holder.textView.setHeight((int) (AroundUsefulWeatherActivity.this.density * 30.0F));
                holder.textView.setMinimumHeight((int) (AroundUsefulWeatherActivity.this.density * 30.0F));
                (holder.button = (Button) view.findViewById(2131362187)).setTag(Integer.valueOf(position));
                holder.button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int index = (Integer) view.getTag();
                        AroundUsefulWeatherActivity.this.onItemButtonClick(index);
                    }
                });
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // Everything below is reapplied on each call because a recycled row may have shown
            // another item. items must hold only ListItem objects.
            holder.textView.setText(((ListItem) items.get(position)).getText());
            holder.textView.setLines(((ListItem) items.get(position)).getLineCount());
            holder.textView.setMaxLines(((ListItem) items.get(position)).getLineCount());
            holder.textView.setMinLines(((ListItem) items.get(position)).getLineCount());
            holder.textView.setTextSize(1, ((ListItem) items.get(position)).getTextSize());
            // The click handler reads the row from this tag, so it must be reset whenever a row is
            // recycled.
            holder.button.setTag(Integer.valueOf(position));
            AroundUsefulWeatherActivity activity = AroundUsefulWeatherActivity.this;
            // The row button is only shown on the swiped row, and in display mode 0 only within certain ranges
            if (activity.displayMode == 0) {
                if (activity.swipeActive) {
                    int swiped = activity.swipedPosition;
                    if (swiped == position) {
                        // Drawing the swiped row lowers swipedPosition by one, so the ranges below
                        // test position - 1, and a later redraw of the same row no longer matches.
                        // With slotCount2 67 and slotCount3 56, the button shows on rows 6-8,
                        // 72-81 and 138 onward.
                        activity.swipedPosition = swiped - 1;
                        holder.button.setTextSize(1, 12.0F);
                        int shown = AroundUsefulWeatherActivity.this.swipedPosition;
                        if (5 <= shown && shown < 8) {
                            // Visibility 0 is VISIBLE. Visibility 4 is INVISIBLE, which keeps the
                            // button's space in the row.
                            holder.button.setVisibility(0);
                        } else {
                            int sectionStart = AroundUsefulWeatherActivity.slotCount2;
                            if (sectionStart + 4 <= shown && shown < sectionStart + 14) {
                                holder.button.setVisibility(0);
                            } else {
                                sectionStart += 14;
                                if (sectionStart + AroundUsefulWeatherActivity.slotCount3 <= shown) {
                                    holder.button.setVisibility(0);
                                } else {
                                    holder.button.setVisibility(4);
                                }
                            }
                        }
                    } else {
                        holder.button.setVisibility(4);
                    }
                } else {
                    holder.button.setVisibility(4);
                }
            } else if (activity.swipeActive && activity.swipedPosition == position) {
                holder.button.setTextSize(1, 12.0F);
                // Outside display mode 0 the button shows on the swiped row unless it is row 0.
                if (1 <= AroundUsefulWeatherActivity.this.swipedPosition) {
                    holder.button.setVisibility(0);
                } else {
                    holder.button.setVisibility(4);
                }
            } else {
                holder.button.setVisibility(4);
            }
            // If querying the list throws, colors fall back to the selection-only rule.
            try {
                if (position == AroundUsefulWeatherActivity.this.listView.getSelectedItemPosition()
                        && AroundUsefulWeatherActivity.this.listView.hasFocus()) {
                    view.setBackgroundColor(-16711936);
                } else if (AroundUsefulWeatherActivity.this.selectedIndex == position) {
                    view.setBackgroundColor(Color.argb(255, 186, 211, 255));
                } else {
                    view.setBackgroundColor(Color.argb(255, 255, 255, 255));
                }
            } catch (Exception e) {
                if (AroundUsefulWeatherActivity.this.selectedIndex == position) {
                    view.setBackgroundColor(Color.argb(255, 186, 211, 255));
                } else {
                    view.setBackgroundColor(Color.argb(255, 255, 255, 255));
                }
            }
            // Color and typeface are reset on every call so recycled rows don't keep earlier
            // styling.
            holder.textView.setTextColor(Color.argb(255, 0, 0, 0));
            holder.textView.setTypeface(null, 0);
            return view;
        }

        public class ViewHolder {
            public TextView textView;
            public Button button;
        }
    }

    public class ForecastListView extends ListView {
        public long lastDownTime = 0L;
        public GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
            public final int positionAt(MotionEvent event) {
                return ForecastListView.this.pointToPosition((int) event.getX(), (int) event.getY());
            }

            @Override
            public boolean onDown(MotionEvent event) {
                ForecastListView forecastListView = ForecastListView.this;
                // While a row button is showing, any touch-down hides it and consumes the gesture.
                if (AroundUsefulWeatherActivity.this.swipeActive) {
                    ForecastListView.setLastDownTime(forecastListView, System.currentTimeMillis());
                    AroundUsefulWeatherActivity activity = AroundUsefulWeatherActivity.this;
                    activity.swipeActive = false;
                    activity.listView.invalidateViews();
                    return true;
                }
                return super.onDown(event);
            }

            @Override
            public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
                try {
                    // A fling with more than 20 dp of vertical travel is treated as a scroll, not
                    // a swipe.
                    if (Math.abs(start.getY() - end.getY()) > AroundUsefulWeatherActivity.this.density * 20.0F) {
                        return false;
                    }
                    // Swipe left hides the row button, swipe right shows it on the touched row
                    if (start.getX() - end.getX() > AroundUsefulWeatherActivity.this.density * 40.0F
                            && Math.abs(velocityX) > 100.0F) {
                        AroundUsefulWeatherActivity activity = AroundUsefulWeatherActivity.this;
                        activity.swipeActive = false;
                        activity.listView.invalidateViews();
                        return true;
                    }
                    if (end.getX() - start.getX() > AroundUsefulWeatherActivity.this.density * 40.0F
                            && Math.abs(velocityX) > 100.0F) {
                        AroundUsefulWeatherActivity activity = AroundUsefulWeatherActivity.this;
                        activity.swipeActive = true;
                        // pointToPosition returns -1 for a point outside any row, which matches no
                        // position, so no button shows.
                        activity.swipedPosition = positionAt(start);
                        AroundUsefulWeatherActivity.this.listView.invalidateViews();
                        return true;
                    }
                } catch (Exception e) {}
                return false;
            }
        };
        public GestureDetector gestureDetector;

        public ForecastListView(Context context) {
            super(context);
            gestureDetector = new GestureDetector(context, gestureListener);
        }

        public static void setLastDownTime(ForecastListView forecastListView, long time) {
            forecastListView.lastDownTime = time;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // When the detector consumes an event, ListView handling is skipped and false is
            // returned. For a down event this means the rest of that gesture is not delivered to
            // this view.
            if (gestureDetector.onTouchEvent(event)) {
                return false;
            }
            return super.onTouchEvent(event);
        }
    }

    public class ListItem {
        public String label = null;
        public String text = null;
        public String note = null;
        public int textSize = 12;
        public int lineCount = 1;
        public int position = -1;
        // Text sizes indexed by text width, for single and double width
        public int[] singleWidthSizes = {20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 16, 16, 16, 16, 13, 13,
                13, 13, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12};
        public int[] doubleWidthSizes = {20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20,
                20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 16, 16, 16, 16, 16, 16, 16, 16, 13, 13, 13, 13, 13, 13, 13, 13,
                12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12,
                12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12};

        public int getTextSize() {
            return textSize;
        }

        public int getLineCount() {
            return lineCount;
        }

        public String getText() {
            return text;
        }

        public void setLabel(String label) {
            if ("".equals(label)) {
                this.label = " ";
            } else {
                this.label = label;
            }
        }

        public void setText(String text) {
            int width = AroundUsefulWeatherActivity.this.textWidth(text);
            int scale = AroundUsefulWeatherActivity.this.widthScale;
            int cut = 25;
            // Wrap long text onto a second line
            if (width > scale * 25) {
                lineCount = 2;
                int split;
                for (split = 10; split < text.length() - 1 && AroundUsefulWeatherActivity.this.textWidth(text.substring(0, split))
                        <= AroundUsefulWeatherActivity.this.widthScale * 24 - 1; split++) {}
                text = text.substring(0, split) + "\n" + text.substring(split, text.length());
            } else {
                lineCount = 1;
            }
            // Pick the text size by width and shorten text that is still too long
            if (AroundUsefulWeatherActivity.this.widthScale == 1) {
                int[] sizes = singleWidthSizes;
                if (width >= sizes.length) {
                    int last = sizes.length - 1;
                    // Widths 47-53 only clamp the size. Above 53 the text is cut, starting at 25
                    // characters, to the longest prefix no wider than 52, then ".." is appended.
                    // For example, width 50 gives size 12 with no cut.
                    if (width > 53) {
                        for (; cut < text.length() - 1 && AroundUsefulWeatherActivity.this.textWidth(text.substring(0, cut)) <= 52; cut++) {}
                        text = text.substring(0, cut) + "..";
                    }
                    width = last;
                }
                textSize = singleWidthSizes[width];
            } else {
                int[] sizes = doubleWidthSizes;
                if (width >= sizes.length) {
                    int last = sizes.length - 1;
                    // In double width the text is cut above 106, starting at 50 characters, to the
                    // longest prefix no wider than 104, then ".." is appended.
                    if (width > 106) {
                        int end;
                        for (end = 50; end < text.length() - 1
                                && AroundUsefulWeatherActivity.this.textWidth(text.substring(0, end)) <= 104; end++) {}
                        text = text.substring(0, end) + "..";
                    }
                    width = last;
                }
                textSize = doubleWidthSizes[width];
            }
            // An empty string is stored as a single space, never as "", in the same way as
            // setLabel.
            if ("".equals(text)) {
                this.text = " ";
            } else {
                this.text = text;
            }
        }
    }
}
