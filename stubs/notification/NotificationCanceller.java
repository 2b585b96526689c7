// Stand-in for androidx.core's NotificationManagerCompat under the name the code uses:
// new NotificationCanceller(context) is NotificationManagerCompat.from(context).
package notification;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class NotificationCanceller {
    private final NotificationManagerCompat manager;

    public NotificationCanceller(Context context) {
        manager = NotificationManagerCompat.from(context);
    }

    public void cancel(int id) {
        manager.cancel(id);
    }
}
