// Stand-in for the Mapbox Maps SDK for Android v9 (style.layers.LineLayer), written for this
// app's build: only the members the app calls.
package com.mapbox.mapboxsdk.style.layers;

/**
 * A layer drawing the lines of a (GeoJSON) source.
 */
public class LineLayer extends Layer {

    private final String sourceId;

    public LineLayer(String layerId, String sourceId) {
        super(layerId);
        this.sourceId = sourceId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public PropertyValue<String> getLineColor() {
        return getProperty("line-color", null);
    }

    public PropertyValue<Float> getLineWidth() {
        return getProperty("line-width", 1f);
    }

    /** Sets the given properties and returns this layer, for chaining. */
    public LineLayer withProperties(PropertyValue<?>... values) {
        setProperties(values);
        return this;
    }
}
