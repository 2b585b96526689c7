// Stand-in for Play Billing (com.android.billingclient): the billing client type the code holds.
package com.android.billingclient.api;

public abstract class BillingClient {

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public abstract boolean isReady();

    public abstract void queryPurchasesAsync(String skuType, PurchasesResponseListener listener);
}
