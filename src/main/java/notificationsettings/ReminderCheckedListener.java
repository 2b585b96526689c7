package notificationsettings;

import android.widget.CompoundButton;

import app.reminder.ReminderManager;
import prefs.PreferenceHelper;

/** The reminder switch: stores the choice, then sets or cancels the task reminders to match it. */
public final class ReminderCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public static final ReminderCheckedListener INSTANCE = new ReminderCheckedListener();

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        PreferenceHelper.put("prefReminder", isChecked);
        ReminderManager.resetAllReminders();
    }
}
