// Stand-in for Play Billing (com.android.billingclient): the activity that runs a purchase screen. There is no
// billing service here: it ends at once with RESULT_CANCELED.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
