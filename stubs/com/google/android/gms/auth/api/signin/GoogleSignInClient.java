// Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin): the client that makes the sign-in
// intent and signs out (see GoogleSignIn).
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class GoogleSignInClient {

    private final Context context;
    public final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent(context, SignInHubActivity.class);
    }

    /** Removes the stand-in account setting. */
    public Task<Void> signOut() {
        GoogleSignIn.settings(context).edit().remove(GoogleSignIn.ACCOUNT_EMAIL).commit();
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }
}
