/*
 * Shows one prefecture's municipality names, read from a Shift_JIS CSV asset, as a tappable list,
 * and stores the chosen code in the default shared preferences. onCreate shows a spinning
 * indicator and starts a worker thread that runs loadItems. loadItems reads the "tkennum"
 * preference, counts entries with readSCount and builds one TextItem per entry with readSName,
 * putting a header item at position 0. When loading succeeds, showList runs on the UI thread and
 * swaps the indicator for the list. Tapping the header calls abort, which clears "tkennum";
 * tapping any other row saves its code as "skcode" and finishes.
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

//= お気に入りの地域(市区町村)を選択する画面 ========================================================
//================================================================================================
public class FavSikutyoActivity extends Activity {

	/*===============================================*/
	/* 配列 1 都道府県名 */
	/*===============================================*/
	public String[] skname={"北海道(宗谷地方)","北海道(上川・留萌地方)","北海道(網走・北見・紋別地方)","北海道(釧路・根室十勝地方)","北海道(胆振・日高地方)",
			"北海道(石狩・空知・後志方)","北海道(渡島・檜山地方)","青森","秋田","岩手",
			"山形","宮城","福島","茨城","群馬",
			"栃木","埼玉","千葉","東京","神奈川",
			"山梨","長野","新潟","富山","石川",
			"福井","静岡","岐阜","愛知","三重",
			"大阪","兵庫","京都","滋賀","奈良",
			"和歌山","島根","広島","鳥取","岡山",
			"香川","愛媛","徳島","高知","山口",
			"福岡","佐賀","長崎","熊本","大分",
			"宮崎","鹿児島","沖縄県(沖縄本島地方)","沖縄県(大東島地方)","沖縄県(宮古島地方)",
			"沖縄県(八重山地方)"};

	/*===============================================*/
	/* 配列 2 都道府県の末尾に付ける文字列 */
	/*===============================================*/
	public String[] skname_suffix={"","","","","","","","県","県","県",
			"県","県","県","県","県","県","県","県","都","県",
			"県","県","県","県","県","県","県","県","県","県",
			"府","県","府","県","県","県","県","県","県","県",
			"県","県","県","県","県","県","県","県","県","県",
			"県","県","県","県","県","県","県","","","",
			""};

	/*===============================================*/
	/* 配列 3 都道府県ごとのエリアコード 。*/
	/* 先頭2桁で読み込むCSVファイルを決める。*/
	/*===============================================*/
	public String[] prefectureAreaCodes={"0102","0104","0103","0103","0104","0104","0105","0201","0501","0301",
			"0601","0401", "0701", "0801", "1001", "0901", "1101", "1201", "1301", "1401",
			"1901","2001", "1501", "1601", "1701", "1801", "2201", "2101", "2301", "2401",
			"2701","2801", "2601", "2501", "2901", "3001", "3201", "3401", "3101", "3301",
			"3701","3801", "3601", "3901", "3501", "4001", "4101", "4201", "4301", "4401",
			"4501","4601", "4701", "4701", "4701", "4701"};

	/*===============================================*/
	/* 都道府県の配列の中で選択された都道府県の番号を持つ変数 */
	/*===============================================*/
	public int tkennum=18;

	public RelativeLayout rootLayout;
	/**
	 * Created in onCreate; showList detaches it from rootLayout once the list is ready.
	 */
	public RelativeLayout indicatorLayout;
	/**
	 * showList removes this view and then sets the field to null, so it can only be used before
	 * the list is shown.
	 */
	public ImageView indicatorImage;
	/**
	 * Display density from onCreate, used to turn dp sizes into pixels; for example, WIDTH 320 at
	 * density 2.0 gives a 640 px text width in getView.
	 */
	public double density;
	// アイテムの横幅
	public int WIDTH=320;
	// アイテムテキストのカラム数
	public int wrapWidthFactor=1;
	// アイテムのパディング
	public int PADDING_SIZE=1;
	// リストビュー
	public ChoiceListView listview;
	// アイテムのリスト
	public ArrayList items;
	// アイテムの数
	public int nItems;
	// アダプター
	public ItemAdapter adapter;

	public Boolean enabled=true;

	/**
	 * Kept up to date by the rootLayout subclass's onSizeChanged override in onCreate.
	 */
	public int viewWidth=0;
	public int viewHeight=0;


	//===========================================================
	// Shift_JIS でのバイト数を求める
	//===========================================================
	public int getStringLengthSJIS(String s){
		// Shift_JIS stores full-width characters as two bytes, so "東京" gives 4 and "abc" gives 3;
		// if the charset is not supported, the character count is used instead.
		int len=s.length();
		try{
			len=s.getBytes("Shift_JIS").length;
		}catch(UnsupportedEncodingException e){
			len=s.length();
		}
		return len;
	}

	//===========================================================
	// 処理を中断し、呼び出し元に戻って、選択していたKコードを除去する
	//===========================================================
	public void abort(){
		// Writes -1 under "tkennum" so the stored prefecture choice no longer holds a valid index.
		SharedPreferences sharedPref=PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor prefsEditor=sharedPref.edit();
		//=============================================
		// まず Kコードをクリアする
		//=============================================
		prefsEditor.putInt("tkennum",-1);
		// commit writes synchronously, so the value is stored before finish() closes the screen.
		prefsEditor.commit();
		finish();
	}


	//===========================================================
	//お気に入りのコースから[県]を読み込んだ時に、地域名(市区町村)を読み込むための関数。
	//pointsheet を読み込むが、複数地域名が同じ物を同じ名前に読み変えてまとめてしまう。
	//===========================================================
	public String readSName(int tkennum,int sikutyonum){

		//=============================================================
		// 現在の県にあわせて pointsheet のエリアコードを設定する
		//=============================================================
		String area=prefectureAreaCodes[tkennum];
		//既に入っているかチェック
		String ss="";
		// The first two digits of the area code pick the file, e.g. "1301" reads
		// "GPS/13_2019.csv"; several prefectureAreaCodes entries share "4701" and so share one file.
		String sfile="GPS/"+area.substring(0,2)+"_2019.csv";
		// Entries are runs of consecutive lines with the same column-2 value, because ss only
		// remembers the previous line's value; codes A,A,B,A give three entries A, B, A, numbered
		// 0, 1, 2.
		BufferedReader bR;
		try {
			//　assets フォルダーの中から読み込み
			bR = new BufferedReader(new InputStreamReader(getAssets().open(sfile),"SJIS"));
			String line="";
			int cnt2=0;
			while((line=bR.readLine()) != null){
				// A limit of -1 keeps trailing empty fields, so column positions stay fixed even
				// when the last columns are blank.
				String[] items=line.split(",",-1);
				// 同じ地点のものは入れない。
				if(ss.equals(items[2])==false){
					ss=items[2];
					// cnt2 counts collapsed entries, not lines, so sikutyonum uses the same
					// numbering that readSCount counts.
					if(cnt2==sikutyonum){
						//==================================================
						// 名前[コード] の形で返す
						//==================================================
						bR.close();
						// Name N in column 3 and code C in column 2 become "N[C]"; onItemClicked
						// splits this format to get C back.
						return items[3]+"["+items[2]+"]";
					}
					cnt2++;
				}
			}
			bR.close();
		} catch (Exception e) {
		}
		// Reached when sikutyonum is at or past the number of entries, or when any exception (such
		// as a missing asset or a short line) ends the read.
		return "";
	}
	//===========================================================
	// お気に入りのコースから[県]を読み込んだ時に、地域名の個数を求めるための関数。
	// pointsheet を読み込むが、複数地域名が同じ物を同じ名前に読み変えてまとめてしまう。
	//===========================================================
	public int readSCount(int tkennum){
		//=============================================================
		// 現在の県にあわせて pointsheet のエリアコードを設定する
		//=============================================================
		String area=prefectureAreaCodes[tkennum];
		//既に入っているかチェック
		String ss="";
		// Uses the same run-collapsing rule as readSName, so the count equals the number of
		// indices readSName accepts.
		int cntTotal=0;
		String sfile="GPS/"+area.substring(0,2)+"_2019.csv";
		BufferedReader bR;
		try {
			//　assets フォルダーの中から読み込み
			bR = new BufferedReader(new InputStreamReader(getAssets().open(sfile),"SJIS"));
			String line="";
			while((line=bR.readLine()) != null){
				String[] items=line.split(",",-1);
				// 同じ地点のものは入れない。
				if(ss.equals(items[2])==false){
					ss=items[2];
					cntTotal++;
				}
			}
			bR.close();
		} catch (Exception e) {
		}
		// If an exception stops the read early, the count so far is returned; a missing asset
		// gives 0.
		return cntTotal;
	}




	//===========================================================
	// BACK キーを無効にし、その他のキーではリストを再描画する
	//===========================================================
	public boolean dispatchKeyEvent(KeyEvent event){
		//=========================
		// BACK キーの場合
		//=========================
		if(event.getAction()==KeyEvent.ACTION_DOWN){
			// Only the ACTION_DOWN of BACK is consumed here; its ACTION_UP and all other events go
			// on to the refresh below and to super.
			switch(event.getKeyCode()){
				case KeyEvent.KEYCODE_BACK:
					return true;
			}
		}
		//=========================
		// その他のキーの場合
		//=========================
		try{
			// adapter and listview are null before loadItems creates them and after onDestroy; the
			// resulting exception is caught and ignored.
			adapter.notifyDataSetChanged();
			listview.invalidate();
			listview.invalidateViews();
		}catch(Exception e){
		}
		//=========================
		// 最後に親クラスの同じメソッドを呼ぶ
		//=========================
		return super.dispatchKeyEvent(event);
	};



	//===========================================================
	// アイテムを表示する
	//===========================================================
	public void showList() {
		//=============================================
		// リストビューを追加
		//=============================================
		LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// Runs on the UI thread through runOnUiThread in onCreate, because views are attached to
		// the window's hierarchy here.
		lp.gravity=Gravity.CENTER;
		rootLayout.addView(listview,lp);
		//=============================================
		// インジケーターの削除
		//=============================================
		indicatorImage.clearAnimation();
		indicatorImage.setVisibility(View.GONE);
		indicatorLayout.setVisibility(View.GONE);
		rootLayout.removeView(indicatorLayout);
		indicatorLayout.removeView(indicatorImage);
		indicatorImage.setImageBitmap(null);
		indicatorImage=null;

		//===============================================================
		//GC動作をさせてみる
		//===============================================================
		System.gc();

		// Tells the adapter that items filled on the worker thread are ready, so the rows get
		// built.
		adapter.notifyDataSetChanged();
		listview.invalidate();
		try{
			listview.invalidateViews();
		}catch(Exception e){
		}
		// Moves the list to its first row, the header.
		listview.setSelectionAfterHeaderView();
	}

	//===========================================================
	// アイテムがクリックされた時の処理
	//===========================================================
	public class ItemClickListener implements AdapterView.OnItemClickListener {
		@Override public void onItemClick(AdapterView parent,
		                                  View view, int position, long id) {
			// Passes the raw position on, so position 0 is the header row.
			onItemClicked(position);
		}
	}

	//===========================================================
	// リストビュー
	//===========================================================
	public class ChoiceListView extends ListView {

		/**
		 * Behaves as a plain ListView; its onTouchEvent only delegates to ListView.
		 */
		public ChoiceListView(Context context) {
			super(context);
		}

		public long lastTime=0;
		public GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener(){
			@Override
			public boolean onDown(MotionEvent e) {
				return super.onDown(e);
			}

		};
		public boolean onTouchEvent(MotionEvent ev) {
			return super.onTouchEvent(ev);
		}
	}

	//===========================================================
	// リストテキストアイテム
	//===========================================================
	public class TextItem {
		/**
		 * getView reads only text, line_count and text_size from an item.
		 */
		public String heading=null;
		public String text=null;
		public String label=null;
		public int text_size=12;
		public int line_count=1;
		public int mark=-1;

		// 文字数ごとの文字サイズ (1カラム用)
		public int[] sizes1={20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 16, 16, 16, 16, 13, 13,
				13, 13, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12};
		// 文字数ごとの文字サイズ (2カラム用)
		public int[] sizes2={20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20,
				20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 16, 16, 16, 16, 16, 16, 16, 16, 13, 13, 13, 13, 13, 13, 13, 13,
				12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12,
				12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12};

		public TextItem(){
		}
		//===========================================================
		// テキストサイズを求める関数
		//===========================================================
		public int getTextSize(){
			return text_size;
		}
		//===========================================================
		// 行の数を求める関数
		//===========================================================
		public int getLineCount(){
			return line_count;
		}
		//===========================================================
		// 文字の取得
		//===========================================================
		public String getText(){
			return text;
		}
		//===========================================================
		// ヘッダーテキストを設定
		//===========================================================
		public void setHeading(String s){
			if(s==""){
				heading=" ";
				return;
			}
			heading=s;
		}
		//===========================================================
		// 通常テキストを設定
		//===========================================================
		public void setWrappedText(String s){
			//===================================
			// 行の数を設定。幅が2行に及ぶ時にはlineCountを２にする。
			//===================================
			int len=getStringLengthSJIS(s);
			// The length is in Shift_JIS bytes, so full-width characters count twice; with wrapWidthFactor
			// 1, anything over 25 bytes is split onto two lines.
			if(len>25*wrapWidthFactor){
				// Example with wrapWidthFactor 1 and a 15-character full-width string (30 bytes):
				// 30 > 25, so the string is split onto two lines.
				line_count=2;
				// 1行目に入る文字数を数える
				int len_s=10;
				// For the 30-byte string, prefixes of 10, 11 and 12 characters (20, 22, 24 bytes)
				// pass the 25-byte check; the 13-character prefix (26 bytes) fails, so len_s ends
				// at 13.
				while(len_s<s.length()-1){
					if(getStringLengthSJIS(s.substring(0,len_s))<=26*wrapWidthFactor-1) len_s++;
					else break;
				}
				// The newline goes before character len_s; getLineCount then reports 2, and
				// getView sets the row to exactly that many lines.
				s=s.substring(0,len_s)+"\n"+s.substring(len_s,s.length());
			}else{
				line_count=1;
			}

			//============================
			// リスト表示時の文字サイズを設定
			//============================
			if(wrapWidthFactor==1){
				// The size is chosen from len, the byte count measured before the newline was
				// added; for example, a 10-byte name gets sizes1[10], which is 20 sp.
				int len_=len;
				// 配列を超える長さは最後のサイズにする
				if(len>=sizes1.length){
					len_=sizes1.length-1;
				}
				// 53を超える場合は切り詰める
				if(len>53){
					int len_s=25;
					while(len_s<s.length()-1){
						if(getStringLengthSJIS(s.substring(0,len_s))<=52) len_s++;
						else break;
					}
					s=s.substring(0,len_s)+"..";
				}
				text_size=sizes1[len_];
			}else{
				// Uses the same steps as the one-column branch, with sizes2 and twice the limits
				// (106 and 104 bytes).
				int len_=len;
				// 配列を超える長さは最後のサイズにする
				if(len>=sizes2.length){
					len_=sizes2.length-1;
				}
				// 106を超える場合は切り詰める
				if(len>106){
					int len_s=50;
					while(len_s<s.length()-1){
						if(getStringLengthSJIS(s.substring(0,len_s))<=104) len_s++;
						else break;
					}
					s=s.substring(0,len_s)+"..";
				}
				text_size=sizes2[len_];
			}
			if(s==""){
				text=" ";
			}else{
				text=s;
			}
		}
	}

	//===========================================================
	// テキストアイテムを設定(追加)
	//===========================================================
	public void setTextItem(int index,TextItem dt) {
		// Three cases: overwrite an existing slot, append at the end, or fill the gap. For
		// example, with nItems 2 and index 5, dt is added at 2, 3 and 4 and once more at 5, giving
		// nItems 6 with all four slots pointing to the same TextItem.
		if(index<nItems){
			items.set(index,dt);
		}else if(index==nItems){
			items.add(dt);
			nItems++;
		}else{
			for(int i=nItems;i<index;i++){
				items.add(dt);
				nItems++;
			}
			// 1個追加
			items.add(dt);
			nItems++;
		}
	}

	//===========================================================
	// テキストアイテムを削除
	//===========================================================
	public void truncateTextItems(int index) {
		// Removes from the end down to index. loadItems passes strcount+1, which equals nItems
		// after its loop, so nothing is removed there.
		for(int i=nItems;i>index;i--){
			items.remove(i-1);
		}
		nItems=index;
	}

	//=======================================
	// 独自の adapter クラス
	//=======================================
	public class ItemAdapter extends BaseAdapter {
		public LayoutInflater inflater = null;
		/**
		 * Holds the same ArrayList as the activity's items field, so setTextItem changes appear
		 * after notifyDataSetChanged.
		 */
		public ArrayList items = null;

		public ItemAdapter(Context c, ArrayList a) {
			inflater = (LayoutInflater)c.getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			items = a;
		}
		public int getCount() {
			return items.size();
		}
		public Object getItem(int position) {
			return items.get(position);
		}
		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent)
		{
			ViewHolder holder;
			if(convertView==null){
				// Row ファイルを利用して行を作成
				convertView = inflater.inflate(R.layout.row,null);
				holder = new ViewHolder();
				holder.textView=(TextView)convertView.findViewById(R.id.text);
				holder.textView.setText(
						((TextItem)items.get(position)).getText()+" ");
				// WIDTH and the 30-unit height are multiplied by density to get pixels.
				holder.textView.setWidth((int)(WIDTH*density));
				holder.textView.setPadding(PADDING_SIZE,PADDING_SIZE,0,0);
				holder.textView.setHeight((int)(30*density));
				holder.textView.setMinimumHeight((int)(30*density));
				holder.button=(Button)convertView.findViewById(R.id.btn);
				// INVISIBLE hides the row layout's button but keeps its space in the layout.
				holder.button.setVisibility(View.INVISIBLE);
				convertView.setTag(holder);
			}else{
				holder=(ViewHolder)convertView.getTag();
			}
			holder.textView.setText(((TextItem)items.get(position)).getText());
			// Setting lines, max lines and min lines to line_count fixes each row at exactly one
			// or two lines.
			holder.textView.setLines(((TextItem)items.get(position)).getLineCount());
			holder.textView.setMaxLines(((TextItem)items.get(position)).getLineCount());
			holder.textView.setMinLines(((TextItem)items.get(position)).getLineCount());
			// Size is in sp and comes from the TextItem's length table.
			holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,
					((TextItem)items.get(position)).getTextSize());
			//===============================
			// 背景を変える
			//===============================
			try{
				// getSelectedItemPosition returns INVALID_POSITION (-1) when no row is selected,
				// so every row stays white then. The catch also covers a null listview.
				if(position==listview.getSelectedItemPosition()){
					convertView.setBackgroundColor(Color.GREEN);
				}else{
					convertView.setBackgroundColor(Color.argb(255,255,255,255));
				}
			}catch(Exception e){
				convertView.setBackgroundColor(Color.argb(255,255,255,255));
			}
			// Text color and typeface are reset on every call because recycled rows can arrive
			// with other settings.
			holder.textView.setTextColor(Color.argb(255,0,0,0));
			holder.textView.setTypeface(null,Typeface.NORMAL);
			return convertView;
		}
		public class ViewHolder {
			public TextView textView;
			public Button button;
		}
	}









	//===========================================================
	// アイテムがクリックされた時の処理
	//===========================================================
	public void onItemClicked(int position){
		// Position 0 is the header row and leads to abort. Any other row maps to readSName index
		// position-1, matching the i+1 offset used in loadItems.
		if(position>0){
			//==========================
			// 選択した地域のコードをセーブする
			//==========================
			String ssn=readSName(tkennum,position-1);
			// \Q...\E quotes the bracket for the regex. "N[C]" splits into "N" and "C]", then "C]"
			// splits into "C" and "", which leaves C as the code.
			String[] ssns=ssn.split("\\Q[\\E",-1);
			String ssn2=ssns[1];
			ssns=ssn2.split("\\Q]\\E",-1);
			String code=ssns[0];
			SharedPreferences sharedPref=PreferenceManager.getDefaultSharedPreferences(this);
			SharedPreferences.Editor prefsEditor=sharedPref.edit();
			//=====================================================================
			// スポットの Kコードをセーブする。
			//=====================================================================
			prefsEditor.putString("skcode",code);
			// commit stores "skcode" synchronously before finish() closes the screen.
			prefsEditor.commit();
			finish();
		}else{
			abort();
		}
	}

	/**
	 * requestWindowFeature must be called before setContentView, so the title bar is removed
	 * first.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//=====================================================
		// タイトルバーを非表示
		//=====================================================
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// スリープしないようにフラグをセット
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		WindowManager wm=(WindowManager)getSystemService(Context.WINDOW_SERVICE);
		Display disp=wm.getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		disp.getMetrics(metrics);

		// metrics.density is the scale from dp to pixels; it is stored before any view size is
		// computed.
		density=((float)metrics.density);
		//========================================
		// 読み込み中アイコン
		//========================================
		indicatorImage=new ImageView(this);
		indicatorImage.setImageResource(R.drawable.app_watch);
		// Rotates 0 to 360 degrees around the image center, one linear turn every 3 seconds,
		// repeating indefinitely until showList clears it.
		Animation	anim=new RotateAnimation(0f,360f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
		anim.setDuration(3000);
		anim.setInterpolator(new LinearInterpolator());
		anim.setRepeatMode(Animation.RESTART);
		anim.setRepeatCount(Animation.INFINITE);
		anim.setFillBefore(true);
		indicatorImage.startAnimation(anim);

		//=============================================
		// ルートレイアウトを用意する。
		//=============================================
		rootLayout=new RelativeLayout(this){
			// Records the root's size in viewWidth and viewHeight every time the layout size
			// changes.
			public void onSizeChanged(int w,int h,int ow,int oh){
				super.onSizeChanged(w,h,ow,oh);
				//======================
				viewWidth=w;
				viewHeight=h;
				//======================
			}
		};
		rootLayout.setBackgroundColor(0xffffffff);
		RelativeLayout.LayoutParams lp3=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		rootLayout.setLayoutParams(lp3);
		//=====================================================================
		// インジケーターレイアウト
		//=====================================================================
		indicatorLayout=new RelativeLayout(this);
		indicatorLayout.setId(10101);
		//=====================================================================
		// この中にインジケーターを表示する
		//=====================================================================
		RelativeLayout.LayoutParams lp=new RelativeLayout.LayoutParams(
				(int)(32*density),(int)(32*density));
		// Gives the indicator a fixed 32×32 dp box.
		lp.addRule(RelativeLayout.CENTER_IN_PARENT,10101);
		indicatorImage.setLayoutParams(lp);
		indicatorLayout.addView(indicatorImage);
		// 中央ぞろえ
		RelativeLayout.LayoutParams lp6=new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Centers the indicator layout both ways inside the full-screen root.
		lp6.addRule(RelativeLayout.CENTER_VERTICAL);
		lp6.addRule(RelativeLayout.CENTER_HORIZONTAL);
		indicatorLayout.setLayoutParams(lp6);
		rootLayout.addView(indicatorLayout);
		indicatorImage.bringToFront();
		setContentView(rootLayout);
		//=====================================
		//　読み込み開始
		//=====================================
		Thread thread=new Thread(new Runnable(){public void run(){
			if(loadItems()){
				//============================
				// UIスレッドでリストビューを追加する
				//============================
				runOnUiThread(new Runnable() {public void run() {
					// リストビューを表示
					try{
						// If showList throws, the screen is closed through abort instead of
						// showing a partial list.
						showList();
					}catch(Exception e){
						abort();
						return;
					}
				}});
			}
		}});
		thread.start();
	}

	//===========================================================
	// この Activity を閉じるときに呼ばれる。
	//===========================================================
	public void onDestroy() {
		// After these are cleared, the refresh in dispatchKeyEvent fails and its catch ignores the
		// error.
		super.onDestroy();
		items=null;
		adapter=null;
		listview=null;
	}

	//===========================================================
	// このActivityが表示されるときに呼ばれる。
	//===========================================================
	public void onResume() {
		super.onResume();
	}



	//===========================================================
	// アイテムを読み込むメソッド
	// 選択中の都道府県の地域名をCSVから読み込み、リストを作成する
	//===========================================================
	public boolean loadItems(){
		//=======================================================
		// preference を取得
		//=======================================================
		SharedPreferences sharedPref=PreferenceManager.getDefaultSharedPreferences(this);
		// 都道府県番号
		tkennum=sharedPref.getInt("tkennum",18);
		// When the key is absent, tkennum falls back to 18, which is 東京 in skname.
		try{
			// A -1 stored by abort makes prefectureAreaCodes[-1] throw inside readSCount, and the catch below
			// turns that into another abort.
			int strcount=readSCount(tkennum);

			// The list, adapter and list view are made again on each load; showList later attaches
			// the view to rootLayout.
			nItems=0;
			items=new ArrayList();
			adapter=new ItemAdapter(this,items);
			listview=new ChoiceListView(this);
			// シングルチョイス
			listview.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			listview.setAdapter(adapter);
			//============
			// リスナー
			//============
			ItemClickListener listener=new ItemClickListener();
			listview.setOnItemClickListener(listener);
			// Row 0 is the prompt row, and tapping it goes to abort in onItemClicked.
			TextItem dt=new TextItem();
			dt.setHeading("お気に入りの地域を選択(市区町村)　←県へ戻る");
			dt.setWrappedText("お気に入りの地域を選択(市区町村)　←県へ戻る");
			setTextItem(0,dt);
			for(int i=0;i<strcount;i++){
				dt=new TextItem();
				// Each readSName call reads the CSV from the start up to entry i, for both the
				// heading and the text.
				dt.setHeading(readSName(tkennum,i));
				dt.setWrappedText(readSName(tkennum,i));
				// The i+1 offset leaves slot 0 for the prompt row. Because indices come in order,
				// setTextItem only takes its append branch on the new list.
				setTextItem(i+1,dt);
			}
			truncateTextItems(strcount+1);
		}catch(Exception e){
			abort();
			return false;
		}
		return true;
	}
}
