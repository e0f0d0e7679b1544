// Stand-in for com.revenuecat.purchases.Purchases (RevenueCat SDK, not served here). No store is asked
// and nothing is bought. It answers as for a customer who never paid: getCustomerInfo and
// restorePurchases give a CustomerInfo with no entitlement at all (so none is active), getOfferings
// gives Offerings whose current offering exists with a monthly package (the store sells the remove-ads
// subscription), and purchase never completes: it answers onError with PurchaseNotAllowedError (not
// cancelled by the user) and grants nothing. Every answer is posted to the main looper; purchase's is
// the only error. Only a test may change the CustomerInfo answers, through
// setActiveEntitlementsForTesting.
package com.revenuecat.purchases;

import android.os.Handler;
import android.os.Looper;

import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class Purchases {
    private static Purchases sharedInstance;
    private static final Set<String> activeEntitlementsForTesting = new LinkedHashSet<>();

    private Purchases() {
    }

    /**
     * Makes the instance on the first call. The SDK's getter needs Purchases.configure first and
     * throws without it; no configure exists here.
     */
    public static synchronized Purchases getSharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new Purchases();
        }
        return sharedInstance;
    }

    public void getOfferings(ReceiveOfferingsCallback callback) {
        Offerings offerings = new Offerings(new Offering(new Package()));
        new Handler(Looper.getMainLooper()).post(() -> callback.onReceived(offerings));
    }

    public void getCustomerInfo(ReceiveCustomerInfoCallback callback) {
        CustomerInfo customerInfo = customerInfo();
        new Handler(Looper.getMainLooper()).post(() -> callback.onReceived(customerInfo));
    }

    public void restorePurchases(ReceiveCustomerInfoCallback callback) {
        CustomerInfo customerInfo = customerInfo();
        new Handler(Looper.getMainLooper()).post(() -> callback.onReceived(customerInfo));
    }

    /** Never buys: answers with PurchaseNotAllowedError, whatever the test entitlements are. */
    public void purchase(PurchaseParams purchaseParams, PurchaseCallback callback) {
        PurchasesError error = new PurchasesError(PurchasesErrorCode.PurchaseNotAllowedError);
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(error, false));
    }

    /**
     * Test-only; the app never calls it. From now on every CustomerInfo holds exactly these
     * entitlements, all active (e.g. "RemoveAdsMonthly"); no argument goes back to a customer who
     * never paid. The setting is static and outlives a test, so reset it after each test that sets it.
     */
    public static void setActiveEntitlementsForTesting(String... identifiers) {
        synchronized (activeEntitlementsForTesting) {
            activeEntitlementsForTesting.clear();
            activeEntitlementsForTesting.addAll(Arrays.asList(identifiers));
        }
    }

    private static CustomerInfo customerInfo() {
        Map<String, EntitlementInfo> entitlements = new LinkedHashMap<>();
        synchronized (activeEntitlementsForTesting) {
            for (String identifier : activeEntitlementsForTesting) {
                entitlements.put(identifier, new EntitlementInfo(true));
            }
        }
        return new CustomerInfo(new EntitlementInfos(entitlements));
    }
}
