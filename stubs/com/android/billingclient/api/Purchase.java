// Stand-in for com.android.billingclient.api.Purchase (Play Billing, not served). Plain stand-in:
// billing answers unpaid, so no purchase is ever reported.
package com.android.billingclient.api;

public class Purchase {
    private final String sku;

    public Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
