package tz.co.wasafibet.fcm;

/** Next notification's title and content */
public class NotificationContent {
    /**
     * Read when the task runs, so a later write wins over an earlier one.
     */
    public static String title;
    public static String content;
}
