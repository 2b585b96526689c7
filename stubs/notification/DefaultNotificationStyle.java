// Stand-in for androidx.core's NotificationCompat.DecoratedCustomViewStyle under the name the code
// uses (see NotificationStyle).
package notification;

public class DefaultNotificationStyle extends NotificationStyle {
}
