// Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin). There is no Google account service
// on this host: the user is signed out unless a setting names an account, the SharedPreferences file
// "stand_in_settings", key "google_account_email" (an e-mail address). The sign-in screen
// (SignInHubActivity) ends at once with RESULT_CANCELED; its result gives the named account, or fails
// when none is named. Signing out removes the key.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class GoogleSignIn {

    public static final String SETTINGS = "stand_in_settings";
    public static final String ACCOUNT_EMAIL = "google_account_email";

    /** Application context, kept from the last getClient or getLastSignedInAccount (App calls it at start). */
    static Context appContext;

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        remember(context);
        return new GoogleSignInClient(context, options);
    }

    /** The named account, or null when the setting is unset. */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        remember(context);
        String email = settings(context).getString(ACCOUNT_EMAIL, null);
        return email == null || email.isEmpty() ? null : new GoogleSignInAccount(email);
    }

    /** Succeeds with the named account; fails (sign-in cancelled) when the setting is unset. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        TaskCompletionSource<GoogleSignInAccount> source = new TaskCompletionSource<>();
        GoogleSignInAccount account = appContext == null ? null : getLastSignedInAccount(appContext);
        if (account != null) {
            source.setResult(account);
        } else {
            source.setException(new Exception("12501: sign-in cancelled"));
        }
        return source.getTask();
    }

    private static void remember(Context context) {
        Context application = context.getApplicationContext();
        appContext = application != null ? application : context;
    }

    static SharedPreferences settings(Context context) {
        return context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
    }
}
