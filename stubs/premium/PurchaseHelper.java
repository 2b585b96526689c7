// Stand-in for the billing helper library: v3.PurchaseHelper under the name SettingActivity uses
// (isPurchased, billingManager, skuListState are v3.PurchaseHelper's).
package premium;

public class PurchaseHelper extends v3.PurchaseHelper {
}
