/*
 * Robolectric tests that call FcmMessageService's callbacks directly and check what it leaves
 * behind: its notification channel, a stored token, the notifications it posts, and a file served
 * through the app's content provider.
 */
package tz.co.wasafibet;

import static android.app.Notification.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;

import android.app.*;
import android.net.Uri;
import java.io.*;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import tz.co.wasafibet.fcm.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * JUnit builds a new AppTest for each test, so every test starts with its own service and an
     * empty notification manager.
     */
    FcmMessageService service = Robolectric.setupService(FcmMessageService.class);
    NotificationManager manager = service.getSystemService(NotificationManager.class);

    @Test
    public void newToken() {
        service.onNewToken("t");
        assertNotNull(manager.getNotificationChannel("WASAFIBETS"));
        assertEquals("t", service.getSharedPreferences("wasafibets", 0).getString("regId", null));
    }

    @Test
    public void imageMessage() {
        // The stub RemoteMessage is an interface, so a lambda can supply getData.
        service.onMessageReceived(() -> Map.of("imageUrl", "a", "title", "T", "content", "C"));
        // An image message posts nothing at once; the notification is queued on the main looper.
        assertEquals(0, shadowOf(manager).size());
        // Running the queued main-looper tasks is what makes the image notification appear.
        shadowOf(service.getMainLooper()).idle();
        assertShown("C");
    }

    @Test
    public void plainMessage() {
        // Without "imageUrl", the "message" value becomes the text and the notification is posted
        // right away.
        service.onMessageReceived(() -> Map.of("title", "T", "message", "M"));
        assertShown("M");
    }

    @Test
    public void providerServesFile() throws Exception {
        try (OutputStream out = service.openFileOutput("a.txt", 0)) {
            out.write("hi".getBytes());
        }
        // The authority "tz.co.wasafibet.provider" with the "files" path must map to the app's
        // files directory.
        try (InputStream in = service.getContentResolver().openInputStream(Uri.parse("content://tz.co.wasafibet.provider/files/a.txt"))) {
            assertEquals("hi", new String(in.readAllBytes()));
        }
    }

    void assertShown(String text) {
        // get(0) throws if nothing was posted.
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("WASAFIBETS", shown.getChannelId());
        assertEquals("T", shown.extras.getString(EXTRA_TITLE));
        assertEquals(text, shown.extras.getString(EXTRA_TEXT));
    }
}
