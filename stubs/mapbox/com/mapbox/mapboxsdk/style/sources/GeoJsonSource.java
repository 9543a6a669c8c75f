// Stand-in for the Mapbox Maps SDK for Android v9 (style.sources.GeoJsonSource), written for this
// app's build: only the members the app calls.
package com.mapbox.mapboxsdk.style.sources;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Geometry;

/**
 * A source holding GeoJSON; whatever is set is kept as a FeatureCollection.
 */
public class GeoJsonSource extends Source {

    private FeatureCollection featureCollection;

    public GeoJsonSource(String id) {
        super(id);
    }

    public GeoJsonSource(String id, FeatureCollection features) {
        super(id);
        setGeoJson(features);
    }

    public GeoJsonSource(String id, Feature feature) {
        super(id);
        setGeoJson(feature);
    }

    public GeoJsonSource(String id, Geometry geometry) {
        super(id);
        setGeoJson(geometry);
    }

    public void setGeoJson(FeatureCollection features) {
        this.featureCollection = features;
    }

    public void setGeoJson(Feature feature) {
        this.featureCollection = FeatureCollection.fromFeature(feature);
    }

    public void setGeoJson(Geometry geometry) {
        setGeoJson(Feature.fromGeometry(geometry));
    }

    public void setGeoJson(String json) {
        this.featureCollection = FeatureCollection.fromJson(json);
    }

    /** What was last set, or null. */
    public FeatureCollection getFeatureCollection() {
        return featureCollection;
    }
}
