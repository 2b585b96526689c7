// Stand-in for Play Billing (com.android.billingclient): BillingClientImpl under the obfuscated name App uses,
// with its constructor and c() (= startConnection). Connecting always ends with BILLING_UNAVAILABLE.
package com.android.billingclient.api;

import android.content.Context;

import billing.PurchaseResults;

public class b_2 extends BillingClientImpl {

    public b_2(String versionOverride, boolean enablePendingPurchases, Context context,
               PurchasesUpdatedListener listener) {
        super(context, listener);
    }

    /** startConnection */
    public void c(BillingClientStateListener listener) {
        listener.onBillingSetupFinished(PurchaseResults.BILLING_UNAVAILABLE);
    }
}
