// Stand-in for the Mapbox annotation plugin for Maps SDK v9 (plugins.annotation.SymbolManager),
// written for this app's build: only the members the app calls.
package com.mapbox.mapboxsdk.plugins.annotation;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.collection.LongSparseArray;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Projection;
import com.mapbox.mapboxsdk.maps.Style;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the symbols of one map by id. A tap or long press on the map that lands on a symbol's icon
 * (the style image of that name, scaled by the icon size and centred on the point) goes to this
 * manager's listeners, for the topmost symbol hit.
 */
public class SymbolManager {

    /** Half the hit box of a symbol whose image is not in the style, in dp. */
    private static final float DEFAULT_HALF_SIZE_DP = 16f;

    private final MapboxMap mapboxMap;
    private final Style style;
    private final float density;
    private final LongSparseArray<Symbol> annotations = new LongSparseArray<>();
    private final List<OnSymbolClickListener> clickListeners = new ArrayList<>();
    private final List<OnSymbolLongClickListener> longClickListeners = new ArrayList<>();
    private long nextId;
    private Boolean iconAllowOverlap;

    private final MapboxMap.OnMapClickListener mapClickListener = point -> {
        Symbol symbol = symbolAt(point);
        if (symbol == null || clickListeners.isEmpty()) return false;
        for (OnSymbolClickListener listener : new ArrayList<>(clickListeners)) listener.onAnnotationClick(symbol);
        return true;
    };

    private final MapboxMap.OnMapLongClickListener mapLongClickListener = point -> {
        Symbol symbol = symbolAt(point);
        if (symbol == null || longClickListeners.isEmpty()) return false;
        for (OnSymbolLongClickListener listener : new ArrayList<>(longClickListeners)) listener.onAnnotationLongClick(symbol);
        return true;
    };

    public SymbolManager(MapView mapView, MapboxMap mapboxMap, Style style) {
        this.mapboxMap = mapboxMap;
        this.style = style;
        this.density = mapView.getResources().getDisplayMetrics().density;
        style.addAnnotationManager(this);
        mapboxMap.addOnMapClickListener(mapClickListener);
        mapboxMap.addOnMapLongClickListener(mapLongClickListener);
    }

    public Symbol create(SymbolOptions options) {
        Symbol symbol = new Symbol(nextId++, options);
        annotations.put(symbol.getId(), symbol);
        return symbol;
    }

    public void delete(Symbol symbol) {
        annotations.remove(symbol.getId());
    }

    public void delete(List<Symbol> symbols) {
        for (Symbol symbol : symbols) delete(symbol);
    }

    public void deleteAll() {
        annotations.clear();
    }

    /** The live set of symbols, by id. */
    public LongSparseArray<Symbol> getAnnotations() {
        return annotations;
    }

    public void setIconAllowOverlap(Boolean value) {
        this.iconAllowOverlap = value;
    }

    public Boolean getIconAllowOverlap() {
        return iconAllowOverlap;
    }

    public void addClickListener(OnSymbolClickListener listener) {
        clickListeners.add(listener);
    }

    public void removeClickListener(OnSymbolClickListener listener) {
        clickListeners.remove(listener);
    }

    public void addLongClickListener(OnSymbolLongClickListener listener) {
        longClickListeners.add(listener);
    }

    public void removeLongClickListener(OnSymbolLongClickListener listener) {
        longClickListeners.remove(listener);
    }

    /** Stops listening to the map and forgets every symbol. */
    public void onDestroy() {
        mapboxMap.removeOnMapClickListener(mapClickListener);
        mapboxMap.removeOnMapLongClickListener(mapLongClickListener);
        annotations.clear();
        clickListeners.clear();
        longClickListeners.clear();
    }

    private Symbol symbolAt(LatLng point) {
        PointF tap = mapboxMap.getProjection().toScreenLocation(point);
        Symbol hit = null;
        for (int i = 0; i < annotations.size(); i++) {
            Symbol symbol = annotations.valueAt(i);
            RectF bounds = screenBounds(symbol, style, mapboxMap.getProjection(), DEFAULT_HALF_SIZE_DP * density);
            if (bounds == null) continue;
            if (tap.x >= bounds.left && tap.x <= bounds.right && tap.y >= bounds.top && tap.y <= bounds.bottom) {
                // Later ids are drawn over earlier ones at the same z-index.
                if (hit == null || symbol.getZIndex() >= hit.getZIndex()) hit = symbol;
            }
        }
        return hit;
    }

    /**
     * Where the symbol covers the view: its style image centred on its point and scaled by its
     * size, or a square of the given half side if the style has no image for it; null without a
     * point. The stand-in's MapView draws symbols in these bounds.
     */
    public static RectF screenBounds(Symbol symbol, Style style, Projection projection, float defaultHalfSize) {
        if (symbol.getLatLng() == null) return null;
        PointF center = projection.toScreenLocation(symbol.getLatLng());
        float halfWidth = defaultHalfSize;
        float halfHeight = halfWidth;
        Bitmap image = symbol.getIconImage() == null ? null : style.getImage(symbol.getIconImage());
        if (image != null) {
            float size = symbol.getIconSize() == null ? 1f : symbol.getIconSize();
            halfWidth = image.getWidth() * size / 2f;
            halfHeight = image.getHeight() * size / 2f;
        }
        return new RectF(center.x - halfWidth, center.y - halfHeight, center.x + halfWidth, center.y + halfHeight);
    }
}
