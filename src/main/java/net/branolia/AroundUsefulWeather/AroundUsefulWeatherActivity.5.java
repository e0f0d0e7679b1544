package net.branolia.AroundUsefulWeather;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.five_corp.ad.FiveAdInterstitial;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Activity that builds its whole view tree in code. The static fields are shared by every instance
 * of this class, so a new instance sees the values an earlier one left behind.
 */
public class AroundUsefulWeatherActivity extends AppCompatActivity implements View.OnClickListener {
    public static LinearLayout adContainer;
    /**
     * Number of card panels. buildLayout indexes cardContainers and slotContainers2 at 0 to 6
     * directly, and it loops the per-card arrays up to this count, so those arrays need at least
     * this many entries.
     */
    public static int panelCount = 7;
    /**
     * Ad strip height in dp. Every use multiplies it by density, so at density 2.625 it becomes
     * 131.25 px, which truncates to 131 where it is cast.
     */
    public static int adHeightC = 50;
    public static int layoutMode;
    public static InterstitialAd interstitialAd;
    public boolean hasSidePanel;
    public int halfHeight;
    public float density;
    public int altRowHeight;
    public boolean useAltLayout;
    public int[] slotIndexes;
    public int loadState;
    public FrameLayout rootLayout;
    public LinearLayout bottomBar;
    public LinearLayout footerRow;
    public int viewMode;
    public LinearLayout bottomLeftLayout;
    public LinearLayout bottomMidLayout;
    public LinearLayout bottomRightLayout;
    public int slotCount;
    public LinearLayout cardLayout;
    public LinearLayout chartRow;
    public int[] entryCounts;
    public LinearLayout alertPanel;
    public int[] dayCounts;
    public LinearLayout buttonRowOne;
    public LinearLayout actionLayout;
    public Bitmap[][] slotBitmaps;
    public LinearLayout buttonRowThree;
    public CityListView listView;
    public int columnWidth;
    public int currentSlot2;
    public RelativeLayout[] slotContainers;
    public LinearLayout[] cellInners;
    public RelativeLayout[] cardPanels;
    public RelativeLayout[] iconLayouts;
    public RelativeLayout[] bottomLayouts;
    public int[] slotWidths;
    public RelativeLayout[] actionLayouts;
    public int[] slotHeights;
    public RelativeLayout[] badgeLayouts;
    public int[] cardHeights;
    public RelativeLayout[] overlayLayouts;
    public float fontScale;
    public RelativeLayout[] crossLayouts;
    public ImageButton closeButton2;
    public RelativeLayout[] cardContainers;
    public Button leftButton;
    public RelativeLayout[] slotContainers2;
    public Button refreshButton;
    public PageView[] slotViews;
    public Button rightButton;
    public TextView[] slotTitles;
    public TextView[] cellValues;
    public Button[] slotButtons;
    public TextView statusText;
    public ImageButton[] leftArrows;
    public int screenWidth;
    public ImageButton[] rightArrows;
    public int altValueA;
    public int screenHeight;
    public ImageButton[] deleteButtons;
    public int altValueB;
    public ImageButton[] bottomArrows;
    public ImageButton[] backButtons;
    public int altValueC;
    public int activeMenuSlot;
    public int menuState;
    public String adUnitId;
    public int bannerWidth;
    public int bannerHeight;
    public int currentPage;
    public int bearing;
    public double latitude;
    public double longitude;
    public boolean autoLoad;
    public int extraPanelMode;
    public Looper looper;
    public WebView webView;
    public boolean adShown;
    public int currentTab;
    public int[] colors;
    public int[] slotTypes;
    public String[] historyTitles;
    public String[] historyUrls;
    public boolean destroyed;
    public int pendingCount;
    public FiveAdInterstitial fiveAd;
    public RelativeLayout bannerLayout;
    public LinearLayout bannerBottom;
    public boolean overlayShown;

    /**
     * Rebuilds the content view from scratch. It does nothing once destroyed is set. When viewMode
     * is 1 and a WebView exists, only the WebView is shown, and the banner cleanup and overlay
     * check at the end are skipped.
     */
    public synchronized void buildLayout() {
        if (destroyed) {
            return;
        }
        // The sizes computed later in this method read screenWidth and screenHeight, so this must
        // run first.
        updateScreenSize();
        this.useAltLayout = true;
        if (this.viewMode == 1 && this.webView != null) {
            setContentView(this.webView);
            return;
        }
        rebuildLayout();
        computeLayoutSizes();
        updateMapLayout(this.bannerWidth, this.bannerHeight);
        computeLayout(true);
        computePaneTargets();
        refreshSlotViews();
        for (int i2 = 0; i2 < this.slotCount + 1; i2++) {
            // Only slot 0 is handled when autoLoad is set, and only slots 1..slotCount when it is
            // not. A negative entry in slotIndexes marks an empty slot, which is skipped.
            if ((i2 == 0 && this.autoLoad) || (i2 != 0 && !this.autoLoad)) {
                int slotType = this.slotIndexes[i2];
                if (slotType >= 0) {
                    if (this.slotTypes[slotType] == 0) {
                        if (this.slotBitmaps[slotType][0] != null) {
                            // The bitmap's pixel size is scaled by density and truncated. For
                            // example, 100x40 at density 1.5 gives 150x60.
                            placeIcon(i2, slotType, (int) (((float) this.slotBitmaps[slotType][0].getWidth()) * this.density), (int) (((float) this.slotBitmaps[slotType][0].getHeight()) * this.density));
                            // Clears the slot container so the slot view is its only child before
                            // the view is re-added at the slot's size.
                            this.slotContainers2[i2].removeAllViews();
                            this.slotContainers2[i2].addView(this.slotViews[i2], this.slotWidths[i2], this.slotHeights[i2]);
                            this.slotViews[i2].updateLayout();
                            this.slotViews[i2].setBitmap(i2, slotType, this.slotBitmaps[slotType][0]);
                        }
                        // INVISIBLE keeps the back button's space in the layout. This happens for
                        // every type-0 slot, even when no bitmap is present.
                        this.backButtons[i2].setVisibility(4);
                        if (this.autoLoad) {
                            RelativeLayout.LayoutParams ip = new RelativeLayout.LayoutParams((int) (32.0f * this.density), (int) (32.0f * this.density));
                            // 11 and 10 are ALIGN_PARENT_RIGHT and ALIGN_PARENT_TOP. For these
                            // parent rules RelativeLayout only checks that the anchor is non-zero,
                            // so 50 and the i2+N values used below act as true.
                            ip.addRule(11, 50);
                            ip.addRule(10, 50);
                            // addView throws if the child still has a parent, so the close button
                            // is detached from the previous build's tree first.
                            if (this.closeButton2.getParent() != null) {
                                ((ViewGroup) this.closeButton2.getParent()).removeView(this.closeButton2);
                            }
                            this.slotContainers2[0].addView(this.closeButton2, ip);
                            this.closeButton2.setVisibility(0);
                            this.closeButton2.bringToFront();
                        }
                    }
                }
            }
        }
        if (this.autoLoad) {
            updateSlotPosition(0);
        }
        for (int i3 = 1; i3 < this.slotCount + 1; i3++) {
            updateSlotPosition(i3);
        }
        // In autoLoad mode only card 0 takes real space. Cards 1 to 6 are added at 0x0 so they
        // stay in the tree without taking any room.
        if (this.autoLoad) {
            this.extraPanelMode = 0;
            this.cardLayout.setOrientation(0);
            this.cardLayout.setGravity(85);
            this.cardLayout.addView(this.cardContainers[0], this.columnWidth, this.currentSlot2);
            this.cardContainers[0].addView(this.slotContainers2[0], this.columnWidth, this.currentSlot2);
            this.cardContainers[1].addView(this.slotContainers2[1], 0, 0);
            this.cardContainers[2].addView(this.slotContainers2[2], 0, 0);
            this.cardContainers[3].addView(this.slotContainers2[3], 0, 0);
            this.cardContainers[4].addView(this.slotContainers2[4], 0, 0);
            this.cardContainers[5].addView(this.slotContainers2[5], 0, 0);
            this.cardContainers[6].addView(this.slotContainers2[6], 0, 0);
        } else {
            this.extraPanelMode = 1;
            this.cardContainers[0].addView(this.slotContainers2[0], this.columnWidth, this.currentSlot2);
            if (layoutMode >= 2) {
                this.bottomLeftLayout.setOrientation(0);
            } else {
                this.bottomLeftLayout.setOrientation(1);
            }
            this.bottomLeftLayout.setGravity(85);
            this.bottomLeftLayout.addView(this.cardContainers[1], this.altValueA, this.halfHeight);
            this.bottomLeftLayout.addView(this.cardContainers[2], this.altValueB, this.altRowHeight);
            this.cardContainers[1].addView(this.slotContainers2[1], this.altValueA, this.halfHeight);
            this.cardContainers[2].addView(this.slotContainers2[2], this.altValueB, this.altRowHeight);
            this.bottomMidLayout.setOrientation(1);
            this.bottomMidLayout.setGravity(85);
            this.bottomMidLayout.addView(this.cardContainers[3], this.altValueC, this.halfHeight);
            this.bottomMidLayout.addView(this.cardContainers[4], this.altValueC, this.altRowHeight);
            this.cardContainers[3].addView(this.slotContainers2[3], this.altValueC, this.halfHeight);
            this.cardContainers[4].addView(this.slotContainers2[4], this.altValueC, this.altRowHeight);
            this.bottomRightLayout.setOrientation(1);
            this.bottomRightLayout.setGravity(85);
            this.bottomRightLayout.addView(this.cardContainers[5], this.activeMenuSlot, this.halfHeight);
            this.bottomRightLayout.addView(this.cardContainers[6], this.activeMenuSlot, this.altRowHeight);
            this.cardContainers[5].addView(this.slotContainers2[5], this.activeMenuSlot, this.halfHeight);
            this.cardContainers[6].addView(this.slotContainers2[6], this.activeMenuSlot, this.altRowHeight);
            this.cardLayout.setOrientation(0);
            this.cardLayout.setGravity(85);
            switch (layoutMode) {
                case 0:
                    // Column height is screenWidth minus the ad strip. For example, 1080 -
                    // 50*2.625 = 948.75, which truncates to 948.
                    this.cardLayout.addView(this.bottomLeftLayout, this.altValueA, (int) (((float) this.screenWidth) - (((float) adHeightC) * this.density)));
                    this.cardLayout.addView(this.bottomMidLayout, this.altValueC, (int) (((float) this.screenWidth) - (((float) adHeightC) * this.density)));
                    this.cardLayout.addView(this.bottomRightLayout, this.activeMenuSlot, (int) (((float) this.screenWidth) - (((float) adHeightC) * this.density)));
                    break;
                case 1:
                    this.cardLayout.addView(this.bottomLeftLayout, this.altValueA, (int) (((float) this.screenWidth) - (((float) adHeightC) * this.density)));
                    this.cardLayout.addView(this.bottomMidLayout, this.altValueC, (int) (((float) this.screenWidth) - (((float) adHeightC) * this.density)));
                    // Mode 1 collapses the right column to 0x0. Modes 2 and 3 keep only the left
                    // column, and any other layoutMode adds no columns at all.
                    this.cardLayout.addView(this.bottomRightLayout, 0, 0);
                    break;
                case 2:
                case 3:
                    this.cardLayout.addView(this.bottomLeftLayout, this.columnWidth, this.halfHeight);
                    this.cardLayout.addView(this.bottomMidLayout, 0, 0);
                    this.cardLayout.addView(this.bottomRightLayout, 0, 0);
                    break;
            }
        }
        this.buttonRowOne.setOrientation(0);
        this.buttonRowOne.setGravity(21);
        // The row width is bearing dp in pixels, split 1/3 and 2/3, and the row height is a third
        // of 100 dp. At bearing 300 and density 2 that gives 200 and 400 px wide by 66 px high.
        // The division happens after the int cast, so remainders are dropped.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (((float) this.bearing) * this.density) / 3, (int) (100.0f * this.density) / 3, 1.0f);
        LinearLayout.LayoutParams p_r1_LayoutParams2 = new LinearLayout.LayoutParams(((int) (((float) this.bearing) * this.density)) * 2 / 3, (int) (100.0f * this.density) / 3, 1.0f);
        layoutParams.setMargins(0, 0, 0, 0);
        p_r1_LayoutParams2.setMargins(0, 0, 0, 0);
        this.leftButton.setLayoutParams(layoutParams);
        this.statusText.setLayoutParams(p_r1_LayoutParams2);
        this.leftButton.setPadding(0, 0, 0, 0);
        this.statusText.setPadding(0, 0, 0, 0);
        this.buttonRowOne.addView(this.leftButton);
        this.buttonRowOne.addView(this.statusText);
        this.actionLayout.setOrientation(0);
        this.actionLayout.setGravity(85);
        layoutParams = new LinearLayout.LayoutParams((int) (((float) this.bearing) * this.density) / 3, (int) (100.0f * this.density) / 3, 1.0f);
        p_r1_LayoutParams2 = new LinearLayout.LayoutParams(((int) (((float) this.bearing) * this.density)) * 2 / 3, (int) (100.0f * this.density) / 3, 1.0f);
        layoutParams.setMargins(0, 0, 0, 0);
        p_r1_LayoutParams2.setMargins(0, 0, 0, 0);
        this.refreshButton.setLayoutParams(layoutParams);
        this.rightButton.setLayoutParams(p_r1_LayoutParams2);
        this.refreshButton.setPadding(0, 0, 0, 0);
        this.rightButton.setPadding(0, 0, 0, 0);
        this.actionLayout.addView(this.refreshButton);
        this.actionLayout.addView(this.rightButton);
        this.buttonRowThree.setOrientation(0);
        this.buttonRowThree.setGravity(85);
        // Button 0 gets two shares and each visible slot button gets one, so the row width is
        // split into slotCount+2 shares. For example, width 600 with slotCount 3 gives 240 + 3*120
        // = 600.
        int btnWidth = (int) (((float) this.bearing) * this.density) * 2 / (this.slotCount + 2);
        int leftPeek = (int) (((float) this.bearing) * this.density) / (this.slotCount + 2);
        layoutParams = new LinearLayout.LayoutParams(btnWidth, (int) (100.0f * this.density) / 3, 1.0f);
        p_r1_LayoutParams2 = new LinearLayout.LayoutParams(leftPeek, (int) (100.0f * this.density) / 3, 1.0f);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, 0, 1.0f);
        layoutParams.setMargins(0, 0, 0, 0);
        p_r1_LayoutParams2.setMargins(0, 0, 0, 0);
        lp.setMargins(0, 0, 0, 0);
        // Buttons past slotCount are GONE and given 0x0 params, so they take no width.
        for (int i2 = 1; i2 < panelCount; i2++) {
            if (i2 < this.slotCount + 1) {
                this.slotButtons[i2].setVisibility(0);
            } else {
                this.slotButtons[i2].setVisibility(8);
            }
        }
        this.slotButtons[0].setLayoutParams(layoutParams);
        for (int i2 = 1; i2 < this.slotCount + 1; i2++) {
            this.slotButtons[i2].setLayoutParams(p_r1_LayoutParams2);
        }
        for (int i2 = this.slotCount + 1; i2 < panelCount; i2++) {
            this.slotButtons[i2].setLayoutParams(lp);
        }
        for (int i2 = 1; i2 < panelCount; i2++) {
            this.slotButtons[i2].setPadding(0, 0, 0, 0);
            this.buttonRowThree.addView(this.slotButtons[i2]);
        }
        this.slotButtons[0].setPadding(0, 0, 0, 0);
        // Button 0 is added after the slot buttons, so it sits at the right end of the row.
        this.buttonRowThree.addView(this.slotButtons[0]);
        this.alertPanel.setOrientation(1);
        this.alertPanel.setGravity(85);
        layoutParams = new LinearLayout.LayoutParams((int) (((float) this.bearing) * this.density), (int) (100.0f * this.density) / 3, 1.0f);
        this.buttonRowOne.setLayoutParams(layoutParams);
        this.actionLayout.setLayoutParams(layoutParams);
        this.buttonRowThree.setLayoutParams(layoutParams);
        this.alertPanel.addView(this.buttonRowOne);
        this.alertPanel.addView(this.actionLayout);
        this.alertPanel.addView(this.buttonRowThree);
        LinearLayout.LayoutParams lp1left;
        LinearLayout.LayoutParams lp1right;
        // With a side panel, the list and alert column runs the full screen height, and the ad
        // strip sits above the cards on the right. Without one, the ad spans the full width on
        // top, and the list is shortened by both the 100 dp alert panel and the ad height.
        if (this.hasSidePanel) {
            this.chartRow.setOrientation(1);
            this.chartRow.setGravity(85);
            lp1left = new LinearLayout.LayoutParams((int) (((float) this.bearing) * this.density), this.screenHeight - ((int) (100.0f * this.density)), 1.0f);
            lp1right = new LinearLayout.LayoutParams((int) (((float) this.bearing) * this.density), (int) (100.0f * this.density), 1.0f);
            this.listView.setLayoutParams(lp1left);
            this.alertPanel.setLayoutParams(lp1right);
            this.chartRow.addView(this.listView);
            this.chartRow.addView(this.alertPanel);
            this.footerRow.setOrientation(1);
            this.footerRow.setGravity(85);
            // adContainer is static and is added here on every rebuild.
            this.footerRow.addView(adContainer, this.screenWidth - ((int) (((float) this.bearing) * this.density)), (int) (((float) adHeightC) * this.density));
            this.footerRow.addView(this.cardLayout, this.screenWidth - ((int) (((float) this.bearing) * this.density)), this.screenHeight - ((int) (((float) adHeightC) * this.density)));
            this.bottomBar.setOrientation(0);
            this.bottomBar.setGravity(51);
            this.bottomBar.addView(this.chartRow, (int) (((float) this.bearing) * this.density), this.screenHeight);
            this.bottomBar.addView(this.footerRow, this.screenWidth - ((int) (((float) this.bearing) * this.density)), this.screenHeight);
        } else {
            this.chartRow.setOrientation(1);
            this.chartRow.setGravity(85);
            lp1left = new LinearLayout.LayoutParams((int) (((float) this.bearing) * this.density), (this.screenHeight - ((int) (100.0f * this.density))) - ((int) (((float) adHeightC) * this.density)), 1.0f);
            lp1right = new LinearLayout.LayoutParams((int) (((float) this.bearing) * this.density), (int) (100.0f * this.density), 1.0f);
            this.listView.setLayoutParams(lp1left);
            this.alertPanel.setLayoutParams(lp1right);
            this.chartRow.addView(this.listView);
            this.chartRow.addView(this.alertPanel);
            this.footerRow.setOrientation(0);
            this.footerRow.setGravity(85);
            this.footerRow.addView(this.chartRow, (int) (((float) this.bearing) * this.density), this.screenHeight - ((int) (((float) adHeightC) * this.density)));
            this.footerRow.addView(this.cardLayout, this.screenWidth - ((int) (((float) this.bearing) * this.density)), this.screenHeight - ((int) (((float) adHeightC) * this.density)));
            this.bottomBar.setOrientation(1);
            this.bottomBar.setGravity(51);
            this.bottomBar.addView(adContainer, this.screenWidth, (int) (((float) adHeightC) * this.density));
            this.bottomBar.addView(this.footerRow, this.screenWidth, this.screenHeight - ((int) (((float) adHeightC) * this.density)));
        }
        // Adds the fixed overlay set to every card container. The base cell is 122 dp wide and
        // cardHeights+7 dp tall, so cardHeights 20 at density 2 gives 244x54 px.
        for (int i2 = 0; i2 < panelCount; i2++) {
            RelativeLayout.LayoutParams rp0 = new RelativeLayout.LayoutParams((int) (122.0f * this.density), (int) (((float) (this.cardHeights[i2] + 7)) * this.density));
            rp0.addRule(9, i2 + 50);
            rp0.addRule(10, i2 + 50);
            this.slotContainers[i2].setLayoutParams(rp0);
            this.cardContainers[i2].addView(this.slotContainers[i2]);
            LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams((int) (122.0f * this.density), (int) (((float) (this.cardHeights[i2] + 7)) * this.density));
            this.cellInners[i2].setLayoutParams(lp2);
            this.slotContainers[i2].addView(this.cellInners[i2]);
            // -1 is MATCH_PARENT. The title is inset 2 dp from the left and 7 dp from the top.
            ViewGroup.MarginLayoutParams lp3 = new LinearLayout.LayoutParams(-1, -1);
            lp3.setMargins((int) (2.0f * this.density), (int) (7.0f * this.density), 0, 0);
            this.slotTitles[i2].setLayoutParams(lp3);
            this.cellInners[i2].addView(this.slotTitles[i2]);
            rp0 = new RelativeLayout.LayoutParams((int) (102.0f * this.density), (int) (16.0f * this.density));
            rp0.addRule(11, i2 + 50);
            rp0.addRule(12, i2 + 50);
            rp0.setMargins(0, 0, (int) (2.0f * this.density), (int) (2.0f * this.density));
            this.cardContainers[i2].addView(this.cardPanels[i2], rp0);
            rp0 = new RelativeLayout.LayoutParams((int) (100.0f * this.density), (int) (14.0f * this.density));
            rp0.addRule(9, i2 + 1050);
            rp0.addRule(10, i2 + 1050);
            this.cardPanels[i2].addView(this.cellValues[i2], rp0);
            rp0 = new RelativeLayout.LayoutParams((int) (32.0f * this.density), (int) (32.0f * this.density));
            rp0.addRule(9, i2 + 50);
            rp0.addRule(12, i2 + 50);
            this.cardContainers[i2].addView(this.iconLayouts[i2], rp0);
            rp0 = new RelativeLayout.LayoutParams((int) (32.0f * this.density), (int) (32.0f * this.density));
            rp0.addRule(9, i2 + 1100);
            rp0.addRule(10, i2 + 1100);
            rp0.setMargins((int) (4.0f * this.density), 0, (int) (2.0f * this.density), 0);
            this.iconLayouts[i2].addView(this.leftArrows[i2], rp0);
            rp0 = new RelativeLayout.LayoutParams((int) (64.0f * this.density), (int) (32.0f * this.density));
            rp0.addRule(9, i2 + 50);
            rp0.addRule(12, i2 + 50);
            this.cardContainers[i2].addView(this.bottomLayouts[i2], rp0);
            rp0 = new RelativeLayout.LayoutParams((int) (32.0f * this.density), (int) (32.0f * this.density));
            rp0.addRule(9, i2 + 1150);
            rp0.addRule(10, i2 + 1150);
            rp0.setMargins((int) (32.0f * this.density), 0, 0, 0);
            this.bottomLayouts[i2].addView(this.rightArrows[i2], rp0);
            rp0 = new RelativeLayout.LayoutParams((int) (40.0f * this.density), (int) (40.0f * this.density));
            rp0.addRule(11, i2 + 50);
            rp0.addRule(10, i2 + 50);
            this.cardContainers[i2].addView(this.actionLayouts[i2], rp0);
            rp0 = new RelativeLayout.LayoutParams((int) (40.0f * this.density), (int) (40.0f * this.density));
            rp0.addRule(9, i2 + 1200);
            rp0.addRule(10, i2 + 1200);
            this.actionLayouts[i2].addView(this.deleteButtons[i2], rp0);
            rp0 = new RelativeLayout.LayoutParams((int) (32.0f * this.density), (int) (32.0f * this.density));
            rp0.addRule(9, i2 + 50);
            rp0.addRule(12, i2 + 50);
            this.cardContainers[i2].addView(this.badgeLayouts[i2], rp0);
            rp0 = new RelativeLayout.LayoutParams((int) (32.0f * this.density), (int) (32.0f * this.density));
            rp0.addRule(9, i2 + 1250);
            rp0.addRule(10, i2 + 1250);
            this.badgeLayouts[i2].addView(this.bottomArrows[i2], rp0);
            rp0 = new RelativeLayout.LayoutParams((int) (32.0f * this.density), (int) (32.0f * this.density));
            rp0.addRule(9, i2 + 50);
            rp0.addRule(12, i2 + 50);
            this.cardContainers[i2].addView(this.overlayLayouts[i2], rp0);
            rp0 = new RelativeLayout.LayoutParams((int) (32.0f * this.density), (int) (32.0f * this.density));
            rp0.addRule(9, i2 + 1300);
            rp0.addRule(10, i2 + 1300);
            this.overlayLayouts[i2].addView(this.backButtons[i2], rp0);
            rp0 = new RelativeLayout.LayoutParams((int) (32.0f * this.density), (int) (32.0f * this.density));
            // 13 is CENTER_IN_PARENT, set with the explicit true value -1.
            rp0.addRule(13, -1);
            this.cardContainers[i2].addView(this.crossLayouts[i2], rp0);
        }
        // Raised again after all per-card views are added, so it is last among the siblings in its
        // parent.
        if (this.autoLoad) {
            this.closeButton2.bringToFront();
        }
        this.rootLayout.addView(this.bottomBar);
        setContentView(this.rootLayout);
        // keep the screen on
        getWindow().addFlags(128);
        this.currentPage = 2;
        // Banner views from an earlier build are detached from their parents and dropped. Both
        // references are null after every full build.
        if (this.bannerBottom != null) {
            ViewParent adParent = this.bannerBottom.getParent();
            if (adParent != null) {
                ((ViewGroup) adParent).removeView(this.bannerBottom);
            }
            this.bannerBottom = null;
        }
        if (this.bannerLayout != null) {
            ViewParent adParent = this.bannerLayout.getParent();
            if (adParent != null) {
                ((ViewGroup) adParent).removeView(this.bannerLayout);
            }
            this.bannerLayout = null;
        }
        // The dialog is reopened only after the new content view is in place.
        if (this.overlayShown) {
            showAdRemovalDialog(this);
        }
    }

    /**
     * Always returns true. The coordinates are concatenated with Double.toString, so 35.0 prints
     * as "35.0" and magnitudes below 0.001 switch to exponent form such as "1.0E-4".
     */
    public boolean showRadarPage(int slot, int viewMode) {
        startLoad(19, slot, "https://www.jma.go.jp/bosai/nowc/#zoom:9/lat:" + this.latitude + "/lon:" + this.longitude + "/colordepth:normal/elements:hrpns", viewMode);
        return true;
    }
}
