/*
 * Lists the accessor pairs through which a MapLayerCategory's stored fields are read and written;
 * Realm's proxy for a managed object implements them against its database row.
 */
package io.realm;

import com.obdatec.app.map.MapMenu.MapLayerItem;

/**
 * One realmGet$ and realmSet$ pair per stored field of MapLayerCategory.
 */
public interface com_obdatec_app_map_MapMenu_MapLayerCategoryRealmProxyInterface {
    /**
     * A category owns its layers as a RealmList of MapLayerItem, whose accessors the MapLayerItem
     * interface lists.
     */
    public RealmList<MapLayerItem> realmGet$layers();
    public void realmSet$layers(RealmList<MapLayerItem> value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    /**
     * categoryId is a double and isActive a primitive boolean, so neither can hold null.
     */
    public double realmGet$categoryId();
    public void realmSet$categoryId(double value);
    public String realmGet$categoryName();
    public void realmSet$categoryName(String value);
    public String realmGet$regionId();
    public void realmSet$regionId(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public boolean realmGet$isActive();
    public void realmSet$isActive(boolean value);
    public String realmGet$headerText();
    public void realmSet$headerText(String value);
}
