package com.obdatec.app.tracking;

import android.util.Log;
import android.widget.Toast;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.obdatec.app.MainActivity;

public class SMTFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "onMessageReceived";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "onMessageReceived: TestMessageReceived");

        // The Toast uses MainActivity.getActivityMain() as its context, so it depends on what that
        // returns when the message arrives.
        Toast.makeText(MainActivity.getActivityMain(), "Notif Received", Toast.LENGTH_SHORT).show();
    }
}
