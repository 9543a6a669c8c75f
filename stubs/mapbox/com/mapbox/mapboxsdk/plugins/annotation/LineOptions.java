// Stand-in for the Mapbox annotation plugin for Maps SDK v9 (plugins.annotation.LineOptions),
// written for this app's build: only the members the app calls.
package com.mapbox.mapboxsdk.plugins.annotation;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

public class LineOptions {

    List<LatLng> latLngs = new ArrayList<>();
    String lineColor;
    Float lineWidth = 1f;

    public LineOptions withLatLngs(List<LatLng> latLngs) {
        this.latLngs = new ArrayList<>(latLngs);
        return this;
    }

    /** A colour such as "#1E88E5". */
    public LineOptions withLineColor(String lineColor) {
        this.lineColor = lineColor;
        return this;
    }

    public LineOptions withLineWidth(Float lineWidth) {
        this.lineWidth = lineWidth;
        return this;
    }
}
