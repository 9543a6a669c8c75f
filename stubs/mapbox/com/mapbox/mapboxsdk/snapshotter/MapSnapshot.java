// Stand-in for the Mapbox Maps SDK for Android v9 (snapshotter.MapSnapshot), written for this app's
// build: only the members the app calls.
package com.mapbox.mapboxsdk.snapshotter;

import android.graphics.Bitmap;

public class MapSnapshot {

    private final Bitmap bitmap;

    MapSnapshot(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
