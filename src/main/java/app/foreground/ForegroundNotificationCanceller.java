package app.foreground;

import androidx.work.impl.foreground.SystemForegroundService;

/**
 * A {@link Runnable} that cancels the notification specified by the notificationId
 * using the provided {@link SystemForegroundService}.
 */
public class ForegroundNotificationCanceller implements Runnable {

    /**
     * The id is captured at construction so the cancel can run later, on whichever thread executes
     * this Runnable.
     */
    public final int notificationId;
    public final SystemForegroundService service;

    public ForegroundNotificationCanceller(SystemForegroundService service, int notificationId) {
        this.service = service;
        this.notificationId = notificationId;
    }

    @Override
    public void run() {
        service.i.cancel(notificationId);
    }
}
