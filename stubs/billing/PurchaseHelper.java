// Stand-in for the billing helper library: v3.PurchaseHelper under the name ThemeActivity,
// NotificationsActivity, DetailTaskActivity and CompleteTaskActivity use (isPurchased, isPremium are
// v3.PurchaseHelper's).
package billing;

public class PurchaseHelper extends v3.PurchaseHelper {
}
