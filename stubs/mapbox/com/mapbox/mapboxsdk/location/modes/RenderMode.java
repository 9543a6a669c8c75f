// Stand-in for the Mapbox Maps SDK for Android v9 (location.modes.RenderMode), written for this
// app's build: only the members the app calls.
package com.mapbox.mapboxsdk.location.modes;

public final class RenderMode {

    /** A plain location dot. */
    public static final int NORMAL = 0;
    /** The dot with the device's heading. */
    public static final int COMPASS = 1;

    private RenderMode() {
    }
}
