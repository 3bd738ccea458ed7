/*
 * Builds and posts notifications on one channel, which is created during construction on Android O
 * and later. A static counter shared by every instance supplies both the PendingIntent request
 * code and the notification id. The two match only when getNotification is called before notify.
 */
package com.ys7.enterprise.push.common;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/** Posts system notifications of one channel; tapping one starts the given Intent. */
public class NotificationHelper {
    private static int nextId;
    private final Context context;
    private final String channelId;
    private final NotificationManager manager;

    public NotificationHelper(Context context, String channelId, String channelName) {
        this.context = context;
        this.channelId = channelId;
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH));
        }
    }

    public Notification getNotification(String title, String content, Intent intent) {
        // Starting an activity from a context that is not an activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A distinct request code for each notification keeps their PendingIntents apart. With one
        // shared code, FLAG_UPDATE_CURRENT would overwrite the extras of earlier notifications.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, nextId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();
    }

    public void notify(Notification notification) {
        // Posts under the current counter and then advances it: the first notification gets id 0,
        // and the next getNotification uses request code 1.
        manager.notify(nextId++, notification);
    }
}
