// Stands in for the maker's Play Billing wrapper (com.vellaria billing library): no store is reached, so
// the app stays unpaid. Setup finishes with no purchases, SKU queries answer "billing unavailable" with an
// empty list, and a purchase flow ends with no purchase.
package com.vellaria.billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

public class BillingManager {
    /** Play Billing's BILLING_UNAVAILABLE response code. */
    private static final int BILLING_UNAVAILABLE = 3;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private BillingUpdatesListener listener;

    public BillingManager(Activity activity, String base64PublicKey, BillingUpdatesListener listener) {
        this.listener = listener;
        // Answered later on the main thread, as a real billing client does.
        handler.post(() -> {
            if (this.listener != null) {
                this.listener.onBillingClientSetupFinished();
                reportNoPurchases();
            }
        });
    }

    public void initiatePurchaseFlow(String skuId, String billingType) {
        handler.post(this::reportNoPurchases);
    }

    public void querySkuDetailsAsync(String itemType, List<String> skuList, SkuDetailsListener detailsListener) {
        handler.post(() -> detailsListener.onSkuDetailsResponse(BILLING_UNAVAILABLE, new ArrayList<>()));
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }

    private void reportNoPurchases() {
        if (listener != null) {
            listener.onPurchasesUpdated(new ArrayList<Purchase>());
        }
    }

    public interface BillingUpdatesListener {
        void onBillingClientSetupFinished();

        void onConsumeFinished(String token, int result);

        void onPurchasesUpdated(List<Purchase> purchases);
    }

    public interface SkuDetailsListener {
        void onSkuDetailsResponse(int responseCode, List<?> skuDetailsList);
    }
}
