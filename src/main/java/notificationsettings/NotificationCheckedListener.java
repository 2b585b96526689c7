/*
 * A switch callback that writes the new flag first and then makes exactly one of the two
 * notification helper calls, chosen by that same value.
 */
package notificationsettings;

import android.widget.CompoundButton;

import app.reminder.TaskNotificationHelper;
import prefs.PreferenceHelper;

/** The quick-add notification switch: stores the choice, then shows or removes the notification. */
public final class NotificationCheckedListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * One shared instance with no state of its own; the button argument is ignored, so any switch
     * can use it.
     */
    public static final NotificationCheckedListener INSTANCE = new NotificationCheckedListener();

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        PreferenceHelper.put("prefNotification", isChecked);
        if (isChecked) {
            TaskNotificationHelper.showReminderNotification();
        } else {
            TaskNotificationHelper.cancelTaskNotification();
        }
    }
}
