// Stand-in for com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback (RevenueCat SDK, not served
// here): the answer of Purchases.getOfferings.
package com.revenuecat.purchases.interfaces;

import androidx.annotation.NonNull;

import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.PurchasesError;

public interface ReceiveOfferingsCallback {
    void onReceived(@NonNull Offerings offerings);

    void onError(@NonNull PurchasesError error);
}
