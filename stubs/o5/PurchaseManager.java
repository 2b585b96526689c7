// Stand-in for the billing helper library (obfuscated package o5; SettingActivity names it
// purchase.PurchaseManager): the billing set-up App fills in (product ids, client, per-product states,
// listener) and the handling of billing results. It listens to the stand-in client, which never connects
// and never finds a purchase; product details are never loaded, so skuDetailsData stays empty. base64Key
// is stored and never used: no key is made or checked.
package o5;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import billing.PurchaseResult;
import v3.PurchaseHelper;

public class PurchaseManager implements PurchasesUpdatedListener, BillingClientStateListener {

    public static final PurchaseManager INSTANCE = new PurchaseManager();
    /** The same object, under the name MainActivity logs through. */
    public static final PurchaseManager instance = INSTANCE;

    public static boolean initialized;
    public static List<String> nonConsumableSkus = new ArrayList<>();
    public static List<String> consumableSkus = new ArrayList<>();
    public static List<String> subscriptionSkus = new ArrayList<>();
    public static String base64Key;
    public static boolean debugMode;
    public static BillingClient billingClient;
    public static final Map<String, SkuState> skuStates = new HashMap<>();
    public static final Map<String, MutableLiveData<SkuDetails>> skuDetailsData = new HashMap<>();
    public static PurchaseHelper listener;
    public static Application app;

    public void log(String message) {
        if (debugMode) {
            Log.d("PurchaseManager", message);
        }
    }

    /** True when the purchase flow was launched (result OK). */
    public boolean handleBillingResult(PurchaseResult result) {
        log("Billing result " + result.responseCode + ": " + result.debugMessage);
        return result.responseCode == 0;
    }

    @Override
    public void onBillingSetupFinished(PurchaseResult result) {
        log("Billing setup finished: " + result.responseCode + " " + result.debugMessage);
    }

    @Override
    public void onBillingServiceDisconnected() {
        log("Billing service disconnected.");
    }

    @Override
    public void onPurchasesUpdated(PurchaseResult result, List<String> purchasedSkus) {
        log("Purchases updated: " + result.responseCode + " " + result.debugMessage);
    }
}
