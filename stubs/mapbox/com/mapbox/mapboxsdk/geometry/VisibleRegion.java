// Stand-in for the Mapbox Maps SDK for Android v9 (geometry.VisibleRegion), written for this app's
// build: only the members the app calls.
package com.mapbox.mapboxsdk.geometry;

/**
 * The four screen corners of the map as coordinates, and the box that holds them.
 */
public class VisibleRegion {

    public final LatLng farLeft;
    public final LatLng farRight;
    public final LatLng nearLeft;
    public final LatLng nearRight;
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLng farLeft, LatLng farRight, LatLng nearLeft, LatLng nearRight,
                         LatLngBounds latLngBounds) {
        this.farLeft = farLeft;
        this.farRight = farRight;
        this.nearLeft = nearLeft;
        this.nearRight = nearRight;
        this.latLngBounds = latLngBounds;
    }
}
