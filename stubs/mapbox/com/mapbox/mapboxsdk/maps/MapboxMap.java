// Stand-in for the Mapbox Maps SDK for Android v9 (maps.MapboxMap), written for this app's build:
// only the members the app calls.
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import com.mapbox.android.gestures.MoveGestureDetector;
import com.mapbox.android.gestures.StandardScaleGestureDetector;
import com.mapbox.geojson.Feature;
import com.mapbox.mapboxsdk.annotations.Polyline;
import com.mapbox.mapboxsdk.annotations.PolylineOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.LocationComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * The map of one MapView. It keeps the camera, zoom limits, UI settings, the style and the
 * listeners, and calls the listeners when the camera changes or the view is touched. The MapView
 * draws what was added to it.
 */
public final class MapboxMap {

    static final double DEFAULT_MIN_ZOOM = 0;
    static final double DEFAULT_MAX_ZOOM = 25.5;
    static final double MAX_TILT = 60;

    private final MapView mapView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection;
    private final LocationComponent locationComponent;

    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0, 0, 0);
    private double minZoom = DEFAULT_MIN_ZOOM;
    private double maxZoom = DEFAULT_MAX_ZOOM;

    private Style style;
    /** Bumped by every setStyle call, so only the latest request delivers its style. */
    private int styleRequest;

    private final List<Polyline> polylines = new ArrayList<>();
    private long nextPolylineId;

    private final List<OnMapClickListener> mapClickListeners = new ArrayList<>();
    private final List<OnMapLongClickListener> mapLongClickListeners = new ArrayList<>();
    private final List<OnCameraMoveListener> cameraMoveListeners = new ArrayList<>();
    private final List<OnCameraIdleListener> cameraIdleListeners = new ArrayList<>();
    private final List<OnMoveListener> moveListeners = new ArrayList<>();
    private final List<OnScaleListener> scaleListeners = new ArrayList<>();

    MapboxMap(MapView mapView) {
        this.mapView = mapView;
        this.projection = new Projection(this, mapView);
        this.locationComponent = new LocationComponent(this);
    }

    // Camera

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setCameraPosition(CameraPosition cameraPosition) {
        moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), null);
    }

    public void moveCamera(CameraUpdate update) {
        moveCamera(update, null);
    }

    public void moveCamera(CameraUpdate update, CancelableCallback callback) {
        changeCamera(update, callback);
    }

    /**
     * Like every ease and animate overload below, this moves the camera to its end position at
     * once, whereas the SDK moves it there over a duration and reports camera moves along the way.
     */
    public void easeCamera(CameraUpdate update) {
        changeCamera(update, null);
    }

    /**
     * durationMs is ignored here; in the SDK it sets how long the ease takes.
     */
    public void easeCamera(CameraUpdate update, int durationMs) {
        changeCamera(update, null);
    }

    public void easeCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        changeCamera(update, callback);
    }

    public void animateCamera(CameraUpdate update) {
        changeCamera(update, null);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        changeCamera(update, callback);
    }

    /**
     * durationMs is ignored here, unlike in the SDK, where the animation lasts that long.
     */
    public void animateCamera(CameraUpdate update, int durationMs) {
        changeCamera(update, null);
    }

    /**
     * durationMs is ignored here too, so the callback's onFinish is posted right after the jump
     * rather than after the given time.
     */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        changeCamera(update, callback);
    }

    /**
     * The camera jumps to the end position at once and camera-move listeners hear of it; the
     * callback's onFinish and the camera-idle listeners follow on the main looper, as they would
     * once an animation ended.
     */
    private void changeCamera(CameraUpdate update, final CancelableCallback callback) {
        CameraPosition target = update.getCameraPosition(this);
        if (target != null) {
            cameraPosition = resolve(target);
        }
        notifyCameraMove();
        // onCancel is never called here because the jump cannot be cut short; the SDK calls it
        // when another camera change or a gesture interrupts a running animation.
        mainHandler.post(() -> {
            if (callback != null) callback.onFinish();
            notifyCameraIdle();
        });
    }

    /** Fills unset fields from the current camera and keeps values inside the map's limits. */
    private CameraPosition resolve(CameraPosition position) {
        LatLng target = position.target != null ? position.target : cameraPosition.target;
        double latitude = Math.max(-Projection.MAX_LATITUDE, Math.min(Projection.MAX_LATITUDE, target.getLatitude()));
        double longitude = Projection.wrapLongitude(target.getLongitude());
        double zoom = position.zoom >= 0 ? position.zoom : cameraPosition.zoom;
        zoom = Math.max(minZoom, Math.min(maxZoom, zoom));
        double tilt = position.tilt >= 0 ? Math.min(position.tilt, MAX_TILT) : cameraPosition.tilt;
        double bearing = position.bearing >= 0 ? position.bearing % 360 : cameraPosition.bearing;
        return new CameraPosition(new LatLng(latitude, longitude), zoom, tilt, bearing);
    }

    void restoreCamera(CameraPosition position) {
        cameraPosition = resolve(position);
    }

    public void setMinZoomPreference(double minZoom) {
        this.minZoom = Math.max(DEFAULT_MIN_ZOOM, Math.min(DEFAULT_MAX_ZOOM, minZoom));
        cameraPosition = resolve(cameraPosition);
    }

    public double getMinZoomPreference() {
        return minZoom;
    }

    public void setMaxZoomPreference(double maxZoom) {
        this.maxZoom = Math.max(DEFAULT_MIN_ZOOM, Math.min(DEFAULT_MAX_ZOOM, maxZoom));
        cameraPosition = resolve(cameraPosition);
    }

    public double getMaxZoomPreference() {
        return maxZoom;
    }

    public Projection getProjection() {
        return projection;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public LocationComponent getLocationComponent() {
        return locationComponent;
    }

    // Style

    public void setStyle(String styleUrl) {
        setStyle(new Style.Builder().fromUrl(styleUrl), null);
    }

    public void setStyle(String styleUrl, Style.OnStyleLoaded callback) {
        setStyle(new Style.Builder().fromUrl(styleUrl), callback);
    }

    public void setStyle(Style.Builder builder) {
        setStyle(builder, null);
    }

    /**
     * The old style goes at once; the new one is handed over on the main looper, as a style
     * loads in the background.
     */
    public void setStyle(Style.Builder builder, final Style.OnStyleLoaded callback) {
        if (style != null) style.setLoaded(false);
        style = null;
        final Style newStyle = builder.build();
        final int request = ++styleRequest;
        mainHandler.post(() -> {
            if (request != styleRequest || mapView.isDestroyed()) return;
            newStyle.setLoaded(true);
            style = newStyle;
            if (callback != null) callback.onStyleLoaded(newStyle);
        });
    }

    /** The loaded style, or null while none is loaded. */
    public Style getStyle() {
        return style;
    }

    /**
     * The style's own layers are not fetched, so no feature of them is ever found on screen.
     */
    public List<Feature> queryRenderedFeatures(PointF coordinates, String... layerIds) {
        return new ArrayList<>();
    }

    /**
     * The box and layerIds are ignored and the list is always empty, whereas the SDK returns the
     * features rendered inside the box, limited to the named layers when any are given.
     */
    public List<Feature> queryRenderedFeatures(RectF coordinates, String... layerIds) {
        return new ArrayList<>();
    }

    // Polylines (the older annotation API)

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(nextPolylineId++, options);
        polylines.add(polyline);
        return polyline;
    }

    public void removePolyline(Polyline polyline) {
        polylines.remove(polyline);
    }

    List<Polyline> getPolylines() {
        return polylines;
    }

    // Listeners

    public void addOnMapClickListener(OnMapClickListener listener) {
        mapClickListeners.add(listener);
    }

    public void removeOnMapClickListener(OnMapClickListener listener) {
        mapClickListeners.remove(listener);
    }

    public void addOnMapLongClickListener(OnMapLongClickListener listener) {
        mapLongClickListeners.add(listener);
    }

    public void removeOnMapLongClickListener(OnMapLongClickListener listener) {
        mapLongClickListeners.remove(listener);
    }

    public void addOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListeners.add(listener);
    }

    public void removeOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListeners.remove(listener);
    }

    public void addOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListeners.add(listener);
    }

    public void removeOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListeners.remove(listener);
    }

    public void addOnMoveListener(OnMoveListener listener) {
        moveListeners.add(listener);
    }

    public void removeOnMoveListener(OnMoveListener listener) {
        moveListeners.remove(listener);
    }

    public void addOnScaleListener(OnScaleListener listener) {
        scaleListeners.add(listener);
    }

    public void removeOnScaleListener(OnScaleListener listener) {
        scaleListeners.remove(listener);
    }

    private void notifyCameraMove() {
        for (OnCameraMoveListener listener : new ArrayList<>(cameraMoveListeners)) listener.onCameraMove();
    }

    private void notifyCameraIdle() {
        for (OnCameraIdleListener listener : new ArrayList<>(cameraIdleListeners)) listener.onCameraIdle();
    }

    // Touch input, handed over by MapView

    /** A tap: click listeners are asked in order until one takes it. */
    void onTap(PointF point) {
        LatLng latLng = projection.fromScreenLocation(point);
        for (OnMapClickListener listener : new ArrayList<>(mapClickListeners)) {
            if (listener.onMapClick(latLng)) return;
        }
    }

    void onLongPress(PointF point) {
        LatLng latLng = projection.fromScreenLocation(point);
        for (OnMapLongClickListener listener : new ArrayList<>(mapLongClickListeners)) {
            if (listener.onMapLongClick(latLng)) return;
        }
    }

    boolean onMoveBegin(MoveGestureDetector detector) {
        if (!uiSettings.isScrollGesturesEnabled()) return false;
        for (OnMoveListener listener : new ArrayList<>(moveListeners)) listener.onMoveBegin(detector);
        return true;
    }

    /** Pans by the finger's movement: the point now under the old centre becomes the centre. */
    boolean onMove(MoveGestureDetector detector, float distanceX, float distanceY) {
        if (!uiSettings.isScrollGesturesEnabled()) return false;
        PointF newCenter = new PointF(mapView.getWidth() / 2f + distanceX, mapView.getHeight() / 2f + distanceY);
        cameraPosition = resolve(new CameraPosition.Builder(cameraPosition)
                .target(projection.fromScreenLocation(newCenter))
                .build());
        for (OnMoveListener listener : new ArrayList<>(moveListeners)) listener.onMove(detector);
        notifyCameraMove();
        return true;
    }

    void onMoveEnd(MoveGestureDetector detector) {
        for (OnMoveListener listener : new ArrayList<>(moveListeners)) listener.onMoveEnd(detector);
        notifyCameraIdle();
    }

    boolean onScaleBegin(StandardScaleGestureDetector detector) {
        if (!uiSettings.isZoomGesturesEnabled()) return false;
        for (OnScaleListener listener : new ArrayList<>(scaleListeners)) listener.onScaleBegin(detector);
        return true;
    }

    /** Zooms by the pinch: doubling the finger span zooms in one level. */
    boolean onScale(StandardScaleGestureDetector detector) {
        if (!uiSettings.isZoomGesturesEnabled()) return false;
        float factor = detector.getScaleFactor();
        if (factor > 0) {
            cameraPosition = resolve(new CameraPosition.Builder(cameraPosition)
                    .zoom(cameraPosition.zoom + Math.log(factor) / Math.log(2))
                    .build());
        }
        for (OnScaleListener listener : new ArrayList<>(scaleListeners)) listener.onScale(detector);
        notifyCameraMove();
        return true;
    }

    void onScaleEnd(StandardScaleGestureDetector detector) {
        for (OnScaleListener listener : new ArrayList<>(scaleListeners)) listener.onScaleEnd(detector);
        notifyCameraIdle();
    }

    // Listener and callback types

    public interface CancelableCallback {
        void onCancel();

        void onFinish();
    }

    public interface OnMapClickListener {
        boolean onMapClick(LatLng point);
    }

    public interface OnMapLongClickListener {
        boolean onMapLongClick(LatLng point);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMoveListener {
        void onMoveBegin(MoveGestureDetector detector);

        void onMove(MoveGestureDetector detector);

        void onMoveEnd(MoveGestureDetector detector);
    }

    public interface OnScaleListener {
        void onScaleBegin(StandardScaleGestureDetector detector);

        void onScale(StandardScaleGestureDetector detector);

        void onScaleEnd(StandardScaleGestureDetector detector);
    }
}
