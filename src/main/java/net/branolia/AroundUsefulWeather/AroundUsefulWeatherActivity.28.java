package net.branolia.AroundUsefulWeather;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.location.Location;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.five_corp.ad.FiveAdInterstitial;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import java.lang.ref.WeakReference;

public class AroundUsefulWeatherActivity extends AppCompatActivity
implements View.OnClickListener {
    /**
     * One view per page. Each per-page array below is indexed by the same page number.
     */
    public MapView[] slotViews;
    public float[] cellScales;

    /**
     * A per-page zoomable and pannable bitmap view. It relies on the activity's per-page arrays
     * for zoom, scroll offsets, scroll bounds and margins.
     */
    public class MapView extends View {
        public Paint bitmapPaint = new Paint();
        public Paint placeholderPaint = new Paint();
        public Matrix matrix;
        public WeakReference<Bitmap> bitmapRef = null;
        public WeakReference<Bitmap> placeholderRef = null;
        public float lastTouchX = 0;
        public float lastTouchY = 0;
        public int deltaX = 0;
        public int deltaY = 0;
        public int displayMode = -1;
        public boolean isAnimating = false;
        public float scale = 1.0f;
        public float pendingScale = 1.0f;
        public int pageIndex = 0;
        public long lastScaleTime = 0;
        public final ScaleGestureDetector.SimpleOnScaleGestureListener scaleListener = new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                applyZoom(MapView.this.pageIndex);
                lastScaleTime = System.currentTimeMillis();
                super.onScaleEnd(detector);
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                return super.onScaleBegin(detector);
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // SimpleOnScaleGestureListener.onScale returns false, so the detector keeps
                // accumulating and this factor is relative to the start of the pinch rather than
                // the previous event. That is why applyZoom multiplies it into scale only once, at
                // the end of the gesture.
                pendingScale = detector.getScaleFactor();
                // Clamp so that scale * pendingScale stays within [0.1, 30]. For example, with
                // scale 2 and a factor of 0.01, pendingScale becomes 0.05 and the product is 0.1.
                if (MapView.this.scale * pendingScale < 0.1) {
                    pendingScale = (float) (0.1 / MapView.this.scale);
                }
                if (MapView.this.scale * pendingScale > 30.0f) {
                    pendingScale = 30.0f / MapView.this.scale;
                }
                // In mode 34 the bitmap is drawn at half density. This must match setBitmap and
                // updateLayout, or the image jumps when the pinch ends.
                if (MapView.this.displayMode == 34) {
                    MapView.this.setScaleMatrix(
                            MapView.this.scale * pendingScale * getOuterActivity().density / 2.0f,
                            MapView.this.scale * pendingScale * density / 2.0f);
                } else {
                    MapView.this.setScaleMatrix(
                            MapView.this.scale * pendingScale * getOuterActivity().density,
                            MapView.this.scale * pendingScale * density);
                }
                return super.onScale(detector);
            }
        };
        public ScaleGestureDetector scaleDetector;
        public MapView(Context context) {
            super(context);
            matrix = new Matrix();
            bitmapPaint.setFilterBitmap(true);
            this.placeholderPaint.setFilterBitmap(true);
            this.scaleDetector = new ScaleGestureDetector(context, scaleListener);
        }

        /**
         * Returns false without handling when iconLoaded is set for the page, during a pinch, or
         * within 500 ms of one ending.
         */
        public boolean handleTouch(int pageIndex, MotionEvent event) {
            if (AroundUsefulWeatherActivity.this.iconLoaded[pageIndex]) {
                return false;
            }
            // Ignore touches for 500 ms after a pinch ends, so fingers lifting one by one are not
            // read as a drag.
            if (System.currentTimeMillis() - lastScaleTime < 500) {
                return false;
            }
            this.pageIndex = pageIndex;
            this.scaleDetector.onTouchEvent(event);
            // No panning while a pinch is in progress. The detector still sees every event first.
            if (this.scaleDetector.isInProgress()) {
                return false;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastTouchX = event.getX();
                    lastTouchY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float currentX = event.getX();
                    float currentY = event.getY();
                    // deltaX and deltaY are reversed finger motion: dragging right gives a
                    // negative deltaX, which scrolls toward the lower bound.
                    deltaX = (int) (lastTouchX - currentX);
                    deltaY = (int) (lastTouchY - currentY);
                    if (currentX > lastTouchX) {
                        if (levels[pageIndex] == hourStamps[pageIndex]) {
                            deltaX = 0;
                        }
                        if (levels[pageIndex] > hourStamps[pageIndex]) {
                            levels[pageIndex] = levels[pageIndex] + deltaX;
                        }
                        // On overshoot, shrink deltaX to the distance left to the bound. For
                        // example, levels 10 with bound 0 and deltaX -25 gives levels -15, so
                        // deltaX becomes 0 - (-15 + 25) = -10 and levels ends at 0.
                        if (levels[pageIndex] < hourStamps[pageIndex]) {
                            deltaX = hourStamps[pageIndex] - (levels[pageIndex] - deltaX);
                            levels[pageIndex] = hourStamps[pageIndex];
                        }
                    }
                if (currentX < lastTouchX) {
                    if (levels[pageIndex] == dataLengths[pageIndex]) {
                        deltaX = 0;
                    }
                    if (levels[pageIndex] < dataLengths[pageIndex]) {
                        levels[pageIndex] = levels[pageIndex] + deltaX;
                    }
                    if (levels[pageIndex] > dataLengths[pageIndex]) {
                        deltaX = dataLengths[pageIndex] - (levels[pageIndex] - deltaX);
                        levels[pageIndex] = dataLengths[pageIndex];
                    }
                }
                    if (currentY > lastTouchY) {
                        if (columnIds[pageIndex] == gustSpeeds[pageIndex]) {
                            deltaY = 0;
                        }
                        if (columnIds[pageIndex] > gustSpeeds[pageIndex]) {
                            columnIds[pageIndex] = columnIds[pageIndex] + deltaY;
                        }
                        if (columnIds[pageIndex] < gustSpeeds[pageIndex]) {
                            deltaY = gustSpeeds[pageIndex] - (columnIds[pageIndex] - deltaY);
                            columnIds[pageIndex] = gustSpeeds[pageIndex];
                        }
                    }
                    if (currentY < lastTouchY) {
                        if (columnIds[pageIndex] == areaIds[pageIndex]) {
                            deltaY = 0;
                        }
                        if (columnIds[pageIndex] < areaIds[pageIndex]) {
                            columnIds[pageIndex] = columnIds[pageIndex] + deltaY;
                        }
                        if (columnIds[pageIndex] > areaIds[pageIndex]) {
                            deltaY = areaIds[pageIndex] - (columnIds[pageIndex] - deltaY);
                            columnIds[pageIndex] = areaIds[pageIndex];
                        }
                    }
                    // levels and columnIds are updated by the same deltas, so they keep mirroring
                    // this view's scroll offsets.
                    slotViews[pageIndex].scrollBy(deltaX, deltaY);
                    lastTouchX = currentX;
                    lastTouchY = currentY;
                    break;
                default:
                    break;
            }
            return true;
        }

        public final void applyZoom(int page) {
            // Commits the accumulated pinch factor into this page's cellScales entry. pendingScale
            // is reset afterwards so the next gesture starts from 1.
            scale = scale * pendingScale;
            cellScales[page] = scale;
            updateLayout();
            pendingScale = 1.0f;
        }

        public void reset() {
            this.displayMode = -1;
            this.bitmapRef = null;
            this.placeholderRef = null;
            // Drops both bitmaps. displayMode -1 means the mode-34 overlay path is not used.
            System.gc();
        }

        public void setBitmap(int pageIndex, int displayMode, Bitmap bitmap) {
            this.pageIndex = pageIndex;
            // Only weak references are held, so the caller must keep a strong reference for the
            // bitmap to stay drawable.
            this.bitmapRef = new WeakReference<Bitmap>(bitmap);
            this.displayMode = displayMode;
            if (displayMode == 34) {
                if (overlayBitmap != null) {
                    this.placeholderRef = new WeakReference<Bitmap>(overlayBitmap);
                }
                // Mode 34 draws the bitmap at alpha 179 of 255 (about 70%) over overlayBitmap, at
                // half the density scale.
                this.bitmapPaint.setAlpha(179);
                this.setScaleMatrix(cellScales[pageIndex] * density / 2.0f, cellScales[pageIndex] * density / 2.0f);
            } else {
                this.bitmapPaint.setAlpha(255);
                this.setScaleMatrix(cellScales[pageIndex] * density, cellScales[pageIndex] * density);
            }
            // Restore this page's stored scroll offsets before recomputing bounds and margins.
            slotViews[pageIndex].scrollTo(levels[pageIndex], columnIds[pageIndex]);
            updateLayout();
        }

        public void resetZoom(int pageIndex) {
            // Resets both the live and stored zoom for the page, then recomputes bounds and
            // margins.
            this.scale = 1.0f;
            this.pendingScale = 1.0f;
            cellScales[pageIndex] = 1.0f;
            updateLayout();
        }

        public void setScaleMatrix(float scaleX, float scaleY) {
            // Replaces the matrix with a pure scale, with no translation, and requests a redraw.
            this.matrix = new Matrix();
            this.matrix.postScale(scaleX, scaleY);
            this.invalidate();
        }

        public void updateLayout() {
            // Posted to the UI thread, since it changes layout params and scroll position. If
            // already on the UI thread, it runs at once.
            AroundUsefulWeatherActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    int page = MapView.this.pageIndex;
                    AroundUsefulWeatherActivity outer = MapView.this.getOuterActivity();
                    // Recompute the scroll bounds and centering margins for the current scale
                    outer.hourStamps[page] = 0;
                    // The upper horizontal scroll bound is scaled errorCodes minus errorCodes2,
                    // floored at 0. For example, 800 * 1.5 - 1000 = 200.
                    outer.dataLengths[page] = (int) (outer.errorCodes[page] * cellScales[page]) - outer.errorCodes2[page];
                    boolean scrollClamped = false;
                    if (cellScales[page] * outer.errorCodes[page] - outer.errorCodes2[page] < 0.0f) {
                        outer.dataLengths[page] = 0;
                    }
                    outer.gustSpeeds[page] = 0;
                    outer.areaIds[page] = (int) (cellScales[page] * outer.dataStates[page]) - outer.colors[page];
                    if (cellScales[page] * outer.dataStates[page] - outer.colors[page] < 0.0f) {
                        outer.areaIds[page] = 0;
                    }
                    // When the scaled content is narrower than errorCodes2, split the remaining
                    // space evenly as a margin. For example, (1000 - 800 * 1.0) / 2 = 100. The
                    // margin is 0 once the content is wider.
                    outer.kindCodes[page] = (int) ((outer.errorCodes2[page] - cellScales[page] * outer.errorCodes[page]) / 2.0f);
                    if (outer.kindCodes[page] < 0) {
                        outer.kindCodes[page] = 0;
                    }
                    outer.labelIds[page] = (int) ((outer.colors[page] - cellScales[page] * outer.dataStates[page]) / 2.0f);
                    if (outer.labelIds[page] < 0) {
                        outer.labelIds[page] = 0;
                    }
                    // After zooming out, the old offset can exceed the new bound. Clamp it, and
                    // rescroll only in that case.
                    if (outer.dataLengths[page] < outer.levels[page]) {
                        outer.levels[page] = outer.dataLengths[page];
                        if (outer.levels[page] < 0) {
                            outer.levels[page] = 0;
                        }
                        scrollClamped = true;
                    }
                    if (outer.areaIds[page] < outer.columnIds[page]) {
                        outer.columnIds[page] = outer.areaIds[page];
                        if (outer.columnIds[page] < 0) {
                            outer.columnIds[page] = 0;
                        }
                        scrollClamped = true;
                    }
                    // Update bitmap matrix scale so bitmap visually grows/shrinks with margins
                    if (MapView.this.displayMode == 34) {
                        float scale2 = cellScales[page] * outer.density / 2.0f;
                        MapView.this.setScaleMatrix(scale2, scale2);
                    } else {
                        float scale2 = cellScales[page] * outer.density;
                        MapView.this.setScaleMatrix(scale2, scale2);
                    }
                    if(scrollClamped == true) {
                        slotViews[page].scrollTo(levels[page], columnIds[page]);
                    }
                    ViewGroup.MarginLayoutParams params = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    AroundUsefulWeatherActivity outer2 = MapView.this.getOuterActivity();
                    int horizontalMargin = outer2.kindCodes[MapView.this.pageIndex];
                    int verticalMargin = outer2.labelIds[MapView.this.pageIndex];
                    params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                    // Any exception from setLayoutParams is swallowed, leaving the previous
                    // margins in place.
                    try {
                        AroundUsefulWeatherActivity outer3 = MapView.this.getOuterActivity();
                        outer3.slotViews[MapView.this.pageIndex].setLayoutParams(params);
                    } catch (Exception e) {
                    }
                }
        });
        }

        /**
         * Moves the view and keeps levels and columnIds in step with its scroll offsets.
         */
        public void scrollPageTo(int page, int left, int top) {
            AroundUsefulWeatherActivity outer = MapView.this.getOuterActivity();
            outer.slotViews[page].scrollTo(left, top);
            levels[page] = left;
            columnIds[page] = top;
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            try {
                // The placeholder is drawn first so the 179-alpha bitmap shows it through. A
                // cleared weak reference makes get() return null; the exception is caught below,
                // so nothing more is drawn in that frame.
                if (this.displayMode == 34 && this.placeholderRef != null && !placeholderRef.get().isRecycled()) {
                    canvas.drawBitmap(placeholderRef.get(), matrix, placeholderPaint);
                }
                if (this.bitmapRef != null && !bitmapRef.get().isRecycled()) {
                    canvas.drawBitmap(bitmapRef.get(), matrix, bitmapPaint);
                }
            } catch (Exception e) {
            }
        }

        // Called from within anonymous inner classes to reach the outer activity's fields
        final AroundUsefulWeatherActivity getOuterActivity() {
            return AroundUsefulWeatherActivity.this;
        }
    }

    public Bitmap overlayBitmap;
    public float textScale;
    public double[] latitudes2;
    public double[] latitudes;
    public int[] hourStamps;
    public int[] dataLengths;
    public int[] gustSpeeds;
    public int[] areaIds;
    public int[] kindCodes;
    public int[] labelIds;
    public int[] levels;
    public int[] columnIds;
    public int[] errorCodes;
    public int[] errorCodes2;
    public int[] dataStates;
    public int[] colors;
    public int[] categoryIds;
    public boolean[] iconLoaded;
    public int frameCount;
    public float density;
    public int tokenNumber;
    public Location lastLocation;
    public boolean gpsAvailable;
    public FiveAdInterstitial fiveAd;
    public static InterstitialAd interstitialAd;
    public boolean adLoaded2;
    public boolean adLoaded3;
    public boolean adLoaded4;
    public int bannerWidth;
    public boolean adShown;
    public int adWidth2;
    public int adHeight;
    public String adgSlotId;
    public int lastWidth;
    public int lastIndex;
    public int pendingCount;
    public boolean fiveAdLoaded;
}
