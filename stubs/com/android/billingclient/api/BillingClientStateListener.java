// Stand-in for Play Billing (com.android.billingclient): told how connecting to the billing service ended.
package com.android.billingclient.api;

import billing.PurchaseResult;

public interface BillingClientStateListener {
    void onBillingSetupFinished(PurchaseResult result);

    void onBillingServiceDisconnected();
}
