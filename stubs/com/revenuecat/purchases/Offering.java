// Stand-in for com.revenuecat.purchases.Offering (RevenueCat SDK, not served here): the app checks that
// a current offering exists and takes its monthly package (the remove-ads subscription) to buy.
package com.revenuecat.purchases;

/**
 * Only the monthly package is kept; the SDK's Offering also has the other durations.
 */
public final class Offering {
    private final Package monthly;

    Offering(Package monthly) {
        this.monthly = monthly;
    }

    /** The monthly package, or null if the offering has none. */
    public Package getMonthly() {
        return monthly;
    }
}
