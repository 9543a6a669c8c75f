/*
 * Gson target for a categories payload; it returns the parsed category list unchanged, or null
 * when the key is absent.
 */
package com.obdatec.app.map.MapMenu;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MapCategoriesResponse {

    @SerializedName("categories")
    private ArrayList<MapLayerCategory> mapLayers;

    public ArrayList<MapLayerCategory> getMapCategories() {
        return mapLayers;
    }
}
