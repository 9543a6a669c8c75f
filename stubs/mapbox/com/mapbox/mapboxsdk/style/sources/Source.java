// Stand-in for the Mapbox Maps SDK for Android v9 (style.sources.Source), written for this app's
// build: only the members the app calls.
package com.mapbox.mapboxsdk.style.sources;

public abstract class Source {

    private final String id;

    protected Source(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
