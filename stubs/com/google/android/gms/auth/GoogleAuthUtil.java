// Stand-in for Google Play services auth (com.google.android.gms.auth), the two calls the Drive client's
// GoogleAccountCredential makes. There is no Google account service on this host. A token is given only
// for the account the sign-in stand-in names (see GoogleSignIn) and only while the system property
// "todo.drive.root" names the replacement Drive server (stubs/drive), so no request can go out to
// Google's servers; otherwise getToken fails with GoogleAuthException, which the client turns into an
// IOException of the Drive request before any connection is made. There is no token to clear.
package com.google.android.gms.auth;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class GoogleAuthUtil {

    public static String getToken(Context context, String accountName, String scope) throws GoogleAuthException {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
        if (System.getProperty("todo.drive.root") == null || account == null || !account.getEmail().equals(accountName)) {
            throw new GoogleAuthException("No Google account service on this host");
        }
        return "stand-in-token-" + accountName;
    }

    public static void clearToken(Context context, String token) {
    }
}
