// Stand-in for the Mapbox Maps SDK for Android v9 (annotations.Polyline), written for this app's
// build: only the members the app calls.
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * A line added with MapboxMap.addPolyline; the map gives it its id.
 */
public final class Polyline {

    private final long id;
    private final List<LatLng> points;
    private final int color;
    private final float width;

    public Polyline(long id, PolylineOptions options) {
        this.id = id;
        this.points = new ArrayList<>(options.getPoints());
        this.color = options.getColor();
        this.width = options.getWidth();
    }

    public long getId() {
        return id;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getColor() {
        return color;
    }

    public float getWidth() {
        return width;
    }
}
