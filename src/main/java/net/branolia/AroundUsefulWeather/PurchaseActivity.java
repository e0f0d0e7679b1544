/*
 * Builds a code-only screen of a title, a buy button and a message line, and each tap starts one
 * asynchronous chain: getOfferings, then a purchase of the current offering's monthly package,
 * then getCustomerInfo after any purchase error. Every branch ends in showEntitlement or failed,
 * and both only write the message view, so the outcome of a tap is the text the chain writes last.
 * The activity keeps no purchase state of its own.
 */
package net.branolia.AroundUsefulWeather;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.PurchaseParams;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;
import com.revenuecat.purchases.models.StoreTransaction;

/**
 * Offers the "RemoveAdsMonthly" subscription (no ads) through RevenueCat: the buy button purchases the
 * current offering's monthly package. The main screen's checkRemoveAdsEntitlement hides the ads once it
 * is active. If the purchase fails, the customer's entitlement is read, in case it is owned already.
 */
public class PurchaseActivity extends Activity {
    public TextView message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Converts 16 dp to pixels; e.g. at density 1.5 the padding is 24 px, and the cast
        // truncates any fraction.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(this);
        title.setText("広告削除");
        layout.addView(title);
        Button buy = new Button(this);
        buy.setText("購入する");
        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buy();
            }
        });
        layout.addView(buy);
        // Kept in a field because every callback of buy() writes its result here.
        message = new TextView(this);
        layout.addView(message);
        setContentView(layout);
    }

    public void buy() {
        // Cleared first, so text left from an earlier tap is not read as this tap's result while
        // the calls run.
        message.setText("");
        Purchases.getSharedInstance().getOfferings(new ReceiveOfferingsCallback() {
            @Override
            public void onReceived(Offerings offerings) {
                Offering current = offerings.getCurrent();
                // A missing current offering and an offering without a monthly package both end
                // the chain with the failure text, and no purchase is started.
                if (current == null || current.getMonthly() == null) {
                    failed();
                    return;
                }
                // The builder needs the hosting Activity; inside the anonymous callback a plain
                // this would be the callback object.
                PurchaseParams params = new PurchaseParams.Builder(PurchaseActivity.this, current.getMonthly()).build();
                Purchases.getSharedInstance().purchase(params, new PurchaseCallback() {
                    @Override
                    public void onCompleted(StoreTransaction storeTransaction, CustomerInfo customerInfo) {
                        showEntitlement(customerInfo);
                    }

                    // Also reached when the user cancels, since userCancelled is not checked; both
                    // cases go on to the customer-info query.
                    @Override
                    public void onError(PurchasesError error, boolean userCancelled) {
                        // The customer may own it already (bought earlier or elsewhere): ask.
                        Purchases.getSharedInstance().getCustomerInfo(new ReceiveCustomerInfoCallback() {
                            @Override
                            public void onReceived(CustomerInfo customerInfo) {
                                showEntitlement(customerInfo);
                            }

                            @Override
                            public void onError(PurchasesError error) {
                                // Neither the purchase nor the customer record could be had, so
                                // only the failure text remains.
                                failed();
                            }
                        });
                    }
                });
            }

            @Override
            public void onError(PurchasesError error) {
                // The offerings could not be fetched, so no purchase was attempted.
                failed();
            }
        });
    }

    public void showEntitlement(CustomerInfo customerInfo) {
        // Looks up the entitlement by the identifier RemoveAdsMonthly. A missing entry gives null
        // and an expired one is present but not active, so both fall through to failed().
        EntitlementInfo removeAds = customerInfo.getEntitlements().get("RemoveAdsMonthly");
        if (removeAds != null && removeAds.isActive()) {
            message.setText("購入が完了しました。");
        } else {
            failed();
        }
    }

    /**
     * Common end of every failing branch. It only sets the text and never disables the button, so
     * the user can tap again.
     */
    public void failed() {
        message.setText("購入できませんでした。");
    }
}
