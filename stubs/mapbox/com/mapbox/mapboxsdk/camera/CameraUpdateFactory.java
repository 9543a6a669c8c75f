// Stand-in for the Mapbox Maps SDK for Android v9 (camera.CameraUpdateFactory), written for this
// app's build: only the members the app calls.
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * Builds camera updates. Fields an update leaves out keep the map's current values.
 */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(final CameraPosition cameraPosition) {
        return mapboxMap -> cameraPosition;
    }

    public static CameraUpdate newLatLng(final LatLng latLng) {
        return mapboxMap -> new CameraPosition.Builder(mapboxMap.getCameraPosition())
                .target(latLng)
                .build();
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final double zoom) {
        return mapboxMap -> new CameraPosition.Builder(mapboxMap.getCameraPosition())
                .target(latLng)
                .zoom(zoom)
                .build();
    }
}
