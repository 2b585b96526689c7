// Stand-in for the billing helper library (obfuscated package o5; SettingActivity names it
// purchase.BillingManager): answers whether a product is purchased. No purchase is ever recorded here,
// so the answer is always "not purchased".
package o5;

import android.content.Context;

public class BillingManager {

    public final Context context;

    public BillingManager(Context context) {
        this.context = context;
    }

    public boolean isPurchased(String sku) {
        return false;
    }
}
