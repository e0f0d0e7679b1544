// Stand-in for com.revenuecat.purchases.Offering (RevenueCat SDK, not served here): the app only checks
// that a current offering exists, so it holds nothing.
package com.revenuecat.purchases;

public final class Offering {
    Offering() {
    }
}
