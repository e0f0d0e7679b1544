/*
 * Prefecture picker for the favourite place. It keeps the list and the tap handling of
 * SetKenActivity, and changes only the header text and what a tap stores under tkennum before it
 * opens the city picker or closes.
 */
package net.branolia.AroundUsefulWeather;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

//お気に入りの地域(都道府県)を選択する画面
public class FavKenActivity extends SetKenActivity {

	@Override
	public String headerText() {
		return "お気に入りの地域を選択(都道府県)　←キャンセル";
	}

	//** 選択
	@Override
	public void selpoint(int position){
        // Row 0 is the title and cancels (tkennum -2). Other rows store their index in kennameh
        // (position-1).
		SharedPreferences.Editor sharedPrefEdit = PreferenceManager
				.getDefaultSharedPreferences(this).edit();
        if (position > 0) {
			//**お気に入りの都道府県
			sharedPrefEdit.putInt("tkennum", position-1);
        	//**更新
			sharedPrefEdit.commit();

			//*** 次の画面を呼び出し，この画面は終了
			Intent intent = new Intent(this, FavSikutyoActivity.class);
			// finish() after startActivity takes this screen off the back stack, so Back from the
			// city picker does not return here.
			startActivity(intent);
			finish();
		} else {
			//**キャンセル
			sharedPrefEdit.putInt("tkennum", -2);
			// commit() writes synchronously, so the screen that resumes next already reads -2.
			sharedPrefEdit.commit();
			finish();
		}

	}
}
