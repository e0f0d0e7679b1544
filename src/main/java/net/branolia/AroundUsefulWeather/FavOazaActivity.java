/*
 * Lets the user pick a favourite sub-area (大字) inside a previously chosen city and stores it in
 * the default SharedPreferences. The city code is read from the "skcode" key. A background thread
 * counts and reads the matching rows of a Shift_JIS CSV asset into ListItem objects, while a
 * rotating spinner is shown. The UI thread then swaps the spinner for the list. Tapping a data row
 * saves its code and address under "scode" and "saddress" and finishes; tapping the header row at
 * position 0, or any load failure, clears "skcode" and finishes.
 */
package net.branolia.AroundUsefulWeather;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class FavOazaActivity extends Activity {
	public ImageView spinnerView;    //くるくる回るview
	public RelativeLayout spinnerContainer;
	public RelativeLayout rootLayout;
	public ItemAdapter adapter;
	public OazaListView listView;
	public ArrayList items;
	/**
	 * Always equals items.size(); putItem and truncateItems keep the two in step, and the header
	 * row is included in the count.
	 */
	public int itemCount;
	public double density;
	/**
	 * Multiplied by density in getView to give pixels, so on a density-2.0 screen rows are 320 *
	 * 2.0 = 640 px wide.
	 */
	public int widthDp = 320;      //レイアウトの幅
	/**
	 * Scales the byte limits in wrapText; with 1, the wrap threshold is 25 bytes and the
	 * single-line size table is used.
	 */
	public int lineMode = 1;       //行数(1/2)
	public int padding = 1;        //余白
	public String[] prefectureNames = {
			"北海道(宗谷地方)","北海道(上川・留萌地方)","北海道(網走・北見・紋別地方)","北海道(釧路・根室十勝地方)",
			"北海道(胆振・日高地方)","北海道(石狩・空知・後志方)","北海道(渡島・檜山地方)",
			"青森","秋田","岩手","山形","宮城","福島","茨城","群馬","栃木",
			"埼玉","千葉","東京","神奈川","山梨","長野","新潟","富山",
			"石川","福井","静岡","岐阜","愛知","三重","大阪","兵庫","京都","滋賀","奈良","和歌山","島根","広島","鳥取","岡山",
			"香川","愛媛","徳島","高知","山口","福岡","佐賀","長崎","熊本","大分","宮崎","鹿児島",
			"沖縄県(沖縄本島地方)","沖縄県(大東島地方)","沖縄県(宮古島地方)","沖縄県(八重山地方)",
	};
	public String[] prefectureSuffixes = {
			"","","","","","","","県","県","県","県","県","県",
			"県","県","県","県","県","都","県","県","県","県",
			"県","県","県","県","県","県","県","府","県","府",
			"県","県","県","県","県","県","県","県","県","県",
			"県","県","県","県","県","県","県","県","県","県",
			"県","県","県","県","","","","",
	};
	/**
	 * Left empty until loadItems reads it; readOazaEntry and countEntries both return their empty
	 * result for "".
	 */
	public String sikutyoCode = "";   //起動時の都道府県コード
	public Boolean enabled = true;
	/**
	 * Written by rootLayout's onSizeChanged whenever the root view is laid out or resized.
	 */
	public int viewWidth = 0;              //全体の幅
	public int viewHeight = 0;             //全体の高さ

	//データ追加(リストビューの0番目がヘッダとなるので実データは1番目からになる)
	public void putItem(int pos , ListItem item) {
		// Overwrite an existing slot, append at the end, or fill the gap up to pos with the same
		// instance so the list has no holes.
		if (pos < itemCount) {
			items.set(pos, item);
		} else if (pos == itemCount) {
			items.add(item);
			itemCount++;
		} else {
			for (int i = itemCount; i < pos; i++) {
				items.add(item);
				itemCount++;
			}
			items.add(item);
			itemCount++;
		}
	}
	//項目の数を指定の数まで減らす(リストビューの0番目がヘッダとなるので実データは1番目からになる)
	public void truncateItems(int num){
		// Removes from the tail so earlier indices stay valid during removal; a num at or above
		// itemCount removes nothing but still sets itemCount to num.
		for (int i = itemCount; i > num; i--){
			items.remove(i - 1);
		}
		itemCount = num;
	}

	//shift_jisの文字数を得る
	public int byteLength(String str) {
		try {
			// Full-width characters take two bytes and ASCII takes one, so this measures display
			// width rather than char count.
			return str.getBytes("Shift_JIS").length;
		} catch (UnsupportedEncodingException e) {
			// If the charset is unsupported, falls back to the char count so callers still get a
			// usable width.
			return str.length();
		}
	}

	//市区町村コードのキー
	public String kcodeKey() {
		return "skcode";
	}

	//ヘッダの文字列
	public String headerText() {
		return "お気に入りの地域を選択(大字)　←市へ戻る";
	}

	//選択したエントリのコードと住所を保存する
	public void putEntry(SharedPreferences.Editor editor, String code, String address) {
		// The two keys written here are separate from "skcode", which clearCityCodeAndFinish
		// resets.
		editor.putString("scode", code);
		editor.putString("saddress", address);
	}

	//初期化(リストビューに関連する初期化)
	public boolean loadItems() {
		// Runs on the background thread started in onCreate; returning false tells that thread not
		// to post showList.
		sikutyoCode = PreferenceManager.getDefaultSharedPreferences(this).getString(kcodeKey(), "");
		if (sikutyoCode.equals("")) {
			clearCityCodeAndFinish();
			return false;
		}
		try {
			// Counted before any views are built; a read failure inside countEntries yields only
			// the rows counted so far.
			int cnt = countEntries(sikutyoCode);    //件数取得(リストビューの0番目がヘッダとなるので実データは1番目からになる)

			//リストビュー
			itemCount = 0;                       //項目数
			items = new ArrayList();             //リストビュー用データの保持インスタンス
			adapter = new ItemAdapter(FavOazaActivity.this, items);
			listView = new OazaListView(FavOazaActivity.this);
			listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(new ItemClickListener());

			//ヘッダ
			ListItem item = new ListItem();
			item.setLabel(headerText());
			item.wrapText(headerText());   //データの追加
			// The header occupies slot 0, so data row i goes into slot i+1 and selectItem later
			// subtracts 1.
			putItem(0, item);

			//本体部分
			int i = 0;                      //本体の項目数

			for (i = 0; i < cnt; i++) {
				//本体
				item = new ListItem();
				// readOazaEntry rescans the whole asset file on every call, and it is called
				// twice for each row here.
				item.setLabel(readOazaEntry(sikutyoCode, i));
				String fullname =readOazaEntry(sikutyoCode, i);
				item.wrapText(fullname);   //データの追加
				// Each data row's display text is the full entry string, including its bracketed
				// code; for example, 9 full-width characters give 18 bytes, one line, and text
				// size 16.
				putItem(i+1, item);
			}

			// After the loop i equals cnt, so the list is cut to the header plus cnt rows.
			truncateItems(i+1);
			return true;
		} catch (Exception e) {
			// Any exception while building the list leaves the activity unusable, so the stored
			// city is cleared and the screen closes.
			clearCityCodeAndFinish();
			return false;
		}
	}

	//都道府県コードをリリースして終了する
	public void clearCityCodeAndFinish() {
		// commit writes synchronously, so the cleared key is on disk before finish is called.
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
		editor.putString(kcodeKey(), "");
		editor.commit();
		finish();
	}

	//指定したエントリのアドレスやコードを含む文字列を得る。
	public String readOazaEntry(String pcode, int num) {
		int cnt = 0;        //現在のカウントアップ値(既存コードコント合致数)
		String[] fields;
		String fileName;
		if (pcode.equals("")) return "";	//防御
		try {
			// The first two characters of the code select the file; for example, a code starting
			// with "13" opens GPS/13_2019.csv. A code shorter than two characters throws here, and
			// the catch returns "".
			fileName = "GPS/" + pcode.substring(0, 2) + "_2019.csv";
			BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open(fileName), "SJIS"));
			String line;

			//「GPS」フォルダ直下の２桁の都道府県コードのCSVファイルをオープン
			while ((line = reader.readLine()) != null) {
				fields = line.split(",", -1);

				// Only rows whose third column equals the whole code count, and num is a 0-based
				// index among those matches.
				if (pcode.equals(fields[2])) {	//コード一致
					if (cnt == num) {
						reader.close();
						// Builds "columns 1+3+5[column 4]"; selectItem relies on the bracketed
						// part to recover the code.
						return fields[1] + fields[3] + fields[5] + "[" + fields[4] + "]";	//指定エントリ
					}
					cnt++;
				}
			}
			reader.close();
			return "";	//指定したコードの指定エントリなし(防御的な処理)
		} catch (Exception e) {
			return "";	//例外発生(防御的な処理)
		}
	}

	//指定コードの件数を得る
	public int countEntries(String pcode) {
		int cnt = 0;        //既存コードの合致数
		String fileName;
		if (pcode.equals("")) return 0;	//防御
		try {
			// Uses the same file choice and match rule as readOazaEntry, so the count lines up
			// with the indices that readOazaEntry accepts.
			fileName = "GPS/" + pcode.substring(0, 2) + "_2019.csv";
			BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open(fileName), "SJIS"));
			String line;

			//「GPS」フォルダ直下の２桁の都道府県コードのCSVファイルをオープン
			while ((line = reader.readLine()) != null) {
				String[] csvRow;
				csvRow = line.split(",", -1);

				if (pcode.equals(csvRow[2])) {	//コード一致
					cnt++;
				}
			}
			reader.close();
		} catch (Exception e) {
		}


		return cnt;
	}

	//リストビューのデータ
	public class ListItem {
		public String label = null;
		public String wrappedText = null;
		public String subtitle = null;
		/**
		 * Defaults until wrapText sets size and line count from the byte length.
		 */
		public int textSize = 12;
		public int lineCount = 1;
		public int colorValue = Color.WHITE;
		/**
		 * Indexed by Shift_JIS byte length: 0 to 16 bytes give size 20, 17 to 20 give 16, and 21
		 * to 24 give 13, with 12 from there on.
		 */
		public int[] sizeTableSingle = {20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 16, 16, 16, 16, 13, 13,
				13, 13, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12};
		public int[] sizeTableDouble = {20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20,
				20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 16, 16, 16, 16, 16, 16, 16, 16, 13, 13, 13, 13, 13, 13, 13, 13,
				12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12,
				12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12};

		public ListItem() {
		}

		public int getTextSize() {
			return textSize;
		}

		public int getLineCount() {
			return lineCount;
		}

		public String getDisplayText() {
			return wrappedText;
		}

		public void setLabel(String str) {
			if (str == "") {
				label = " ";
			} else {
				label = str;
			}
		}

		//バイト数に応じて改行位置・省略・文字サイズを決める
		public void wrapText(String str) {
			int cnt;
			int pos;
			// The length is measured once on the unwrapped text; the size lookup below uses this
			// value even after a newline is inserted.
			int len = byteLength(str);
			if (len > (25 * lineMode)) {
				lineCount = 2;
				// Starts at 10 chars and stops at the first prefix over 25 bytes; for 20
				// full-width chars (40 bytes), prefixes of 10 to 12 chars are 20 to 24 bytes, and
				// 13 chars reach 26, so the break goes after 13 chars.
				for (pos = 10; (pos < (str.length() - 1)) && (byteLength(str.substring(0, pos)) <= 26 * lineMode - 1); pos++) {
				}
				str = str.substring(0, pos) + "\n" + str.substring(pos, str.length());
			} else {
				lineCount = 1;
			}
			if (lineMode == 1) {        //縦
				if (len >= sizeTableSingle.length) {
					cnt = sizeTableSingle.length - 1;
					if (len > 53) {
						// Scans the already-wrapped text, where the newline counts as one byte;
						// for 30 full-width chars, prefixes of 25 and 26 chars are 49 and 51
						// bytes, and 27 chars reach 53, so 13 chars, the newline and 13 chars are
						// kept, followed by "..".
						for (pos = 25; (pos < str.length()-1) && (byteLength(str.substring(0, pos)) <= 52); pos++) {
						}
						str = str.substring(0, pos) + "..";    //省略記号を付けて切り詰める
					}
				} else {
					cnt = len;
				}
				textSize = sizeTableSingle[cnt];
			} else {                        //横
				// Used when lineMode is not 1, with limits twice those of the single-line branch.
				if (len >= sizeTableDouble.length) {
					cnt = sizeTableDouble.length - 1;
					if (len > 106) {
						for (pos = 50; (pos < str.length()-1) && (byteLength(str.substring(0, pos)) <= 104); pos++) {
						}
						str = str.substring(0, pos) + "..";    //省略記号を付けて切り詰める
					}
				} else {
					cnt = len;
				}
				textSize = sizeTableDouble[cnt];
			}
			if (str == "") {
				wrappedText = " ";
			} else {
				wrappedText = str;
			}
		}
	}

	//リストアダプタ
	public class ItemAdapter extends BaseAdapter {
		public LayoutInflater inflater = null;
		public ArrayList items = null;

		public ItemAdapter(Context c, ArrayList list) {
			inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			items = list;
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
			return (long) position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;

			// Only a freshly inflated row is configured for width, padding, height and the hidden
			// button; recycled rows keep those settings and just get their per-item text and size
			// below.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.list_item_border, null);
				holder = new ViewHolder();
				holder.textView = (TextView) convertView.findViewById(R.id.textView1);
				holder.textView.setText(((ListItem) items.get(position)).getDisplayText() + " ");
				holder.textView.setWidth((int) (widthDp * density));
				holder.textView.setPadding(padding, padding, 0, 0);
				holder.textView.setHeight((int) (30 * density));
				holder.textView.setMinimumHeight((int) (30 * density));
				holder.actionButton = (Button) convertView.findViewById(R.id.toggleButton1);  //ボタンは使わないので非表示
				holder.actionButton.setVisibility(View.INVISIBLE);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// Line count and size are reapplied on every call because a recycled row may have
			// shown an item with a different wrap.
			holder.textView.setText(((ListItem) items.get(position)).getDisplayText());
			holder.textView.setLines(((ListItem) items.get(position)).getLineCount());
			holder.textView.setMaxLines(((ListItem) items.get(position)).getLineCount());
			holder.textView.setMinLines(((ListItem) items.get(position)).getLineCount());
			holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ((ListItem) items.get(position)).getTextSize());

			try {
				// If listView has been set to null in onDestroy, the exception path still paints
				// the row white.
				if (position == listView.getSelectedItemPosition()) {
					convertView.setBackgroundColor(Color.GREEN);
				} else {
					convertView.setBackgroundColor(Color.argb(0xff, 0xff, 0xff, 0xff));
				}
			} catch (Exception e) {
				convertView.setBackgroundColor(Color.argb(0xff, 0xff, 0xff, 0xff));
			}
			holder.textView.setTextColor(Color.argb(0xff, 0x00, 0x00, 0x00));
			holder.textView.setTypeface(null, Typeface.NORMAL);

			return convertView;
		}

		public class ViewHolder {
			public TextView textView;
			public Button actionButton;
		}
	}

	//読み込み完了後にリストを表示する
	public void showList() {
		LinearLayout.LayoutParams listParams = null;

		// Must run on the UI thread; onCreate posts it with runOnUiThread after loadItems
		// succeeds.
		listParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		listParams.gravity = Gravity.CENTER;

		rootLayout.addView(listView, listParams);

		//スピナを取り除く
		spinnerView.clearAnimation();
		spinnerView.setVisibility(View.GONE);
		spinnerContainer.setVisibility(View.GONE);

		// The spinner is detached and spinnerView set to null, so this method can run only once
		// per activity instance; a second call would throw and be caught by the caller.
		rootLayout.removeView(spinnerContainer);
		spinnerContainer.removeView(spinnerView);
		spinnerView.setImageBitmap(null);
		spinnerView = null;
		System.gc();

		// The adapter was filled off the UI thread, so the list is told to refresh now that it is
		// attached.
		adapter.notifyDataSetChanged();
		listView.invalidate();
		try {
			listView.invalidateViews();
		} catch (Exception e) {
		}
		listView.setSelectionAfterHeaderView();    //ヘッダ下に選択状態にする
	}

	//アクションが選択されたときの処理
	public void selectItem(int pos) {

		// Position 0 is the header row ("←市へ戻る"), which acts as a way back, clearing the city and
		// closing.
		if (pos > 0) {

			// Rereads the entry from the asset rather than the ListItem, because the display text
			// may have been wrapped or truncated.
			String fullname = readOazaEntry(sikutyoCode, pos - 1);	//パラメータのpositionを元に番地やコードを含む文字列を得る
			// The entry has the form address[code]; splitting on "[" and then "]" leaves the
			// address in str[0] and the code in str2[0].
			String[] str = fullname.split("\\Q[\\E", -1);
			String[] str2 = str[1].split("\\Q]\\E", -1);

			SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
			// The key names used by putEntry are what the rest of the app reads back.
			putEntry(editor, str2[0], str[0]);
			editor.commit();
			finish();
		} else {
			clearCityCodeAndFinish();
		}
	}

	//リストビュー
	public class OazaListView extends ListView{
		public long lastTouchTime = 0;    //最終タッチ時刻

		public GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent event) {
				return super.onDown(event);
			}
		};

		public OazaListView(Context context) {
			super(context);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			//通常のタッチイベント
			return super.onTouchEvent(event);
		}

	}

	//リストビューのアクション選択処理のリスナを定義(パラメータのpositionの値を元に選択した項目における操作を選ぶ)
	public class ItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView parent, View v, int pos, long id) {
			// The position includes the header, and selectItem handles the offset.
			selectItem(pos);
		}
	}

	//onCreate
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Keeps the screen on while this activity is in front.
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);   //画面の通常消灯を抑止

		//画面サイズ取得
		Display disp = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		disp.getMetrics(metrics);
		// Captured before any sizing, because the spinner and list row dimensions multiply dp
		// values by it.
		density = metrics.density;

		//スピナ初期化
		spinnerView = new ImageView(this);
		spinnerView.setImageResource(R.drawable.spin_icon);
		// One full turn about the image centre every 3000 ms, repeating indefinitely until
		// showList clears it.
		Animation animationspin = new RotateAnimation(0.0f, +360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		animationspin.setDuration(3000);
		animationspin.setInterpolator(new LinearInterpolator());
		animationspin.setRepeatMode(Animation.RESTART);
		animationspin.setRepeatCount(Animation.INFINITE);
		animationspin.setFillBefore(true);
		spinnerView.startAnimation(animationspin);

		// An anonymous subclass that records the laid-out size into viewWidth and viewHeight.
		rootLayout = new RelativeLayout(FavOazaActivity.this) {
			@Override
			public void onSizeChanged(int w, int h, int oldw, int oldh) {   //全体の大きさ取得用
				super.onSizeChanged(w, h, oldw, oldh);
				viewWidth = w;
				viewHeight = h;
			}
		};
		rootLayout.setBackgroundColor(Color.WHITE);
		RelativeLayout.LayoutParams containerBase = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		rootLayout.setLayoutParams(containerBase);

		spinnerContainer = new RelativeLayout(FavOazaActivity.this);
		spinnerContainer.setId(10101);
		RelativeLayout.LayoutParams spinParam = new RelativeLayout.LayoutParams((int) (32 * density), (int) (32 * density));
		// For this centring rule, any non-zero value counts as true, so the id passed here only
		// turns the rule on.
		spinParam.addRule(RelativeLayout.CENTER_IN_PARENT, 10101);
		spinnerView.setLayoutParams(spinParam);
		spinnerContainer.addView(spinnerView);
		RelativeLayout.LayoutParams containerParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		containerParam.addRule(RelativeLayout.CENTER_VERTICAL);
		containerParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
		spinnerContainer.setLayoutParams(containerParam);

		rootLayout.addView(spinnerContainer);
		spinnerView.bringToFront();

		setContentView(rootLayout);

		//子スレッド
		new Thread(new Runnable() {
			@Override
			public void run() {
				// File reading and list building stay off the UI thread; on failure, loadItems has
				// already closed the activity.
				if (!loadItems()) return;
				//スレッドからアクティビティ内を操作する場合
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						try {
							// If attaching the list fails, the activity is closed the same way as
							// a load failure.
							showList();
						} catch (Exception e){
							clearCityCodeAndFinish();
						}
					}
				});
			}

		}).start();
	}

	//onDestroy
	public void onDestroy() {
		super.onDestroy();
		// These references are dropped here; getView and dispatchKeyEvent catch the exceptions
		// this can cause later.
		items = null;
		adapter = null;
		listView = null;
	}

	//onResume
	public void onResume() {
		super.onResume();
	}

	//onDispatchKeyEvent(判別できるキーはここに書く)
	public boolean dispatchKeyEvent(KeyEvent e) {
		// Swallows the Back key-down, so the header row is the way out of this screen.
		switch (e.getAction()) {
			case KeyEvent.ACTION_DOWN:
				switch (e.getKeyCode()) {
					case KeyEvent.KEYCODE_BACK:
						return true;
				}
				break;
		}

		// Before loading finishes, adapter and listView are still null, and the exception is
		// ignored.
		try {
			adapter.notifyDataSetChanged();
			listView.invalidate();
			listView.invalidateViews();
		} catch (Exception ee) {
		}

		// Every event other than Back key-down still reaches the normal dispatch after the
		// refresh.
		return super.dispatchKeyEvent(e);
	}

}
