// Stand-in for the Mapbox annotation plugin for Maps SDK v9 (plugins.annotation.Annotation),
// written for this app's build: only the members the app calls.
package com.mapbox.mapboxsdk.plugins.annotation;

/**
 * Something a manager drew, known by the id the manager gave it.
 */
public abstract class Annotation {

    private final long id;

    Annotation(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
