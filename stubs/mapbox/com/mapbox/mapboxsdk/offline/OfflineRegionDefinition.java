// Stand-in for the Mapbox Maps SDK for Android v9 (offline.OfflineRegionDefinition), written for
// this app's build: only the members the app calls.
package com.mapbox.mapboxsdk.offline;

import com.mapbox.mapboxsdk.geometry.LatLngBounds;

/**
 * What an offline region covers: a style, an area and a zoom range.
 */
public interface OfflineRegionDefinition {

    LatLngBounds getBounds();

    double getMinZoom();

    double getMaxZoom();

    float getPixelRatio();

    String getStyleURL();
}
