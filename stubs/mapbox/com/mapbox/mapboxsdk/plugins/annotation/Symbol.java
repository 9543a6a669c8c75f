// Stand-in for the Mapbox annotation plugin for Maps SDK v9 (plugins.annotation.Symbol), written for
// this app's build: only the members the app calls.
package com.mapbox.mapboxsdk.plugins.annotation;

import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * An icon at a point, made by SymbolManager.create.
 */
public class Symbol extends Annotation {

    private final LatLng latLng;
    private final String iconImage;
    private final Float iconSize;
    private final Float iconOpacity;
    private final int zIndex;

    Symbol(long id, SymbolOptions options) {
        super(id);
        this.latLng = options.latLng;
        this.iconImage = options.iconImage;
        this.iconSize = options.iconSize;
        this.iconOpacity = options.iconOpacity;
        this.zIndex = options.zIndex;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public String getIconImage() {
        return iconImage;
    }

    public Float getIconSize() {
        return iconSize;
    }

    public Float getIconOpacity() {
        return iconOpacity;
    }

    public int getZIndex() {
        return zIndex;
    }
}
