// Stand-in for com.revenuecat.purchases.EntitlementInfo (RevenueCat SDK, not served here): one
// entitlement of a CustomerInfo; the app asks whether it is active.
package com.revenuecat.purchases;

public final class EntitlementInfo {
    private final boolean active;

    EntitlementInfo(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }
}
