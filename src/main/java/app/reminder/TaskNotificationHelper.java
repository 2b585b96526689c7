/*
 * Builds and removes this app's notifications. bindTaskToRemoteViews fills a task layout and wires
 * its complete button to ReminderReceiver. showReminderNotification posts an ongoing notification,
 * themed from stored colours, whose add and close buttons broadcast to CreateTaskReceiver. It
 * records the notification's id in "prefIdNotification" so that cancelTaskNotification can remove
 * it later; a stored 0 means nothing is shown. getNotificationManager creates the channel first on
 * Android 8 and later, which posting there requires.
 */
package app.reminder;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.zalnotec.todolist.tasks.R;
import com.zalnotec.todolist.tasks.listener.CreateTaskReceiver;
import com.zalnotec.todolist.tasks.listener.ReminderReceiver;

import notification.NotificationBuilder;
import notification.NotificationCanceller;

import todo.model.ThemeColors;
import todo.model.TodoBundle;

import core.AppContext;
import prefs.PreferenceHelper;

public class TaskNotificationHelper {
    /**
     * Hides the description when the task's text is null or empty. Nothing here sets it back to
     * visible.
     */
    public static void bindTaskToRemoteViews(final RemoteViews view, final TodoBundle todoBundle) {
        if (TextUtils.isEmpty(todoBundle.getContent().getContent())) {
            view.setViewVisibility(R.id.tvDesc, View.GONE);
        }

        long todoId = todoBundle.getContent().getId();
        Intent intent = new Intent(AppContext.context, ReminderReceiver.class);
        intent.putExtra("id", todoId);
        // The action makes this intent differ from the action-less alarm intent in
        // ReminderManager.createReminderIntent, so the two do not replace each other even though
        // both use the task id as request code.
        intent.setAction(AppContext.context.getString(R.string.action_click_complete_item));

        // The task id cut to int is the request code, so each task gets its own PendingIntent; ids
        // 1 and 4294967297 both become 1 and share one. UPDATE_CURRENT reuses any earlier intent
        // for that code.
        // (CANCEL_CURRENT would cancel the one just given to the collapsed view when the expanded
        // view is bound, and its complete button would do nothing.)
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                AppContext.context,
                (int) todoId,
                intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                        : PendingIntent.FLAG_UPDATE_CURRENT);

        view.setOnClickPendingIntent(R.id.buttonMakeComplete, pendingIntent);
        view.setTextViewText(R.id.tvTitle, todoBundle.getContent().getTitle());
        view.setTextViewText(R.id.tvDesc, todoBundle.getContent().getContent());
    }

    /**
     * Resets the stored id to 0 after cancelling, so a second call does nothing.
     */
    public static void cancelTaskNotification() {
        int id = PreferenceHelper.get("prefIdNotification", 0, Integer.class);
        if (id > 0) {
            new NotificationCanceller(AppContext.context).cancel(id);
            PreferenceHelper.put("prefIdNotification", 0);
        }
    }

    /**
     * Uses fixed request code 1 and the same intent every time, so the add button and the
     * notification's content intent resolve to one PendingIntent. A task whose id is 1 does not
     * clash, because its intent targets ReminderReceiver.
     */
    public static PendingIntent createAddTaskPendingIntent() {
        Intent intent = new Intent(AppContext.context, CreateTaskReceiver.class);
        intent.setAction(AppContext.context.getString(R.string.action_create_notif));
        return PendingIntent.getBroadcast(AppContext.context, 1, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                        : PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * On Android 8 and later, registers a channel named with the app name, an underscore and the
     * channel id, at default importance. Registering an id that already exists keeps the existing
     * channel. Earlier versions just get the manager.
     */
    public static NotificationManager getNotificationManager(final Context context, final String channelId) {
        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final String name = context.getResources().getString(R.string.app_name);
            NotificationChannel channel = new NotificationChannel(
                    channelId,
                    name + "_" + channelId,
                    NotificationManager.IMPORTANCE_DEFAULT
            );

            notificationManager.createNotificationChannel(channel);
        }

        return notificationManager;
    }

    public static void showReminderNotification() {
        // Shown only when notifications are on (default true) and push-next-day is off (default
        // false).
        if (PreferenceHelper.get("prefNotification", true, Boolean.class)
                && !PreferenceHelper.get("prefPushNextDay", false, Boolean.class)) {
            ThemeColors themeColors = PreferenceHelper.get("prefThemeNotification", ThemeColors.newDefault(), ThemeColors.class);
            RemoteViews rv = new RemoteViews(AppContext.context.getPackageName(), R.layout.create_remote_notification);
            rv.setInt(R.id.buttonAdd, "setColorFilter", themeColors.getIconColor());
            rv.setInt(R.id.buttonClose, "setColorFilter", themeColors.getDeleteColor());
            rv.setTextColor(R.id.tvTitle, themeColors.getTextColor());
            rv.setTextColor(R.id.tvDesc, themeColors.getTextColor());
            rv.setInt(R.id.llRoot, "setBackgroundColor", themeColors.getBackgroundColor());
            rv.setOnClickPendingIntent(R.id.buttonAdd, createAddTaskPendingIntent());
            Intent intent = new Intent(AppContext.context, CreateTaskReceiver.class);
            intent.setAction(AppContext.context.getString(R.string.action_remove_notif));
            rv.setOnClickPendingIntent(R.id.buttonClose, PendingIntent.getBroadcast(AppContext.context, 2, intent,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                            ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                            : PendingIntent.FLAG_UPDATE_CURRENT));

            // Clears whatever id was recorded before posting, then records the new one below.
            cancelTaskNotification();
            String channelId = AppContext.context.getString(R.string.notifications_channel_silent);
            NotificationManager notificationManager = TaskNotificationHelper.getNotificationManager(AppContext.context, channelId);
            NotificationBuilder mNotifyBuilder = new NotificationBuilder(AppContext.context, channelId);
            mNotifyBuilder.notification.icon = R.drawable.ic_launcher;
            mNotifyBuilder.notification.contentView = rv;
            mNotifyBuilder.contentIntent = TaskNotificationHelper.createAddTaskPendingIntent();
            mNotifyBuilder.setColor(Color.WHITE);
            // An ongoing notification cannot be swiped away by the user.
            mNotifyBuilder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
            // 1000000 is above 0, which cancelTaskNotification's check needs in order to cancel it
            // later.
            notificationManager.notify(1000000, mNotifyBuilder.build()
            );
            PreferenceHelper.put("prefIdNotification", 1000000);
        }
    }

}
