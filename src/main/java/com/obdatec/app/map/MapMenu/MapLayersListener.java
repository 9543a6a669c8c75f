/*
 * Callbacks a host implements to hear category load results from MapLayersApi and, from the layer
 * adapters, selection, favorite and active-list changes, including when either list becomes empty.
 */
package com.obdatec.app.map.MapMenu;

import java.util.ArrayList;

public interface MapLayersListener {
    void onMapCategoriesReceived(ArrayList<MapLayerCategory> mapCategories);
    void onMapCategoriesFailed();

    void onMapLayersReceived();
    void onMapLayersFailed();

    void onMapLayerSelected(MapLayerItem layer);
    void onMapLayerDeselected(MapLayerItem layer);

    void onFavoriteMapLayersEmpty();
    void onActiveMapLayersEmpty();

    void onLayerAddedToFavorites(MapLayerItem layer);
    void onLayerRemovedFromFavorites(MapLayerItem layer);

    void onActiveMapLayerRemoved(MapLayerItem layer);
}
