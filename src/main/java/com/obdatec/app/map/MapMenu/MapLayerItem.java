/*
 * Describes one map layer as both a Gson-parsed record and a Realm-stored object. It holds the
 * layer's styling (colors, line and dash widths, opacity, pattern, font size, marker icon),
 * display data (name, images, info text), on/saved/expanded flags, and a nested list of sublayers
 * of the same type. Public getters read through the realmGet$ accessors so a Realm proxy subclass
 * can supply stored values, and a few add defaults or conversions on the way out. The recycler
 * adapter reads these flags and ids to choose badges and selection, and writes the saved flag
 * directly through realmSet$isSaved.
 */
package com.obdatec.app.map.MapMenu;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_obdatec_app_map_MapMenu_MapLayerItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

public class MapLayerItem extends RealmObject
        implements com_obdatec_app_map_MapMenu_MapLayerItemRealmProxyInterface {

    /**
     * Numeric values from the JSON are stored as double, so an integer id like 7 reads back as
     * 7.0.
     */
    @SerializedName("map_layer_category_id")
    double mapLayerCategoryId;


    public double getMapLayerCategoryId() {
        return realmGet$mapLayerCategoryId();
    }


    @SerializedName("custom_layer_type")
    double customLayerType;

    public double getCustomLayerType() {
        return realmGet$customLayerType();
    }


    /**
     * The comma-separated list is kept as one string, and getCustomLayerNames splits it on read.
     */
    @SerializedName("custom_layer_names")
    String customLayerNames;

    /**
     * Null gives an empty array; otherwise String.split on commas runs without trimming and drops
     * trailing empties. For example, "a,b" gives ["a","b"], "a,,b" gives ["a","","b"], "a,b,"
     * gives ["a","b"], and "a, b" gives ["a"," b"].
     */
    public String[] getCustomLayerNames() {
        if (realmGet$customLayerNames() == null){
            return new String[0];
        }else{
            return realmGet$customLayerNames().split(",");
        }
    }



    @SerializedName("where_clause")
    String whereClause;

    public String getWhereClause() {

        return realmGet$whereClause();
    }



    /**
     * The constructor defaults this to an empty string, so a payload without an image_url key
     * leaves it non-null.
     */
    @SerializedName("image_url")
    String imageURL;
    public String getImageURL() {
        return realmGet$imageURL();
    }




    @SerializedName("default_name")
    String defaultName;

    @SerializedName("name")
    String name;


    @SerializedName("font_size")
    float fontSize;

    public float getFontSize() {
        return realmGet$fontSize();
    }

    @SerializedName("marker_icon")
    String markerIcon;

    public String getMarkerIcon() {
        return realmGet$markerIcon();
    }

    @SerializedName("dash_width")
    double dashWidth;

    public double getDashWidth() {
        return realmGet$dashWidth();
    }

    @SerializedName("line_color")
    String lineColor;

    /**
     * A null line color falls back to black "#000000"; any non-null string, even an empty one, is
     * returned as is.
     */
    public String getLineColor() {
        if (realmGet$lineColor() != null) {
            return realmGet$lineColor();
        } else {
            return "#000000";
        }
    }

    @SerializedName("line_width")
    double lineWidth;

    /**
     * The stored double is narrowed to float for callers; for example, 2.5 becomes 2.5f.
     */
    public float getLineWidth() {
        return (float) realmGet$lineWidth();
    }

    @SerializedName("color")
    String color;

    /**
     * Uses the same black fallback as getLineColor when color is null.
     */
    public String getColor() {
        if (realmGet$color() != null) {
            return realmGet$color();
        } else {
            return "#000000";
        }
    }

    @SerializedName("opacity")
    double opacity;

    public double getOpacity() {
        return realmGet$opacity();
    }

    @SerializedName("pattern")
    String pattern;

    public String getPattern() {
        return realmGet$pattern();
    }

    /**
     * Kept as the raw string from the JSON, unlike the boolean is_active on MapLayerCategory.
     */
    @SerializedName("is_active")
    String isActive;

    public String getIsActive() {
        return realmGet$isActive();
    }

    /**
     * A Realm proxy first gets its object context injected. imageURL is then set to "" through the
     * accessor, so every new instance starts with a non-null image URL.
     */
    public MapLayerItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$imageURL("");
    }


    @SerializedName("is_on")
    boolean is_on;

    public boolean isOn() {
        return realmGet$is_on();
    }

    /**
     * Among the flags, only the on/off state has a public setter; the saved flag is written
     * through realmSet$isSaved directly.
     */
    public void setIsOn(boolean isOn) {
        realmSet$is_on(isOn);
    }

    @SerializedName("is_expanded")
    boolean isExpanded;

    public boolean isExpanded() {
        return realmGet$isExpanded();
    }


    @SerializedName("is_saved")
    boolean isSaved;

    public boolean isSaved() {
        return realmGet$isSaved();
    }



    @SerializedName("sublayer_status")
    double sublayerStatus;

    public double getSublayerStatus() {
        return realmGet$sublayerStatus();
    }

    @SerializedName("sort_num")
    double sortNum;

    public double getSortNum() {
        return realmGet$sortNum();
    }

    /**
     * A boxed Integer: the adapter's comparisons and equals(int) unbox it, so a null layer_id
     * throws NullPointerException there.
     */
    @SerializedName("layer_id")
    Integer layerId;

    public Integer getLayerId() {
        return realmGet$layerId();
    }

    /**
     * Stored as int but returned boxed by getParentLayerId; a payload without parent_layer_id
     * reads as 0.
     */
    @SerializedName("parent_layer_id")
    int parentLayerId;
    public Integer getParentLayerId() {
        return realmGet$parentLayerId();
    }

    @SerializedName("sublayers")
    RealmList<MapLayerItem> sublayers;

    /**
     * Exposes the RealmList as a List. It is null when the payload has no sublayers key, which
     * hasSublayers checks for.
     */
    public List<MapLayerItem> getSublayers() {
        return realmGet$sublayers();
    }

    public String getName() {
        return realmGet$name();
    }


    /**
     * Returns true only for a non-null, non-empty list, so both an empty [] and a missing key give
     * false.
     */
    public boolean hasSublayers() {
        return realmGet$sublayers() != null && realmGet$sublayers().size() > 0;
    }

    @SerializedName("requires_pro")
    boolean isProRequired;

    public boolean isProRequired() {
        return realmGet$isProRequired();
    }


    @SerializedName("image")
    String image;

    public String getImage() {
        return realmGet$image();
    }

    @SerializedName("info")
    String info;

    public String getInfo() {
        return realmGet$info();
    }

    @SerializedName("type")
    int type;


    public int getType() {
        return realmGet$type();
    }

    @SerializedName("map_layer_source")
    MapLayerSource mapLayerSource;

    public MapLayerSource getMapLayerSource() {
        return realmGet$mapLayerSource();
    }


    @SerializedName("sublayer_radio")
    boolean sublayerRadio;
    public boolean isSublayerRadio() {
        return realmGet$sublayerRadio();
    }

    @SerializedName("region_id")
    String regionId;

    public String getRegionId() {
        return realmGet$regionId();
    }

    /**
     * This is an overload taking an int id, not an override of Object.equals, so collections never
     * call it. It unboxes layerId; for example, layerId 42 with argument 42 returns true.
     */
    public boolean equals(int mapLayerId) {
        return realmGet$layerId().intValue() == mapLayerId;
    }

    /**
     * The accessor pairs below are plain field reads and writes on an unmanaged instance; a Realm
     * proxy overrides them to go through the database.
     */
    @Override
    public String realmGet$color() {
        return color;
    }

    @Override
    public String realmGet$customLayerNames() {
        return customLayerNames;
    }

    @Override
    public double realmGet$customLayerType() {
        return customLayerType;
    }

    @Override
    public double realmGet$dashWidth() {
        return dashWidth;
    }

    @Override
    public String realmGet$defaultName() {
        return defaultName;
    }

    @Override
    public float realmGet$fontSize() {
        return fontSize;
    }

    @Override
    public String realmGet$image() {
        return image;
    }

    @Override
    public String realmGet$imageURL() {
        return imageURL;
    }

    @Override
    public String realmGet$info() {
        return info;
    }

    @Override
    public String realmGet$isActive() {
        return isActive;
    }

    @Override
    public boolean realmGet$isExpanded() {
        return isExpanded;
    }

    @Override
    public boolean realmGet$isProRequired() {
        return isProRequired;
    }

    @Override
    public boolean realmGet$isSaved() {
        return isSaved;
    }

    /**
     * The accessor name follows the is_on field, which is why it differs from the camel-case isOn
     * getter.
     */
    @Override
    public boolean realmGet$is_on() {
        return is_on;
    }

    @Override
    public Integer realmGet$layerId() {
        return layerId;
    }

    @Override
    public String realmGet$lineColor() {
        return lineColor;
    }

    @Override
    public double realmGet$lineWidth() {
        return lineWidth;
    }

    @Override
    public double realmGet$mapLayerCategoryId() {
        return mapLayerCategoryId;
    }

    @Override
    public MapLayerSource realmGet$mapLayerSource() {
        return mapLayerSource;
    }

    @Override
    public String realmGet$markerIcon() {
        return markerIcon;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public double realmGet$opacity() {
        return opacity;
    }

    @Override
    public int realmGet$parentLayerId() {
        return parentLayerId;
    }

    @Override
    public String realmGet$pattern() {
        return pattern;
    }

    @Override
    public String realmGet$regionId() {
        return regionId;
    }

    @Override
    public double realmGet$sortNum() {
        return sortNum;
    }

    @Override
    public boolean realmGet$sublayerRadio() {
        return sublayerRadio;
    }

    @Override
    public double realmGet$sublayerStatus() {
        return sublayerStatus;
    }

    @Override
    public RealmList realmGet$sublayers() {
        return sublayers;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$whereClause() {
        return whereClause;
    }

    @Override
    public void realmSet$color(String color) {
        this.color = color;
    }

    @Override
    public void realmSet$customLayerNames(String customLayerNames) {
        this.customLayerNames = customLayerNames;
    }

    @Override
    public void realmSet$customLayerType(double customLayerType) {
        this.customLayerType = customLayerType;
    }

    @Override
    public void realmSet$dashWidth(double dashWidth) {
        this.dashWidth = dashWidth;
    }

    @Override
    public void realmSet$defaultName(String defaultName) {
        this.defaultName = defaultName;
    }

    @Override
    public void realmSet$fontSize(float fontSize) {
        this.fontSize = fontSize;
    }

    @Override
    public void realmSet$image(String image) {
        this.image = image;
    }

    @Override
    public void realmSet$imageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    @Override
    public void realmSet$info(String info) {
        this.info = info;
    }

    @Override
    public void realmSet$isActive(String isActive) {
        this.isActive = isActive;
    }

    @Override
    public void realmSet$isExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    @Override
    public void realmSet$isProRequired(boolean isProRequired) {
        this.isProRequired = isProRequired;
    }

    /**
     * The adapter's star handler calls this directly, since the class has no setIsSaved method.
     */
    @Override
    public void realmSet$isSaved(boolean isSaved) {
        this.isSaved = isSaved;
    }

    @Override
    public void realmSet$is_on(boolean is_on) {
        this.is_on = is_on;
    }

    @Override
    public void realmSet$layerId(Integer layerId) {
        this.layerId = layerId;
    }

    @Override
    public void realmSet$lineColor(String lineColor) {
        this.lineColor = lineColor;
    }

    @Override
    public void realmSet$lineWidth(double lineWidth) {
        this.lineWidth = lineWidth;
    }

    @Override
    public void realmSet$mapLayerCategoryId(double mapLayerCategoryId) {
        this.mapLayerCategoryId = mapLayerCategoryId;
    }

    @Override
    public void realmSet$mapLayerSource(MapLayerSource mapLayerSource) {
        this.mapLayerSource = mapLayerSource;
    }

    @Override
    public void realmSet$markerIcon(String markerIcon) {
        this.markerIcon = markerIcon;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$opacity(double opacity) {
        this.opacity = opacity;
    }

    @Override
    public void realmSet$parentLayerId(int parentLayerId) {
        this.parentLayerId = parentLayerId;
    }

    @Override
    public void realmSet$pattern(String pattern) {
        this.pattern = pattern;
    }

    @Override
    public void realmSet$regionId(String regionId) {
        this.regionId = regionId;
    }

    @Override
    public void realmSet$sortNum(double sortNum) {
        this.sortNum = sortNum;
    }

    @Override
    public void realmSet$sublayerRadio(boolean sublayerRadio) {
        this.sublayerRadio = sublayerRadio;
    }

    @Override
    public void realmSet$sublayerStatus(double sublayerStatus) {
        this.sublayerStatus = sublayerStatus;
    }

    @Override
    public void realmSet$sublayers(RealmList sublayers) {
        this.sublayers = sublayers;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    @Override
    public void realmSet$whereClause(String whereClause) {
        this.whereClause = whereClause;
    }
}
