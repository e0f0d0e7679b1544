/*
 * Builds the settings screen from R.xml.preferences and sends the user through the area pickers
 * until a default area is stored. onCreatePreferences records the host activity in the static
 * field, clears the fset flag, shows the default-area summary through lookupAreaName, sets up the
 * division list from AroundUsefulWeatherActivity.layoutMode, and attaches click listeners for
 * help, about, store pages, purchase and consent reset. onResume then checks three stored keys in
 * order and opens the picker for the first missing step; once all are set, it refreshes the
 * summary. Every screen launch goes through safedkStartActivity.
 */
package net.branolia.AroundUsefulWeather;

import events.ConsentError;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import com.safedk.android.utils.Logger;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Settings screen; redirects to the area pickers until a default area is fully chosen, and wires
 * the other preferences.
 */
public class SettingsFragment extends PreferenceFragmentCompat  {

    /**
     * Set in onCreatePreferences, cleared in onDestroy if still this fragment's, and shared by all
     * instances; lookupAreaName and every listener read it, so it must be set before they run.
     */
    public static Activity activity;

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    // 都道府県名・接尾語・分割数の配列
    public String[] prefectureNames = {"北海道(宗谷地方)", "北海道(上川・留萌地方)", "北海道(網走・北見・紋別地方)",
        "北海道(釧路・根室十勝地方)", "北海道(胆振・日高地方)", "北海道(石狩・空知・後志方)", "北海道(渡島・檜山地方)",
	"青森","秋田","岩手","山形","宮城","福島","茨城","群馬","栃木","埼玉","千葉","東京","神奈川","山梨","長野","新潟","富山","石川","福井","静岡",
	"岐阜","愛知","三重","大阪","兵庫",  "京都", "滋賀", "奈良", "和歌山", "島根", "広島", "鳥取", "岡山", "香川",
	"愛媛", "徳島", "高知", "山口", "福岡", "佐賀", "長崎", "熊本", "大分", "宮崎", "鹿児島","沖縄県(沖縄本島地方)","沖縄県(大東島地方)","沖縄県(宮古島地方)","沖縄県(八重山地方)"};
    public String[] prefectureSuffixes = {"", "", "", "", "", "", "",  "県","県","県","県", "県","県","県","県", "県","県","県","都",
	"県","県","県","県", "県","県","県","県", "県","県","県","府","県","府",
	"県","県","県","県", "県","県","県","県", "県","県","県","県", "県","県","県","県", "県","県","県","県", "県","県","県","県", "", "", "", ""};
    /**
     * The index of each label is also the list entry value, the layoutMode and the stored
     * "bunkatu" value, so the valid range is 0 to 3.
     */
    public String[] divisionLabels = {"6分割", "4分割", "2分割", "1画面"};

    // 地域名を取得するメソッド
    public String lookupAreaName(String oazaCode) {
        // An empty code returns at once without reading assets; a non-empty code needs at least
        // two characters, because substring runs before the try.
        if (oazaCode.equals("")) {
            return "";
        }

        // The first two characters pick one CSV asset, e.g. a code starting "13" reads
        // "GPS/13_2019.csv".
        String csvPath = "GPS/" + oazaCode.substring(0, 2) + "_2019.csv";

        try {
            // Assets are read through the static activity, so it must already be set; the text is
            // decoded as Shift_JIS.
            BufferedReader br = new BufferedReader(new InputStreamReader(activity.getAssets().open(csvPath), "SJIS"));

            String line;
            while ((line = br.readLine()) != null) {
                // The -1 limit keeps trailing empty fields. Column 4 holds the code, and a match
                // returns columns 1, 3 and 5 joined with no separator. A row with fewer than six
                // fields throws inside the try and ends the scan.
                String[] str = line.split(",", -1);
                if(oazaCode.equals(str[4])) {
                    br.close();
                    return str[1] + str[3] + str[5];
                }
            }

            // 閉じる
            br.close();
        } catch (Exception e) {
        }

        // Reached when no row matches or on any exception, such as a missing asset or a short row.
        return "";
    }


    @Override
    public void onResume() {
        super.onResume();

	// Three-step check, run on opening and rerun on returning from a picker.
	SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
	// Missing keys default to -1 or empty, which counts as not chosen, so a first run starts at
	// SetKenActivity.
	int ndefa = sp.getInt("ndefaulta", -1);
	String ndefaultkcode = sp.getString("ndefaultkcode", "");
	String ndefaultcode = sp.getString("ndefaultcode", "");
	// Each branch returns at once, so the summary is only refreshed after all three steps pass;
	// returning from a picker reruns this check.
	if (ndefa == -1) { // 地域が選択されていない
	    Intent intent = new Intent(activity, SetKenActivity.class);
	    safedkStartActivity(this, intent);
	    return;
	}
	else if (ndefaultkcode.equals("")) {
	    Intent intent = new Intent(activity, SetSikutyoActivity.class);
	    safedkStartActivity(this, intent);
	    return;
	}
	else if (ndefaultcode.equals("") && !ndefaultkcode.equals("-1")) {
	    Intent intent = new Intent(activity, SetOazaActivity.class);
	    safedkStartActivity(this, intent);
	    return;
	}
	String tmps =  "デフォルトの地域 " + lookupAreaName(ndefaultcode);
	Preference defaultAreaPref = findPreference("setken");
	defaultAreaPref.setSummary(tmps);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is only cleared if it still holds this fragment's activity, so a newer
        // instance's value is left in place.
        if (activity == getActivity()) activity = null;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // This must come first, because lookupAreaName and every listener below read the static
        // field.
        activity = getActivity();

        setPreferencesFromResource(R.xml.preferences, rootKey);

	{
	    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
	    // commit writes synchronously, so the false value is stored before this method goes on.
	    editor.putBoolean("fset", false);
	    editor.commit();
	}

	{
	    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
	    String ndefaultcode = sp.getString("ndefaultcode", "");
	    // onResume, which runs next, starts the pickers until an area is fully chosen; the
	    // listeners below are set either way.

	    String tmps = "デフォルトの地域 " + lookupAreaName(ndefaultcode);
	    Preference defaultAreaPref = findPreference("setken");
	    defaultAreaPref.setSummary(tmps);
	    defaultAreaPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
		@Override
		public boolean onPreferenceClick(Preference preference) {
		    {
			// Clearing all four keys means onResume, on returning, restarts at SetKenActivity even
			// if the picker is left early; commit stores them before the picker opens.
			SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
			editor.putInt("ndefaulta", -1);
			editor.putString("ndefaultkcode", "");
			editor.putString("ndefaultcode", "");
			editor.putString("ndefaultaddress", "");
			editor.commit();
		    }

		    Intent intent = new Intent(activity, SetKenActivity.class);
		    safedkStartActivity(SettingsFragment.this, intent);
		    return true;
		}
	    });
	}

	{	
	    String[] entryValues = {"0", "1", "2", "3"};
	    ListPreference divisionPref = findPreference("uinum");

	    divisionPref.setEntries(divisionLabels);
	    divisionPref.setEntryValues(entryValues);

	    // An out-of-range mode is also written back, e.g. 5 becomes 0, and the summary reads "分割数
	    // 6分割".
	    int index = AroundUsefulWeatherActivity.layoutMode;
	    // 範囲外なら0に戻す
	    if (index < 0 || index >= divisionLabels.length){
		index = 0;
		AroundUsefulWeatherActivity.layoutMode = index;
	    }
	    divisionPref.setValue(entryValues[index]);
	    // 起動時にも表示を更新
	    divisionPref.setSummary("分割数 " + divisionLabels[index]);
	    divisionPref.setDialogTitle("分割数を選択");
	    divisionPref.setEnabled(true);
	    divisionPref.setPersistent(true);

	    divisionPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
		@Override
		public boolean onPreferenceChange(Preference preference, Object newValue) {
		    String tmpstr = newValue.toString();
		    // A parse failure or out-of-range value both fall back to 0; e.g. "7" gives 0, and "2"
		    // gives "2分割".
		    int choice = 0;
		    try {
			int idx = Integer.parseInt(tmpstr);
			// 範囲外なら0を使う
			if (idx < 0 || idx >= divisionLabels.length){
			    choice = 0;
			}
			else choice = idx;
		    } catch (Exception e) {}

		    AroundUsefulWeatherActivity.layoutMode = choice;

		    final int tmpo = choice;
		    // The "bunkatu" write runs on a separate thread using this fragment's own
		    // getActivity(), not the static field.
		    Thread thread = new Thread(new Runnable() {
			    public void run() {
				SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(SettingsFragment.this.getActivity()).edit();
				editor.putInt("bunkatu", tmpo);
				editor.apply();
			    }
			});
		    thread.start();
		    ListPreference divisionPref = (ListPreference) preference;
		    divisionPref.setValue(entryValues[choice]);

		    // 選択後に表示を更新
		    preference.setSummary("分割数 " + divisionLabels[choice]);

		    // Returning true accepts the change, so the persistent ListPreference also stores the
		    // value under its own key.
		    return true;
		}
	    });

	}

	Preference help = findPreference("help");
	help.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
		@Override
		public boolean onPreferenceClick(Preference preference) {
		    Intent intent = new Intent(activity, HelpActivity.class);
		    safedkStartActivity(SettingsFragment.this, intent);
		    return true;
		}
	    });

	Preference about = findPreference("about");
	about.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
		@Override
		public boolean onPreferenceClick(Preference preference) {
		    Intent intent = new Intent(activity, AboutActivity.class);
		    safedkStartActivity(SettingsFragment.this, intent);
		    return true;
		}
	    });

	Preference otherapps = findPreference("otherapps");
	otherapps.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
		@Override
		public boolean onPreferenceClick(Preference preference) {
		    // There are four outcomes, chosen by store and ad flags: the Amazon web page, the amzn
		    // scheme, a Play details page or a Play publisher search.
		    if(StoreFlags.amazonStore) {
			if (AroundUsefulWeatherActivity.fyberAdsEnabled) {
			    // デベロッパーページを開く(Amazon Appstore)
			    boolean ok = true;
			    try {
				Uri uri;
				// japaneseText picks the Amazon .co.jp site, otherwise the .com one.
				if (AroundUsefulWeatherActivity.japaneseText)
				    uri = Uri.parse("https://www.amazon.co.jp/gp/mas/dl/android?p=" + activity.getPackageName() + "&showAll=1");
				else
				    uri = Uri.parse("https://www.amazon.com/gp/mas/dl/android?p=" + activity.getPackageName() + "&showAll=1");
				Intent i = new Intent(Intent.ACTION_VIEW, uri);
				safedkStartActivity(SettingsFragment.this, i);
			    } catch (Exception e) {
				ok = false;
			    }
			    if (!ok)
				Toast.makeText(activity, "デベロッパーページにアクセスできませんでした。", Toast.LENGTH_SHORT).show();
			}
			else {
			    // デベロッパーページを開く(Amazon Appstore)
			    boolean ok = true;

			    try {
				Uri uri = Uri.parse("amzn://apps/android?p=" + activity.getPackageName() + "&showAll=1");
				Intent i = new Intent(Intent.ACTION_VIEW, uri);
				safedkStartActivity(SettingsFragment.this, i);
			    } catch (Exception e) {
				ok = false;
			    }
			    if (!ok)
				Toast.makeText(activity, "デベロッパーページにアクセスできませんでした。", Toast.LENGTH_SHORT).show();
			}
		    }
		    else {
			if (AroundUsefulWeatherActivity.fyberAdsEnabled) {
			    // アプリのページを開く(Google Play版)
			    boolean ok = true;
			    try {
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
				// setPackage limits the intent to the Play Store app; if that app cannot take it,
				// the launch throws and the toast is shown.
				i.setPackage("com.android.vending");
				safedkStartActivity(SettingsFragment.this, i);
			    } catch (Exception e) {
				ok = false;
			    }
			    if (!ok)
				Toast.makeText(activity, "デベロッパーページにアクセスできませんでした。", Toast.LENGTH_SHORT).show();
			}
			else {
			    // デベロッパーページを開く(Google Play版)
			    boolean ok = true;
			    try {
				Uri uri = Uri.parse("market://search?q=pub:developer.example");

				Intent i = new Intent(Intent.ACTION_VIEW, uri);
				i.setPackage("com.android.vending");
				safedkStartActivity(SettingsFragment.this, i);
			    } catch (Exception e) {
				ok = false;
			    }
			    if (!ok)
				Toast.makeText(activity, "デベロッパーページにアクセスできませんでした。", Toast.LENGTH_SHORT).show();
			}
		    }
		    return true;
		}
	    });

	// 広告削除
	Preference buyremovead = findPreference("buyremovead");
	buyremovead.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
		@Override
		public boolean onPreferenceClick(Preference preference) {
		    Intent intent = new Intent(activity, PurchaseActivity.class);
		    safedkStartActivity(SettingsFragment.this, intent);

		    return true;
		}
	    });

	// for GDPR
	Preference resetgdpr = findPreference("resetgdpr");
	resetgdpr.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
		    @Override
		    public boolean onPreferenceClick(Preference preference) {
			// Exceptions from resetConsent are ignored; the result comes back through onResetGdpr.
			try {
			    AroundUsefulWeatherApp.consentHelper.resetConsent(activity, event -> onResetGdpr(event));
			} catch (Exception e) {}
			return true;
		    }
		});
    }


  /**
   * A null event is treated as success and shows nothing; otherwise the error message is shown as
   * a toast.
   */
  void onResetGdpr(final ConsentError event) {
      if (event != null) {
	  Toast.makeText(activity, event.getMessage(), Toast.LENGTH_SHORT).show();
      }
  }

    /**
     * The log line is written on every call, even for a null intent, which is then ignored without
     * launching anything.
     */
    public static void safedkStartActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }

    }
