// Stand-in for Google Play services auth (com.google.android.gms.auth), needed by the Drive client's
// GoogleAccountCredential: a failure to get an OAuth token.
package com.google.android.gms.auth;

public class GoogleAuthException extends Exception {

    public GoogleAuthException(String message) {
        super(message);
    }
}
