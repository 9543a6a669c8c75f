/*
 * Lists the accessor pairs for every stored field of MapLayerItem, the entry held in a
 * MapLayerCategory's layers list. Realm's proxy for a managed item implements them against its
 * database row. An item can also hold child items and one MapLayerSource, so a single read can
 * lead into linked objects.
 */
package io.realm;

import com.obdatec.app.map.MapMenu.MapLayerItem;
import com.obdatec.app.map.MapMenu.MapLayerSource;

/**
 * One realmGet$ and realmSet$ pair per stored field of MapLayerItem.
 */
public interface com_obdatec_app_map_MapMenu_MapLayerItemRealmProxyInterface {
    /**
     * mapLayerCategoryId is a double, the same type as categoryId in MapLayerCategory, so the two
     * compare without conversion.
     */
    public double realmGet$mapLayerCategoryId();
    public void realmSet$mapLayerCategoryId(double value);
    public double realmGet$customLayerType();
    public void realmSet$customLayerType(double value);
    public String realmGet$customLayerNames();
    public void realmSet$customLayerNames(String value);
    public String realmGet$whereClause();
    public void realmSet$whereClause(String value);
    public String realmGet$imageURL();
    public void realmSet$imageURL(String value);
    public String realmGet$defaultName();
    public void realmSet$defaultName(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public float realmGet$fontSize();
    public void realmSet$fontSize(float value);
    public String realmGet$markerIcon();
    public void realmSet$markerIcon(String value);
    public double realmGet$dashWidth();
    public void realmSet$dashWidth(double value);
    public String realmGet$lineColor();
    public void realmSet$lineColor(String value);
    public double realmGet$lineWidth();
    public void realmSet$lineWidth(double value);
    public String realmGet$color();
    public void realmSet$color(String value);
    public double realmGet$opacity();
    public void realmSet$opacity(double value);
    public String realmGet$pattern();
    public void realmSet$pattern(String value);
    /**
     * isActive is a String here, unlike the boolean isActive of MapLayerCategory; is_on,
     * isExpanded and isSaved below are primitive booleans.
     */
    public String realmGet$isActive();
    public void realmSet$isActive(String value);
    public boolean realmGet$is_on();
    public void realmSet$is_on(boolean value);
    public boolean realmGet$isExpanded();
    public void realmSet$isExpanded(boolean value);
    public boolean realmGet$isSaved();
    public void realmSet$isSaved(boolean value);
    public double realmGet$sublayerStatus();
    public void realmSet$sublayerStatus(double value);
    public double realmGet$sortNum();
    public void realmSet$sortNum(double value);
    /**
     * layerId is a boxed Integer and may be null, while parentLayerId is a primitive int that
     * cannot be null.
     */
    public Integer realmGet$layerId();
    public void realmSet$layerId(Integer value);
    public int realmGet$parentLayerId();
    public void realmSet$parentLayerId(int value);
    /**
     * sublayers holds more MapLayerItem objects, so layers can nest to any depth through this
     * list.
     */
    public RealmList<MapLayerItem> realmGet$sublayers();
    public void realmSet$sublayers(RealmList<MapLayerItem> value);
    public boolean realmGet$isProRequired();
    public void realmSet$isProRequired(boolean value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public String realmGet$info();
    public void realmSet$info(String value);
    public int realmGet$type();
    public void realmSet$type(int value);
    /**
     * mapLayerSource links to one MapLayerSource object rather than storing its fields inline.
     */
    public MapLayerSource realmGet$mapLayerSource();
    public void realmSet$mapLayerSource(MapLayerSource value);
    public boolean realmGet$sublayerRadio();
    public void realmSet$sublayerRadio(boolean value);
    public String realmGet$regionId();
    public void realmSet$regionId(String value);
}
