/*
 * Holds one region's name and its map layers, filled either by Gson from the JSON keys "region"
 * and "layers" or by the constructor; the getter returns the stored list itself, not a copy.
 */
package com.obdatec.app.map.MapMenu;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MapLayerRegion {

    @SerializedName("region")
    private String regionName;

    @SerializedName("layers")
    private ArrayList<MapLayerItem> mapLayerItems;

    public MapLayerRegion (String regionName, ArrayList<MapLayerItem> mapLayers) {
        this.regionName = regionName;
        this.mapLayerItems = mapLayers;
    }

    public String getRegionName() {
        return regionName;
    }

    public ArrayList<MapLayerItem> getMapLayerItems() {
        return mapLayerItems;
    }

}
