// Stand-in for androidx.core's NotificationCompat.Builder under the name the code uses: the code
// writes the builder's notification, contentIntent, bigContentView and style fields and calls the
// private setFlag directly; build() hands them on to the real builder.
package notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

public class NotificationBuilder extends NotificationCompat.Builder {
    /** The notification's small icon, custom content view and flags. */
    public Notification notification = new Notification();
    public PendingIntent contentIntent;
    public RemoteViews bigContentView;
    public NotificationStyle style;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    @Override
    public Notification build() {
        setSmallIcon(notification.icon);
        if (notification.contentView != null) {
            setCustomContentView(notification.contentView);
        }
        if (bigContentView != null) {
            setCustomBigContentView(bigContentView);
        }
        setContentIntent(contentIntent);
        setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        setStyle(style);
        return super.build();
    }
}
