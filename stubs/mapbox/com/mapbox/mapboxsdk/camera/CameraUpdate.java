// Stand-in for the Mapbox Maps SDK for Android v9 (camera.CameraUpdate), written for this app's
// build: only the members the app calls.
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.maps.MapboxMap;

/**
 * A change of camera, turned into a position against the map's current camera.
 */
public interface CameraUpdate {

    CameraPosition getCameraPosition(MapboxMap mapboxMap);
}
