/*
 * Stand-in for Firebase Cloud Messaging (FirebaseMessaging, the push-token client), written for
 * this app's build: only the members the app calls. The registry serves the real library, but it
 * needs Firebase's own servers for every token, which this build cannot reach. Here the device
 * makes its token: the first request makes it and keeps it, and hands it once to the app's
 * messaging services (onNewToken), as Firebase does when it issues a token.
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseMessaging {

    private static FirebaseMessaging instance;

    private String token;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** The device's token, made on the first request and kept. */
    public synchronized Task<String> getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            deliver(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", token));
        }
        return Tasks.forResult(token);
    }

    /** Starts each of the app's services that declare the messaging-event filter with this intent. */
    private static void deliver(Intent intent) {
        Context app = application();
        for (ResolveInfo service : app.getPackageManager().queryIntentServices(
                new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(app.getPackageName()), 0)) {
            app.startService(new Intent(intent).setClassName(app, service.serviceInfo.name));
        }
    }

    /** The app's Application, which Firebase's own start-up provider keeps. */
    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
