// Stand-in for the Mapbox Maps SDK for Android v9 (maps.OnMapReadyCallback), written for this app's
// build: only the members the app calls.
package com.mapbox.mapboxsdk.maps;

public interface OnMapReadyCallback {

    void onMapReady(MapboxMap mapboxMap);
}
