/*
 * Default-place variant of FavOazaActivity. It points the city-code key at ndefaultkcode and
 * stores the chosen district's code and address under ndefaultcode and ndefaultaddress, the keys
 * the main screen's default place is read from.
 */
package net.branolia.AroundUsefulWeather;

import android.content.SharedPreferences;

//デフォルトの地域(大字)を選択する画面
public class SetOazaActivity extends FavOazaActivity {

	// Tapping the header clears "ndefaultkcode" and closes the screen, so the caller opens the
	// city choice again.
	@Override
	public String kcodeKey() {
		return "ndefaultkcode";
	}

	@Override
	public String headerText() {
		return "デフォルトの地域を選択(大字)　←市へ戻る";
	}

	@Override
	public void putEntry(SharedPreferences.Editor editor, String code, String address) {
		editor.putString("ndefaultcode", code);
		editor.putString("ndefaultaddress", address);
	}
}
