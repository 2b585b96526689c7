/*
 * Holds a service, a notification id and a notification, and when run passes the id and
 * notification to notify on the service's field i. Nothing is posted until run is called, so a
 * caller can construct it now and run it later.
 */
package app.foreground;

import android.app.Notification;

import androidx.work.impl.foreground.SystemForegroundService;

/**
 * A {@link Runnable} that notifies the user using the provided {@link SystemForegroundService}.
 */
public class ForegroundNotifier implements Runnable {

    public final int notificationId;
    public final Notification notification;
    public final SystemForegroundService service;

    public ForegroundNotifier(SystemForegroundService service, int notificationId,
                              Notification notification) {
        this.service = service;
        this.notificationId = notificationId;
        this.notification = notification;
    }

    @Override
    public void run() {
        service.i.notify(notificationId, notification);
    }
}
