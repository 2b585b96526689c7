// Stand-in for Play Billing (com.android.billingclient): the fixed billing results the code names, with the
// library's public response codes (OK 0, SERVICE_DISCONNECTED -1, FEATURE_NOT_SUPPORTED -2,
// SERVICE_TIMEOUT -3, BILLING_UNAVAILABLE 3).
package billing;

/**
 * Each constant is one shared PurchaseResult; Play Billing's BillingResult exposes getResponseCode
 * and getDebugMessage, while these expose public fields.
 */
public class PurchaseResults {

    public static final PurchaseResult OK = result(0, "");
    public static final PurchaseResult SERVICE_DISCONNECTED = result(-1, "Service connection is disconnected.");
    public static final PurchaseResult SERVICE_TIMEOUT = result(-3, "Timeout communicating with service.");
    public static final PurchaseResult SUBSCRIPTIONS_NOT_SUPPORTED = result(-2, "Client does not support subscriptions.");
    public static final PurchaseResult EXTRA_PARAMS_NOT_SUPPORTED = result(-2, "Client does not support extra params.");
    public static final PurchaseResult OFFER_ID_TOKEN_NOT_SUPPORTED = result(-2, "Client does not support offer id token.");
    public static final PurchaseResult MULTI_ITEM_NOT_SUPPORTED = result(-2, "Client does not support multi-item purchases.");
    public static final PurchaseResult BILLING_UNAVAILABLE = result(3, "Billing service unavailable on device.");

    private static PurchaseResult result(int responseCode, String debugMessage) {
        PurchaseResult result = new PurchaseResult();
        result.responseCode = responseCode;
        result.debugMessage = debugMessage;
        return result;
    }
}
