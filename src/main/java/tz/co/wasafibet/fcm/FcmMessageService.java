package tz.co.wasafibet.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Receives messages from google firebase
 */
public class FcmMessageService extends FirebaseMessagingService {

    public Object lock = new Object() {
    };

    /**
     * Handle messages from firebase
     * @param message - The message from server
     */
    @Override
    public final void onMessageReceived(RemoteMessage message) {
        // A message counts as an image message only when its data carries a non-null "imageUrl";
        // every other message takes the else branch.
        if (message.getData().getOrDefault("imageUrl", null) != null) {
            //This is a message with an image
            NotificationContent.title = message.getData().getOrDefault("title", null);
            // Title and content go into static fields before the task is posted, so they are
            // already set when the task runs on the main thread.
            NotificationContent.content = message.getData().getOrDefault("content", null);
            if (message.getData() != null) {
                // The task runs later on the main looper, not inside this call, so onMessageReceived returns
                // before it runs.
                new Handler(Looper.getMainLooper()).post(new ImageNotificationTask(this));
            }
        } else {
            //Message has no image
            NotificationContent.title = message.getData().getOrDefault("title", null);
            NotificationContent.content = message.getData().getOrDefault("message", null);
            new ImageNotificationTask(this).run();
        }
    }

    /**
     * Creates the notification channel and stores the new firebase token
     * @param token - The firebase token
     */
    @Override
    public final void onNewToken(String token) {
        // Notification channels exist only from Android O; older versions skip this step. Creating
        // a channel with an existing id again does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel chan = new NotificationChannel(
                    "WASAFIBETS",
                    "WASAFIBET",
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            chan.setDescription("WASAFIBET notification channel");
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(chan);
        }
        SharedPreferences prefs = getApplicationContext().getSharedPreferences(
                "wasafibets",
                Context.MODE_PRIVATE
        );
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("regId", token);
        // commit writes synchronously, so the token is stored before this method returns.
        editor.commit();
    }
}
