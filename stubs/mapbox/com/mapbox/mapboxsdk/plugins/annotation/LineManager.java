// Stand-in for the Mapbox annotation plugin for Maps SDK v9 (plugins.annotation.LineManager),
// written for this app's build: only the members the app calls.
package com.mapbox.mapboxsdk.plugins.annotation;

import androidx.collection.LongSparseArray;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;

import java.util.List;

/**
 * Keeps the lines of one map by id. belowLayerId names the layer the lines would be drawn under.
 */
public class LineManager {

    private final String belowLayerId;
    private final LongSparseArray<Line> annotations = new LongSparseArray<>();
    private long nextId;

    public LineManager(MapView mapView, MapboxMap mapboxMap, Style style) {
        this(mapView, mapboxMap, style, null);
    }

    public LineManager(MapView mapView, MapboxMap mapboxMap, Style style, String belowLayerId) {
        this.belowLayerId = belowLayerId;
        if (style != null) style.addAnnotationManager(this);
    }

    public Line create(LineOptions options) {
        Line line = new Line(nextId++, options);
        annotations.put(line.getId(), line);
        return line;
    }

    public void delete(Line line) {
        annotations.remove(line.getId());
    }

    public void delete(List<Line> lines) {
        for (Line line : lines) delete(line);
    }

    public void deleteAll() {
        annotations.clear();
    }

    /** The live set of lines, by id. */
    public LongSparseArray<Line> getAnnotations() {
        return annotations;
    }

    public String getBelowLayerId() {
        return belowLayerId;
    }
}
