// Stand-in for Play Billing (com.android.billingclient): the parameters of a billing flow, as the fields
// SettingActivity sets.
package billing;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public class PurchaseParams {

    public boolean hasSkuPackageName;
    public String accountId;
    public String profileId;
    public String oldPurchaseToken;
    public int prorationMode;
    public ArrayList<SkuDetails> skuDetails;
    public boolean vrPurchaseFlow;
}
