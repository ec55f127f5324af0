// Stand-in for Firebase: a push message
package d4;

import java.util.Map;

public interface PushMessage {
    Map<String, String> getData();
}
