package settings;

import android.content.Intent;

import com.zalnotec.todolist.tasks.ui.dialog.ChangeLanguageDialog;
import com.zalnotec.todolist.tasks.ui.settings.SettingActivity;
import com.zalnotec.todolist.tasks.ui.splash.SplashActivity;

/**
 * After a new language is saved, restarts the app from SplashActivity in a fresh task, as a theme
 * change does, so that every screen is made again in that language.
 */
public final class LanguageCallback implements ChangeLanguageDialog.LanguageChangeListener {

    public final SettingActivity activity;

    public LanguageCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged() {
        Intent intent = new Intent(activity, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }
}
