// Stand-in for com.revenuecat.purchases.interfaces.PurchaseCallback (RevenueCat SDK, not served here):
// the answer of Purchases.purchase; onError says whether the user cancelled.
package com.revenuecat.purchases.interfaces;

import androidx.annotation.NonNull;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.models.StoreTransaction;

public interface PurchaseCallback {
    void onCompleted(@NonNull StoreTransaction storeTransaction, @NonNull CustomerInfo customerInfo);

    void onError(@NonNull PurchasesError error, boolean userCancelled);
}
