/*
 * Keeps Mapbox pin symbols and walking-path polylines on the map in step with the app's
 * LocationModel data, and answers queries about which of them lie in the visible region. Pins are
 * made through one SymbolManager, and each new symbol's id is mapped to its model in mapLocations,
 * so click handlers and view queries can get back from a symbol to its data. Symbols refer to
 * bitmaps by name, so setImages must have registered those names in the style before a pin can
 * show its image. getPinTypeIcon turns a model's pin type id into one of those names. Lines are
 * parsed from each model's shape JSON by drawPolyLines and tracked by polyline id in
 * walkingLocations.
 */
package com.obdatec.app.map;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Log;

import androidx.collection.ArraySet;
import androidx.collection.LongSparseArray;

import com.mapbox.mapboxsdk.annotations.Polyline;
import com.mapbox.mapboxsdk.annotations.PolylineOptions;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.geometry.VisibleRegion;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.plugins.annotation.OnSymbolClickListener;
import com.mapbox.mapboxsdk.plugins.annotation.Symbol;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions;
import com.obdatec.app.R;
import com.obdatec.app.data.location.Location;
import com.obdatec.app.data.maps.get.PinType;
import com.obdatec.rest.response.location.LocationModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class AnnotationManager {
    /**
     * Used only by setImages to decode the drawables. The no-argument constructor leaves it null.
     */
    private Context context;
    private final String TAG = "AnnotationManager";
    private MapView mapView;
    private MapboxMap mapboxMap;
    /**
     * Owns every pin symbol this class creates. It is built in the four-argument constructor and
     * left null by the no-argument one, so an instance made that way can't create, delete or query
     * symbols.
     */
    private SymbolManager symbolManager;

    /**
     * The symbol most recently created by createSymbol, createSymbolWithAlpha or
     * setCurrentLocationPinSymbol, or the one set through a setter. movePinMarker and
     * updateCurrentSymbol act on it, and removePinMarkerSymbol and removeCurrentSymbol reset it to
     * null when they delete it.
     */
    private Symbol currentSymbol;
    // Symbols
    public Symbol currentPinSymbol;
    /**
     * Symbol id to the LocationModel that symbol was drawn from. An entry is put when a symbol is
     * created, removed by removePinMarkerSymbol and emptied by clearPinMarkers. It is the data
     * source for getLocations and the in-view and pin-group queries.
     */
    private LongSparseArray<LocationModel> mapLocations = new LongSparseArray<>();
    /**
     * The pin symbols clearPinMarkers deletes from the map. The create methods add to it and the
     * remove methods take from it.
     */
    private Set<Symbol> pinMarkerSymbols = new ArraySet<>();
    private Set<Symbol> landForSaleMarkerSymbols = new ArraySet<>();

    // Lines
    public Set<Polyline> walkingPolylines = new ArraySet<>();
    /**
     * Polyline id to the LocationModel whose shape drew that line. It is filled by drawPolyLines
     * and emptied by clearLines.
     */
    public LongSparseArray<LocationModel> walkingLocations = new LongSparseArray<>();

    // Image names
    private final String USER_PIN_ICON = "user_pin_icon";
    /**
     * Each of these names is the key under which setImages registers a bitmap in the style, and
     * the value getPinTypeIcon gives a symbol as its icon image. A name and its registration must
     * match for a pin to show its picture.
     */
    private final String CURRENT_LOCATION_PIN_ICON = "current_location_pin_icon";
    /**
     * Public, unlike the other names. setImages registers it, but no pin type id in getPinTypeIcon
     * leads to it.
     */
    public final String POI_PIN_ICON = "poi_pin_icon";
    private final String TREE_STAND_PIN_ICON = "tree_stand_pin_icon";
    private final String GROUND_BLIND_PIN_ICON = "ground_blind_pin_icon";
    private final String ELEVATED_BLIND_PIN_ICON = "elevated_blind_pin_icon";
    private final String DUCK_BLIND_PIN_ICON = "duck_blind_pin_icon";
    private final String FOOD_PLOT_PIN_ICON = "food_plot_pin_icon";
    private final String WATER_SOURCE_PIN_ICON = "water_source_pin_icon";
    private final String TRAIL_CAM_PIN_ICON = "trail_cam_pin_icon";
    private final String TRAP_PIN_ICON = "trap_pin_icon";
    private final String BASE_CAMP_PIN_ICON = "base_camp_pin_icon";
    private final String FEEDER_PIN_ICON = "feeder_pin_icon";
    private final String PARKING_PIN_ICON = "parking_pin_icon";
    //fishing
    private final String FW_PARKING_PIN_ICON = "fw_parking_pin_icon";
    private final String WEED_BED_PIN_ICON = "weed_bed_pin_icon";
    private final String TIP_UP_PIN_ICON = "tip_up_pin_icon";
    private final String STRUCTURE_PIN_ICON = "structure_pin_icon";
    private final String SHANTY_PIN_ICON = "shanty_pin_icon";
    private final String ROCK_PILE_PIN_ICON = "rock_pile_pin_icon";
    private final String HOT_SPOT_PIN_ICON = "hot_spot_pin_icon";
    private final String FISH_BED_PIN_ICON = "fish_bed_pin_icon";
    private final String BOAT_LAUNCH_PIN_ICON = "boat_launch_pin_icon";
    private final String ACCESS_POINT_PIN_ICON = "access_point_pin_icon";
    //birds pins
    private final String TURKEY_MALE_PIN_ICON = "turkey_male_pin_icon";
    private final String TURKEY_FEMALE_PIN_ICON = "turkey_female_pin_icon";
    private final String TURKEY_ROOST_PIN_ICON = "turkey_roost_pin_icon";
    private final String TURKEY_TRACKS_PIN_ICON = "turkey_tracks_pin_icon";
    //mushrooms pins
    private final String MOREL_PIN_ICON = "morel_pin_icon";
    //deer pins
    private final String WALLOW_PIN_ICON = "wallow_pin_icon";
    private final String BUCK_BED_PIN_ICON = "buck_bed_pin_icon";
    private final String DOE_BED_PIN_ICON = "doe_bed_pin_icon";
    //sign pins
    private final String BLOOD_ICON = "blood_icon";
    private final String DUSTING_ICON = "dusting_icon";
    private final String SHED_ICON = "shed_icon";
    private final String RUB_ICON = "rub_icon";
    private final String SCAT_ICON = "scat_icon";
    private final String SCRAPE_ICON = "scrape_icon";
    private final String TRACKS_ICON = "tracks_icon";
    //other icons
    private final String ARROW_ICON = "arrow_icon";
    private final String MEAT_ICON = "meat_icon";
    private final String GATE_ICON = "gate_icon";
    private final String FENCE_ICON = "fence_icon";
    private final String TURN_HERE_ICON = "turn_here_icon";
    private final String TRAIL_HEAD_ICON = "trail_head_icon";
    private final String TENT_ICON = "tent_icon";
    private final String BOAT_LAUNCH_ICON = "boat_launch_icon";
    private final String WATER_TROUGH_ICON = "water_trough_icon";
    private final String WATERING_HOLE_ICON = "water_hole_icon";
    private final String TRUCK_ICON = "truck_icon";
    private final String ATV_ICON = "atv_icon";
    private final String RV_ICON = "rv_icon";
    private final String BOAT_ICON = "boat_icon";
    //sightings icons
    private final String DEER_BUCK_ICON = "deer_buck_icon";
    private final String DEER_DOE_ICON = "deer_doe_icon";
    private final String WATERFOWL_ICON = "waterfowl_icon";
    private final String COYOTE_ICON = "coyote_icon";
    private final String UPLAND_GAME_ICON = "upland_game_icon";
    private final String BOAR_ICON = "boar_icon";
    private final String RABBIT_ICON = "rabbit_icon";
    private final String SQUIRREL_ICON = "squirrel_icon";
    private final String BLACK_BEAR_ICON = "black_bear_icon";
    private final String ELK_ICON = "elk_icon";
    private final String MOOSE_ICON = "moose_icon";
    private final String MULE_DEER_ICON = "mule_deer_icon";
    //food sources icons
    private final String FOOD_SOURCE_ICON = "food_source_icon";
    private final String SWITCH_GRASS_ICON = "switch_grass_icon";
    private final String BERRIES_ICON = "berries_icon";
    private final String FRUIT_TREE_ICON = "fruit_tree_icon";
    private final String ACORNS_ICON = "acorns_icon";
    //misc icons
    private final String MINERAL_SITE_ICON = "mineral_site_icon";
    private final String LAYOUT_BLIND_ICON = "layout_blind_icon";
    private final String OBSERVATION_TOWER_ICON = "observation_tower_icon";
    private final String HINGE_CUT_ICON = "hinge_cut_icon";
    private final String MOCK_SCRAPE_ICON = "mock_scrape_icon";
    private final String GLASSING_LOCATION_ICON = "glassing_location_icon";

    /**
     * Ids of locations already turned into symbols by createPinMarkers or recreatePinMarkers.
     * createPinMarkers checks it to avoid drawing a location twice, and clearPinMarkers empties
     * it.
     */
    private ArrayList<String> markersAddedToMap;

    /**
     * Only the duplicate-tracking list is set up here. context, mapView, mapboxMap and
     * symbolManager stay null.
     */
    public AnnotationManager() {
        markersAddedToMap = new ArrayList<>();
    }

    /**
     * The style passed in must be the loaded style the SymbolManager draws into.
     */
    public AnnotationManager(Context context, MapView mapView, MapboxMap mapboxMap, Style style) {
        markersAddedToMap = new ArrayList<>();

        this.context = context;
        this.mapboxMap = mapboxMap;
        this.mapView = mapView;
        symbolManager = new SymbolManager(mapView, mapboxMap, style);
        // With overlap allowed, pins that collide on screen are all drawn instead of some being
        // hidden by the map's collision rules.
        symbolManager.setIconAllowOverlap(true);
    }


    /**
     * Adds a pin for each location that is not deleted, has no shape and has not been added
     * already. Locations with a shape are drawn as lines by drawPolyLines instead. A null list
     * registers the images and does nothing more. Each createSymbol call moves currentSymbol, so
     * after the loop it is the last pin created.
     */
    public void createPinMarkers(List<Location> locations){
        // Images go in first because the symbols name them. If the map has no style yet, setImages
        // does nothing.
        setImages(mapboxMap.getStyle());

        if (locations != null){
            for (int i = 0; i < locations.size(); i++)
                if (!locations.get(i).getLocationModel().isDeleted() && locations.get(i).getLocationModel().getShape() == null && !markersAddedToMap.contains(locations.get(i).getId()))
                {
                    createSymbol(locations.get(i).getLocationModel());
                    markersAddedToMap.add(locations.get(i).getId());
                }
        }
    }

    /**
     * Deletes every tracked pin and rebuilds from scratch, so the duplicate check is not needed
     * here. The locations list wins when it is non-null. locationModels is read only when
     * locations is null, and that path records no ids in markersAddedToMap.
     */
    public void recreatePinMarkers(List<Location> locations, List<LocationModel> locationModels) {
        setImages(mapboxMap.getStyle());
        clearPinMarkers();
        if (locations != null) {
            for (int i = 0; i < locations.size(); i++)
                if (!locations.get(i).getLocationModel().isDeleted() && locations.get(i).getLocationModel().getShape() == null) {
                    createSymbol(locations.get(i).getLocationModel());
                    markersAddedToMap.add(locations.get(i).getId());
                }
        } else if (locationModels != null) {
            for (int i = 0; i < locationModels.size(); i++)
                if (!locationModels.get(i).isDeleted() && locationModels.get(i).getShape() == null) {
                    createSymbol(locationModels.get(i));
                }
        }
    }

    /**
     * Creates one pin with no duplicate check and no image registration, so the style must already
     * hold its image. The new pin becomes currentSymbol.
     */
    public void createPinMarker(LocationModel locationModel) {
        createSymbol(locationModel);
    }

    /**
     * If there is a current pin, it is deleted along with its mapLocations entry. The model is
     * then drawn as a new symbol with a new id, which becomes current. With no current pin, this
     * only creates.
     */
    public void movePinMarker(LocationModel locationModel) {
        if (currentSymbol != null) removePinMarkerSymbol(currentSymbol);
        createSymbol(locationModel);
    }

    /**
     * Same work as createPinMarker: one symbol, which becomes currentSymbol.
     */
    public void createSocketPinMarker(LocationModel locationModel) {
        createSymbol(locationModel);
    }

    /**
     * Drops the line from this class's records only. mapboxMap.removePolyline is not called, so
     * the line stays drawn.
     */
    public void removePolylineLocation(Polyline polyline) {
        try {
            walkingPolylines.remove(polyline);
            walkingLocations.remove(polyline.getId());
        } catch (Exception e) {
            Log.e(TAG, "removePolylineLocation: ", e);
        }
    }

    // ***************** POLYLINES *****************
    public void drawPolyLines(List<LocationModel> locations) {
        // Every existing line is removed first, so the map ends up showing exactly the shaped
        // models in this call's list.
        clearLines();
        List<LocationModel> walkingLines = new ArrayList<>();
        // Only models with a shape become lines, which is the same test the pin methods use to
        // skip a model.
        for (LocationModel locationModel : locations) {
            if (locationModel.getShape() != null) {
                walkingLines.add(locationModel);
            }
        }
        for (LocationModel locationModel : walkingLines) {
            ArrayList<LatLng> latLngs = new ArrayList<>();
            try {
                // The shape is read as JSON with a "coordinates" array of [longitude, latitude]
                // pairs. LatLng takes latitude first, so index 1 goes before index 0. For example,
                // [-84.5, 42.7] becomes LatLng(42.7, -84.5).
                JSONObject shapeJson = new JSONObject(locationModel.getShape());
                JSONArray coordinates = shapeJson.getJSONArray("coordinates");
                for (int i = 0; i < coordinates.length(); i++) {
                    latLngs.add(new LatLng(((JSONArray) coordinates.get(i)).getDouble(1), ((JSONArray) coordinates.get(i)).getDouble(0)));
                }
            } catch (Exception e) {
                // On a parse error the loop stops, and latLngs keeps the points read so far,
                // possibly none. The code below still adds a polyline built from them.
                Log.d(TAG, "drawWalkingPathLines: Error" + e);
            }
            Polyline polyline = mapboxMap.addPolyline(new PolylineOptions()
                    .addAll(latLngs)
                    .color(Color.parseColor("#ffffff"))
                    .width(4));
            walkingPolylines.add(polyline);
            walkingLocations.put(polyline.getId(), locationModel);
        }
    }

    /**
     * A model whose getUserPinVisibility is false still gets a symbol, with icon opacity alpha - 1
     * = 0. It is invisible but still present in the annotations and in mapLocations, so the view
     * queries and counts include it. Visible pins get the default opacity. Both kinds use size
     * 0.93 and z-index 10, and the new symbol becomes currentSymbol.
     */
    public void createSymbol(LocationModel locationModel) {

        Symbol symbol;
        float alpha = 1;
        float scale = 0.93f;
        if (!locationModel.getUserPinVisibility()) {
            symbol = symbolManager.create(new SymbolOptions()
                    .withLatLng(locationModel.getCoordinates())
                    .withIconImage(getPinTypeIcon(locationModel))
                    .withIconSize(scale)
                    .withZIndex(10)
                    .withIconOpacity(alpha - 1));
        } else {
            symbol = symbolManager.create(new SymbolOptions()
                    .withLatLng(locationModel.getCoordinates())
                    .withIconImage(getPinTypeIcon(locationModel))
                    .withIconSize(scale)
                    .withZIndex(10));
        }
        pinMarkerSymbols.add(symbol);
        mapLocations.put(symbol.getId(), locationModel);

        // Passing a long picks the Long overload through boxing. That overload looks the symbol up
        // again by id in the manager's annotations.
        setCurrentSymbol(symbol.getId());
    }

    /**
     * Like createSymbol, but a visible pin is drawn at 0.45 opacity. A hidden one is drawn at 0.
     */
    private void createSymbolWithAlpha(LocationModel locationModel) {

        Symbol symbol;
        float alpha = 0.45f;
        float scale = 0.93f;
        if (!locationModel.getUserPinVisibility()) {
            symbol = symbolManager.create(new SymbolOptions()
                    .withLatLng(locationModel.getCoordinates())
                    .withIconImage(getPinTypeIcon(locationModel))
                    .withIconSize(scale)
                    .withZIndex(10)
                    .withIconOpacity(0f));
        } else {
            symbol = symbolManager.create(new SymbolOptions()
                    .withLatLng(locationModel.getCoordinates())
                    .withIconImage(getPinTypeIcon(locationModel))
                    .withIconSize(scale)
                    .withZIndex(10)
                    .withIconOpacity(alpha));
        }
        pinMarkerSymbols.add(symbol);
        mapLocations.put(symbol.getId(), locationModel);

        setCurrentSymbol(symbol.getId());
    }

    /**
     * Acts only when the symbol's id written as a decimal string equals the model's objectId, for
     * example id 17 and objectId "17". Otherwise nothing happens. The replacement gets a new
     * symbol id, so the model's key in mapLocations changes. oldSymbol must not be null.
     */
    public void replaceSymbol(Symbol oldSymbol, LocationModel locationModel) {
        if (String.valueOf(oldSymbol.getId()).equals(locationModel.getObjectId())) {
            removePinMarkerSymbol(oldSymbol);
            createPinMarker(locationModel);
            Log.i(TAG, "updateSymbol: symbol found");
        }
    }

    /**
     * Returns null when no tracked symbol has this id.
     */
    public LocationModel getLocation(long objectKey) {
        return mapLocations.get(objectKey);
    }

    /**
     * A new list built from mapLocations values in ascending symbol id order. Changes to the list
     * do not touch the map.
     */
    public List<LocationModel> getLocations() {
        List<LocationModel> locationModelList = new ArrayList<>();
        for (int i = 0; i < mapLocations.size(); i++) {
            locationModelList.add(mapLocations.valueAt(i));
        }
        return locationModelList;
    }

    /**
     * The live map itself, so any change a caller makes alters this manager's records.
     */
    public LongSparseArray<LocationModel> getMapLocations() {
        return mapLocations;
    }

    /**
     * Same steps as createSymbol, and the new symbol is also stored in currentPinSymbol. A null
     * model is ignored. The icon comes from getPinTypeIcon, where pin type id "1000" selects the
     * current-location image.
     */
    public void setCurrentLocationPinSymbol(LocationModel currentLocation) {
        if (currentLocation == null) return;

        Symbol symbol;
        float alpha = 1;
        float scale = 0.93f;
        if (!currentLocation.getUserPinVisibility()) {
            symbol = symbolManager.create(new SymbolOptions()
                    .withLatLng(currentLocation.getCoordinates())
                    .withIconImage(getPinTypeIcon(currentLocation))
                    .withIconSize(scale)
                    .withZIndex(10)
                    .withIconOpacity(alpha - 1));
        } else {
            symbol = symbolManager.create(new SymbolOptions()
                    .withLatLng(currentLocation.getCoordinates())
                    .withIconImage(getPinTypeIcon(currentLocation))
                    .withIconSize(scale)
                    .withZIndex(10));
        }
        pinMarkerSymbols.add(symbol);

        mapLocations.put(symbol.getId(), currentLocation);

        setCurrentSymbol(symbol.getId());
        currentPinSymbol = symbol;
    }

    /**
     * Renames the tracked model in place. symbolId must be a key in mapLocations, because get
     * returns null for an unknown id.
     */
    public void setMarkerName(long symbolId, String name) {
        mapLocations.get(symbolId).setName(name);
    }

    /**
     * Swaps the model stored under an existing symbol id. The symbol on the map keeps its old
     * position and icon. replaceSymbol is the method that redraws a pin.
     */
    public void updateLocation(long symbolId, LocationModel locationModel) {
        mapLocations.remove(symbolId);
        mapLocations.put(symbolId, locationModel);
    }

    /**
     * Goes through replaceSymbol, so it needs a non-null currentSymbol and only redraws when the
     * model's objectId matches that symbol's id.
     */
    public void updateCurrentSymbol(LocationModel locationModel){
        replaceSymbol(currentSymbol, locationModel);
    }

    /**
     * Each call adds another listener to the SymbolManager, so all registered listeners fire on a
     * click.
     */
    public void setPinMarkerOnClickListeners(OnSymbolClickListener onSymbolClickListener) {
        symbolManager.addClickListener(onSymbolClickListener);
    }

    /**
     * The tracked set is copied into a list because delete is given a List. All three records are
     * then emptied, so a following createPinMarkers will draw every location again.
     */
    public void clearPinMarkers() {
        ArrayList<Symbol> symbolsToRemove = new ArrayList<>();
        symbolsToRemove.addAll(pinMarkerSymbols);
        symbolManager.delete(symbolsToRemove);
        pinMarkerSymbols.clear();
        mapLocations.clear();
        markersAddedToMap.clear();
    }

    /**
     * Each line is taken off the map before the collections are emptied. If they were emptied
     * first, the references needed for removal would be lost.
     */
    public void clearLines() {
        for (Polyline line : walkingPolylines) mapboxMap.removePolyline(line);
        walkingPolylines.clear();
        walkingLocations.clear();
    }

    /**
     * Deletes only the symbols held in landForSaleMarkerSymbols and leaves pins and lines alone.
     */
    public void clearLandForSaleMarkers() {
        ArrayList<Symbol> symbolsToRemove = new ArrayList<>();
        symbolsToRemove.addAll(landForSaleMarkerSymbols);
        symbolManager.delete(symbolsToRemove);
        landForSaleMarkerSymbols.clear();
    }

    /**
     * Decodes every drawable and registers it under its name each time it is called, so repeated
     * calls redo all decoding. A null style is skipped, and context must be set.
     */
    public void setImages(Style loadedMapStyle) {
        if (loadedMapStyle != null) {
            //current location pin
            loadedMapStyle.addImage(CURRENT_LOCATION_PIN_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.current_location_navigation_pin));

            //standard map icons
            loadedMapStyle.addImage(USER_PIN_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_pin));

            loadedMapStyle.addImage(POI_PIN_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.pin_poi));
            loadedMapStyle.addImage(TREE_STAND_PIN_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_tree_stand));
            loadedMapStyle.addImage(GROUND_BLIND_PIN_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_ground_blind));
            loadedMapStyle.addImage(ELEVATED_BLIND_PIN_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_elevated_blind));
            loadedMapStyle.addImage(DUCK_BLIND_PIN_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_duck_blind));
            loadedMapStyle.addImage(FOOD_PLOT_PIN_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_food_plot));
            loadedMapStyle.addImage(WATER_SOURCE_PIN_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_water_source));
            loadedMapStyle.addImage(TRAIL_CAM_PIN_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_trail_camera));
            loadedMapStyle.addImage(TRAP_PIN_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_pin_trap));
            loadedMapStyle.addImage(BASE_CAMP_PIN_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_base_camp));
            loadedMapStyle.addImage(FEEDER_PIN_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_feeder));
            loadedMapStyle.addImage(PARKING_PIN_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_parking));

            //fishing pins
            loadedMapStyle.addImage(HOT_SPOT_PIN_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.hot_spot));
            loadedMapStyle.addImage(WEED_BED_PIN_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.weed_bed));
            loadedMapStyle.addImage(STRUCTURE_PIN_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.structure));
            loadedMapStyle.addImage(ROCK_PILE_PIN_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.rock_pile));
            loadedMapStyle.addImage(FISH_BED_PIN_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.fish_bed));
            loadedMapStyle.addImage(BOAT_LAUNCH_PIN_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.boat_ramp));
            loadedMapStyle.addImage(TIP_UP_PIN_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.tip_up));
            loadedMapStyle.addImage(SHANTY_PIN_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.shanty));
            loadedMapStyle.addImage(ACCESS_POINT_PIN_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.access_point));

            loadedMapStyle.addImage(TURKEY_MALE_PIN_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_turkey_male));
            loadedMapStyle.addImage(TURKEY_FEMALE_PIN_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_turkey_female));
            loadedMapStyle.addImage(TURKEY_ROOST_PIN_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_turkey_roost));
            loadedMapStyle.addImage(TURKEY_TRACKS_PIN_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_turkey_tracks));

            loadedMapStyle.addImage(MOREL_PIN_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_morel));
            loadedMapStyle.addImage(WALLOW_PIN_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_wallow));
            loadedMapStyle.addImage(DUCK_BLIND_PIN_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_duck_blind));

            loadedMapStyle.addImage(BLOOD_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_blood));
            loadedMapStyle.addImage(DOE_BED_PIN_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_doe_bed));
            loadedMapStyle.addImage(BUCK_BED_PIN_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_buck_bed));
            loadedMapStyle.addImage(DUSTING_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_dusting));
            loadedMapStyle.addImage(SHED_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_shed));
            loadedMapStyle.addImage(RUB_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_rub));
            loadedMapStyle.addImage(SCAT_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_scat));
            loadedMapStyle.addImage(SCRAPE_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_scrape));
            loadedMapStyle.addImage(TRACKS_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_tracks));

            loadedMapStyle.addImage(ARROW_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_arrow));
            loadedMapStyle.addImage(MEAT_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_meat));
            loadedMapStyle.addImage(GATE_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_gate));
            loadedMapStyle.addImage(BLOOD_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_blood));
            loadedMapStyle.addImage(FENCE_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_fence));
            loadedMapStyle.addImage(TURN_HERE_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_turn_here));
            loadedMapStyle.addImage(TRAIL_HEAD_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_trail_head));
            loadedMapStyle.addImage(TENT_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_tent));
            loadedMapStyle.addImage(BOAT_LAUNCH_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_boat_launch));
            loadedMapStyle.addImage(WATER_TROUGH_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_water_trough));
            loadedMapStyle.addImage(WATERING_HOLE_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_watering_hole));
            loadedMapStyle.addImage(TRUCK_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_truck));
            loadedMapStyle.addImage(ATV_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_atv));
            loadedMapStyle.addImage(RV_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_rv));
            loadedMapStyle.addImage(BOAT_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_boat));

            loadedMapStyle.addImage(DEER_BUCK_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_deer_buck));
            loadedMapStyle.addImage(DEER_DOE_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_deer_doe));
            loadedMapStyle.addImage(COYOTE_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_coyote));
            loadedMapStyle.addImage(UPLAND_GAME_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_upland_game));
            loadedMapStyle.addImage(BOAR_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_boar));
            loadedMapStyle.addImage(RABBIT_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_rabbit));
            loadedMapStyle.addImage(SQUIRREL_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_squirrel));
            loadedMapStyle.addImage(BLACK_BEAR_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_black_bear));
            loadedMapStyle.addImage(ELK_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_elk));
            loadedMapStyle.addImage(MOOSE_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_moose));
            loadedMapStyle.addImage(MULE_DEER_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_mule_deer));

            // The food-source name reuses the food plot drawable.
            loadedMapStyle.addImage(FOOD_SOURCE_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_food_plot));
            loadedMapStyle.addImage(BLOOD_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_blood));
            loadedMapStyle.addImage(SWITCH_GRASS_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_switch_grass));
            loadedMapStyle.addImage(BERRIES_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_berries));
            loadedMapStyle.addImage(FRUIT_TREE_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_fruit_tree));
            loadedMapStyle.addImage(ACORNS_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_acorns));

            loadedMapStyle.addImage(MINERAL_SITE_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_mineral_site));
            loadedMapStyle.addImage(LAYOUT_BLIND_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_layout_blind));
            loadedMapStyle.addImage(OBSERVATION_TOWER_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_observation_tower));
            loadedMapStyle.addImage(HINGE_CUT_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_hinge_cut));
            loadedMapStyle.addImage(MOCK_SCRAPE_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_mock_scrape));
            loadedMapStyle.addImage(GLASSING_LOCATION_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_glassing_location));
        }
    }

    /**
     * Maps a model's pin type id to an image name registered in setImages. A null pin type, or an
     * id not listed below, falls back to USER_PIN_ICON. The pin type must return a non-null id.
     */
    private String getPinTypeIcon(LocationModel locationModel) {

        if (locationModel.getPinType() != null) {
            String pinTypeId = locationModel.getPinType().getUserPinTypeID();
            // strip trailing zeros and a trailing dot from decimal ids, e.g. "2.0" -> "2"
            if (pinTypeId.indexOf(".") >= 0) {
                pinTypeId = pinTypeId.replaceAll("0*$", "").replaceAll("\\.$", "");
            }
            switch (pinTypeId) {
                case "1000":
                    return CURRENT_LOCATION_PIN_ICON;
                case "2":
                    return TREE_STAND_PIN_ICON;
                case "3":
                    return GROUND_BLIND_PIN_ICON;
                case "4":
                    return ELEVATED_BLIND_PIN_ICON;
                case "5":
                    return DUCK_BLIND_PIN_ICON;
                case "11":
                    return BASE_CAMP_PIN_ICON;
                case "6":
                    return FOOD_PLOT_PIN_ICON;
                case "7":
                    return WATER_SOURCE_PIN_ICON;
                case "8":
                    return TRAIL_CAM_PIN_ICON;
                case "9":
                    return TRAP_PIN_ICON;
                case "13":
                    return FEEDER_PIN_ICON;
                // Both ids 10 and 23 share the parking image.
                case "10":
                case "23":
                    return PARKING_PIN_ICON;
                case "14":
                    return HOT_SPOT_PIN_ICON;
                case "15":
                    return WEED_BED_PIN_ICON;
                case "16":
                    return STRUCTURE_PIN_ICON;
                case "17":
                    return ROCK_PILE_PIN_ICON;
                case "18":
                    return FISH_BED_PIN_ICON;
                case "19":
                    return BOAT_LAUNCH_PIN_ICON;
                case "20":
                    return TIP_UP_PIN_ICON;
                case "21":
                    return SHANTY_PIN_ICON;
                case "22":
                    return ACCESS_POINT_PIN_ICON;
                case "35":
                    return TURKEY_MALE_PIN_ICON;
                case "36":
                    return TURKEY_FEMALE_PIN_ICON;
                case "37":
                    return TURKEY_ROOST_PIN_ICON;
                case "38":
                    return TURKEY_TRACKS_PIN_ICON;
                case "34":
                    return MOREL_PIN_ICON;
                case "47":
                    return WALLOW_PIN_ICON;

                case "48":
                    return BUCK_BED_PIN_ICON;

                case "49":
                    return DOE_BED_PIN_ICON;

                case "50":
                    return DUSTING_ICON;

                case "29":
                    return SCRAPE_ICON;

                case "30":
                    return SHED_ICON;

                case "27":
                    return RUB_ICON;

                case "28":
                    return SCAT_ICON;

                case "31":
                    return TRACKS_ICON;

                case "51":
                    return ARROW_ICON;

                case "52":
                    return MEAT_ICON;

                case "26":
                    return GATE_ICON;

                case "53":
                    return FENCE_ICON;

                case "54":
                    return TURN_HERE_ICON;

                case "55":
                    return TRAIL_HEAD_ICON;

                case "56":
                    return TENT_ICON;

                case "57":
                    return BOAT_LAUNCH_ICON;

                case "58":
                    return WATER_TROUGH_ICON;

                case "59":
                    return WATERING_HOLE_ICON;

                case "60":
                    return TRUCK_ICON;

                case "61":
                    return ATV_ICON;

                case "62":
                    return RV_ICON;

                case "63":
                    return BOAT_ICON;

                case "64":
                    return DEER_BUCK_ICON;

                case "65":
                    return DEER_DOE_ICON;

                case "32":
                    return BLOOD_ICON;

                case "67":
                    return COYOTE_ICON;

                case "68":
                    return UPLAND_GAME_ICON;

                case "69":
                    return BOAR_ICON;

                case "70":
                    return RABBIT_ICON;

                case "71":
                    return SQUIRREL_ICON;

                case "72":
                    return BLACK_BEAR_ICON;

                case "73":
                    return ELK_ICON;

                case "74":
                    return MOOSE_ICON;

                case "75":
                    return MULE_DEER_ICON;

                case "76":
                    return FOOD_SOURCE_ICON;

                //food sources
                case "43":
                    return SWITCH_GRASS_ICON;

                case "44":
                    return BERRIES_ICON;

                case "42":
                    return FRUIT_TREE_ICON;

                case "41":
                    return ACORNS_ICON;

                case "33":
                    return MINERAL_SITE_ICON;

                case "39":
                    return LAYOUT_BLIND_ICON;

                case "40":
                    return OBSERVATION_TOWER_ICON;

                case "45":
                    return HINGE_CUT_ICON;
                case "46":
                    return MOCK_SCRAPE_ICON;
            }
        }
        return USER_PIN_ICON;
    }

    /**
     * Deletes the symbol from the map, from pinMarkerSymbols and from mapLocations. currentSymbol
     * is cleared only when it is the symbol being removed.
     */
    public void removePinMarkerSymbol(Symbol symbol) {
        symbolManager.delete(symbol);
        pinMarkerSymbols.remove(symbol);
        mapLocations.remove(symbol.getId());
        if (currentSymbol != null && currentSymbol.equals(symbol)) {
            pinMarkerSymbols.remove(currentSymbol);
            currentSymbol = null;
        }
    }

    public Symbol getCurrentSymbol() {
        return currentSymbol;
    }

    /**
     * Sets the reference directly, without checking that the manager holds the symbol.
     */
    public void setCurrentSymbol(Symbol currentSymbol) {
        this.currentSymbol = currentSymbol;
    }

    /**
     * Looks the id up in the SymbolManager's annotations. An id it doesn't hold leaves
     * currentSymbol null.
     */
    public void setCurrentSymbol(Long id) {
        this.currentSymbol = symbolManager.getAnnotations().get(id);
    }

    /**
     * Deletes the current pin from the map and from pinMarkerSymbols, then clears the reference.
     * With no current pin it does nothing.
     */
    public void removeCurrentSymbol() {
        if (currentSymbol != null) {
            symbolManager.delete(currentSymbol);
            pinMarkerSymbols.remove(currentSymbol);
            currentSymbol = null;
        }
    }

    /**
     * Goes over every annotation the SymbolManager holds, including zero-opacity hidden pins. It
     * tests each against the bounds of the camera's visible region at the moment of the call.
     */
    public ArrayList<Symbol> getSymbolsInView() {
        LongSparseArray<Symbol> symbolArray = symbolManager.getAnnotations();
        ArrayList<Symbol> symbolsInView = new ArrayList<>();
        VisibleRegion visibleRegion = mapboxMap.getProjection().getVisibleRegion();
        LatLngBounds latLngBounds = visibleRegion.latLngBounds;

        for (int i = 0; i < symbolArray.size(); i++) {
            if (latLngBounds.contains(symbolArray.valueAt(i).getLatLng())) {
                symbolsInView.add(symbolArray.valueAt(i));
            }
        }
        return symbolsInView;
    }

    /**
     * The same bounds test, run over the tracked models' coordinates instead of the symbols'
     * positions, so it returns data rather than symbols.
     */
    public ArrayList<LocationModel> getLocationsInView() {
        ArrayList<LocationModel> locationsInView = new ArrayList<>();
        VisibleRegion visibleRegion = mapboxMap.getProjection().getVisibleRegion();
        LatLngBounds latLngBounds = visibleRegion.latLngBounds;

        for (int i = 0; i < mapLocations.size(); i++) {
            if (latLngBounds.contains(mapLocations.valueAt(i).getCoordinates())) {
                locationsInView.add(mapLocations.valueAt(i));
            }
        }
        return locationsInView;
    }

    /**
     * A location in view with no pin type is left out, as one whose type does not allow wind.
     */
    public ArrayList<LocationModel> getLocationModelsInView() {
        // Gives the same result as getPinsAllowWindInView: models in view whose pin type is
        // non-null and allows wind.
        ArrayList<LocationModel> locationsInView = new ArrayList<>();
        VisibleRegion visibleRegion = mapboxMap.getProjection().getVisibleRegion();
        LatLngBounds latLngBounds = visibleRegion.latLngBounds;

        for (int i = 0; i < mapLocations.size(); i++) {
            if (latLngBounds.contains(mapLocations.valueAt(i).getCoordinates())) {
                if (mapLocations.valueAt(i).getPinType() != null && mapLocations.valueAt(i).getPinType().allowsWind())
                    locationsInView.add(mapLocations.valueAt(i));
            }
        }
        return locationsInView;
    }

    /**
     * Same walk and bounds test as getSymbolsInView, but it only counts matches and logs the
     * total.
     */
    public int getNumberOfSymbolsInView() {
        LongSparseArray<Symbol> symbolArray = symbolManager.getAnnotations();
        VisibleRegion visibleRegion = mapboxMap.getProjection().getVisibleRegion();
        LatLngBounds latLngBounds = visibleRegion.latLngBounds;

        int viewCount = 0;

        for (int i = 0; i < symbolArray.size(); i++) {
            if (latLngBounds.contains(symbolArray.valueAt(i).getLatLng())) {
                viewCount += 1;
            }
        }
        Log.d(TAG, "getNumberOfSymbolsInView: " + viewCount);
        return viewCount;
    }

    /**
     * A linear scan of the manager's annotations that compares each symbol's id. It returns null
     * when none matches.
     */
    public Symbol getSymbol(long symbolId) {
        LongSparseArray<Symbol> symbolArray = symbolManager.getAnnotations();

        Symbol symbol = null;

        for (int i = 0; i < symbolArray.size(); i++) {
            if (symbolArray.valueAt(i).getId() == symbolId) {
               symbol = symbolArray.valueAt(i);
            }
        }
        return symbol;
    }

    /**
     * Keeps a model only if it is inside the visible bounds and its pin type is non-null and
     * reports that wind is allowed.
     */
    public ArrayList<LocationModel> getPinsAllowWindInView() {
        ArrayList<LocationModel> locationsInView = new ArrayList<>();
        VisibleRegion visibleRegion = mapboxMap.getProjection().getVisibleRegion();
        LatLngBounds latLngBounds = visibleRegion.latLngBounds;

        for (int i = 0; i < mapLocations.size(); i++) {
            if (latLngBounds.contains(mapLocations.valueAt(i).getCoordinates())) {
                if (mapLocations.valueAt(i).getPinType() != null && mapLocations.valueAt(i).getPinType().allowsWind())
                    locationsInView.add(mapLocations.valueAt(i));
            }
        }
        return locationsInView;
    }

    /**
     * Not limited to the visible region. A location with no pin type is left out.
     */
    public ArrayList<LocationModel> getWindPinsInPinGroup(String pinGroupId) {
        // A null pinGroupId, or a model with no group id, matches nothing, so a null argument
        // gives an empty list. Group ids must be equal as strings.
        ArrayList<LocationModel> windPinsInGroup = new ArrayList<>();

        for (int i = 0; i < mapLocations.size(); i++) {
            if (mapLocations.valueAt(i).getUserPinGroupId()!= null && pinGroupId!= null) {
                if (mapLocations.valueAt(i).getUserPinGroupId().equals(pinGroupId)) {
                    if (mapLocations.valueAt(i).getPinType() != null && mapLocations.valueAt(i).getPinType().allowsWind())
                        windPinsInGroup.add(mapLocations.valueAt(i));
                }
            }
        }
        return windPinsInGroup;
    }
}
