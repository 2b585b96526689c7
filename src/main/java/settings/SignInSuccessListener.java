package settings;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnSuccessListener;
import com.zalnotec.todolist.tasks.ui.settings.SettingActivity;

import app.sync.DriveBackupManager;

/** After a Google sign-in from the settings: connects the Drive backup and shows the account. */
public final class SignInSuccessListener implements OnSuccessListener<GoogleSignInAccount> {

    public final SettingActivity activity;

    public SignInSuccessListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(GoogleSignInAccount account) {
        DriveBackupManager.initialize(activity);
        activity.refreshAccountInfo();
    }
}
