package com.zalnotec.todolist.tasks.ui.settings.notifications;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.zalnotec.todolist.tasks.App;
import com.zalnotec.todolist.tasks.listener.ReminderReceiver;
import com.zalnotec.todolist.tasks.ui.settings.SettingActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.reminder.TaskNotificationHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class NotificationsActivityTest {

    /** J58: the two switches turn the quick-add notification and the reminder notifications off and on. */
    @Test
    public void switchesTurnQuickAddAndRemindersOffAndOn() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        NotificationsActivity activity = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        TaskNotificationHelper.showReminderNotification();
        activity.swEnableNotifications.performClick();
        assertNull(shadowOf(notifications).getNotification(1000000));
        activity.swEnableNotifications.performClick();
        assertNotNull(shadowOf(notifications).getNotification(1000000));

        int id = (int) App.appComponent.database.getTodoDao().insertBundle(SettingActivityTest.task("Rent", 1, 0));
        Intent alarm = new Intent(activity, ReminderReceiver.class).putExtra("id", (long) id);
        activity.swEnableReminder.performClick();
        activity.sendBroadcast(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(notifications).getNotification(id));
        activity.swEnableReminder.performClick();
        activity.sendBroadcast(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(notifications).getNotification(id));
        RxJavaPlugins.reset();
    }
}
