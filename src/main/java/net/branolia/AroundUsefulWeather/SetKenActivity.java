/*
 * Shows a full-screen list with a header row followed by one row per prefecture or region, and
 * waits for the user to tap one. onCreate builds a CellItem for each row. Each CellItem picks its
 * line count and font size from the name's Shift_JIS byte length. The items go into ccell through
 * setlistcell and setlistcellfin, and CellAdapter draws them. Tapping a row calls selpoint, which
 * stores the chosen index in the default SharedPreferences, starts SetSikutyoActivity and closes
 * this screen. The back key is swallowed, so a tap is the only way forward.
 */
package net.branolia.AroundUsefulWeather;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.safedk.android.utils.Logger;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class SetKenActivity extends Activity {

	/**
	 * The same list instance is handed to CellAdapter, so rows added through setlistcell appear
	 * once notifyDataSetChanged is called.
	 */
	ArrayList<CellItem> ccell; // リスト表示ワーク
	CellAdapter ladp;
	CellListView listView;

	/**
	 * Screen density, used in getView to turn dip sizes into pixels.
	 */
	double gdens; 
	
	int LST_WIDTH   = 320; //リスト幅(dip)
	/**
	 * At 1, setWrappedText uses the 25/26-byte wrap limits and item_text_size; any other value
	 * doubles the limits and uses two_item_text_size.
	 */
	int listwbai = 1;      //リスト折り返し幅倍率
	int LTPD = 1;          //リストのテキストパディング
	/**
	 * Number of entries in ccell as counted by setlistcell and setlistcellfin; it is reset to 0 in
	 * onCreate before filling.
	 */
	int cellct;            //ListView連結data数

	 //**都道府県
    String[] kennameh={"北海道(宗谷地方)","北海道(上川・留萌地方)","北海道(網走・北見・紋別地方)","北海道(釧路・根室十勝地方)","北海道(胆振・日高地方)","北海道(石狩・空知・後志方)","北海道(渡島・檜山地方)",
  		  "青森","秋田","岩手","山形","宮城","福島","茨城","群馬","栃木","埼玉","千葉","東京","神奈川","山梨","長野","新潟","富山","石川","福井","静岡","岐阜","愛知","三重","大阪","兵庫","京都","滋賀","奈良","和歌山","島根","広島","鳥取","岡山","香川","愛媛","徳島","高知","山口","福岡","佐賀","長崎","熊本","大分","宮崎","鹿児島",
  		  "沖縄県(沖縄本島地方)","沖縄県(大東島地方)","沖縄県(宮古島地方)","沖縄県(八重山地方)"
        };
    /**
     * Suffix array parallel to kennameh: onCreate appends kennamek[i] to kennameh[i], so both must
     * keep the same length (56) and order, e.g. index 18 gives 東京+都.
     */
    String[] kennamek={"","","","","","","",
  		  "県","県","県","県","県","県","県","県","県","県","県","都",
  		  "県","県","県","県","県","県","県","県","県","県","県","府","県","府",
  		  "県","県","県","県","県","県","県","県","県","県",
  		  "県","県","県","県","県","県","県","県","県",
  		  "","","",""
        };

    //*** LenB
  	//   (半角文字数のカウント）
    public int LenB(String s) {
    	// Counts Shift_JIS bytes, so full-width characters count 2 and ASCII counts 1, e.g. "東京都"
    	// gives 6; if the charset is unavailable the character count is used instead.
    	int rtn = 0;
    	try {
    		byte[] sByte = s.getBytes("Shift_JIS");
    		
    	    //**リターン
    	    rtn = sByte.length;
    	} catch(UnsupportedEncodingException e) {
    	    //エンコードエラー：半角文字の長さです。
    		rtn = s.length();
    	}
    	return rtn;
    }
  	
	//戻るキーを無効に
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the back key's ACTION_DOWN returns early, so it never reaches super; every other
        // event first refreshes the list.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_BACK:
                return true;
            default:
                break;
            }
        }
        // Failures are ignored, which covers events arriving while ladp or listView are null, e.g.
        // after onDestroy cleared them.
        try{
            ladp.notifyDataSetChanged();
			listView.invalidate();
            try{
    			listView.invalidateViews();
    		}catch(Exception e){}
		}catch(Exception er){};
        return super.dispatchKeyEvent(event);
    }

	//**タイトル
	public String headerText() {
		// Used as both key and visible text of row 0, the non-selectable header.
		return "デフォルトの地域を選択(都道府県)";
	}

	// Called when the activity is first created. 
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, as the framework requires window features to be
        // requested first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //**画面を消さない
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	    
	    //表示サイズ
	    Display display = ((WindowManager)getSystemService(WINDOW_SERVICE)).getDefaultDisplay(); 
	    DisplayMetrics dm = new DisplayMetrics();
	    display.getMetrics(dm);
    	gdens = dm.density;
	    try {
	    	// Starting at 0 makes setlistcell append rows 0, 1, 2 … in order.
	    	cellct = 0;
	    	ccell = new ArrayList<CellItem>();
	    	// アダプタの作成
	    	ladp = new CellAdapter(this, ccell);
	    	listView = new CellListView(this);
	    	listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
	        listView.setAdapter(ladp);
	        listView.setOnItemClickListener(new ItemClickListener());
	    	
		    //*** 都道府県
		    //**デフォルトタイトル ***
	    	CellItem cti = new CellItem();
	    	cti.setKey(headerText());
	    	cti.setWrappedText(headerText());
	    	// Row 0 is the header; selpoint ignores position 0.
	    	setlistcell(0,cti);
		    //**データ読出
	    	int i;
		    for (i=0;i<kennameh.length; i++) {
		    	cti = new CellItem();
		    	cti.setKey(kennameh[i]+kennamek[i]);
		    	cti.setWrappedText(kennameh[i]+kennamek[i]);
		    	// Entry i goes to row i+1 because row 0 is the header, giving 57 rows in all.
		    	setlistcell(i+1,cti);
			}
		    // After the loop i equals kennameh.length (56), so this trims the list to 57 entries.
		    setlistcellfin(i+1);
	    }catch(Exception e){
	    	finish();
	    	return;
	    }

        ladp.notifyDataSetChanged();
		listView.invalidate();
        try{
			listView.invalidateViews();
		}catch(Exception e){}
		listView.setSelectionAfterHeaderView();

        // The list itself is the whole content view; no layout resource is used for the screen.
        setContentView(listView);
	}

	@Override
    public void onDestroy() {
        super.onDestroy();
		// Cleared here; the try blocks in dispatchKeyEvent absorb later calls on these null
		// fields.
		ccell = null;
		ladp = null;
		listView=null;
	}
	
	@Override
    public void onResume() {
        super.onResume();
	}
	
	//** 選択
	public void selpoint(int position){
        // Position p stores p-1, an index into kennameh, e.g. tapping row 19 (東京都) stores 18.
        if (position > 0) {
			SharedPreferences.Editor sharedPrefEdit = PreferenceManager
					.getDefaultSharedPreferences(this).edit();
			
			//**この画面のデフォルト
			sharedPrefEdit.putInt("ndefaulta", position-1);
        	//**更新
			sharedPrefEdit.commit();

			//*** 次の画面を呼び出し，この画面は終了
			Intent intent = new Intent(this, SetSikutyoActivity.class);
			safedkStartActivity(this, intent);
			// Finishing removes this screen from the back stack after the next one is launched.
			finish();
		}

	}
	
    //ListView　onItemClickLisner
    public class ItemClickListener implements AdapterView.OnItemClickListener{
        @Override
        public void onItemClick(AdapterView a, View v, int pos, long id) {
        	//**pos = ListView上の位置 0～
            selpoint(pos);
        }
    }

    /*===========================
     * ArrayList
     *===========================
     */
    public class CellItem {
        public String key = null;    //key
        public String text = null;
        public String label = null;
        /**
         * Default only; setWrappedText replaces it with a size from the tables below.
         */
        public int textSize = 12;
        public int lineCount = 1;
        public int flag = -1;

        //1行の場合標準サイズ
        public int[] item_text_size = {
            20,20,20,20,20,20,20,20,20,20,
            20,20,20,20,20,20,20,
            16,16,16,16,
            13,13,13,13,
            12,12,12,12,12,12,12,12,12,12,
            12,12,12,12,12,12,12,12,12,12,
            12,12
        };
        //倍サイズ
        public int[] two_item_text_size = {
            20,20,20,20,20,20,20,20,20,20,
            20,20,20,20,20,20,20,20,20,20,
            20,20,20,20,20,20,20,20,20,20,
            20,20,20,
            16,16,16,16,16,16,16,16,
            13,13,13,13,13,13,13,13,
            12,12,12,12,12,12,12,12,12,12,
            12,12,12,12,12,12,12,12,12,12,
            12,12,12,12,12,12,12,12,12,12,
            12,12,12,12,12,12,12,12,12,12,
            12,12,12,12
        };

        public CellItem() {};
        //key
        public void setKey(String akey){
        	if (akey == ""){
        		key = " " ;
        	} else {
        		key= akey;
        	}
        }
        //テキスト設定
        public void setWrappedText(String texts){
            String text = texts;
            int ens = 0;
            // ens is the byte length of the original text; it is not recomputed after a line break
            // or ".." is added.
            ens = LenB(text);

            // With listwbai 1, text over 25 bytes becomes two lines. The prefix grows from 10
            // characters until it exceeds 25 bytes, or until only the last character is left. E.g.
            // 14 full-width characters (28 bytes) split after 13 characters (26 bytes), leaving 1
            // on the second line.
            if (ens > 25 * listwbai){
                //長い--------
                //--- 2行にチェック
            	lineCount=2;
                int chk_len = 10;
                for (int i=10; i<text.length() - 1; i++){
                    String s = text.substring(0, chk_len);
                    if (LenB(s) > 26 * listwbai-1){
                        break;
                    }
                    chk_len++;
                }
                text = text.substring(0, chk_len) +"\n"+ text.substring(chk_len,text.length()) ;
            } else {
                //--- 1行にチェック
            	lineCount=1;
            }

            // The size is looked up by byte length: item_text_size gives 20 up to 16 bytes, 16 for
            // 17–20, 13 for 21–24 and 12 from 25 up, e.g. "東京都" (6 bytes) gets 20.
            if (listwbai == 1) {
	            // Lengths past the 47-entry table are clamped to its last entry (12). Above 53
	            // bytes the text is also cut to a prefix just over 52 bytes, followed by "..".
	            if (ens >= item_text_size.length){
	                int rs = item_text_size.length-1;
	                if (ens>53){
	                    int chk_len = 25;
	                    for (int i=25; i<text.length() - 1; i++){
	                        String s = text.substring(0, chk_len);
	                        if (LenB(s) > 52){
	                            break;
	                        }
	                        chk_len++;
	                    }
	                    text = text.substring(0, chk_len) + "..";
	                }
	                ens = rs;
	            }
	            textSize = item_text_size[ens];
            } else  {
	            // The same clamping with doubled limits against the 92-entry table, cutting above
	            // 106 bytes.
	            if (ens >= two_item_text_size.length){
	                int rs = two_item_text_size.length-1;
	                if (ens>106){
	                    int chk_len = 50;
	                    for (int i=50; i<text.length() - 1; i++){
	                        String s = text.substring(0, chk_len);
	                        if (LenB(s) > 104){
	                            break;
	                        }
	                        chk_len++;
	                    }
	                    text = text.substring(0, chk_len) + "..";
	                }
	                ens = rs;
	            }
	            textSize = two_item_text_size[ens];
            }
            if (text==""){
            	this.text = " " ;
        	} else {
        		this.text= text;
        	}
        }
        //text read
        public String getText(){
            return text ;
        }
        //text size read
        public int getTextSize(){
            return textSize ;
        }
        //text line read
        public int getLineCount(){
            return lineCount ;
        }
    }
    /*===========================
     *   ListView表示型
     *===========================
     */
    public class CellAdapter extends BaseAdapter{
        public LayoutInflater inflater = null;
        public ArrayList cells = null;

        public CellAdapter(Context context,ArrayList celst){
            inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            cells = celst;
        }
        public int getCount() {
            return cells.size();
        }
        public Object getItem(int position){
            return cells.get(position);
        }
        public long getItemId(int position){
            return position;
        }
        /**
         * On first inflation the width is fixed at LST_WIDTH dip, e.g. 320 × density 2.0 = 640 px,
         * with a 30-dip height.
         */
        public View getView(final int position, View convertView, ViewGroup parent){
        	ViewHolder holder;
            if(convertView == null){
                convertView=inflater.inflate(R.layout.linkcell, null);
                holder = new ViewHolder();
                holder.textView = (TextView) convertView.findViewById(R.id.link_text);
                holder.textView.setText(((CellItem)cells.get(position)).getText()+" ");
                holder.textView.setWidth((int)(LST_WIDTH * gdens));
                holder.textView.setPadding(LTPD, LTPD, 0, 0);

                holder.textView.setHeight((int)(30.0*gdens));
                holder.textView.setMinimumHeight((int)(30.0*gdens));

                holder.button = (Button) convertView.findViewById(R.id.link_button);
                // INVISIBLE hides the button but keeps its space in the row layout.
                holder.button.setVisibility(View.INVISIBLE);

                // The holder is kept on the view so a recycled row skips the findViewById lookups.
                convertView.setTag(holder);
            } else {
                holder=(ViewHolder)convertView.getTag();
            }
            // Text, line count and size are set on every call because a recycled view still
            // carries the previous row's settings.
            holder.textView.setText(((CellItem)cells.get(position)).getText());
            holder.textView.setLines( ((CellItem)cells.get(position)).getLineCount());
            holder.textView.setMaxLines( ((CellItem)cells.get(position)).getLineCount());
            holder.textView.setMinLines( ((CellItem)cells.get(position)).getLineCount());
            holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,((CellItem)cells.get(position)).getTextSize() );

            //**着色
            try {
                // The row matching the list's selected position is green, and every other row is
                // white. When no row is selected the position is -1, so nothing matches.
                if (position == listView.getSelectedItemPosition()){
                    convertView.setBackgroundColor(0xff00ff00);
                }else{
                    convertView.setBackgroundColor(Color.argb(255, 255, 255, 255));
                }
            } catch(Exception er) {
                convertView.setBackgroundColor(Color.argb(255, 255, 255, 255));
            }
            holder.textView.setTextColor(Color.argb(255, (0x00), (0x00), (0x00)));
            //**太字なし
            holder.textView.setTypeface(null, Typeface.NORMAL);

            return convertView;
        }
        public class ViewHolder{
            public TextView textView;
            public Button   button;
        }
    }

    /*===========================
     *   ListCustom
     *===========================
     */
    public class CellListView extends ListView{

        public long lastClickTime = 0L;

        //ジェスチャー動作類
        public GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener(){
            @Override
            public boolean onDown (MotionEvent e){
                return super.onDown(e);
            }
        };

        /**
         * Created in code from onCreate; with only a Context constructor it cannot be inflated
         * from XML.
         */
        public CellListView(Context context){
            super(context);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event){
            return super.onTouchEvent(event);
        }
    }
    
    //**ListView連結制御　セット
    public void setlistcell(int ix, CellItem celi) {
    	// ix below the count replaces, ix equal to it appends. A larger ix fills the gap with the
    	// same item, e.g. cellct 2 and ix 4 add celi at 2, 3 and 4, and cellct becomes 5.
    	if (ix < cellct) {
    		ccell.set(ix, celi);   //**選択値セット
    	} else if (ix == cellct) {
    		ccell.add(celi); 		//**追加
    		cellct++;
    	} else {
    		for (int i=cellct; i<ix; i++) {
    			ccell.add(celi); 	//**追加
    			cellct++;
    		}
    		ccell.add(celi); 		//**追加
    		cellct++;
    	}
    }
    //**ListView連結制御　フィニッシュ
    public void setlistcellfin(int nct) {
        //*** nctを超える分を削除 ***
    	while (cellct > nct) {
    		// Removes from the end so earlier indices stay valid while shrinking.
    		ccell.remove(cellct-1);
    		cellct--;
    	}
    	cellct = nct;
    }
    
	/**
	 * Logs a fixed tag and then starts the activity; a null intent is ignored.
	 */
	public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if(intent == null) return;
        context.startActivity(intent);
	}
	
}
