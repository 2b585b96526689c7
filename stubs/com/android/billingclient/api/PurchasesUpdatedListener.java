// Stand-in for Play Billing (com.android.billingclient): told the result of a purchase flow and the
// products then purchased (as product ids).
package com.android.billingclient.api;

import java.util.List;

import billing.PurchaseResult;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(PurchaseResult result, List<String> purchasedSkus);
}
