// Stand-in for the Mapbox annotation plugin for Maps SDK v9 (plugins.annotation.SymbolOptions),
// written for this app's build: only the members the app calls.
package com.mapbox.mapboxsdk.plugins.annotation;

import com.mapbox.mapboxsdk.geometry.LatLng;

public class SymbolOptions {

    LatLng latLng;
    String iconImage;
    Float iconSize = 1f;
    Float iconOpacity = 1f;
    int zIndex;

    public SymbolOptions withLatLng(LatLng latLng) {
        this.latLng = latLng;
        return this;
    }

    /** The name of an image added to the style. */
    public SymbolOptions withIconImage(String iconImage) {
        this.iconImage = iconImage;
        return this;
    }

    public SymbolOptions withIconSize(Float iconSize) {
        this.iconSize = iconSize;
        return this;
    }

    public SymbolOptions withIconOpacity(Float iconOpacity) {
        this.iconOpacity = iconOpacity;
        return this;
    }

    /** Higher values sit on top. */
    public SymbolOptions withZIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }
}
