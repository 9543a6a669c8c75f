// Stand-in for the Mapbox Maps SDK for Android v9 (style.sources.RasterSource), written for this
// app's build: only the members the app calls.
package com.mapbox.mapboxsdk.style.sources;

/**
 * A source of raster tiles; nothing is fetched.
 */
public class RasterSource extends Source {

    private final TileSet tileSet;
    private final int tileSize;

    public RasterSource(String id, TileSet tileSet, int tileSize) {
        super(id);
        this.tileSet = tileSet;
        this.tileSize = tileSize;
    }

    public TileSet getTileSet() {
        return tileSet;
    }

    public int getTileSize() {
        return tileSize;
    }
}
