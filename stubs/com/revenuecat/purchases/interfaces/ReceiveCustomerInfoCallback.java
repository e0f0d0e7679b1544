// Stand-in for com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback (RevenueCat SDK, not
// served here): the answer of Purchases.getCustomerInfo and restorePurchases.
package com.revenuecat.purchases.interfaces;

import androidx.annotation.NonNull;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;

public interface ReceiveCustomerInfoCallback {
    void onReceived(@NonNull CustomerInfo customerInfo);

    void onError(@NonNull PurchasesError error);
}
