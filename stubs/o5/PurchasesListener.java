// Stand-in for the billing helper library (obfuscated package o5): takes the answer to the purchases query
// MainActivity makes at start and hands the purchased product ids (none, with the stand-in client) to
// PurchaseManager.listener.
package o5;

import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import billing.PurchaseResult;

public class PurchasesListener implements PurchasesResponseListener {

    public static final PurchasesListener INSTANCE = new PurchasesListener();

    @Override
    public void onQueryPurchasesResponse(PurchaseResult result, List<String> purchasedSkus) {
        PurchaseManager.INSTANCE.log("Purchases query: " + result.responseCode + " " + result.debugMessage);
        if (PurchaseManager.listener != null) {
            PurchaseManager.listener.onPurchasesUpdated(purchasedSkus);
        }
    }
}
