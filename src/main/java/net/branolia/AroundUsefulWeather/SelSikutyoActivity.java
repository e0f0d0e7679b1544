/*
 * Lets the user pick a municipality within one prefecture and stores its code in the default
 * SharedPreferences. onCreate shows a spinning icon and starts a thread that runs loadItems, which
 * reads the prefecture index from preferences, counts the cities with countCities and builds one
 * DisplayItem per city with readCityLabel. On the UI thread showList then swaps the icon for the
 * list. A tap on a city row stores the code parsed from its label; a tap on the header row stores
 * "-1" through cancelSelection, and either way the screen finishes.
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
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

//	市区町村の選択
public class SelSikutyoActivity extends Activity {


	public SelectableListView listView = null;
	/**
	 * ListView subclass whose overrides hand each call straight to ListView.
	 */
	public class SelectableListView extends ListView {
		public long touchTime = 0;
		public GestureDetector.SimpleOnGestureListener gestureListener =new GestureDetector.SimpleOnGestureListener(){
			@Override
			public boolean onDown(final MotionEvent e) {
				return super.onDown(e);
			}
		};

		public SelectableListView(final Context c) {
	        super(c);
		}
		@Override
		public boolean onTouchEvent(MotionEvent ev) {
			return super.onTouchEvent(ev);
		}
	}

	public Boolean debugMode = Boolean.TRUE;
	public double density = 1;
	public int contentWidthDp = 320;
	/**
	 * Multiplier for the byte limits in setWrappedText: with the initial 1, labels wrap past 25
	 * bytes and sizes come from sizesNarrow; any other value uses sizesWide.
	 */
	public int displayMode = 1;
	public int paddingPx = 1;

	//ビューのサイズ
	public int viewWidth = 0;
	public int viewHeight = 0;

	public ImageView loadingIcon = null;
	public RelativeLayout iconContainer = null;


	public RelativeLayout rootLayout = null;

	//	保存する市区町村コードのキー
	public String cityCodeKey() {
		return "skcode";
	}

	//	読み込む都道府県番号のキー
	public String regionKey() {
		// Read as an int in loadItems, with 18 as the default, and used as an index into
		// areaCodes.
		return "tkennum";
	}

	//	選択後の次の画面(この画面ではなし)
	public void openNextScreen() {
	}

	//	戻る
	public void cancelSelection() {
		final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor prefedit = pref.edit();
		// "-1" marks that no municipality was chosen; both the header row and a failed showList
		// end up here.
		prefedit.putString(cityCodeKey(), "-1");
		prefedit.commit();
		finish();
	}

	/**
	 * Only the first two characters of each entry are used, to build the asset file name, so
	 * several entries can share one file.
	 */
	public String[] areaCodes = {"0102","0104","0103","0103","0104","0104","0105","0201","0501","0301","0601","0401","0701","0801","1001","0901","1101","1201","1301","1401","1901","2001","1501","1601","1701","1801","2201","2101","2301","2401","2701","2801","2601","2501","2901","3001","3201","3401","3101","3301","3701","3801","3601","3901","3501","4001","4101","4201","4301","4401","4501","4601","4701","4701","4701","4701"};
	/**
	 * Index into areaCodes; loadItems overwrites it from preferences before any file is read.
	 */
	public int    regionIndex = 18;

	//読み込む
	public String readCityLabel(int region, int index) {
		String code = areaCodes[region];
		String prefCode = code.substring(0, 2);
		String sikuchouson = "";
		int count = 0;
		// For example the entry "1301" yields "GPS/13_2019.csv".
		String filename = "GPS/" + prefCode + "_2019.csv";
		try{
		     InputStream istream = getAssets().open(filename);	//ファイルのオープン
		     // The CSV is decoded as Shift_JIS, the same charset byteLength uses for its widths.
		     BufferedReader reader = new BufferedReader(new InputStreamReader(istream, "SJIS"));	//shiftjis
		     String line;
		     String lastCode = ""; //前の行
		     while( (line = reader.readLine()) != null ) {
		    	 //カンマで分割
		         String[] cols = line.split(",", -1);
		         // Rows are grouped by column 2: a city counts once per run of consecutive rows
		         // sharing a code, so index selects the index-th run from the top of the file.
		         if (lastCode.equals(cols[2]) == false) {
		        	 //行頭
		        	 lastCode = cols[2];
		        	 if (count == index) {
		        		 // Builds "name[code]" from columns 3 and 2, e.g. "X[123]"; onItemSelected
		        		 // later pulls the code back out of the brackets.
		        		 sikuchouson = cols[3] + "[" + cols[2] + "]";
		        		 break;
		        	 }
		        	 count++;
		         }
		     }
		     // Each call re-reads the file from its first line, so loadItems scans it once per
		     // city.
		     reader.close();
		}
		catch(Exception e){
		}
		// Stays "" when index is past the last run or when any exception (missing asset, a row
		// with fewer than four columns) ends the scan.
		return sikuchouson;
	}

	//市区町村の数を数える
	public int countCities(int region) {
		String code = areaCodes[region];
		String prefCode = code.substring(0, 2);
		int count = 0;
		String filename = "GPS/" + prefCode + "_2019.csv";
		try{
		     InputStream istream = getAssets().open(filename);	//ファイルのオープン
		     BufferedReader reader = new BufferedReader(new InputStreamReader(istream, "SJIS"));	//shiftjis
		     String line;
		     String lastCode = ""; //前の行
		     while( (line = reader.readLine()) != null ) {
		    	 //カンマで分割
		         String[] cols = line.split(",", -1);
		         // Uses the same run rule as readCityLabel, so the count matches the indices
		         // readCityLabel accepts; an exception stops counting and returns the runs seen so
		         // far.
		         if (lastCode.equals(cols[2]) == false) {
		        	 //行頭
		        	 lastCode = cols[2];
		        	 count++;
		         }
		     }
		     reader.close();
		}
		catch(Exception e){
		}
		return count;
	}


	@Override
	public boolean dispatchKeyEvent(final KeyEvent event) {
		//非対応のキー
		if(event.getAction() == KeyEvent.ACTION_DOWN){
			switch(event.getKeyCode()){
				case KeyEvent.KEYCODE_BACK:
					// Consuming Back on key down keeps the screen open, so leaving happens only
					// through a row tap.
					return true;
				default:
				    break;
			}
		}
	    // Refreshing after each key redraws the rows so the green highlight in getView follows the
	    // keyboard selection; before loading ends or after onDestroy the fields are null and the
	    // exception is swallowed.
	    try {
	    	adapter.notifyDataSetChanged();
	    	listView.invalidate();
			listView.invalidateViews();
	    } catch (Exception e) {
	    }
		return super.dispatchKeyEvent(event);
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
		getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);	//	オートロック解除

		final Display display = ((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		final DisplayMetrics displayMetrics = new DisplayMetrics();
		display.getMetrics(displayMetrics);	//	ディスプレイ情報取得
		// Used to turn dp values into pixels for the icon, row width and row height.
		density = displayMetrics.density;

		////////////////////////////////////////
		//ローディングアイコン生成
		////////////////////////////////////////
		loadingIcon = new ImageView(this);
		loadingIcon.setImageResource(R.drawable.ic_menu_refresh);
		// One full turn about the icon centre every 3000 ms, at constant speed, repeated until
		// showList clears it.
		final RotateAnimation anim = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		anim.setDuration(3000);
		anim.setInterpolator(new LinearInterpolator());
		anim.setRepeatMode(Animation.RESTART);
		anim.setRepeatCount(Animation.INFINITE);
		anim.setFillBefore(true);
		loadingIcon.startAnimation(anim);

		////////////////////////////////////////
		//	レイアウト生成、ルート生成
		////////////////////////////////////////
		rootLayout = new RelativeLayout(this) {
			@Override
			public void onSizeChanged(int w, int h, int oldw, int oldh) {
				super.onSizeChanged(w, h, oldw, oldh);
				// Records the root size in viewWidth and viewHeight whenever the layout is
				// resized.
				viewWidth = w;
				viewHeight = h;
			}
		};
		rootLayout.setBackgroundColor(Color.WHITE);
		rootLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT));

		iconContainer = new RelativeLayout(this);
		iconContainer.setId(10101);
		{
			final RelativeLayout.LayoutParams layoutLoadIcon = new RelativeLayout.LayoutParams((int)(32 * density), (int)(32 * density));
			layoutLoadIcon.addRule(RelativeLayout.CENTER_IN_PARENT, iconContainer.getId());
			loadingIcon.setLayoutParams(layoutLoadIcon);
		}
		iconContainer.addView(loadingIcon);

		{
			final RelativeLayout.LayoutParams layoutIcon = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			layoutIcon.addRule(RelativeLayout.CENTER_VERTICAL);
			layoutIcon.addRule(RelativeLayout.CENTER_HORIZONTAL);
			iconContainer.setLayoutParams(layoutIcon);
		}

		rootLayout.addView(iconContainer);
		loadingIcon.bringToFront();
		setContentView(rootLayout);

		//	バックグラウンドでデータ読み込み
		(new Thread(new Runnable() {
			@Override
			public void run() {
				// A false return means loadItems has already called finish, so nothing is posted.
				if(loadItems()) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							try {
								// Any exception here, such as the activity being gone, is treated
								// as a cancel.
								showList();
							} catch (Exception e) {
								//	すでに終了している場合
								cancelSelection();
							}
						}
					});
				}
			}
		})).start();
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Dropping these makes the try blocks in dispatchKeyEvent and getView fall into their
		// catch branches if reached later.
		items = null;
		adapter = null;
		listView = null;
	}
	@Override
	public void onResume() {	//	復帰時のイベント
		super.onResume();
	}

	//	次へ部分
	public class ItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(final AdapterView adapter, final View view, final int index, final long id) {
			onItemSelected(index);
		}
	}
	
	public void onItemSelected(final int index) {
		// Position 0 is the header row added by loadItems; only positions from 1 up are cities.
		if (index > 0) {
			// Subtracting 1 skips the header, so list position 3 reads the third city run (index
			// 2).
			String selectedCity = readCityLabel(regionIndex, index - 1);
			// Quoted split on the literal "[": "X[123]" gives ["X", "123]"], and the next split
			// gives ["123", ""], so e[0] is the code.
			String[] d = selectedCity.split("\\Q[\\E", -1);
			String[] e = d[1].split("\\Q]\\E", -1);
			{
				final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
				SharedPreferences.Editor prefedit = pref.edit();
				prefedit.putString(cityCodeKey(), e[0]);
				prefedit.commit();
			}
			openNextScreen();
			finish();
		}
		else {
			cancelSelection();
		}
	}

	/**
	 * One list row: the wrapped label text plus the line count and dp text size getView applies to
	 * it.
	 */
	public class DisplayItem {
		public String title = null;
		public String text = null;
		public String extra = null;
		public int textSize = 12;
		public int lineCount = 1;
		public int sortOrder = -1;

		/**
		 * Text sizes in dp indexed by the label's Shift_JIS byte length: lengths 0 to 16 get 20,
		 * and a 17-byte label gets 16.
		 */
		public int[] sizesNarrow = {20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 16, 16, 16, 16, 13, 13,
				13, 13, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12};
		public int[] sizesWide = {20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20,
				20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 16, 16, 16, 16, 16, 16, 16, 16, 13, 13, 13, 13, 13, 13, 13, 13,
				12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12,
				12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12};

		public DisplayItem() {}
		public int getTextSize() {
			return textSize;
		}
		public int getLineCount() {
			return lineCount;
		}
		
		public String getText() {
			return text;
		}
		public void setTitle(String _title) {
			if (_title != "") {
				title = _title;
			}
			else {
				title = " ";
			}
		}
		
		public void setWrappedText(String _text) {
			final int charlength = byteLength(_text);
			// Wraps only when the label is over 25 bytes with displayMode 1; ASCII counts 1 byte
			// and full-width characters 2.
			if (charlength > displayMode * 25) {
				lineCount = 2;
				//半角換算で約26文字の位置で改行
				int cut;
				// Finds the shortest prefix, starting at 10 characters, that exceeds 25 bytes; for
				// an all full-width label 13 characters give 26 bytes, so the break goes after the
				// 13th character.
				for (cut = 10; cut < _text.length() - 1; cut++) {
					String text2 = _text.substring(0, cut);
					if (byteLength(text2) > displayMode * 26 - 1) {
						break;
					}
				}

				_text = _text.substring(0, cut) + "\n" + _text.substring(cut, _text.length());
			}
			else {
				lineCount = 1;
			}

			// Size and truncation use charlength from before the newline was inserted.
			if (displayMode == 1) {
				// Lengths at or past the table's end take its last entry.
				if (charlength >= sizesNarrow.length) {
					textSize = sizesNarrow[sizesNarrow.length - 1];
					// Only labels over 53 bytes are cut: the kept prefix is the shortest one from
					// 25 characters up exceeding 52 bytes, counting the inserted newline as one
					// byte, followed by "..".
					if (charlength > 53) {
						int cutPoint;
						for (cutPoint = 25; cutPoint < _text.length() - 1; cutPoint++) {
							String text1 = _text.substring(0, cutPoint);
							if (byteLength(text1) > 52) {
								break;
							}
						}
						_text = _text.substring(0, cutPoint) + "..";
					}
				}
				else {
					textSize = sizesNarrow[charlength];
				}
			}
			else {
				// Same steps as the narrow branch with the limits doubled: 106 bytes to cut, a
				// 50-character start and a 104-byte prefix.
				if (charlength >= sizesWide.length) {
					textSize = sizesWide[sizesWide.length - 1];
					if (charlength > 106) {
						int cutPoint;
						for (cutPoint = 50; cutPoint < _text.length() - 1; cutPoint++) {
							String text1 = _text.substring(0, cutPoint);
							if (byteLength(text1) > 104) {
								break;
							}
						}
						_text = _text.substring(0, cutPoint) + "..";
					}
				}
				else {
					textSize = sizesWide[charlength];
				}
			}
			if (_text != "") {
				text = _text;
			}
			else {
				text = " ";
			}
		}
	}

	/**
	 * Serves the shared items list to the ListView, recycling row views through ItemViewHolder.
	 */
	public class AreaAdapter extends BaseAdapter {
		public LayoutInflater inflater = null;
		public ArrayList<DisplayItem> items = null;

		public AreaAdapter(final Context context, final ArrayList<DisplayItem> items) {
			inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			this.items = items;
		}
		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(final int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(final int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, final ViewGroup parent) {
			ItemViewHolder holder;
		    // Width, padding and height are set only when a row is inflated; the text, line count
		    // and size below are set on every call because recycled rows get a new position.
		    if (convertView == null) {
		        convertView = inflater.inflate(R.layout.in_selloc_item, null);
		    	holder = new ItemViewHolder();
		    	holder.textView = (TextView) convertView.findViewById(R.id.sl_title);
		    	holder.textView.setText(items.get(position).getText() + " ");
		    	// contentWidthDp scaled to pixels, e.g. 320 dp at density 2 gives 640 px.
		    	holder.textView.setWidth((int)((contentWidthDp) * density));
				holder.textView.setPadding(paddingPx, paddingPx, 0, 0);
				holder.textView.setHeight((int)(30 * density));
				holder.textView.setMinimumHeight((int)(30 * density));

		    	holder.button = (Button) convertView.findViewById(R.id.sl_edit);
		    	// The layout's edit button stays invisible on this screen.
		    	holder.button.setVisibility(View.INVISIBLE);
		    	convertView.setTag(holder);
		    } else {
		    	holder = (ItemViewHolder) convertView.getTag();
		    }


			holder.textView.setText(items.get(position).getText());
			holder.textView.setLines(items.get(position).getLineCount());
			holder.textView.setMaxLines(items.get(position).getLineCount());
			holder.textView.setMinLines(items.get(position).getLineCount());
			holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, items.get(position).getTextSize());
			//ListViewの選択したアイテム
		    try {
		   		// Green marks the row ListView reports as selected; if listView is null the row
		   		// falls back to white.
		   		if(position == listView.getSelectedItemPosition()) {
		   			convertView.setBackgroundColor(Color.GREEN);
		   		}
		    	else {
		   			convertView.setBackgroundColor(Color.argb(255, 255, 255, 255));
		    	}
		    } catch(Exception e) {
	   			convertView.setBackgroundColor(Color.argb(255, 255, 255, 255));
		    }
			holder.textView.setTextColor(Color.argb(255, 0, 0, 0));
			holder.textView.setTypeface(null, Typeface.NORMAL);
    		return convertView;
		}
		
		public class ItemViewHolder {
			public TextView textView;
			public Button button;
		}
	}
	public ArrayList<DisplayItem> items;
	public AreaAdapter adapter;
	
	public int itemCount;
	
	/**
	 * Puts d at index: replaces when index is below itemCount, appends when equal, and when past
	 * the end fills the gap with the same d before appending. loadItems always passes the next
	 * index, so it only appends.
	 */
	public void setItem(final int index, final DisplayItem d) {
		if (itemCount > index) {
			items.set(index, d);
		}
		else if (itemCount == index) {
			items.add(d);
			itemCount++;
		}
		else {
			for (int i = itemCount; i < index; i++ ) {
				items.add(d);
				itemCount++;
			}
			items.add(d);
			itemCount++;
		}
	}

	/**
	 * Removes items from the end until count remain and sets itemCount to count.
	 */
	public void truncateItems(final int count) {
		for (int i = itemCount; i > count; i--) {
			items.remove(i - 1);
		}
		itemCount = count;
	}

	public boolean loadItems() {
		//	設定ファイル読み込み
		final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);

		// After the loop j equals cityCount, or stays 0 when there are no cities, so
		// truncateItems(j + 1) keeps the header plus one row per city.
		int j = 0;//最後の数字も含まれるので本当の数値は1小さい
		regionIndex = pref.getInt(regionKey(), 18);

		// Counted before the list is built so the loop below knows how many labels to read.
		int cityCount = countCities(regionIndex);
		try {
			itemCount = 0;
			items = new ArrayList<>();
			adapter = new AreaAdapter(this, items);
			listView = new SelectableListView(this);
			listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(new ItemClickListener());

			// Fixed first row; tapping it cancels the selection through onItemSelected.
			final String title = "デフォルトの地域を選択(市区町村)　←県主要部を選択";
			final DisplayItem d = new DisplayItem();
			d.setTitle(title);
			d.setWrappedText(title);
			setItem(j, d);
			for (int i = 0; i < cityCount; i++) {
				//コード指定、アイテム登録
	    		j = i + 1;
	    		final String selectedCity = readCityLabel(regionIndex, i);
	    		final DisplayItem d2 = new DisplayItem();

	    		d2.setTitle(selectedCity);
	    		d2.setWrappedText(selectedCity);
	    		setItem(j, d2);
			}
			truncateItems(j + 1);
		}
		catch (Exception e) {
			finish();
			// Returning false tells the thread in onCreate not to post showList.
			return false;
		}
		return true;
	}
	/**
	 * Runs on the UI thread after loading, adds the list to the root and tears down the loading
	 * icon.
	 */
	public void showList() {
		final LinearLayout.LayoutParams layoutList = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutList.gravity = Gravity.CENTER;
		rootLayout.addView(listView, layoutList);

		//	ロード終了
		loadingIcon.clearAnimation();
		loadingIcon.setVisibility(View.GONE);
		iconContainer.setVisibility(View.GONE);
		rootLayout.removeView(iconContainer);
		iconContainer.removeView(loadingIcon);
		loadingIcon.setImageBitmap(null);
		loadingIcon = null;
		System.gc();
		adapter.notifyDataSetChanged();
		listView.invalidate();
		try {
			listView.invalidateViews();
		} catch (Exception e) {
		}
		// Moves the selection to the first row, so the header starts highlighted.
		listView.setSelectionAfterHeaderView();
	}
	/** 文字列の長さをバイト数で取得 */
	public int byteLength(final String str) {
		int ret;
		try {
			// Shift_JIS gives 1 byte for ASCII and 2 for full-width characters; if the charset is
			// unavailable the character count is used.
			ret = str.getBytes("Shift_JIS").length;
		} catch (UnsupportedEncodingException e) {
			ret = str.length();
		}
		return ret;
	}
}
