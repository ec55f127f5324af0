// Stand-in for Firebase's messaging service
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import d4.PushMessage;

public abstract class FirebaseMessagingService extends Service {

    public void d(PushMessage message) {
    }

    public void e(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
