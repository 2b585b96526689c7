// Stand-in for Play Billing (com.android.billingclient): a billing result (response code and debug message)
// under the readable name the code uses.
package billing;

public class PurchaseResult {

    public int responseCode;
    public String debugMessage;
}
