/*
 * Keeps one shared copy of the map-layer menu state: the categories received through MapLayersApi,
 * a flat list of their items, the items switched on, the favorites, and the Mapbox style layers
 * added to the map. setMapCategories rebuilds the active and favorite lists from each item's
 * stored on and saved flags. The active and favorite setters change these lists and also send the
 * item's settings through MapLayersApi. hideLayers finds the style layers recorded with
 * addVisibleMapLayer by comparing the id text before the first "-" and makes them invisible.
 * Lookups over mapCategories expect setMapCategories to have run first, and only the deep-link
 * lookup checks for null.
 */
package com.obdatec.app.map.MapMenu;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mapbox.geojson.Feature;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.Property;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.obdatec.app.MainActivity;
import com.obdatec.app.pinGroups.PinGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class sMapMenu {
    /**
     * Lazily created by getInstance on its first call and then returned by every later call, so
     * all callers share the lists below.
     */
    private static sMapMenu sMapMenu;
    private ArrayList<MapLayerCategory> mapCategories;
    /**
     * setPinGroups appends to this list and never clears it, so calling it twice keeps both
     * batches, including any repeated groups.
     */
    private ArrayList<PinGroup> pinGroups = new ArrayList<>();
    /**
     * setMapCategories replaces this list and the favorites list with new objects, so a reference
     * taken earlier from getActiveMapLayers stops seeing later changes.
     */
    public List<MapLayerItem> activeMapLayers = new ArrayList<>();
    public ArrayList<MapLayerItem> allMapLayers = new ArrayList<>();
    private List<MapLayerItem> favoriteMapLayers = new ArrayList<>();
    private List<Layer> visibleMapLayers = new ArrayList<>();

    private boolean isRetrievingLayers = false;
    private boolean isLandForSaleActive = false;
    private boolean categoriesReceived = false;

    /**
     * Compared with layer ids; setupActiveAndFavoriteMapLayers switches off an item with this id
     * instead of restoring it as active.
     */
    public static final int LAND_FOR_SALE = 256;

    public static final int PARCEL_MAP = 249;

    private MapLayersApi mapLayersApi = new MapLayersApi();

    private static final String STYLE_TERRAIN_DEBUG = "mapbox://styles/mapowner/cjrqgtcpb3sei2smw75dmtfe0";

    private static final String STYLE_SATELLITE_DEBUG = "mapbox://styles/mapowner/cjrqg5kkw6i1h2snue2dazprn";

    public static final String STYLE_TERRAIN = "mapbox://styles/mapowner/cjpm086jo081o2sou10rcvjjj";

    public static final String STYLE_SATELLITE = "mapbox://styles/mapowner/ck9dkhbuh0imw1in1ppx9vf58";


    private sMapMenu() {
    }

    public static sMapMenu getInstance() {
        if (sMapMenu == null) {
            sMapMenu = new sMapMenu();
        }

        return sMapMenu;
    }

    public void setPinGroups(ArrayList<PinGroup> pinGroups) {
        this.pinGroups.addAll(pinGroups);
    }

    public ArrayList<PinGroup> getPinGroups() {
        return pinGroups;
    }

    /**
     * The lists are cleared before being refilled, so each category batch starts from an empty
     * active and favorite state rather than merging with the previous one.
     */
    public void setMapCategories(ArrayList<MapLayerCategory> mapCategories) {
        activeMapLayers = new ArrayList<>();
        favoriteMapLayers = new ArrayList<>();
        this.mapCategories = mapCategories;
        setupActiveAndFavoriteMapLayers(mapCategories);
    }

    public List<MapLayerCategory> getMapCategories() {
        return mapCategories;
    }

    /**
     * Never returns null: if no category has the id, a new empty MapLayerCategory is returned, so
     * callers must not treat a non-null result as proof that the id was found.
     */
    public MapLayerCategory getMapCategory(double categoryId) {
        MapLayerCategory mapLayerCategory = new MapLayerCategory();

        for (MapLayerCategory category : getMapCategories()) {
            if (category.getCategoryId() == categoryId) {
                mapLayerCategory = category;
                break;
            }
        }

        return mapLayerCategory;
    }

    /**
     * Switching on an item that is already in the active list does nothing at all, not even the
     * settings call. An item is still marked on and saved remotely when its parent id is already
     * active, but it is not added to the list then, so the list holds the parent instead of the
     * child.
     */
    public void setActiveMapLayer(MapLayerItem mapLayer, boolean active) {
        if (active && !layerSetAsActive(mapLayer)) {
            mapLayer.setIsOn(true);
            mapLayersApi.updateMapLayerSettings(mapLayer.getLayerId(), mapLayer.realmGet$isExpanded(), true, mapLayer.isSaved());

                if (!layerSetAsActive(mapLayer.getParentLayerId().intValue())) {
                    activeMapLayers.add(mapLayer);
                }

        } else if (!active) {
            // Switching off always marks the item off and sends the settings update, even when the
            // item was not in the active list.
            mapLayer.setIsOn(false);
            mapLayersApi.updateMapLayerSettings(mapLayer.getLayerId(), mapLayer.realmGet$isExpanded(), false, mapLayer.isSaved());

            if (layerSetAsActive(mapLayer)) {
                    removeActiveMapLayer(mapLayer);
            }
        }
    }

    /**
     * Removing inside the for-each loop is allowed only because the loop breaks right after the
     * removal; iterating any further would throw ConcurrentModificationException.
     */
    private void removeActiveMapLayer(MapLayerItem mapLayerToRemove) {
        for (MapLayerItem mapLayerItem : activeMapLayers) {
            if (mapLayerItem != null && mapLayerItem.getLayerId().intValue() == mapLayerToRemove.getLayerId().intValue()) {
                activeMapLayers.remove(mapLayerItem);
                break;
            }
        }
    }

    /**
     * Compares ids with intValue, so two different item objects that carry the same id count as
     * one active layer.
     */
    public boolean layerSetAsActive(MapLayerItem mapLayer) {
        for (MapLayerItem mapLayerItem : activeMapLayers) {
            if (mapLayerItem.getLayerId().intValue() == mapLayer.getLayerId().intValue()) {
                return true;
            }
        }

        return false;
    }



    private boolean setLayerAsActive(int layerId) {
        for (MapLayerItem layerItem : activeMapLayers) {
                if (layerItem.getLayerId() == layerId) {
                    return true;
                }
        }

        return false;
    }

    private boolean layerSetAsActive(int layerId) {
        for (MapLayerItem mapLayerItem : activeMapLayers) {
            if (mapLayerItem.getLayerId() == layerId) {
                return true;
            }
        }

        return false;
    }

    /**
     * Only items whose stored flag is on become active, and the land-for-sale id is switched off
     * here. An item becomes a favorite only if it is saved and either needs no pro subscription or
     * the subscription level manager reports pro.
     */
    private void setupActiveAndFavoriteMapLayers(ArrayList<MapLayerCategory> mapCategories) {
        for (MapLayerCategory mapLayerCategory : mapCategories) {
            for (MapLayerItem mapLayerItem : mapLayerCategory.getMapLayerItems()) {
                if (mapLayerItem.isOn()) {
                    if (mapLayerItem.getLayerId() != LAND_FOR_SALE) {
                        activeMapLayers.add(mapLayerItem);

                    } else {
                        mapLayerItem.setIsOn(false);
                    }
                }
                if (mapLayerItem.isSaved() && (!mapLayerItem.isProRequired() || MainActivity.getActivityMain().getSubscriptionLevelManager().isPro())) {
                    favoriteMapLayers.add(mapLayerItem);
                }
            }
        }
    }


    /**
     * Flattens only the top-level items of each category, not their sublayers. The field is
     * replaced and also returned.
     */
    public ArrayList<MapLayerItem> setAllMapLayers(ArrayList<MapLayerCategory> mapCategories) {
        allMapLayers = new ArrayList<>();
        for (MapLayerCategory mapLayerCategory : mapCategories) {
            for (MapLayerItem mapLayerItem : mapLayerCategory.getMapLayerItems()) {
                allMapLayers.add(mapLayerItem);
            }
        }

        return  allMapLayers;
    }
    public List<MapLayerItem> getActiveMapLayers() {
        return activeMapLayers;
    }

    public void addVisibleMapLayer(Layer layer) {
        visibleMapLayers.add(layer);
    }

    /**
     * Replaces the record only. The style layers themselves keep whatever visibility they had on
     * the map.
     */
    public void removeVisibleMapLayers() {
        visibleMapLayers = new ArrayList<>();
    }

    /**
     * An item with sublayers hides the style layers of each sublayer, and any other item hides its
     * own. Hidden layers stay in visibleMapLayers, so getVisibleMapLayerIds still lists them.
     */
    public void hideLayers(MapLayerItem mapLayerItem) {
        ArrayList<Layer> layers = new ArrayList<>();

        if (mapLayerItem == null) {
            return;
        }

        if (mapLayerItem.getLayerId() == null) {
            return;
        }

        boolean hasSublayers = mapLayerItem.hasSublayers();
        int mainLayerId = mapLayerItem.getLayerId();

        if (hasSublayers) {
            layers = getVisibleSublayers(mainLayerId);
        } else {
            layers = getVisibleMapLayers(mainLayerId);
        }

        for (Layer layer : layers) {
            if (visibleMapLayers.contains(layer)) {
                layer.setProperties(PropertyFactory.visibility(Property.NONE));
            }
        }
    }

    private ArrayList<Layer> getVisibleMapLayers(int layerItemId) {
        ArrayList<Layer> layers = new ArrayList<>();

        for (Layer layer : visibleMapLayers) {

            // Matching is by the map layer id's part before its first "-", so id 12 matches
            // "12-layer" but not "112-fill" or "120".
            String id = (String.valueOf(layerItemId)).split("-")[0];

            if (layer != null && layer.getId() != null && layer.getId().split("-")[0].equals(id)) {
                layers.add(layer);
            }
        }

        return layers;
    }

    /**
     * The given id is resolved with getParentLayer, which searches only the top-level items. A
     * style layer whose id prefix matches more than one sublayer is added once for each match.
     */
    private ArrayList<Layer> getVisibleSublayers(int layerItemPosition) {
        ArrayList<Layer> layers = new ArrayList<>();
        MapLayerItem parentLayerItem = getParentLayer(layerItemPosition);
        List<MapLayerItem> sublayers = parentLayerItem.getSublayers();

        for (MapLayerItem mapLayerItem : sublayers) {
            // Same prefix rule as getVisibleMapLayers: sublayer id 7 matches "7-line" but not
            // "70-fill".
            String id = (String.valueOf(mapLayerItem.getLayerId())).split("-")[0];

            for (Layer layer : visibleMapLayers) {

                if (layer != null && layer.getId() != null && layer.getId().split("-")[0].equals(id)) {
                    layers.add(layer);
                }
            }
        }

        return layers;
    }

    public List<MapLayerItem> getFavoriteMapLayers() {
        return favoriteMapLayers;
    }

    public boolean hasFavoriteMapLayers() {
        if (favoriteMapLayers.size() > 0) {
            return true;
        }

        return false;
    }

    /**
     * Adds the item without checking for duplicates, marks the matching category item saved, and
     * sends the settings update with saved set to true.
     */
    public void addFavoriteMapLayer(MapLayerItem layerToAdd) {
        favoriteMapLayers.add(layerToAdd);
        updateMapFavorite(layerToAdd, true);
        mapLayersApi.updateMapLayerSettings(layerToAdd.getLayerId(), layerToAdd.isExpanded(), layerToAdd.isOn(), true);
    }

    public void removeFavoriteMapLayer(MapLayerItem layerToRemove) {
        // List removal uses equals, so it removes this object (or an equal one) rather than
        // matching by layer id as the other lookups do.
        favoriteMapLayers.remove(layerToRemove);
        updateMapFavorite(layerToRemove, false);
        mapLayersApi.updateMapLayerSettings(layerToRemove.getLayerId(), layerToRemove.isExpanded(), layerToRemove.isOn(), false);
    }

    /**
     * Searches only the top-level items of every category and returns null when none has the id.
     * The second break stops the outer loop once the inner loop has found a match.
     */
    private MapLayerItem getParentLayer(Integer parentId) {
        MapLayerItem parentLayer = null;

        for (MapLayerCategory category : mapCategories) {
            for (MapLayerItem mapLayerItem : category.getMapLayerItems()) {
                if (mapLayerItem.getLayerId().intValue() == parentId.intValue()) {
                    parentLayer = mapLayerItem;
                    break;
                }
            }

            if (parentLayer != null) {
                break;
            }
        }

        return parentLayer;
    }

    /**
     * Only the last path segment is used. For example, "a/b/c" gives "c", and "a/b/" also gives
     * "b" because split drops trailing empty strings. Returns the matching category's name, or
     * null when nothing matches or the categories are not loaded. No layer state is changed.
     */
    public String activateMapLayerCategoryFromDeepLink(String slug) {
        Log.d("MainActivity", "activateMapLayerCategoryFromDeepLink: " + slug);
        String[] splitSlug = slug.split("/");
        String category = splitSlug[splitSlug.length - 1];

        Log.d("MainActivity", "activateMapLayerCategoryFromDeepLink:Slug " + category);

        String categoryName = null;
        if (mapCategories != null) {
            for (MapLayerCategory mapLayerCategory : mapCategories) {
                if (mapLayerCategory != null) {
                    Log.d("MainActivity", "Category slug: " + mapLayerCategory.getSlug());
                    if (mapLayerCategory.getSlug().equals(category)) {
                        categoryName = mapLayerCategory.getCategoryName();
                        Log.d("MainActivity", "activateMapLayerCategoryFromDeepLink: " + mapLayerCategory.getCategoryName());
                        break;
                    }
                }
            }
        } else {
            Log.d("MainActivity", "mapCategories is null");
        }

        return categoryName;
    }

    /**
     * Sets the retrieving flag before sending the request. Nothing in this class clears it, so it
     * stays true until setRetrievingLayers or setIsRetrievingLayers is called.
     */
    public void getAvailableMapCategories(MapLayersListener mapLayersListener) {
        isRetrievingLayers = true;
        mapLayersApi.getAvailableMapCategories(mapLayersListener);
    }

    public void getAvailableMapCategories(GetMapLayerCategoriesListener mapLayerCategoriesListener) {
        isRetrievingLayers = true;
        mapLayersApi.getAvailableMapCategories(mapLayerCategoriesListener);
    }


    public boolean isRetrievingLayers() {
        return isRetrievingLayers;
    }

    public void setRetrievingLayers(boolean retrievingLayers) {
        isRetrievingLayers = retrievingLayers;
    }


    /**
     * The break exits only the inner loop, so every category is still scanned and an item with
     * this id is updated in each category that lists it.
     */
    private void updateMapFavorite(MapLayerItem layerToUpdate, boolean isFavorite) {
        for (MapLayerCategory category : mapCategories) {
            for (MapLayerItem mapLayerItem : category.getMapLayerItems()) {
                if (mapLayerItem.getLayerId().intValue() == layerToUpdate.getLayerId().intValue()) {
                    mapLayerItem.realmSet$isSaved(isFavorite);

                    break;
                }
            }
        }
    }

    public boolean isLandForSaleActive() {
        return isLandForSaleActive;
    }

    public void setLandForSaleActive(boolean landForSaleActive) {
        isLandForSaleActive = landForSaleActive;
    }

    /**
     * Keeps the order in which layers were added and skips null layers and null ids. Any exception
     * is logged and turns into an empty array.
     */
    public String[] getVisibleMapLayerIds() {
        ArrayList<String> layerIds = new ArrayList<>();

        try {
            if (visibleMapLayers == null) {
                return new String[0];
            }

            for (int i = 0; i < visibleMapLayers.size(); i++) {
                if (visibleMapLayers.get(i) != null && visibleMapLayers.get(i).getId() != null) {
                    layerIds.add(visibleMapLayers.get(i).getId()) ;
                }
            }
        } catch (Exception e) {
            Log.e("MainActivity", "getVisibleMapLayerIds: " + e.getMessage());
            return new String[0];
        }

        return layerIds.toArray(new String[layerIds.size()]);
    }

    /**
     * Integer ids are unboxed for the comparison. A top-level match ends the search. A sublayer
     * match ends only the inner loop, so a later active item, or a later sublayer with the same
     * id, replaces it. If nothing matches, a new empty MapLayerItem is returned.
     */
    public MapLayerItem getActiveMapLayerItem(int layerId) {
        MapLayerItem mapLayerItem = new MapLayerItem();

        for (MapLayerItem layerItem: activeMapLayers) {
            if (layerItem.getLayerId() == layerId) {
                mapLayerItem =  layerItem;
                break;
            }

            if (layerItem.hasSublayers()) {
                for (MapLayerItem sublayerItem: layerItem.getSublayers()) {
                    if (sublayerItem.getLayerId() == layerId) {
                        mapLayerItem = sublayerItem;
                        break;
                    }
                }
            }
        }

        Log.d("MainActivity", "getActiveMapLayerItem: " + mapLayerItem.getName() + " " + mapLayerItem.getLayerId());
        return mapLayerItem;
    }

    public void setCategoriesReceived(boolean isReceived) {
        categoriesReceived = isReceived;
    }

    public boolean isCategoriesReceived() {
        return categoriesReceived;
    }

    public void setIsRetrievingLayers(boolean isRetrieving) {
        isRetrievingLayers = isRetrieving;
    }

    /**
     * Reads only the first feature, so the list must not be empty. That feature needs a
     * "properties" member holding a JSON object encoded as a string. Each value keeps its JSON
     * text with every double quote turned into a space and the ends trimmed. For example,
     * "\"Oak\"" becomes " Oak " and then "Oak", and a number such as 12 stays "12".
     */
    public List<FeatureProperty> parseFeatures(List<Feature> features) {
        List<FeatureProperty> properties = new ArrayList<>();
        JsonObject jsonObject = features.get(0).properties();
        JsonParser parser = new JsonParser();
        if (jsonObject.get("properties") != null) {
            JsonElement element = parser.parse(jsonObject.get("properties").getAsJsonPrimitive().getAsString());
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().getAsJsonObject().entrySet()) {
                FeatureProperty property = new FeatureProperty(entry.getKey(), entry.getValue().toString().replace('"', ' ').trim());
                properties.add(property);
            }
        }

        return properties;
    }

    public interface GetMapLayerCategoriesListener {
        void onMapLayersCategoriesReceived(ArrayList<MapLayerCategory> mapLayerCategories);
        void onMapLayersCategoriesFailed();
    }

    /**
     * An inner class rather than a static one, so each instance is tied to the sMapMenu that
     * parseFeatures is called on.
     */
    public class FeatureProperty {
        private String propertyName;
        private String propertyValue;

        public FeatureProperty(String propertyName, String propertyValue) {
            this.propertyName = propertyName;
            this.propertyValue = propertyValue;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public void setPropertyName(String propertyName) {
            this.propertyName = propertyName;
        }

        public String getPropertyValue() {
            return propertyValue;
        }

        public void setPropertyValue(String propertyValue) {
            this.propertyValue = propertyValue;
        }
    }

    /**
     * A color stored without "#" gets one added, so "FF0000" becomes "#FF0000" before parsing.
     */
    public ColorStateList getThumbnailColorStateList(MapLayerItem mapLayerItem) {
        String color = mapLayerItem.getColor();

        if (!color.startsWith("#")) {
            color = "#" + color;
        }

        // If parsing throws an IllegalArgumentException, the thumb stays opaque black.
        int parsedColor = Color.BLACK;
        try {
            parsedColor = Color.parseColor(color);
        } catch (IllegalArgumentException e) {
        }

        // ColorStateList uses the first entry that matches the view's state, so an enabled switch
        // gets the parsed color and any other state falls through to dark gray.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled}, //enabled
                new int[]{-android.R.attr.state_enabled}, //disabled
        };

        int[] thumbColors = new int[]{
                parsedColor,
                Color.DKGRAY
        };

        return new ColorStateList(states, thumbColors);
    }

    public ColorStateList getTrackColorStateList() {
        // All four entries give dark gray, so the order of the states does not change the result.
        // The first two already cover every view, enabled or not.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled}, //enabled
                new int[]{-android.R.attr.state_enabled}, //disabled
                new int[]{-android.R.attr.state_checked}, //unchecked
                new int[]{android.R.attr.state_pressed}  //pressed
        };

        int[] trackColors = new int[]{
                Color.DKGRAY,
                Color.DKGRAY,
                Color.DKGRAY,
                Color.DKGRAY
        };

        return new ColorStateList(states, trackColors);
    }

    /**
     * Returns the public satellite style URL constant. The terrain getter below works the same
     * way.
     */
    public String getSatelliteMapStyle() {
        return sMapMenu.STYLE_SATELLITE;
    }

    public String getTerrainMapStyle() {
        return sMapMenu.STYLE_TERRAIN;
    }
}
