/*
 * Stand-in for Firebase Cloud Messaging (RemoteMessage, one received push message), written for
 * this app's build: only the members the app calls (none: the app only receives it). It holds the
 * message's extras as Firebase delivers them (gcm.notification.title, gcm.notification.body and
 * the data keys).
 */
package com.google.firebase.messaging;

import android.os.Bundle;

public final class RemoteMessage {

    final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
