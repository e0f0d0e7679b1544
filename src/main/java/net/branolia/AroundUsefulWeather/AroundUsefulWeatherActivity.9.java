package net.branolia.AroundUsefulWeather;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import java.lang.reflect.Method;
import java.util.Calendar;

/**
 * Per-slot state is held in parallel arrays that share one index. reloadPage treats that index as
 * a slot number from 0 to 66.
 */
public class AroundUsefulWeatherActivity extends AppCompatActivity implements View.OnClickListener {
    public int pageIndex;
		public Bitmap[][] slotBitmaps;
		/**
		 * reloadPage clears only element 0 of a slot's row here.
		 */
		public Calendar[][] fetchTimes;
		public String[][] slotTexts;
    /**
     * reloadPage replaces a slot's entry on the UI thread by destroying the old view and building
     * a new one.
     */
    public WebView[] webViews;
		/**
		 * For a slot, stale is set at both the start and the end of reloadPage. cellPending is the
		 * handoff flag: reloadPage clears it before posting the rebuild, and only the posted task
		 * sets it back to true.
		 */
		public boolean[] stale, cellPending;
		/**
		 * For a slot, this holds the time its latest reload started, in milliseconds since the
		 * epoch.
		 */
		public long[] slotTimestamps;
        /**
         * Compared against 10 to decide whether the web view gets a software layer after a reload.
         */
        public int sdkVersion;

	// reload page into view
    public void reloadPage(int theIndex) {
    	// Callers pass a slot index from 0 to 66, and webViews must be set before the posted task
    	// runs. Only then does the UI thread set cellPending, and the wait below returns only once
    	// it is true. The slot is marked stale before anything else, so it already shows as stale
    	// while the rebuild is in progress.
    	stale[theIndex] = true;
        // Wall-clock milliseconds at the start of this reload, taken before the rebuild is posted.
        slotTimestamps[theIndex] = System.currentTimeMillis();
        try {
        	// If fetchTimes is null, its row for this slot is null, or the row is empty, the
        	// exception is caught and the reload goes on without clearing anything.
        	fetchTimes[theIndex][0] = null;
        } catch (Exception e) {
        	// do nothing, then
        }
        // This must be cleared before the task is posted. A true value left over from an earlier
        // reload of the same slot would otherwise end the wait below at once, before the new web
        // view exists.
        cellPending[theIndex] = false;
      // Every case runs the same steps, differing only in the index it uses. An index outside 0 to
      // 66 matches no case, so nothing is posted and cellPending stays false.
      switch (theIndex) {
        case 0:
              // Called on the UI thread, runOnUiThread runs the task at once, so cellPending is
              // already true when the wait loop is reached and the loop cannot block the thread
              // the task needs. Called from any other thread, the task is queued and this thread
              // waits for it below.
              runOnUiThread(
                      new Runnable() {
                          @Override
                          public void run() {
                              synchronized (this) {
                                  // If the array is gone, the task returns before cellPending is
                                  // set, so the caller keeps polling.
                                  if (webViews == null) return;
                                  // The old view is destroyed only when one exists, so the first
                                  // load of a slot just builds a new one. It is destroyed before
                                  // setupWebView runs, so only one view per slot is alive at a
                                  // time.
                                  if (webViews[0] != null) destroyWebView(0);
                                  // This only asks the VM to collect. Nothing after it relies on
                                  // the old view's memory having been freed.
                                  System.gc();
                                  setupWebView(0);
                                  // This is set last, after setupWebView has returned. The waiting
                                  // thread therefore goes on to the layer-type step only after the
                                  // slot's new web view has been built.
                                  cellPending[0] = true;
                              }
                          }
                      }
              );
            break;
        // Same steps as case 0, with index 1. Each later case through 66 repeats them with its own
        // index.
        case 1:
              runOnUiThread(
                      new Runnable() {
                          @Override
                          public void run() {
                              synchronized (this) {
                                  if (webViews == null) return;
                                  if (webViews[1] != null) destroyWebView(1);
                                  System.gc();
                                  setupWebView(1);
                                  cellPending[1] = true;
                              }
                          }
                      }
              );
            break;
        case 2:
              runOnUiThread(
                      new Runnable() {
                          @Override
                          public void run() {
                              synchronized (this) {
                                  if (webViews == null) return;
                                  if (webViews[2] != null) destroyWebView(2);
                                  System.gc();
                                  setupWebView(2);
                                  cellPending[2] = true;
                              }
                          }
                      }
              );
            break;
        case 3:
              runOnUiThread(
                      new Runnable() {
                          @Override
                          public void run() {
                              synchronized (this) {
                                  if (webViews == null) return;
                                  if (webViews[3] != null) destroyWebView(3);
                                  System.gc();
                                  setupWebView(3);
                                  cellPending[3] = true;
                              }
                          }
                      }
              );
            break;
        case 4:
              runOnUiThread(
                      new Runnable() {
                          @Override
                          public void run() {
                              synchronized (this) {
                                  if (webViews == null) return;
                                  if (webViews[4] != null) destroyWebView(4);
                                  System.gc();
                                  setupWebView(4);
                                  cellPending[4] = true;
                              }
                          }
                      }
              );
            break;
        case 5:
              runOnUiThread(
                      new Runnable() {
                          @Override
                          public void run() {
                              synchronized (this) {
                                  if (webViews == null) return;
                                  if (webViews[5] != null) destroyWebView(5);
                                  System.gc();
                                  setupWebView(5);
                                  cellPending[5] = true;
                              }
                          }
                      }
              );
            break;
        case 6:
              runOnUiThread(
                      new Runnable() {
                          @Override
                          public void run() {
                              synchronized (this) {
                                  if (webViews == null) return;
                                  if (webViews[6] != null) destroyWebView(6);
                                  System.gc();
                                  setupWebView(6);
                                  cellPending[6] = true;
                              }
                          }
                      }
              );
            break;
        case 7:
              runOnUiThread(
                      new Runnable() {
                          @Override
                          public void run() {
                              synchronized (this) {
                                  if (webViews == null) return;
                                  if (webViews[7] != null) destroyWebView(7);
                                  System.gc();
                                  setupWebView(7);
                                  cellPending[7] = true;
                              }
                          }
                      }
              );
            break;
        case 8:
              runOnUiThread(
                      new Runnable() {
                          @Override
                          public void run() {
                              synchronized (this) {
                                  if (webViews == null) return;
                                  if (webViews[8] != null) destroyWebView(8);
                                  System.gc();
                                  setupWebView(8);
                                  cellPending[8] = true;
                              }
                          }
                      }
              );
            break;
        case 9:
              runOnUiThread(
                      new Runnable() {
                          @Override
                          public void run() {
                              synchronized (this) {
                                  if (webViews == null) return;
                                  if (webViews[9] != null) destroyWebView(9);
                                  System.gc();
                                  setupWebView(9);
                                  cellPending[9] = true;
                              }
                          }
                      }
              );
            break;
        case 10:
              runOnUiThread(
                      new Runnable() {
                          @Override
                          public void run() {
                              synchronized (this) {
                                  if (webViews == null) return;
                                  if (webViews[10] != null) destroyWebView(10);
                                  System.gc();
                                  setupWebView(10);
                                  cellPending[10] = true;
                              }
                          }
                      }
              );
            break;
        case 11:
              runOnUiThread(
                      new Runnable() {
                          @Override
                          public void run() {
                              synchronized (this) {
                                  if (webViews == null) return;
                                  if (webViews[11] != null) destroyWebView(11);
                                  System.gc();
                                  setupWebView(11);
                                  cellPending[11] = true;
                              }
                          }
                      }
              );
            break;
        case 12:
              runOnUiThread(
                      new Runnable() {
                          @Override
                          public void run() {
                              synchronized (this) {
                                  if (webViews == null) return;
                                  if (webViews[12] != null) destroyWebView(12);
                                  System.gc();
                                  setupWebView(12);
                                  cellPending[12] = true;
                              }
                          }
                      }
              );
            break;
        case 13:
              runOnUiThread(
                      new Runnable() {
                          @Override
                          public void run() {
                              synchronized (this) {
                                  if (webViews == null) return;
                                  if (webViews[13] != null) destroyWebView(13);
                                  System.gc();
                                  setupWebView(13);
                                  cellPending[13] = true;
                              }
                          }
                      }
              );
            break;
        case 14:
              runOnUiThread(
                      new Runnable() {
                          @Override
                          public void run() {
                              synchronized (this) {
                                  if (webViews == null) return;
                                  if (webViews[14] != null) destroyWebView(14);
                                  System.gc();
                                  setupWebView(14);
                                  cellPending[14] = true;
                              }
                          }
                      }
              );
            break;
        case 15:
              runOnUiThread(
                      new Runnable() {
                          @Override
                          public void run() {
                              synchronized (this) {
                                  if (webViews == null) return;
                                  if (webViews[15] != null) destroyWebView(15);
                                  System.gc();
                                  setupWebView(15);
                                  cellPending[15] = true;
                              }
                          }
                      }
              );
            break;
        case 16:
              runOnUiThread(
                      new Runnable() {
                          @Override
                          public void run() {
                              synchronized (this) {
                                  if (webViews == null) return;
                                  if (webViews[16] != null) destroyWebView(16);
                                  System.gc();
                                  setupWebView(16);
                                  cellPending[16] = true;
                              }
                          }
                      }
              );
            break;
        case 17:
              runOnUiThread(
                      new Runnable() {
                          @Override
                          public void run() {
                              synchronized (this) {
                                  if (webViews == null) return;
                                  if (webViews[17] != null) destroyWebView(17);
                                  System.gc();
                                  setupWebView(17);
                                  cellPending[17] = true;
                              }
                          }
                      }
              );
            break;
        case 18:
              runOnUiThread(
                      new Runnable() {
                          @Override
                          public void run() {
                              synchronized (this) {
                                  if (webViews == null) return;
                                  if (webViews[18] != null) destroyWebView(18);
                                  System.gc();
                                  setupWebView(18);
                                  cellPending[18] = true;
                              }
                          }
                      }
              );
            break;
            case 19:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[19] != null) destroyWebView(19);
                                    System.gc();
                                    setupWebView(19);
                                    cellPending[19] = true;
                                }
                            }
                        }
                );
                break;
            case 20:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[20] != null) destroyWebView(20);
                                    System.gc();
                                    setupWebView(20);
                                    cellPending[20] = true;
                                }
                            }
                        }
                );
                break;
            case 21:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[21] != null) destroyWebView(21);
                                    System.gc();
                                    setupWebView(21);
                                    cellPending[21] = true;
                                }
                            }
                        }
                );
                break;
            case 22:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[22] != null) destroyWebView(22);
                                    System.gc();
                                    setupWebView(22);
                                    cellPending[22] = true;
                                }
                            }
                        }
                );
                break;
            case 23:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[23] != null) destroyWebView(23);
                                    System.gc();
                                    setupWebView(23);
                                    cellPending[23] = true;
                                }
                            }
                        }
                );
                break;
            case 24:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[24] != null) destroyWebView(24);
                                    System.gc();
                                    setupWebView(24);
                                    cellPending[24] = true;
                                }
                            }
                        }
                );
                break;
            case 25:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[25] != null) destroyWebView(25);
                                    System.gc();
                                    setupWebView(25);
                                    cellPending[25] = true;
                                }
                            }
                        }
                );
                break;
            case 26:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[26] != null) destroyWebView(26);
                                    System.gc();
                                    setupWebView(26);
                                    cellPending[26] = true;
                                }
                            }
                        }
                );
                break;
            case 27:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[27] != null) destroyWebView(27);
                                    System.gc();
                                    setupWebView(27);
                                    cellPending[27] = true;
                                }
                            }
                        }
                );
                break;
            case 28:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[28] != null) destroyWebView(28);
                                    System.gc();
                                    setupWebView(28);
                                    cellPending[28] = true;
                                }
                            }
                        }
                );
                break;
            case 29:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[29] != null) destroyWebView(29);
                                    System.gc();
                                    setupWebView(29);
                                    cellPending[29] = true;
                                }
                            }
                        }
                );
                break;
            case 30:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[30] != null) destroyWebView(30);
                                    System.gc();
                                    setupWebView(30);
                                    cellPending[30] = true;
                                }
                            }
                        }
                );
                break;
            case 31:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[31] != null) destroyWebView(31);
                                    System.gc();
                                    setupWebView(31);
                                    cellPending[31] = true;
                                }
                            }
                        }
                );
                break;
            case 32:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[32] != null) destroyWebView(32);
                                    System.gc();
                                    setupWebView(32);
                                    cellPending[32] = true;
                                }
                            }
                        }
                );
                break;
            case 33:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[33] != null) destroyWebView(33);
                                    System.gc();
                                    setupWebView(33);
                                    cellPending[33] = true;
                                }
                            }
                        }
                );
                break;
            case 34:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[34] != null) destroyWebView(34);
                                    System.gc();
                                    setupWebView(34);
                                    cellPending[34] = true;
                                }
                            }
                        }
                );
                break;
            case 35:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[35] != null) destroyWebView(35);
                                    System.gc();
                                    setupWebView(35);
                                    cellPending[35] = true;
                                }
                            }
                        }
                );
                break;
            case 36:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[36] != null) destroyWebView(36);
                                    System.gc();
                                    setupWebView(36);
                                    cellPending[36] = true;
                                }
                            }
                        }
                );
                break;
            case 37:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[37] != null) destroyWebView(37);
                                    System.gc();
                                    setupWebView(37);
                                    cellPending[37] = true;
                                }
                            }
                        }
                );
                break;
            case 38:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[38] != null) destroyWebView(38);
                                    System.gc();
                                    setupWebView(38);
                                    cellPending[38] = true;
                                }
                            }
                        }
                );
                break;
            case 39:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[39] != null) destroyWebView(39);
                                    System.gc();
                                    setupWebView(39);
                                    cellPending[39] = true;
                                }
                            }
                        }
                );
                break;
            case 40:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[40] != null) destroyWebView(40);
                                    System.gc();
                                    setupWebView(40);
                                    cellPending[40] = true;
                                }
                            }
                        }
                );
                break;
            case 41:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[41] != null) destroyWebView(41);
                                    System.gc();
                                    setupWebView(41);
                                    cellPending[41] = true;
                                }
                            }
                        }
                );
                break;
            case 42:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[42] != null) destroyWebView(42);
                                    System.gc();
                                    setupWebView(42);
                                    cellPending[42] = true;
                                }
                            }
                        }
                );
                break;
            case 43:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[43] != null) destroyWebView(43);
                                    System.gc();
                                    setupWebView(43);
                                    cellPending[43] = true;
                                }
                            }
                        }
                );
                break;
            case 44:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[44] != null) destroyWebView(44);
                                    System.gc();
                                    setupWebView(44);
                                    cellPending[44] = true;
                                }
                            }
                        }
                );
                break;
            case 45:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[45] != null) destroyWebView(45);
                                    System.gc();
                                    setupWebView(45);
                                    cellPending[45] = true;
                                }
                            }
                        }
                );
                break;
            case 46:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[46] != null) destroyWebView(46);
                                    System.gc();
                                    setupWebView(46);
                                    cellPending[46] = true;
                                }
                            }
                        }
                );
                break;
            case 47:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[47] != null) destroyWebView(47);
                                    System.gc();
                                    setupWebView(47);
                                    cellPending[47] = true;
                                }
                            }
                        }
                );
                break;
            case 48:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[48] != null) destroyWebView(48);
                                    System.gc();
                                    setupWebView(48);
                                    cellPending[48] = true;
                                }
                            }
                        }
                );
                break;
            case 49:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[49] != null) destroyWebView(49);
                                    System.gc();
                                    setupWebView(49);
                                    cellPending[49] = true;
                                }
                            }
                        }
                );
                break;
            case 50:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[50] != null) destroyWebView(50);
                                    System.gc();
                                    setupWebView(50);
                                    cellPending[50] = true;
                                }
                            }
                        }
                );
                break;
            case 51:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[51] != null) destroyWebView(51);
                                    System.gc();
                                    setupWebView(51);
                                    cellPending[51] = true;
                                }
                            }
                        }
                );
                break;
            case 52:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[52] != null) destroyWebView(52);
                                    System.gc();
                                    setupWebView(52);
                                    cellPending[52] = true;
                                }
                            }
                        }
                );
                break;
            case 53:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[53] != null) destroyWebView(53);
                                    System.gc();
                                    setupWebView(53);
                                    cellPending[53] = true;
                                }
                            }
                        }
                );
                break;
            case 54:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[54] != null) destroyWebView(54);
                                    System.gc();
                                    setupWebView(54);
                                    cellPending[54] = true;
                                }
                            }
                        }
                );
                break;
            case 55:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[55] != null) destroyWebView(55);
                                    System.gc();
                                    setupWebView(55);
                                    cellPending[55] = true;
                                }
                            }
                        }
                );
                break;
            case 56:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[56] != null) destroyWebView(56);
                                    System.gc();
                                    setupWebView(56);
                                    cellPending[56] = true;
                                }
                            }
                        }
                );
                break;
            case 57:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[57] != null) destroyWebView(57);
                                    System.gc();
                                    setupWebView(57);
                                    cellPending[57] = true;
                                }
                            }
                        }
                );
                break;
            case 58:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[58] != null) destroyWebView(58);
                                    System.gc();
                                    setupWebView(58);
                                    cellPending[58] = true;
                                }
                            }
                        }
                );
                break;
            case 59:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[59] != null) destroyWebView(59);
                                    System.gc();
                                    setupWebView(59);
                                    cellPending[59] = true;
                                }
                            }
                        }
                );
                break;
            case 60:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[60] != null) destroyWebView(60);
                                    System.gc();
                                    setupWebView(60);
                                    cellPending[60] = true;
                                }
                            }
                        }
                );
                break;
            case 61:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[61] != null) destroyWebView(61);
                                    System.gc();
                                    setupWebView(61);
                                    cellPending[61] = true;
                                }
                            }
                        }
                );
                break;
            case 62:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[62] != null) destroyWebView(62);
                                    System.gc();
                                    setupWebView(62);
                                    cellPending[62] = true;
                                }
                            }
                        }
                );
                break;
            case 63:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[63] != null) destroyWebView(63);
                                    System.gc();
                                    setupWebView(63);
                                    cellPending[63] = true;
                                }
                            }
                        }
                );
                break;
            case 64:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[64] != null) destroyWebView(64);
                                    System.gc();
                                    setupWebView(64);
                                    cellPending[64] = true;
                                }
                            }
                        }
                );
                break;
            case 65:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[65] != null) destroyWebView(65);
                                    System.gc();
                                    setupWebView(65);
                                    cellPending[65] = true;
                                }
                            }
                        }
                );
                break;
            case 66:
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    if (webViews == null) return;
                                    if (webViews[66] != null) destroyWebView(66);
                                    System.gc();
                                    setupWebView(66);
                                    cellPending[66] = true;
                                }
                            }
                        }
                );
                break;
        }
        // wait until the UI thread has rebuilt the web view
        while (!cellPending[theIndex]) {
            try {
                // This polls every 50 ms. An interrupt is swallowed and the loop resumes, so
                // interrupting the calling thread does not end the wait.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // do nothing
            }
        }
        // View.setLayerType exists from API level 11, which this check admits as any sdkVersion
        // above 10. The method is looked up by reflection so that no direct reference to it is
        // needed on older versions.
        if (sdkVersion > 10) {
            try {
                // The lookup needs the exact signature (int, Paint). A missing method, a null web
                // view in this slot, or a failed invoke all land in the catch below, and the
                // reload still finishes.
                Method mySetLayerTypeMethod = webViews[theIndex].getClass().getMethod("setLayerType", new Class[]{int.class, Paint.class});
                // This asks for a software layer and passes no Paint.
                mySetLayerTypeMethod.invoke(webViews[theIndex], new Object[]{WebView.LAYER_TYPE_SOFTWARE, null});
            } catch (Exception e) {
                // setLayerType may not exist on this version
            }
        }
        // The flag is set again after the rebuild, so the slot is stale when this method returns
        // whatever changed it in between.
        stale[theIndex] = true;
    }
}
