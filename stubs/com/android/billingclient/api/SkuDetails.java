// Stand-in for Play Billing (com.android.billingclient): details of a product, kept as its JSON. The code
// reads the fields a (the JSON text) and b (the parsed object) and c() (the product's package name).
// The stand-in client never loads any.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {

    public final String a;
    public final JSONObject b;

    public SkuDetails(String json) throws JSONException {
        this.a = json;
        this.b = new JSONObject(json);
    }

    public String getSku() {
        return b.optString("productId");
    }

    public String getType() {
        return b.optString("type");
    }

    /** The product's package name, "" when none. */
    public String c() {
        return b.optString("packageName");
    }
}
