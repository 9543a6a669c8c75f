package com.obdatec.app.tracking;

import android.os.Handler;
import android.os.Looper;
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

        // Messages arrive on a worker thread; the Toast is shown from the main thread. It uses
        // MainActivity.getActivityMain() as its context, so it depends on what that returns when
        // the message arrives.
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(MainActivity.getActivityMain(), "Notif Received", Toast.LENGTH_SHORT).show());
    }
}
