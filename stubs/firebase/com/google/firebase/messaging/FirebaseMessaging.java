/*
 * Stand-in for Firebase Cloud Messaging (FirebaseMessaging, the push-token client), written for
 * this app's build: only the members the app calls. The registry serves the real library, but it
 * needs Firebase's own servers for every token, which this build cannot reach: push is a service
 * with no stand-in server here, so no token is ever issued.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public final class FirebaseMessaging {

    private static FirebaseMessaging instance;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** Always fails: there is no push service to register this device with. */
    public Task<String> getToken() {
        return Tasks.forException(new IOException("No push service in this build; no messaging token is issued"));
    }
}
