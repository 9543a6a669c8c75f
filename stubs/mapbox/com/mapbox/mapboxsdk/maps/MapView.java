// Stand-in for the Mapbox Maps SDK for Android v9 (maps.MapView, the view that hosts the native
// renderer), written for this app's build: only the members the app calls.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.mapbox.android.gestures.AndroidGesturesManager;
import com.mapbox.android.gestures.MoveGestureDetector;
import com.mapbox.android.gestures.StandardGestureDetector;
import com.mapbox.android.gestures.StandardScaleGestureDetector;
import com.mapbox.mapboxsdk.camera.CameraPosition;

/**
 * An empty FrameLayout that owns one MapboxMap. Taps, long presses, drags and pinches on the view
 * reach the map's listeners through the gestures library; nothing is drawn.
 */
public class MapView extends FrameLayout {

    private static final String STATE_CAMERA_POSITION = "mapbox_cameraPosition";

    private final MapboxMap mapboxMap = new MapboxMap(this);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AndroidGesturesManager gesturesManager;
    private boolean destroyed;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Restores the camera kept by onSaveInstanceState. */
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            CameraPosition camera = savedInstanceState.getParcelable(STATE_CAMERA_POSITION);
            if (camera != null) mapboxMap.restoreCamera(camera);
        }
    }

    // With nothing rendered, these lifecycle steps have no work to do.

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    /** After this, pending map and style callbacks are dropped. */
    public void onDestroy() {
        destroyed = true;
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(STATE_CAMERA_POSITION, mapboxMap.getCameraPosition());
    }

    boolean isDestroyed() {
        return destroyed;
    }

    /** Hands over the map on the main looper, unless the view is destroyed first. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        mainHandler.post(() -> {
            if (!destroyed) callback.onMapReady(mapboxMap);
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (destroyed) return super.onTouchEvent(event);
        if (gesturesManager == null) gesturesManager = createGesturesManager();
        gesturesManager.onTouchEvent(event);
        return true;
    }

    private AndroidGesturesManager createGesturesManager() {
        AndroidGesturesManager manager = new AndroidGesturesManager(getContext());
        manager.setStandardGestureListener(new StandardGestureDetector.SimpleStandardOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                mapboxMap.onTap(new PointF(e.getX(), e.getY()));
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                mapboxMap.onLongPress(new PointF(e.getX(), e.getY()));
            }
        });
        manager.setMoveGestureListener(new MoveGestureDetector.OnMoveGestureListener() {
            @Override
            public boolean onMoveBegin(MoveGestureDetector detector) {
                return mapboxMap.onMoveBegin(detector);
            }

            @Override
            public boolean onMove(MoveGestureDetector detector, float distanceX, float distanceY) {
                return mapboxMap.onMove(detector, distanceX, distanceY);
            }

            @Override
            public void onMoveEnd(MoveGestureDetector detector, float velocityX, float velocityY) {
                mapboxMap.onMoveEnd(detector);
            }
        });
        manager.setStandardScaleGestureListener(new StandardScaleGestureDetector.StandardOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(StandardScaleGestureDetector detector) {
                return mapboxMap.onScaleBegin(detector);
            }

            @Override
            public boolean onScale(StandardScaleGestureDetector detector) {
                return mapboxMap.onScale(detector);
            }

            @Override
            public void onScaleEnd(StandardScaleGestureDetector detector, float velocityX, float velocityY) {
                mapboxMap.onScaleEnd(detector);
            }
        });
        return manager;
    }
}
