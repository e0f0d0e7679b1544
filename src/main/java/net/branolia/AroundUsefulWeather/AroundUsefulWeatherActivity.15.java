package net.branolia.AroundUsefulWeather;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.five_corp.ad.FiveAdInterstitial;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import java.util.Calendar;

public class AroundUsefulWeatherActivity extends AppCompatActivity implements
		Button.OnClickListener {
	
	/** 画面に並べるパネル数 */
	public static int panelCount = 7;
	/** 分割モード（0〜3） */
	public static int layoutMode;
	public static boolean articleShown;
	public static InterstitialAd interstitialAd;
	public static int selectedPlace;
	public float density;
	public int[] slotIndexes;
	public FrameLayout rootLayout;
	public boolean splitEnabled;
	public Calendar now;
	public Button prevButton;
	public Button menuButton;
	public Button followButton;
	public Button closeButton;
	public int[] imageCounts;
	public int[] validCounts;
	public Bitmap[][] slotBitmaps;
	public String[][] imageKeys;
	public String[][] imageNames;
	public Calendar[][] fetchTimes;
	public CityListAdapter listAdapter;
	public ForecastListView listView;
	public String[][] imageComments;
	public int[] slotLefts;
	public int[] slotTops;
	public boolean[] slotVisible;
	public int[] slotWidths;
	public int[] slotHeights;
	public int[] pendingFlags;
	public boolean layoutDone;
	public int[] slotColors;
	public int[] slotModes;
	public float textScale;
	public RelativeLayout[] slotLayouts;
	public RotateAnimation spinAnimation;
	public PanelView[] slotViews;
	public String[] placeNames;
	public String[] placeAddresses;
	public double[] placeLatitudes;
	public boolean[] stale;
	public double[] placeLongitudes;
	public int screenWidth;
	public int screenHeight;
	public ImageView[] loadingIcons;
	public final String appTag;
	public int selectedPanel;
	public int tickCount;
	public double latitude;
	public double longitude;
	public boolean keysEnabled;
	public boolean placeSelected;
	public boolean detailShown;
	public boolean dataChanged;
	public int gridColumns;
	public int gridRows;
	public boolean placeChanged;
	public boolean gpsEnabled;
	public NetworkLocationListener networkListener;
	public boolean webShown;
	public int webPanel;
	public WebView webView;
	public int webProgress;
	public boolean adsVisible;
	public int adCounter;
	public boolean adsLoaded;
	public int resumeCount;
	public boolean listFocusDisabled;
	public int[] menuIds;
	public String[] menuLabels;
	public int[] slotTypes;
	public String[] typeLabels;
	public boolean exiting;
	public int savedPosition;
	public int savedOffset;
	public int savedTop;
	public FiveAdInterstitial fiveAd;
	public long lastAdLoadTime;
	public AlertDialog exitDialog;
	public boolean exitDialogClosed;
	public String placeName;
	public String placeCode;
	public String placeAddress;
	public RelativeLayout bannerLayout;
	public LinearLayout bannerBottom;
	public boolean shownFlag;
	
	public boolean openForecast(int urlIndex, int slotIdx) {
		// The first argument must match the row checked in loadForecastIfStale (56).
		startLoad(56, urlIndex, "https://www.jma.go.jp/bosai/forecast/", slotIdx);
		return true;
	}
	
	/** 画面の種類に応じて分割モードを切り替えて保存する */
	public void cycleSplitMode() {
		// Does nothing, not even saving, when splitting is off.
		if (!splitEnabled) return;
		// tickCount sets the lowest mode that can be chosen, and the switch cycles from there up
		// to 3. Any other tickCount leaves the mode unchanged but still reloads and saves.
		switch (tickCount) {
		case 0:
			if (layoutMode == 0) layoutMode = 1;
			else if (layoutMode == 1) layoutMode = 2;
			else if (layoutMode == 2) layoutMode = 3;
			else layoutMode = 0;
			break;
		case 1:
			if (layoutMode == 1) layoutMode = 2;
			else if (layoutMode == 2) layoutMode = 3;
			else layoutMode = 1;
			break;
		case 2:
			if (layoutMode == 2) layoutMode = 3;
			else layoutMode = 2;
			break;
		case 3:
			layoutMode = 3;
			break;
		}
		for (int idx = 0; idx < panelCount; idx++) {
			// Zoom is reset only for panels that have a slot assigned (0 or more) whose type is 0.
			if (slotIndexes[idx] >= 0 && slotTypes[slotIndexes[idx]] == 0) {
				if (slotViews[idx] != null) slotViews[idx].resetZoom(idx);
			}
		}
		updateDisplayState();
		reloadAllSlots();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = prefs.edit();
		// The stored value is read back under this exact key, so renaming it loses the saved mode.
		// commit() writes synchronously.
		editor.putInt("bunkatu", layoutMode);
		editor.commit();
	}
	
	/**
	 * 15分以内に取得済みなら再読込せずフラグだけ立てる
	 */
	public boolean loadIfStale(int urlIndex, String url, int slotIdx) {
		if (fetchTimes[1][0] != null) {
			// Elapsed time is in whole minutes, measured against the now field rather than the
			// clock, and division truncates: 15 min 59 s gives 15, so cached data is kept. A
			// reload happens only from 16 minutes on. A fetch time later than now gives a negative
			// value and is also kept.
			int elapsed = (int)((now.getTime().getTime() - fetchTimes[1][0].getTime().getTime()) / 1000L) / 60;
			if (elapsed > 15) {
				return openMainPage(urlIndex, slotIdx);
			}
			stale[1] = false;
			pendingFlags[urlIndex] = 1;
			dataChanged = true;
			return true;
		}
		return openMainPage(urlIndex, slotIdx);
	}
	
	/** パネルに回転する読込中アイコンを表示する */
	public final void showLoadingIcon(int idx) {
		// slotIndexes[idx] must be 0 or more. This lookup is outside the try, so a negative index
		// throws out of the method. A nonzero mode shows no icon.
		if (slotModes[slotIndexes[idx]] != 0) {
			return;
		}
		try {
			ImageView[] icons = loadingIcons;
			ImageView view = icons[idx];
			if (view == null) {
				icons[idx] = new ImageView(this);
				loadingIcons[idx].setImageResource(2131230809);
				loadingIcons[idx].startAnimation(spinAnimation);
				// The icon is 32 dp square; density 2.0 gives 64 px.
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (density * 32.0F),
						(int) (density * 32.0F));
				int anchorId = idx + 1350;
				params.addRule(9, anchorId);
				params.addRule(10, anchorId);
				slotLayouts[idx].addView(loadingIcons[idx], params);
			} else {
				view.setVisibility(0);
				loadingIcons[idx].startAnimation(spinAnimation);
			}
		} catch (Exception e) {
			try {
				// Fallback: build a fresh icon and add it again, ignoring any further failure.
				loadingIcons[idx] = new ImageView(this);
				loadingIcons[idx].setImageResource(2131230809);
				loadingIcons[idx].startAnimation(spinAnimation);
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (density * 32.0F),
						(int) (density * 32.0F));
				int anchorId = idx + 1350;
				params.addRule(9, anchorId);
				params.addRule(10, anchorId);
				slotLayouts[idx].addView(loadingIcons[idx], params);
			} catch (Exception e2) {}
		}
		try {
			// Raise the panel first and then the icon, so the icon ends up above its siblings.
			slotLayouts[idx].bringToFront();
			View icon = loadingIcons[idx];
			if (icon != null) {
				icon.bringToFront();
			}
		} catch (Exception e) {}
	}
	
	public boolean openTyphoonMap(int urlIndex, int slotIdx) {
		// Row 18 pairs with loadTyphoonIfStale. Coordinates are appended through Double.toString,
		// e.g. 35.0 becomes "35.0".
		startLoad(18, urlIndex, "https://www.jma.go.jp/bosai/map.html#5/" + latitude + "/" + longitude + "/&elem=typhoon_all&typhoon=all&contents=typhoon", slotIdx);
		return true;
	}
	
	public boolean loadForecastIfStale(int urlIndex, String str, int slotIdx) {
		if (fetchTimes[56][0] != null) {
			int elapsed = (int)((now.getTime().getTime() - fetchTimes[56][0].getTime().getTime()) / 1000L) / 60;
			if (elapsed > 15) {
				return openForecast(urlIndex, slotIdx);
			}
			// 取得済みの場合：staleフラグのみ変更
			stale[56] = false;
			pendingFlags[urlIndex] = 1;
			dataChanged = true;
			return true;
		}
		return openForecast(urlIndex, slotIdx);
	}
	
	/** 課金のお願いダイアログを画面に重ねて表示する */
	public void showAdRemovalDialog(final Activity actvty) {
		if (articleShown) return;
		shownFlag = true;
        // Remove any earlier overlay first, so repeated calls never stack two dialogs.
        if (bannerBottom != null) {
            ViewGroup parents = (ViewGroup) bannerBottom.getParent();
            if (parents != null) parents.removeView(bannerBottom);
            bannerBottom = null;
        }
        if (bannerLayout != null) {
            ViewGroup parents = (ViewGroup) bannerLayout.getParent();
            if (parents != null) parents.removeView(bannerLayout);
            bannerLayout = null;
        }
        
        bannerLayout = new RelativeLayout(actvty);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bannerLayout.setLayoutParams(lp);
        bannerLayout.setGravity(17);
        // Alpha 0x80 gives roughly 50% black, dimming the screen behind the dialog.
        bannerLayout.setBackgroundColor(Color.parseColor("#80000000"));
        rootLayout.addView(bannerLayout);
        
        // 画面サイズに応じて余白と文字サイズを決める
        int dynPadding = 2;
        int textSize = 10;
        // Thresholds are in dp. Below 540 dp wide: a height of 480 or more gives 4/14, below 300
        // gives 0/6, otherwise 2/10. At 540 dp or wider the cut points are 340 and 240. Example:
        // 360x640 dp gives padding 4 and text 14.
        if ((float) screenWidth / density < 540f) {
            if (!((float) screenHeight / density < 480f)) {
                dynPadding = 4;
                textSize = 14;
            } else if ((float) screenHeight / density < 300f) {
                dynPadding = 0;
                textSize = 6;
            }
        } else {
            if (!((float) screenHeight / density < 340f)) {
                dynPadding = 4;
                textSize = 14;
            } else if ((float) screenHeight / density < 240f) {
                dynPadding = 0;
                textSize = 6;
            }
        }

        bannerBottom = new LinearLayout(actvty);
        bannerBottom.setOrientation(LinearLayout.VERTICAL);
        bannerBottom.setBackgroundColor(Color.WHITE);
        bannerBottom.setPadding(20, 20, 20, 20);
        bannerBottom.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bannerBottom.setGravity(17);
        bannerBottom.setBackground(actvty.getDrawable(2131230977));

        TextView titleTv = new TextView(actvty);
        titleTv.setText("sample-apps.exampleからのお願い");
        // The title is 4 sp larger than the body text.
        titleTv.setTextSize(textSize + 4);
        titleTv.setTextColor(Color.BLACK);
        titleTv.setGravity(17);
        bannerBottom.addView(titleTv);

        TextView msgTv = new TextView(actvty);
        msgTv.setText("当アプリをご利用いただきありがとうございます。今後も継続的にアプリの改善・運営を行うため、課金によるご支援をお願いしております。課金をしていただくと、このダイアログや広告が表示されなくなります。もちろん、課金せずにご利用いただくことも可能ですが、その場合は広告が表示されることがあります。引き続きのご利用とご支援を、どうぞよろしくお願いいたします。");
        msgTv.setTextSize(textSize);
        msgTv.setTextColor(Color.BLUE);
        msgTv.setGravity(17);
        bannerBottom.addView(msgTv);

        prevButton = new Button(actvty);
        prevButton.setText("広告削除はこちらから");
        prevButton.setTextSize(textSize);
        prevButton.setSingleLine(true);
        prevButton.setEllipsize(TextUtils.TruncateAt.END);
        prevButton.setBackgroundColor(Color.BLUE);
        prevButton.setTextColor(Color.WHITE);
        prevButton.setId(R.id.previousButton);
        prevButton.setOnClickListener(view -> AroundUsefulWeatherActivity.this.onLeftButtonClick(actvty, view));
        // When focused, the button is tinted a translucent green; when it loses focus, the tint is
        // white.
        prevButton.setOnFocusChangeListener(new View.OnFocusChangeListener() { public void onFocusChange(View vt, boolean focused) { if (focused) DrawableUtils.setTint(vt.getBackground(), Color.argb(155, 0, 185, 0)); else DrawableUtils.setTint(vt.getBackground(), Color.WHITE); } });
        bannerBottom.addView(prevButton);
        // LayoutParams only exist after addView, so margins are set after adding, then reapplied.
        ViewGroup.LayoutParams prevLp = prevButton.getLayoutParams();
        if (prevLp instanceof ViewGroup.MarginLayoutParams) {
        	ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) prevLp;
        	mlp.setMargins(0, dynPadding, 0, dynPadding);
        }
        prevButton.setLayoutParams(prevLp);

        menuButton = new Button(actvty);
        menuButton.setText("sample-apps.exampleの他のアプリもよろしく");
        menuButton.setTextSize(textSize);
        menuButton.setSingleLine(true);
        menuButton.setEllipsize(TextUtils.TruncateAt.END);
        menuButton.setBackgroundColor(Color.MAGENTA);
        menuButton.setTextColor(Color.WHITE);
        menuButton.setId(R.id.normalMenuButton);
        menuButton.setOnClickListener(view -> AroundUsefulWeatherActivity.this.onNowcastClick(view));
        menuButton.setOnFocusChangeListener(new View.OnFocusChangeListener() { public void onFocusChange(View vt, boolean focused) { if (focused) DrawableUtils.setTint(vt.getBackground(), Color.argb(155, 0, 185, 0)); else DrawableUtils.setTint(vt.getBackground(), Color.WHITE); } });
        bannerBottom.addView(menuButton);
        ViewGroup.LayoutParams menuLp = menuButton.getLayoutParams();
        if (menuLp instanceof ViewGroup.MarginLayoutParams) {
        	ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) menuLp;
        	mlp.setMargins(0, dynPadding, 0, dynPadding);
        }
        menuButton.setLayoutParams(menuLp);

        followButton = new Button(actvty);
        followButton.setText("sample-apps.exampleのXをフォローをお願いいたします");
        followButton.setTextSize(textSize);
        followButton.setSingleLine(true);
        followButton.setEllipsize(TextUtils.TruncateAt.END);
        followButton.setBackgroundColor(Color.RED);
        followButton.setTextColor(Color.WHITE);
        followButton.setId(R.id.Button06);
        followButton.setOnClickListener(view -> AroundUsefulWeatherActivity.this.onRetryClick(view));
        followButton.setOnFocusChangeListener(new View.OnFocusChangeListener() { public void onFocusChange(View vt, boolean focused) { if (focused) DrawableUtils.setTint(vt.getBackground(), Color.argb(155, 0, 185, 0)); else DrawableUtils.setTint(vt.getBackground(), Color.WHITE); } });
        bannerBottom.addView(followButton);
        ViewGroup.LayoutParams followLp = followButton.getLayoutParams();
        if (followLp instanceof ViewGroup.MarginLayoutParams) {
        	ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) followLp;
        	mlp.setMargins(0, dynPadding, 0, dynPadding);
        }
        followButton.setLayoutParams(followLp);

        closeButton = new Button(actvty);
        closeButton.setText("ダイアログを閉じてアプリを続行");
        closeButton.setTextSize(textSize);
        closeButton.setSingleLine(true);
        closeButton.setEllipsize(TextUtils.TruncateAt.END);
        closeButton.setBackgroundColor(Color.CYAN);
        closeButton.setTextColor(Color.WHITE);
        closeButton.setId(R.id.buttonNoViewSelected);
        closeButton.setOnClickListener(view -> AroundUsefulWeatherActivity.this.onOverlayCloseClick(actvty, view));
        closeButton.setOnFocusChangeListener(new View.OnFocusChangeListener() { public void onFocusChange(View vt, boolean focused) { if (focused) DrawableUtils.setTint(vt.getBackground(), Color.argb(155, 0, 185, 0)); else DrawableUtils.setTint(vt.getBackground(), Color.WHITE); } });
        bannerBottom.addView(closeButton);
        ViewGroup.LayoutParams closeLp = closeButton.getLayoutParams();
        if (closeLp instanceof ViewGroup.MarginLayoutParams) {
        	ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) closeLp;
        	mlp.setMargins(0, dynPadding, 0, dynPadding);
        }
        closeButton.setLayoutParams(closeLp);

        // ボタン間のフォーカス移動順（上下で循環）
        prevButton.setNextFocusDownId(R.id.normalMenuButton);
        prevButton.setNextFocusUpId(R.id.buttonNoViewSelected);
        menuButton.setNextFocusDownId(R.id.Button06);
        menuButton.setNextFocusUpId(R.id.previousButton);
        followButton.setNextFocusDownId(R.id.buttonNoViewSelected);
        followButton.setNextFocusUpId(R.id.normalMenuButton);
        closeButton.setNextFocusDownId(R.id.previousButton);
        closeButton.setNextFocusUpId(R.id.Button06);

        
        bannerLayout.setOnClickListener(view -> AroundUsefulWeatherActivity.this.onOverlayClick(actvty, view));
        
		bannerLayout.addView(bannerBottom);
        // Start with focus on the close button unless one of the four buttons already has it.
        if (!prevButton.hasFocus() && !menuButton.hasFocus() && !followButton.hasFocus() && !closeButton.hasFocus()) {
            closeButton.requestFocus();
        }
	}
	
	public boolean openTornadoMap(int urlIndex, int slotIdx) {
		// Row 66 is used here.
		startLoad(66, urlIndex, "https://www.jma.go.jp/bosai/map.html#5/" + latitude + "/" + longitude + "/&element=tornado&contents=information", slotIdx);
		return true;
	}
	
	public void exitApp() {
		// The flag is set before finish() is called.
		exiting = true;
		finish();
	}
	
	public boolean loadTyphoonIfStale(int urlIndex, String url, int slotIdx) {
		if (fetchTimes[18][0] != null) {
			int elapsed = (int)((now.getTime().getTime() - fetchTimes[18][0].getTime().getTime()) / 1000L) / 60;
			if (elapsed > 15) {
				return openTyphoonMap(urlIndex, slotIdx);
			}
			// 取得済みの場合：staleフラグのみ変更
			stale[18] = false;
			pendingFlags[urlIndex] = 1;
			dataChanged = true;
			return true;
		}
		return openTyphoonMap(urlIndex, slotIdx);
	}
	
	/** 選択中の地点を現在地として反映する */
	public void applySelectedPlace() {
		// selectedPlace must be a valid index into all four place arrays.
		placeName = placeNames[selectedPlace];
		placeAddress = placeAddresses[selectedPlace];
		placeCode = toPlaceCode(placeName);
		placeSelected = true;
		placeChanged = true;
		latitude = placeLatitudes[selectedPlace];
		longitude = placeLongitudes[selectedPlace];
		selectPlace(placeCode, -1);
		refreshAll();
	}
	
	/**
	 * 不完全な画像エントリを取り除き、キーの降順に並べ替える
	 */
	public void sortSlotImages(int slot) {
		int i = 0;
		// An entry survives only if its key, name, fetch time and bitmap are all present.
		// Otherwise it is cleared and every later entry moves down one place.
		for (int j = 0; j < imageCounts[slot]; j++) {
			String key = imageKeys[slot][j];
			String name;
			if (key == null || key.isEmpty() || (name = imageNames[slot][j]) == null || name.isEmpty()
					|| fetchTimes[slot][j] == null || slotBitmaps[slot][j] == null) {
				imageKeys[slot][j] = null;
				imageNames[slot][j] = null;
				fetchTimes[slot][j] = null;
				Bitmap bitmap = slotBitmaps[slot][j];
				if (bitmap != null) {
					bitmap.recycle();
					slotBitmaps[slot][j] = null;
				}
				System.gc();
				int k;
				int next;
				// 後ろのエントリを一つずつ詰める
				for (k = j; k < imageCounts[slot] - 1; k = next) {
					String[] keys = imageKeys[slot];
					next = k + 1;
					keys[k] = keys[next];
					String[] names = imageNames[slot];
					names[k] = names[next];
					Calendar[] calendars = fetchTimes[slot];
					calendars[k] = calendars[next];
					Bitmap[] bitmaps = slotBitmaps[slot];
					bitmaps[k] = bitmaps[next];
				}
				// After the shift, k is the old last index, which now duplicates the entry before
				// it.
				imageKeys[slot][k] = null;
				imageNames[slot][k] = null;
				fetchTimes[slot][k] = null;
				// 末尾のビットマップは一つ前へ移っているので参照だけ外す
				slotBitmaps[slot][k] = null;
				imageCounts[slot]--;
				// Step back so the entry just shifted into position j is checked too.
				j--;
				System.gc();
			}
		}
		int j;
		// For each i, scan from the end and swap whenever key i is smaller, so the largest
		// remaining key lands at i and the result is descending. Example: "b","c","a" becomes
		// "c","b","a".
		while (true) {
			j = imageCounts[slot];
			if (i >= j - 1) {
				break;
			}
			j--;
			for (; j > i; j--) {
				String[] keys = imageKeys[slot];
				// Keys are non-null here because the first pass removed nulls. compareTo is by
				// character, so "9" sorts ahead of "10".
				if (keys[i].compareTo(keys[j]) < 0) {
					String[][] keyTable = imageKeys;
					String[] keyRow = keyTable[slot];
					String key = keyRow[i];
					keyRow[i] = keyRow[j];
					keyTable[slot][j] = key;
					String[][] nameTable = imageNames;
					String[] nameRow = nameTable[slot];
					String name = nameRow[i];
					nameRow[i] = nameRow[j];
					nameTable[slot][j] = name;
					Calendar[][] calendars = fetchTimes;
					Calendar[] calendarRow = calendars[slot];
					Calendar calendar = calendarRow[i];
					calendarRow[i] = calendarRow[j];
					calendars[slot][j] = calendar;
					Bitmap[][] bitmaps = slotBitmaps;
					Bitmap[] bitmapRow = bitmaps[slot];
					Bitmap bitmap = bitmapRow[i];
					bitmapRow[i] = bitmapRow[j];
					bitmaps[slot][j] = bitmap;
				}
			}
			i++;
		}
		// j equals imageCounts[slot] at the break, so this is the compacted count, or 0 for an
		// empty slot.
		validCounts[slot] = j;
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (!keysEnabled) {
			return super.dispatchKeyEvent(event);
		}
		// Only key-down (0) is handled. Back (4) and Escape (111) close, in this order: the
		// support overlay, then the detail view, then the exit dialog, and otherwise open the exit
		// dialog.
		if (event.getAction() == 0) {
			int keyCode = event.getKeyCode();
			// 戻るキー・ESCキー
			if (keyCode == 4 || keyCode == 111) {
				if (shownFlag) {
					closeSupportDialog(this);
				} else if (detailShown) {
					hideDetail();
					detailShown = false;
					selectedPanel = -1;
					if (!listFocusDisabled) {
						listView.requestFocus();
					}
				} else if (exitDialog == null) {
					showExitDialog();
				} else {
					exitDialogClosed = true;
					// Dismissal runs on the UI thread and rechecks the field, which may already be
					// null by then.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Dialog dialog = AroundUsefulWeatherActivity.this.exitDialog;
							if (dialog != null) {
								dialog.dismiss();
								AroundUsefulWeatherActivity.this.exitDialog = null;
								System.gc();
							}
						}
					});
				}
				// The key is consumed so the activity does not also handle Back itself.
				return true;
			}
		}
		// Every other event refreshes the list, and failures are ignored.
		try {
			listAdapter.notifyDataSetChanged();
			listView.invalidate();
			listView.invalidateViews();
		} catch (Exception e) {}
		try {
			// While the overlay is shown, focus is pulled back to the close button if it has left
			// all four buttons.
			if (shownFlag && !prevButton.hasFocus() && !menuButton.hasFocus() && !followButton.hasFocus() && !closeButton.hasFocus()) {
				closeButton.requestFocus();
			}
		} catch (Exception e) {}
		return super.dispatchKeyEvent(event);
	}
	
	public boolean openWindDistributionMap(int urlIndex, int slotIdx) {
		// Row 2 is used here.
		startLoad(2, urlIndex, "https://www.jma.go.jp/bosai/wdist/#zoom:9/lat:" + latitude + "/lon:" + longitude + "/colordepth:normal/elements:wm", slotIdx);
		return true;
	}
}
