/*
 * Starts the push service twice through Robolectric with intent extras that carry a push, and
 * reads the NotificationManager shadow after each start. A data-only push must post nothing. Once
 * a notification body is added, the posted notification must show that body, and its tap intent
 * must start PolicyActivity.
 */
package com.zalnotec.todolist.tasks.receiver;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.zalnotec.todolist.tasks.ui.policy.PolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    /** J69: a push with a notification part is shown and a tap opens the app; data alone shows nothing. */
    @Test
    public void pushIsShownAndOpensTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        Intent data = new Intent().putExtra("from", "sender").putExtra("offer", "1");
        Robolectric.buildService(MyFirebaseMessagingService.class, data).create().startCommand(0, 1);
        // Only data keys ("from", "offer") were sent, so nothing may be posted under id 0.
        assertNull(shadowOf(notifications).getNotification(0));

        // putExtra changes the same intent, so this push carries the data keys plus the
        // notification body.
        Robolectric.buildService(MyFirebaseMessagingService.class, data.putExtra("gcm.notification.body", "Hi")).create().startCommand(0, 2);
        Notification shown = shadowOf(notifications).getNotification(0);
        assertEquals("Hi", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Sending the content intent records the started activity on the application's shadow,
        // which the next line reads.
        shown.contentIntent.send();
        assertEquals(PolicyActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
