/*
 * Reuses the district list of FavOazaActivity and overrides only the header text and putEntry,
 * which receives the editor plus the chosen row's code and address.
 */
package net.branolia.AroundUsefulWeather;

import android.content.SharedPreferences;

//地域(大字)を選択する画面
public class SelOazaActivity extends FavOazaActivity {

	@Override
	public String headerText() {
		return "地域を選択(大字)　←市へ戻る";
	}

	//コードだけを保存する(住所は保存しない)
	@Override
	public void putEntry(SharedPreferences.Editor editor, String code, String address) {
		editor.putString("scode", code);
	}
}
