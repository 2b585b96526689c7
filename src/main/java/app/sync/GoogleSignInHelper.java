/*
 * Builds the Google sign-in options and starts the sign-in screen from either a Fragment or an
 * Activity. The options ask for the email and for the same scope string that
 * DriveBackupManager.initialize uses for its credential. The result comes back through that
 * component's onActivityResult with the given requestCode, and DriveBackupManager.initialize must
 * run only after it.
 */
package app.sync;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

public class GoogleSignInHelper {

    public static GoogleSignInOptions buildSignInOptions() {
         return new GoogleSignInOptions
                 .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                 .requestEmail()
                 .requestScopes(new Scope("="))
                 .build();
    }

    /**
     * T has no bound, so the target is checked at run time. Fragment is tested first, and any
     * other type throws IllegalStateException.
     */
    public static <T> void startSignIn(T activityOrFragment, int requestCode) {
        GoogleSignInOptions options = buildSignInOptions();

        GoogleSignInClient client;
        if (activityOrFragment instanceof Fragment) {
            Fragment fragment = (Fragment) activityOrFragment;
            // requireContext throws if the fragment is not attached to a context.
            client = GoogleSignIn.getClient(fragment.requireContext(), options);
            Intent intent = client.getSignInIntent();
            fragment.startActivityForResult(intent, requestCode);
        } else if (activityOrFragment instanceof Activity) {
            Activity activity = (Activity) activityOrFragment;
            client = GoogleSignIn.getClient(activity, options);
            Intent intent = client.getSignInIntent();
            activity.startActivityForResult(intent, requestCode);
        } else{
            throw new IllegalStateException("Target is not valid");
        }

    }

}
