/*
 * Checks the purchase screen's message after the buy button is tapped. The entitlements made
 * active through Purchases.setActiveEntitlementsForTesting decide whether the purchase succeeds.
 * With none active, the screen reports failure; with "RemoveAdsMonthly" active, it reports
 * success. Each test resets the entitlements afterwards so they do not carry over.
 */
package net.branolia.AroundUsefulWeather;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.revenuecat.purchases.Purchases;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The buy button against RevenueCat's stand-in, whose purchase always fails. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseActivityTest {
    @After
    public void resetStandIn() {
        // Called with no arguments, it leaves no entitlement active for the next test.
        Purchases.setActiveEntitlementsForTesting();
    }

    /** Taps the buy button and returns the message once the stand-in's answers have run. */
    static String tapBuy() {
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        // The buy button is child 1 of the screen's root layout; the text check guards that
        // position.
        ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        View buy = layout.getChildAt(1);
        assertEquals("購入する", ((Button) buy).getText().toString());
        buy.performClick();
        // The purchase answers arrive as posted work, so the looper is idled before the message is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.message.getText().toString();
    }

    @Test
    public void unpaidAnswerShowsThatThePurchaseFailed() {
        assertEquals("購入できませんでした。", tapBuy());
    }

    @Test
    public void activeEntitlementReportsSuccess() {
        Purchases.setActiveEntitlementsForTesting("RemoveAdsMonthly");
        assertEquals("購入が完了しました。", tapBuy());
    }
}
