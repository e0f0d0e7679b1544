// Stand-in for com.revenuecat.purchases.Offerings (RevenueCat SDK, not served here): the app reads only
// the current offering.
package com.revenuecat.purchases;

public final class Offerings {
    private final Offering current;

    Offerings(Offering current) {
        this.current = current;
    }

    /** The current offering, or null if none is set up. */
    public Offering getCurrent() {
        return current;
    }
}
