/*
 * Holds one map layer category as both a Gson-parsed record and a Realm-stored object. Every
 * public getter and setter goes through the realmGet$/realmSet$ accessor pairs instead of touching
 * the fields. A subclass that overrides those accessors, as a Realm proxy does, therefore supplies
 * the values instead of the plain fields. The layer list links each category to its MapLayerItem
 * rows, which the recycler adapter reads by position.
 */
package com.obdatec.app.map.MapMenu;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_obdatec_app_map_MapMenu_MapLayerCategoryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class MapLayerCategory extends RealmObject
        implements com_obdatec_app_map_MapMenu_MapLayerCategoryRealmProxyInterface {

    /**
     * Only an instance that is a Realm proxy gets its object context injected. A plain instance,
     * such as one Gson builds, skips this step and keeps its values in the fields.
     */
    public MapLayerCategory() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Child layers in display order. This is null when the payload has no "layers" key, because
     * Gson then leaves the field at its default.
     */
    @SerializedName("layers")
    private RealmList<MapLayerItem> layers;

    public RealmList<MapLayerItem> getLayers() {
        return realmGet$layers();
    }

    public void setLayers(RealmList<MapLayerItem> layers) {
        realmSet$layers(layers);
    }


    @SerializedName("slug")
    private String slug;


    public String getSlug() {
        return realmGet$slug();
    }

    public void setSlug(String slug) {
        realmSet$slug(slug);
    }



    /**
     * Parsed as a double, so an integer id in the JSON, such as 12, reads back as 12.0.
     */
    @SerializedName("map_layer_category_id")
    private double categoryId;

    public double getCategoryId() {
        return realmGet$categoryId();
    }


    @SerializedName("name")
    private String categoryName;

    public String getCategoryName() {
        return realmGet$categoryName();
    }


    /**
     * Region id is kept as the raw string from the payload, with no conversion.
     */
    @SerializedName("region_id")
    private String regionId;

    public String getRegionId() {
        return realmGet$regionId();
    }

    @SerializedName("image_url")
    private String image;

    public String getImage() {
        return realmGet$image();
    }


    @SerializedName("is_active")
    private boolean isActive;

    public boolean isActive() {
        return realmGet$isActive();
    }


    @SerializedName("header_text")
    private String headerText;

    public String getHeaderText() {
        return realmGet$headerText();
    }



    /**
     * Returns the same list object as getLayers, since both read through realmGet$layers. The
     * adapter uses this name for its row count and binding.
     */
    public RealmList<MapLayerItem> getMapLayerItems() {
        return realmGet$layers();
    }

    @Override
    public double realmGet$categoryId() {
        return categoryId;
    }

    @Override
    public String realmGet$categoryName() {
        return categoryName;
    }

    @Override
    public String realmGet$headerText() {
        return headerText;
    }

    @Override
    public String realmGet$image() {
        return image;
    }

    @Override
    public boolean realmGet$isActive() {
        return isActive;
    }

    /**
     * The raw RealmList type matches the accessor interface signature, while the field holds
     * MapLayerItem elements.
     */
    @Override
    public RealmList realmGet$layers() {
        return layers;
    }

    @Override
    public String realmGet$regionId() {
        return regionId;
    }

    @Override
    public String realmGet$slug() {
        return slug;
    }

    @Override
    public void realmSet$categoryId(double categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public void realmSet$categoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public void realmSet$headerText(String headerText) {
        this.headerText = headerText;
    }

    @Override
    public void realmSet$image(String image) {
        this.image = image;
    }

    @Override
    public void realmSet$isActive(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public void realmSet$layers(RealmList layers) {
        this.layers = layers;
    }

    @Override
    public void realmSet$regionId(String regionId) {
        this.regionId = regionId;
    }

    @Override
    public void realmSet$slug(String slug) {
        this.slug = slug;
    }

}
