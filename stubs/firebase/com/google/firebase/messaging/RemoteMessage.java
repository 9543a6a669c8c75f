/*
 * Stand-in for Firebase Cloud Messaging (RemoteMessage, one received push message), written for
 * this app's build: only the members the app calls (none: the app only receives it).
 */
package com.google.firebase.messaging;

public final class RemoteMessage {
}
