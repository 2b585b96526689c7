// Stand-in for Google Play services auth (com.google.android.gms.auth), the two calls the Drive client's
// GoogleAccountCredential makes. There is no Google account service on this host: no token is given
// (getToken fails with GoogleAuthException, which the client turns into an IOException of the Drive
// request, before any connection is made) and there is none to clear.
package com.google.android.gms.auth;

import android.content.Context;

public class GoogleAuthUtil {

    public static String getToken(Context context, String accountName, String scope) throws GoogleAuthException {
        throw new GoogleAuthException("No Google account service on this host");
    }

    public static void clearToken(Context context, String token) {
    }
}
