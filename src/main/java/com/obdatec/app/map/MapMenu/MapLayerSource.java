package com.obdatec.app.map.MapMenu;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Where the tiles of one map layer come from ("map_layer_source" of a MapLayerItem): the kind of
 * source, its tile URL template ({z}/{x}/{y}) and, for vector tiles, the layer inside them.
 */
public class MapLayerSource extends RealmObject {

    /**
     * "raster" or "vector".
     */
    @SerializedName("type")
    private String type;

    @SerializedName("url")
    private String url;

    @SerializedName("source_layer")
    private String sourceLayer;

    public MapLayerSource() {
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getSourceLayer() {
        return sourceLayer;
    }
}
