// Stand-in for the Mapbox Maps SDK for Android v9 (offline.OfflineRegion), written for this app's
// build: only the members the app calls.
package com.mapbox.mapboxsdk.offline;

import com.mapbox.mapboxsdk.geometry.LatLngBounds;

/**
 * One offline region. Its size is the number of XYZ tiles its definition covers over its zoom
 * range. Setting it active "downloads" those tiles in ten steps on the main looper, telling the
 * observer after each step, until the region is complete; nothing is fetched. If the tiles would
 * take all regions past the tile count limit, the observer hears mapboxTileCountLimitExceeded and
 * the region goes inactive instead.
 */
public class OfflineRegion {

    public static final int STATE_INACTIVE = 0;
    public static final int STATE_ACTIVE = 1;

    private static final int DOWNLOAD_STEPS = 10;
    private static final double MAX_LATITUDE = 85.05112878;

    private final OfflineManager manager;
    private final long id;
    private final OfflineRegionDefinition definition;
    private byte[] metadata;
    private final long requiredTileCount;
    private long completedTileCount;
    private int downloadState = STATE_INACTIVE;
    private OfflineRegionObserver observer;
    private boolean stepPending;
    private boolean deleted;

    OfflineRegion(OfflineManager manager, long id, OfflineRegionDefinition definition, byte[] metadata) {
        this.manager = manager;
        this.id = id;
        this.definition = definition;
        this.metadata = metadata;
        // The SDK's required resource count also includes the style, sprite and glyph resources
        // and stays imprecise until the style has loaded; here it is only the tile count, fixed
        // once when the region is built.
        this.requiredTileCount = countTiles(definition);
    }

    public long getID() {
        return id;
    }

    public OfflineRegionDefinition getDefinition() {
        return definition;
    }

    public byte[] getMetadata() {
        return metadata;
    }

    long getCompletedTileCount() {
        return completedTileCount;
    }

    public void setObserver(OfflineRegionObserver observer) {
        this.observer = observer;
    }

    public void setDownloadState(int state) {
        if (deleted) return;
        downloadState = state;
        if (state == STATE_ACTIVE) scheduleStep();
    }

    private void scheduleStep() {
        if (stepPending) return;
        stepPending = true;
        manager.post(this::step);
    }

    private void step() {
        stepPending = false;
        if (deleted || downloadState != STATE_ACTIVE) return;
        if (completedTileCount < requiredTileCount) {
            long limit = manager.getTileCountLimit();
            if (completedTileCount == 0 && manager.completedTilesExcept(this) + requiredTileCount > limit) {
                downloadState = STATE_INACTIVE;
                if (observer != null) observer.mapboxTileCountLimitExceeded(limit);
                return;
            }
            long stepSize = Math.max(1, (requiredTileCount + DOWNLOAD_STEPS - 1) / DOWNLOAD_STEPS);
            completedTileCount = Math.min(requiredTileCount, completedTileCount + stepSize);
        }
        OfflineRegionStatus status = currentStatus();
        if (observer != null) observer.onStatusChanged(status);
        if (!status.isComplete()) scheduleStep();
    }

    private OfflineRegionStatus currentStatus() {
        return new OfflineRegionStatus(downloadState, completedTileCount, requiredTileCount);
    }

    public void getStatus(final OfflineRegionStatusCallback callback) {
        manager.post(() -> {
            if (deleted) {
                callback.onError("The region was deleted");
            } else {
                callback.onStatus(currentStatus());
            }
        });
    }

    public void delete(final OfflineRegionDeleteCallback callback) {
        manager.post(() -> {
            if (deleted) {
                callback.onError("The region was already deleted");
                return;
            }
            deleted = true;
            downloadState = STATE_INACTIVE;
            manager.remove(this);
            callback.onDelete();
        });
    }

    public void updateMetadata(final byte[] bytes, final OfflineRegionUpdateMetadataCallback callback) {
        manager.post(() -> {
            if (deleted) {
                callback.onError("The region was deleted");
                return;
            }
            metadata = bytes;
            callback.onUpdate(bytes);
        });
    }

    /** XYZ tiles covering the definition's box at each whole zoom level of its range. */
    static long countTiles(OfflineRegionDefinition definition) {
        LatLngBounds bounds = definition.getBounds();
        int minZoom = (int) Math.floor(definition.getMinZoom());
        int maxZoom = (int) Math.floor(definition.getMaxZoom());
        long total = 0;
        for (int z = Math.max(0, minZoom); z <= maxZoom; z++) {
            long n = 1L << z;
            long x0 = tileX(bounds.getLonWest(), n);
            long x1 = tileX(bounds.getLonEast(), n);
            long y0 = tileY(bounds.getLatNorth(), n);
            long y1 = tileY(bounds.getLatSouth(), n);
            total += (x1 - x0 + 1) * (y1 - y0 + 1);
        }
        return total;
    }

    private static long tileX(double longitude, long n) {
        long x = (long) Math.floor((longitude + 180) / 360 * n);
        return Math.max(0, Math.min(n - 1, x));
    }

    private static long tileY(double latitude, long n) {
        double lat = Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude)));
        long y = (long) Math.floor((1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2 * n);
        return Math.max(0, Math.min(n - 1, y));
    }

    public interface OfflineRegionObserver {
        void onStatusChanged(OfflineRegionStatus status);

        void onError(OfflineRegionError error);

        void mapboxTileCountLimitExceeded(long limit);
    }

    public interface OfflineRegionStatusCallback {
        void onStatus(OfflineRegionStatus status);

        void onError(String error);
    }

    public interface OfflineRegionDeleteCallback {
        void onDelete();

        void onError(String error);
    }

    public interface OfflineRegionUpdateMetadataCallback {
        void onUpdate(byte[] metadata);

        void onError(String error);
    }
}
