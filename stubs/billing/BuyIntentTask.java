// Stand-in for Play Billing (com.android.billingclient): the request for a buy intent. There is no billing
// service here, so its answer is BILLING_UNAVAILABLE (3) and carries no BUY_INTENT.
package billing;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public class BuyIntentTask implements Callable<Bundle> {

    public final BillingClientImpl client;
    public final SkuDetails skuDetails;
    public final String skuType;

    public BuyIntentTask(BillingClientImpl client, SkuDetails skuDetails, String skuType) {
        this.client = client;
        this.skuDetails = skuDetails;
        this.skuType = skuType;
    }

    @Override
    public Bundle call() {
        return unavailable();
    }

    static Bundle unavailable() {
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", PurchaseResults.BILLING_UNAVAILABLE.responseCode);
        response.putString("DEBUG_MESSAGE", PurchaseResults.BILLING_UNAVAILABLE.debugMessage);
        return response;
    }
}
