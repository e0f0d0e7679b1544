package net.branolia.AroundUsefulWeather;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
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
import java.util.Calendar;
import java.util.TimerTask;

public class AroundUsefulWeatherActivity extends AppCompatActivity implements View.OnClickListener {
    public static int slotCount2 = 67;//タブの数
    public static int panelCount = 7;//情報数
    public static int httpTimeoutMillis = 1800000;//３０分（分ｘ秒ｘミリ秒）
    public static boolean adsDisabled;
    public static boolean adBusy;
    public static AdController adController;
    public static boolean interstitialClosed;
    public static InterstitialAd interstitialAd;

    public float density;//ウィンドウの拡大率
    /**
     * This is the number of ticks left to hold the current playback frame.
     */
    public int frameDelay;
    /**
     * This holds the slot shown in each tab from 0 to slotCount. A negative value leaves the tab
     * out of redraws.
     */
    public int[] slotIndexes;
    public int slotWidth;
    public int[] iconIds;
    public Button prevButton;
    public Button menuButton;
    public int activeCount;
    public Button followButton;
    public int slotCount;
    public int currentSlot;
    public Button closeButton;
    public int pageIndex;
    public int[] bitmapCounts;
    public int[] pageCounts;
    public Bitmap[][] slotBitmaps;//BITMAP
    public String[][] cachedBodies;
    public Calendar[][] fetchTimes;
    public int[] altPageCounts;
    public boolean[] dayEnabled;
    public Bitmap[][] altPageBitmaps;
    public boolean[] failed;
    public ForecastListView listView;
    public boolean[] cancelled;
    public String[][] altPageTitles;
    public Calendar[][] altPageTimes;
    public WebView[] webViews;
    public boolean[] slotReady;
    public RelativeLayout[] slotContainers;
    public boolean[] hasData;
    public LinearLayout[] cellInners;
    public RelativeLayout[] cardPanels;
    /**
     * 0 means nothing to do, 1 means prepareSlot then redraw, and 2 means redraw only. The redraw
     * block consumes these when dataChanged is set.
     */
    public int[] pendingFlags;//処理フラグ
    public RelativeLayout[] iconLayouts;
    public int[] readyFlags;
    public RelativeLayout[] bottomLayouts;
    public int[] errorCodes2;
    public RelativeLayout[] actionLayouts;
    public int[] colors;
    public RelativeLayout[] badgeLayouts;
    public int[] slotHeights;
    public RelativeLayout[] overlayLayouts;
    public int[] iconCodes;
    public boolean[] iconLoaded;
    public float textScale;
    public RelativeLayout[] crossLayouts;
    public int[] jumpIndexes;
    public ImageButton closeButton2;
    public RelativeLayout[] cardContainers;
    public RelativeLayout[] slotContainers2;
    public SlotImageView[] slotViews;
    public TextView[] slotTitles;
    public TextView[] cellValues;
    public boolean[] stale;
    public boolean[] hiddenFlags;
    public boolean[] headerVisible;
    public ImageButton[] leftArrows;
    public ImageButton[] rightArrows;
    public ImageButton[] closeCheckboxes;
    public ImageButton[] bottomArrows;
    public ImageButton[] backButtons;
    public ImageView[] iconViews;
    /**
     * A value of 0 counts as unset. A WebView slot whose stamp here or in cellStamps is older than
     * httpTimeoutMillis is cleared.
     */
    public long[] slotTimestamps;//タイムスタンプ
    public long[] cellStamps;//タイムスタンプ
    public int currentTab;
    /**
     * This is the slot being played, set to -1 when a playback ends.
     */
    public int activeIndex;
    public boolean autoLoad;
    public boolean animating;
    public boolean dataChanged;//データが更新された時
    public boolean animationRequested;
    public boolean isLoading;
    public int lastMenuId;
    public int iconSize;
    public boolean cacheOnly;
    public int signatureTickCount;
    public int signatureCheckCount;
    public boolean signatureVerified;
    public boolean busy;
    public int adWidth;
    public boolean changed;
    public boolean initialized;
    public int selectedIndex;
    public int[] chartModes;
    public int[] cityOrders;
    public int[] groupIds;
    public int[] slotTypes;
    public boolean[] enabledFlags;
    public String[] historyUrls;
    public int adIndex;
    public int adCount;
    public FiveAdInterstitial fiveAd;
    public boolean adLoaded3;
    public int activeSlot;
    public int clickCount;
    public Location lastLocation;
    public int lastFrameDelay;
    public boolean overlayShown;

    static final int MARGIN_BOTTOM = 7;

    /**
     * This runs on the Timer thread each tick. The slot-failure, busy and signature checks run
     * there, and all view work is posted to the UI thread through runOnUiThread.
     */
    public class PeriodicRefreshTask extends TimerTask {

        @Override
        public void run() {
            // An activeSlot of -1 skips the slot checks.
            if (activeSlot != -1) {

                // A slot that is cancelled while dayEnabled is set is handled as a failure, so the
                // reset below clears all three flags and the slot in one place.
                if (!failed[activeSlot] && cancelled[activeSlot] && dayEnabled[activeSlot]) {
                    failed[activeSlot] = true;
                }
                if (failed[activeSlot]) {
                    failed[activeSlot] = false;
                    dayEnabled[activeSlot] = false;
                    cancelled[activeSlot] = false;
                    synchronized (this) {
                        clearSlot2(activeSlot);
                    }
                    updateFocusIds();
                }
            }

            if (busy) {
                adWidth = adWidth + 1;
                // While busy, adWidth counts ticks. Every 80th tick reverse-geocodes, refreshes
                // all slots once and ends the busy period. adWidth is not reset here, so a later
                // busy period fires at the next multiple of 80 rather than 80 ticks on.
                if (adWidth % 80 == 0) {
                    busy = false;
                    runOnUiThread(new Runnable() {
                                      @Override
                                      public void run() {
                                          reverseGeocodeLocation();

                                          refreshAllSlots();
                                      }
                                  }
                    );
                }
                // Once adWidth is past 500, a tick that does not land on a multiple of 80 ends the
                // busy period without a refresh. Every value from 501 to 559 does this.
                if (adWidth > 500) {
                    busy = false;
                }
            }

            //署名の確認（60回ごと）
            if (!signatureVerified) {
                signatureTickCount = signatureTickCount + 1;
                // The signature is checked on every 60th tick. No further checks run once
                // signatureVerified is true.
                if (signatureTickCount >= 60) {

                    signatureTickCount = 0;
                    signatureCheckCount = signatureCheckCount + 1;

                    int result = checkAppSignature();
                    // checkAppSignature results are handled as follows: 1 is verified, -1 is
                    // rejected and exits, and any other value is retried at the next 60-tick
                    // round.
                    if (result == 1) {
                        signatureVerified = true;
                    } else {
                        if (result == -1) {
                            runOnUiThread(new Runnable() {
                                              @Override
                                              public void run() {
                                                  new AlertDialog.Builder(AroundUsefulWeatherActivity.this)
                                                      .setTitle("メッセージ")
                                                      .setMessage("アプリケーションの署名が不正なため終了しました。")
                                                      .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                          @Override
                                                          public void onClick(DialogInterface dialog, int which) {
                                                              exitApp();
                                                          }
                                                      })
                                                      .show();
                                                  Handler handler = new Handler();
                                                  // The exit is also posted to run 8 seconds later, so
                                                  // the app closes even if the dialog is never
                                                  // answered. The Handler is created inside
                                                  // runOnUiThread, so it posts to the main looper.
                                                  handler.postDelayed(createExitRunnable(AroundUsefulWeatherActivity.this), 1000 * 8);
                                              }
                                          }
                            );
                            // Returning skips the UI runnable for this tick only.
                            // signatureTickCount is back at 0, so later ticks run as normal until
                            // the exit runs.
                            return;
                        }
                        // After 30 checks that returned neither 1 nor -1, which is 30 × 60 = 1800
                        // ticks, the app exits with its own message.
                        if (signatureCheckCount >= 30) {
                            runOnUiThread(new Runnable() {
                                              @Override
                                              public void run() {
                                                  new AlertDialog.Builder(AroundUsefulWeatherActivity.this)
                                                      .setTitle("メッセージ")
                                                      .setMessage("アプリケーションの署名が検証できなかったため終了しました。")
                                                      .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                          @Override
                                                          public void onClick(DialogInterface dialog, int which) {
                                                              exitApp();
                                                          }
                                                      })
                                                      .show();
                                                  Handler handler = new Handler();
                                                  handler.postDelayed(createExitRunnable(AroundUsefulWeatherActivity.this), 1000 * 8);
                                              }
                                          }
                            );
                            return;
                        }
                    }
                }
            }

            // Everything from here touches views, so it runs on the UI thread.
            runOnUiThread(new Runnable() {
                              @Override
                              public void run() {
                                  // Ad rotation is skipped while ads are disabled or adBusy is
                                  // set.
                                  if (!adsDisabled) {
                                      if (!adBusy) {
                                          adController.update();
                                      }
                                  }
                                  // After an interstitial closes, the display state is rebuilt.
                                  // Every tab from 0 to slotCount, hence slotCount + 1, gets its
                                  // WebView attached again before focus is restored.
                                  if (interstitialClosed) {
                                      interstitialClosed = false;
                                      updateDisplayState();

                                      for (int i = 0; i < slotCount + 1; i++) {
                                          attachWebView(i);
                                      }
                                      try {
                                          // Focus goes to closeButton only when the overlay is
                                          // shown and none of the four overlay buttons holds
                                          // focus. Otherwise, and on any exception, focus goes to
                                          // the list.
                                          if (overlayShown && !prevButton.hasFocus() && !menuButton.hasFocus() && !followButton.hasFocus() && !closeButton.hasFocus()) {
                                              closeButton.requestFocus();
                                          } else {
                                              listView.requestFocus();
                                          }
                                      } catch (Exception e) {
                                          listView.requestFocus();
                                      }
                                  }
                                  if (adLoaded3) {
                                      adLoaded3 = false;
                                      updateDisplayState();
                                  }

                                  if (animating) {
                                      if (activeCount == 0) {
                                          //逆方向の再生
                                          var tabIndex = currentSlot;
                                          var slot = activeIndex;

                                          // With autoLoad, a slot that tab 0 also shows plays in
                                          // tab 0 instead of the current tab.
                                          if (autoLoad) {
                                              if (slot == slotIndexes[0]) {
                                                  tabIndex = 0;
                                              }
                                          }

                                          // On the last page the icon view, title, bottom arrow
                                          // and close checkbox are hidden. Both tabIndex and
                                          // currentSlot are cleared because they differ when
                                          // autoLoad moved playback to tab 0.
                                          if (pageIndex == pageCounts[slot] - 1) {
                                              frameDelay = 0;
                                              if (iconViews[tabIndex] != null) {
                                                  iconViews[tabIndex].clearAnimation();
                                                  iconViews[tabIndex].setVisibility(View.GONE);
                                                  crossLayouts[tabIndex].removeView(iconViews[tabIndex]);
                                                  iconViews[tabIndex].setImageBitmap(null);
                                                  iconViews[tabIndex] = null;
                                                  // setImageBitmap(null) drops only the view's
                                                  // reference, and the bitmap stays in slotBitmaps.
                                                  // System.gc is a request, not a guarantee.
                                                  System.gc();
                                              }
                                              slotTitles[tabIndex].setVisibility(View.INVISIBLE);
                                              bottomArrows[tabIndex].setVisibility(View.INVISIBLE);
                                              if (iconViews[currentSlot] != null) {
                                                  iconViews[currentSlot].clearAnimation();
                                                  iconViews[currentSlot].setVisibility(View.GONE);
                                                  crossLayouts[currentSlot].removeView(iconViews[currentSlot]);
                                                  iconViews[currentSlot].setImageBitmap(null);
                                                  iconViews[currentSlot] = null;
                                                  System.gc();
                                              }
                                              slotTitles[currentSlot].setVisibility(View.INVISIBLE);
                                              bottomArrows[currentSlot].setVisibility(View.INVISIBLE);
                                              closeCheckboxes[currentSlot].setVisibility(View.INVISIBLE);

                                              if (autoLoad) {
                                                  closeButton2.setVisibility(View.INVISIBLE);
                                              }
                                              // iconLoaded[tabIndex] stays true for the length of
                                              // the playback and is cleared in the end step.
                                              iconLoaded[tabIndex] = true;
                                          }

                                          // Reverse playback ends only once pageIndex reaches 0
                                          // and the last wait has run down. This branch never
                                          // draws page 0 itself. The end step sets dataChanged and
                                          // sets pendingFlags to 2, and the redraw block further
                                          // down runs on the same tick once animating is false, so
                                          // that block shows page 0 of the slot.
                                          if (pageIndex <= 0) {
                                              if (frameDelay < 2) {
                                                  if (animationRequested) {
                                                      animationRequested = false;
                                                  }
                                                  iconLoaded[tabIndex] = false;
                                                  animating = false;
                                                  dataChanged = true;

                                                  activeIndex = -1;
                                                  iconSize = -1;

                                                  // A value of 2 asks the redraw block for a redraw
                                                  // without prepareSlot. Both tabs are flagged because
                                                  // they differ when playback moved to tab 0. Setting
                                                  // readyFlags[slot] to 0 makes that block also remove
                                                  // icon views from every tab showing this slot.
                                                  pendingFlags[tabIndex] = 2;
                                                  pendingFlags[currentSlot] = 2;

                                                  readyFlags[slot] = 0;
                                                  slotTitles[tabIndex].setVisibility(View.VISIBLE);
                                                  slotTitles[currentSlot].setVisibility(View.VISIBLE);
                                                  // Tab 0 never gets its close checkbox back.
                                                  if (currentSlot != 0) {
                                                      closeCheckboxes[currentSlot].setVisibility(View.VISIBLE);
                                                  }

                                                  if (autoLoad) {
                                                      closeButton2.setVisibility(View.VISIBLE);
                                                  }

                                                  isLoading = false;
                                                  lastMenuId = -1;

                                                  // This sets the arrows for the first panelCount
                                                  // entries. Left and right are each hidden when
                                                  // hiddenFlags or headerVisible is set. Both chains
                                                  // write bottomArrows, and the right-arrow chain runs
                                                  // second, so its setting is the one that stays.
                                                  for (int i = 0; i < panelCount; i++) {
                                                      if (hiddenFlags[i]) {
                                                          leftArrows[i].setVisibility(View.INVISIBLE);
                                                          bottomArrows[i].setVisibility(View.INVISIBLE);
                                                      } else if (isLoading) {
                                                          if (lastMenuId == slot) {
                                                              leftArrows[i].setVisibility(View.INVISIBLE);
                                                              bottomArrows[i].setVisibility(View.VISIBLE);
                                                          } else {
                                                              leftArrows[i].setVisibility(View.INVISIBLE);
                                                              bottomArrows[i].setVisibility(View.INVISIBLE);
                                                          }
                                                      } else {
                                                          leftArrows[i].setVisibility(View.VISIBLE);
                                                          bottomArrows[i].setVisibility(View.INVISIBLE);
                                                      }
                                                      if (headerVisible[i]) {
                                                          rightArrows[i].setVisibility(View.INVISIBLE);
                                                          bottomArrows[i].setVisibility(View.INVISIBLE);
                                                      } else if (isLoading) {
                                                          if (lastMenuId == slot) {
                                                              rightArrows[i].setVisibility(View.INVISIBLE);
                                                              bottomArrows[i].setVisibility(View.VISIBLE);
                                                          } else {
                                                              rightArrows[i].setVisibility(View.INVISIBLE);
                                                              bottomArrows[i].setVisibility(View.INVISIBLE);
                                                          }
                                                      } else {
                                                          rightArrows[i].setVisibility(View.VISIBLE);
                                                          bottomArrows[i].setVisibility(View.INVISIBLE);
                                                      }
                                                  }
                                              } else {
                                                  frameDelay--;
                                              }
                                          } else {

                                              // frameDelay is the number of ticks the current
                                              // frame is held. A value d of 2 or more is counted
                                              // down once per tick, and the next page is drawn
                                              // when it falls below 2, so the next frame comes d
                                              // ticks after this one. For d = 3 that is 3→2, then
                                              // 2→1, then draw. Values 0 and 1 draw on the very
                                              // next tick.
                                              if (frameDelay < 2) {
                                                  Bitmap b;
                                                  b = slotBitmaps[slot][pageIndex];
                                                  // With a missing bitmap, the image and its size stay
                                                  // as in the previous frame. Only the caption text
                                                  // and the stacking below are updated, and the page
                                                  // still advances.
                                                  if (b != null) {
                                                      placeIcon(tabIndex, slot, (int) (b.getWidth() * density), (int) (slotBitmaps[slot][pageIndex].getHeight() * density));
                                                      slotContainers2[tabIndex].setMinimumWidth(errorCodes2[tabIndex]);
                                                      slotContainers2[tabIndex].setMinimumHeight(colors[tabIndex]);
                                                      slotContainers2[tabIndex].removeAllViews();
                                                      slotContainers2[tabIndex].addView(slotViews[tabIndex], errorCodes2[tabIndex], colors[tabIndex]);
                                                      slotViews[tabIndex].setBitmap(tabIndex, slot, slotBitmaps[slot][pageIndex]);
                                                  }
                                                  // bringToFront moves each view to the top of its own
                                                  // parent, so among siblings a later call ends up
                                                  // above an earlier one. Reordering these lines
                                                  // changes what covers what; cellValues is raised
                                                  // last.
                                                  slotContainers[tabIndex].bringToFront();
                                                  cardPanels[tabIndex].bringToFront();
                                                  iconLayouts[tabIndex].bringToFront();
                                                  bottomLayouts[tabIndex].bringToFront();
                                                  actionLayouts[tabIndex].bringToFront();
                                                  badgeLayouts[tabIndex].bringToFront();
                                                  overlayLayouts[tabIndex].bringToFront();
                                                  if (iconViews[tabIndex] != null) {
                                                      iconViews[tabIndex].bringToFront();
                                                  }
                                                  cellValues[tabIndex].setText(cachedBodies[slot][pageIndex]);
                                                  slotTitles[tabIndex].bringToFront();
                                                  leftArrows[tabIndex].bringToFront();
                                                  rightArrows[tabIndex].bringToFront();
                                                  closeCheckboxes[tabIndex].bringToFront();
                                                  bottomArrows[tabIndex].bringToFront();
                                                  backButtons[tabIndex].bringToFront();
                                                  cellValues[tabIndex].bringToFront();
                                                  slotViews[tabIndex].invalidate();
                                                  slotContainers2[tabIndex].invalidate();


                                                  if (autoLoad) {
                                                      RelativeLayout.LayoutParams arg1 = new RelativeLayout.LayoutParams((int) (32 * density), (int) (32 * density));
                                                      // For ALIGN_PARENT_* rules RelativeLayout only
                                                      // checks that the value is non-zero, so 50 acts as
                                                      // true. The same holds for i + 50 further down,
                                                      // which is never 0 for i >= 0.
                                                      arg1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 50);
                                                      arg1.addRule(RelativeLayout.ALIGN_PARENT_TOP, 50);

                                                      // A View can have only one parent, and addView
                                                      // throws if closeButton2 is still attached
                                                      // elsewhere, so it is detached first. Adding it back
                                                      // to slotContainers2[0] on every frame keeps it in
                                                      // place after removeAllViews above has emptied tab
                                                      // 0's container.
                                                      ViewGroup parent = (ViewGroup) closeButton2.getParent();
                                                      if (parent != null) {
                                                          parent.removeView(closeButton2);
                                                      }
                                                      slotContainers2[0].addView(closeButton2, arg1);
                                                      closeButton2.setVisibility(View.VISIBLE);
                                                      closeButton2.bringToFront();

                                                  }
                                                  if (pageIndex - 1 >= 0) {
                                                      if (fetchTimes[slot][pageIndex - 1] != null && fetchTimes[slot][pageIndex] != null) {
                                                          long t_future = fetchTimes[slot][pageIndex - 1].getTime().getTime();
                                                          long t_now = fetchTimes[slot][pageIndex].getTime().getTime();
                                                          // This is the gap to the page drawn next, in whole
                                                          // minutes, and the divisions truncate, so 29 min 59
                                                          // s gives 29. The switch turns the gap into ticks to
                                                          // wait. For example, 60 minutes on slot 11 gives 60
                                                          // / 30 = 2, and 30 minutes on slot 3 gives 30 / 5 =
                                                          // 6. Slots not listed keep 0 and advance every tick,
                                                          // and so does slot 12 in chart modes other than 2
                                                          // and 3. A next page with an earlier time gives a
                                                          // negative gap, which also means no wait.
                                                          var sub3 = (int) ((t_future - t_now) / 1000 / 60);
                                                          frameDelay = 0;
                                                          //次の画像までの時間（分）に応じて待ち回数を決める
                                                          switch (slot) {
                                                              case 12:
                                                                  switch (chartModes[currentTab]) {
                                                                      case 2:
                                                                          frameDelay = sub3 / 5;
                                                                          break;
                                                                      case 3:
                                                                          frameDelay = sub3 / 15;
                                                                          break;
                                                                  }
                                                                  break;
                                                              case 11:
                                                              case 36:
                                                              case 41:
                                                              case 45:
                                                                  frameDelay = sub3 / 30;
                                                                  break;
                                                              case 3:
                                                              case 19:
                                                              case 46:
                                                              case 47:
                                                                  frameDelay = sub3 / 5;
                                                                  break;
                                                              case 4:
                                                              case 5:
                                                              case 20:
                                                              case 21:
                                                                  frameDelay = sub3 / 10;
                                                                  break;
                                                              case 6:
                                                              case 7:
                                                              case 8:
                                                              case 22:
                                                              case 23:
                                                              case 24:
                                                              case 25:
                                                              case 26:
                                                              case 27:
                                                              case 28:
                                                                  frameDelay = sub3 / 6;
                                                                  break;
                                                              case 44:
                                                                  // This is a double division truncated to int, so 10
                                                                  // minutes gives 4 and 12 minutes gives 4 (from 4.8).
                                                                  frameDelay = (int) (sub3 / 2.5);
                                                                  break;
                                                          }
                                                      } else {
                                                          // A missing time on either page ends the playback.
                                                          // pageIndex becomes -1 after the decrement below,
                                                          // and frameDelay is still under 2, so the next tick
                                                          // takes the end branch.
                                                          pageIndex = 0;
                                                      }
                                                      pageIndex--;
                                                  }
                                              } else {
                                                  frameDelay--;
                                              }
                                          }
                                      } else {
                                          //順方向の再生
                                          var tabIndex = currentSlot;
                                          var slot = activeIndex;
                                          if (autoLoad) {
                                              if (slot == slotIndexes[0]) {
                                                  tabIndex = 0;
                                              }
                                          }
                                          // Forward playback sets up on page 0 and draws page 0 in
                                          // the same tick, since 0 is below altPageCounts unless
                                          // the list is empty.
                                          if (pageIndex == 0) {
                                              frameDelay = 0;
                                              if (iconViews[tabIndex] != null) {
                                                  iconViews[tabIndex].clearAnimation();
                                                  iconViews[tabIndex].setVisibility(View.GONE);
                                                  crossLayouts[tabIndex].removeView(iconViews[tabIndex]);
                                                  iconViews[tabIndex].setImageBitmap(null);
                                                  iconViews[tabIndex] = null;
                                                  System.gc();
                                              }
                                              slotTitles[tabIndex].setVisibility(View.INVISIBLE);
                                              bottomArrows[tabIndex].setVisibility(View.INVISIBLE);
                                              if (iconViews[currentSlot] != null) {
                                                  iconViews[currentSlot].clearAnimation();
                                                  iconViews[currentSlot].setVisibility(View.GONE);
                                                  crossLayouts[currentSlot].removeView(iconViews[currentSlot]);
                                                  iconViews[currentSlot].setImageBitmap(null);
                                                  iconViews[currentSlot] = null;
                                                  System.gc();
                                              }
                                              slotTitles[currentSlot].setVisibility(View.INVISIBLE);
                                              bottomArrows[currentSlot].setVisibility(View.INVISIBLE);
                                              closeCheckboxes[currentSlot].setVisibility(View.INVISIBLE);

                                              if (autoLoad) {
                                                  closeButton2.setVisibility(View.INVISIBLE);
                                              }
                                              iconLoaded[tabIndex] = true;
                                          }

                                          // Forward playback ends after the last page has been
                                          // drawn and held. With altPageCounts[slot] at 0, the
                                          // setup above and this end run in the same tick, since
                                          // the setup set frameDelay to 0.
                                          if (pageIndex >= altPageCounts[slot]) {
                                              if (frameDelay < 2) {
                                                  if (animationRequested) {
                                                      animationRequested = false;
                                                  }
                                                  iconLoaded[tabIndex] = false;
                                                  animating = false;
                                                  dataChanged = true;
                                                  activeIndex = -1;
                                                  iconSize = -1;
                                                  pendingFlags[tabIndex] = 2;
                                                  pendingFlags[currentSlot] = 2;
                                                  readyFlags[slot] = 0;
                                                  slotTitles[tabIndex].setVisibility(View.VISIBLE);
                                                  slotTitles[currentSlot].setVisibility(View.VISIBLE);
                                                  if (currentSlot != 0) {
                                                      closeCheckboxes[currentSlot].setVisibility(View.VISIBLE);
                                                  }

                                                  if (autoLoad) {
                                                      closeButton2.setVisibility(View.VISIBLE);
                                                  }
                                                  isLoading = false;
                                                  lastMenuId = -1;
                                                  for (int i = 0; i < panelCount; i++) {
                                                      if (hiddenFlags[i]) {
                                                          leftArrows[i].setVisibility(View.INVISIBLE);
                                                          bottomArrows[i].setVisibility(View.INVISIBLE);
                                                      } else if (isLoading) {
                                                          if (lastMenuId == slot) {
                                                              leftArrows[i].setVisibility(View.INVISIBLE);
                                                              bottomArrows[i].setVisibility(View.VISIBLE);
                                                          } else {
                                                              leftArrows[i].setVisibility(View.INVISIBLE);
                                                              bottomArrows[i].setVisibility(View.INVISIBLE);
                                                          }
                                                      } else {
                                                          leftArrows[i].setVisibility(View.VISIBLE);
                                                          bottomArrows[i].setVisibility(View.INVISIBLE);
                                                      }
                                                      if (headerVisible[i]) {
                                                          rightArrows[i].setVisibility(View.INVISIBLE);
                                                          bottomArrows[i].setVisibility(View.INVISIBLE);
                                                      } else if (isLoading) {
                                                          if (lastMenuId == slot) {
                                                              rightArrows[i].setVisibility(View.INVISIBLE);
                                                              bottomArrows[i].setVisibility(View.VISIBLE);
                                                          } else {
                                                              rightArrows[i].setVisibility(View.INVISIBLE);
                                                              bottomArrows[i].setVisibility(View.INVISIBLE);
                                                          }
                                                      } else {
                                                          rightArrows[i].setVisibility(View.VISIBLE);
                                                          bottomArrows[i].setVisibility(View.INVISIBLE);
                                                      }
                                                  }
                                              } else {
                                                  frameDelay = frameDelay - 1;
                                              }
                                          } else {
                                              // Frame timing here is the same as in reverse
                                              // playback, but over the alt page arrays and
                                              // altPageCounts.
                                              if (frameDelay < 2) {
                                                  Bitmap b;

                                                  b = altPageBitmaps[slot][pageIndex];
                                                  if (b != null) {
                                                      placeIcon(tabIndex, slot, (int) (b.getWidth() * density), (int) (altPageBitmaps[slot][pageIndex].getHeight() * density));
                                                      slotContainers2[tabIndex].setMinimumWidth(errorCodes2[tabIndex]);
                                                      slotContainers2[tabIndex].setMinimumHeight(colors[tabIndex]);
                                                      slotContainers2[tabIndex].removeAllViews();
                                                      slotContainers2[tabIndex].addView(slotViews[tabIndex], errorCodes2[tabIndex], colors[tabIndex]);
                                                      slotViews[tabIndex].setBitmap(tabIndex, slot, altPageBitmaps[slot][pageIndex]);
                                                  }
                                                  slotContainers[tabIndex].bringToFront();
                                                  cardPanels[tabIndex].bringToFront();
                                                  iconLayouts[tabIndex].bringToFront();
                                                  bottomLayouts[tabIndex].bringToFront();
                                                  actionLayouts[tabIndex].bringToFront();
                                                  badgeLayouts[tabIndex].bringToFront();
                                                  overlayLayouts[tabIndex].bringToFront();
                                                  if (iconViews[tabIndex] != null) {
                                                      iconViews[tabIndex].bringToFront();
                                                  }
                                                  cellValues[tabIndex].setText(altPageTitles[slot][pageIndex]);
                                                  slotTitles[tabIndex].bringToFront();
                                                  leftArrows[tabIndex].bringToFront();
                                                  rightArrows[tabIndex].bringToFront();
                                                  closeCheckboxes[tabIndex].bringToFront();
                                                  bottomArrows[tabIndex].bringToFront();
                                                  backButtons[tabIndex].bringToFront();
                                                  cellValues[tabIndex].bringToFront();
                                                  slotViews[tabIndex].invalidate();
                                                  slotContainers2[tabIndex].invalidate();
                                                  if (autoLoad) {
                                                      RelativeLayout.LayoutParams arg1 = new RelativeLayout.LayoutParams((int) (32 * density), (int) (32 * density));
                                                      arg1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 50);
                                                      arg1.addRule(RelativeLayout.ALIGN_PARENT_TOP, 50);
                                                      ViewGroup parent = (ViewGroup) closeButton2.getParent();
                                                      if (parent != null) {
                                                          parent.removeView(closeButton2);
                                                      }
                                                      slotContainers2[0].addView(closeButton2, arg1);
                                                      closeButton2.setVisibility(View.VISIBLE);
                                                      closeButton2.bringToFront();
                                                  }
                                                  if (pageIndex < altPageCounts[slot] - 1) {
                                                      // This is the gap to the next alt page in whole
                                                      // minutes. For example, 15 minutes on slot 4 gives
                                                      // 15 / 10 = 1, so the next page comes on the next
                                                      // tick.
                                                      if (altPageTimes[slot][pageIndex + 1] != null && altPageTimes[slot][pageIndex] != null) {
                                                          long t_future = altPageTimes[slot][pageIndex + 1].getTime().getTime();
                                                          long t_now = altPageTimes[slot][pageIndex].getTime().getTime();
                                                          var sub3 = (int) ((t_future - t_now) / 1000 / 60);
                                                          frameDelay = 0;
                                                          //次の画像までの時間（分）に応じて待ち回数を決める
                                                          switch (slot) {
                                                              case 36:
                                                              case 41:
                                                                  frameDelay = sub3 / 30;
                                                                  break;
                                                              case 3:
                                                              case 19:
                                                                  frameDelay = sub3 / 5;
                                                                  break;
                                                              case 4:
                                                              case 5:
                                                              case 20:
                                                              case 21:
                                                                  frameDelay = sub3 / 10;
                                                                  break;
                                                          }
                                                      } else {
                                                          // A missing time on either page ends the playback.
                                                          // pageIndex becomes altPageCounts[slot] + 1 after
                                                          // the increment, and frameDelay is still under 2, so
                                                          // the next tick takes the end branch.
                                                          pageIndex = altPageCounts[slot];
                                                      }
                                                      lastFrameDelay = frameDelay;
                                                  } else {
                                                      // The last page has no next time to measure, so the
                                                      // wait from the previous gap is reused and the last
                                                      // frame holds as long as the one before it. With a
                                                      // single page nothing was computed in this playback,
                                                      // so whatever lastFrameDelay held from an earlier
                                                      // playback applies.
                                                      frameDelay = lastFrameDelay;
                                                  }
                                                  pageIndex++;
                                              } else {
                                                  frameDelay--;
                                              }
                                          }
                                      }
                                  }
                                  clickCount = clickCount + 1;
                                  // clickCount counts UI ticks. The scan below runs on the 91st
                                  // tick, and then the count starts again from 0.
                                  if (clickCount > 90) {
                                      clickCount = 0;
                                      //期限切れのWebViewスロットをクリア
                                      for (int i = 0; i < slotCount2; i++) {
                                          // A WebView slot (slotTypes 1) is cleared when either of
                                          // its two timestamps is older than httpTimeoutMillis,
                                          // which is 30 minutes. A timestamp of 0 counts as unset
                                          // and never expires, so a slot with both at 0 is kept.
                                          // The loop covers all slotCount2 slot ids, not tabs.
                                          if (slotTypes[i] == 1
                                                  && (cellStamps[i] != 0 || slotTimestamps[i] != 0)
                                                  && (slotTimestamps[i] != 0 && System.currentTimeMillis() - slotTimestamps[i] > httpTimeoutMillis
                                                  || cellStamps[i] != 0 && System.currentTimeMillis() - cellStamps[i] > httpTimeoutMillis)) {
                                              synchronized (this) {
                                                  clearSlot2(i);
                                              }
                                          }
                                      }
                                  }
                                  try {
                                      // Redraws wait while a playback runs. The end of a playback
                                      // sets dataChanged, so pending tabs are drawn on the tick
                                      // the animation stops.
                                      if (dataChanged && !animating) {
                                          System.gc();
                                          dataChanged = false;
                                          //----------------------------------
                                          for (int i = 0; i < slotCount + 1; i++) {
                                              var slot = slotIndexes[i];
                                              if (slot < 0) {
                                                  continue;
                                              }
                                              if (pendingFlags[i] <= 0) {
                                                  continue;
                                              }


                                              // When readyFlags[slot] is 0, the icon views are
                                              // removed from this tab and from any other tab
                                              // showing the same slot. Tab 0 checks tabs 1 to
                                              // slotCount, and any other tab checks only tab 0.
                                              // Errors here are ignored so the tab is still drawn.
                                              if (readyFlags[slot] == 0) {
                                                  try {
                                                      if (i == 0) {
                                                          for (int j = 1; j < slotCount + 1; j++) {
                                                              if (slot == slotIndexes[j]) {
                                                                  if (iconViews[j] != null) {
                                                                      iconViews[j].clearAnimation();
                                                                      iconViews[j].setVisibility(View.GONE);
                                                                      crossLayouts[j].removeView(iconViews[j]);
                                                                      iconViews[j].setImageBitmap(null);
                                                                      iconViews[j] = null;
                                                                      System.gc();
                                                                  }
                                                              }
                                                          }
                                                      } else {
                                                          if (slot == slotIndexes[0]) {
                                                              if (iconViews[0] != null) {
                                                                  iconViews[0].clearAnimation();
                                                                  iconViews[0].setVisibility(View.GONE);
                                                                  crossLayouts[0].removeView(iconViews[0]);
                                                                  iconViews[0].setImageBitmap(null);
                                                                  iconViews[0] = null;
                                                                  System.gc();
                                                              }
                                                          }
                                                      }
                                                      if (iconViews[i] != null) {
                                                          iconViews[i].clearAnimation();
                                                          iconViews[i].setVisibility(View.GONE);
                                                          crossLayouts[i].removeView(iconViews[i]);
                                                          iconViews[i].setImageBitmap(null);
                                                          iconViews[i] = null;
                                                          System.gc();
                                                      }
                                                  } catch (Exception e2) {
                                                  }
                                              }
                                              if (pendingFlags[i] == 1) {
                                                  prepareSlot(i);
                                              }

                                              if (hiddenFlags[i]) {
                                                  leftArrows[i].setVisibility(View.INVISIBLE);
                                                  bottomArrows[i].setVisibility(View.INVISIBLE);
                                              } else if (isLoading) {
                                                  if (lastMenuId == slot) {
                                                      leftArrows[i].setVisibility(View.INVISIBLE);
                                                      bottomArrows[i].setVisibility(View.VISIBLE);
                                                  } else {
                                                      leftArrows[i].setVisibility(View.INVISIBLE);
                                                      bottomArrows[i].setVisibility(View.INVISIBLE);
                                                  }
                                              } else {
                                                  leftArrows[i].setVisibility(View.VISIBLE);
                                                  bottomArrows[i].setVisibility(View.INVISIBLE);
                                              }

                                              if (headerVisible[i]) {
                                                  rightArrows[i].setVisibility(View.INVISIBLE);
                                                  bottomArrows[i].setVisibility(View.INVISIBLE);
                                              } else if (isLoading) {
                                                  if (lastMenuId == slot) {
                                                      rightArrows[i].setVisibility(View.INVISIBLE);
                                                      bottomArrows[i].setVisibility(View.VISIBLE);
                                                  } else {
                                                      rightArrows[i].setVisibility(View.INVISIBLE);
                                                      bottomArrows[i].setVisibility(View.INVISIBLE);
                                                  }
                                              } else {
                                                  rightArrows[i].setVisibility(View.VISIBLE);
                                                  bottomArrows[i].setVisibility(View.INVISIBLE);
                                              }
                                              // pendingFlags is cleared before drawing. An
                                              // exception anywhere below is caught by the outer
                                              // catch, which ends the whole pass. The remaining
                                              // tabs keep their pendingFlags, but dataChanged is
                                              // already false, so they wait for the next change.
                                              // The changed check is also skipped on that tick.
                                              pendingFlags[i] = 0;

                                              if (slotTypes[slot] == 1) {
                                                  if (autoLoad) {
                                                      if (i != 0) {
                                                          if (slot == slotIndexes[0]) {
                                                              // With autoLoad, tab 0 holds the WebView of the slot
                                                              // it shows. Another tab showing the same slot is
                                                              // left as it is, because one WebView cannot sit in
                                                              // two containers.
                                                              continue;
                                                          }
                                                      }
                                                  }
                                                  // Without a first fetch time the tab gets an error
                                                  // title, unless the slot is stale; then the title is
                                                  // left as it was.
                                                  if (fetchTimes[slot][0] == null) {
                                                      if (!stale[slot]) {
                                                          if (i != 0) {
                                                              slotTitles[i].setText(i + ":" + historyUrls[slot] + "\n" + "<Error:読み込み失敗>");
                                                          } else {
                                                              slotTitles[i].setText(historyUrls[slot] + "\n" + "<Error:読み込み失敗>");
                                                          }
                                                          slotTitles[i].setLines(4);
                                                          slotHeights[i] = 64;
                                                      }
                                                  } else {
                                                      if (i != 0) {
                                                          slotTitles[i].setText(i + ":" + historyUrls[slot]);
                                                      } else {
                                                          slotTitles[i].setText(historyUrls[slot]);
                                                      }
                                                      slotTitles[i].setLines(2);
                                                      slotHeights[i] = 32;
                                                  }
                                                  if (iconViews[i] != null) {
                                                      iconViews[i].clearAnimation();
                                                      iconViews[i].setVisibility(View.GONE);
                                                      crossLayouts[i].removeView(iconViews[i]);
                                                      iconViews[i].setImageBitmap(null);
                                                      iconViews[i] = null;
                                                      System.gc();
                                                  }
                                                  if (webViews[slot] != null) {
                                                      cardContainers[i].removeView(slotContainers[i]);
                                                      slotContainers[i].removeView(cellInners[i]);
                                                      cellInners[i].removeView(slotTitles[i]);

                                                      // Each tab is 122 dp wide and slotHeights plus
                                                      // MARGIN_BOTTOM dp high. A 2-line title gives 32 + 7
                                                      // = 39 dp, and a 4-line error title gives 64 + 7 =
                                                      // 71 dp. At density 2.0 those are 244 × 78 px and
                                                      // 244 × 142 px.
                                                      RelativeLayout.LayoutParams arg1 = new RelativeLayout.LayoutParams((int) (122 * density), (int) ((slotHeights[i] + MARGIN_BOTTOM) * density));
                                                      arg1.addRule(RelativeLayout.ALIGN_PARENT_LEFT, i + 50);
                                                      arg1.addRule(RelativeLayout.ALIGN_PARENT_TOP, i + 50);
                                                      slotContainers[i].setLayoutParams(arg1);
                                                      cardContainers[i].addView(slotContainers[i]);

                                                      LinearLayout.LayoutParams arg2 = new LinearLayout.LayoutParams((int) (122 * density), (int) ((slotHeights[i] + MARGIN_BOTTOM) * density));
                                                      cellInners[i].setLayoutParams(arg2);
                                                      slotContainers[i].addView(cellInners[i]);

                                                      LinearLayout.LayoutParams arg3 = new LinearLayout.LayoutParams(
                                                              ViewGroup.LayoutParams.FILL_PARENT,
                                                              ViewGroup.LayoutParams.FILL_PARENT);
                                                      arg3.setMargins((int) (2 * density), (int) (MARGIN_BOTTOM * density), 0, 0);
                                                      slotTitles[i].setLayoutParams(arg3);
                                                      cellInners[i].addView(slotTitles[i]);
                                                      // iconIds[slot] is the tab whose container holds
                                                      // this slot's WebView, or -1. That container is
                                                      // emptied first so the WebView has no parent before
                                                      // it is added to tab i. This also happens when the
                                                      // holding tab is i itself.
                                                      if (iconIds[slot] >= 0) {
                                                          slotContainers2[iconIds[slot]].removeAllViews();
                                                          iconIds[slot] = -1;
                                                      }
                                                      iconIds[slot] = i;

                                                      // iconCodes[i] and jumpIndexes[i] are the width and
                                                      // height the WebView gets in this tab.
                                                      var arg0 = iconCodes[i];
                                                      var arg01 = jumpIndexes[i];
                                                      slotContainers2[i].addView(webViews[slot], arg0, arg01);
                                                      webViews[slot].setVisibility(View.VISIBLE);

                                                      refreshSlotViews();
                                                      // The back button shows only when the WebView has
                                                      // history to go back to.
                                                      if (webViews[slot].canGoBack()) {
                                                          backButtons[i].setVisibility(View.VISIBLE);
                                                      } else {
                                                          backButtons[i].setVisibility(View.INVISIBLE);
                                                      }

                                                      slotContainers[i].bringToFront();
                                                      actionLayouts[i].bringToFront();
                                                      overlayLayouts[i].bringToFront();
                                                      slotTitles[i].bringToFront();
                                                      closeCheckboxes[i].bringToFront();
                                                      backButtons[i].bringToFront();

                                                      slotTitles[i].setVisibility(View.VISIBLE);
                                                      if (autoLoad) {
                                                          closeButton2.bringToFront();
                                                      }
                                                      if (!stale[slot]) {
                                                          webViews[slot].invalidate();
                                                          slotContainers2[i].invalidate();
                                                      }
                                                  }
                                              } else if (bitmapCounts[slot] != 0 && slotBitmaps[slot][0] != null) {
                                                  // Slot 12 with enabledFlags set shows the
                                                  // no-information error even though a first bitmap
                                                  // exists, and the bitmap is still drawn.
                                                  if (slot == 12) {
                                                      if (enabledFlags[slot]) {
                                                          if (i != 0) {
                                                              slotTitles[i].setText(i + ":" + historyUrls[slot] + "\n<Error:この地域の\n情報がありません>");
                                                          } else {
                                                              slotTitles[i].setText(historyUrls[slot] + "\n<Error:この地域の\n情報がありません>");
                                                          }
                                                          slotTitles[i].setLines(4);
                                                          slotHeights[i] = 64;
                                                      } else {
                                                          if (i != 0) {
                                                              slotTitles[i].setText(i + ":" + historyUrls[slot]);
                                                          } else {
                                                              slotTitles[i].setText(historyUrls[slot]);
                                                          }
                                                          slotTitles[i].setLines(2);
                                                          slotHeights[i] = 32;
                                                      }
                                                  } else {
                                                      if (i != 0) {
                                                          slotTitles[i].setText(i + ":" + historyUrls[slot]);
                                                      } else {
                                                          slotTitles[i].setText(historyUrls[slot]);
                                                      }
                                                      slotTitles[i].setLines(2);
                                                      slotHeights[i] = 32;
                                                  }


                                                  Bitmap b;

                                                  b = slotBitmaps[slot][0];
                                                  if (b != null) {
                                                      placeIcon(i, slot, (int) (b.getWidth() * density), (int) (slotBitmaps[slot][0].getHeight() * density));
                                                  }
                                                  slotContainers2[i].setMinimumWidth(errorCodes2[i]);
                                                  slotContainers2[i].setMinimumHeight(colors[i]);
                                                  slotContainers2[i].removeAllViews();
                                                  slotContainers2[i].addView(slotViews[i], errorCodes2[i], colors[i]);
                                                  slotViews[i].setBitmap(i, slot, slotBitmaps[slot][0]);

                                                  cardContainers[i].removeView(slotContainers[i]);
                                                  slotContainers[i].removeView(cellInners[i]);
                                                  cellInners[i].removeView(slotTitles[i]);

                                                  RelativeLayout.LayoutParams arg1 = new RelativeLayout.LayoutParams((int) (122 * density), (int) ((slotHeights[i] + MARGIN_BOTTOM) * density));
                                                  arg1.addRule(RelativeLayout.ALIGN_PARENT_LEFT, i + 50);
                                                  arg1.addRule(RelativeLayout.ALIGN_PARENT_TOP, i + 50);
                                                  slotContainers[i].setLayoutParams(arg1);
                                                  cardContainers[i].addView(slotContainers[i]);

                                                  LinearLayout.LayoutParams arg2 = new LinearLayout.LayoutParams((int) (122 * density), (int) ((slotHeights[i] + MARGIN_BOTTOM) * density));
                                                  cellInners[i].setLayoutParams(arg2);
                                                  slotContainers[i].addView(cellInners[i]);

                                                  LinearLayout.LayoutParams arg3 = new LinearLayout.LayoutParams(
                                                          ViewGroup.LayoutParams.FILL_PARENT,
                                                          ViewGroup.LayoutParams.FILL_PARENT);
                                                  arg3.setMargins((int) (2 * density), (int) (MARGIN_BOTTOM * density), 0, 0);
                                                  slotTitles[i].setLayoutParams(arg3);
                                                  cellInners[i].addView(slotTitles[i]);

                                                  slotTitles[i].setVisibility(View.VISIBLE);

                                                  cellValues[i].setText(cachedBodies[slot][0]);

                                                  slotContainers[i].bringToFront();
                                                  cardPanels[i].bringToFront();
                                                  iconLayouts[i].bringToFront();
                                                  bottomLayouts[i].bringToFront();
                                                  actionLayouts[i].bringToFront();
                                                  badgeLayouts[i].bringToFront();
                                                  overlayLayouts[i].bringToFront();
                                                  backButtons[i].setVisibility(View.INVISIBLE);
                                                  if (iconViews[i] != null) {
                                                      iconViews[i].bringToFront();
                                                  }
                                                  slotTitles[i].bringToFront();
                                                  leftArrows[i].bringToFront();
                                                  rightArrows[i].bringToFront();
                                                  closeCheckboxes[i].bringToFront();
                                                  bottomArrows[i].bringToFront();
                                                  backButtons[i].bringToFront();
                                                  cellValues[i].bringToFront();
                                                  if (autoLoad) {
                                                      RelativeLayout.LayoutParams arg0 = new RelativeLayout.LayoutParams((int) (32 * density), (int) (32 * density));
                                                      arg0.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 50);
                                                      arg0.addRule(RelativeLayout.ALIGN_PARENT_TOP, 50);

                                                      ViewGroup parent = (ViewGroup) closeButton2.getParent();
                                                      if (parent != null) {
                                                          parent.removeView(closeButton2);
                                                      }
                                                      slotContainers2[0].addView(closeButton2, arg0);
                                                      closeButton2.setVisibility(View.VISIBLE);
                                                      closeButton2.bringToFront();
                                                  }
                                                  slotViews[i].invalidate();
                                                  slotContainers2[i].invalidate();
                                                  // updateSlotPosition runs once each time hasData is
                                                  // set.
                                                  if (hasData[i]) {
                                                      hasData[i] = false;
                                                      updateSlotPosition(i);
                                                  }
                                              } else {
                                                  // With no WebView and no first bitmap, the tab shows
                                                  // an error title at 4 lines and 64 dp.
                                                  // slotContainers2 is left as it was.
                                                  if (slot == 12) {
                                                      if (enabledFlags[slot]) {
                                                          if (i != 0) {
                                                              slotTitles[i].setText(i + ":" + historyUrls[slot] + "\n<Error:この地域の\n情報がありません>");
                                                          } else {
                                                              slotTitles[i].setText(historyUrls[slot] + "\n<Error:この地域の\n情報がありません>");
                                                          }
                                                      } else {
                                                          if (i != 0) {
                                                              slotTitles[i].setText(i + ":" + historyUrls[slot] + "\n<Error:読み込み失敗>");
                                                          } else {
                                                              slotTitles[i].setText(historyUrls[slot] + "\n<Error:読み込み失敗>");
                                                          }
                                                      }
                                                  } else {
                                                      if (i != 0) {
                                                          slotTitles[i].setText(i + ":" + historyUrls[slot] + "\n<Error:読み込み失敗>");
                                                      } else {
                                                          slotTitles[i].setText(historyUrls[slot] + "\n<Error:読み込み失敗>");
                                                      }
                                                  }
                                                  slotTitles[i].setLines(4);
                                                  slotHeights[i] = 64;
                                                  slotTitles[i].setVisibility(View.VISIBLE);

                                                  cardContainers[i].removeView(slotContainers[i]);
                                                  slotContainers[i].removeView(cellInners[i]);
                                                  cellInners[i].removeView(slotTitles[i]);

                                                  RelativeLayout.LayoutParams arg1 = new RelativeLayout.LayoutParams((int) (122 * density), (int) ((slotHeights[i] + MARGIN_BOTTOM) * density));
                                                  arg1.addRule(RelativeLayout.ALIGN_PARENT_LEFT, i + 50);
                                                  arg1.addRule(RelativeLayout.ALIGN_PARENT_TOP, i + 50);
                                                  slotContainers[i].setLayoutParams(arg1);
                                                  cardContainers[i].addView(slotContainers[i]);

                                                  LinearLayout.LayoutParams arg2 = new LinearLayout.LayoutParams((int) (122 * density), (int) ((slotHeights[i] + MARGIN_BOTTOM) * density));
                                                  cellInners[i].setLayoutParams(arg2);
                                                  slotContainers[i].addView(cellInners[i]);

                                                  LinearLayout.LayoutParams arg3 = new LinearLayout.LayoutParams(
                                                          ViewGroup.LayoutParams.FILL_PARENT,
                                                          ViewGroup.LayoutParams.FILL_PARENT);
                                                  arg3.setMargins((int) (2 * density), (int) (MARGIN_BOTTOM * density), 0, 0);
                                                  slotTitles[i].setLayoutParams(arg3);
                                                  cellInners[i].addView(slotTitles[i]);
                                              }
                                              //タブ０と同じ内容のタブがあれば、タブ０から処理し直す
                                              if (autoLoad && i != 0) {
                                                  if (slotIndexes[i] == slotIndexes[0]) {
                                                      pendingFlags[0] = 2;
                                                      // Restarts the pass at tab 0, since the loop's i++
                                                      // turns -1 into 0, so tab 0, which shows the same
                                                      // slot as this tab, is drawn again. This tab's
                                                      // pendingFlags is already 0, so the new pass skips
                                                      // it and it cannot trigger another restart. Each tab
                                                      // can restart a pass at most once. WebView tabs that
                                                      // duplicate tab 0 leave through the continue above
                                                      // and never get here.
                                                      i = -1;
                                                  }
                                              }
                                          }
                                          // A cache-only pass is followed by one full refresh
                                          // after the redraw.
                                          if (cacheOnly) {
                                              cacheOnly = false;
                                              refreshAllSlots();
                                          }
                                          //----------------------------------
                                      }
                                      if (changed) {
                                          updateDisplayState();
                                          changed = false;
                                      }
                                  } catch (Exception e1) {
                                  }
                              }
                          }
            );
        }
    }
}
