/*
 * Reacts to reminder alarms and to taps on reminder notifications for one task, named by the long
 * "id" extra and loaded from the database on the calling thread. An intent without an action is
 * the alarm: it may post a custom notification, and for a task still open it moves the reminder to
 * today and schedules it again. An intent with an action comes from the notification and opens the
 * detail screen, completes the task or shares it. Both the notification id and the click intent's
 * request code are the task id cast to int, so the open and complete branches can cancel the
 * matching notification.
 */
package com.zalnotec.todolist.tasks.listener;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import com.zalnotec.todolist.tasks.App;
import com.zalnotec.todolist.tasks.R;
import com.zalnotec.todolist.tasks.ui.main.feature.detail.DetailTaskActivity;

import core.AppContext;

import app.reminder.ErrorLogConsumer;
import app.reminder.ReminderManager;
import app.reminder.TaskNotificationHelper;

import task.TaskCompleteAction;

import app.todo.work.TaskAction;

import notification.DefaultNotificationStyle;
import notification.NotificationBuilder;
import notification.NotificationCanceller;
import notification.NotificationStyle;

import prefs.PreferenceHelper;

import util.DateFormatter;

import todo.model.TodoBundle;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import util.ResourceUtils;

import java.util.Calendar;

public class ReminderReceiver extends BroadcastReceiver {
    public static final int REQUEST_CODE = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents without an "id" extra are dropped here, so the 0L default below never applies.
        if (context == null || intent == null || !intent.hasExtra("id")) {
            return;
        }

        String action = intent.getAction();
        long taskId = intent.getLongExtra("id", 0L);
        TodoBundle picker = App.appComponent.database.getTodoDao().getTodoById(taskId);
        // A task deleted since its alarm was set gives null, and handling ends without a
        // notification.
        if (picker == null) return;
        if (action == null) {
            Log.e("Reminder", "notify: " + picker.getContent().getTitle() + "/" + DateFormatter.format(picker.getContent().getRepeatData().getReminderTime(), "HH:mm dd/MM"));

            // The "prefReminder" preference, true when unset, decides only whether a notification
            // is posted; the rescheduling further down runs either way.
            final boolean isVibrate = PreferenceHelper.get("prefReminder", true, Boolean.class);
            if (isVibrate) {
                RemoteViews bottomRemotes = new RemoteViews(AppContext.context.getPackageName(), R.layout.layout_reminder_notification);
                RemoteViews expandRemotes = new RemoteViews(AppContext.context.getPackageName(), R.layout.layout_reminder_notification_expand);

                // The collapsed and expanded layouts receive the same task binding.
                TaskNotificationHelper.bindTaskToRemoteViews(bottomRemotes, picker);
                TaskNotificationHelper.bindTaskToRemoteViews(expandRemotes, picker);
                String channelId = AppContext.context.getString(R.string.notifications_channel);
                NotificationManager notificationManager = TaskNotificationHelper.getNotificationManager(AppContext.context, channelId);
                NotificationBuilder builder = new NotificationBuilder(AppContext.context, channelId);
                builder.notification.icon = R.drawable.ic_launcher;
                builder.setColor(Color.WHITE);
                builder.notification.contentView = bottomRemotes;
                builder.bigContentView = expandRemotes;

                int flag;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    flag = PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE;
                } else {
                    flag = PendingIntent.FLAG_CANCEL_CURRENT;
                }
                final long id = picker.getContent().getId();
                Intent openApp = new Intent(AppContext.context, ReminderReceiver.class);
                openApp.putExtra("id", id);
                openApp.setAction(AppContext.context.getString(R.string.action_click_open_item));
                // The request code is the task id, so each task keeps its own click intent, and
                // FLAG_CANCEL_CURRENT replaces that task's previous one; the int cast keeps only
                // the low 32 bits of the id.
                builder.contentIntent = PendingIntent.getBroadcast(AppContext.context, (int) id, openApp, flag);

                NotificationStyle style = new DefaultNotificationStyle();
                if (builder.style != style) {
                    builder.style = style;
                    style.apply(builder);
                }
                final Notification notification = builder.build();
                // The notification id equals the request code above, and the click branches rely
                // on this when they cancel with (int) taskId.
                notificationManager.notify((int) picker.getContent().getId(), notification);
            }

            SharedPreferences preferences = ReminderManager.reminderPrefs;
            // Only a task that is not crossed off and has a positive time gets its reminder moved
            // forward.
            // A one-time reminder (reminder time 0) has no next occurrence and is left as it is.
            if (!picker.getContent().isCross() && picker.getContent().getTime() > 0
                    && picker.getContent().getRepeatData().getReminderTime() != 0) {
                Calendar calendar = Calendar.getInstance();
                Calendar current = Calendar.getInstance();
                // The reminder keeps its time of day, and its date becomes today's. Example: a
                // reminder at 08:30 on 2 May, handled on 5 June, becomes 08:30 on 5 June.
                current.setTimeInMillis(picker.getContent().getRepeatData().getReminderTime());
                // Only year, month and day are replaced; hour, minute, second and millisecond stay
                // as stored.
                current.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
                picker.getContent().getRepeatData().setReminderTime(current.getTimeInMillis());
                // Saving and scheduling run on the io scheduler. TaskAction receives the new
                // calendar and the task on the main thread, and errors go to
                // ErrorLogConsumer.LOG_ERROR.
                App.appComponent.scheduleReminder(picker, false)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new TaskAction(current, picker), ErrorLogConsumer.LOG_ERROR);

            }
        } else {
            // An action that matches none of the three resources does nothing.
            if (action.equalsIgnoreCase(context.getString(R.string.action_click_open_item))) {
                final NotificationCanceller canceller = new NotificationCanceller(context);
                canceller.cancel((int) taskId);
                DetailTaskActivity.start(context, picker);
            } else if (action.equalsIgnoreCase(context.getString(R.string.action_click_complete_item))) {
                final NotificationCanceller canceller = new NotificationCanceller(context);
                canceller.cancel((int) taskId);
                // Completion runs on the io scheduler, and TaskCompleteAction receives the result
                // on the main thread.
                App.appComponent.completeTask(picker)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new TaskCompleteAction(context));
            } else if (action.equalsIgnoreCase(context.getString(R.string.action_click_share_item))) {
                // Sharing leaves the notification in place, unlike the other two branches.
                ResourceUtils.share(context, picker);
            }
        }
    }
}
