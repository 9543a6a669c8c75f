// Stand-in for the Mapbox Maps SDK for Android v9 (style.layers.Property), written for this app's
// build: only the members the app calls.
package com.mapbox.mapboxsdk.style.layers;

public final class Property {

    /** Visibility values. */
    public static final String VISIBLE = "visible";
    public static final String NONE = "none";

    private Property() {
    }
}
