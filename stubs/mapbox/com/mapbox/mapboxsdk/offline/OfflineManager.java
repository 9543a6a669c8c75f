// Stand-in for the Mapbox Maps SDK for Android v9 (offline.OfflineManager, the offline tile
// database), written for this app's build: only the members the app calls.
package com.mapbox.mapboxsdk.offline;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the offline regions of one application in memory (a new application, as after a fresh
 * install, starts with none). Every answer comes back on the main looper.
 */
public class OfflineManager {

    private static OfflineManager instance;
    private static Context instanceApplication;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OfflineRegion> regions = new ArrayList<>();
    private long nextRegionId = 1;
    /** Most tiles all regions together may hold; setOfflineMapboxTileCountLimit changes it. */
    private long tileCountLimit = 6000;
    private long maximumAmbientCacheSize;

    private OfflineManager() {
    }

    public static synchronized OfflineManager getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instanceApplication != application) {
            instance = new OfflineManager();
            instanceApplication = application;
        }
        return instance;
    }

    public void setOfflineMapboxTileCountLimit(long limit) {
        this.tileCountLimit = limit;
    }

    public void setMaximumAmbientCacheSize(long size, final FileSourceCallback callback) {
        this.maximumAmbientCacheSize = size;
        mainHandler.post(() -> {
            if (callback != null) callback.onSuccess();
        });
    }

    public void listOfflineRegions(final ListOfflineRegionsCallback callback) {
        mainHandler.post(() -> callback.onList(regions.toArray(new OfflineRegion[0])));
    }

    public void createOfflineRegion(final OfflineRegionDefinition definition, final byte[] metadata,
                                    final CreateOfflineRegionCallback callback) {
        mainHandler.post(() -> {
            OfflineRegion region = new OfflineRegion(this, nextRegionId++, definition, metadata);
            regions.add(region);
            callback.onCreate(region);
        });
    }

    void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    void remove(OfflineRegion region) {
        regions.remove(region);
    }

    long getTileCountLimit() {
        return tileCountLimit;
    }

    /** Tiles already downloaded by every region except the one given. */
    long completedTilesExcept(OfflineRegion region) {
        long total = 0;
        for (OfflineRegion other : regions) {
            if (other != region) total += other.getCompletedTileCount();
        }
        return total;
    }

    public interface FileSourceCallback {
        void onSuccess();

        void onError(String message);
    }

    public interface ListOfflineRegionsCallback {
        void onList(OfflineRegion[] offlineRegions);

        void onError(String error);
    }

    public interface CreateOfflineRegionCallback {
        void onCreate(OfflineRegion offlineRegion);

        void onError(String error);
    }
}
