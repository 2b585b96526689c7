// Stand-in for Google Sign-In's sign-in screen (com.google.android.gms.auth.api.signin): there is no account
// chooser on this host, so it ends at once with RESULT_CANCELED. Needs an <activity> entry in the manifest.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.os.Bundle;

public class SignInHubActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
