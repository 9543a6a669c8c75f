/*
 * Supplies the base map styles. Each lookup builds a fresh BaseLayers list. changeBaseLayer writes
 * the matching entry into the static baseLayer that MapMenuLayersFragment shares.
 */
package com.obdatec.app.map.MapMenu;

import androidx.lifecycle.ViewModel;

import com.obdatec.app.map.BaseLayers;
import com.obdatec.app.map.MapBaseLayer;
import com.obdatec.app.map.MapBaseLayers;

import java.util.ArrayList;

public class MapMenuLayerVM extends ViewModel {

    public MapMenuLayerVM() {
    }

    public ArrayList<MapBaseLayer> getMapStyleItems() {
        BaseLayers mapBaseLayers;
        mapBaseLayers = new BaseLayers();
        return mapBaseLayers.getBaseLayers();
    }

    public static void changeBaseLayer(MapBaseLayers base_layer) {
        MapMenuLayersFragment.baseLayer = getBaseLayerById(base_layer.getValue());
    }

    public static MapBaseLayer getBaseLayerById(Integer value) {
        ArrayList<MapBaseLayer> mapBaseLayers = new BaseLayers().getBaseLayers();
        for (MapBaseLayer item : mapBaseLayers) {
            if (item.getId() == value) {
                return item;
            }
        }
        // An id with no matching layer falls back to the first layer in the list.
        return mapBaseLayers.get(0);
    }
}
