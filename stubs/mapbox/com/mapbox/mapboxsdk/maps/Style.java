// Stand-in for the Mapbox Maps SDK for Android v9 (maps.Style), written for this app's build: only
// the members the app calls.
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;

import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A loaded map style: its URL and the images, sources and layers added to it, kept by id, and the
 * annotation managers made on it. Layers are kept in drawing order, bottom first. The style's own
 * remote layers are not fetched, so a style starts with none.
 */
public class Style {

    private final String url;
    private final Map<String, Bitmap> images = new HashMap<>();
    private final Map<String, Source> sources = new LinkedHashMap<>();
    private final List<Layer> layers = new ArrayList<>();
    private final List<Object> annotationManagers = new ArrayList<>();
    private boolean fullyLoaded;

    Style(String url) {
        this.url = url;
    }

    void setLoaded(boolean loaded) {
        fullyLoaded = loaded;
    }

    public boolean isFullyLoaded() {
        return fullyLoaded;
    }

    public String getUrl() {
        return url;
    }

    // Images

    public void addImage(String name, Bitmap image) {
        images.put(name, image);
    }

    public Bitmap getImage(String id) {
        return images.get(id);
    }

    public void removeImage(String name) {
        images.remove(name);
    }

    // Sources

    public void addSource(Source source) {
        if (sources.containsKey(source.getId())) {
            throw new IllegalStateException("Source " + source.getId() + " already exists");
        }
        sources.put(source.getId(), source);
    }

    public Source getSource(String id) {
        return sources.get(id);
    }

    public List<Source> getSources() {
        return new ArrayList<>(sources.values());
    }

    public boolean removeSource(String sourceId) {
        return sources.remove(sourceId) != null;
    }

    public boolean removeSource(Source source) {
        return sources.get(source.getId()) == source && sources.remove(source.getId()) != null;
    }

    // Layers

    public void addLayer(Layer layer) {
        checkNewLayer(layer);
        layers.add(layer);
    }

    /** Puts the layer just under the named one, or on top when there is no layer of that id. */
    public void addLayerBelow(Layer layer, String below) {
        checkNewLayer(layer);
        int index = indexOf(below);
        layers.add(index < 0 ? layers.size() : index, layer);
    }

    /** Puts the layer just over the named one, or on top when there is no layer of that id. */
    public void addLayerAbove(Layer layer, String above) {
        checkNewLayer(layer);
        int index = indexOf(above);
        layers.add(index < 0 ? layers.size() : index + 1, layer);
    }

    public Layer getLayer(String id) {
        int index = indexOf(id);
        return index < 0 ? null : layers.get(index);
    }

    public List<Layer> getLayers() {
        return new ArrayList<>(layers);
    }

    public boolean removeLayer(String layerId) {
        int index = indexOf(layerId);
        if (index < 0) return false;
        layers.remove(index);
        return true;
    }

    public boolean removeLayer(Layer layer) {
        return layers.remove(layer);
    }

    private void checkNewLayer(Layer layer) {
        if (indexOf(layer.getId()) >= 0) {
            throw new IllegalStateException("Layer " + layer.getId() + " already exists");
        }
    }

    private int indexOf(String layerId) {
        for (int i = 0; i < layers.size(); i++) {
            if (layers.get(i).getId().equals(layerId)) return i;
        }
        return -1;
    }

    /** Called by the symbol and line managers made on this style: the MapView draws their annotations. */
    public void addAnnotationManager(Object manager) {
        annotationManagers.add(manager);
    }

    List<Object> getAnnotationManagers() {
        return annotationManagers;
    }

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    public static class Builder {
        private String url;

        public Builder fromUrl(String url) {
            this.url = url;
            return this;
        }

        Style build() {
            return new Style(url);
        }
    }
}
