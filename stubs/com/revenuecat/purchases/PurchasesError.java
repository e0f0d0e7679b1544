// Stand-in for com.revenuecat.purchases.PurchasesError (RevenueCat SDK, not served here): the error of
// the callbacks; the app reads its code. The stand-in Purchases makes one only as purchase's answer.
package com.revenuecat.purchases;

/**
 * Has no message or underlying error message, which the SDK's PurchasesError carries.
 */
public final class PurchasesError {
    private final PurchasesErrorCode code;

    PurchasesError(PurchasesErrorCode code) {
        this.code = code;
    }

    public PurchasesErrorCode getCode() {
        return code;
    }
}
