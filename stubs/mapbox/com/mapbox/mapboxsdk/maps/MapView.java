// Stand-in for the Mapbox Maps SDK for Android v9 (maps.MapView, the view that hosts the native
// renderer), written for this app's build: only the members the app calls.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.collection.LongSparseArray;

import com.mapbox.android.gestures.AndroidGesturesManager;
import com.mapbox.android.gestures.MoveGestureDetector;
import com.mapbox.android.gestures.StandardGestureDetector;
import com.mapbox.android.gestures.StandardScaleGestureDetector;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.annotations.Polyline;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.plugins.annotation.Line;
import com.mapbox.mapboxsdk.plugins.annotation.LineManager;
import com.mapbox.mapboxsdk.plugins.annotation.Symbol;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.LineLayer;
import com.mapbox.mapboxsdk.style.layers.Property;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A FrameLayout that owns one MapboxMap. Taps, long presses, drags and pinches on the view reach
 * the map's listeners through the gestures library. No tiles are drawn: on a plain background, at
 * the map's Projection, it draws the lines of the loaded style's line layers (GeoJSON sources) and
 * line managers, the polylines, and over them the symbols (style image, or a dot if it has none).
 */
public class MapView extends FrameLayout {

    private static final String STATE_CAMERA_POSITION = "mapbox_cameraPosition";

    private final MapboxMap mapboxMap = new MapboxMap(this);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AndroidGesturesManager gesturesManager;
    private boolean destroyed;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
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
        // Only the flag is raised, where the SDK's onDestroy also releases the map and its
        // renderer; from here on, touches go to FrameLayout's handling.
        destroyed = true;
    }

    public void onSaveInstanceState(Bundle outState) {
        // Only the camera is kept, where the SDK also saves the map's UI and gesture settings in
        // this bundle.
        outState.putParcelable(STATE_CAMERA_POSITION, mapboxMap.getCameraPosition());
    }

    boolean isDestroyed() {
        return destroyed;
    }

    /** Hands over the map on the main looper, unless the view is destroyed first. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        // The callback is always posted, even once the map is ready, where the SDK's getMapAsync
        // calls back at once in that case.
        mainHandler.post(() -> {
            if (!destroyed) callback.onMapReady(mapboxMap);
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A fixed backdrop colour, where the SDK renders the style's own layers with its native
        // renderer rather than in onDraw.
        canvas.drawColor(0xFFDCE3D3);
        Style style = mapboxMap.getStyle();
        if (style == null) return;
        float density = getResources().getDisplayMetrics().density;
        for (Layer layer : style.getLayers()) {
            Source source = layer instanceof LineLayer ? style.getSource(((LineLayer) layer).getSourceId()) : null;
            FeatureCollection features = source instanceof GeoJsonSource ? ((GeoJsonSource) source).getFeatureCollection() : null;
            if (features == null || features.features() == null || Property.NONE.equals(layer.getVisibility().getValue())) continue;
            for (Feature feature : features.features()) {
                if (feature.geometry() instanceof LineString) stroke(canvas, path(((LineString) feature.geometry()).coordinates()),
                        color(((LineLayer) layer).getLineColor().getValue()), ((LineLayer) layer).getLineWidth().getValue() * density);
            }
        }
        List<Symbol> symbols = new ArrayList<>();
        for (Object manager : style.getAnnotationManagers()) {
            if (manager instanceof LineManager) {
                LongSparseArray<Line> lines = ((LineManager) manager).getAnnotations();
                for (int i = 0; i < lines.size(); i++) {
                    Line line = lines.valueAt(i);
                    stroke(canvas, path(line.getLatLngs()), color(line.getLineColor()),
                            (line.getLineWidth() == null ? 1f : line.getLineWidth()) * density);
                }
            } else if (manager instanceof SymbolManager) {
                LongSparseArray<Symbol> all = ((SymbolManager) manager).getAnnotations();
                for (int i = 0; i < all.size(); i++) symbols.add(all.valueAt(i));
            }
        }
        for (Polyline polyline : mapboxMap.getPolylines()) {
            stroke(canvas, path(polyline.getPoints()), polyline.getColor(), polyline.getWidth() * density);
        }
        // Symbols over the lines; a higher z-index, then a later one, on top.
        Collections.sort(symbols, (a, b) -> Integer.compare(a.getZIndex(), b.getZIndex()));
        for (Symbol symbol : symbols) drawSymbol(canvas, style, symbol, density);
    }

    /** The style image the symbol names, centred on its point, scaled and faded as it says. */
    private void drawSymbol(Canvas canvas, Style style, Symbol symbol, float density) {
        RectF bounds = SymbolManager.screenBounds(symbol, style, mapboxMap.getProjection(), 6 * density);
        if (bounds == null) return;
        Bitmap image = symbol.getIconImage() == null ? null : style.getImage(symbol.getIconImage());
        float opacity = symbol.getIconOpacity() == null ? 1f : Math.max(0f, Math.min(1f, symbol.getIconOpacity()));
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFE5462D);
        paint.setAlpha(Math.round(255 * opacity));
        if (image == null) {
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() / 2f, paint);
        } else {
            canvas.drawBitmap(image, null, bounds, paint);
        }
    }

    private void stroke(Canvas canvas, Path path, int color, float width) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(width);
        canvas.drawPath(path, paint);
    }

    private static int color(String color) {
        return color != null ? Color.parseColor(color) : Color.BLACK;
    }

    /** The points (LatLngs or GeoJSON Points) joined in order, in view pixels. */
    private Path path(List<?> points) {
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            Object point = points.get(i);
            PointF p = mapboxMap.getProjection().toScreenLocation(point instanceof Point
                    ? new LatLng(((Point) point).latitude(), ((Point) point).longitude()) : (LatLng) point);
            if (i == 0) path.moveTo(p.x, p.y); else path.lineTo(p.x, p.y);
        }
        return path;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (destroyed) return super.onTouchEvent(event);
        if (gesturesManager == null) gesturesManager = createGesturesManager();
        gesturesManager.onTouchEvent(event);
        // Every touch is claimed, while the SDK's MapView falls back to FrameLayout's handling
        // when its gesture detector does not consume the event.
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
