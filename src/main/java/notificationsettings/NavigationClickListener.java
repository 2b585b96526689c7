/*
 * Holds the activity it was built with and, on a click of whatever view it is set on, passes a
 * back press to that activity.
 */
package notificationsettings;

import android.view.View;

import com.zalnotec.todolist.tasks.ui.settings.notifications.NotificationsActivity;

/** The toolbar's navigation button: goes back from the screen. */
public final class NavigationClickListener implements View.OnClickListener {

    public final NotificationsActivity activity;

    public NavigationClickListener(NotificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
