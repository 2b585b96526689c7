package settings;

import android.view.View;

import com.zalnotec.todolist.tasks.ui.settings.SettingActivity;

/** The toolbar's navigation button: goes back from the screen. */
public final class SettingsNavListener implements View.OnClickListener {

    public final SettingActivity activity;

    public SettingsNavListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
