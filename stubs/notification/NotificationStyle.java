// Stand-in for androidx.core's NotificationCompat.Style under the name the code uses; apply(builder)
// is the style's setBuilder. It is the decorated custom-view style, the only one the app uses.
package notification;

import androidx.core.app.NotificationCompat;

public class NotificationStyle extends NotificationCompat.DecoratedCustomViewStyle {

    public void apply(NotificationBuilder builder) {
        setBuilder(builder);
    }
}
