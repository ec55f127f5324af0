// Stand-in for Firebase's push message
package com.google.firebase.messaging;

import java.util.Map;

/**
 * Firebase's RemoteMessage is a class, not an interface.
 */
public interface RemoteMessage {
    Map<String, String> getData();
}
