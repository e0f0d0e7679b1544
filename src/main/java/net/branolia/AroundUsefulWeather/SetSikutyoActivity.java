/*
 * Default-place variant of SelSikutyoActivity. It switches the city-code and region preference
 * keys to their ndefault forms and opens SetOazaActivity as the next screen.
 */
package net.branolia.AroundUsefulWeather;

import android.content.Intent;

//	デフォルトの市区町村の選択
public class SetSikutyoActivity extends SelSikutyoActivity {

	// "-1" in ndefaultkcode (the header row) means the prefecture's own coordinates, with no
	// district.
	@Override
	public String cityCodeKey() {
		return "ndefaultkcode";
	}

	@Override
	public String regionKey() {
		return "ndefaulta";
	}

	//	次の画面(大字)を呼び出し、この画面は終了
	@Override
	public void openNextScreen() {
		startActivity(new Intent(this, SetOazaActivity.class));
	}
}
