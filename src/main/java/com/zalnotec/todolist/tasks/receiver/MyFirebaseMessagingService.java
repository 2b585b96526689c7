/*
 * Turns incoming cloud messages into local notifications. A data payload is only logged. A message
 * with a notification payload gets a notification with the app name as title, the payload body as
 * text and the default notification sound, and tapping it opens PolicyActivity. On Android 8.0 and
 * later the channel named by default_notification_channel_id is created before the notification is
 * posted.
 */
package com.zalnotec.todolist.tasks.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.zalnotec.todolist.tasks.R;
import com.zalnotec.todolist.tasks.ui.policy.PolicyActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import notification.NotificationBuilder;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("MyFirebaseMsgService", "FROM:" + remoteMessage.getFrom());

        // The data map is logged only when it is non-empty, and nothing else here reads it.
        if (remoteMessage.getData().size() > 0) {
            Log.d("MyFirebaseMsgService", "Message data: " + remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d("MyFirebaseMsgService", "Mesage body:" + remoteMessage.getNotification().getBody());
            // The body may be null if the payload has only a title, and it is passed on unchanged
            // as the content text.
            String message = remoteMessage.getNotification().getBody();

            Intent intent = new Intent(this, PolicyActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            int pendingFlag;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // FLAG_ONE_SHOT lets the tap intent be sent only once; FLAG_IMMUTABLE is added
                // from API 23.
                pendingFlag = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE;
            } else {
                pendingFlag = PendingIntent.FLAG_ONE_SHOT;
            }

            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                    pendingFlag);

            Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            String channelId = getString(R.string.default_notification_channel_id);
            NotificationBuilder notificationBuilder =
                    new NotificationBuilder(this, channelId);
            notificationBuilder.notification.icon = R.drawable.ic_launcher;
            notificationBuilder.setContentTitle(getResources().getString(R.string.app_name));
            notificationBuilder.setContentText(message);
            // Auto-cancel removes the notification once it is tapped.
            notificationBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
            notificationBuilder.setSound(defaultSoundUri);
            notificationBuilder.contentIntent = pendingIntent;

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Creating a channel whose id already exists does not reset settings the user has
            // changed, so repeating this for every message keeps those settings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(channelId,
                        getResources().getString(R.string.app_name),
                        NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);
            }

            // Because the id is fixed at 0, each new message replaces the previous notification
            // instead of stacking below it.
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
        }

    }
}
