// Stand-in for the Mapbox Maps SDK for Android v9 (snapshotter.MapSnapshotter, which renders a
// map offscreen), written for this app's build: only the members the app calls.
package com.mapbox.mapboxsdk.snapshotter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.mapbox.mapboxsdk.camera.CameraPosition;

/**
 * With no renderer, a snapshot is a blank bitmap of the asked size, handed over on the main
 * looper unless cancel() comes first.
 */
public class MapSnapshotter {

    private final Options options;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Bumped by start and cancel, so only the latest start delivers. */
    private int request;

    public MapSnapshotter(Context context, Options options) {
        this.options = options;
    }

    public void start(final SnapshotReadyCallback callback) {
        final int current = ++request;
        mainHandler.post(() -> {
            if (current != request) return;
            Bitmap bitmap = Bitmap.createBitmap(options.width, options.height, Bitmap.Config.ARGB_8888);
            callback.onSnapshotReady(new MapSnapshot(bitmap));
        });
    }

    public void cancel() {
        request++;
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(MapSnapshot snapshot);
    }

    public static class Options {
        private final int width;
        private final int height;
        private CameraPosition cameraPosition;
        private String styleUri;
        private boolean showLogo = true;

        /** Width and height in pixels; both must be positive. */
        public Options(int width, int height) {
            if (width <= 0 || height <= 0) {
                throw new IllegalArgumentException("Unable to create a snapshot with width or height set to 0");
            }
            this.width = width;
            this.height = height;
        }

        public Options withCameraPosition(CameraPosition cameraPosition) {
            this.cameraPosition = cameraPosition;
            return this;
        }

        public Options withStyle(String uri) {
            this.styleUri = uri;
            return this;
        }

        public Options withLogo(boolean showLogo) {
            this.showLogo = showLogo;
            return this;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public CameraPosition getCameraPosition() {
            return cameraPosition;
        }

        public String getStyleUri() {
            return styleUri;
        }

        public boolean getLogo() {
            return showLogo;
        }
    }
}
