// Stand-in for WorkManager's SystemForegroundService (WorkManager is not served): a service whose field
// i is the notification manager it posts and cancels through.
package androidx.work.impl.foreground;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SystemForegroundService extends Service {
    public NotificationManager i;

    @Override
    public void onCreate() {
        super.onCreate();
        i = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
