// Stand-in for Play Billing (com.android.billingclient): the request for a buy intent with extra
// parameters. There is no billing service here, so its answer is BILLING_UNAVAILABLE (3) and carries no
// BUY_INTENT.
package billing;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public class ExtraParamsBuyIntentTask implements Callable<Bundle> {

    public final BillingClientImpl client;
    public final int apiVersion;
    public final SkuDetails skuDetails;
    public final String skuType;
    public final PurchaseParams params;
    public final Bundle extraParams;

    public ExtraParamsBuyIntentTask(BillingClientImpl client, int apiVersion, SkuDetails skuDetails, String skuType,
                                    PurchaseParams params, Bundle extraParams) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.skuDetails = skuDetails;
        this.skuType = skuType;
        this.params = params;
        this.extraParams = extraParams;
    }

    @Override
    public Bundle call() {
        return BuyIntentTask.unavailable();
    }
}
