// Stand-in for the billing helper library's purchase facade (obfuscated package v3; also named
// billing.PurchaseHelper and premium.PurchaseHelper). It always answers "not purchased": the stand-in
// client never finds a purchase and no key is made or checked. As PurchaseManager.listener it sends the
// purchased product ids it is told (none) to skuListState, which base.BaseActivity observes.
package v3;

import java.util.List;

import livedata.SkuListState;
import o5.BillingManager;

public class PurchaseHelper {

    public static BillingManager billingManager;
    public static final SkuListState<List<String>> skuListState = new SkuListState<>();

    public static boolean isPremium() {
        return false;
    }

    public static boolean isPurchased() {
        return false;
    }

    public void onPurchasesUpdated(List<String> purchasedSkus) {
        skuListState.send(purchasedSkus);
    }
}
