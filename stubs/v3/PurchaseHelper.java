// Stand-in for the billing helper library's purchase facade (obfuscated package v3; also named
// billing.PurchaseHelper and premium.PurchaseHelper). It always answers "not purchased": the stand-in
// client never finds a purchase and no key is made or checked. As PurchaseManager.listener it posts the
// purchased product ids it is told (none) to skuListState.
// skuListState is a MutableLiveData until the app's livedata.SkuListState exists; SettingActivity reads it
// as SkuListState<List<String>>.
package v3;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import o5.BillingManager;

public class PurchaseHelper {

    public static BillingManager billingManager;
    public static final MutableLiveData<List<String>> skuListState = new MutableLiveData<>();

    public static boolean isPremium() {
        return false;
    }

    public static boolean isPurchased() {
        return false;
    }

    public void onPurchasesUpdated(List<String> purchasedSkus) {
        skuListState.postValue(purchasedSkus);
    }
}
