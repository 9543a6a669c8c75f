package com.obdatec.app.map;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.offline.OfflineManager;
import com.mapbox.mapboxsdk.offline.OfflineRegion;
import com.mapbox.mapboxsdk.offline.OfflineRegionError;
import com.mapbox.mapboxsdk.offline.OfflineRegionStatus;
import com.mapbox.mapboxsdk.offline.OfflineTilePyramidRegionDefinition;
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;

import java.util.ArrayList;

import org.json.JSONObject;

/*
 * Offline manager that provides methods for downloading a selected region of the map or a specific pin group along with it's
 * content if it's a hunt area.
 *
 */
public class sOfflineMapManager {

    /*
     * JSON encoding standard
     */
    public static final String JSON_CHARSET = "UTF-8";

    // Setting name for region name when region metadata is saved to the database
    public final static String REGION_NAME = "selectedRegionName";

    public final static String TAG = "OfflineMapManager";

    // region names
    private static final String INITIAL_REGION_NAME = "initial_map";
    private static final String REGION_SATELLITE = "region_satellite";
    private static final String REGION_TERRAIN = "region_terrain";

    // metadata region keys
    private static final String REGION_KEY_TERRAIN = "region_terrain_key";
    /**
     * This holds the same key text as REGION_KEY_TERRAIN, and getInitialRegionName reads
     * REGION_KEY_TERRAIN for both region names. A satellite region's metadata is found only while
     * the two strings stay equal.
     */
    private static final String REGION_KEY_SATELLITE = "region_terrain_key";

    // Map Styles
    private static final String STYLE_TERRAIN = "mapbox://styles/example-user/cir3le1d60029cgnsy2i01gil";
    private static final String STYLE_SATELLITE = "mapbox://styles/example-user/cir3l554z0027bsm1xdjbuunb";

    Handler handler;
    private OfflineMapListener listener;
    private String regionName;
    private OfflineManager offlineManager;
    private OfflineTilePyramidRegionDefinition definition;
    private ArrayList<OfflineRegion> offlineRegions;
    private static sOfflineMapManager offlineMapManager;
    /**
     * Set to true only in downloadSelectedArea and cleared when a download completes, when its
     * region cannot be created, or when the tile count limit stops a download. Both
     * downloadSelectedArea and downloadSelectedRegion downloads can clear
     * it.
     */
    public static Boolean isDownloadingOfflineHuntArea = false;
    public OfflineRegion.OfflineRegionDeleteCallback onDeleteCallback;
    /**
     * There is one metadata buffer for the whole manager. Every define call overwrites it, and
     * each download sends whatever the most recent define call left here. Define the region first,
     * then download it.
     */
    private byte[] metadata;
    private Context context;

    private OfflineTilePyramidRegionDefinition satelliteDefinition;
    private OfflineTilePyramidRegionDefinition terrainDefinition;

    /**
     * Constructor
     *
     * @param context
     */
    public sOfflineMapManager(Context context, OfflineMapListener offlineMapListener) {
        handler = new Handler(Looper.getMainLooper());
        this.listener = offlineMapListener;
        this.context = context;
        offlineManager = OfflineManager.getInstance(context);
        // Raises the SDK's cap on stored tiles. A region whose tiles would push the total past
        // 400000 reports mapboxTileCountLimitExceeded instead of downloading.
        offlineManager.setOfflineMapboxTileCountLimit(400000);
    }

    /*
     * Returns instance of OfflineMapManager singleton
     */
    public static sOfflineMapManager getInstance(Context context, OfflineMapListener offlineMapListener) {
        // Only the first call builds the instance. Later calls ignore their context and listener
        // and return the existing manager, so every download reports to the first listener.
        if (offlineMapManager == null) offlineMapManager = new sOfflineMapManager(context, offlineMapListener);
        return offlineMapManager;
    }

    /**
     * Defines the selected region, i.e. LatLongBounds for download
     *
     * @param context
     * @param mapboxMap
     * @param minZoom
     * @param maxZoom
     * @param regionName
     */
    public void defineSelectedRegion(Context context, MapboxMap mapboxMap, int minZoom, int maxZoom, String regionName) {
        // Set the region name, necessary for the metadata
        LatLngBounds latLngBounds = mapboxMap.getProjection().getVisibleRegion().latLngBounds;
        // Stores the definition for a later downloadSelectedRegion call; nothing is downloaded
        // yet.
        this.definition =
                new OfflineTilePyramidRegionDefinition(
                        mapboxMap.getStyle().getUrl(),
                        latLngBounds,
                        minZoom,
                        maxZoom,
                        context.getResources().getDisplayMetrics().density);
        setRegionName(regionName);
    }

    /**
     * Defines the selected region by LatLngBounds based on a pin group
     *
     * @param context
     * @param mapboxMap
     * @param latLngBounds
     * @param regionName
     */
    public void defineSelectedRegion(Context context, MapboxMap mapboxMap,
                                     LatLngBounds latLngBounds, String regionName) {
        // Set the region name, necessary for the metadata
        this.definition =
                new OfflineTilePyramidRegionDefinition(
                        mapboxMap.getStyle().getUrl(),
                        latLngBounds, 10.0, 20.0, context.getResources().getDisplayMetrics().density);
        this.regionName = regionName;

        setRegionName(regionName);
    }

    /**
     * Set the region name in the metadata of the region
     *
     * @param name
     */
    private void setRegionName(String name) {
        // Build a JSONObject containing the offline region name
        try {
            JSONObject json = new JSONObject();
            json.put(REGION_NAME, name);
            // The region name is stored as a UTF-8 JSON object under REGION_NAME, and
            // getRegionName reads it back in the same form.
            metadata = json.toString().getBytes(JSON_CHARSET);
        } catch (Exception exception) {
            Log.e(TAG, "Failed to encode metadata: " + exception.getMessage());
            // On failure the metadata is cleared rather than left from the previous region, so a
            // stale name is not attached.
            metadata = null;
        }
    }

    /**
     * Download the selected region
     *
     * @param pinGroupId
     */
    public void downloadSelectedRegion(final int pinGroupId) {
        // Without a prior defineSelectedRegion call, nothing is created and only a log line is
        // written.
        if (definition != null) {
            offlineManager.createOfflineRegion(
                    definition,
                    metadata,
                    new OfflineManager.CreateOfflineRegionCallback() {
                        @Override
                        public void onCreate(OfflineRegion offlineRegion) {
                            // The listener hears about the start only after the SDK has created
                            // and stored the region.
                            listener.onDownloadStarted();
                            // Creating a region does not start fetching tiles; setting it active
                            // does.
                            offlineRegion.setDownloadState(OfflineRegion.STATE_ACTIVE);
                            // The observer carries pinGroupId, so progress and completion are
                            // reported against the group that started the download.
                            offlineRegion.setObserver(getOfflineRegionObserver(offlineRegion, pinGroupId));
                        }

                        @Override
                        public void onError(String error) {
                            Log.e(TAG, "Error: " + error);
                        }
                    });
        } else
            Log.e(TAG, "downloadSelectedRegion: region definition not set");
    }

    /**
     * Download the selected area (based on pin group)
     *
     * @param context
     * @param mapboxMap
     * @param latLngBounds
     * @param rName
     * @param pinGroupId
     */
    public void downloadSelectedArea(Context context, MapboxMap mapboxMap,
                                     LatLngBounds latLngBounds, String rName, int pinGroupId) {
        // Allows only one hunt-area download at a time. A second request is refused with a toast
        // and creates no region.
        if (isDownloadingOfflineHuntArea) {
            if (MainActivity.getActivityMain() != null)
                MainActivity.getActivityMain().showToastText("Please wait for the current download to complete.");
            return;
        }
        isDownloadingOfflineHuntArea = true;
        // Set the region name, necessary for the metadata
        OfflineTilePyramidRegionDefinition definition =
                new OfflineTilePyramidRegionDefinition(
                        STYLE_SATELLITE,
                        latLngBounds, 10.0, 20.0, context.getResources().getDisplayMetrics().density);
        setRegionName(rName);
        // Create the region asynchronously

        offlineManager.createOfflineRegion(
                definition,
                metadata,
                new OfflineManager.CreateOfflineRegionCallback() {
                    @Override
                    public void onCreate(OfflineRegion offlineRegion) {
                        listener.onDownloadStarted();
                        offlineRegion.setDownloadState(OfflineRegion.STATE_ACTIVE);
                        offlineRegion.setObserver(getOfflineRegionObserver(offlineRegion, pinGroupId));
                    }

                    @Override
                    public void onError(String error) {
                        Log.e(TAG, "Error: " + error);
                        isDownloadingOfflineHuntArea = false;
                    }
                });
    }

    public void defineSatelliteRegion(Context context, int minZoom, int maxZoom, String regionName) {
        // define LatLongBounds to download for each region type
        if (context == null)
            return;
        // Both corners give a fixed box from latitude 5 to 90 and longitude -180 to -40,
        // independent of where the map is showing.
        LatLngBounds satelliteBounds = new LatLngBounds.Builder()
                .include(new LatLng(90.0, -40.0))
                .include(new LatLng(5.0, -180.0))
                .build();
        satelliteDefinition =
                new OfflineTilePyramidRegionDefinition(
                        STYLE_SATELLITE,
                        satelliteBounds,
                        minZoom,
                        maxZoom,
                        context.getResources().getDisplayMetrics().density);
        setInitialRegionName(regionName);
    }

    public void defineTerrainRegion(Context context, int minZoom, int maxZoom, String regionName) {
        LatLngBounds terrainBounds = new LatLngBounds.Builder()
                .include(new LatLng(90.0, -40.0))
                .include(new LatLng(5.0, -180.0))
                .build();
        if (context != null) {
            terrainDefinition =
                    new OfflineTilePyramidRegionDefinition(
                            STYLE_TERRAIN,
                            terrainBounds,
                            minZoom,
                            maxZoom,
                            context.getResources().getDisplayMetrics().density);
        }
        // This runs even when context is null, so the metadata changes while terrainDefinition
        // keeps its old value. Calling defineSatelliteRegion and then defineTerrainRegion leaves
        // terrain metadata in place for either style.
        setInitialRegionName(regionName);
    }

    /**
     * name must not be null. A name other than the two region constants leaves both key and value
     * empty.
     */
    private void setInitialRegionName(String name) {
        String regionValue = "";
        String regionKey = "";
        // define region key based on map
        if (name.equals(REGION_SATELLITE)) {
            regionValue = REGION_SATELLITE;
            regionKey = REGION_KEY_SATELLITE;
        } else if (name.equals(REGION_TERRAIN)) {
            regionValue = REGION_TERRAIN;
            regionKey = REGION_KEY_TERRAIN;
        }
        try {
            JSONObject json = new JSONObject();
            json.put(regionKey, regionValue);
            metadata = json.toString().getBytes(JSON_CHARSET);
        } catch (Exception exception) {
            Log.e(TAG, "Failed to encode metadata: " + exception.getMessage());
            metadata = null;
        }
    }

    public void downloadInitialMapRegion(String style) {

        // A style other than the two constants falls back to the satellite definition.
        OfflineTilePyramidRegionDefinition definition = satelliteDefinition;

        if (style.equals(STYLE_SATELLITE)) {
            definition = satelliteDefinition;
        } else if (style.equals(STYLE_TERRAIN)) {
            definition = terrainDefinition;
        }

        // A null definition means the matching define call has not run yet, or ran with a null
        // context. Null metadata means encoding failed.
        if (definition != null && metadata != null) {
            // download
            offlineManager.createOfflineRegion(
                    definition,
                    metadata,
                    new OfflineManager.CreateOfflineRegionCallback() {
                        @Override
                        public void onCreate(OfflineRegion offlineRegion) {
                            // activate the region
                            offlineRegion.setDownloadState(OfflineRegion.STATE_ACTIVE);
                            // Monitor the offline region for changes
                            offlineRegion.setObserver(new OfflineRegion.OfflineRegionObserver() {
                                @Override
                                public void onStatusChanged(OfflineRegionStatus status) {

                                    // Compute a percentage
                                    double percentage =
                                            status.getRequiredResourceCount() >= 0
                                                    ? 100.0 * status.getCompletedResourceCount() / status.getRequiredResourceCount()
                                                    : 0.0;

                                    if (status.isComplete()) {
                                        // Download complete
                                        Log.d(TAG, "Initial Map Region downloaded successfully.");
                                    } else if (status.isRequiredResourceCountPrecise()) {
                                        Log.d(TAG, "percentage: " + percentage);
                                    }
                                }

                                @Override
                                public void onError(OfflineRegionError error) {
                                    Log.e(TAG, "onError reason: " + error.getReason());
                                    Log.e(TAG, "onError message: " + error.getMessage());
                                }

                                @Override
                                public void mapboxTileCountLimitExceeded(long limit) {
                                    Log.e(TAG, "Mapbox tile count limit exceeded: " + limit);
                                }

                            });

                        }

                        @Override
                        public void onError(String error) {
                            Log.e(TAG, "Error: " + error);
                        }

                    });
        } else
            Log.e(TAG, "downloadInitialMapRegion: definition / metadata null, returning");
    }

    /**
     * A region counts as downloaded when its metadata, read under the key for the given region
     * name, holds that same name (ignoring case).
     */
    public static boolean getIsInitialMapDownloaded(String region, OfflineRegion offlineRegions[]) {
        String downloadedRegion = "";
        boolean isDownloaded = false;
        for (OfflineRegion offlineRegion : offlineRegions) {
            downloadedRegion = getInitialRegionName(offlineRegion, region);
            if (region.equalsIgnoreCase(downloadedRegion)) {
                isDownloaded = true;
                break;
            }
        }
        return isDownloaded;
    }

    /**
     * Returns the offline region observer that reports download progress and completion for the pin group
     *
     * @param offlineRegion
     * @param pinGroupId
     */
    private OfflineRegion.OfflineRegionObserver getOfflineRegionObserver(final OfflineRegion offlineRegion,
                                                                         final int pinGroupId) {
        return new OfflineRegion.OfflineRegionObserver() {
            @Override
            public void onStatusChanged(OfflineRegionStatus status) {

                // Compute a percentage
                double percentage =
                        status.getRequiredResourceCount() >= 0
                                ? 100.0 * status.getCompletedResourceCount() / status.getRequiredResourceCount()
                                : 0.0;

                // Completion is checked before the percentage is used, so the listener gets
                // onDownloadComplete instead of a final progress value.
                if (status.isComplete()) {
                    // Download complete
                    isDownloadingOfflineHuntArea = false;
                    listener.onDownloadComplete(pinGroupId);
                } else if (status.isRequiredResourceCountPrecise()) {
                    // Switch to determinate state
                    listener.onStatusChanged(pinGroupId, Math.round(percentage));
                }

            }

            @Override
            public void onError(OfflineRegionError error) {
                // onError() is called if an error occurred while downloading the region
                Log.e(TAG, "onError reason: " + error.getReason());
                Log.e(TAG, "onError message: " + error.getMessage());
            }

            @Override
            public void mapboxTileCountLimitExceeded(long limit) {
                // mapboxTileCountLimitExceeded() is called if the download request couldn't be completed
                // because the limit for this Mapbox account was exceeded
                Log.e(TAG, "Mapbox tile count limit exceeded: " + limit);
                isDownloadingOfflineHuntArea = false;
            }
        };
    }

    /**
     * Get the offlineRegions
     */
    public ArrayList<OfflineRegion> getOfflineRegions() {
        // Never returns null. Before setOfflineRegions is called, this is an empty list that
        // callers may add to.
        if (offlineRegions == null) offlineRegions = new ArrayList<>();
        return offlineRegions;
    }

    /**
     *
     * Sets the array list of offline regions
     *
     * @param offlineRegions
     */
    public void setOfflineRegions(OfflineRegion[] offlineRegions) {
        this.offlineRegions = null;
        // Each call replaces the list with a new copy, so later changes to the passed array are
        // not seen.
        this.offlineRegions = new ArrayList<>();
        for (OfflineRegion offlineRegion : offlineRegions) this.offlineRegions.add(offlineRegion);
    }

    /**
     * Delete the offline region at a specified index
     *
     * @param index
     */
    public void deleteRegion(int index) {
        // The region is looked up by position in a new SDK listing, because OfflineRegion objects
        // from an earlier listing may be out of date.
        onDeleteCallback = null;
        offlineManager.listOfflineRegions(getDeleteOfflineRegionCallback(index));
    }

    public void deleteRegion(int index, OfflineRegion.OfflineRegionDeleteCallback deleteCallback) {
        onDeleteCallback = deleteCallback;
        offlineManager.listOfflineRegions(getDeleteOfflineRegionCallback(index));
    }

    /**
     * Utility function for parsing the metadata of an offline region
     */
    public static String getRegionName(OfflineRegion offlineRegion) {
        // Always returns a non-null string. Missing metadata, bad JSON or a missing key all give
        // "".
        String regionName = "";
        try {
            // Get the region name from the offline region metadata
            byte[] metadata = offlineRegion.getMetadata();
            String json = new String(metadata, JSON_CHARSET);
            JSONObject jsonObject = new JSONObject(json);
            regionName = jsonObject.getString(REGION_NAME);
        } catch (Exception exception) {
            Log.e(TAG, "Failed to decode metadata: " + exception.getMessage());
        }
        return regionName;
    }

    public static String getRegionName(byte[] bytes) {
        String regionName = "";
        try {
            // Get the region name from the offline region metadata
            String json = new String(bytes, JSON_CHARSET);
            JSONObject jsonObject = new JSONObject(json);
            regionName = jsonObject.getString(REGION_NAME);
        } catch (Exception exception) {
            Log.e(TAG, "Failed to decode metadata: " + exception.getMessage());
        }
        return regionName;
    }

    /**
     * Utility function for parsing the metadata of an offline region
     */
    public static String getInitialRegionName(OfflineRegion offlineRegion, String name) {
        String regionName = "";
        String regionKey = "";
        if (name.equals(REGION_SATELLITE) || name.equals(REGION_TERRAIN)) {
            // Both region names read the same key, which matches what setInitialRegionName writes
            // only because the two key constants hold equal text. For any other name the key stays
            // empty, and the lookup usually fails and returns "".
            regionKey = REGION_KEY_TERRAIN;
        }
        try {
            // Get the region containing value from key from the offline region metadata
            byte[] metadata = offlineRegion.getMetadata();
            String json = new String(metadata, JSON_CHARSET);
            JSONObject jsonObject = new JSONObject(json);
            regionName = jsonObject.getString(regionKey);
        } catch (Exception exception) {
            Log.e(TAG, "Failed to decode metadata: " + exception.getMessage());
        }
        return regionName;
    }

    /**
     * Iterate through the array of OfflineRegions and return true or false based on whether or not
     * one matches the passed in pinGroupName
     *
     * @param pinGroupName
     */
    public static boolean getIsDownloaded(String pinGroupName, OfflineRegion offlineRegions[]) {
        String downloadedRegion = "";
        boolean isDownloaded = false;
        for (OfflineRegion offlineRegion : offlineRegions) {
            downloadedRegion = getRegionName(offlineRegion);
            // The match ignores case, so "North Ridge" matches a region stored as "north ridge".
            // Regions with unreadable metadata give "" and do not match a non-empty name.
            if (pinGroupName.equalsIgnoreCase(downloadedRegion)) {
                isDownloaded = true;
                break;
            }
        }
        return isDownloaded;
    }

    /**
     * Iterate through the array of OfflineRegions and find the index of the region matching
     * the pin group name
     *
     * @param pinGroupName
     * @param offlineRegions
     */
    public static int getDownloadedRegionIndex(String pinGroupName, OfflineRegion offlineRegions[]) {
        // Returns -1 for an empty array or when no name matches. Otherwise the result is an index
        // into the array passed in, so it is valid only against that listing's order.
        if (offlineRegions.length > 0) {
            for (int i = 0; i < offlineRegions.length; i++) {
                if (pinGroupName.equalsIgnoreCase(getRegionName(offlineRegions[i])))
                    return i;
            }
        }
        return -1;
    }

    /**
     * Callback for a delete offline region request
     */
    private OfflineManager.ListOfflineRegionsCallback getDeleteOfflineRegionCallback(final int position) {
        // The index is applied to a fresh listing, not to the cached offlineRegions. It must match
        // the SDK's current order, and an index outside 0 to length - 1 throws inside this
        // callback.
        return new OfflineManager.ListOfflineRegionsCallback() {
            @Override
            public void onList(OfflineRegion[] offlineRegions) {
                // A callback stored by the two-argument deleteRegion is used instead of the
                // default one; the one-argument deleteRegion clears it, so
                // listener.onOfflineMapDeleted is called again.
                if (onDeleteCallback == null)
                    offlineRegions[position].delete(getOnDeleteCallback(position));
                else
                    offlineRegions[position].delete(onDeleteCallback);
            }

            @Override
            public void onError(String error) {
            }
        };
    }

    /*
     * Callback for when a specific downloaded map is deleted, notifying the listener with its position
     */
    private OfflineRegion.OfflineRegionDeleteCallback getOnDeleteCallback(final int position) {
        return new OfflineRegion.OfflineRegionDeleteCallback() {
            @Override
            public void onDelete() {
                listener.onOfflineMapDeleted(position);
            }

            @Override
            public void onError(String error) {
            }
        };
    }

    /**
     * Retrieve the offline regions list based on the passed in callback
     *
     * @param listOfflineRegionsCallback
     */
    public void retrieveOfflineRegionsList(OfflineManager.ListOfflineRegionsCallback listOfflineRegionsCallback) {
        offlineManager.listOfflineRegions(listOfflineRegionsCallback);
    }

    /**
     * Get how much disk space is available on the user's device, in whole gigabytes
     */
    public static int getAvailableDiskSpace() {
        // The long division floors before Math.round runs, so the rounding changes nothing. For
        // example, 6,300,000,000 usable bytes gives 5, not 6.
        return Math.round(Environment.getDataDirectory().getUsableSpace() / 1024 / 1024 / 1024);
    }

    /**
     * Get an estimate of the final map size based on the passed in zoom level
     *
     * @param zoomLevel
     */
    public static int getEstimatedMapSize(double zoomLevel) {
        // Returned when no branch matches: below 9.0, or NaN.
        int mapSize = 400;

        // Boundary values take the first branch that accepts them. So 16.0 gives 120, 15.5 gives
        // 120, 15.0 gives 140 and 9.0 gives 380; anything above 16.0 gives 100.
        if (zoomLevel > 16.0) {
            mapSize = 100;
        } else if (zoomLevel >= 15.5 && zoomLevel <= 16) {
            mapSize = 120;
        } else if (zoomLevel >= 15.0 && zoomLevel <= 15.5) {
            mapSize = 140;
        } else if (zoomLevel >= 14.5 && zoomLevel <= 15) {
            mapSize = 160;
        } else if (zoomLevel >= 14.0 && zoomLevel <= 14.5) {
            mapSize = 180;
        } else if (zoomLevel >= 13.5 && zoomLevel <= 14) {
            mapSize = 200;
        } else if (zoomLevel >= 13.0 && zoomLevel <= 13.5) {
            mapSize = 220;
        } else if (zoomLevel >= 12.5 && zoomLevel <= 13) {
            mapSize = 240;
        } else if (zoomLevel >= 12.0 && zoomLevel <= 12.5) {
            mapSize = 260;
        } else if (zoomLevel >= 11.5 && zoomLevel <= 12.0) {
            mapSize = 280;
        } else if (zoomLevel >= 11.0 && zoomLevel <= 11.5) {
            mapSize = 300;
        } else if (zoomLevel >= 10.5 && zoomLevel <= 11.0) {
            mapSize = 320;
        } else if (zoomLevel >= 10.0 && zoomLevel <= 10.5) {
            mapSize = 340;
        } else if (zoomLevel >= 9.5 && zoomLevel <= 10.0) {
            mapSize = 360;
        } else if (zoomLevel >= 9 && zoomLevel <= 9.5) {
            mapSize = 380;
        }
        return mapSize;
    }

    /*
     * Dialog to capture the name for the selected offline map region
     */
    public static class OfflineMapNameDialogFragment extends DialogFragment {
        EditText regionNameField;
        OfflineMapNameDialogListener listener;
        LayoutInflater inflater;
        Button positiveButton;

        FragmentManager fragmentManager;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the Builder class for convenient dialog construction
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

            // inflater and listener come only from setDependencies, which must run before
            // showDialog.
            View dialogView = inflater.inflate(R.layout.offline_map_name_dialog, null);
            regionNameField = dialogView.findViewById(R.id.map_name_edit_text);

            // The text is checked again on click because onStart disables the button only once the
            // dialog exists. An empty name sets a hint and sends nothing to the listener.
            builder.setView(dialogView).setPositiveButton("Continue",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            if (!regionNameField.getText().toString().equalsIgnoreCase(
                                    "")
                                    && regionNameField.getText() != null) {
                                listener.onOfflineMapNameEntered(
                                        OfflineMapNameDialogFragment.this,
                                        regionNameField.getText().toString());
                            } else {
                                regionNameField.setHint("Please enter a name");
                            }
                        }
                    }).setNegativeButton(R.string.cancel,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int id) {
                            // The dialog is cancelled first, then the listener is told, so the
                            // listener sees a closed dialog.
                            OfflineMapNameDialogFragment.this
                                    .getDialog().cancel();

                            listener.onOfflineMapNameCanceled(OfflineMapNameDialogFragment.this);
                        }
                    });
            // Create the AlertDialog object and return it
            return builder.create();

        }

        @Override
        public void onStart() {
            super.onStart();

            AlertDialog d = (AlertDialog) getDialog();
            if (d != null) {
                // The button exists only after the dialog is shown, so it is disabled here rather
                // than in onCreateDialog. It stays disabled until some text is entered.
                positiveButton = d.getButton(Dialog.BUTTON_POSITIVE);
                positiveButton.setEnabled(false);
            }

            setEditTextListener(regionNameField, positiveButton);
        }

        public void setDependencies(OfflineMapNameDialogListener listener,
                                    LayoutInflater inflater, FragmentManager fragmentManager) {
            this.listener = listener;
            this.inflater = inflater;
            this.fragmentManager = fragmentManager;
        }

        public void showDialog() {
            // The fixed tag lets the fragment manager find this dialog again after it has been
            // shown.
            this.show(fragmentManager, "OfflineMapNameDialogFragment");
        }

        private void setEditTextListener(final EditText regionNameField,
                                         final Button positiveButton) {
            regionNameField.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {
                    // The button is enabled whenever the field is not empty; whitespace alone
                    // enables it.
                    if (regionNameField.getText().toString().equals("")) {
                        positiveButton.setEnabled(false);
                    } else {
                        positiveButton.setEnabled(true);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
    }

}
