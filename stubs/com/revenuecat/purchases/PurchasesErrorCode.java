// Stand-in for com.revenuecat.purchases.PurchasesErrorCode (RevenueCat SDK, not served here): only the
// value that the app compares with.
package com.revenuecat.purchases;

public enum PurchasesErrorCode {
    PurchaseNotAllowedError
}
