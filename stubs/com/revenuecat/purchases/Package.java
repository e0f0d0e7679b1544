// Stand-in for com.revenuecat.purchases.Package (RevenueCat SDK, not served here): one purchasable slot
// of an Offering, handed to PurchaseParams.Builder; the app reads nothing from it.
package com.revenuecat.purchases;

public final class Package {
    Package() {
    }
}
