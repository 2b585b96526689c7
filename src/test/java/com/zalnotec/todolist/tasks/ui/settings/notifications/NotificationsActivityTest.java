/*
 * Drives the notifications settings screen under Robolectric and reads posted notifications back
 * through the shadow NotificationManager. One switch must remove and restore the notification with
 * id 1000000. With the other switch off and then on, the test fires a stored task's reminder
 * broadcast and checks for a notification under that task's id.
 */
package com.zalnotec.todolist.tasks.ui.settings.notifications;

import static com.zalnotec.todolist.tasks.Fixtures.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;

import com.zalnotec.todolist.tasks.Fixtures;
import com.zalnotec.todolist.tasks.listener.ReminderReceiver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.reminder.TaskNotificationHelper;

@RunWith(RobolectricTestRunner.class)
public class NotificationsActivityTest {
    @Rule
    public final Fixtures fixtures = new Fixtures();

    /** J58: the two switches turn the quick-add notification and the reminder notifications off and on. */
    @Test
    public void switchesTurnQuickAddAndRemindersOffAndOn() {
        NotificationsActivity activity = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        // Shows it before any click, so the first click, which turns the switch off, has a
        // notification to remove.
        TaskNotificationHelper.showReminderNotification();
        activity.swEnableNotifications.performClick();
        assertNull(shadowOf(notifications).getNotification(1000000));
        activity.swEnableNotifications.performClick();
        assertNotNull(shadowOf(notifications).getNotification(1000000));

        // The stored id is narrowed to int because notifications are looked up by int id, while
        // the alarm extra carries it back as a long.
        int id = (int) store(bundle("Rent", 0, 0, 1));
        Intent alarm = new Intent(activity, ReminderReceiver.class).putExtra("id", (long) id);
        activity.swEnableReminder.performClick();
        activity.sendBroadcast(alarm);
        idle();
        assertNull(shadowOf(notifications).getNotification(id));
        activity.swEnableReminder.performClick();
        activity.sendBroadcast(alarm);
        idle();
        assertNotNull(shadowOf(notifications).getNotification(id));
    }
}
