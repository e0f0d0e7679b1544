package net.branolia.AroundUsefulWeather;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.five_corp.ad.FiveAdInterstitial;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;

public class AroundUsefulWeatherActivity extends AppCompatActivity implements View.OnClickListener
{
	public static InterstitialAd interstitialAd;
	public int[] displayCounts;
	public boolean displayFlag;
	public Calendar now;
	public LocationManager locationManager;
	public int[] slotCodes;
	public Calendar[][] fetchTimes;			//データ取得時刻
	public int[] altPageCounts;
	public Bitmap[][] altPageBitmaps;
	public String[][] cachedTitlesAlt;
	public String[][] altPageTitles;
	public Calendar[][] altPageTimes;
	public int[] dataStates;
	public int[] pendingFlags;
	public int[] errorCodes;
	public int[] readyFlags;
	public RelativeLayout[] itemLayouts;
	public int[] slotRows;
	public int[] gridRows;
	public RelativeLayout[] badgeLayouts;
	public int[] detailCounts;
	public int[] footerCounts;
	public RelativeLayout[] bottomLayouts;
	public int[] slotHeights;
	public int[] placeIds;
	public float textScale;
	public TextView[] slotTitles;
	public TextView[] cellValues;
	public boolean[] stale;
	public boolean[] hiddenFlags;
	public boolean[] headerVisible;
	public int cityCount;
	public double latitude;
	public double longitude;
	public int cityIndex;
	public boolean isLoading;
	public boolean animating;
	public boolean dataChanged;
	public int lastValue12;
	public int lastValue19;
	public int lastValue20;
	public int lastValue21;
	public int lastSubValue19;
	public int lastSubValue20;
	public int lastSubValue21;
	public int lastValue24;
	public int lastValue25;
	public int lastValue26;
	public int lastValue27;
	public int lastValue28;
	public int lastValue29;
	public int lastValue30;
	public int lastValue31;
	public int lastValue32;
	public int lastValue33;
	public int lastValue34;
	public int lastCityIndex46;
	public int lastCityIndex47;
	public boolean needsRefresh;
	public boolean adLoaded;
	public int frameCount;
	public boolean buttonsLocked;
	public String gpsProviderName;
	public boolean gpsAvailable;
	public boolean locationUpdatesRequested;
	public boolean fixed;
	public boolean fixRequested;
	public GpsLocationListener locationListener;
	public int accuracyScore;
	public Looper looper;
	public int statusCode;
	public boolean adShown;
	public boolean clickedFlag;
	public int lastMenuId;
	public int[] cellStates;
	public int[] cityCodesA;
	public int[] cellSources;
	public int[] cityLevels;
	public boolean[] enabledFlags;
	public int errorCount;
	public int errorCode;
	public int adRetry;
	public int lastSlot;
	public FiveAdInterstitial fiveAdInterstitial;

	/**
	 * This pattern is shared by the refresh methods: fetchTimes[id][0] holds the last fetch, and
	 * whole minutes are truncated. For example, 959 s gives 15 min and the data is reused, while
	 * 960 s gives 16 min and is loaded again. A fetch time later than now gives a negative
	 * difference and is also reused.
	 */
	public boolean refreshTokyoRainIfStale(int slot, String caller, int event) {
		// data fetched within the last 15 minutes is reused
		if (fetchTimes[50][0] != null) {
			int diffSeconds = (int) ((now.getTime().getTime() - fetchTimes[50][0].getTime().getTime()) / 1000L);
			int minDiff = diffSeconds / 60;
			if (minDiff > 15) {
				return loadTokyoRain(slot, event);
			}
			// When the data is reused, the entry is marked current and the slot is flagged as
			// pending without starting a load.
			stale[50] = false;
			pendingFlags[slot] = 1;
			dataChanged = true;
			return true;
		}
		return loadTokyoRain(slot, event);
	}

	public boolean refreshEntry66IfStale(int slot, String caller, int event) {
		// data fetched within the last 15 minutes is reused
		if (fetchTimes[66][0] != null) {
			int diffSeconds = (int) ((now.getTime().getTime() - fetchTimes[66][0].getTime().getTime()) / 1000L);
			int minDiff = diffSeconds / 60;
			if (minDiff > 15) {
				return openTornadoMap(slot, event);
			}
			stale[66] = false;
			pendingFlags[slot] = 1;
			dataChanged = true;
			return true;
		}
		return openTornadoMap(slot, event);
	}

	/**
	 * For each listed entry this compares the last seen value with the current city's value in a
	 * specific array. On a difference it clears the slot and records the new value. Unlisted
	 * entries are left alone. The entry-to-array table must stay in step with hasChangedValue.
	 */
	public void updateChangedFields(int entryId) {
		if (entryId == 12 && lastValue12 != cellStates[cityIndex]) {
			clearSlot(12);
			lastValue12 = cellStates[cityIndex];
		}
		if (entryId == 19 && lastValue19 != cityCodesA[cityIndex]) {
			clearSlot(19);
			lastValue19 = cityCodesA[cityIndex];
		}
		if (entryId == 20 && lastValue20 != cityCodesA[cityIndex]) {
			clearSlot(20);
			lastValue20 = cityCodesA[cityIndex];
		}
		if (entryId == 21 && lastValue21 != cityCodesA[cityIndex]) {
			clearSlot(21);
			lastValue21 = cityCodesA[cityIndex];
		}
		if (entryId == 24 && lastValue24 != cellSources[cityIndex]) {
			clearSlot(24);
			lastValue24 = cellSources[cityIndex];
		}
		if (entryId == 25 && lastValue25 != cellSources[cityIndex]) {
			clearSlot(25);
			lastValue25 = cellSources[cityIndex];
		}
		if (entryId == 26 && lastValue26 != cellSources[cityIndex]) {
			clearSlot(26);
			lastValue26 = cellSources[cityIndex];
		}
		if (entryId == 27 && lastValue27 != cellSources[cityIndex]) {
			clearSlot(27);
			lastValue27 = cellSources[cityIndex];
		}
		if (entryId == 28 && lastValue28 != cellSources[cityIndex]) {
			clearSlot(28);
			lastValue28 = cellSources[cityIndex];
		}
		if (entryId == 29 && lastValue29 != cellSources[cityIndex]) {
			clearSlot(29);
			lastValue29 = cellSources[cityIndex];
		}
		if (entryId == 30 && lastValue30 != cellSources[cityIndex]) {
			clearSlot(30);
			lastValue30 = cellSources[cityIndex];
		}
		if (entryId == 31 && lastValue31 != cellSources[cityIndex]) {
			clearSlot(31);
			lastValue31 = cellSources[cityIndex];
		}
		if (entryId == 32 && lastValue32 != cellSources[cityIndex]) {
			clearSlot(32);
			lastValue32 = cellSources[cityIndex];
		}
		if (entryId == 33 && lastValue33 != cellSources[cityIndex]) {
			clearSlot(33);
			lastValue33 = cellSources[cityIndex];
		}
		if (entryId == 34 && lastValue34 != cityLevels[cityIndex]) {
			clearSlot(34);
			lastValue34 = cityLevels[cityIndex];
		}
		if (entryId == 46 && lastCityIndex46 != cityIndex) {
			clearSlot(46);
			lastCityIndex46 = cityIndex;
		}
		if (entryId == 47 && lastCityIndex47 != cityIndex) {
			clearSlot(47);
			lastCityIndex47 = cityIndex;
		}
	}

	public void cleanAndSortEntries(int entryId) {
		int i;
		// drop incomplete entries and close the gap
		for (i = 0; i < altPageCounts[entryId]; i++) {
			if (cachedTitlesAlt[entryId][i] != null && altPageBitmaps[entryId][i] != null && altPageTitles[entryId][i] != null && altPageTimes[entryId][i] != null) continue;
			cachedTitlesAlt[entryId][i] = null;
			altPageTitles[entryId][i] = null;
			altPageTimes[entryId][i] = null;
			if (altPageBitmaps[entryId][i] != null) {
				altPageBitmaps[entryId][i].recycle();
				altPageBitmaps[entryId][i] = null;
			}
			System.gc();
			int j = i;
			while (j < altPageCounts[entryId] - 1) {
				cachedTitlesAlt[entryId][j] = cachedTitlesAlt[entryId][j + 1];
				altPageTitles[entryId][j] = altPageTitles[entryId][j + 1];
				altPageTimes[entryId][j] = altPageTimes[entryId][j + 1];
				altPageBitmaps[entryId][j] = altPageBitmaps[entryId][j + 1];
				++j;
			}
			cachedTitlesAlt[entryId][j] = null;
			altPageTitles[entryId][j] = null;
			altPageTimes[entryId][j] = null;
			if (altPageBitmaps[entryId][j] != null) {
				altPageBitmaps[entryId][j].recycle();
				altPageBitmaps[entryId][j] = null;
			}
			--altPageCounts[entryId];
			// The entry shifted into index i has not been checked yet, so i steps back to test the
			// same index again.
			--i;
			System.gc();
		}
		// sort the remaining entries by key
		i = 0;
		// This sorts ascending by cachedTitlesAlt. Every swap moves the title, time and bitmap
		// with the key, so each index still describes one entry.
		while (i < altPageCounts[entryId] - 1) {
			for (int j = altPageCounts[entryId] - 1; j > i; --j) {
				String a1 = cachedTitlesAlt[entryId][i];
				String a2 = cachedTitlesAlt[entryId][j];
				if (a1.compareTo(a2) > 0) {
					String t = cachedTitlesAlt[entryId][i];
					cachedTitlesAlt[entryId][i] = cachedTitlesAlt[entryId][j];
					cachedTitlesAlt[entryId][j] = t;
					t = altPageTitles[entryId][i];
					altPageTitles[entryId][i] = altPageTitles[entryId][j];
					altPageTitles[entryId][j] = t;
					Calendar cal = altPageTimes[entryId][i];
					altPageTimes[entryId][i] = altPageTimes[entryId][j];
					altPageTimes[entryId][j] = cal;
					Bitmap bmp = altPageBitmaps[entryId][i];
					altPageBitmaps[entryId][i] = altPageBitmaps[entryId][j];
					altPageBitmaps[entryId][j] = bmp;
				}
			}
			++i;
		}
	}

	public boolean loadTokyoRain(int slot, int event) {
		// Entry id 50 matches the fetchTimes index checked by refreshTokyoRainIfStale.
		startLoad(50, slot, "https://tokyo-ame.jwa.or.jp/", event);
		return true;
	}

	public boolean loadTsunamiMap(int slot, int event) {
		// The entry id passed to startLoad is the fetchTimes index checked by
		// refreshTsunamiIfStale. Coordinates are joined in Double.toString form, for example 35.68
		// becomes "35.68". The map fragment uses zoom 5.
		startLoad(38, slot, "https://www.jma.go.jp/bosai/map.html#5/" + latitude + "/" + longitude + "/&elem=warn&contents=tsunami", event);
		return true;
	}

	/**
	 * The current city's cell state picks the layout. States 1, 4 and 5 hide the value cell. State
	 * 3 shows it and clears hiddenFlags. State 6 shows it but leaves hiddenFlags set. Any other
	 * state shows an error text on four lines at height 64.
	 */
	public void updateEntryView(int entryId, String message) {
		displayCounts[entryId] = 4;
		hiddenFlags[entryId] = true;
		headerVisible[entryId] = true;
		cellValues[entryId].setVisibility(View.INVISIBLE);
		switch (cellStates[cityIndex]) {
			case 1: 
			case 4: 
			case 5: {
				this.enabledFlags[12] = false;
				if (entryId != 0) {
					// Entries other than 0 get an id prefix, so entry 7 with message "X" shows
					// "7:X".
					this.slotTitles[entryId].setText(entryId + ":" + message);
				} else {
					this.slotTitles[entryId].setText(message);
				}
				this.slotTitles[entryId].setLines(2);
				this.slotHeights[entryId] = 32;
				// While animating, the title is filled in but stays hidden. A value of 0 passed to
				// setVisibility is View.VISIBLE.
				if (this.animating) {
					this.slotTitles[entryId].setVisibility(View.INVISIBLE);
					break;
				}
				this.slotTitles[entryId].setVisibility(0);
				break;
			}
			case 3: {
				hiddenFlags[entryId] = false;
				cellValues[entryId].setVisibility(View.VISIBLE);
				this.enabledFlags[12] = false;
				if (entryId != 0) {
					this.slotTitles[entryId].setText(entryId + ":" + message);
				} else {
					this.slotTitles[entryId].setText(message);
				}
				this.slotTitles[entryId].setLines(2);
				this.slotHeights[entryId] = 32;
				if (this.animating) {
					this.slotTitles[entryId].setVisibility(View.INVISIBLE);
					break;
				}
				this.slotTitles[entryId].setVisibility(0);
				break;
			}
			case 6: {
				cellValues[entryId].setVisibility(View.VISIBLE);
				this.enabledFlags[12] = false;
				if (entryId != 0) {
					this.slotTitles[entryId].setText(entryId + ":" + message);
				} else {
					this.slotTitles[entryId].setText(message);
				}
				this.slotTitles[entryId].setLines(2);
				this.slotHeights[entryId] = 32;
				if (this.animating) {
					this.slotTitles[entryId].setVisibility(View.INVISIBLE);
					break;
				}
				this.slotTitles[entryId].setVisibility(0);
				break;
			}
			default: {
				// no data for this area
				this.enabledFlags[12] = true;
				if (entryId != 0) {
					this.slotTitles[entryId].setText(entryId + ":" + message + "\n<Error:この地域の\n情報がありません");
				} else {
					this.slotTitles[entryId].setText(message + "\n<Error:この地域の\n情報がありません");
				}
				this.slotTitles[entryId].setLines(4);
				this.slotHeights[entryId] = 64;
				if (this.animating) {
					this.slotTitles[entryId].setVisibility(View.INVISIBLE);
					break;
				}
				this.slotTitles[entryId].setVisibility(0);
			}
		}
	}

	public boolean refreshEntry2IfStale(int slot, String caller, int event) {
		// data fetched within the last 15 minutes is reused
		if (fetchTimes[2][0] != null) {
			int diffSeconds = (int) ((now.getTime().getTime() - fetchTimes[2][0].getTime().getTime()) / 1000L);
			int minDiff = diffSeconds / 60;
			if (minDiff > 15) {
				return openWindDistributionMap(slot, event);
			}
			stale[2] = false;
			pendingFlags[slot] = 1;
			dataChanged = true;
			return true;
		}
		return openWindDistributionMap(slot, event);
	}

	/**
	 * This is the read-only form of updateChangedFields and uses the same entry-to-array table. It
	 * returns false for entries not listed.
	 */
	public boolean hasChangedValue(int entryId) {
		if (entryId == 12 && lastValue12 != cellStates[cityIndex]) {
			return true;
		}
		if (entryId == 19 && lastValue19 != cityCodesA[cityIndex]) {
			return true;
		}
		if (entryId == 20 && lastValue20 != cityCodesA[cityIndex]) {
			return true;
		}
		if (entryId == 21 && lastValue21 != cityCodesA[cityIndex]) {
			return true;
		}
		if (entryId == 24 && lastValue24 != cellSources[cityIndex]) {
			return true;
		}
		if (entryId == 25 && lastValue25 != cellSources[cityIndex]) {
			return true;
		}
		if (entryId == 26 && lastValue26 != cellSources[cityIndex]) {
			return true;
		}
		if (entryId == 27 && lastValue27 != cellSources[cityIndex]) {
			return true;
		}
		if (entryId == 28 && lastValue28 != cellSources[cityIndex]) {
			return true;
		}
		if (entryId == 29 && lastValue29 != cellSources[cityIndex]) {
			return true;
		}
		if (entryId == 30 && lastValue30 != cellSources[cityIndex]) {
			return true;
		}
		if (entryId == 31 && lastValue31 != cellSources[cityIndex]) {
			return true;
		}
		if (entryId == 32 && lastValue32 != cellSources[cityIndex]) {
			return true;
		}
		if (entryId == 33 && lastValue33 != cellSources[cityIndex]) {
			return true;
		}
		if (entryId == 34 && lastValue34 != cityLevels[cityIndex]) {
			return true;
		}
		if (entryId == 46 && lastCityIndex46 != cityIndex) {
			return true;
		}
		if (entryId == 47 && lastCityIndex47 != cityIndex) {
			return true;
		}
		return false;
	}

	/**
	 * The fix state is cleared before the listener is re-registered, so the next fix is gathered
	 * from scratch.
	 */
	public void resetLocationState() {
		fixed = false;
		fixRequested = false;
		accuracyScore = 0;
		stopLocationUpdates();
		startLocationUpdates();
	}

	// 1: known device or signature, -1: unknown, 0: lookup failed
	public int checkAppSignature() {
		String deviceId = Settings.Secure.getString(getContentResolver(), "android_id");
		String[] knownHashes = {
			"FF33480E571B82F447E6262F8E59FBFE5808667995354A2C04781037DA5FFDF9",
			"8C5E8F4640E01A26544B4CC2FCFF573B424E7771F6F5EF3764586423570D8766",
			"7BD1061F979289C3034A00A4F42ADB04E28E7898891330AC8EFC1A591252078D",
			"7CEC819301E7F72F65516AFF941FB4AAAEA9F18D83F15F5C52517A23E55E08DA",
			"221E759216E03A2239D0A306003043EBA34DB3CD9226E06C9B146E4437CCC49A",
			"F17D4FFCC30A7F7B7D81588E790A90F1201272AAD22B780757135E61FEEAC156",
			"62E3F32E84B3C74718B8620D9EE4B3E707F2560DC502753E7E99595CFF3961C3",
			"3EE9094E46D5CD773D7CF942BC6AC9EF4170F4E981CBC467D2B2EF6DD1490C8F",
			"AB17DE345F1A67B8B05B83C4E856C946C45DEFCE2715B1DBE544408E486B916D",
			"E66DBE22530C13556FA625ABEB2CB0E637860399684E9F795E77BB2F42F1130E",
			"31D340AB2FA343A5145E68375384C47F2245915F6242436852C62D16FE59560F",
			"41298B51D996EFBEDC7108F9AFBF2EB0CF5420123BDAE9FF1C4A380A0EF41E49",
			"D4D53F9ED0CB1B9B9C417F79F80DDF8526B68D8C8DBBD59660DDCD9B18963D2F",
			"586CDF8C2E9298670B612BEF9F96172C851AFDA3A81097A348463DF950A3DE17",
			"26AB36285AD7DC2F1082ED7DBBAD1F6F69831A679DF6E72331E0BAB273845D64",
			"863419B7A04801155AEDEC0AF5614C184DDF36082D2621837694A53FC3AC1FB9",
			"9C1D5DCF63437140CE5014C6129B0A33BA8C2326084364C7827EB8BAFF4BB1C1",
			"EB936B6C3F6AC71FF8ADFAC889D11BD67A4C686B55CC1417527277649B7C445D",
			"CDC13251DFB069B4A29D5E7EA0B8321BEA22B0875C469AD19DFFDB3CE4F170BA",
			"26CA2EA9C5536EA437981824414AB08F461E2DF072692328CA5B01FBBCA81F34",
			"1A223A4E351D2072FE8DBB91B50237FF1394C7F8F229F0CE86C5ED47CD54C82C",
			"79785B166F3D78EE3D875E45674D8076C7BB3E85F2210C3795CA9EE858657E34",
			"5FDE4A0CBD0FFA8D5E912229FDE861015EB09B9BC74C5793D66B856827B40243",
			"532FDBC2F9C6A11F7268A4F3149C40DC499CEDFD2DEB1F15F4C7D82933B430EC",
			"D37B1F1CF849FA7DAC449EDDB0322B80EC202872BBCEF64AD4CF5C178ED82F20",
			"94AD3E995F1AC36636CB8B7F9AC88DF3CA82FDC95CF484961139D225B2AA44F8",
			"9D24F6126037C1F13568F7D3CEC5947798DD51811E2C360CC39EABA750A560B6",
			"E218C95E8D69064888612438BC95368CCEE42752FA05EB3560DF80A43E06AD16",
			"026E18F4364DFD98B772B0BF891143822C606DAAB7AA5D0276A01E728D6C5E16",
			"1B22FDA7785814C560C1C3B8A54FEB128A4E407E0F4C71B787BD53BD31D2DB0A",
			"F4B8E75EA436F5D33BEA802500952CE5B01EC3CD1E5652401AE97774020F1F52",
			"0CA1C70F79077FCAAD11FBF2EC8671A6CCEA70B7953A2C66CC7371EF3E91B444",
			"3CB1FE72A3DB121098836930BF31E0693A198BF840AFDEAA411117050B8427B1",
			"AEF2A7BC7AE6D3A7FF79363236D70E6A8AF3A5C56BF018142F0ACE4D93D966D9",
			"D4D1199658C60DF32D4B3FA919C7F06F64BB017073CB645FFEE7E530E741B685",
			"8DA84979C36E24980A00CF90D79DC2BC17C2328B9D6EA5BF9F4E4AC04380AD20",
			"5A6CC83682E85DFBF4CBDBD1C1763B9DAA23CF064138A312004188D653FC42B4",
			"02D16CD9A063A51FFAC8D86A13846F879DA5D3372C198C96A5A3C36B309A8C21",
			"8771C0ED7C03B26B3FF8F41AC6172612F6043B0E7A15E42588B4477D2FB17A93",
			"F1B91E698A20947617B1DA0F5C5BDF276D58AB7B9190069CAA046FC4C86E53D3",
			"EAF9107323AB2C8C3139876D7006A94B372E9D8DF428E97BAEB6239EF1CCBF39",
			"9A6B6FE29253211DBD98A2E338B50DC8B321927494D87CC6BECFFDD9BD3C4E93",
			"DAFF734B39772143BF89D744AE8EA6E226AA006E32B6D8A0CE1EF4C7CDA18BCD",
			"3F0DD75A203AE5CE534DF33D050BDF04F7731441E8567AE7D13E42551EF22355",
			"4CE23259B76D5273D890122EA3700CE0FE147F7F94786F2D78B4C695D2398710",
			"8DD7D8C01D970C570E25170BAED8E3AE5154320D5BAFC2EDA8577457B6CDDA6F",
			"649769DA7E4D054BEE76C7955093D89377E912EF2B372F52FF9691163BA85749",
			"72E8B458F656A545BFD36DAF6F08206CDC68754F023C33D2D4067719545A816D",
			"26DD431AB2C9A646459D5B9FDBA9634C9AE179C631ADDA14E011E8CB97EC7C38",
			"6183BA4BC93C80DF425447B089B7F3E55860F0074827E231CBDBD42C8B6018CB",
			"23CB8CDFFBCA222830A5968EFAE4E5C20D27AA6707C6AE0FF29A7944938501E4",
			"82C5D510B882C5D50C78E6F1DF95643EA48E954093EEC4855B943B4EC62FB6E1",
			"6D6C6144650BC0602860B1F425C5929AE2EBE499E87E87464BDEF1AE433EBA88",
			"9C5D2014DB9CC5C47CCA70D4DDB541F3BFD5706A4A1975192B7CA99C5926F488",
			"3E854454E62728519CBFD27EFC9BE2CC6CB92B8AE22619EB6267223AFDC308E3",
			"92526384060849A37EB52DDDDE3A511828CF67F481957903FD84829C67C37BC3",
			"7AF495954F6227ABF1C5738CB3472415CDBCA5A1B01B139492BBFF53FB67B36B",
			"0B5E495C36B0B3E9A1674C86A8F1C17B07CB699C70D3161F669C9E6EEF6DEC8B",
			"0C0B39747E4EAE1DEB124795AADBCBDB27F881C70750BD931905FDE5439BC2FE",
			"3BFAF963504F33516C929BC5AA3806D2B269FD188A24F5082387BA1C049C1CB6"};
		// The bound of 60 must match the number of entries in knownHashes. The device id is hashed
		// with the same fixed suffix used for the signature checks.
		for (int i = 0; i < 60; i++) {
			// The comparison ignores case because the reference hashes appear in both upper and
			// lower case.
			if (toHex(sha256Bytes(deviceId + "exampledev")).equalsIgnoreCase(knownHashes[i])) {
				return 1;
			}
		}
		PackageManager pm = getPackageManager();
		int found = 0;
		try {
			// A flag value of 64 is PackageManager.GET_SIGNATURES. A match on any one signature
			// sets found, and later signatures cannot reset it.
			for (Signature sig : pm.getPackageInfo(this.getPackageName(), 64).signatures) {
				String sigHash = this.toHex(this.sha256Bytes(sig.toCharsString() + "exampledev"));
				if (sigHash.equalsIgnoreCase("0b5ced7f741f7c3072cf5c703ef8cbc2397f0baf83f7174067bf535c8dd461a4")) {
					found = 1;
				}
				// The second, SHA-1-based check runs only when AppFlags.checkSha1Signature is set.
				if (!AppFlags.checkSha1Signature) continue;
				MessageDigest md = MessageDigest.getInstance("SHA");
				md.update(sig.toByteArray());
				// Base64 flag 0 is DEFAULT, which appends a line break, so trim() removes it
				// before hashing.
				String base64sig = new String(Base64.encode(md.digest(), 0));
				sigHash = this.toHex(this.sha256Bytes(base64sig.trim() + "exampledev"));
				if (!sigHash.equalsIgnoreCase("586169B6B8B29ACDB96D8F704B8AA1664F2250366F4251C4B503E55703C48EE2")) continue;
				found = 1;
			}
		} catch (Exception e) {
			// Any failure here returns 0, even when an earlier signature had already matched.
			return 0;
		}
		return found == 1 ? 1 : -1;
	}

	public boolean loadTideMap(int slot, int event) {
		// The tide map uses entry id 41 and the same zoom 5 fragment form as the tsunami map.
		startLoad(41, slot, "https://www.jma.go.jp/bosai/map.html#5/" + latitude +"/" + longitude + "/&contents=tidelevel", event);
		return true;
	}

	/**
	 * This returns the part of the window not covered by system decorations, in screen
	 * coordinates.
	 */
	public Rect getVisibleFrame(Activity activity) {
		Rect rect = new Rect();
		Window w = activity.getWindow();
		View v = w.getDecorView();
		v.getWindowVisibleDisplayFrame(rect);
		return rect;
	}

	public boolean refreshTsunamiIfStale(int slot, String caller, int event) {
		// data fetched within the last 15 minutes is reused
		if (fetchTimes[38][0] != null) {
			int diffSeconds = (int) ((now.getTime().getTime() - fetchTimes[38][0].getTime().getTime()) / 1000L);
			int minDiff = diffSeconds / 60;
			if (minDiff > 15) {
				return loadTsunamiMap(slot, event);
			}
			stale[38] = false;
			pendingFlags[slot] = 1;
			dataChanged = true;
			return true;
		}
		return loadTsunamiMap(slot, event);
	}

	/**
	 * These last values are kept apart from those in updateChangedFields, so clearSlot and
	 * clearCategory each react once to the same city change.
	 */
	public void updateChangedSubValues(int entryId) {
		if (entryId == 19 && lastSubValue19 != cityCodesA[cityIndex]) {
			clearCategory(19);
			lastSubValue19 = cityCodesA[cityIndex];
		}
		if (entryId == 20 && lastSubValue20 != cityCodesA[cityIndex]) {
			clearCategory(20);
			lastSubValue20 = cityCodesA[cityIndex];
		}
		if (entryId == 21 && lastSubValue21 != cityCodesA[cityIndex]) {
			clearCategory(21);
			lastSubValue21 = cityCodesA[cityIndex];
		}
	}

	/**
	 * locationUpdatesRequested prevents a second registration. It is set before the request and
	 * cleared if the request throws, so a later call can retry.
	 */
	public void startLocationUpdates() {
		if (this.locationManager != null && this.gpsAvailable && this.locationManager.getProvider(this.gpsProviderName) != null && this.locationManager.isProviderEnabled(this.gpsProviderName) && !this.locationUpdatesRequested) {
			this.locationUpdatesRequested = true;
			try {
				// This asks for updates at most every 501 ms and with a minimum distance of 0, so
				// updates arrive even when the device has not moved.
				this.locationManager.requestLocationUpdates(this.gpsProviderName, 501L, 0.0F, this.locationListener, this.looper);
			} catch (Exception e) {
				this.locationUpdatesRequested = false;
			}
		}
	}

	public boolean loadTwoWeekForecast(int slot, int event) {
		startLoad(14, slot, "https://www.data.jma.go.jp/gmd/cpd/twoweek/", event);
		return true;
	}

	public boolean loadLongTermMap(int slot, int event) {
		// The long-term map uses entry id 62 and zoom 8.
		startLoad(62, slot, "https://www.jma.go.jp/bosai/map.html#8/" + latitude +"/" + longitude + "/&contents=ltpgm", event);
		return true;
	}

	public byte[] sha256Bytes(String str) {
		MessageDigest digest;
		try {
			digest = MessageDigest.getInstance("SHA-256");
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			digest = null;
		}
		digest.reset();
		// getBytes() uses the platform default charset, which is UTF-8 on Android, so the stored
		// hashes depend on that encoding.
		return digest.digest(str.getBytes());
	}
}
