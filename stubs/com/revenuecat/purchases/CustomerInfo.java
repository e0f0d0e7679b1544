// Stand-in for com.revenuecat.purchases.CustomerInfo (RevenueCat SDK, not served here): what the
// customer is entitled to; the app reads only the entitlements.
package com.revenuecat.purchases;

public final class CustomerInfo {
    private final EntitlementInfos entitlements;

    CustomerInfo(EntitlementInfos entitlements) {
        this.entitlements = entitlements;
    }

    public EntitlementInfos getEntitlements() {
        return entitlements;
    }
}
