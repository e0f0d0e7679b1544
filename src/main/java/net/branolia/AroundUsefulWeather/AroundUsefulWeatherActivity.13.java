package net.branolia.AroundUsefulWeather;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.five_corp.ad.FiveAdErrorCode;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdLoadListener;
import com.five_corp.ad.FiveAdViewEventListener;
import com.fyber.fairbid.ads.Interstitial;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.socdm.d.adgeneration.ADGConsts;
import com.socdm.d.adgeneration.interstitial.ADGInterstitial;
import com.socdm.d.adgeneration.interstitial.ADGInterstitialListener;
import java.util.Calendar;

/**
 * Per-slot state is held in parallel arrays indexed by slot. The static fields share ad state
 * across instances.
 */
public class AroundUsefulWeatherActivity extends AppCompatActivity
		implements View.OnClickListener {

	public static boolean firstLaunch = true;
	public static boolean fyberAdsEnabled;
	public static boolean adLoaded;
	public static AroundUsefulWeatherActivity currentActivity;
	public static boolean interstitialClosed;
	public static InterstitialAd adMobInterstitial;
	public int[] slotIndexes;
	public Calendar now;
	public int[] slotTypes;
	public String[][] cachedBodies;
	public Calendar[][] fetchTimes;
	public WeatherListView listView;
	public int[] slotOrder;
	public WebView[] webViews;
	public int currentIndex;
	public int[] slotValues;
	public boolean[] slotLoaded;
	public RelativeLayout[] baseLayouts;
	public RelativeLayout[] detailLayouts;
	public int[] pendingFlags;
	public RelativeLayout[] crossLayouts;
	public TextView[] cellValues;
	public boolean[] stale;
	public ImageView[] iconViews;
	public String adUnitId;
	public boolean dataChanged;
	public int loadMode;
	public double scaleFactor;
	public boolean initialized;
	public int selectedSlot;
	public boolean fyberOnly;
	public String[] areaNames;
	public int displayMode;
	public FiveAdInterstitial fiveAd;
	public int interstitialAdMode;
	public AlertDialog exitDialog;
	public boolean exitRequested;
	public String areaLabel;

	public void requestInterstitial() {

		// Nothing is requested while adLoaded is set.
		if (adLoaded) {
			return;
		}

		// The mode is refreshed only when the app's AdManager exists; otherwise the previous value
		// stays.
		AdManager admanager = AroundUsefulWeatherApp.adManager;
		if (admanager != null) {
			interstitialAdMode = admanager.getInterstitialMode();
		}

		// Fyber is requested in both branches. AdMob is loaded only when fyberOnly is false, and
		// on the UI thread.
		if (fyberOnly) {
			Interstitial.request(adUnitId);
		} else {
			Interstitial.request(adUnitId);
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					AdRequest adRequest = new AdRequest.Builder().build();

					// adMobInterstitial stays null until a load succeeds. It is cleared again
					// after a failed load or once the ad is shown.
					InterstitialAd
							.load(AroundUsefulWeatherActivity.this,
									"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
									new InterstitialAdLoadCallback() {
										@Override
										public void onAdLoaded(InterstitialAd interstitialAd) {
											// The adMobInterstitial reference will be null until
											// an ad is loaded.
											adMobInterstitial = interstitialAd;
											interstitialAd
													.setFullScreenContentCallback(
															new FullScreenContentCallback() {
																@Override
																public void onAdDismissedFullScreenContent() {
																}

																@Override
																public void onAdFailedToShowFullScreenContent(AdError adError) {
																	// Called when fullscreen content failed to show.
																	if (fyberAdsEnabled) {

																		// When AdMob fails to show, Fyber is used if
																		// enabled. When no Fyber ad is available, show is
																		// still called and a new request is also made.
																		if (Interstitial.isAvailable(adUnitId)) {
																			Interstitial.show(adUnitId, AroundUsefulWeatherActivity.this);
																		} else {
																			Interstitial.show(adUnitId, AroundUsefulWeatherActivity.this);
																			requestInterstitial();
																		}

																	} else {
																		// Fall back to AdGeneration, then to FIVE
																		setInterstitial(AroundUsefulWeatherActivity.this,
																				new ADGInterstitial(AroundUsefulWeatherActivity.this));
																		getInterstitial(
																				AroundUsefulWeatherActivity.this)
																				.setActivity(AroundUsefulWeatherActivity.this);
																		getInterstitial(
																				AroundUsefulWeatherActivity.this)
																				.setLocationId(
																						getAdUnitId(AroundUsefulWeatherActivity.this));
																		getInterstitial(
																				AroundUsefulWeatherActivity.this)
																				.setAdListener(new ADGInterstitialListener() {
																			@Override
																			public void onClickAd() {
																			}

																			@Override
																			public void onCloseInterstitial() {
																				// Both the AdGeneration and FIVE close callbacks set
																				// interstitialClosed, and nothing here clears it.
																				interstitialClosed = true;
																			}

																			@Override
																			public void onFailedToReceiveAd(ADGConsts.ADGErrorCode error) {
																				// FIVE is tried only when AdConfig does not disable
																				// it and Fyber is off. It is shown on
																				// currentActivity as soon as it loads.
																				if (!AdConfig.fiveAdDisabled && !fyberAdsEnabled) {
																					fiveAd = new FiveAdInterstitial(
																							AroundUsefulWeatherActivity.this,
																							"YOUR_FIVE_SLOT_ID");

																					// ロードリスナーを登録
																					fiveAd.setLoadListener(
																							new FiveAdLoadListener() {
																								// インタースティシャル広告がロード成功
																								@Override
																								public void onFiveAdLoad(
																										FiveAdInterface ad) {
																									// ロード成功
																									fiveAd
																											.show(
																													currentActivity);
																								}

																								// インタースティシャル広告のロード失敗
																								@Override
																								public void onFiveAdLoadError(
																										FiveAdInterface ad,
																										FiveAdErrorCode errorCode) {
																									// ロード失敗
																								}
																							});

																					// イベントリスナーを登録
																					fiveAd.setViewEventListener(
																							new FiveAdViewEventListener() {
																								@Override
																								public void onFiveAdClick(
																										FiveAdInterface ad) {
																								}

																								// インタースティシャル広告を閉じた
																								@Override
																								public void onFiveAdClose(
																										FiveAdInterface ad) {
																									interstitialClosed = true;
																								}

																								@Override
																								public void onFiveAdImpression(
																										FiveAdInterface ad) {
																								}

																								@Override
																								public void onFiveAdPause(
																										FiveAdInterface ad) {
																								}

																								@Override
																								public void onFiveAdRecover(
																										FiveAdInterface ad) {
																								}

																								@Override
																								public void onFiveAdReplay(
																										FiveAdInterface ad) {
																								}

																								@Override
																								public void onFiveAdResume(
																										FiveAdInterface ad) {
																								}

																								@Override
																								public void onFiveAdStall(
																										FiveAdInterface ad) {
																								}

																								@Override
																								public void onFiveAdStart(
																										FiveAdInterface ad) {
																								}

																								@Override
																								public void onFiveAdViewError(
																										FiveAdInterface ad,
																										FiveAdErrorCode errorCode) {
																								}

																								@Override
																								public void onFiveAdViewThrough(
																										FiveAdInterface ad) {
																								}
																							});

																					// 広告を読み込み
																					fiveAd.loadAdAsync();
																				}
																			}

																			@Override
																			public void onReceiveAd() {
																				// The AdGeneration ad is shown as soon as preload
																				// delivers it.
																				getInterstitial(
																						AroundUsefulWeatherActivity.this)
																						.show();
																			}
																		});
																		// Preload comes after setActivity, setLocationId and
																		// setAdListener, so its results reach the listener
																		// above.
																		getInterstitial(
																				AroundUsefulWeatherActivity.this)
																				.preload();
																	}

																}

																@Override
																public void onAdShowedFullScreenContent() {
																	// Called when fullscreen content is shown.
																	// Make sure to set your reference to null so you don't
																	// show it a second time.
																	adMobInterstitial = null;
																}
															});
										}

										@Override
										public void onAdFailedToLoad(LoadAdError loadAdError) {
											// Handle the error
											adMobInterstitial = null;
										}
									});
				}
			});
		}

	}

	public void allowMixedContent(int slot) {
		// 0 = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
		webViews[slot].getSettings().setMixedContentMode(0);
	}

	public boolean loadAreaPage(int slot, int reload) {
		// The area code is derived from areaLabel on every call, and the method always returns
		// true.
		String url = "https://www.jma.go.jp/bosai/#area_type=class20s&area_code="
				+ convertToAreaCode(areaLabel) + "&pattern=default";
		startLoad(1, slot, url, reload);
		return true;
	}

	public void clearSlot(int slot) {
		try {
			// The icon's animation is stopped, it is hidden and removed from its layout, and its
			// bitmap is dropped before the slot is nulled. Exceptions are ignored so the text
			// reset still runs.
			if (iconViews[slot] != null) {
				iconViews[slot].clearAnimation();
				iconViews[slot].setVisibility(ImageView.GONE);
				crossLayouts[slot].removeView(iconViews[slot]);
				iconViews[slot].setImageBitmap(null);
				iconViews[slot] = null;
				System.gc();
			}
		} catch (Exception e) {
		}

		try {
			// This shows the first cached body for the slot's mapped index. Any failure, such as
			// an unset index or array, leaves the cell empty instead.
			cellValues[slot].setText(cachedBodies[slotIndexes[slot]][0]);
		} catch (Exception e1) {
			try {
				cellValues[slot].setText("");
			} catch (Exception e2) {
			}
		}
		// This runs even when both steps above failed.
		updateSlotPosition(slot);
	}

	public boolean fetchCachedOrLoad(int slot, String url, int reload) {
		int timediff = 0;
		// Entry 61 with no timestamp always leads to opening the map.
		if (fetchTimes[61][0] != null) {
			Calendar lastDate = fetchTimes[61][0];
			// This is the age of entry 61 in seconds, then whole minutes by integer division. 15
			// min 59 s gives 15 and reuses the entry; 16 min 0 s gives 16 and opens the map.
			int diff = (int) ((now.getTime().getTime() - lastDate.getTime()
					.getTime()) / 1000L);
			timediff = (int) (diff / 60);
		} else {
			return openEstimatedIntensityMap(slot, reload);
		}

		// Entry 61 is reused when it was fetched within the last 15 minutes
		if (timediff > 15) {
			return openEstimatedIntensityMap(slot, reload);
		} else {
			// On reuse, nothing is loaded. Entry 61 is marked fresh, the slot is flagged pending
			// and dataChanged is set.
			stale[61] = false;
			pendingFlags[slot] = 1;
			dataChanged = true;
			return true;
		}
	}

	public void showExitDialog() {
		// Reset so each newly shown dialog starts unarmed for the BACK rule in its key listener.
		exitRequested = false;
		if (firstLaunch) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("アプリの終了");
			builder.setMessage("周辺便利天気アプリケーションを終了しますか？");
			// ボタン(1つ目)の登録、ボタンのキャプションとクリックリスナーを登録
			builder.setPositiveButton("終了",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,
								int whichButton) {
							exitApp();
						}
					});
			// ボタン(2つ目)の登録
			builder.setNegativeButton("キャンセル",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,
								int whichButton) {
							runOnUiThread(new Runnable() {

								@Override
								public void run() {
									// The null check prevents a second dismiss when both cancel
									// and BACK fire. Focus then returns to listView.
									if (exitDialog != null) {
										exitDialog.dismiss();
										exitDialog = null;
										System.gc();
									}
								}
							});
							listView.requestFocus();
						}
					});

			builder.setOnKeyListener(new DialogInterface.OnKeyListener() {

				@Override
				public boolean onKey(DialogInterface dialog, int keycode,
						KeyEvent event) {
					// The first key event after the dialog opens, of any key and either action,
					// only sets exitRequested and is passed on. Only later BACK down or up events
					// close the dialog and are consumed.
					if (exitRequested
							&& (event.getAction() == KeyEvent.ACTION_DOWN || event
									.getAction() == KeyEvent.ACTION_UP)
							&& keycode == KeyEvent.KEYCODE_BACK) {
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								if (exitDialog != null) {
									exitDialog.dismiss();
									exitDialog = null;
									System.gc();
								}
							}
						});
						listView.requestFocus();
						return true;
					} else {
						exitRequested = true;
					}
					return false;
				}

			});
			// The dialog is stored before show so the cancel button and the key listener can
			// dismiss it.
			exitDialog = builder.create();
			// AlertDialogを表示します
			exitDialog.show();
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Application Exit");
			builder.setMessage("Are you sure you want to exit from this application?");
			// ボタン(1つ目)の登録、ボタンのキャプションとクリックリスナーを登録
			builder.setPositiveButton("Exit",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,
								int whichButton) {
							exitApp();
						}
					});
			// ボタン(2つ目)の登録
			builder.setNegativeButton("Cencel",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,
								int whichButton) {
							runOnUiThread(new Runnable() {

								@Override
								public void run() {
									if (exitDialog != null) {
										exitDialog.dismiss();
										exitDialog = null;
										System.gc();
									}
								}
							});
							listView.requestFocus();
						}
					});

			builder.setOnKeyListener(new DialogInterface.OnKeyListener() {

				@Override
				public boolean onKey(DialogInterface dialog, int keycode,
						KeyEvent event) {
					// Same two-step rule as the Japanese dialog: the first key event arms
					// exitRequested, and later BACK events close the dialog.
					if (exitRequested
							&& (event.getAction() == KeyEvent.ACTION_DOWN || event
									.getAction() == KeyEvent.ACTION_UP)
							&& keycode == KeyEvent.KEYCODE_BACK) {
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								if (exitDialog != null) {
									exitDialog.dismiss();
									exitDialog = null;
									System.gc();
								}
							}
						});
						listView.requestFocus();
						return true;
					} else {
						exitRequested = true;
					}
					return false;
				}

			});
			exitDialog = builder.create();
			// AlertDialogを表示します
			exitDialog.show();
		}
	}

}
