/*
 * Stand-in for Firebase Cloud Messaging (FirebaseMessagingService, the service that receives push
 * messages and new tokens), written for this app's build: only the members the app calls.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Subclasses override the callbacks; with no push service here, neither is called by this class. */
public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
