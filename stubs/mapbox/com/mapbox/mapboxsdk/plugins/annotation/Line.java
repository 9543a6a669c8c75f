// Stand-in for the Mapbox annotation plugin for Maps SDK v9 (plugins.annotation.Line), written for
// this app's build: only the members the app calls.
package com.mapbox.mapboxsdk.plugins.annotation;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.List;

/**
 * A line through points, made by LineManager.create.
 */
public class Line extends Annotation {

    private final List<LatLng> latLngs;
    private final String lineColor;
    private final Float lineWidth;

    Line(long id, LineOptions options) {
        super(id);
        this.latLngs = options.latLngs;
        this.lineColor = options.lineColor;
        this.lineWidth = options.lineWidth;
    }

    public List<LatLng> getLatLngs() {
        return latLngs;
    }

    public String getLineColor() {
        return lineColor;
    }

    public Float getLineWidth() {
        return lineWidth;
    }
}
