package net.branolia.AroundUsefulWeather;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AroundUsefulWeatherActivity extends AppCompatActivity
        implements View.OnClickListener {
    /**
     * Highest favourite-place number in the menu. cityLabels must hold at least this many labels,
     * because the last loop reads up to index extraCount - 1.
     */
    public static int extraCount = 100;
    public static InterstitialAd interstitialAd;
    public int[] idTable;
    public int[] valueTable;
    public CityListAdapter listAdapter;
    public MenuListView listView;
    public float scale;
    public String[] cityLabels;
    public double latitude;
    public double longitude;
    public boolean active;
    public int[] itemOrder;
    public String[] historyUrls;
    public String[] addressNames;
    public String cityName;

    /**
     * Slot layout, with n = historyUrls.length and a = addressNames.length: 0 is the header, 1-4
     * and 9..n+4 are history entries, 5 is the default place, 6-8 and n+5..n+14 are favourites
     * 1-13, then come the addresses, then favourites 14..extraCount. n must be at least 4, and
     * itemOrder needs at least n entries. For example, n = 6 and a = 2 give 110 slots.
     */
    public void buildMenuList() {
        // Header row
        MenuEntry header = new MenuEntry();
        header.setLabel("マイメニュー");
        header.wrapText("マイメニュー");
        setItem(0, header);

        // First four entries, in the configured order
        for (int x = 0; x < 4; x++) {
            MenuEntry item = new MenuEntry();
            item.setLabel(historyUrls[itemOrder[x]]);
            item.wrapText(historyUrls[itemOrder[x]]);
            setItem(x + 1, item);
        }

        // Default place followed by the first three favourite places
        for (int x = 4; x <= (3 + 4); x++) {
            // Favourite k always reads cityLabels[k - 1], so the numbering stays continuous across
            // the gaps.
            if (x == 4) {
                MenuEntry item = new MenuEntry();
                item.setLabel("デフォルト場所["
                        + lookupRegionInfo(cityName)
                        + "]");
                item.wrapText("デフォルト場所["
                        + lookupRegionInfo(cityName)
                        + "]");
                setItem(x + 1, item);
            } else {
                MenuEntry item = new MenuEntry();
                item.setLabel("お気に入り場所" + (x - 4) + "["
                        + cityLabels[(x - 5)]
                        + "]");
                item.wrapText("お気に入り場所" + (x - 4) + "["
                        + cityLabels[(x - 5)]
                        + "]");
                setItem(x + 1, item);
            }
        }

        // Remaining entries, in the configured order
        for (int x = 4; x < historyUrls.length; x++) {
            MenuEntry item = new MenuEntry();
            item.setLabel(historyUrls[itemOrder[x]]);
            item.wrapText(historyUrls[itemOrder[x]]);
            setItem((x + 5), item);
        }

        // Further favourite places
        for (int x = 4 + historyUrls.length; x < (historyUrls.length + 14); x++) {
            MenuEntry item = new MenuEntry();
            item.setLabel("お気に入り場所" + (x - historyUrls.length) + "[" + cityLabels[(x - historyUrls.length - 1)] + "]");
            item.wrapText("お気に入り場所" + (x - historyUrls.length) + "[" + cityLabels[(x - historyUrls.length - 1)] + "]");
            setItem(x + 1, item);
        }

        // Addresses start right after favourite 13, at slot n + 15.
        for (int x = 0; x < addressNames.length; x++) {
            MenuEntry item = new MenuEntry();
            item.setLabel(addressNames[x]);
            item.wrapText(addressNames[x]);
            setItem((historyUrls.length + 14 + x + 1), item);
        }

        // Favourite places up to the limit
        int x;
        for (x = historyUrls.length + addressNames.length + 14; x <= (historyUrls.length + addressNames.length + extraCount); x++) {
            MenuEntry item = new MenuEntry();
            item.setLabel("お気に入り場所" + (x - historyUrls.length - addressNames.length)
                    + "[" + cityLabels[(x - historyUrls.length - addressNames.length - 1)]
                    + "]");
            item.wrapText("お気に入り場所" + (x - historyUrls.length - addressNames.length)
                    + "[" + cityLabels[(x - historyUrls.length - addressNames.length - 1)]
                    + "]");
            setItem((x + 1), item);
        }
        // x ends one past the last index used, so x + 1 is the number of filled slots. This also
        // holds when extraCount is below 14 and the loop body never runs.
        truncateEntries(x + 1);

        listAdapter.notifyDataSetChanged();
        listView.invalidate();
        listView.invalidateViews();
        listView.setSelectionAfterHeaderView();
    }

    public boolean openRadarPage(int id, int activityId) {
        // The map position comes from the latitude and longitude fields, so they must be set
        // before this runs.
        startLoad(42, id, "https://www.jma.go.jp/bosai/kaikotan/#lat:"
                        + latitude + "/lon:"
                        + longitude
                        + "/zoom:9/colordepth:normal/elements:rasrf",
                activityId);

        // Always returns true, whatever the load does.
        return true;
    }

}
