// Stand-in for Play Billing (com.android.billingclient): told the answer to queryPurchasesAsync, the
// purchased products as product ids.
package com.android.billingclient.api;

import java.util.List;

import billing.PurchaseResult;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(PurchaseResult result, List<String> purchasedSkus);
}
