// Stand-in for Google Play services auth (com.google.android.gms.auth), needed by the Drive client's
// GoogleAccountCredential: a token failure the user could resolve through the intent (none here).
package com.google.android.gms.auth;

import android.content.Intent;

public class UserRecoverableAuthException extends GoogleAuthException {

    private final Intent intent;

    public UserRecoverableAuthException(String message, Intent intent) {
        super(message);
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }
}
