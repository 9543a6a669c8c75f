// Stand-in for the Mapbox Maps SDK for Android v9 (Mapbox: the SDK's entry point, which starts the
// native library), written for this app's build: only the members the app calls.
package com.mapbox.mapboxsdk;

import android.content.Context;

/**
 * Keeps the application context and the access token. Nothing here talks to a server.
 */
public final class Mapbox {

    private static Mapbox instance;

    private final Context context;
    private String accessToken;

    private Mapbox(Context context, String accessToken) {
        this.context = context;
        this.accessToken = accessToken;
    }

    public static synchronized Mapbox getInstance(Context context, String accessToken) {
        if (instance == null) {
            instance = new Mapbox(context.getApplicationContext(), accessToken);
        } else {
            instance.accessToken = accessToken;
        }
        return instance;
    }

    public static synchronized String getAccessToken() {
        return instance == null ? null : instance.accessToken;
    }

    public static synchronized Context getApplicationContext() {
        return instance == null ? null : instance.context;
    }
}
