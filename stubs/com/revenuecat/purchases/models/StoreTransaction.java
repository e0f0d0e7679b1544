// Stand-in for com.revenuecat.purchases.models.StoreTransaction (RevenueCat SDK, not served here): the
// store's record of a completed purchase, passed to PurchaseCallback.onCompleted. The stand-in Purchases
// completes no purchase, so none is ever made.
package com.revenuecat.purchases.models;

public final class StoreTransaction {
    private StoreTransaction() {
    }
}
