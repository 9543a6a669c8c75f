/*
 * Hosts a Mapbox map whose behaviour is picked by the integer MAP_STYLE extra: a property map with
 * boundary lines, a pin group map where pins are created, edited and given ideal wind directions,
 * an offline-region download screen, or offline viewing. onCreate loads the mode's data from app
 * singletons and binds views, then onMapReady loads the style, and the style-loaded callback does
 * the mode-specific map work, so the static annotationManager exists only after that callback has
 * run in pin group mode. The field currentProcess records which overlay flow is active and decides
 * what the shared Cancel and Accept buttons do. currentLocation holds the pin being created or
 * selected, and idealWind collects the chosen directions from checkbox clicks and from server
 * responses. Network results come back through the sPinAPI delegate methods and PinGroupAPI
 * callbacks, which reload markers or open follow-up screens.
 */
package com.obdatec.app.map;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mapbox.android.core.permissions.PermissionsListener;
import com.mapbox.android.core.permissions.PermissionsManager;
import com.mapbox.android.gestures.StandardScaleGestureDetector;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions;
import com.mapbox.mapboxsdk.location.modes.CameraMode;
import com.mapbox.mapboxsdk.location.modes.RenderMode;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.maps.UiSettings;
import com.mapbox.mapboxsdk.plugins.annotation.LineManager;
import com.mapbox.mapboxsdk.plugins.annotation.LineOptions;
import com.mapbox.mapboxsdk.plugins.annotation.OnSymbolClickListener;
import com.mapbox.mapboxsdk.plugins.annotation.Symbol;
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.common.AppFont;
import com.obdatec.app.common.NetworkConnection;
import com.obdatec.app.compareWind.WindComparisonActivity;
import com.obdatec.app.compareWind.sWindComparison;
import com.obdatec.app.data.maps.get.Pin;
import com.obdatec.app.data.maps.get.PinType;
import com.obdatec.app.data.maps.get.PinTypeCategory;
import com.obdatec.app.data.maps.post.IdealWind;
import com.obdatec.app.data.maps.post.IdealWindDirection;
import com.obdatec.app.log.create.LogCreateActivity;
import com.obdatec.app.models.Marker;
import com.obdatec.app.pinGroups.PinGroup;
import com.obdatec.app.pinGroups.PinGroupAPI;
import com.obdatec.app.pinGroups.PinGroupPredictionActivity;
import com.obdatec.app.pinGroups.PinGroupSummary;
import com.obdatec.app.pinGroups.sPinGroupBuilder;
import com.obdatec.app.pinGroups.sPinGroupsManager;
import com.obdatec.app.properties.Property;
import com.obdatec.app.properties.sPropertyManager;
import com.obdatec.app.views.PinMenu;
import com.obdatec.app.views.SpeedDial;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.custom.views.button.AppFontButton;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.custom.views.toolbar.SMTToolbar;
import com.obdatec.rest.SMTAPI;
import com.obdatec.rest.request.sPinAPI;
import com.obdatec.rest.response.location.LocationModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The implemented interfaces route asynchronous events here: map readiness, location permission
 * results, pin type picks from the marker sheet, the create, update and name dialogs of
 * PinNameDialog, speed dial open and close, and the ideal wind and wind comparison replies from
 * sPinAPI.
 */
public class MapActivity extends AppCompatActivity implements SpeedDialListener, OnMapReadyCallback, CustomMarkerAdapter.MarkerSelectionListener, PinNameDialog.CreatePinListener, PinNameDialog.UpdatePinListener, sPinAPI.IdealWindDirectionsDelegate, PinNameDialog.PinNameListener, PermissionsListener {

    /**
     * Stays null until onMapReady runs; every method that touches the camera, style or zoom limits
     * depends on that having happened.
     */
    public MapboxMap mapboxMap;
    private MapView mapView;
    private SMTToolbar toolbar;
    /**
     * Assigned only by bindCustomMarkerSheet when a non-empty category list arrives, so it stays
     * null while offline or in any mode other than property and pin group; setUpIdealWindUI checks
     * for null before using it.
     */
    private BottomSheetBehavior bottomSheetBehavior;

    /**
     * Built for one marker by prepareForIdealWindSelection, filled by the checkbox listeners and
     * by setIdealWindCheckboxAndImage, posted when Accept is pressed, and set back to null by
     * returnToBaseUI at the end of an ideal wind flow.
     */
    private IdealWind idealWind;
    /**
     * One cached direction object per checkbox, created the first time that box is checked, so a
     * later uncheck removes that same instance from idealWind's list; setIdealWindDirectionsToNull
     * clears them after a post and on return to the base UI.
     */
    private IdealWindDirection nWind, neWind, eWind, seWind, sWind, swWind, wWind, nwWind;
    private long currentMarkerId;

    private AppFontButton cancelButton, acceptButton, startProcessButton, cancelProcessButton;
    private AppFontTextView idealWindText, availableStorage, estimatedMapSize, downloadingTextView;
    private ImageView crossHairImage;
    private LinearLayout idealWindButtonsLayout;

    /**
     * Overlay arrows for the eight checkboxes; setUpIdealWindUI creates a fresh set each time the
     * flow opens, they are attached to and detached from mapRelativeLayout as boxes toggle, and
     * removeIdealWindImageViews nulls them.
     */
    private ImageView n, ne, e, se, s, sw, w, nw;
    private RecyclerView markerRecyclerView;
    private RelativeLayout mapRelativeLayout;
    private ScrollView windOptionsScrollView;
    private CoordinatorLayout coordinatorLayout;

    private Symbol currentSymbol;
    /**
     * Pins of the chosen pin type from the pin group builder, read only in pin group mode; the
     * speed dial check and getWindComparison filter these for wind-allowing pins.
     */
    private ArrayList<Pin> pins;
    /**
     * Either the new LocationModel made by handleAddPinButton and then filled in by
     * onPinMarkerSelected, onPinNameEntered and onCreatePinSuccess, or the pin that
     * handleMarkerClick resolves from the tapped symbol.
     */
    private LocationModel currentLocation;
    /**
     * Set to the pin just before deletePin is sent, so the pin being deleted stays available after
     * the dialog closes.
     */
    private LocationModel pinToDelete;

    private FrameLayout screenDarkener;
    private ProgressBar progressBar, loadingIndicator;
    private SpeedDial speedDial;

    private UiSettings uiSettings;
    /**
     * Direction checkboxes, bound only in pin group mode by bindIdealWindViews; programmatic
     * setChecked calls on them do not fire their OnClickListeners.
     */
    private CheckBox nCb, neCb, eCb, seCb, sCb, swCb, wCb, nwCb;
    private Property mProperty;

    private static final String TAG = "MapActivity";
    private static final String CREATE_PIN_TAG = "create";
    private static final String UPDATE_PIN_TAG = "update";
    private static final String BOTTOM_SHEET_TAG = "bottomSheet";
    private static final String PROPERTY_PREVIEW_TAG = "property_preview";
    /**
     * Static so other classes can reach the live marker manager; it is created in the style
     * callback for pin group mode and nulled in onDestroy so it does not outlive this activity.
     */
    public static AnnotationManager annotationManager;
    /**
     * Style URL loaded for every mode in onMapReady.
     */
    private static final String STYLE_SATELLITE = "mapbox://styles/example-user/cir3l554z0027bsm1xdjbuunb";
    /**
     * Intent extra holding the pin type id; addPinsToMap treats the value "0" as all pins of the
     * group.
     */
    public static final String PIN_TYPE = "pin_type";
    public static final String MAP_STYLE = "map_style";
    public static final String PIN_GROUP_INDEX = "pin_group_index";
    /**
     * Request code passed with startActivityForResult when LogCreateActivity is opened.
     */
    public static final int LOG_CREATE_REQUEST = 10;

    public static final String OFFLINE_MAP_MODE = "offline_map_mode";

    /**
     * Starts at NONE; the values used here are NONE, EDITING, IDEAL_WIND and COMPARE_WIND, and
     * returnToBaseUI always resets it to NONE.
     */
    private MapFragment.CurrentProcess currentProcess = MapFragment.CurrentProcess.NONE;
    /**
     * The PinMenu most recently shown; onPinMarkerSelected forwards the chosen type to it while
     * editing.
     */
    private MapFragment.PinTypeChangedListener pinTypeChangedListener;
    /**
     * Camera target worked out in onCreate from the property, pin group bounds or summary center,
     * then applied once the style has loaded.
     */
    private LatLng propertyLatLng;

    /**
     * Mode selector read from the MAP_STYLE extra; onCreate, the style callback and bindToolbar
     * all branch on it.
     */
    private int mMapStyle;
    private PinGroup mPinGroup;

    private PinGroupSummary mPinGroupSummary;
    private String mPinType;

    /**
     * Shared API instance; onCreate registers this activity as its ideal wind delegate, so the
     * ideal wind and comparison replies arrive on the methods below.
     */
    private sPinAPI pinAPI = sPinAPI.getPinAPI();
    private PinGroupAPI pinGroupAPI = new PinGroupAPI();


    /**
     * Binds the shared views, loads the mode's data, then builds the toolbar and map; the map
     * itself is configured later in onMapReady.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);

        // A missing extra yields 0, which opens the property map.
        mMapStyle = getIntent().getIntExtra(MAP_STYLE, 0);

        loadingIndicator = findViewById(R.id.map_activity_loading_indicator);
        crossHairImage = findViewById(R.id.cross_hair);
        coordinatorLayout = findViewById(R.id.cl_parent);

        // 0 = property map, 1 = pin group map, 2 = offline map download, anything else = offline viewing
        switch (mMapStyle) {
            // Pin group mode depends on sPinGroupBuilder already holding the group and its pins;
            // the camera centers on the group's bounds and pin type categories are fetched for the
            // add-pin sheet.
            case 1:
                mPinGroup = sPinGroupBuilder.getInstance().getPinGroup();
                propertyLatLng = mPinGroup.getBounds().getCenterPointCoordinates();
                mPinType = getIntent().getStringExtra(PIN_TYPE);
                pins = sPinGroupBuilder.getInstance().getPins(mPinType);
                setUpSpeedDial();
                bindIdealWindViews();
                getPinTypes();
                break;
            case 0:
                // Property mode centers on the current property's coordinates; the boundary lines
                // are drawn after the style loads.
                mProperty = sPropertyManager.getsPropertyManager().getCurrentProperty();
                Double latitude = Double.valueOf(mProperty.getLatitude());
                Double longitude = Double.valueOf(mProperty.getLongitude());
                propertyLatLng = new LatLng(latitude, longitude);
                getPinTypes();
                break;
            // Download mode reuses the pin group from the builder for the center and name, and
            // binds the storage labels and process buttons.
            case 2:
                mPinGroup = sPinGroupBuilder.getInstance().getPinGroup();
                propertyLatLng = mPinGroup.getBounds().getCenterPointCoordinates();
                bindOfflineMapViews();
                break;
            // Any other value means offline viewing, centered on the stored summary, with an
            // offline notice shown at once.
            default:
                mPinGroupSummary = sPinGroupsManager.getInstance().getPinGroupSummary();
                propertyLatLng = new LatLng(mPinGroupSummary.getCenterLatitude(), mPinGroupSummary.getCenterLongitude());
                showOfflineDialog();
                break;
        }

        // Must follow the switch because download mode reads mPinGroup for the toolbar title.
        bindToolbar();
        setUpMapView(savedInstanceState);
        // Registered last; delegate replies will call methods that read views bound above.
        pinAPI.setIdealWindDirectionsDelegate(this);
    }

    /**
     * Informational dialog whose OK button only dismisses it, since AlertDialog buttons close the
     * dialog by default.
     */
    private void showOfflineDialog() {
        new AlertDialog.Builder(this)
                .setTitle("You are offline")
                .setMessage("If you previously downloaded your property map it will appear here.")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }

    /**
     * MapView needs each lifecycle event forwarded to it; the overrides below each do that for one
     * event.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Drops the static reference so a destroyed activity's map, view and style are not held
        // after it is gone.
        annotationManager = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    /**
     * mapView.onCreate has to run before getMapAsync; onMapReady is called back later, not inside
     * this call.
     */
    private void setUpMapView(Bundle savedInstanceState) {
        mapView = findViewById(R.id.mapview);
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
    }

    /**
     * Hides the logo and attribution, keeps uiSettings for later gesture toggling, and loads the
     * style; no mode work happens until that style has loaded.
     */
    @Override
    public void onMapReady(MapboxMap map) {
        Log.i(TAG, "onMapReady: ");
        mapboxMap = map;
        mapboxMap.getUiSettings().setLogoEnabled(false);
        mapboxMap.getUiSettings().setAttributionEnabled(false);
        uiSettings = mapboxMap.getUiSettings();
        setMapStyle(STYLE_SATELLITE);
    }

    /**
     * Style loading is asynchronous; once it completes the camera is placed, then the mode decides
     * what is added: markers and wind controls for pin groups, boundary lines for properties, size
     * estimates and download buttons for the download mode, and nothing more for offline viewing.
     */
    private void setMapStyle(String mapStyle) {
        mapboxMap.setStyle(new Style.Builder().fromUrl(mapStyle), new Style.OnStyleLoaded() {
            @Override
            public void onStyleLoaded(@NonNull Style style) {
                setCameraPosition();
                switch (mMapStyle) {
                    case 1:
                        // The annotation manager needs the loaded style, so it can only be built
                        // here; addPinsToMap and every marker call below rely on it.
                        annotationManager = new AnnotationManager(MapActivity.this, mapView, mapboxMap, style);
                        annotationManager.setPinMarkerOnClickListeners(getOnSymbolClickListener());
                        addPinsToMap(mPinGroup.getLocationModels());
                        setIdealWindButtonsListeners();
                        setIdealWindCheckboxListeners();
                        break;
                    case 0:
                        setPropertyBoundaries();
                        break;
                    case 2:
                        showOfflineMapViews();
                        setCameraZoomListener(estimatedMapSize, availableStorage);
                        setProcessButtonListeners(startProcessButton, cancelProcessButton);
                        break;
                    default:
                        break;
                }
                Log.i(TAG, "onStyleLoaded: ");
            }
        });
    }

    /**
     * Reads mapboxMap.getStyle(), so it needs a loaded style; when permission is missing it asks
     * for it, and onPermissionResult calls back into this method once granted.
     */
    @SuppressLint("MissingPermission")
    private void enableLocationComponent() {
        // Check if permissions are enabled and if not request
        if (PermissionsManager.areLocationPermissionsGranted(this)) {

            // Get an instance of the component
            LocationComponent locationComponent = mapboxMap.getLocationComponent();

            // Activate with options
            locationComponent.activateLocationComponent(
                    LocationComponentActivationOptions.builder(this, mapboxMap.getStyle()).build());

            // Enable to make component visible
            locationComponent.setLocationComponentEnabled(true);

            // Set the component's camera mode
            locationComponent.setCameraMode(CameraMode.TRACKING);

            // Set the component's render mode
            locationComponent.setRenderMode(RenderMode.COMPASS);

        } else {
            // The system prompt's answer comes back through onPermissionResult.
            new PermissionsManager(this).requestLocationPermissions(this);
        }
    }

    @Override
    public void onExplanationNeeded(List<String> permissionsToExplain) {

    }

    /**
     * Retries enabling the location component once permission is given, otherwise shows a long
     * toast.
     */
    @Override
    public void onPermissionResult(boolean granted) {
        if (granted) {
            enableLocationComponent();
        } else {
            Toast.makeText(this, R.string.user_location_permission_not_granted, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Jumps to propertyLatLng at zoom 18 without animation, keeping the map's other camera values.
     */
    private void setCameraPosition() {
        CameraPosition.Builder cameraPositionBuilder = new CameraPosition.Builder();
        cameraPositionBuilder.target(propertyLatLng);
        cameraPositionBuilder.zoom(18);
        CameraPosition cameraPosition = cameraPositionBuilder.build();

        mapboxMap.setCameraPosition(cameraPosition);
    }

    /**
     * The toolbar sits transparent over the map, and its back arrow finishes the activity;
     * download mode turns it opaque, titles it with the group name and places the map layout below
     * the download information panel.
     */
    private void bindToolbar() {
        toolbar = findViewById(R.id.property_map_toolbar);
        toolbar.setNavigationIconAsBackIcon();
        toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.clear));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (mMapStyle == 2) {
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.primary));
            toolbar.setTitle(mPinGroup.getName());
            // New params replace the map layout's existing ones, so it becomes WRAP_CONTENT in
            // both directions with only the BELOW rule.
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            param.addRule(RelativeLayout.BELOW, R.id.download_information_layout);
            findViewById(R.id.map_relative_layout).setLayoutParams(param);
        }
    }

    private void setPropertyBoundaries() {
        // A new LineManager on the loaded style; each ring of the property shape becomes one
        // 5-pixel line.
        LineManager lineManager = new LineManager(mapView, mapboxMap, mapboxMap.getStyle());

        ArrayList<ArrayList<LatLng>> propertyExteriorPoints = mProperty.getPropertyShapeList();

        // Masking off the alpha byte leaves six hex digits, as the line color needs; for example
        // 0xFF336699 becomes "#336699".
        String lineColor = String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(this, R.color.primary)));

        // One polyline per ring; an empty shape list draws nothing.
        for (int i = 0; i < propertyExteriorPoints.size(); i++) {
            ArrayList<LatLng> points = propertyExteriorPoints.get(i);
            lineManager.create(new LineOptions().withLatLngs(points).withLineColor(lineColor).withLineWidth(5f));
        }
    }

    /**
     * The parameter, which shadows the pins field, is drawn only when the pin type is "0"; any
     * other type draws the group's locations of that type.
     */
    private void addPinsToMap(ArrayList<LocationModel> pins) {

        if ((mPinType.equals("0"))) {
            annotationManager.recreatePinMarkers(null, pins);
        } else {
            annotationManager.recreatePinMarkers(null, mPinGroup.getLocationModelsOfType(mPinType));
        }
    }

    /**
     * Wraps handleMarkerClick so symbol taps reach the activity.
     */
    private OnSymbolClickListener getOnSymbolClickListener() {
        return new OnSymbolClickListener() {

            @Override
            public void onAnnotationClick(Symbol symbol) {
                handleMarkerClick(symbol);
            }
        };
    }

    /**
     * Marks the tapped symbol as current in the manager and loads its LocationModel into
     * currentLocation before opening the pin menu.
     */
    private void handleMarkerClick(Symbol symbol) {
        annotationManager.setCurrentSymbol(symbol);
        currentLocation = annotationManager.getLocation(symbol.getId());

        showHuntWiseBottomSheetFragment(symbol);
    }

    /**
     * Keeps the zoom at 16 or more; a target at zoom 12 animates to the same point at zoom 16,
     * while one at 17 is used as given, both over 300 ms.
     */
    private void moveCamera(CameraPosition target) {
        if (target.zoom < 16) {
            mapboxMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(target.target.getLatitude(), target.target.getLongitude()), 16), 300);
        } else {
            mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(target), 300);
        }
    }

    /**
     * Centers on the symbol, stamps the group id and name onto the pin, and opens a PinMenu bottom
     * sheet that this activity keeps as pinTypeChangedListener.
     */
    private void showHuntWiseBottomSheetFragment(Symbol symbol) {
        CameraPosition position = new CameraPosition.Builder().target(symbol.getLatLng()).build();
        mapboxMap.setCameraPosition(position);

        LocationModel selectedPin = annotationManager.getLocation(symbol.getId());
        selectedPin.setUserPinGroupId(mPinGroup.getUserPinGroupId());
        selectedPin.setUserPinGroupName(mPinGroup.getName());

        // A pin with no owner user id is editable; otherwise it is editable only when that id
        // equals the signed-in user's id.
        boolean canEdit = true;
        if (selectedPin.getUserPinGroupUserId() != null) {
            String currentUser = UserDefaultsController.getUserId();
            canEdit = selectedPin.getUserPinGroupUserId().equals(currentUser);
        }

        PinMenu pinMenu = PinMenu.newInstance(symbol.getId(), selectedPin, canEdit, mapboxMap.getCameraPosition());
        pinTypeChangedListener = pinMenu;
        pinMenu.show(getSupportFragmentManager(), BOTTOM_SHEET_TAG);
    }

    /**
     * Same flow as showHuntWiseBottomSheetFragment, except that the edit check compares the pin's
     * group id with the user id case-insensitively and the menu gets a fresh lookup of the
     * location.
     */
    private void showFishWiseBottomSheetFragment(Symbol symbol) {
        CameraPosition position = new CameraPosition.Builder().target(symbol.getLatLng()).build();
        mapboxMap.setCameraPosition(position);
        LocationModel selectedPin = annotationManager.getLocation(symbol.getId());
        selectedPin.setUserPinGroupId(mPinGroup.getUserPinGroupId());
        selectedPin.setUserPinGroupName(mPinGroup.getName());

        boolean canEdit = true;
        if (selectedPin.getUserPinGroupUserId() != null) {
            String currentUser = UserDefaultsController.getUserId();
            canEdit = selectedPin.getUserPinGroupId().equalsIgnoreCase(currentUser);
        }

        PinMenu pinMenu = PinMenu.newInstance(symbol.getId(), annotationManager.getLocation(symbol.getId()), canEdit, mapboxMap.getCameraPosition());
        pinTypeChangedListener = pinMenu;
        pinMenu.show(getSupportFragmentManager(), BOTTOM_SHEET_TAG);
    }

    /**
     * Opens the prediction screen with the group turned into a LocationModel under the
     * "pin_group_location" key.
     */
    private void showPinGroupForecast() {
        Intent pinGroupForecast = new Intent(this, PinGroupPredictionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("pin_group_location", LocationModel.createPinGroupLocation(mPinGroup));
        pinGroupForecast.putExtras(bundle);
        startActivity(pinGroupForecast);
    }

    /**
     * Called only in pin group mode, so these ideal wind views stay null in every other mode.
     */
    private void bindIdealWindViews() {
        idealWindText = findViewById(R.id.ideal_wind_text);
        idealWindButtonsLayout = findViewById(R.id.buttons_layout);
        acceptButton = findViewById(R.id.accept_button);
        cancelButton = findViewById(R.id.cancel_button);
        windOptionsScrollView = findViewById(R.id.ideal_wind_scroll_view);
        mapRelativeLayout = findViewById(R.id.mapview_relative_layout);
        progressBar = findViewById(R.id.progress_bar);
        nCb = findViewById(R.id.n_checkbox);
        neCb = findViewById(R.id.ne_checkbox);
        eCb = findViewById(R.id.e_checkbox);
        seCb = findViewById(R.id.se_checkbox);
        sCb = findViewById(R.id.s_checkbox);
        swCb = findViewById(R.id.sw_checkbox);
        wCb = findViewById(R.id.w_checkbox);
        nwCb = findViewById(R.id.nw_checkbox);
    }

    /**
     * Hides the speed dial, toolbar and crosshair, makes a fresh set of arrow images, shows the
     * checkboxes and buttons, and moves to the marker at an offset; gestures stay disabled so the
     * map holds still under the centered arrows until returnToBaseUI turns them back on.
     */
    private void setUpIdealWindUI() {
        speedDial.setVisibility(View.GONE);
        toolbar.setVisibility(View.GONE);
        // Has to run before any checkbox can be clicked, because the listeners attach these image
        // views.
        setIdealWindImageViews();
        idealWindText.setVisibility(View.VISIBLE);
        idealWindButtonsLayout.setVisibility(View.VISIBLE);
        crossHairImage.setVisibility(View.GONE);
        windOptionsScrollView.setVisibility(View.VISIBLE);
        CameraPosition target = getCurrentMarkerPositionYOffset();
        moveCamera(target);
        uiSettings.setAllGesturesEnabled(false);
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }

    }

    /**
     * Converts 330 dp to pixels, rounding to nearest, and makes the arrow half as wide as it is
     * tall, centered; at density 2.0 that gives 330 × 2 + 0.5 = 660.5, so 660 px tall and 330 px
     * wide.
     */
    private ImageView getIdealWindImageView() {
        ImageView image = new ImageView(this);
        image.setImageResource(R.drawable.ic_ideal_wind_400);
        float scale = getResources().getDisplayMetrics().density;
        int pixel = (int) (330 * scale + 0.5f);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(pixel / 2, pixel);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        image.setLayoutParams(params);

        return image;
    }

    /**
     * A fresh IdealWind for the marker, then a request for its stored directions; the reply
     * arrives in onIdealWindDirectionsReceived, which pre-checks matching boxes.
     */
    private void prepareForIdealWindSelection(long markerId) {
        this.idealWind = new IdealWind(markerId);
        this.pinAPI.getIdealWindDirections(markerId);
    }

    /**
     * Cancel and Accept are shared by the ideal wind and compare wind flows, and currentProcess
     * picks the action.
     */
    private void setIdealWindButtonsListeners() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compare mode raised the minimum zoom to 11, so cancelling lowers it again.
                if (currentProcess == MapFragment.CurrentProcess.COMPARE_WIND) {
                    mapboxMap.setMinZoomPreference(0.0);
                }

                // Cancelling an ideal wind selection reloads the group from the server, replacing
                // any locally changed markers with stored data.
                if (currentProcess == MapFragment.CurrentProcess.IDEAL_WIND) {
                    pinGroupAPI.getPinGroup(getUpdatedPinGroupCallback(), true, false, false, false, mPinGroup.getUserPinGroupId(), null, true);
                }

                returnToBaseUI();
            }
        });

        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offline presses only show the no-connection dialog and leave the current flow
                // open.
                if (NetworkConnection.isConnected(MapActivity.this)) {

                    if (currentProcess == MapFragment.CurrentProcess.IDEAL_WIND) {
                        // The post's outcome arrives in onIdealWindPosted, which returns to the
                        // base UI, or in onPostIdealWindFailed, which leaves the overlay open.
                        pinAPI.postIdealWind(idealWind);
                        setIdealWindDirectionsToNull();
                    } else if (currentProcess == MapFragment.CurrentProcess.COMPARE_WIND) {
                        // Shows progress, requests the comparison and resets the process to NONE,
                        // but leaves the overlay views as they are.
                        progressBar.setVisibility(View.VISIBLE);
                        getWindComparison();
                        mapboxMap.setMinZoomPreference(0.0);
                        currentProcess = MapFragment.CurrentProcess.NONE;
                    } else {
                        // Any other process, such as NONE after saving a pin that allows no wind,
                        // just restores the base UI.
                        returnToBaseUI();
                    }
                } else {
                    NetworkConnection.getNoConnectionDialog(MapActivity.this).show();
                }
            }
        });
    }

    /**
     * All eight listeners follow one pattern: checking attaches and rotates that box's arrow,
     * creates its direction object once and appends it to idealWind; unchecking detaches the arrow
     * and removes that same object. They rely on idealWind and the arrow views already existing,
     * which the ideal wind flow sets up before the checkboxes are shown.
     */
    private void setIdealWindCheckboxListeners() {

        nCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (nCb.isChecked()) {
                    mapRelativeLayout.addView(n);
                    rotateIdealWindImageView(n, IdealWindDirection.WindDirection.n);
                    if (nWind == null) {
                        nWind = new IdealWindDirection(IdealWindDirection.WindDirection.n);
                    }
                    idealWind.idealWindDirections.add(nWind);
                } else {
                    mapRelativeLayout.removeView(n);
                    idealWind.idealWindDirections.remove(nWind);
                }
            }
        });

        neCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (neCb.isChecked()) {
                    mapRelativeLayout.addView(ne);
                    rotateIdealWindImageView(ne, IdealWindDirection.WindDirection.ne);
                    if (neWind == null) {
                        neWind = new IdealWindDirection(IdealWindDirection.WindDirection.ne);
                    }
                    idealWind.idealWindDirections.add(neWind);
                } else {
                    mapRelativeLayout.removeView(ne);
                    idealWind.idealWindDirections.remove(neWind);
                }
            }
        });

        eCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eCb.isChecked()) {
                    mapRelativeLayout.addView(e);
                    rotateIdealWindImageView(e, IdealWindDirection.WindDirection.e);
                    if (eWind == null) {
                        eWind = new IdealWindDirection(IdealWindDirection.WindDirection.e);
                    }
                    idealWind.idealWindDirections.add(eWind);
                } else {
                    mapRelativeLayout.removeView(e);
                    idealWind.idealWindDirections.remove(eWind);
                }
            }
        });

        seCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (seCb.isChecked()) {
                    mapRelativeLayout.addView(se);
                    rotateIdealWindImageView(se, IdealWindDirection.WindDirection.se);

                    if (seWind == null) {
                        seWind = new IdealWindDirection(IdealWindDirection.WindDirection.se);
                    }

                    idealWind.idealWindDirections.add(seWind);
                } else {
                    mapRelativeLayout.removeView(se);
                    idealWind.idealWindDirections.remove(seWind);
                }
            }
        });

        sCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sCb.isChecked()) {
                    mapRelativeLayout.addView(s);
                    rotateIdealWindImageView(s, IdealWindDirection.WindDirection.s);
                    if (sWind == null) {
                        sWind = new IdealWindDirection(IdealWindDirection.WindDirection.s);
                    }
                    idealWind.idealWindDirections.add(sWind);
                } else {
                    mapRelativeLayout.removeView(s);
                    idealWind.idealWindDirections.remove(sWind);
                }
            }
        });

        swCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (swCb.isChecked()) {
                    mapRelativeLayout.addView(sw);
                    rotateIdealWindImageView(sw, IdealWindDirection.WindDirection.sw);
                    if (swWind == null) {
                        swWind = new IdealWindDirection(IdealWindDirection.WindDirection.sw);
                    }
                    idealWind.idealWindDirections.add(swWind);
                } else {
                    mapRelativeLayout.removeView(sw);
                    idealWind.idealWindDirections.remove(swWind);
                }
            }
        });

        wCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wCb.isChecked()) {
                    mapRelativeLayout.addView(w);
                    rotateIdealWindImageView(w, IdealWindDirection.WindDirection.w);
                    if (wWind == null) {
                        wWind = new IdealWindDirection(IdealWindDirection.WindDirection.w);
                    }
                    idealWind.idealWindDirections.add(wWind);
                } else {
                    mapRelativeLayout.removeView(w);
                    idealWind.idealWindDirections.remove(wWind);
                }
            }
        });

        nwCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (nwCb.isChecked()) {
                    mapRelativeLayout.addView(nw);
                    rotateIdealWindImageView(nw, IdealWindDirection.WindDirection.nw);
                    if (nwWind == null) {
                        nwWind = new IdealWindDirection(IdealWindDirection.WindDirection.nw);
                    }
                    idealWind.idealWindDirections.add(nwWind);
                } else {
                    mapRelativeLayout.removeView(nw);
                    idealWind.idealWindDirections.remove(nwWind);
                }
            }
        });
    }

    /**
     * Rotates from 0 to the direction's angle around the view's center in 150 ms; setFillAfter
     * keeps the final angle on screen, though the view's own rotation property stays unchanged.
     */
    private void rotateIdealWindImageView(ImageView imageView, IdealWindDirection.WindDirection windDirection) {
        RotateAnimation rotate = new RotateAnimation(0, windDirection.getRotation(), Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setDuration(150);
        rotate.setFillAfter(true);
        imageView.startAnimation(rotate);
    }

    /**
     * Each call replaces all eight fields with new, detached views, so the old ones must already
     * be removed from the layout.
     */
    private void setIdealWindImageViews() {
        n = getIdealWindImageView();
        ne = getIdealWindImageView();
        e = getIdealWindImageView();
        se = getIdealWindImageView();
        s = getIdealWindImageView();
        sw = getIdealWindImageView();
        w = getIdealWindImageView();
        nw = getIdealWindImageView();
    }

    /**
     * Only the cached direction objects are cleared; idealWind and its list are left as they are,
     * and the next selection creates new objects.
     */
    private void setIdealWindDirectionsToNull() {
        nWind = null;
        neWind = null;
        eWind = null;
        seWind = null;
        sWind = null;
        swWind = null;
        wWind = null;
        nwWind = null;
    }

    /**
     * Confirming stores the pin in pinToDelete, sends the delete, and marks the result OK so the
     * calling screen sees a change; the neutral Cancel button just closes the dialog.
     */
    private void showDeleteDialog(final Long markerId) {
        final LocationModel location = annotationManager.getLocation(markerId);
        new MaterialDialog.Builder(this).typeface(AppFont.get(), AppFont.get())
                .title(getString(R.string.delete_prompt, location.getName())).neutralText(R.string.cancel)
                .positiveText(R.string.delete).onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                pinToDelete = location;
                pinAPI.deletePin(location);
                setResult(Activity.RESULT_OK);
            }
        }).show();
    }

    /**
     * The dialog cannot be cancelled by outside taps; it reports back through onUpdatePinSuccess
     * or onUpdatePinCancel.
     */
    private void showUpdatePinGroupPinDialog(Long markerId) {
        PinNameDialog dialog = PinNameDialog.newPinGroupInstance(markerId, annotationManager.getLocation(markerId), mPinGroup.getUserPinGroupId());
        dialog.setUpdatePinListener(this);
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), UPDATE_PIN_TAG);
    }

    /**
     * A null or empty list leaves the sheet unbound and markerRecyclerView null, which makes
     * handleAddPinButton fetch categories again; otherwise the sheet starts hidden and shows a
     * horizontal list whose picks come back through onPinMarkerSelected.
     */
    private void bindCustomMarkerSheet(ArrayList<PinTypeCategory> categories) {

        if (categories != null && categories.size() > 0) {
            RelativeLayout markerSheet = findViewById(R.id.map_activity_add_pin_bottom_sheet);
            bottomSheetBehavior = BottomSheetBehavior.from(markerSheet);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            markerRecyclerView = findViewById(R.id.custom_marker_recycler_view);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
            markerRecyclerView.setLayoutManager(layoutManager);
            CustomMarkerAdapter adapter = new CustomMarkerAdapter(this, this, categories);
            markerRecyclerView.setAdapter(adapter);
        }
    }

    /**
     * Offline, nothing is requested and no message is shown; the callbacks are registered before
     * the request so the reply has a listener.
     */
    private void getPinTypes() {

        if (NetworkConnection.isConnected(this)) {
            pinAPI.setPinTypesCallbacks(getPinTypeListener());
            // The add-pin sheet is bound from the categories (onPinTypeCategoriesReceived).
            pinAPI.getPinTypeCategories();
        }
    }

    /**
     * Only the category list and pin type changes are handled; the other callbacks are no-ops.
     */
    private sPinAPI.OnPinTypesReceivedCallbacks getPinTypeListener() {
        return new sPinAPI.OnPinTypesReceivedCallbacks() {
            @Override
            public void onPinTypeCategoriesReceived(ArrayList<PinTypeCategory> categories) {
                bindCustomMarkerSheet(categories);
            }

            @Override
            public void onPinTypeReceived(ArrayList<PinType> pinTypes) {

            }

            @Override
            public void onPinTypeChanged(LocationModel location) {
                // Redraws the marker with its new type and marks the result OK.
                annotationManager.createPinMarker(location);
                setResult(Activity.RESULT_OK);
            }

            @Override
            public void onPinTypeChangeFailed() {

            }

            @Override
            public void onPinTypeFailure() {

            }
        };
    }

    /**
     * Limits zoom out to level 11 and counts the wind-allowing pins in view; with 1 pin Accept is
     * grayed and unclickable, and with 3 the text reads "Comparing wind at 3 stands".
     */
    private void setUpCompareWindUI() {
        mapboxMap.setMinZoomPreference(11.0);
        idealWindText.setVisibility(View.VISIBLE);
        acceptButton.setText("Compare");
        int numberOfPins = annotationManager.getPinsAllowWindInView().size();
        if (numberOfPins < 2) {
            acceptButton.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.gray));
            acceptButton.setClickable(false);
            idealWindText.setText("Map must have at least two markers in view to compare wind");
        } else {
            idealWindText.setText("Comparing wind at " + numberOfPins + " stands");
        }
        idealWindButtonsLayout.setVisibility(View.VISIBLE);
        crossHairImage.setVisibility(View.GONE);
    }

    /**
     * Null picks are ignored; when not editing, the pick finishes a new pin, so currentLocation
     * has to be the LocationModel set up by handleAddPinButton.
     */
    @Override
    public void onPinMarkerSelected(PinType pinType) {

        if (pinType == null) {
            return;
        }
        if (currentProcess != MapFragment.CurrentProcess.EDITING) {
            currentLocation.setPinType(pinType);
            addNewUserPinToMap();
        } else {
            // In editing mode the pick is passed to the open PinMenu, the sheet is hidden and the
            // process returns to NONE.
            currentProcess = MapFragment.CurrentProcess.NONE;
            pinTypeChangedListener.onPinTypeSelected(pinType);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            currentLocation.setPinType(pinType);
        }
    }

    /**
     * Opens log creation with LOG_CREATE_REQUEST as the request code.
     */
    private void startNewLogIntent() {
        Intent intent = new Intent(MapActivity.this, LogCreateActivity.class);
        startActivityForResult(intent, LOG_CREATE_REQUEST);
    }

    /**
     * Shifts the target 0.0002° north, about 22 m, so the marker sits below screen center, for
     * example latitude 40.0000 becomes 40.0002; with zoom 16 and bearing 0, moveCamera animates
     * this exact position.
     */
    private CameraPosition getCurrentMarkerPositionYOffset() {
        LatLng target = new LatLng(currentLocation.getLatitude() + .0002, currentLocation.getLongitude());
        return new CameraPosition.Builder().target(target).zoom(16).bearing(0).build();
    }

    @Override
    public void onCreatePinCancel() {

    }

    /**
     * Replaces currentLocation with the saved pin and removes the current symbol, then either
     * starts ideal wind selection, for types that allow wind, or re-enables gestures; the buttons
     * are relabelled Skip and Save for that flow.
     */
    @Override
    public void onCreatePinSuccess(Long markerId, LocationModel location) {
        currentLocation = location;
        annotationManager.removeCurrentSymbol();
        cancelButton.setText("Skip");
        acceptButton.setText("Save");

        if (currentLocation.getPinType().allowsWind()) {
            currentProcess = MapFragment.CurrentProcess.IDEAL_WIND;
            setUpIdealWindUI();
            // The pin's objectId must be a numeric string, because Integer.valueOf throws
            // NumberFormatException otherwise; the value is widened to the long marker id.
            prepareForIdealWindSelection(Integer.valueOf(currentLocation.getObjectId()));
        } else {
            uiSettings.setAllGesturesEnabled(true);
        }

        // Ties the marker id to the saved location after the UI switch.
        annotationManager.updateLocation(markerId, location);
        setResult(Activity.RESULT_OK);
    }

    @Override
    public void onUpdatePinCancel() {

    }

    /**
     * Only marks the result OK; markers are left as they are.
     */
    @Override
    public void onUpdatePinSuccess(Long markerId, LocationModel location) {
        setResult(Activity.RESULT_OK);
    }

    /**
     * The new pin goes at the camera target, under the crosshair, and its marker is drawn before
     * the name dialog opens.
     */
    private void addNewUserPinToMap() {
        currentLocation.setCoordinates(mapboxMap.getCameraPosition().target);
        annotationManager.createPinMarker(currentLocation);
        showCreatePinDialog(currentLocation);
    }

    /**
     * setArguments replaces any bundle the dialog already holds, so the pin group flag, group id
     * and pin all have to be in this bundle; the marker sheet is hidden once the dialog is
     * showing.
     */
    private void showCreatePinDialog(LocationModel location) {
        PinNameDialog dialog = PinNameDialog.newCreateInstance(location);
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_pin_group", true);
        bundle.putString("pin_group_id_arg", mPinGroup.getUserPinGroupId());
        bundle.putSerializable("pin", location);
        dialog.setArguments(bundle);
        dialog.setCreatePinListener(this);
        dialog.setPinNameListener(this);
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), CREATE_PIN_TAG);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }


    /**
     * Mini FAB 1, add pin, is hidden for users who do not own the group, and mini FAB 0, compare
     * wind, is hidden for pin types that cannot be compared; if both are hidden the whole dial is
     * hidden and no click listeners are set.
     */
    private void setUpSpeedDial() {
        speedDial = findViewById(R.id.speed_dial);
        speedDial.setSpeedDialListener(this);
        speedDial.setVisibility(View.VISIBLE);
        if (!mPinGroup.getUserId().equals(UserDefaultsController.getUserId())) {
            speedDial.getMiniFab(1).setVisibility(View.GONE);
            speedDial.getMiniFabTextView(1).setVisibility(View.GONE);
        }

        if (!sWindComparison.isWindComparableType(mPinType)) {
            speedDial.getMiniFab(0).setVisibility(View.GONE);
            speedDial.getMiniFabTextView(0).setVisibility(View.GONE);
        }

        if (!mPinGroup.getUserId().equals(UserDefaultsController.getUserId()) && !sWindComparison.isWindComparableType(mPinType)) {
            speedDial.setVisibility(View.GONE);
        } else {
            setSpeedDialOnClickListeners();
        }

        // Bound in every case, since the dial open and close callbacks and setIsLoading use it.
        screenDarkener = findViewById(R.id.screen_darkener);
    }

    /**
     * The darkener sits behind the open speed dial menu and is hidden again in onSpeedDialClosed.
     */
    @Override
    public void onSpeedDialOpened() {
        screenDarkener.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSpeedDialClosed() {
        screenDarkener.setVisibility(View.GONE);
    }

    /**
     * FAB 1 starts adding a pin; FAB 0 needs a connection and at least two wind-allowing pins in
     * the group, otherwise the no-stands dialog appears.
     */
    private void setSpeedDialOnClickListeners() {

        speedDial.getMiniFab(1).setOnClickListener(v -> handleAddPinButton());

        speedDial.getMiniFab(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkConnection.isConnected(MapActivity.this)) {
                    speedDial.closeMenu();
                    // The check uses every pin of the selected type in the group, not only those
                    // in view; with one wind-allowing pin the dialog shows instead.
                    if (sWindComparison.isWindComparableType(mPinType) && sWindComparison.getWindComparison().getAllowsWindPins(pins).size() > 1) {
                        getWindComparison();
                        setIsLoading(true);
                    } else {
                        showNoStandsDialog();
                    }
                } else {
                    NetworkConnection.getNoConnectionDialog(MapActivity.this).show();
                }
            }
        });
    }

    /**
     * Collects the object ids of the wind-allowing pins and stores the locations on the shared
     * comparison singleton before the request, so they are in place when onWindCompared opens
     * WindComparisonActivity.
     */
    private void getWindComparison() {
        ArrayList<String> locationIds = new ArrayList<>();
        ArrayList<LocationModel> allowsWindLocations = getAllowsWindPinGroupLocationModels(pins);

        for (LocationModel location : allowsWindLocations) {
            locationIds.add(location.getObjectId());
        }

        sWindComparison.getWindComparison().setLocations(allowsWindLocations);
        pinAPI.getWindComparison(locationIds);
    }

    /**
     * Turns each Pin whose type allows wind into a LocationModel, keeping order; an empty or
     * windless list gives an empty result.
     */
    private ArrayList<LocationModel> getAllowsWindPinGroupLocationModels(ArrayList<Pin> groupPins) {
        ArrayList<LocationModel> allowsWindModels = new ArrayList<>();
        for (Pin pin : groupPins) {
            if (pin.getPinType().allowsWind()) {
                allowsWindModels.add(LocationModel.createPinLocation(pin));
            }
        }
        return allowsWindModels;
    }

    /**
     * Restores the speed dial, toolbar, crosshair, zoom range 0 to 20 and gestures, and always
     * leaves currentProcess at NONE; it uses views bound only in pin group mode.
     */
    private void returnToBaseUI() {

        speedDial.setVisibility(View.VISIBLE);
        toolbar.setVisibility(View.VISIBLE);

        speedDial.setVisibility(View.VISIBLE);
        mapboxMap.setMaxZoomPreference(20.0);
        mapboxMap.setMinZoomPreference(0.0);
        crossHairImage.setVisibility(View.VISIBLE);

        // The overlay is torn down only when both the buttons and the text are visible, and
        // tearing it down also removes and nulls the arrows and unchecks every box.
        if (idealWindButtonsLayout.getVisibility() == View.VISIBLE && idealWindText.getVisibility() == View.VISIBLE) {
            idealWindButtonsLayout.setVisibility(View.GONE);
            idealWindText.setVisibility(View.GONE);
            windOptionsScrollView.setVisibility(View.GONE);
            removeIdealWindImageViews();
        }

        // Ending an ideal wind flow discards the unsent selection and its cached direction
        // objects.
        if (currentProcess == MapFragment.CurrentProcess.IDEAL_WIND) {
            idealWind = null;
            setIdealWindDirectionsToNull();
            currentProcess = MapFragment.CurrentProcess.NONE;
        }

        currentProcess = MapFragment.CurrentProcess.NONE;
        uiSettings.setAllGesturesEnabled(true);
    }

    /**
     * Unchecking by code does not fire the click listeners, so idealWind's list is not touched
     * here.
     */
    private void removeIdealWindImageViews() {
        mapRelativeLayout.removeView(n);
        n = null;
        nCb.setChecked(false);
        mapRelativeLayout.removeView(ne);
        ne = null;
        neCb.setChecked(false);
        mapRelativeLayout.removeView(e);
        e = null;
        eCb.setChecked(false);
        mapRelativeLayout.removeView(se);
        se = null;
        seCb.setChecked(false);
        mapRelativeLayout.removeView(s);
        s = null;
        sCb.setChecked(false);
        mapRelativeLayout.removeView(sw);
        sw = null;
        swCb.setChecked(false);
        mapRelativeLayout.removeView(w);
        w = null;
        wCb.setChecked(false);
        mapRelativeLayout.removeView(nw);
        nw = null;
        nwCb.setChecked(false);
    }

    /**
     * Applies one stored direction the way a user click would: checks the box, attaches and
     * rotates its arrow, and adds the cached direction object; it needs the arrow views from
     * setUpIdealWindUI and a non-null idealWind.
     */
    private void setIdealWindCheckboxAndImage(IdealWindDirection.WindDirection windDirection) {
        switch (windDirection) {
            case n:
                nCb.setChecked(true);
                mapRelativeLayout.addView(n);
                rotateIdealWindImageView(n, IdealWindDirection.WindDirection.n);
                if (nWind == null) {
                    nWind = new IdealWindDirection(IdealWindDirection.WindDirection.n);
                }
                idealWind.idealWindDirections.add(nWind);
                break;
            case ne:
                neCb.setChecked(true);
                mapRelativeLayout.addView(ne);
                rotateIdealWindImageView(ne, IdealWindDirection.WindDirection.ne);
                if (neWind == null) {
                    neWind = new IdealWindDirection(IdealWindDirection.WindDirection.ne);
                }
                idealWind.idealWindDirections.add(neWind);

                break;
            case e:
                eCb.setChecked(true);
                mapRelativeLayout.addView(e);
                rotateIdealWindImageView(e, IdealWindDirection.WindDirection.e);
                if (eWind == null) {
                    eWind = new IdealWindDirection(IdealWindDirection.WindDirection.e);
                }
                idealWind.idealWindDirections.add(eWind);

                break;
            case se:
                seCb.setChecked(true);
                mapRelativeLayout.addView(se);
                rotateIdealWindImageView(se, IdealWindDirection.WindDirection.se);
                if (seWind == null) {
                    seWind = new IdealWindDirection(IdealWindDirection.WindDirection.se);
                }
                idealWind.idealWindDirections.add(seWind);
                break;
            case s:
                sCb.setChecked(true);
                mapRelativeLayout.addView(s);
                rotateIdealWindImageView(s, IdealWindDirection.WindDirection.s);
                if (sWind == null) {
                    sWind = new IdealWindDirection(IdealWindDirection.WindDirection.s);
                }
                idealWind.idealWindDirections.add(sWind);
                break;
            case sw:
                swCb.setChecked(true);
                mapRelativeLayout.addView(sw);
                rotateIdealWindImageView(sw, IdealWindDirection.WindDirection.sw);
                if (swWind == null) {
                    swWind = new IdealWindDirection(IdealWindDirection.WindDirection.sw);
                }
                idealWind.idealWindDirections.add(swWind);
                break;
            case w:
                wCb.setChecked(true);
                mapRelativeLayout.addView(w);
                rotateIdealWindImageView(w, IdealWindDirection.WindDirection.w);
                if (wWind == null) {
                    wWind = new IdealWindDirection(IdealWindDirection.WindDirection.w);
                }
                idealWind.idealWindDirections.add(wWind);
                break;
            case nw:
                nwCb.setChecked(true);
                mapRelativeLayout.addView(nw);
                rotateIdealWindImageView(nw, IdealWindDirection.WindDirection.nw);
                if (nwWind == null) {
                    nwWind = new IdealWindDirection(IdealWindDirection.WindDirection.nw);
                }
                idealWind.idealWindDirections.add(nwWind);
                break;
        }
    }

    /**
     * Detaches all eight arrows but keeps the view fields and checkbox states, so they can be
     * attached again.
     */
    private void removeIdealWindChildViews() {
        mapRelativeLayout.removeView(n);
        mapRelativeLayout.removeView(ne);
        mapRelativeLayout.removeView(e);
        mapRelativeLayout.removeView(se);
        mapRelativeLayout.removeView(s);
        mapRelativeLayout.removeView(sw);
        mapRelativeLayout.removeView(w);
        mapRelativeLayout.removeView(nw);
    }

    /**
     * After a successful post the UI returns to base and the group is reloaded so the markers show
     * the stored data.
     */
    @Override
    public void onIdealWindPosted(String idealWindDirection, String conditionId) {
        returnToBaseUI();
        pinGroupAPI.getPinGroup(getUpdatedPinGroupCallback(), true, true, true, true, mPinGroup.getUserPinGroupId(), null, true);
    }

    /**
     * The overlay stays open so the selection can be sent again.
     */
    @Override
    public void onPostIdealWindFailed() {
        Toast.makeText(this, "Failed to post ideal wind", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onOfflineIdealWindDirectionsReceived(ArrayList<IdealWindDirection> idealWindDirections, Marker marker) {

    }

    @Override
    public void onIdealWindDirectionsFailed() {

    }

    /**
     * Replies that arrive after the overlay was closed are ignored; otherwise the arrows are
     * detached first, because addView throws when a view already has a parent, then each stored
     * direction is applied.
     */
    @Override
    public void onIdealWindDirectionsReceived(ArrayList<IdealWindDirection> idealWindDirections) {
        if (idealWindButtonsLayout.getVisibility() == View.VISIBLE) {
            removeIdealWindChildViews();
            for (IdealWindDirection windDirection : idealWindDirections) {
                setIdealWindCheckboxAndImage(windDirection.getDirection());
            }
        }
    }

    /**
     * Clears the loading overlay and opens the comparison screen, which reads the locations stored
     * by getWindComparison.
     */
    @Override
    public void onWindCompared() {
        setIsLoading(false);
        Intent comparisonIntent = new Intent(this, WindComparisonActivity.class);
        startActivity(comparisonIntent);
    }

    @Override
    public void onWindCompareFailure() {
        setIsLoading(false);
    }

    /**
     * Tells the user the group lacks enough wind-allowing pins; OK cancels the dialog.
     */
    public void showNoStandsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Not enough wind affected locations on property");
        builder.setMessage("Please set up pins with ideal wind conditions");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.create();
        builder.show();
    }

    /**
     * Starts each new pin with an empty LocationModel; if the sheet is bound it expands at the
     * first type, otherwise categories are requested and the sheet arrives hidden, so the button
     * must be pressed again.
     */
    private void handleAddPinButton() {
        currentLocation = new LocationModel();
        if (markerRecyclerView != null) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            markerRecyclerView.scrollToPosition(0);
            speedDial.closeMenu();
        } else {
            speedDial.closeMenu();
            getPinTypes();
        }
    }

    /**
     * Shows or hides the darkener and spinner together, hiding the crosshair while loading.
     */
    private void setIsLoading(boolean isLoading) {
        if (isLoading) {
            screenDarkener.setVisibility(View.VISIBLE);
            loadingIndicator.setVisibility(View.VISIBLE);
            crossHairImage.setVisibility(View.GONE);
        } else {
            screenDarkener.setVisibility(View.GONE);
            loadingIndicator.setVisibility(View.GONE);
            crossHairImage.setVisibility(View.VISIBLE);
        }
    }


    /**
     * On success the group is replaced and all markers are redrawn from it; on failure the
     * existing markers stay.
     */
    private SMTAPI.APICallback<PinGroup> getUpdatedPinGroupCallback() {
        return new SMTAPI.APICallback<PinGroup>() {
            @Override
            public void onSuccess(PinGroup pinGroup) {
                mPinGroup = pinGroup;
                annotationManager.clearPinMarkers();
                addPinsToMap(mPinGroup.getLocationModels());
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        };
    }

    /**
     * Copies only the entered name onto currentLocation; the passed location and isNewPin are not
     * used otherwise.
     */
    @Override
    public void onPinNameEntered(LocationModel location, Boolean isNewPin) {
        currentLocation.setName(location.getName());
    }

    /**
     * Called from onCreate in download mode; it shows the download panels and binds the buttons
     * and labels that the style callback wires up later.
     */
    private void bindOfflineMapViews() {

        // display the linear layout boxes
        findViewById(R.id.download_information_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.map_process_options).setVisibility(View.VISIBLE);

        // process buttons and storage labels
        startProcessButton = findViewById(R.id.accept_process_button);
        cancelProcessButton = findViewById(R.id.cancel_process_button);
        estimatedMapSize = findViewById(R.id.estimated_map_size);
        availableStorage = findViewById(R.id.available_storage);
    }

    /**
     * Shows free disk space in GB and the estimate for the current zoom, then recomputes the
     * estimate at the end of each scale gesture.
     */
    private void setCameraZoomListener(final AppFontTextView estimatedMapSize, final AppFontTextView availableStorage) {
        // set available disk size
        availableStorage.setText(sOfflineMapManager.getAvailableDiskSpace() + " GB");

        // set estimated size
        String sizeMB = sOfflineMapManager.getEstimatedMapSize(mapboxMap.getCameraPosition().zoom) + "MB";
        estimatedMapSize.setText(sizeMB);

        // add scale change listener to update estimated size
        mapboxMap.addOnScaleListener(new MapboxMap.OnScaleListener() {
            @Override
            public void onScaleBegin(@NonNull StandardScaleGestureDetector detector) {
            }

            @Override
            public void onScale(@NonNull StandardScaleGestureDetector detector) {
            }

            @Override
            public void onScaleEnd(@NonNull StandardScaleGestureDetector detector) {
                String sizeMB = sOfflineMapManager.getEstimatedMapSize(mapboxMap.getCameraPosition().zoom) + "MB";
                estimatedMapSize.setText(sizeMB);
            }
        });
    }

    /**
     * Sets the listener for each process button
     */
    private void setProcessButtonListeners(AppFontButton startProcessButton, AppFontButton cancelProcessButton) {
        // Starting the download builds the manager with a listener keyed by the group id, which
        // must parse as an integer, then defines the visible region and begins the download.
        startProcessButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // get instance of our download map manager
                sOfflineMapManager sOfflineMapManager = com.obdatec.app.map.sOfflineMapManager.getInstance(MapActivity.this, MainActivity.getActivityMain().getOfflineMapListener(Integer.valueOf(mPinGroup.getUserPinGroupId())));

                // get the zoom value of the current map window
                int minZoom = (int) Math.round(mapboxMap.getCameraPosition().zoom);

                // Tiles are requested from the rounded current zoom up to 22; for example, zoom
                // 14.6 rounds to 15, giving levels 15 through 22.
                int maxZoom = 22;

                // set/define the screen coordinates of the offline map being downloaded
                sOfflineMapManager.defineSelectedRegion(MapActivity.this, mapboxMap, minZoom, maxZoom, mPinGroup.getName());

                // begin map download process
                sOfflineMapManager.downloadSelectedRegion(Integer.valueOf(mPinGroup.getUserPinGroupId()));

                // end the activity after starting a process
                finish();
            }
        });

        // handles when the user presses cancel
        cancelProcessButton.setOnClickListener(new View.OnClickListener() {
            // Cancelling closes the screen without defining or downloading a region.
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void showOfflineMapViews() {

    }
}
