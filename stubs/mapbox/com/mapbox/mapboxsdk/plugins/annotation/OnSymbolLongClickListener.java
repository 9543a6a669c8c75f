// Stand-in for the Mapbox annotation plugin for Maps SDK v9 (plugins.annotation.
// OnSymbolLongClickListener), written for this app's build: only the members the app calls.
package com.mapbox.mapboxsdk.plugins.annotation;

public interface OnSymbolLongClickListener {

    void onAnnotationLongClick(Symbol symbol);
}
