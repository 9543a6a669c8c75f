// Stand-in for the Mapbox Maps SDK for Android v9 (style.sources.TileSet), written for this app's
// build: only the members the app calls.
package com.mapbox.mapboxsdk.style.sources;

/**
 * A TileJSON version and the tile URL templates ({z}/{x}/{y}).
 */
public class TileSet {

    private final String tilejson;
    private final String[] tiles;

    public TileSet(String tilejson, String... tiles) {
        this.tilejson = tilejson;
        this.tiles = tiles;
    }

    public String getTilejson() {
        return tilejson;
    }

    public String[] getTiles() {
        return tiles;
    }
}
