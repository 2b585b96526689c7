package app.todo.work;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnSuccessListener;
import com.zalnotec.todolist.tasks.ui.main.feature.mine.MineFragment;

import app.sync.DriveBackupManager;

/** After a Google sign-in from the statistics page: connects the Drive backup and shows the account. */
public final class SignInSuccessListener implements OnSuccessListener<GoogleSignInAccount> {
    public final MineFragment fragment;

    public SignInSuccessListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(GoogleSignInAccount account) {
        DriveBackupManager.initialize(fragment.requireContext());
        fragment.updateAccountInfo();
    }
}
