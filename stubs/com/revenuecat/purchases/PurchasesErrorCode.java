// Stand-in for com.revenuecat.purchases.PurchasesErrorCode (RevenueCat SDK, not served here): only the
// value that the app compares with, which is also the stand-in purchase's answer.
package com.revenuecat.purchases;

public enum PurchasesErrorCode {
    PurchaseNotAllowedError
}
