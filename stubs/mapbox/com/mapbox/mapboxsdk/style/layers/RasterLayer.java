// Stand-in for the Mapbox Maps SDK for Android v9 (style.layers.RasterLayer), written for this
// app's build: only the members the app calls.
package com.mapbox.mapboxsdk.style.layers;

/**
 * A layer drawing the tiles of a raster source.
 */
public class RasterLayer extends Layer {

    private final String sourceId;

    public RasterLayer(String layerId, String sourceId) {
        super(layerId);
        this.sourceId = sourceId;
    }

    public String getSourceId() {
        return sourceId;
    }

    /** 1 unless set otherwise. */
    public PropertyValue<Float> getRasterOpacity() {
        return getProperty("raster-opacity", 1f);
    }
}
