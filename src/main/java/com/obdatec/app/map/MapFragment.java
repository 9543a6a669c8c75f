/*
 * Starts in two steps: onCreateView builds the sheets, panels and button handlers and asks for the
 * map, then onMapReady restores the saved camera, adds the click, long-press and camera idle
 * listeners and loads the base style. The style callback onStyleLoaded rebuilds the raster layers,
 * the walking line, the annotation and line managers, then observes the pin and hunt area stores
 * and redraws. Every process shares one set of flags (currentProcess, the creation mode booleans,
 * editingLocation, isWindcastOpen): map taps and long presses check them, and defaultMapSetup and
 * returnToBaseUI clear them. Callbacks that arrive after onDestroyView stop on the null binding.
 */
package com.obdatec.app.map;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mapbox.android.core.permissions.PermissionsListener;
import com.mapbox.android.core.permissions.PermissionsManager;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions;
import com.mapbox.mapboxsdk.location.modes.CameraMode;
import com.mapbox.mapboxsdk.location.modes.RenderMode;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.plugins.annotation.LineManager;
import com.mapbox.mapboxsdk.plugins.annotation.LineOptions;
import com.mapbox.mapboxsdk.plugins.annotation.Symbol;
import com.mapbox.mapboxsdk.style.layers.LineLayer;
import com.mapbox.mapboxsdk.style.layers.Property;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.layers.RasterLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.mapboxsdk.style.sources.RasterSource;
import com.mapbox.mapboxsdk.style.sources.TileSet;
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.adapters.AddHuntAreaAdapter;
import com.obdatec.app.augment.dialog.MarkerClickBottomDialog;
import com.obdatec.app.augment.interfaces.PinBottomMenuListener;
import com.obdatec.app.augment.ui.map.Info.MarkerLocationData;
import com.obdatec.app.common.NetworkConnection;
import com.obdatec.app.compareWind.sWindComparison;
import com.obdatec.app.custom.BackgroundLocationService;
import com.obdatec.app.data.location.Location;
import com.obdatec.app.data.location.LocationViewModel;
import com.obdatec.app.data.maps.get.Pin;
import com.obdatec.app.data.maps.get.PinType;
import com.obdatec.app.data.maps.get.PinTypeCategory;
import com.obdatec.app.data.maps.post.IdealWind;
import com.obdatec.app.data.maps.post.IdealWindDirection;
import com.obdatec.app.databinding.DialogAddPathBinding;
import com.obdatec.app.databinding.DialogAddPinHuntareaBinding;
import com.obdatec.app.databinding.DialogCreateHuntAreaBinding;
import com.obdatec.app.databinding.FragmentMapBinding;
import com.obdatec.app.databinding.MapLayerDialogBinding;
import com.obdatec.app.databinding.MapMarkerBottomSheetBinding;
import com.obdatec.app.databinding.SelectMarkerBottomsheetBinding;
import com.obdatec.app.databinding.SelectParcelsAcknowledgementBinding;
import com.obdatec.app.databinding.VerifyInfoBottomsheetBinding;
import com.obdatec.app.map.MapMenu.MapLayerItem;
import com.obdatec.app.map.MapMenu.MapLayerSource;
import com.obdatec.app.map.MapMenu.MapLayersListener;
import com.obdatec.app.map.MapMenu.MapMenuLayerVM;
import com.obdatec.app.map.MapMenu.MapStyleAdapter;
import com.obdatec.app.map.MapMenu.sMapMenu;
import com.obdatec.app.models.Marker;
import com.obdatec.app.pinGroups.HuntArea;
import com.obdatec.app.pinGroups.HuntAreaViewModel;
import com.obdatec.app.pinGroups.InvitesResponse;
import com.obdatec.app.pinGroups.PinGroup;
import com.obdatec.app.pinGroups.PinGroupAPI;
import com.obdatec.app.pinGroups.PinGroupDetailActivity;
import com.obdatec.app.pinGroups.PinGroupInviteAPI;
import com.obdatec.app.pinGroups.PinGroupUserAccessActivity;
import com.obdatec.app.subscription.SubscriptionDialogFactory;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.app.verification.VerifyInfoFragment;
import com.obdatec.app.verification.VerifyPhoneFragment;
import com.obdatec.app.z.mike.controllers.prediction.prediction.PredictionFragment;
import com.obdatec.app.z.mike.controllers.search.location.SearchBottomSheetFragment;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.helper.SubscriptionLevelManager;
import com.obdatec.rest.SMTAPI;
import com.obdatec.rest.request.sPinAPI;
import com.obdatec.rest.response.location.LocationModel;
import com.obdatec.rest.response.user.UserModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The map tab (tab 3 of MainActivity). It shows the user's pins and the borders of their hunt
 * areas on a Mapbox map and is the host of the map's processes: dropping a pin and picking its
 * type, the pin detail sheet (MarkerClickBottomDialog) and its actions (rename, retype, move,
 * delete, ideal wind), creating a hunt area (manual draw, parcel select, fit to screen), WindCast
 * (the windcast logic itself lives in BaseMapFragment), recording a walking path, map layers and
 * base styles, search, offline download progress and hunt area invites. Pins come from the Room
 * store of LocationViewModel and hunt areas from HuntAreaViewModel, both owned by MainActivity.
 */
public class MapFragment extends BaseMapFragment implements OnMapReadyCallback, OnProPurchasedListener,
        CustomMarkerAdapter.MarkerSelectionListener, PinBottomMenuListener,
        PinNameDialog.PinNameListener, SpeedDialListener, PermissionsListener {

    private static final String TAG = "MapFragment";

    /**
     * Ids of the sources and layers this fragment adds itself; a style loaded by setStyle starts
     * without them, so onStyleLoaded adds them each time.
     */
    private static final String WALKING_SOURCE_ID = "walking-path-source";
    private static final String WALKING_LAYER_ID = "walking-path-layer";
    private static final String BASE_LAYER_SOURCE_ID = "base-layer-source";
    private static final String BASE_LAYER_ID = "base-layer";
    /**
     * A layer the base style may carry: the HD base raster goes below it and map layers above it;
     * a style without it gets both simply added on top.
     */
    private static final String PLACEHOLDER_LAYER_ID = "end-placeholder";
    /** The layer list's contour lines, which the "+ Contours" base styles show. */
    private static final int CONTOUR_MAP_LAYER_ID = 252;
    /**
     * Zoom for a restored camera with no saved zoom and for opening a hunt area; PIN_ZOOM is
     * closer, for moving a pin, ideal winds and navigating to a location.
     */
    private static final double DEFAULT_ZOOM = 14;
    private static final double PIN_ZOOM = 16;
    /**
     * Period of the walking line redraw while a path is recorded.
     */
    private static final long WALKING_REFRESH_MS = 4000;
    /**
     * Camera idles closer than this to the last fetch center send no request; e.g. panning 3 km
     * after a fetch sends nothing, 6 km fetches around the new center.
     */
    private static final double LOCATION_REFETCH_METERS = 5000;

    /** How a hunt area is being created: "parcel_select", "manual_draw" or "fit_to_screen". */
    public static String huntAreaCreationMethod = "";
    /** Where a hunt area was shared from, sent with the share analytics events. */
    public static String huntAreaSharedLocation = "map";
    /** Where a hunt area was opened from, sent with the pin visibility analytics events. */
    public static String sourceViewHuntAreaPinVisibility = "map";
    /** Where WindCast was opened from, sent with the WindCast analytics events. */
    public static String windCastSourceView = "map";

    /**
     * The process that the shared accept and cancel buttons and the pin type sheet work for.
     */
    public enum CurrentProcess {
        /**
         * NONE lets map long presses start pins and pin taps open the detail sheet; any other
         * value blocks both. EDITING turns the pin type sheet's button into retyping; IDEAL_WIND
         * and COMPARE_WIND pick what the accept button does.
         */
        NONE, COMPARE_WIND, IDEAL_WIND, EDITING
    }

    /**
     * Told which pin type was picked while a pin's type is being changed.
     */
    public interface PinTypeChangedListener {
        /**
         * Called with the picked type before the change is posted; showMarkerDialog registers the
         * open MarkerClickBottomDialog as this listener.
         */
        void onPinTypeSelected(PinType pinType);
    }

    /**
     * Told which hunt area was picked from a hunt area list.
     */
    public interface MapFragmentPinGroupListener {
        /**
         * getMapFragmentPinGroupListener hands out an implementation that opens the picked area
         * with openHuntArea.
         */
        void onPinGroupSelected(PinGroup pinGroup);
    }

    public static MapFragment newInstance() {
        return new MapFragment();
    }

    // Map and views read by MainActivity, SMTActivity, the adapters and dialogs.
    public MapboxMap mapboxMap;
    public MapView mapView;
    public View mainView;
    public ImageView compassImage;
    /**
     * Camera bearing in degrees at the last camera idle; compassImage is rotated by it.
     */
    public double mBearing;
    /**
     * Root of the hunt area naming panel, set in setUpNamePanels; null before onCreateView runs.
     */
    public View constraintLayoutParcelLayouts;
    public RelativeLayout relativeLayoutParent;
    public View myContentButton;
    /**
     * Set only when the verify sheet is inflated; it stays null for users whose phone is verified.
     */
    public ViewPager verifyInfoViewPager;

    // Pin creation and the pin type sheets.
    public LocationModel currentLocation;
    /**
     * Replaced by a new adapter each time pin type categories arrive, so a reference kept
     * elsewhere can point to an old one.
     */
    public CustomMarkerAdapter customMarkeradapter;
    /**
     * The pin sheet's Next button; onEditTypePressed relabels it Done for retyping.
     */
    public Button selectPinBtn;
    public BottomSheetBehavior<View> bottomSheetBehavior;
    public BottomSheetBehavior<View> selectMarkerBottomSheetBehavior;
    public boolean isCreatingMarker;
    /**
     * True when the pin's point is fixed (long press or retyping); false means the new pin takes
     * the map center at the moment its button is pressed.
     */
    public boolean isLongPress;
    public LatLng longPressLatLng;
    /**
     * Whether the new pin's starting point lies inside a hunt area's bounding box; when true, the
     * add-to-hunt-area dialog appears before saving.
     */
    public boolean isPinGroupNear;
    /**
     * The hunt area that will receive the new pin; cleared when creation starts, ends or is
     * cancelled.
     */
    public PinGroup selectedHuntArea;
    /**
     * While true, pin taps are ignored; onMenuDismissed clears it.
     */
    public boolean isMarkerClickBottomDialogShowing;

    // Processes.
    public CurrentProcess currentProcess = CurrentProcess.NONE;
    /**
     * Set when a comparison answer opens WindCast; blocks pin taps, long presses and the camera
     * idle work until returnToBaseUI.
     */
    public boolean isWindcastOpen;
    public boolean isSettingUpIdealWinds;
    /**
     * Creation modes. Each mode starts by calling defaultMapSetup, which turns all of them off, so
     * one is on at a time.
     */
    public boolean isManualdraw;
    public boolean isFitScreen;
    public boolean isParcelsSelects;
    public boolean isAddingPath;
    /** Onboarding: true when the user hunts public land, false for private land. */
    public boolean isPublic;

    // Walking path, filled by BackgroundLocationService while isWalking is on.
    public boolean isWalking;
    public Point currentWalkingPosition;
    /**
     * Points of the recorded path as GeoJSON Points (longitude, latitude); replaced with a new
     * list, not cleared, on start, cancel and post.
     */
    public List<Point> walkingPointsList = new ArrayList<>();
    public LineString walkingLineString;
    /**
     * Source of the walking line layer; recreated with each style, so updates always go to the
     * style on screen.
     */
    public GeoJsonSource lineSource;

    /** A hunt area id picked on the profile screen, opened when the map tab shows next. */
    public String propertyIdSelectedFromProfile;

    /**
     * Null from onDestroyView until the next onCreateView; delayed runnables and server answers
     * check it before touching views.
     */
    private FragmentMapBinding binding;
    private MapMarkerBottomSheetBinding markerSheetBinding;
    private SelectMarkerBottomsheetBinding selectMarkerBinding;
    private DialogCreateHuntAreaBinding createHuntAreaBinding;
    private DialogAddPathBinding addPathBinding;
    private PinTypeChangedListener pinTypeChangedListener;
    /**
     * The callbacks of this shared API object are set again before the requests that need them
     * (loadPinTypes, retyping, ideal wind, walking path), so the answers reach this fragment.
     */
    private final sPinAPI pinAPI = sPinAPI.getPinAPI();
    /**
     * Filled in place when categories arrive; the pin sheet's adapter gets this same list.
     */
    private ArrayList<PinTypeCategory> pinTypeCategories = new ArrayList<>();
    /**
     * Outlines of saved hunt areas; drawLineManager holds only the outline being drawn or
     * selected, so clearing one leaves the other.
     */
    LineManager huntAreaLineManager;
    LineManager drawLineManager;
    /**
     * Corners tapped in manual draw, in tap order.
     */
    private final ArrayList<LatLng> drawnPoints = new ArrayList<>();
    /**
     * Parcel features picked in parcel select, matched by parcelId.
     */
    private final ArrayList<Feature> selectedParcels = new ArrayList<>();
    /**
     * Directions being chosen; null outside ideal wind setup.
     */
    private IdealWind idealWind;
    /**
     * True when the ideal wind step belongs to a pin not saved yet: Save posts the pin with its
     * winds instead of posting winds for an existing pin.
     */
    private boolean idealWindForNewPin;
    /**
     * Pin being retyped or moved; non-null with a process other than EDITING means a move (see
     * isAnyDrawingMode).
     */
    private LocationModel editingLocation;
    private PinGroup deepLinkedPinGroup;
    private String deeplinkPinSlug;
    /**
     * Main-thread handler for the delayed steps and for moving network answers onto the UI thread;
     * stopWalking removes the walking refresh from it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable walkingRefresh;
    /**
     * Keeps observeLocations from adding its LiveData observers more than once per view.
     */
    private boolean locationsObserved;
    private boolean verifySheetShown;
    /**
     * Whether the current base style shows contour lines; set in onStyleLoaded, read by
     * showActiveMapLayers.
     */
    private boolean showContours;
    /**
     * Kept so setOnCameraIdleListener can remove the previous listener before adding a new one.
     */
    private MapboxMap.OnCameraIdleListener cameraIdleListener;
    /**
     * Center of the last pin request; fetchLocationsAround compares new centers against it.
     */
    private LatLng lastFetchCenter;

    // ------------------------------------------------------------------------------------------
    // Lifecycle

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMapBinding.inflate(inflater, container, false);
        mainView = binding.getRoot();
        mapView = binding.mapview;
        compassImage = binding.compassImage;
        relativeLayoutParent = binding.rlParent;
        myContentButton = binding.mapMyContent;

        // The MapView must get every lifecycle call of its host; each override below forwards one
        // of them.
        mapView.onCreate(savedInstanceState);
        // onMapReady runs later, once the map exists; until then mapboxMap is null, which many
        // methods check.
        mapView.getMapAsync(this);

        // Sheets and panels are built before setVisibilityMode, which hides the naming panels once
        // they exist.
        setUpMarkerSheets(inflater);
        setUpNamePanels(inflater);
        setUpButtons();
        setVisibilityMode();
        // The sheet's pages come back with the view: their pager must be there before they do.
        showVerifySheetIfNeeded();
        return mainView;
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
        // Paired with unregisterReceiver in onStop, so the dashboard listens only while the
        // fragment is started.
        binding.gpsDashboardView.registerReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // Read again on each resume so the radar lock and membership button follow the current
        // subscription level.
        binding.radarButtonLockIcon.setVisibility(SubscriptionLevelManager.INSTANCE.isPro() ? View.GONE : View.VISIBLE);
        binding.membershipButton.setVisibility(SubscriptionLevelManager.INSTANCE.isNovice() ? View.GONE : View.VISIBLE);
        showVerifySheetIfNeeded();
        // Only with a loaded style; before that, onStyleLoaded runs the pending requests itself.
        if (mapboxMap != null && mapboxMap.getStyle() != null) {
            handlePendingRequests();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.onStop();
        binding.gpsDashboardView.unregisterReceiver();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Guards a state save that comes before onCreateView assigned the view.
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Recording stops first, so the location service and the refresh runnable do not outlive
        // the view.
        stopWalking();
        mapView.onDestroy();
        // The flags are reset so the next view observes the stores again and rebuilds the verify
        // sheet; binding is nulled last, which every late callback checks.
        locationsObserved = false;
        isObserverSet = false;
        verifySheetShown = false;
        binding = null;
    }

    // ------------------------------------------------------------------------------------------
    // Map and style

    @Override
    public void onMapReady(@NonNull MapboxMap map) {
        mapboxMap = map;
        setBaseMapboxMap(map);
        setParentFragment(this);
        // Mapbox's logo, attribution and compass are hidden; compassImage stands in for the
        // compass.
        map.getUiSettings().setLogoEnabled(false);
        map.getUiSettings().setAttributionEnabled(false);
        map.getUiSettings().setCompassEnabled(false);

        // Restores the camera saved at the last idle; a saved zoom of 0 or less counts as unset
        // and becomes DEFAULT_ZOOM (14). Without a saved target the map keeps its default camera.
        LatLng last = UserDefaultsController.getMapLatLng(getContext());
        double zoom = UserDefaultsController.getMapZoomLevel(getContext());
        if (last != null) {
            map.setCameraPosition(new CameraPosition.Builder().target(last).zoom(zoom > 0 ? zoom : DEFAULT_ZOOM).build());
        }

        // Returning true consumes the tap, which onMapClicked does in manual draw and parcel
        // select.
        map.addOnMapClickListener(point -> onMapClicked(point));
        map.addOnMapLongClickListener(point -> {
            // A long press starts a pin at the pressed point only on the plain map: no process, no
            // creation mode and no WindCast; otherwise the press is passed on.
            if (currentProcess == CurrentProcess.NONE && !isAnyDrawingMode() && !isWindcastOpen) {
                startCreatingMarker(point);
                return true;
            }
            return false;
        });
        setOnCameraIdleListener(map);
        // The saved base style is loaded; onStyleLoaded builds everything else on top of it.
        onMapStyleSelected(UserDefaultsController.getMapStyleIndex());
    }

    /**
     * Loads the base style of the given base layer id (see BaseLayers) and redraws everything the
     * map shows on top of it.
     */
    public void onMapStyleSelected(int id) {
        // No-op before onMapReady, which loads the saved style itself.
        if (mapboxMap == null) return;
        final MapBaseLayer baseLayer = MapMenuLayerVM.getBaseLayerById(id);
        // setStyle replaces the whole style, so every source, layer and manager this fragment owns
        // is built again in the callback.
        mapboxMap.setStyle(new Style.Builder().fromUrl(baseLayer.getMapbox_url()), style -> onStyleLoaded(style, baseLayer));
    }

    private void onStyleLoaded(Style style, MapBaseLayer baseLayer) {
        // The style may finish loading after the view is gone.
        if (binding == null) return;
        // A base layer with a tile URL is drawn as a 256-pixel raster over the Mapbox style; a
        // null or empty URL leaves the Mapbox style alone.
        String tiles = baseLayer.getWms_url();
        if (tiles != null && !tiles.isEmpty()) {
            style.addSource(new RasterSource(BASE_LAYER_SOURCE_ID, new TileSet("tileset", tiles), 256));
            RasterLayer layer = new RasterLayer(BASE_LAYER_ID, BASE_LAYER_SOURCE_ID);
            // The base raster goes under the placeholder, so map layers, added above it in
            // addMapLayerToStyle, stay on top of the imagery.
            if (style.getLayer(PLACEHOLDER_LAYER_ID) != null) {
                style.addLayerBelow(layer, PLACEHOLDER_LAYER_ID);
            } else {
                style.addLayer(layer);
            }
        }

        // Recreated on every style so a path recorded across a style change is still shown;
        // refreshWalkingLine redraws the points kept in walkingPointsList.
        lineSource = new GeoJsonSource(WALKING_SOURCE_ID);
        style.addSource(lineSource);
        style.addLayer(new LineLayer(WALKING_LAYER_ID, WALKING_SOURCE_ID).withProperties(
                PropertyFactory.lineColor("#F26E0D"), PropertyFactory.lineWidth(4f)));
        refreshWalkingLine();

        // Annotation and line managers are made for this style; each style load builds new ones
        // and drops the references to the old.
        annotationManager = new AnnotationManager(getContext(), mapView, mapboxMap, style);
        annotationManager.setPinMarkerOnClickListeners(symbol -> onPinClicked(symbol));
        huntAreaLineManager = new LineManager(mapView, mapboxMap, style);
        drawLineManager = new LineManager(mapView, mapboxMap, style);
        // Set once the annotation manager exists; onDestroyView clears it.
        isObserverSet = true;

        // Observers are added once per view (locationsObserved); the redraws that follow cover the
        // new style.
        observeLocations();
        recreateMarkers();
        showHuntAreaBorders(getHuntAreas());
        // Read before showActiveMapLayers, which adds contours only when this is true.
        showContours = baseLayer.getShow_contours();
        showActiveMapLayers();
        // drawLineManager is new after a style change, so an outline being drawn or selected is
        // redrawn from drawnPoints and selectedParcels.
        if (isManualdraw || isParcelsSelects) {
            redrawSelection();
        }
        handlePendingRequests();
    }

    /**
     * Hands camera idle handling (back) to the map tab: the camera is remembered for the next
     * launch, the compass and zoom label follow it and the pins around the new center are fetched.
     */
    public void setOnCameraIdleListener(MapboxMap map) {
        if (map == null) return;
        // Removing the previous listener first keeps a single idle listener however often this is
        // called.
        if (cameraIdleListener != null) map.removeOnCameraIdleListener(cameraIdleListener);
        cameraIdleListener = () -> {
            // While WindCast is open the camera is neither saved nor used to fetch pins.
            if (binding == null || isWindcastOpen) return;
            CameraPosition position = map.getCameraPosition();
            if (position == null || position.target == null) return;
            mBearing = position.bearing;
            compassImage.setRotation((float) mBearing);
            // One decimal, e.g. zoom 13.46 shows as "13.5".
            binding.zoomLevelTextView.setText(String.format(Locale.US, "%.1f", position.zoom));
            // Radius of the view: the distance in meters from the center of the visible bounds to
            // their north-east corner; e.g. a view about 2 km wide and 4 km tall gives roughly
            // 2236 m.
            LatLngBounds bounds = map.getProjection().getVisibleRegion().latLngBounds;
            int meters = (int) bounds.getCenter().distanceTo(new LatLng(bounds.getLatNorth(), bounds.getLonEast()));
            // Target, zoom and radius are stored together for the next launch.
            UserDefaultsController.setLastMapLocation(getContext(), position.target, position.zoom, meters);
            fetchLocationsAround(position.target);
        };
        map.addOnCameraIdleListener(cameraIdleListener);
    }

    /**
     * Asks the server for the pins around this point, unless they were asked for around a point
     * less than LOCATION_REFETCH_METERS away. The answer lands in the local store, which the map
     * observes.
     */
    private void fetchLocationsAround(LatLng center) {
        LocationViewModel locationViewModel = getLocationViewModel();
        // Needs the view model, a point and a connection; offline the stored pins stay as they
        // are.
        if (locationViewModel == null || center == null || !NetworkConnection.isConnected(getContext())) return;
        if (lastFetchCenter != null && lastFetchCenter.distanceTo(center) < LOCATION_REFETCH_METERS) return;
        // The center is stored when the request is sent, so later idles within 5 km send nothing
        // whatever the answer.
        lastFetchCenter = center;
        locationViewModel.getLocationsFromAPI(center.getLatitude(), center.getLongitude());
    }

    private void observeLocations() {
        if (locationsObserved) return;
        LocationViewModel locationViewModel = getLocationViewModel();
        HuntAreaViewModel huntAreaViewModel = getHuntAreaViewModel();
        // Both view models come from the host activity; without them locationsObserved stays false
        // and the next style load tries again.
        if (locationViewModel == null || huntAreaViewModel == null) return;
        locationsObserved = true;
        // Observed with the view's lifecycle, so the observers end with the view and the next view
        // adds its own.
        locationViewModel.getLocations().observe(getViewLifecycleOwner(), locations -> {
            // Store updates are not applied to the map while a new pin is being created.
            if (locations != null && annotationManager != null && !isCreatingMarker) {
                updateLocationModels(locations, true);
            }
        });
        huntAreaViewModel.getHuntAreas().observe(getViewLifecycleOwner(), areas -> {
            // A null list becomes empty, which clears every border.
            ArrayList<HuntArea> list = areas != null ? new ArrayList<>(areas) : new ArrayList<>();
            setHuntAreas(list);
            showHuntAreaBorders(list);
            // A profile pick waiting for its hunt area is tried again once the areas arrive.
            if (propertyIdSelectedFromProfile != null) handlePendingRequests();
        });
        // The first fetch happens here instead of waiting for the first camera idle.
        if (mapboxMap != null) {
            fetchLocationsAround(mapboxMap.getCameraPosition().target);
        }
    }

    /**
     * Draws the outline of each hunt area (every ring of its shape, or its plain coordinate list
     * when it has no shape).
     */
    public void showHuntAreaBorders(ArrayList<HuntArea> huntAreas) {
        if (huntAreaLineManager == null || huntAreas == null || getContext() == null) return;
        // Borders are redrawn from scratch each time, so deleted areas disappear.
        huntAreaLineManager.deleteAll();
        // The primary color as #RRGGBB: the mask drops the alpha byte, e.g. 0xFF8A5A2B becomes
        // "#8A5A2B".
        String color = String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(getContext(), R.color.primary)));
        for (HuntArea huntArea : huntAreas) {
            PinGroup pinGroup = huntArea.getPinGroup();
            if (pinGroup == null) continue;
            // The shape's rings are used when there is a shape; the plain coordinate list only
            // when that gives no ring.
            ArrayList<ArrayList<LatLng>> rings = pinGroup.getPinGroupShape() != null ? pinGroup.getPinGroupShapeList() : new ArrayList<>();
            if (rings.isEmpty() && pinGroup.getLatLngs() != null) {
                rings.add(pinGroup.getLatLngs());
            }
            for (ArrayList<LatLng> ring : rings) {
                // A ring needs two points to make a line.
                if (ring.size() > 1) {
                    huntAreaLineManager.create(new LineOptions().withLatLngs(ring).withLineColor(color).withLineWidth(5f));
                }
            }
        }
    }

    // ------------------------------------------------------------------------------------------
    // Buttons and sheets

    private void setUpButtons() {
        // The index picks what MainActivity's content sheet opens on: 0 for My Content, 2 for
        // Offline Areas.
        binding.mapMyContent.setOnClickListener(v -> {
            MainActivity mainActivity = host();
            if (mainActivity != null) mainActivity.openContentBottomDialog(0);
        });
        binding.mapOfflineAreas.setOnClickListener(v -> {
            MainActivity mainActivity = host();
            if (mainActivity != null) mainActivity.openContentBottomDialog(2);
        });
        binding.mapLayersButton.setOnClickListener(v -> {
            MainActivity mainActivity = host();
            if (mainActivity != null) {
                EventBuilder.createAnalyticsEvent("map_layers_view").sourceView("map").sendEvent();
                mainActivity.openDrawer();
            }
        });
        binding.mapSearchButton.setOnClickListener(v -> openSearch(false));
        binding.locationButton.setOnClickListener(v -> enableLocationComponent());
        // Turns the bearing back to north over 300 ms, keeping target, zoom and tilt.
        binding.compassImage.setOnClickListener(v -> {
            if (mapboxMap == null) return;
            mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(
                    new CameraPosition.Builder(mapboxMap.getCameraPosition()).bearing(0).build()), 300);
        });
        binding.membershipButton.setOnClickListener(v -> showSubscriptionDialog("general"));
        binding.radarButton.setOnClickListener(v -> openRadar());
        // Property lines: drawing a new hunt area's boundary (the creation sheet is MainActivity's).
        binding.propertyLinesButton.setOnClickListener(v -> openHuntAreaCreation());
        binding.propertyModal.propertyLinesDialogBtnExit.setOnClickListener(v -> binding.propertyModal.getRoot().setVisibility(View.GONE));
        binding.propertyModal.propertyLinesDialogCheckOutBtn.setOnClickListener(v -> {
            binding.propertyModal.getRoot().setVisibility(View.GONE);
            openHuntAreaCreation();
        });
        // The GPS dashboard records a walking path when tapped.
        binding.gpsDashboardView.setOnClickListener(v -> {
            if (!isAddingPath) startAddingPath();
        });
        // Toggles the dashboard and stores the choice; the line after the listeners applies the
        // stored choice when the view is built.
        binding.gpsDashboardButtonView.setOnClickListener(v -> {
            boolean showing = !UserDefaultsController.getGPSdashboardShowing();
            UserDefaultsController.setGPSdashboardShowing(showing);
            binding.gpsDashboardView.setVisibility(showing ? View.VISIBLE : View.GONE);
        });
        binding.gpsDashboardView.setVisibility(UserDefaultsController.getGPSdashboardShowing() ? View.VISIBLE : View.GONE);

        // Hunt area creation: cancel and save while drawing, selecting parcels or fitting.
        binding.cancelHuntAreaCv.setOnClickListener(v -> {
            // Read before defaultMapSetup clears it, so the land owner layer that parcel select
            // turned on can be turned off afterwards.
            boolean wasSelectingParcels = isParcelsSelects;
            // defaultMapSetup leaves the mode, cancelCreateHuntArea clears the method and hides
            // MainActivity's sheet, setVisibilityMode restores the buttons and returnToBaseUI the
            // process state.
            defaultMapSetup();
            cancelCreateHuntArea();
            setVisibilityMode();
            returnToBaseUI();
            if (wasSelectingParcels) enableLandOwnerMapLayer(false);
        });
        binding.saveHuntAreaCv.setOnClickListener(v -> saveHuntArea());
        binding.saveDraw.setOnClickListener(v -> {
            // Removes the last point drawn.
            if (isManualdraw && !drawnPoints.isEmpty()) {
                drawnPoints.remove(drawnPoints.size() - 1);
                redrawSelection();
            }
        });

        // Moving a pin and recording a path share the map's own cancel and save cards.
        binding.cancelButtonMap.setOnClickListener(v -> {
            // Cancelling a recording drops its points and empties the line; cancelling a move
            // leaves the pin where it was, since defaultMapSetup clears editingLocation without
            // saving.
            if (isAddingPath) {
                stopWalking();
                walkingPointsList = new ArrayList<>();
                if (lineSource != null) lineSource.setGeoJson(FeatureCollection.fromFeatures(new Feature[]{}));
            }
            defaultMapSetup();
            returnToBaseUI();
            // Redraws the pins after whichever process was cancelled.
            recreateMarkers();
        });
        // The shared save card saves a recording if one is on, else a moved pin.
        binding.saveButtonMap.setOnClickListener(v -> {
            if (isAddingPath) {
                saveWalkingPath();
            } else if (editingLocation != null) {
                saveMovedPin();
            }
        });

        // Ideal wind and compare-wind buttons.
        binding.cancelButton.setOnClickListener(v -> {
            if (currentProcess == CurrentProcess.IDEAL_WIND && idealWindForNewPin && currentLocation != null) {
                // Skipping the ideal wind step still saves the new pin, without winds.
                postNewPin(currentLocation, null);
            }
            cancelSettingUpIdealWind();
        });
        binding.acceptButton.setOnClickListener(v -> {
            // Saving winds and comparing both need the network; offline the process stays open.
            if (!NetworkConnection.isConnected(getContext())) {
                NetworkConnection.getNoConnectionDialog(getContext()).show();
                return;
            }
            if (currentProcess == CurrentProcess.IDEAL_WIND) {
                saveIdealWind();
            } else if (currentProcess == CurrentProcess.COMPARE_WIND) {
                binding.progressBar.setVisibility(View.VISIBLE);
                getWindComparison();
            } else {
                returnToBaseUI();
            }
        });
        setIdealWindCheckboxListeners();

        binding.speedDial.setSpeedDialListener(this);
        // Mini button 0 opens the wind comparison, mini button 1 starts a pin under the map
        // center.
        setSpeedDialItem(0, v -> onWindCastPressed());
        setSpeedDialItem(1, v -> startCreatingMarker(null));
        // Tapping the darkener closes the menu, whose close callback hides the darkener.
        binding.screenDarkener.setOnClickListener(v -> binding.speedDial.closeMenu());

        // The hunt area card (openHuntArea, showPinGroupBottomSheet) closes with a tap on the map.
        binding.viewHuntareaCardview.setVisibility(View.GONE);
    }

    private void openHuntAreaCreation() {
        MainActivity mainActivity = host();
        if (mainActivity == null) return;
        binding.viewHuntareaCardview.setVisibility(View.GONE);
        EventBuilder.createAnalyticsEvent("hunt_area_create_start").sourceView("map").sendEvent();
        mainActivity.openHuntAreasBottomSheetDialog();
    }

    private void setSpeedDialItem(int index, View.OnClickListener listener) {
        // The menu is closed before the action runs, so the darkener is gone before the action
        // shows its own views.
        binding.speedDial.getMiniFab(index).setOnClickListener(v -> {
            binding.speedDial.closeMenu();
            listener.onClick(v);
        });
    }

    @Override
    public void onSpeedDialOpened() {
        binding.screenDarkener.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSpeedDialClosed() {
        binding.screenDarkener.setVisibility(View.GONE);
    }

    /**
     * The new pin sheet (last used pin types, name, Done/Next) and the "More Markers" sheet with
     * every pin type, both added to the map's bottom sheet container.
     */
    private void setUpMarkerSheets(LayoutInflater inflater) {
        // Inflated without attaching, then added to rlBottomSheet on the next line.
        markerSheetBinding = MapMarkerBottomSheetBinding.inflate(inflater, binding.rlBottomSheet, false);
        binding.rlBottomSheet.addView(markerSheetBinding.getRoot());
        selectPinBtn = markerSheetBinding.createMarkerBtn;
        // Horizontal list of the last used pin types.
        markerSheetBinding.customMarkerRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        selectPinBtn.setOnClickListener(v -> onSelectPinButtonPressed());
        markerSheetBinding.customMarkerCloseImageview.setOnClickListener(v -> cancelCreatingMarker());
        markerSheetBinding.moreOptionsBtn.setOnClickListener(v -> showSelectMarkerBottomSheet());
        // Null unless rlBottomSheet sits directly in the CoordinatorLayout; showSheet and
        // hideSheet work either way.
        bottomSheetBehavior = attachBottomSheetBehavior(binding.rlBottomSheet);
        binding.rlBottomSheet.setVisibility(View.GONE);

        selectMarkerBinding = SelectMarkerBottomsheetBinding.inflate(inflater, binding.rlBottomSheet, false);
        ViewGroup root = (ViewGroup) mainView;
        // A bottom sheet's behaviour places it, so it gets no gravity (see attachBottomSheetBehavior).
        root.addView(selectMarkerBinding.getRoot(), new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        selectMarkerBinding.allMarkersSelectionRv.setLayoutManager(new LinearLayoutManager(getContext()));
        selectMarkerBinding.dismissBottomsheet.setOnClickListener(v -> hideSelectMarkerBottomSheet());
        selectMarkerBottomSheetBehavior = attachBottomSheetBehavior(selectMarkerBinding.getRoot());
        selectMarkerBinding.getRoot().setVisibility(View.GONE);

        // Starts empty; onPinTypeCategoriesReceived swaps in an adapter with the categories.
        customMarkeradapter = new CustomMarkerAdapter(getContext(), null, new ArrayList<>(), pinTypeCategories, this, this);
        markerSheetBinding.customMarkerRecyclerView.setAdapter(customMarkeradapter);
    }

    /**
     * A bottom sheet behaviour for a view that sits directly in the map's CoordinatorLayout, or
     * null when it does not (the view is then only shown and hidden).
     */
    @SuppressWarnings("unchecked")
    private BottomSheetBehavior<View> attachBottomSheetBehavior(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) return null;
        CoordinatorLayout.LayoutParams coordinatorParams = (CoordinatorLayout.LayoutParams) params;
        // A behaviour already on the view is reused, so calling this twice for a view gives the
        // same behaviour.
        if (coordinatorParams.getBehavior() instanceof BottomSheetBehavior) {
            return (BottomSheetBehavior<View>) coordinatorParams.getBehavior();
        }
        BottomSheetBehavior<View> behavior = new BottomSheetBehavior<>();
        behavior.setHideable(true);
        // Starts hidden; showSheet expands it.
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        coordinatorParams.setBehavior(behavior);
        // Setting the params back makes the CoordinatorLayout take up the new behaviour.
        view.setLayoutParams(coordinatorParams);
        return behavior;
    }

    /**
     * The naming panels shown at the bottom of the map: the new hunt area's name (its root is
     * constraintLayoutParcelLayouts, which MainActivity hides while an area is being drawn) and
     * the walking path's name.
     */
    private void setUpNamePanels(LayoutInflater inflater) {
        ViewGroup root = (ViewGroup) mainView;
        createHuntAreaBinding = DialogCreateHuntAreaBinding.inflate(inflater, root, false);
        // Docked at the bottom of the map by bottomPanelParams.
        root.addView(createHuntAreaBinding.getRoot(), bottomPanelParams());
        constraintLayoutParcelLayouts = createHuntAreaBinding.cslParcelLayout;
        constraintLayoutParcelLayouts.setVisibility(View.GONE);
        createHuntAreaBinding.actionBack.setOnClickListener(v -> constraintLayoutParcelLayouts.setVisibility(View.GONE));
        createHuntAreaBinding.actionConfirm.setOnClickListener(v -> {
            // Trimmed; a blank name leaves the panel open with an error on the field.
            String name = createHuntAreaBinding.etNameOfHuntAreas.getText().toString().trim();
            if (name.isEmpty()) {
                createHuntAreaBinding.etNameOfHuntAreas.setError("Please enter a name");
                return;
            }
            constraintLayoutParcelLayouts.setVisibility(View.GONE);
            // The panel is hidden before createHuntArea resets the map.
            createHuntArea(name);
        });

        addPathBinding = DialogAddPathBinding.inflate(inflater, root, false);
        root.addView(addPathBinding.getRoot(), bottomPanelParams());
        addPathBinding.getRoot().setVisibility(View.GONE);
        addPathBinding.actionBackAddpath.setOnClickListener(v -> addPathBinding.getRoot().setVisibility(View.GONE));
        // Clear throws away the recorded path and starts a fresh recording.
        addPathBinding.actionClear.setOnClickListener(v -> {
            addPathBinding.getRoot().setVisibility(View.GONE);
            startAddingPath();
        });
        addPathBinding.actionConfirmAddpath.setOnClickListener(v -> {
            String name = addPathBinding.etNameOfHuntAreas.getText().toString().trim();
            addPathBinding.getRoot().setVisibility(View.GONE);
            // A blank name becomes "Walking Path".
            postWalkingPath(name.isEmpty() ? "Walking Path" : name);
        });
    }

    private static CoordinatorLayout.LayoutParams bottomPanelParams() {
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The naming panels sit at the bottom edge; the bottom sheets use behaviours instead of
        // gravity.
        params.gravity = Gravity.BOTTOM;
        return params;
    }

    private void showSheet(View sheet, BottomSheetBehavior<View> behavior) {
        // Visible before expanding; when hiding, the state is set hidden before the view is
        // removed from layout.
        sheet.setVisibility(View.VISIBLE);
        if (behavior != null) behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private void hideSheet(View sheet, BottomSheetBehavior<View> behavior) {
        if (behavior != null) behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        sheet.setVisibility(View.GONE);
    }

    /**
     * Shows the map's regular buttons and hides the cards of the creation processes.
     */
    public void setVisibilityMode() {
        // Restores the plain map's buttons; process state is left to returnToBaseUI and creation
        // state to defaultMapSetup.
        if (binding == null) return;
        binding.headerViews.setVisibility(View.VISIBLE);
        binding.speedDialFrameLayout.setVisibility(View.VISIBLE);
        binding.locationButton.setVisibility(View.VISIBLE);
        binding.cancelHuntAreaCv.setVisibility(View.GONE);
        binding.saveHuntAreaCv.setVisibility(View.GONE);
        binding.saveDraw.setVisibility(View.GONE);
        binding.rlCloseSaveParcels.setVisibility(View.GONE);
        binding.selectParcelsCardview.setVisibility(View.GONE);
        binding.selectionBox.setVisibility(View.GONE);
        binding.selectionScreenDarkener.setVisibility(View.GONE);
        binding.cancelButtonMap.setVisibility(View.GONE);
        binding.saveButtonMap.setVisibility(View.GONE);
        binding.moveMarkerLayout.setVisibility(View.GONE);
        binding.addPathCard.setVisibility(View.GONE);
        binding.crossHair.setVisibility(View.GONE);
        // The naming panels are closed too, so a half-finished name is not left on screen.
        if (constraintLayoutParcelLayouts != null) constraintLayoutParcelLayouts.setVisibility(View.GONE);
        if (addPathBinding != null) addPathBinding.getRoot().setVisibility(View.GONE);
    }

    /**
     * Shows the cancel and save cards of hunt area creation and hides the regular buttons.
     */
    public void setCancelAndSaveHuntAreaCV() {
        if (binding == null) return;
        binding.headerViews.setVisibility(View.GONE);
        binding.speedDialFrameLayout.setVisibility(View.GONE);
        // The hunt area card is hidden while an area is being created.
        binding.viewHuntareaCardview.setVisibility(View.GONE);
        binding.rlCloseSaveParcels.setVisibility(View.VISIBLE);
        binding.cancelHuntAreaCv.setVisibility(View.VISIBLE);
        binding.saveHuntAreaCv.setVisibility(View.VISIBLE);
    }

    // ------------------------------------------------------------------------------------------
    // Pins: tap, create, edit

    private void onPinClicked(Symbol symbol) {
        // Pin taps open the detail sheet only on the plain map; during a process, a creation mode,
        // WindCast, pin creation or an open detail sheet they do nothing.
        if (isMarkerClickBottomDialogShowing || isAnyDrawingMode() || isWindcastOpen
                || currentProcess != CurrentProcess.NONE || isCreatingMarker || annotationManager == null) {
            return;
        }
        // A symbol with no pin behind it is ignored.
        LocationModel location = annotationManager.getLocation(symbol.getId());
        if (location == null) return;
        // The tapped pin becomes currentLocation, which the detail sheet's actions below act on.
        annotationManager.setCurrentSymbol(symbol);
        currentLocation = location;
        showMarkerDialog(symbol.getId(), location);
    }

    private void showMarkerDialog(long symbolId, LocationModel location) {
        String userId = UserDefaultsController.getUserId();
        // A pin with no hunt area owner, or whose owner is the current user, counts as the user's
        // own.
        boolean isPinOwner = location.getUserPinGroupUserId() == null || location.getUserPinGroupUserId().equals(userId);
        MarkerLocationData data = new MarkerLocationData(location.getObjectId(), location.getObjectType(),
                location.getObjectSlug(), location.getName(), location.getSubtext(), location.getLatitude(),
                location.getLongitude(), location.getUserPinGroupId(), location.getUserPinGroupName(),
                location.getUserPinGroupUserId(), location.getPinType(), location.getLastModifiedTs(),
                location.getUserPinVisibility());
        // The detail sheet receives the user's hunt areas as pin groups.
        ArrayList<PinGroup> pinGroups = new ArrayList<>();
        for (HuntArea huntArea : getHuntAreas()) {
            pinGroups.add(huntArea.getPinGroup());
        }
        MarkerClickBottomDialog dialog = MarkerClickBottomDialog.newInstance(symbolId, data, isPinOwner,
                mapboxMap.getCameraPosition(), false, pinGroups);
        dialog.setBottomMenuListener(this);
        dialog.setAnnotationManager(annotationManager);
        dialog.setMapFragment(this);
        // The dialog is the type-change listener, so a retype started from it reports back to it.
        pinTypeChangedListener = dialog;
        dialog.show(getChildFragmentManager(), "marker_click_bottom_dialog");
    }

    /**
     * Starts a new pin at the given point, or under the map center when point is null: the pin
     * type sheet opens and the pin is drawn with the first type listed.
     */
    private void startCreatingMarker(@Nullable LatLng point) {
        if (mapboxMap == null || annotationManager == null) return;
        if (!isAdded()) return;
        // Closes the hunt area card and the speed dial.
        cancelOtherModesForMarker();
        isCreatingMarker = true;
        // A null point puts the crosshair on screen, and the pin takes the map center when its
        // button is pressed.
        isLongPress = point != null;
        longPressLatLng = point;
        selectedHuntArea = null;
        LatLng position = point != null ? point : mapboxMap.getCameraPosition().target;
        currentLocation = new LocationModel();
        currentLocation.setCoordinates(position);
        currentLocation.setObjectType("user_pin");
        // Computed once at the start position, against the bounding boxes of hunt areas (see
        // getHuntAreasContaining).
        isPinGroupNear = !getHuntAreasContaining(position).isEmpty();
        binding.crossHair.setVisibility(point == null ? View.VISIBLE : View.GONE);
        markerSheetBinding.edittextNamePin.setText("");
        // Five decimals, e.g. 44.97781, -93.26502.
        markerSheetBinding.subTitleTextView.setText(String.format(Locale.US, "%.5f, %.5f", position.getLatitude(), position.getLongitude()));
        // The type list is requested each time; the answer replaces the adapter.
        loadPinTypes();
        customMarkeradapter.updateLastSelectedMarkers();
        customMarkeradapter.notifyDataSetChanged();
        showSheet(binding.rlBottomSheet, bottomSheetBehavior);
        EventBuilder.createAnalyticsEvent("user_pin_create_start").sourceView(isLongPress ? "long_press" : "map").sendEvent();
    }

    private void cancelOtherModesForMarker() {
        binding.viewHuntareaCardview.setVisibility(View.GONE);
        if (binding.speedDial != null) binding.speedDial.closeMenu();
    }

    private void loadPinTypes() {
        pinAPI.setPinTypesCallbacks(pinTypesCallbacks);
        // Offline no request is made and the sheets keep the types they had.
        if (NetworkConnection.isConnected(getContext())) {
            pinAPI.getPinTypeCategories();
        }
    }

    /**
     * Answers of the pin type requests: the type lists for both pin type sheets, and the result
     * of changing a pin's type.
     */
    private final sPinAPI.OnPinTypesReceivedCallbacks pinTypesCallbacks = new sPinAPI.OnPinTypesReceivedCallbacks() {
        // Answers for single types and their failures are not used here.
        @Override
        public void onPinTypeReceived(ArrayList<PinType> types) {
        }

        @Override
        public void onPinTypeFailure() {
        }

        @Override
        public void onPinTypeCategoriesReceived(ArrayList<PinTypeCategory> categories) {
            // The answer may arrive after the view is gone.
            if (categories == null || binding == null) return;
            pinTypeCategories.clear();
            pinTypeCategories.addAll(categories);
            // A new adapter built on the refreshed shared list, rather than an update of the old
            // one.
            customMarkeradapter = new CustomMarkerAdapter(getContext(), null, new ArrayList<>(), pinTypeCategories, MapFragment.this, MapFragment.this);
            markerSheetBinding.customMarkerRecyclerView.setAdapter(customMarkeradapter);
            ArrayList<PinType> allPinTypes = new ArrayList<>();
            for (PinTypeCategory category : categories) {
                // A type with no image is shown as the category's title row.
                allPinTypes.add(new PinType(null, null, category.getCategoryName(), null, null, null, null));
                if (category.getPinTypes() != null) allPinTypes.addAll(category.getPinTypes());
            }
            // The full sheet gets both the categories and the flat list of title rows and types.
            selectMarkerBinding.allMarkersSelectionRv.setAdapter(new SelectMarkerAdapter(categories, allPinTypes, getContext(), MapFragment.this));
        }

        @Override
        public void onPinTypeChanged(LocationModel pin) {
            // The server's copy of the retyped pin is stored under its object id.
            saveLocationLocally(pin);
            Toast.makeText(getContext(), pin.getName() + " updated!", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onPinTypeChangeFailed() {
            Toast.makeText(getContext(), "Unable to change the marker type", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Names the new pin in the pin sheet after its type.
     */
    public void updateMarkerName(String name) {
        if (markerSheetBinding == null) return;
        markerSheetBinding.createMarkerTextview.setText(name);
        markerSheetBinding.edittextNamePin.setHint(name);
        // The name sticks to the pin only while creating; during a retype only the labels change.
        if (currentLocation != null && isCreatingMarker) {
            currentLocation.setName(name);
        }
    }

    public void showSelectMarkerBottomSheet() {
        if (selectMarkerBinding == null) return;
        // The full list is requested only when it was never filled.
        if (selectMarkerBinding.allMarkersSelectionRv.getAdapter() == null) {
            loadPinTypes();
        }
        showSheet(selectMarkerBinding.getRoot(), selectMarkerBottomSheetBehavior);
    }

    private void hideSelectMarkerBottomSheet() {
        hideSheet(selectMarkerBinding.getRoot(), selectMarkerBottomSheetBehavior);
    }

    @Override
    public void onPinMarkerSelected(PinType pinType) {
        // Picking a type in the list only sets it on the pin in progress; the sheet's button
        // saves.
        if (pinType == null || currentLocation == null) return;
        currentLocation.setPinType(pinType);
    }

    private void onSelectPinButtonPressed() {
        PinType type = customMarkeradapter.getSelectedPinType();
        if (type == null || "-1".equals(type.getUserPinTypeID())) {
            // "More Markers" is no type: the full list opens so one can be picked.
            showSelectMarkerBottomSheet();
            return;
        }
        // Retyping: the button posts the new type for editingLocation, closes the sheet and
        // redraws the pins; no pin is created.
        if (currentProcess == CurrentProcess.EDITING) {
            if (type != null && editingLocation != null) {
                if (pinTypeChangedListener != null) pinTypeChangedListener.onPinTypeSelected(type);
                editingLocation.setPinType(type);
                // Set again so onPinTypeChanged and onPinTypeChangeFailed reach this fragment.
                pinAPI.setPinTypesCallbacks(pinTypesCallbacks);
                pinAPI.postUpdatedType(editingLocation);
            }
            // Leaves the retype whether or not a type was posted.
            currentProcess = CurrentProcess.NONE;
            editingLocation = null;
            isLongPress = false;
            hideSheet(binding.rlBottomSheet, bottomSheetBehavior);
            recreateMarkers();
            return;
        }
        // Pressed with no pin in progress, the button does nothing.
        if (!isCreatingMarker || currentLocation == null) return;
        if (type != null) currentLocation.setPinType(type);
        String typed = markerSheetBinding.edittextNamePin.getText().toString().trim();
        // Name order: the typed name, else the type's name, else "Marker".
        currentLocation.setName(!typed.isEmpty() ? typed : (type != null ? type.getName() : "Marker"));
        // A pin following the center takes the camera target now; a long-pressed pin keeps its
        // point.
        if (!isLongPress && mapboxMap != null) {
            currentLocation.setCoordinates(mapboxMap.getCameraPosition().target);
        }
        // Inside a hunt area's box and not yet assigned, the user picks which area gets the pin;
        // otherwise the pin is saved or goes on to ideal winds.
        if (isPinGroupNear && selectedHuntArea == null) {
            showAddToHuntAreaDialog();
        } else {
            finishCreatingMarker();
        }
    }

    /**
     * Offers the hunt areas around the new pin; the one picked (AddHuntAreaAdapter writes
     * selectedHuntArea) receives the pin.
     */
    private void showAddToHuntAreaDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(requireContext());
        DialogAddPinHuntareaBinding dialogBinding = DialogAddPinHuntareaBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        ArrayList<PinGroup> nearby = getHuntAreasContaining(currentLocation.getCoordinates());
        dialogBinding.huntareaSwitchesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        dialogBinding.huntareaSwitchesRecyclerView.setAdapter(new AddHuntAreaAdapter(nearby, this));
        // The X closes only this dialog; the pin sheet stays and its button can be pressed again.
        dialogBinding.customMarkerCloseImageview.setOnClickListener(v -> dialog.dismiss());
        // This button saves the pin with no hunt area, dropping any area switched on.
        dialogBinding.moreOptionsBtn.setOnClickListener(v -> {
            selectedHuntArea = null;
            dialog.dismiss();
            finishCreatingMarker();
        });
        // Next saves the pin into the area switched on, if any.
        dialogBinding.nextBtn.setOnClickListener(v -> {
            dialog.dismiss();
            finishCreatingMarker();
        });
        dialog.show();
    }

    private void finishCreatingMarker() {
        hideSheet(binding.rlBottomSheet, bottomSheetBehavior);
        binding.crossHair.setVisibility(View.GONE);
        // The pin joins the chosen area by its id and name.
        if (selectedHuntArea != null) {
            currentLocation.setUserPinGroupId(selectedHuntArea.getUserPinGroupId());
            currentLocation.setUserPinGroupName(selectedHuntArea.getName());
        }
        PinType type = currentLocation.getPinType();
        // Only a wind-capable pin going into no hunt area gets the ideal wind step; the new pin
        // has no server id yet, so the wind starts with 0.
        if (type != null && type.allowsWind() && selectedHuntArea == null) {
            // A stand gets its ideal winds before it is saved.
            idealWindForNewPin = true;
            startIdealWindSelection(new IdealWind(0L), currentLocation);
        } else {
            postNewPin(currentLocation, null);
        }
    }

    /**
     * Saves a new pin: it is stored locally at once and posted, then replaced by the server's copy.
     */
    private void postNewPin(LocationModel location, @Nullable IdealWind wind) {
        LocationViewModel locationViewModel = getLocationViewModel();
        // Creation ends before the view model check, so the flow is over even when the pin cannot
        // be saved.
        isCreatingMarker = false;
        isLongPress = false;
        if (locationViewModel == null) return;
        Location newLocation = new Location();
        // A temporary id: the view model's new-id prefix, a dash and the current time in
        // milliseconds.
        newLocation.setId(LocationViewModel.Companion.getRANDOM_GENERATED_NEW_ID() + "-" + System.currentTimeMillis());
        newLocation.setLocationModel(location);
        // A pin in a hunt area is also added to that area's stored pins; a pin with winds is
        // posted with them; any other pin is posted alone. finishCreatingMarker gives winds only
        // to pins outside areas.
        if (location.getUserPinGroupId() != null) {
            locationViewModel.addNewLocationInHuntArea(newLocation);
            getHuntAreaViewModel().addPinToPinGroupInRoom(location);
        } else if (wind != null) {
            locationViewModel.addNewLocationWithWind(newLocation, wind);
        } else {
            locationViewModel.addNewLocationCall(newLocation);
        }
        EventBuilder.createAnalyticsEvent("user_pin_create")
                .addParameter("name", location.getName())
                .addParameter("pin_type", location.getPinType() != null ? location.getPinType().getName() : "")
                .sendEvent();
        Toast.makeText(getContext(), location.getName() + " added!", Toast.LENGTH_SHORT).show();
        selectedHuntArea = null;
        currentLocation = null;
        // Redraws the pins now that creation is over.
        recreateMarkers();
    }

    private void cancelCreatingMarker() {
        isCreatingMarker = false;
        isLongPress = false;
        selectedHuntArea = null;
        // Cancelling the sheet during a retype ends the retype as well.
        if (currentProcess == CurrentProcess.EDITING) {
            currentProcess = CurrentProcess.NONE;
            editingLocation = null;
        }
        binding.crossHair.setVisibility(View.GONE);
        hideSheet(binding.rlBottomSheet, bottomSheetBehavior);
        hideSelectMarkerBottomSheet();
        currentLocation = null;
        // Pins are redrawn from the stored list.
        if (annotationManager != null) {
            annotationManager.recreatePinMarkers(null, locationModels);
        }
    }

    /**
     * Shows or hides every pin with this slug and keeps the choice in the local store.
     */
    public void updatePinMarkerVisibility(String slug, boolean isVisible) {
        if (slug == null) return;
        // Every pin with this slug changes, and each is saved to the local store.
        for (LocationModel model : locationModels) {
            if (slug.equals(model.getObjectSlug())) {
                model.setUserPinVisibility(isVisible);
                saveLocationLocally(model);
            }
        }
        if (annotationManager != null) {
            annotationManager.recreatePinMarkers(null, locationModels);
        }
        // Reports where the change was made from, via sourceViewHuntAreaPinVisibility.
        EventBuilder.createAnalyticsEvent("pin_visibility").sourceView(sourceViewHuntAreaPinVisibility)
                .addParameter("is_visible", isVisible).sendEvent();
    }

    private void saveLocationLocally(LocationModel model) {
        LocationViewModel locationViewModel = getLocationViewModel();
        // Pins without an object id are not stored, since the id is their key.
        if (locationViewModel == null || model.getObjectId() == null) return;
        Location location = new Location();
        location.setId(model.getObjectId());
        location.setLocationModel(model);
        locationViewModel.insertLocation(location);
    }

    // PinBottomMenuListener: the actions of the pin detail sheet.

    @Override
    public void onEditTypePressed(long pinTypeId) {
        if (currentLocation == null) return;
        // The pin being retyped is kept apart from currentLocation, which can change while the
        // sheet is open.
        editingLocation = currentLocation;
        currentProcess = CurrentProcess.EDITING;
        isCreatingMarker = false;
        // The type sheet redraws the pin where it stands, not under the map center.
        isLongPress = true;
        longPressLatLng = editingLocation.getCoordinates();
        // The sheet gets fresh types; onSelectPinButtonPressed sees EDITING and retypes instead of
        // creating.
        loadPinTypes();
        customMarkeradapter.updateLastSelectedMarkers();
        customMarkeradapter.notifyDataSetChanged();
        markerSheetBinding.subTitleTextView.setText(editingLocation.getName());
        // The button reads Done while retyping.
        selectPinBtn.setText("Done");
        showSheet(binding.rlBottomSheet, bottomSheetBehavior);
    }

    @Override
    public void onEditNamePressed() {
        if (currentLocation == null || annotationManager == null) return;
        Symbol symbol = annotationManager.getCurrentSymbol();
        // 0 is passed when no symbol is selected.
        PinNameDialog dialog = PinNameDialog.newUpdateInstance(symbol != null ? symbol.getId() : 0L, currentLocation);
        dialog.setPinNameListener(this);
        dialog.show(getChildFragmentManager(), "update");
    }

    @Override
    public void onPinNameEntered(LocationModel pin, Boolean notifyServer) {
        if (pin == null) return;
        // The new name goes to the server and to the local store, then pins are redrawn.
        pinAPI.postPin(pin);
        saveLocationLocally(pin);
        if (annotationManager != null) {
            annotationManager.recreatePinMarkers(null, locationModels);
        }
    }

    @Override
    public void onEditWindPressed(ArrayList<IdealWindDirection> idealWindDirections) {
        // Only saved pins (with an object id) can have their winds edited.
        if (currentLocation == null || currentLocation.getObjectId() == null) return;
        idealWindForNewPin = false;
        IdealWind wind;
        // The object id is the wind's pin id; a non-numeric id falls back to 0.
        try {
            wind = new IdealWind(Long.valueOf(currentLocation.getObjectId()));
        } catch (NumberFormatException e) {
            wind = new IdealWind(0L);
        }
        startIdealWindSelection(wind, currentLocation);
        // The current directions are checked after startIdealWindSelection, which clears every box
        // and arrow first.
        if (idealWindDirections != null) {
            for (IdealWindDirection direction : idealWindDirections) {
                checkIdealWindDirection(direction.getDirection());
            }
        }
    }

    @Override
    public void onWindCastPressed() {
        // Analytics source for WindCast opened from the map.
        windCastSourceView = "map";
        setUpCompareWindUI();
    }

    @Override
    public void onLogHuntPressed() {
    }

    @Override
    public void onPredictPressed(LocationModel activePin, MarkerLocationData activeProjectionPin) {
        // Falls back to the pin last tapped when the sheet passes none.
        LocationModel location = activePin != null ? activePin : currentLocation;
        if (location != null) {
            updatePredictionFromChip(location);
        }
    }

    @Override
    public void onSharePressed() {
        // Only the analytics event is sent from here.
        EventBuilder.createAnalyticsEvent("user_pin_share").sourceView("pin_detail").sendEvent();
    }

    @Override
    public void onDeletePressed() {
        if (currentLocation == null) return;
        // Captured now, since currentLocation can change before the dialog is confirmed.
        final LocationModel location = currentLocation;
        new AlertDialog.Builder(getContext())
                .setTitle(getString(R.string.delete_prompt, location.getName()))
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.delete, (dialog, which) -> {
                    LocationViewModel locationViewModel = getLocationViewModel();
                    // The server delete goes only for saved pins; the pin leaves the map's list
                    // either way.
                    if (locationViewModel != null && location.getObjectId() != null) {
                        locationViewModel.deleteMarkerCall(location.getObjectId());
                    }
                    // Removed from the list by identity before the pins are redrawn.
                    locationModels.remove(location);
                    if (annotationManager != null) {
                        annotationManager.recreatePinMarkers(null, locationModels);
                    }
                    currentLocation = null;
                })
                .show();
    }

    @Override
    public void onMovePinPressed() {
        if (currentLocation == null || mapboxMap == null) return;
        // Moving a pin: editingLocation is set while currentProcess stays NONE, which
        // isAnyDrawingMode counts as a drawing mode, so pin taps and long presses stop.
        editingLocation = currentLocation;
        // Centers the pin at zoom 16 over 300 ms.
        mapboxMap.animateCamera(CameraUpdateFactory.newLatLngZoom(editingLocation.getCoordinates(), PIN_ZOOM), 300);
        binding.headerViews.setVisibility(View.GONE);
        binding.speedDialFrameLayout.setVisibility(View.GONE);
        // The crosshair marks the new spot; saveMovedPin takes the camera center as the new
        // position.
        binding.crossHair.setVisibility(View.VISIBLE);
        binding.moveMarkerLayout.setVisibility(View.VISIBLE);
        binding.cancelButtonMap.setVisibility(View.VISIBLE);
        binding.saveButtonMap.setVisibility(View.VISIBLE);
    }

    private void saveMovedPin() {
        LocationModel moved = editingLocation;
        // Cleared before the checks, so a save that cannot go through still ends the move.
        editingLocation = null;
        if (moved == null || mapboxMap == null) return;
        // The new position is the camera target under the crosshair.
        moved.setCoordinates(mapboxMap.getCameraPosition().target);
        pinAPI.postMovePin(moved);
        saveLocationLocally(moved);
        defaultMapSetup();
        returnToBaseUI();
        if (annotationManager != null) {
            annotationManager.recreatePinMarkers(null, locationModels);
        }
    }

    @Override
    public void onMenuDismissed() {
        isMarkerClickBottomDialogShowing = false;
    }

    @Override
    public void copyCoordinates(String pinCoordinates) {
        Toast.makeText(getContext(), "Coordinates copied", Toast.LENGTH_SHORT).show();
    }

    // ------------------------------------------------------------------------------------------
    // Ideal wind and compare wind

    private void startIdealWindSelection(IdealWind wind, LocationModel location) {
        idealWind = wind;
        isSettingUpIdealWinds = true;
        currentProcess = CurrentProcess.IDEAL_WIND;
        // Starts with no boxes checked and no arrows shown.
        removeIdealWindArrows();
        binding.headerViews.setVisibility(View.GONE);
        binding.speedDialFrameLayout.setVisibility(View.GONE);
        binding.setIdealWindLayout.setVisibility(View.VISIBLE);
        binding.idealWindText.setVisibility(View.VISIBLE);
        binding.idealWindText.setText("Select the ideal wind directions for " + location.getName());
        binding.idealWindScrollView.setVisibility(View.VISIBLE);
        binding.buttonsLayout.setVisibility(View.VISIBLE);
        // The shared buttons read Skip and Save here; setUpCompareWindUI relabels them.
        binding.cancelButton.setText("Skip");
        binding.acceptButton.setText("Save");
        binding.acceptButton.setClickable(true);
        // The target sits 0.0002 degrees of latitude (about 22 m) north of the pin, so the pin
        // shows a little below the screen center.
        LatLng target = new LatLng(location.getCoordinates().getLatitude() + .0002, location.getCoordinates().getLongitude());
        mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(
                new CameraPosition.Builder().target(target).zoom(PIN_ZOOM).bearing(0).build()), 300);
        // Gestures are off so the pin stays under the arrows; returnToBaseUI turns them back on.
        mapboxMap.getUiSettings().setAllGesturesEnabled(false);
    }

    private CheckBox[] directionCheckBoxes() {
        // Same order as DIRECTIONS (N, NE, E, SE, S, SW, W, NW): one index links box, direction
        // and arrow.
        return new CheckBox[]{binding.nCheckbox, binding.neCheckbox, binding.eCheckbox, binding.seCheckbox,
                binding.sCheckbox, binding.swCheckbox, binding.wCheckbox, binding.nwCheckbox};
    }

    private static final IdealWindDirection.WindDirection[] DIRECTIONS = {
            IdealWindDirection.WindDirection.n, IdealWindDirection.WindDirection.ne, IdealWindDirection.WindDirection.e,
            IdealWindDirection.WindDirection.se, IdealWindDirection.WindDirection.s, IdealWindDirection.WindDirection.sw,
            IdealWindDirection.WindDirection.w, IdealWindDirection.WindDirection.nw};

    /**
     * One arrow per direction index; null when that direction is not shown.
     */
    private final ImageView[] windArrows = new ImageView[8];

    private void setIdealWindCheckboxListeners() {
        CheckBox[] boxes = directionCheckBoxes();
        for (int i = 0; i < boxes.length; i++) {
            final int index = i;
            // The box's new checked state decides whether its direction is added or removed.
            boxes[i].setOnClickListener(v -> setDirectionChecked(index, ((CheckBox) v).isChecked()));
        }
    }

    private void checkIdealWindDirection(IdealWindDirection.WindDirection direction) {
        for (int i = 0; i < DIRECTIONS.length; i++) {
            if (DIRECTIONS[i] == direction) {
                // setChecked does not fire the click listener, so the direction is added by the
                // call below.
                directionCheckBoxes()[i].setChecked(true);
                setDirectionChecked(i, true);
            }
        }
    }

    /**
     * Adds or removes one direction: its arrow over the pin and its entry in idealWind.
     */
    private void setDirectionChecked(int index, boolean checked) {
        // Nothing is recorded outside ideal wind setup.
        if (idealWind == null) return;
        IdealWindDirection.WindDirection direction = DIRECTIONS[index];
        IdealWindDirection existing = null;
        // Finds the direction if already chosen, so checking it twice adds it once.
        for (IdealWindDirection d : idealWind.idealWindDirections) {
            if (d.getDirection() == direction) existing = d;
        }
        if (checked) {
            if (existing == null) idealWind.idealWindDirections.add(new IdealWindDirection(direction));
            // One arrow per direction: created, added over the map and turned to the direction's
            // rotation in 150 ms, staying turned afterwards.
            if (windArrows[index] == null) {
                windArrows[index] = getIdealWindcastImageView();
                binding.mapviewRelativeLayout.addView(windArrows[index]);
                RotateAnimation rotate = new RotateAnimation(0, direction.getRotation(),
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotate.setInterpolator(new LinearInterpolator());
                rotate.setDuration(150);
                rotate.setFillAfter(true);
                windArrows[index].startAnimation(rotate);
            }
        } else {
            // Unchecking removes both the direction and its arrow.
            if (existing != null) idealWind.idealWindDirections.remove(existing);
            if (windArrows[index] != null) {
                binding.mapviewRelativeLayout.removeView(windArrows[index]);
                windArrows[index] = null;
            }
        }
    }

    private void removeIdealWindArrows() {
        CheckBox[] boxes = directionCheckBoxes();
        for (int i = 0; i < windArrows.length; i++) {
            if (windArrows[i] != null) {
                binding.mapviewRelativeLayout.removeView(windArrows[i]);
                windArrows[i] = null;
            }
            // Every box is unchecked too, so the next session starts blank.
            boxes[i].setChecked(false);
        }
    }

    private void saveIdealWind() {
        // Without a wind being set up, Save just closes.
        if (idealWind == null) {
            returnToBaseUI();
            return;
        }
        LocationModel pin = currentLocation;
        EventBuilder.createAnalyticsEvent("set_ideal_wind").sourceView("map")
                .addParameter("pin_type", pin != null && pin.getPinType() != null ? pin.getPinType().getName() : "")
                .addParameter("has_ideal_winds", !idealWind.idealWindDirections.isEmpty()).sendEvent();
        // A new pin is posted together with its winds; for a saved pin only the winds are posted,
        // and onIdealWindPosted or onPostIdealWindFailed handles the answer.
        if (idealWindForNewPin && currentLocation != null) {
            postNewPin(currentLocation, idealWind);
            returnToBaseUI();
        } else {
            // This fragment receives the answer of the winds post.
            pinAPI.setIdealWindDirectionsDelegate(this);
            pinAPI.postIdealWind(idealWind);
        }
    }

    @Override
    public void onIdealWindPosted(@NonNull String directions, @NonNull String objectId) {
        // The new wind string is stored only for the pin still shown.
        if (currentLocation != null && objectId.equals(currentLocation.getObjectId())) {
            currentLocation.setIdealWindsString(directions);
            saveLocationLocally(currentLocation);
        }
        Toast.makeText(getContext(), "Ideal winds saved", Toast.LENGTH_SHORT).show();
        returnToBaseUI();
    }

    @Override
    public void onPostIdealWindFailed() {
        // On failure the ideal wind screen stays open, so Save can be pressed again.
        Toast.makeText(getContext(), "Failed to post ideal wind", Toast.LENGTH_SHORT).show();
    }

    /**
     * Ends ideal wind setup or the compare-wind preview without saving.
     */
    public void cancelSettingUpIdealWind() {
        if (idealWindForNewPin) {
            // Leaving the ideal wind step of a new pin drops the pin (Skip has saved it already).
            isCreatingMarker = false;
            isLongPress = false;
            currentLocation = null;
            if (annotationManager != null) annotationManager.recreatePinMarkers(null, locationModels);
        }
        // Clears the wind state even when the pin was already saved.
        idealWind = null;
        idealWindForNewPin = false;
        returnToBaseUI();
    }

    /**
     * The compare-wind preview: WindCast ranks the stands in view, so at least one stand whose
     * type allows wind must be in view.
     */
    private void setUpCompareWindUI() {
        if (annotationManager == null || mapboxMap == null) return;
        if (!NetworkConnection.isConnected(getContext())) {
            NetworkConnection.getNoConnectionDialog(getContext()).show();
            return;
        }
        currentProcess = CurrentProcess.COMPARE_WIND;
        // Counts the pins in view whose type allows wind.
        int stands = annotationManager.getPinsAllowWindInView().size();
        binding.headerViews.setVisibility(View.GONE);
        binding.speedDialFrameLayout.setVisibility(View.GONE);
        binding.idealWindText.setVisibility(View.VISIBLE);
        binding.buttonsLayout.setVisibility(View.VISIBLE);
        binding.cancelButton.setText(R.string.cancel);
        binding.acceptButton.setText("Compare");
        // With no stand in view, Compare is greyed and does not respond.
        if (stands < 1) {
            binding.acceptButton.setClickable(false);
            binding.acceptButton.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.gray));
            binding.idealWindText.setText("Move the map so that stands are in view to compare wind");
        } else {
            binding.acceptButton.setClickable(true);
            // e.g. 1 gives "Comparing wind at 1 stand", 3 gives "Comparing wind at 3 stands".
            binding.idealWindText.setText("Comparing wind at " + stands + (stands == 1 ? " stand" : " stands"));
        }
    }

    /**
     * Asks for the wind comparison of the stands in view. The answer arrives in onWindCompared,
     * which opens WindCast, or refreshes its ranks while it is open.
     */
    public void getWindComparison() {
        if (annotationManager == null) return;
        ArrayList<LocationModel> stands = annotationManager.getPinsAllowWindInView();
        ArrayList<String> ids = new ArrayList<>();
        for (LocationModel stand : stands) {
            // Pins without an object id cannot be compared and are left out.
            if (stand.getObjectId() != null) ids.add(stand.getObjectId());
        }
        if (ids.isEmpty()) {
            binding.progressBar.setVisibility(View.GONE);
            Toast.makeText(getContext(), "No stands in view", Toast.LENGTH_SHORT).show();
            return;
        }
        // The stands go to sWindComparison before the request, so WindCast has them when the
        // answer comes.
        sWindComparison.getWindComparison().setLocations(stands);
        // This fragment receives onWindCompared or onWindCompareFailure.
        pinAPI.setIdealWindDirectionsDelegate(this);
        pinAPI.getWindComparison(ids);
    }

    @Override
    public void onWindCompared() {
        if (binding == null) return;
        binding.progressBar.setVisibility(View.GONE);
        // While WindCast is open, a new answer goes to the inherited handler instead of opening
        // WindCast again.
        if (isWindcastOpen) {
            super.onWindCompared();
            return;
        }
        // Opening WindCast ends the compare preview: currentProcess returns to NONE while
        // isWindcastOpen blocks taps.
        currentProcess = CurrentProcess.NONE;
        isWindcastOpen = true;
        binding.idealWindText.setVisibility(View.GONE);
        binding.buttonsLayout.setVisibility(View.GONE);
        binding.headerViews.setVisibility(View.GONE);
        binding.speedDialFrameLayout.setVisibility(View.GONE);
        EventBuilder.createAnalyticsEvent("wc_compare_stands").sourceView(windCastSourceView).sendEvent();
        setupWindcast();
    }

    @Override
    public void onWindCompareFailure() {
        if (binding == null) return;
        binding.progressBar.setVisibility(View.GONE);
        Toast.makeText(getContext(), "Unable to compare wind", Toast.LENGTH_SHORT).show();
    }

    /**
     * Leaves every process and shows the plain map with its regular buttons.
     */
    public void returnToBaseUI() {
        if (binding == null) return;
        currentProcess = CurrentProcess.NONE;
        isWindcastOpen = false;
        isSettingUpIdealWinds = false;
        idealWind = null;
        idealWindForNewPin = false;
        // Arrows and checked boxes are cleared along with the wind state.
        removeIdealWindArrows();
        binding.setIdealWindLayout.setVisibility(View.GONE);
        binding.idealWindText.setVisibility(View.GONE);
        binding.idealWindScrollView.setVisibility(View.GONE);
        binding.buttonsLayout.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        binding.acceptButton.setClickable(true);
        binding.headerViews.setVisibility(View.VISIBLE);
        binding.speedDialFrameLayout.setVisibility(View.VISIBLE);
        binding.crossHair.setVisibility(View.GONE);
        // Zoom limits are reset to 0 to 22 and gestures enabled again; creation modes are left to
        // defaultMapSetup.
        if (mapboxMap != null) {
            mapboxMap.setMinZoomPreference(0.0);
            mapboxMap.setMaxZoomPreference(22.0);
            mapboxMap.getUiSettings().setAllGesturesEnabled(true);
        }
    }

    // ------------------------------------------------------------------------------------------
    // Hunt area creation

    private boolean isAnyDrawingMode() {
        // A non-null editingLocation without EDITING means a pin is being moved; during a retype
        // it does not count. The && binds before the ||.
        return isManualdraw || isFitScreen || isParcelsSelects || isAddingPath || editingLocation != null && currentProcess != CurrentProcess.EDITING;
    }

    /**
     * Parcel select: the land owner layer is shown and each tap on a parcel adds it to (or removes
     * it from) the new hunt area.
     */
    public void setUpLayersBoundaryMap() {
        // defaultMapSetup first, so parcel select is the only mode on.
        defaultMapSetup();
        isParcelsSelects = true;
        huntAreaCreationMethod = "parcel_select";
        // Parcels can be tapped only on the land owner layer, so it is turned on here.
        enableLandOwnerMapLayer(true);
        setCancelAndSaveHuntAreaCV();
        if (binding == null) return;
        binding.selectParcelsCardview.setVisibility(View.VISIBLE);
    }

    public void showParcelInstructionsDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(requireContext());
        SelectParcelsAcknowledgementBinding dialogBinding = SelectParcelsAcknowledgementBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.okButton.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Manual draw: each tap on the map adds a corner of the new hunt area.
     */
    public void setUpManualDraw() {
        defaultMapSetup();
        isManualdraw = true;
        huntAreaCreationMethod = "manual_draw";
        setCancelAndSaveHuntAreaCV();
        // The save draw button removes the last corner in this mode.
        binding.saveDraw.setVisibility(View.VISIBLE);
        Toast.makeText(getContext(), "Tap the map to draw the corners of your Hunt Area", Toast.LENGTH_SHORT).show();
    }

    /**
     * Fit to screen: the area inside the selection box on screen becomes the new hunt area.
     */
    public void fitToScreen() {
        defaultMapSetup();
        isFitScreen = true;
        huntAreaCreationMethod = "fit_to_screen";
        setCancelAndSaveHuntAreaCV();
        // The selection box marks the area that fitScreenCorners reads on save.
        binding.selectionBox.setVisibility(View.VISIBLE);
        binding.selectionScreenDarkener.setVisibility(View.VISIBLE);
    }

    /**
     * Clears whatever was drawn or selected and leaves every creation mode.
     */
    public void defaultMapSetup() {
        // Mode flags and drawing state are cleared even without a view; only the view changes need
        // the binding.
        isManualdraw = false;
        isFitScreen = false;
        isParcelsSelects = false;
        isAddingPath = false;
        // Clearing editingLocation ends a move without saving it.
        editingLocation = null;
        drawnPoints.clear();
        selectedParcels.clear();
        if (drawLineManager != null) drawLineManager.deleteAll();
        // The remaining lines only hide views.
        if (binding == null) return;
        binding.selectionBox.setVisibility(View.GONE);
        binding.selectionScreenDarkener.setVisibility(View.GONE);
        binding.selectParcelsCardview.setVisibility(View.GONE);
        binding.crossHair.setVisibility(View.GONE);
        binding.moveMarkerLayout.setVisibility(View.GONE);
        binding.cancelButtonMap.setVisibility(View.GONE);
        binding.saveButtonMap.setVisibility(View.GONE);
        binding.addPathCard.setVisibility(View.GONE);
        binding.saveDraw.setVisibility(View.GONE);
        if (mapboxMap != null) mapboxMap.getUiSettings().setAllGesturesEnabled(true);
    }

    public void cancelCreateHuntArea() {
        // Leaves the mode flags alone; callers pair it with defaultMapSetup.
        drawnPoints.clear();
        selectedParcels.clear();
        if (drawLineManager != null) drawLineManager.deleteAll();
        // Reset after the creation event has been sent in createHuntArea.
        huntAreaCreationMethod = "";
        MainActivity mainActivity = host();
        if (mainActivity != null && mainActivity.bottomSheetBehavior != null) {
            mainActivity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    private boolean onMapClicked(LatLng point) {
        if (binding == null) return false;
        // A tap on the plain map closes the hunt area card.
        if (binding.viewHuntareaCardview.getVisibility() == View.VISIBLE && !isAnyDrawingMode()) {
            binding.viewHuntareaCardview.setVisibility(View.GONE);
        }
        // In manual draw each tap adds a corner; in parcel select it toggles the parcel under it;
        // both consume the tap.
        if (isManualdraw) {
            drawnPoints.add(point);
            redrawSelection();
            return true;
        } else if (isParcelsSelects) {
            selectParcelAt(point);
            return true;
        }
        return false;
    }

    private void selectParcelAt(LatLng point) {
        // Only the layers on screen are queried, so the land owner layer has to be on.
        String[] layerIds = sMapMenu.getInstance().getVisibleMapLayerIds();
        PointF screenPoint = mapboxMap.getProjection().toScreenLocation(point);
        List<Feature> features = mapboxMap.queryRenderedFeatures(screenPoint, layerIds);
        if (features == null || features.isEmpty()) {
            Toast.makeText(getContext(), "No parcel found here", Toast.LENGTH_SHORT).show();
            return;
        }
        // The first feature returned is taken as the parcel.
        Feature parcel = features.get(0);
        String id = parcelId(parcel);
        // A parcel with the same id already selected is removed instead, so a second tap unselects
        // it.
        for (Feature selected : selectedParcels) {
            if (id != null && id.equals(parcelId(selected))) {
                selectedParcels.remove(selected);
                redrawSelection();
                // Returning right after the removal ends the loop, so the list is not iterated
                // after it changed.
                return;
            }
        }
        selectedParcels.add(parcel);
        redrawSelection();
    }

    private static String parcelId(Feature feature) {
        // The feature id first, else its "parcel_id" property, else null.
        if (feature.id() != null) return feature.id();
        if (feature.properties() != null && feature.properties().has("parcel_id")) {
            return feature.properties().get("parcel_id").getAsString();
        }
        return null;
    }

    /**
     * Draws the corners drawn so far, or the outlines of the selected parcels.
     */
    private void redrawSelection() {
        if (drawLineManager == null || getContext() == null) return;
        drawLineManager.deleteAll();
        String color = String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(getContext(), R.color.primary)));
        // Two corners give a line; from three on, the first corner is repeated to close the
        // outline, e.g. A, B, C draws A-B-C-A.
        if (isManualdraw && drawnPoints.size() > 1) {
            ArrayList<LatLng> ring = new ArrayList<>(drawnPoints);
            if (drawnPoints.size() > 2) ring.add(drawnPoints.get(0));
            drawLineManager.create(new LineOptions().withLatLngs(ring).withLineColor(color).withLineWidth(4f));
        }
        // Every ring of every selected parcel gets its own outline.
        for (Feature parcel : selectedParcels) {
            for (ArrayList<LatLng> ring : ringsOf(parcel)) {
                drawLineManager.create(new LineOptions().withLatLngs(ring).withLineColor(color).withLineWidth(4f));
            }
        }
    }

    private static ArrayList<ArrayList<LatLng>> ringsOf(Feature feature) {
        ArrayList<ArrayList<LatLng>> rings = new ArrayList<>();
        if (feature.geometry() == null) return rings;
        // The geometry is read back as JSON so Polygon and MultiPolygon can be walked alike.
        JsonObject geometry = new Gson().fromJson(feature.geometry().toJson(), JsonObject.class);
        JsonArray coordinates = geometry.getAsJsonArray("coordinates");
        String type = geometry.get("type").getAsString();
        List<JsonArray> polygons = new ArrayList<>();
        // A Polygon's coordinates are rings; a MultiPolygon's are polygons of rings; any other
        // type gives no rings.
        if ("Polygon".equals(type)) {
            polygons.add(coordinates);
        } else if ("MultiPolygon".equals(type)) {
            for (int i = 0; i < coordinates.size(); i++) polygons.add(coordinates.get(i).getAsJsonArray());
        }
        for (JsonArray polygon : polygons) {
            for (int r = 0; r < polygon.size(); r++) {
                JsonArray ringJson = polygon.get(r).getAsJsonArray();
                ArrayList<LatLng> ring = new ArrayList<>();
                for (int p = 0; p < ringJson.size(); p++) {
                    JsonArray position = ringJson.get(p).getAsJsonArray();
                    // GeoJSON positions are [longitude, latitude], while LatLng takes latitude
                    // first.
                    ring.add(new LatLng(position.get(1).getAsDouble(), position.get(0).getAsDouble()));
                }
                rings.add(ring);
            }
        }
        return rings;
    }

    /**
     * Checks what was drawn or selected, then asks for the new hunt area's name.
     */
    private void saveHuntArea() {
        // Three corners make the smallest area.
        if (isManualdraw && drawnPoints.size() < 3) {
            Toast.makeText(getContext(), "Draw at least three corners", Toast.LENGTH_SHORT).show();
            return;
        }
        if (isParcelsSelects && selectedParcels.isEmpty()) {
            Toast.makeText(getContext(), "Select at least one parcel", Toast.LENGTH_SHORT).show();
            return;
        }
        // Outside a creation mode, save does nothing.
        if (!isManualdraw && !isParcelsSelects && !isFitScreen) return;
        String added;
        // e.g. one parcel reads "1 parcel added", four read "4 parcels added".
        if (isParcelsSelects) {
            added = selectedParcels.size() + (selectedParcels.size() == 1 ? " parcel added" : " parcels added");
        } else if (isManualdraw) {
            added = drawnPoints.size() + " corners drawn";
        } else {
            added = "Area on screen";
        }
        createHuntAreaBinding.txtItemsAdded.setText(added);
        createHuntAreaBinding.etNameOfHuntAreas.setText("");
        // The naming panel opens; its confirm button calls createHuntArea.
        constraintLayoutParcelLayouts.setVisibility(View.VISIBLE);
    }

    /**
     * Posts the new hunt area with what was drawn or selected. Once the server answers, the area
     * is stored locally and its border appears (see observeLocations).
     */
    private void createHuntArea(String name) {
        HuntAreaViewModel huntAreaViewModel = getHuntAreaViewModel();
        if (huntAreaViewModel == null || mapboxMap == null) return;
        // The name lower-cased, each run of other characters turned into one dash, then a dash and
        // the time in milliseconds; e.g. "North Ridge #2" starts "north-ridge-2-".
        String slug = name.trim().toLowerCase(Locale.US).replaceAll("[^a-z0-9]+", "-") + "-" + System.currentTimeMillis();
        // Parcels are sent as their ids joined by commas and one MultiPolygon in which each ring
        // of each parcel is its own polygon.
        if (isParcelsSelects) {
            StringBuilder ids = new StringBuilder();
            JsonArray polygons = new JsonArray();
            for (Feature parcel : selectedParcels) {
                String id = parcelId(parcel);
                if (id != null) {
                    // Commas go only between ids; a parcel without an id adds its rings but no id.
                    if (ids.length() > 0) ids.append(",");
                    ids.append(id);
                }
                for (ArrayList<LatLng> ring : ringsOf(parcel)) {
                    JsonArray polygon = new JsonArray();
                    polygon.add(toPositions(ring));
                    polygons.add(polygon);
                }
            }
            JsonObject shape = new JsonObject();
            shape.addProperty("type", "MultiPolygon");
            shape.add("coordinates", polygons);
            huntAreaViewModel.addHuntAreaParcelCall(name, ids.toString(), shape.toString(), slug);
        } else {
            // Manual draw sends the tapped corners, fit to screen the selection box's four
            // corners; either is one closed Polygon ring.
            ArrayList<LatLng> ring = isManualdraw ? new ArrayList<>(drawnPoints) : fitScreenCorners();
            JsonArray rings = new JsonArray();
            rings.add(toPositions(ring));
            JsonObject shape = new JsonObject();
            shape.addProperty("type", "Polygon");
            shape.add("coordinates", rings);
            // Bounds of the ring, as boundsString formats them.
            String bounds = boundsString(ring);
            if (isManualdraw) {
                huntAreaViewModel.addHuntAreaManualDrawCall(name, bounds, shape.toString(), slug);
            } else {
                huntAreaViewModel.addHuntAreaFitScreenCall(name, bounds, shape.toString(), slug);
            }
        }
        // Sent before cancelCreateHuntArea clears the creation method.
        EventBuilder.createAnalyticsEvent("hunt_area_create")
                .addParameter("creation_method", huntAreaCreationMethod)
                .addParameter("name", name)
                .sendEvent();
        // Shown when the request is made.
        Toast.makeText(getContext(), name + " created!", Toast.LENGTH_SHORT).show();
        boolean wasSelectingParcels = isParcelsSelects;
        defaultMapSetup();
        cancelCreateHuntArea();
        setVisibilityMode();
        returnToBaseUI();
        if (wasSelectingParcels) enableLandOwnerMapLayer(false);
    }

    /**
     * The corners of the selection box on screen, as map coordinates.
     */
    private ArrayList<LatLng> fitScreenCorners() {
        View box = binding.selectionBox;
        int[] boxOnScreen = new int[2];
        int[] mapOnScreen = new int[2];
        box.getLocationOnScreen(boxOnScreen);
        mapView.getLocationOnScreen(mapOnScreen);
        // Box position relative to the map view, since fromScreenLocation works in the map view's
        // pixels.
        float left = boxOnScreen[0] - mapOnScreen[0];
        float top = boxOnScreen[1] - mapOnScreen[1];
        float right = left + box.getWidth();
        float bottom = top + box.getHeight();
        if (box.getWidth() == 0 || box.getHeight() == 0) {
            // Not laid out: the whole visible map is used.
            LatLngBounds visible = mapboxMap.getProjection().getVisibleRegion().latLngBounds;
            ArrayList<LatLng> corners = new ArrayList<>();
            corners.add(new LatLng(visible.getLatNorth(), visible.getLonWest()));
            corners.add(new LatLng(visible.getLatNorth(), visible.getLonEast()));
            corners.add(new LatLng(visible.getLatSouth(), visible.getLonEast()));
            corners.add(new LatLng(visible.getLatSouth(), visible.getLonWest()));
            return corners;
        }
        ArrayList<LatLng> corners = new ArrayList<>();
        // Corners in the order top left, top right, bottom right, bottom left.
        corners.add(mapboxMap.getProjection().fromScreenLocation(new PointF(left, top)));
        corners.add(mapboxMap.getProjection().fromScreenLocation(new PointF(right, top)));
        corners.add(mapboxMap.getProjection().fromScreenLocation(new PointF(right, bottom)));
        corners.add(mapboxMap.getProjection().fromScreenLocation(new PointF(left, bottom)));
        return corners;
    }

    /**
     * A closed GeoJSON ring: [longitude, latitude] positions, the first repeated at the end.
     */
    private static JsonArray toPositions(List<LatLng> ring) {
        JsonArray positions = new JsonArray();
        for (LatLng latLng : ring) {
            JsonArray position = new JsonArray();
            position.add(latLng.getLongitude());
            position.add(latLng.getLatitude());
            positions.add(position);
        }
        // Closes the ring: A, B, C becomes A, B, C, A; a ring already ending on its first point is
        // left as it is.
        if (!ring.isEmpty() && !ring.get(0).equals(ring.get(ring.size() - 1))) {
            JsonArray first = new JsonArray();
            first.add(ring.get(0).getLongitude());
            first.add(ring.get(0).getLatitude());
            positions.add(first);
        }
        return positions;
    }

    /**
     * "south, west, north, east": the bottom left then the top right corner, as PinGroupAPI sends
     * bounds.
     */
    private static String boundsString(List<LatLng> points) {
        // e.g. points (45.1, -93.3) and (45.0, -93.1) give "45.0, -93.3, 45.1, -93.1".
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : points) builder.include(point);
        LatLngBounds bounds = builder.build();
        return bounds.getLatSouth() + ", " + bounds.getLonWest() + ", " + bounds.getLatNorth() + ", " + bounds.getLonEast();
    }

    /**
     * Hunt areas whose bounding box over all their points contains the point; a point in the box
     * but outside the shape still counts.
     */
    private ArrayList<PinGroup> getHuntAreasContaining(LatLng point) {
        ArrayList<PinGroup> result = new ArrayList<>();
        for (HuntArea huntArea : getHuntAreas()) {
            PinGroup pinGroup = huntArea.getPinGroup();
            if (pinGroup == null) continue;
            // Same ring choice as showHuntAreaBorders: shape rings, else the plain coordinate
            // list.
            ArrayList<ArrayList<LatLng>> rings = pinGroup.getPinGroupShape() != null ? pinGroup.getPinGroupShapeList() : new ArrayList<>();
            if (rings.isEmpty() && pinGroup.getLatLngs() != null) rings.add(pinGroup.getLatLngs());
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            int count = 0;
            for (ArrayList<LatLng> ring : rings) {
                for (LatLng latLng : ring) {
                    builder.include(latLng);
                    count++;
                }
            }
            // At least two points are needed to build a box.
            if (count > 1 && builder.build().contains(point)) {
                result.add(pinGroup);
            }
        }
        return result;
    }

    // ------------------------------------------------------------------------------------------
    // Hunt areas

    /**
     * Moves the map to the hunt area and shows its card.
     */
    public void openHuntArea(PinGroup pinGroup) {
        if (pinGroup == null) return;
        LatLng center = huntAreaCenter(pinGroup);
        if (center != null && mapboxMap != null) {
            // One second to fly to the area at DEFAULT_ZOOM.
            mapboxMap.animateCamera(CameraUpdateFactory.newLatLngZoom(center, DEFAULT_ZOOM), 1000);
        }
        // The card is shown even when no center can be found.
        showPinGroupBottomSheet(pinGroup);
    }

    /**
     * The hunt area card: name, marker count, and buttons to the area's detail screen and to
     * sharing it.
     */
    public void showPinGroupBottomSheet(PinGroup pinGroup) {
        if (binding == null || pinGroup == null) return;
        binding.viewHuntareaTextview.setText(pinGroup.getName());
        // A null count shows 0; "Marker" is singular only for 1.
        int markers = pinGroup.getPinCount() != null ? pinGroup.getPinCount().intValue() : 0;
        binding.viewHuntareaMarkersCountTextview.setText(String.valueOf(markers));
        binding.viewHuntareaMarkersTextview.setText(markers == 1 ? "Marker" : "Markers");
        binding.viewHuntareaGroupButton.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), PinGroupDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable(PinGroupDetailActivity.PIN_GROUP_TO_VIEW, pinGroup);
            intent.putExtras(bundle);
            startActivity(intent);
        });
        binding.viewHuntareaAddUsersBtn.setOnClickListener(v -> {
            huntAreaSharedLocation = "map";
            Intent intent = new Intent(getContext(), PinGroupUserAccessActivity.class);
            Bundle bundle = new Bundle();
            // The owner, by user id, may edit the area's users and is passed as admin.
            boolean isOwner = pinGroup.getUserId() != null && pinGroup.getUserId().equals(UserDefaultsController.getUserId());
            bundle.putBoolean("can_edit_users", isOwner);
            bundle.putBoolean("is_admin", isOwner);
            bundle.putSerializable("pingroup", pinGroup);
            bundle.putSerializable("pin_group_users", pinGroup.getUsers());
            bundle.putString("pin_group_id", pinGroup.getUserPinGroupId());
            bundle.putString("pin_group_user_id", pinGroup.getUserId());
            bundle.putSerializable(PinGroupUserAccessActivity.USER_ACCESS_VIEW, PinGroupUserAccessActivity.UserAccessView.ADD_USER_FRAGMENT);
            intent.putExtras(bundle);
            startActivity(intent);
        });
        binding.viewHuntareaCardview.setVisibility(View.VISIBLE);
        // Reports where the area was opened from, via sourceViewHuntAreaPinVisibility.
        EventBuilder.createAnalyticsEvent("hunt_area_view").sourceView(sourceViewHuntAreaPinVisibility)
                .addParameter("user_pin_group_id", pinGroup.getUserPinGroupId()).sendEvent();
    }

    private static LatLng huntAreaCenter(PinGroup pinGroup) {
        // Center from the area's bounds, else its own point, else the middle of its first ring's
        // box; null when none is there.
        if (pinGroup.getBounds() != null && pinGroup.getBounds().getCenterPointCoordinates() != null) {
            return pinGroup.getBounds().getCenterPointCoordinates();
        }
        // A point of exactly 0, 0 counts as unset and falls through to the shape.
        if (pinGroup.getLatitude() != 0 || pinGroup.getLongitude() != 0) {
            return new LatLng(pinGroup.getLatitude(), pinGroup.getLongitude());
        }
        ArrayList<ArrayList<LatLng>> rings = pinGroup.getPinGroupShapeList();
        if (!rings.isEmpty() && !rings.get(0).isEmpty()) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LatLng latLng : rings.get(0)) builder.include(latLng);
            return builder.build().getCenter();
        }
        return null;
    }

    public MapFragmentPinGroupListener getMapFragmentPinGroupListener() {
        // Each call returns a new listener that opens the picked area.
        return pinGroup -> openHuntArea(pinGroup);
    }

    /**
     * Fetches the hunt area whose slug the deep link carried (MainActivity.pinGroupSlug) and opens
     * it once it arrives. Returns the last one fetched.
     */
    public PinGroup getDeepLinkedPinGroup() {
        MainActivity mainActivity = host();
        String slug = mainActivity != null ? mainActivity.pinGroupSlug : null;
        // The fetch answers later, so the return value is the area of an earlier fetch, or null
        // before the first.
        if (slug != null) {
            new PinGroupAPI().getPinGroup(new SMTAPI.APICallback<PinGroup>() {
                @Override
                public void onSuccess(PinGroup pinGroup) {
                    deepLinkedPinGroup = pinGroup;
                    // The area opens one second after it arrives, on the main thread.
                    handler.postDelayed(() -> openHuntArea(pinGroup), 1000);
                }

                @Override
                public void onFailure(Throwable throwable) {
                    Log.e(TAG, "getDeepLinkedPinGroup: ", throwable);
                }
            }, true, false, true, true, slug, null, true);
        }
        return deepLinkedPinGroup;
    }

    /**
     * Opens the pin that a deep link (map/pin/&lt;slug&gt;) names, once the user's pins are known.
     */
    public void setDeeplinkPin(String slug) {
        // A newer deep link replaces an older one before the pins arrive; the callback clears it,
        // so one answer opens at most one pin.
        deeplinkPinSlug = slug;
        pinAPI.setOnGetPinCallback(pins -> {
            // Read and cleared before matching.
            String wanted = deeplinkPinSlug;
            deeplinkPinSlug = null;
            if (wanted == null || pins == null) return;
            for (Pin pin : pins) {
                // Matches by slug or by pin id.
                if (wanted.equals(pin.getSlug()) || wanted.equals(pin.getUserPinId())) {
                    LocationModel location = LocationModel.createPinLocation(pin);
                    // The camera moves to the pin one second later.
                    handler.postDelayed(() -> navigateToLocation(location), 1000);
                    return;
                }
            }
        });
        pinAPI.getPins();
    }

    /**
     * Shows the current user's open invitations to other users' hunt areas, one at a time, to
     * accept or decline.
     */
    public void getInvites() {
        new PinGroupInviteAPI().getPinGroupsInvites(new SMTAPI.APICallback<InvitesResponse>() {
            @Override
            public void onSuccess(InvitesResponse response) {
                // Shown on the main thread, starting with the first invite.
                if (response != null) handler.post(() -> showInvites(new ArrayList<>(response.getInvites()), 0));
            }

            @Override
            public void onFailure(Throwable throwable) {
                Log.e(TAG, "getInvites: ", throwable);
            }
        });
    }

    private void showInvites(final ArrayList<InvitesResponse.Invite> invites, final int index) {
        // Stops at the end of the list or when the fragment is gone.
        if (index >= invites.size() || getContext() == null || !isAdded()) {
            // Once at least one invite was answered, hunt areas are fetched again so accepted ones
            // appear.
            if (index > 0) {
                HuntAreaViewModel huntAreaViewModel = getHuntAreaViewModel();
                if (huntAreaViewModel != null) huntAreaViewModel.getHuntAreasFromAPI();
            }
            return;
        }
        final InvitesResponse.Invite invite = invites.get(index);
        UserModel from = invite.getFromUser();
        // Fallback texts when the sender or area name is missing.
        String who = from != null && from.getUsername() != null ? from.getUsername() : "A user";
        String area = invite.getPinGroup() != null && invite.getPinGroup().getName() != null ? invite.getPinGroup().getName() : "a Hunt Area";
        final PinGroupInviteAPI api = new PinGroupInviteAPI();
        // One dialog per invite that cannot be dismissed without an answer; each answer posts
        // accept or reject by the invite's slug and moves to the next.
        new AlertDialog.Builder(getContext())
                .setTitle("Hunt Area invite")
                .setMessage(who + " invited you to " + area + ".")
                .setPositiveButton("Accept", (dialog, which) -> {
                    api.postInviteAccepted(invite.getSlug());
                    showInvites(invites, index + 1);
                })
                .setNegativeButton("Decline", (dialog, which) -> {
                    api.postInviteRejected(invite.getSlug());
                    showInvites(invites, index + 1);
                })
                .setCancelable(false)
                .show();
    }

    // ------------------------------------------------------------------------------------------
    // Offline download progress

    /**
     * Shows the download progress of the hunt area's offline map: status 1 downloading, 2 done.
     */
    public void updateValues(PinGroup pinGroup) {
        if (binding == null || pinGroup == null) return;
        relativeLayoutParent.setVisibility(View.VISIBLE);
        // Status 2 fills the bar, shows the check and hides the banner after 3 s; any other status
        // shows progress.
        if (pinGroup.isDownloadStatus() == 2) {
            binding.downloadProgressBar.setProgress(100);
            binding.tvProgressValue.setText("100%");
            binding.downloadingTextView.setText(pinGroup.getName() + " downloaded");
            binding.imageProgressComplete.setVisibility(View.VISIBLE);
            handler.postDelayed(() -> {
                if (binding != null) relativeLayoutParent.setVisibility(View.GONE);
            }, 3000);
        } else {
            // Clamped to 0 to 100, e.g. 112 shows 100% and -5 shows 0%.
            int progress = Math.max(0, Math.min(100, pinGroup.getProgressValue()));
            binding.imageProgressComplete.setVisibility(View.GONE);
            binding.downloadProgressBar.setProgress(progress);
            binding.tvProgressValue.setText(progress + "%");
            binding.downloadingTextView.setText("Downloading " + pinGroup.getName());
        }
    }

    // ------------------------------------------------------------------------------------------
    // Navigation from other screens

    public void navigateToLocation(LocationModel locationModel) {
        // Latitude and longitude may be null; then the camera does not move.
        if (locationModel == null || mapboxMap == null || locationModel.getLatitude() == null || locationModel.getLongitude() == null) {
            return;
        }
        LatLng target = new LatLng(locationModel.getLatitude(), locationModel.getLongitude());
        // One second to the location at PIN_ZOOM.
        mapboxMap.animateCamera(CameraUpdateFactory.newLatLngZoom(target, PIN_ZOOM), 1000);
    }

    /**
     * Moves to the location and starts a new pin on it.
     */
    public void navigateToLocationAddPin(LocationModel locationModel) {
        navigateToLocation(locationModel);
        // Checked again because navigateToLocation returns without a word on bad input.
        if (locationModel != null && locationModel.getLatitude() != null && locationModel.getLongitude() != null) {
            startCreatingMarker(new LatLng(locationModel.getLatitude(), locationModel.getLongitude()));
        }
    }

    /**
     * Onboarding: after the first search, public land hunters drop a pin there and private land
     * hunters select their parcels.
     */
    public void navigateSelectedLocationOnboarding(LocationModel locationModel) {
        navigateToLocation(locationModel);
        // isPublic comes from onboarding.
        if (isPublic) {
            dropAPinOnboarding();
        } else {
            MainActivity mainActivity = host();
            if (mainActivity != null) mainActivity.hideAndVisibleLayouts(0);
            setUpLayersBoundaryMap();
        }
    }

    public void dropAPinOnboarding() {
        binding.dropFirstPinCardview.setVisibility(View.VISIBLE);
        // The onboarding card shows for 1.5 s, then a pin starts under the map center.
        handler.postDelayed(() -> {
            if (binding == null) return;
            binding.dropFirstPinCardview.setVisibility(View.GONE);
            startCreatingMarker(null);
        }, 1500);
    }

    /**
     * Walks through the tooltips of the map's buttons, one per tap on the tooltip button.
     */
    public void showTooltips() {
        if (binding == null) return;
        final View[] tooltips = {binding.myContentTooltip, binding.mapLayersTooltip, binding.searchButtonTooltip,
                binding.speedDialButtonTooltip, binding.locationButtonTooltip, binding.gpsButtonTooltip};
        // An array so the click lambda can advance the step.
        final int[] step = {0};
        tooltips[0].setVisibility(View.VISIBLE);
        binding.tooltipButton.setVisibility(View.VISIBLE);
        binding.tooltipButton.setOnClickListener(v -> {
            tooltips[step[0]].setVisibility(View.GONE);
            step[0]++;
            if (step[0] < tooltips.length) {
                tooltips[step[0]].setVisibility(View.VISIBLE);
            } else {
                binding.tooltipButton.setVisibility(View.GONE);
                // The tour is marked shown once the last tooltip closes.
                UserDefaultsController.setInitialTooltipShown();
            }
        });
    }

    private void openSearch(boolean onboarding) {
        SearchBottomSheetFragment search = SearchBottomSheetFragment.Companion.newInstance(true, false, null, onboarding);
        search.setMapFragment(this);
        search.show(getChildFragmentManager(), "search_bottom_sheet");
    }

    private void openRadar() {
        // Radar needs Pro; others get the subscription dialog for "radar".
        if (!SubscriptionLevelManager.INSTANCE.isPro()) {
            showSubscriptionDialog("radar");
            return;
        }
        MainActivity mainActivity = host();
        if (mainActivity == null || mapboxMap == null) return;
        com.obdatec.app.data.prediction.Prediction prediction = new com.obdatec.app.data.prediction.Prediction();
        // Radar for the map center.
        prediction.setLocationModel(new LocationModel(mapboxMap.getCameraPosition().target));
        com.obdatec.app.z.mike.controllers.prediction.radar.RadarFragment radar = new com.obdatec.app.z.mike.controllers.prediction.radar.RadarFragment();
        radar.setPrediction(prediction);
        // Shown on the activity's fragment manager.
        radar.show(mainActivity.getSupportFragmentManager(), "radar_fragment");
        EventBuilder.createAnalyticsEvent("radar_create").sourceView("map").sendEvent();
    }

    /**
     * Shows the forecast tab for this location.
     */
    public void updatePredictionFromChip(LocationModel locationModel) {
        MainActivity mainActivity = host();
        if (mainActivity == null || locationModel == null) return;
        // Switches tabs first; then, if the forecast tab's shown screen takes search picks, the
        // location is handed to it as a pick.
        mainActivity.goToPredictionFragment();
        PredictionFragment predictionFragment = mainActivity.getPredictionFragment();
        if (predictionFragment == null || predictionFragment.getNavHost() == null) return;
        // The screen shown inside the forecast tab's navigation host.
        Fragment shown = predictionFragment.getNavHost().getChildFragmentManager().getPrimaryNavigationFragment();
        if (shown instanceof SearchBottomSheetFragment.SearchPredictionInterface) {
            ((SearchBottomSheetFragment.SearchPredictionInterface) shown).searchItemSelected(null, null, locationModel);
        }
    }

    /**
     * Runs what other screens asked for while the map was not showing: a hunt area picked on the
     * profile and a WindCast asked for from the forecast.
     */
    private void handlePendingRequests() {
        // A profile pick is matched by hunt area id or pin group id; it stays pending until a
        // match is found, and observeLocations tries again when the areas change.
        if (propertyIdSelectedFromProfile != null) {
            String id = propertyIdSelectedFromProfile;
            for (HuntArea huntArea : getHuntAreas()) {
                if (id.equals(huntArea.getId()) || huntArea.getPinGroup() != null && id.equals(huntArea.getPinGroup().getUserPinGroupId())) {
                    propertyIdSelectedFromProfile = null;
                    openHuntArea(huntArea.getPinGroup());
                    break;
                }
            }
        }
        MainActivity mainActivity = host();
        // A WindCast asked for from the forecast is taken once (set back to null), the map moves
        // there and the compare preview opens after the delay.
        if (mainActivity != null && mainActivity.getPredictionViewModel() != null
                && mainActivity.getPredictionViewModel().getSelectedHuntAreaWindcast() != null) {
            com.obdatec.app.data.prediction.Prediction prediction = mainActivity.getPredictionViewModel().getSelectedHuntAreaWindcast();
            mainActivity.getPredictionViewModel().setSelectedHuntAreaWindcast(null);
            navigateToLocation(prediction.getLocationModel());
            windCastSourceView = "daily_view";
            // 1.5 s outlasts navigateToLocation's one-second camera move, so the stands counted
            // are those at the destination.
            handler.postDelayed(this::setUpCompareWindUI, 1500);
        }
    }

    // ------------------------------------------------------------------------------------------
    // Walking path

    private void startAddingPath() {
        if (getContext() == null) return;
        // Without permission, permission is asked and recording does not start; onPermissionResult
        // then enables the location component, not recording.
        if (!PermissionsManager.areLocationPermissionsGranted(getContext())) {
            new PermissionsManager(this).requestLocationPermissions(requireActivity());
            return;
        }
        // Leaves any other mode before recording.
        defaultMapSetup();
        isAddingPath = true;
        isWalking = true;
        walkingPointsList = new ArrayList<>();
        walkingLineString = null;
        currentWalkingPosition = null;
        binding.headerViews.setVisibility(View.GONE);
        binding.speedDialFrameLayout.setVisibility(View.GONE);
        binding.addPathCard.setVisibility(View.VISIBLE);
        binding.addPathDistance.setText("0.00 mi");
        binding.cancelButtonMap.setVisibility(View.VISIBLE);
        binding.saveButtonMap.setVisibility(View.VISIBLE);
        // The service is stopped again in stopWalking.
        requireContext().startService(new Intent(getContext(), BackgroundLocationService.class));
        // Redraws every 4 s and posts itself again while isWalking stays true; stopWalking removes
        // it.
        walkingRefresh = new Runnable() {
            @Override
            public void run() {
                refreshWalkingLine();
                if (isWalking) handler.postDelayed(this, WALKING_REFRESH_MS);
            }
        };
        handler.postDelayed(walkingRefresh, WALKING_REFRESH_MS);
    }

    /**
     * Shows a fix of the location service on the GPS dashboard (in feet, as it labels them) and
     * the GPS button's signal bars.
     */
    public void showGpsFix(android.location.Location location) {
        if (binding == null) return;
        // Altitude and accuracy go from meters to feet, e.g. 100 m shows as 328.084 ft.
        binding.gpsDashboardView.setLatLngValues(new LatLng(location.getLatitude(), location.getLongitude(),
                location.getAltitude() * FEET_PER_METER));
        binding.gpsDashboardView.setAccuracyValue((float) (location.getAccuracy() * FEET_PER_METER));
        binding.gpsDashboardView.setSignalStrength(location.getAccuracy());
        // The signal bars take the accuracy in meters.
        binding.gpsDashboardButtonView.setSignal(location.getAccuracy());
    }

    private static final double FEET_PER_METER = 3.28084;

    private void stopWalking() {
        if (walkingRefresh != null) handler.removeCallbacks(walkingRefresh);
        walkingRefresh = null;
        // The service is stopped only while recording, so a second call does nothing more.
        if (isWalking && getContext() != null) {
            getContext().stopService(new Intent(getContext(), BackgroundLocationService.class));
        }
        isWalking = false;
    }

    /**
     * Draws the path recorded so far and shows its length.
     */
    private void refreshWalkingLine() {
        // The line needs two points; with fewer the drawing is left as it was.
        if (lineSource != null && walkingPointsList.size() > 1) {
            lineSource.setGeoJson(FeatureCollection.fromFeatures(new Feature[]{
                    Feature.fromGeometry(LineString.fromLngLats(walkingPointsList))}));
        }
        if (binding != null && isAddingPath) {
            // Meters to miles at 1609.344 m per mile, e.g. 804.672 m shows "0.50 mi".
            binding.addPathDistance.setText(String.format(Locale.US, "%.2f mi", walkedMeters() / 1609.344));
        }
    }

    private double walkedMeters() {
        double meters = 0;
        // Sum of the straight distances between consecutive points.
        for (int i = 1; i < walkingPointsList.size(); i++) {
            Point a = walkingPointsList.get(i - 1);
            Point b = walkingPointsList.get(i);
            meters += new LatLng(a.latitude(), a.longitude()).distanceTo(new LatLng(b.latitude(), b.longitude()));
        }
        return meters;
    }

    private void saveWalkingPath() {
        // With fewer than two points recording goes on.
        if (walkingPointsList.size() < 2) {
            Toast.makeText(getContext(), "Walk a little further to record a path", Toast.LENGTH_SHORT).show();
            return;
        }
        // Recording stops before naming; the panel shows the distance walked.
        stopWalking();
        addPathBinding.txtItemsAdded.setText(binding.addPathDistance.getText());
        addPathBinding.etNameOfHuntAreas.setText("");
        addPathBinding.getRoot().setVisibility(View.VISIBLE);
    }

    private void postWalkingPath(String name) {
        if (walkingPointsList.size() < 2) return;
        LineString path = LineString.fromLngLats(walkingPointsList);
        Point start = walkingPointsList.get(0);
        // Set before posting so the answer comes here; only the walking path success and failure
        // are acted on.
        pinAPI.setOnPostPinListener(new sPinAPI.OnPostPinCallbacks() {
            @Override
            public void onPostPinSuccess(LocationModel locationModel) {
            }

            @Override
            public void onPostWalkingPathSuccess(LocationModel locationModel) {
                saveLocationLocally(locationModel);
                Toast.makeText(getContext(), "Walking path saved", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPostOfflinePinSuccess(LocationModel locationModel, Marker marker) {
            }

            @Override
            public void onPostMovePinSuccess(LocationModel locationModel) {
            }

            @Override
            public void onPostPinFailure() {
                Toast.makeText(getContext(), "Unable to save the walking path", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPostPinCanceled() {
            }
        });
        // Posts the start point and the line as GeoJSON; the last three arguments are null.
        pinAPI.postWalkingPath(name, start.latitude(), start.longitude(), path.toJson(), null, null, null);
        // The local path is cleared once the request is sent.
        walkingPointsList = new ArrayList<>();
        if (lineSource != null) lineSource.setGeoJson(FeatureCollection.fromFeatures(new Feature[]{}));
        defaultMapSetup();
        returnToBaseUI();
    }

    // ------------------------------------------------------------------------------------------
    // Layers, styles, subscription

    /**
     * Turns one map layer on or off: the choice is kept (sMapMenu, sent to the server) and its
     * tiles are added to or hidden on the map.
     */
    public void toggleLayer(MapLayerItem mapLayerItem, boolean isOn) {
        if (mapLayerItem == null) return;
        // The choice is kept in sMapMenu before the map changes.
        sMapMenu.getInstance().setActiveMapLayer(mapLayerItem, isOn);
        if (isOn) {
            addMapLayerToStyle(mapLayerItem);
        } else {
            sMapMenu.getInstance().hideLayers(mapLayerItem);
        }
        // Turning the parcel layer on or off also stores the land ownership setting.
        if (mapLayerItem.getLayerId() != null && mapLayerItem.getLayerId() == sMapMenu.PARCEL_MAP) {
            UserDefaultsController.setLandOwnershipEnabled(isOn);
        }
        MainActivity mainActivity = host();
        // The activity's layer menu is refreshed to match.
        if (mainActivity != null) mainActivity.updateMapLayersMenu();
    }

    /**
     * Draws every active layer, and the contour lines under a "+ Contours" style, as after a style
     * change or once the layer list arrived.
     */
    public void showActiveMapLayers() {
        // Iterates over a copy, so changes to the active list while adding do not disturb the
        // loop.
        for (MapLayerItem item : new ArrayList<>(sMapMenu.getInstance().getActiveMapLayers())) {
            addMapLayerToStyle(item);
        }
        // Contours come from layer 252 of the layer list, only under a style that shows them and
        // once the list has arrived.
        MapLayerItem contours = showContours ? mapLayer(CONTOUR_MAP_LAYER_ID) : null;
        if (contours != null) addMapLayerToStyle(contours);
    }

    private void addMapLayerToStyle(MapLayerItem item) {
        if (mapboxMap == null || mapboxMap.getStyle() == null || item.getLayerId() == null) return;
        Style style = mapboxMap.getStyle();
        // A layer with sublayers is drawn as each sublayer; a sublayer without its own source uses
        // its parent's.
        List<MapLayerItem> parts = item.hasSublayers() ? item.getSublayers() : java.util.Collections.singletonList(item);
        for (MapLayerItem part : parts) {
            MapLayerSource source = part.getMapLayerSource() != null ? part.getMapLayerSource() : item.getMapLayerSource();
            if (source == null || source.getUrl() == null || part.getLayerId() == null) continue;
            // Ids follow the layer id, e.g. layer 7 uses "7-source" and "7-layer", so a layer
            // added before is found and reused.
            String sourceId = part.getLayerId() + "-source";
            String layerId = part.getLayerId() + "-layer";
            RasterLayer layer = (RasterLayer) style.getLayer(layerId);
            if (layer == null) {
                if (style.getSource(sourceId) == null) {
                    style.addSource(new RasterSource(sourceId, new TileSet("tileset", source.getUrl()), 256));
                }
                layer = new RasterLayer(layerId, sourceId);
                // Overlays go above the placeholder, the HD base raster below it.
                if (style.getLayer(PLACEHOLDER_LAYER_ID) != null) {
                    style.addLayerAbove(layer, PLACEHOLDER_LAYER_ID);
                } else {
                    style.addLayer(layer);
                }
            }
            // An opacity of 0 or less counts as unset and becomes fully opaque.
            layer.setProperties(PropertyFactory.visibility(Property.VISIBLE),
                    PropertyFactory.rasterOpacity((float) (part.getOpacity() > 0 ? part.getOpacity() : 1.0)));
            // Recorded with sMapMenu as visible; selectParcelAt queries the visible layer ids from
            // there.
            sMapMenu.getInstance().addVisibleMapLayer(layer);
        }
    }

    /**
     * Turns the land owner (parcel) layer on or off, when the layer list has arrived.
     */
    public void enableLandOwnerMapLayer(boolean enable) {
        // The setting is stored even when the layer list has not arrived and nothing can be
        // toggled.
        UserDefaultsController.setLandOwnershipEnabled(enable);
        MapLayerItem parcels = mapLayer(sMapMenu.PARCEL_MAP);
        if (parcels != null) toggleLayer(parcels, enable);
    }

    /** The layer list's layer with this id, or null before the list arrived or without one. */
    private static MapLayerItem mapLayer(int layerId) {
        // Linear search over the whole layer list.
        for (MapLayerItem item : sMapMenu.getInstance().allMapLayers) {
            if (item != null && item.getLayerId() != null && item.getLayerId() == layerId) return item;
        }
        return null;
    }

    /**
     * The base style chooser, as a bottom sheet over the map.
     */
    public void showMapLayerMenu(MapStyleAdapter.MapSyleAdapterListener mapStyleListener, MapLayersListener mapLayersListener,
                                 OnProPurchasedListener proPurchasedListener) {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext());
        MapLayerDialogBinding dialogBinding = MapLayerDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.mapStyleRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        dialogBinding.mapStyleRecyclerView.setAdapter(new MapStyleAdapter(new MapMenuLayerVM().getMapStyleItems(),
                mapStyleListener, mapLayersListener, requireContext(), dialog,
                proPurchasedListener != null ? proPurchasedListener : this));
        dialogBinding.actionClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    public void showSubscriptionDialog(String featureId) {
        // The feature id is sent as the view's source.
        EventBuilder.createAnalyticsEvent("pro_view").sourceView(featureId).sendEvent();
        SubscriptionDialogFactory.getInstance().createSubscriptionDialog(this, featureId)
                .show(getChildFragmentManager(), "membership dialog");
    }

    @Override
    public void OnBecamePro() {
        if (binding == null) return;
        // Hides the radar lock and membership button and draws the active layers again.
        binding.radarButtonLockIcon.setVisibility(View.GONE);
        binding.membershipButton.setVisibility(View.GONE);
        showActiveMapLayers();
    }

    // ------------------------------------------------------------------------------------------
    // Phone verification

    /**
     * Users whose phone is not verified get the two-page verification sheet (details, then code).
     */
    public void showVerifySheetIfNeeded() {
        UserModel user = UserDefaultsController.getCurrentUser();
        if (binding == null || user == null) return;
        // Verified users get no sheet, and a sheet already shown is hidden.
        if (user.is_phone_verified()) {
            binding.verifyBottomsheet.setVisibility(View.GONE);
            return;
        }
        // Inflated once per view; onDestroyView clears verifySheetShown.
        if (verifySheetShown) return;
        verifySheetShown = true;
        VerifyInfoBottomsheetBinding sheet = VerifyInfoBottomsheetBinding.inflate(getLayoutInflater(), binding.verifyBottomsheet, true);
        verifyInfoViewPager = sheet.verifyInfoViewpager;
        // Two pages, details then code; only the page on screen is resumed.
        verifyInfoViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new VerifyInfoFragment() : new VerifyPhoneFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        binding.verifyBottomsheet.setVisibility(View.VISIBLE);
        // Expanded when its container sits directly in the CoordinatorLayout; otherwise it is just
        // visible.
        BottomSheetBehavior<View> behavior = attachBottomSheetBehavior(binding.verifyBottomsheet);
        if (behavior != null) behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    // ------------------------------------------------------------------------------------------
    // User location

    @SuppressLint("MissingPermission")
    private void enableLocationComponent() {
        // Activation needs a loaded style.
        if (mapboxMap == null || mapboxMap.getStyle() == null || getContext() == null) return;
        if (PermissionsManager.areLocationPermissionsGranted(getContext())) {
            LocationComponent locationComponent = mapboxMap.getLocationComponent();
            locationComponent.activateLocationComponent(
                    LocationComponentActivationOptions.builder(getContext(), mapboxMap.getStyle()).build());
            locationComponent.setLocationComponentEnabled(true);
            // The camera follows the user, and the location mark shows the compass heading.
            locationComponent.setCameraMode(CameraMode.TRACKING);
            locationComponent.setRenderMode(RenderMode.COMPASS);
            // The location button switches to its tracking look.
            binding.locationButton.locationTracking();
        } else {
            new PermissionsManager(this).requestLocationPermissions(requireActivity());
        }
    }

    @Override
    public void onExplanationNeeded(List<String> permissionsToExplain) {
        Toast.makeText(getContext(), R.string.user_location_permission_not_granted, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPermissionResult(boolean granted) {
        // Enables the location component once permission is granted.
        if (granted) {
            enableLocationComponent();
        } else {
            Toast.makeText(getContext(), R.string.user_location_permission_not_granted, Toast.LENGTH_LONG).show();
        }
    }

    // ------------------------------------------------------------------------------------------

    /**
     * The MainActivity showing this tab (MainActivity.getActivityMain() names the last one resumed,
     * which is still an older instance while a new one is being created).
     */
    @Nullable
    private MainActivity host() {
        return getActivity() instanceof MainActivity ? (MainActivity) getActivity() : MainActivity.getActivityMain();
    }

    @Nullable
    private LocationViewModel getLocationViewModel() {
        MainActivity mainActivity = host();
        // Null without a host activity; callers check it.
        return mainActivity != null ? mainActivity.getLocationViewModel() : null;
    }

    @Nullable
    private HuntAreaViewModel getHuntAreaViewModel() {
        MainActivity mainActivity = host();
        return mainActivity != null ? mainActivity.getHuntAreaViewModel() : null;
    }
}
