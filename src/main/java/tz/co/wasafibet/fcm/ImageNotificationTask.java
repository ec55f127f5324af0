/*
 * Posts one notification on the "WASAFIBETS" channel when run. Title and text come from the static
 * fields of NotificationContent, read when run executes rather than when the task is built.
 */
package tz.co.wasafibet.fcm;

import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public class ImageNotificationTask implements Runnable {

    private final Context context;

    public ImageNotificationTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        // The id is the current time in milliseconds, cast to int, so each post normally gets a
        // new id and adds a notification instead of replacing an earlier one.
        NotificationManagerCompat.from(context).notify((int) System.currentTimeMillis(),
                new NotificationCompat.Builder(context, "WASAFIBETS")
                        .setSmallIcon(android.R.drawable.stat_notify_chat)
                        .setContentTitle(NotificationContent.title)
                        .setContentText(NotificationContent.content)
                        .build());
    }
}
