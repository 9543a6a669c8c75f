// Stand-in for the Mapbox Maps SDK for Android v9 (location.modes.CameraMode), written for this
// app's build: only the members the app calls.
package com.mapbox.mapboxsdk.location.modes;

public final class CameraMode {

    /** The camera does not follow the device. */
    public static final int NONE = 0;
    /** The camera follows the device's location. */
    public static final int TRACKING = 1;

    private CameraMode() {
    }
}
