package themesettings;

import android.view.View;

import com.zalnotec.todolist.tasks.ui.settings.theme.ThemeActivity;

/** The toolbar's navigation button: goes back from the screen. */
public final class ThemeBackClickListener implements View.OnClickListener {

    public final ThemeActivity activity;

    public ThemeBackClickListener(ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
