/*
 * Picks a theme colour on the theme screen and applies it, then replays the restart chain by hand.
 * First it builds the splash intent the screen started, then the MainActivity intent the splash
 * started. Afterwards it checks the stored notification colours, the reload flag and that the
 * notification with id 1000000 is posted.
 */
package com.zalnotec.todolist.tasks.ui.settings.theme;

import static com.zalnotec.todolist.tasks.Fixtures.tap;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Color;

import com.zalnotec.todolist.tasks.R;
import com.zalnotec.todolist.tasks.ui.main.MainActivity;
import com.zalnotec.todolist.tasks.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.model.ThemeColor;
import prefs.PreferenceHelper;
import todo.model.ThemeColors;

@RunWith(RobolectricTestRunner.class)
public class ThemeActivityTest {

    /** J57, J13: an applied theme restarts the app, which takes its colours for the quick-add notification. */
    @Test
    public void appliedThemeRestartsTheAppAndColoursTheNotification() {
        ThemeActivity activity = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        // A wide layout pass lets the RecyclerView create its rows, so a child can be picked by
        // index. The child index is taken as the enum ordinal, which holds when the rows start at
        // position 0.
        activity.recyclerView.layout(0, 0, 5000, 500);
        activity.recyclerView.getChildAt(ThemeColor.GRAY.ordinal()).performClick();
        tap(activity, R.id.buttonApply);
        Intent splash = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        SplashActivity restarted = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
        Robolectric.buildActivity(MainActivity.class, shadowOf(restarted).getNextStartedActivity()).setup();

        ThemeColors colors = PreferenceHelper.get("prefThemeNotification", null, ThemeColors.class);
        assertEquals(Color.parseColor(ThemeColor.GRAY.backgroundColor), colors.getBackgroundColor());
        // The default is true, so reading false shows the flag was written back as false during
        // the restart.
        assertFalse(PreferenceHelper.get("prefReloadThemeNotification", true, Boolean.class));
        assertNotNull(shadowOf(activity.getSystemService(NotificationManager.class)).getNotification(1000000));
    }
}
