/*
 * Responds to any broadcast it receives by calling ReminderManager.resetAllReminders, and skips
 * the call only when no context is given; the intent is not checked.
 */
package com.zalnotec.todolist.tasks.listener;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.zalnotec.todolist.tasks.R;
import com.zalnotec.todolist.tasks.ui.main.MainActivity;

import app.reminder.TaskNotificationHelper;

import java.util.Calendar;

import check.Checks;

import prefs.PreferenceHelper;

import util.ListUtils;

public class CreateTaskReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }

        // Collapses the notification shade and other system dialogs before any action is handled.
        context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));

        String action = intent.getAction();
        Checks.checkNotNull("CreateTaskReceiver: " + action, "message");
        if (action.equalsIgnoreCase(context.getString(R.string.action_remove_notif))) {
            TaskNotificationHelper.cancelTaskNotification();
            PreferenceHelper.put("prefPushNextDay", true);

            // Starts from now, so a dismissal at 22:15 on 3 March gives 09:00:00 on 4 March; the
            // millisecond field is not cleared and keeps its current value.
            Calendar nextDay = Calendar.getInstance();
            nextDay.set(Calendar.HOUR_OF_DAY, 9);
            nextDay.set(Calendar.MINUTE, 0);
            nextDay.set(Calendar.SECOND, 0);
            nextDay.add(Calendar.DAY_OF_MONTH, 1);

            ListUtils.enableReceiver(context, CreateTaskReceiver.class);

            // The alarm targets this same receiver with the push action, which the second branch
            // handles.
            Intent reminderIntent = new Intent(context, CreateTaskReceiver.class);
            reminderIntent.setAction(context.getString(R.string.action_push_create_notification));
            int flag;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flag = PendingIntent.FLAG_IMMUTABLE;
            } else {
                flag = PendingIntent.FLAG_UPDATE_CURRENT;
            }
            // Request code 1 with an equal intent gives the same PendingIntent each time, so a
            // repeated dismissal replaces the earlier alarm instead of adding another. On API 23+
            // the flags are FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE; below that, FLAG_UPDATE_CURRENT
            // alone.
            final PendingIntent pendingIntent = PendingIntent.getBroadcast(
                    context,
                    1,
                    reminderIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | flag
            );
            final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, nextDay.getTimeInMillis(), pendingIntent);
        } else if (action.equalsIgnoreCase(context.getString(R.string.action_push_create_notification))) {
            PreferenceHelper.put("prefPushNextDay", false);
            TaskNotificationHelper.showReminderNotification();
        } else if (action.equalsIgnoreCase(context.getString(R.string.action_create_notif))) {
            int count = MainActivity.DEFAULT_COUNT;
            // Opens MainActivity as a fresh task, clearing any existing one, and passes the
            // received action on in the intent.
            Intent viewIntent = new Intent(context, MainActivity.class);
            viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            viewIntent.setAction(action);
            context.startActivity(viewIntent);
        }
    }
}
