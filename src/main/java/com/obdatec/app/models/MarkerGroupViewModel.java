/*
 * Lifecycle-aware link between screens and MarkerRepository for pin groups. It turns server
 * PinGroup objects, or bounds drawn on the map, into MarkerGroup rows. It skips any whose slug or
 * group id matches a row in the caller-supplied list of stored groups. Rows made without a network
 * connection get isOnline 0 and a GMT timestamp. Duplicate checks use the list passed in, not the
 * LiveData held here.
 */
package com.obdatec.app.models;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.obdatec.app.common.NetworkConnection;
import com.obdatec.app.data.marker.MarkerRepository;
import com.obdatec.app.pinGroups.PinGroup;
import com.obdatec.app.pinGroups.PinGroupBounds;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

public class MarkerGroupViewModel extends AndroidViewModel {
    private MarkerRepository repository;
    private LiveData<List<MarkerGroup>> allMarkerGroups;

    public MarkerGroupViewModel(@NonNull Application application) {
        super(application);
        repository = new MarkerRepository(application);
        // Fetched once, so every caller of getAllMarkerGroups gets the same LiveData instance.
        allMarkerGroups = repository.getAllMarkerGroups();
    }

    public void insert(MarkerGroup markerGroup) {
        repository.insert(markerGroup);
    }

    /**
     * Bulk import of server groups. A retrieved group counts as already stored when its non-null
     * slug, or its userPinGroupId, equals that of any stored group. Otherwise it is inserted with
     * isOnline 1. Does nothing when either list is null. The parameter allMarkerGroups hides the
     * field of the same name inside this method.
     */
    public void insertOfflineMarkerGroups(ArrayList<PinGroup> retrievedPinGroups, ArrayList<MarkerGroup> allMarkerGroups) {
        if (retrievedPinGroups != null && allMarkerGroups != null) {
            for (int index = 0; index < retrievedPinGroups.size(); index++) {
                boolean alreadyStored = false;
                for (int storedIndex = 0; storedIndex < allMarkerGroups.size(); storedIndex++) {
                    if ((retrievedPinGroups.get(index).getSlug() != null && retrievedPinGroups.get(index).getSlug().equals(allMarkerGroups.get(storedIndex).getSlug())) ||
                            retrievedPinGroups.get(index).getUserPinGroupId().equals(allMarkerGroups.get(storedIndex).getUserPinGroupId())) {
                        alreadyStored = true;
                    }
                }
                if (!alreadyStored) {
                    // Groups lacking a slug or a created timestamp are skipped without being
                    // stored.
                    if (retrievedPinGroups.get(index).getSlug() != null && retrievedPinGroups.get(index).getCreatedTs() != null) {
                        MarkerGroup markerGroup = new MarkerGroup(retrievedPinGroups.get(index).getUserPinGroupId(),
                                retrievedPinGroups.get(index).getUserId(), retrievedPinGroups.get(index).getName(),
                                retrievedPinGroups.get(index).getBoundsString(), retrievedPinGroups.get(index).getCreatedTs(),
                                retrievedPinGroups.get(index).getSportTypeId(), retrievedPinGroups.get(index).getCityId(),
                                retrievedPinGroups.get(index).getSpeciesId(), retrievedPinGroups.get(index).getSlug(),
                                retrievedPinGroups.get(index).getPinGroupShape(), retrievedPinGroups.get(index).getPinCount(), retrievedPinGroups.get(index).getLastModifiedTs());
                        if (retrievedPinGroups.get(index).getSlug() == null || retrievedPinGroups.get(index).getSlug().equals("")) {
                            markerGroup.setSlug(UUID.randomUUID().toString());
                        }

                        markerGroup.setIsOnline(1);
                        repository.insert(markerGroup);
                    }

                }


            }
        }
    }

    /**
     * Deletes only the first group whose userPinGroupId equals the given id. The break ends the
     * scan, so later groups with the same id stay in the database.
     */
    public void deleteMarkerGroup(ArrayList<MarkerGroup> markerGroups, String markerGroupUserPinGroupId) {
        if (markerGroups != null) {
            for (MarkerGroup markerGroup : markerGroups) {
                if (markerGroup.getUserPinGroupId() != null && markerGroup.getUserPinGroupId().equals(markerGroupUserPinGroupId)) {
                    repository.delete(markerGroup);
                    break;
                }
            }
        }
    }

    /**
     * Saves one group unless a stored group has the same slug. The bounds text is rebuilt from the
     * PinGroup's corner coordinates: bottom-left 10.5, 20.25 and top-right 11.5, 21.25 give "10.5,
     * 20.25, 11.5, 21.25". When present, the point list is kept as Gson JSON in offlineBounds.
     */
    public void insertOfflineMarkerGroup(PinGroup pinGroup, ArrayList<MarkerGroup> allMarkerGroups, Context context) {
        boolean alreadyStored = false;
        for (MarkerGroup markerGroup : allMarkerGroups) {
            if (markerGroup.getSlug().equals(pinGroup.getSlug())) {
                alreadyStored = true;
            }
        }
        if (!alreadyStored) {

                MarkerGroup markerGroup = new MarkerGroup(pinGroup.getUserPinGroupId(),
                        pinGroup.getUserId(), pinGroup.getName(),
                        pinGroup.getBoundsString(), pinGroup.getCreatedTs(),
                        pinGroup.getSportTypeId(), pinGroup.getCityId(),
                        pinGroup.getSpeciesId(), pinGroup.getSlug(),
                        pinGroup.getPinGroupShape(), pinGroup.getPinCount(), pinGroup.getLastModifiedTs());
                PinGroupBounds bounds = pinGroup.getBounds();
                String boundsString = bounds.getBottomLeftCoordinates().getLatitude() + ", " + bounds.getBottomLeftCoordinates().getLongitude() + ", " +
                        bounds.getTopRightCoordinates().getLatitude() + ", " + bounds.getTopRightCoordinates().getLongitude();
                markerGroup.setBoundsString(boundsString);
                if (pinGroup.getLatLngs() != null) {
                    String offlineBounds = new Gson().toJson(pinGroup.getLatLngs());
                    markerGroup.setOfflineBounds(offlineBounds);
                }


                // A missing or empty slug is replaced with a random UUID, so the row has a slug
                // for later duplicate checks to match on.
                if (pinGroup.getSlug() == null || pinGroup.getSlug().equals("")) {
                    markerGroup.setSlug(UUID.randomUUID().toString());
                }
                // Only the offline case is marked here: isOnline becomes 0 and lastModifiedTs
                // becomes the current GMT time.
                boolean isConnected = NetworkConnection.isConnected(context);
                if (!isConnected) {
                    markerGroup.setIsOnline(0);
                    markerGroup.setLastModifiedTs(setOfflineTs());
                }
                repository.insert(markerGroup);

            }
        }

        /**
         * Stores a group drawn on the device. No server ids are set, and the slug is a fresh
         * random UUID. This overload checks for no duplicates, so each call adds a new row.
         */
        public void insertOfflineMarkerGroup (String boundsString, String shape, ArrayList < LatLng > offlineBounds, String
        huntAreaName, Context context){
            MarkerGroup markerGroup = new MarkerGroup();
            markerGroup.setBoundsString(boundsString);
            markerGroup.setName(huntAreaName);

            markerGroup.setSlug(UUID.randomUUID().toString());
            if (shape != null) {
                markerGroup.setShape(shape);
            }

            if (offlineBounds != null) {
                String offlineBoundsString = new Gson().toJson(offlineBounds);
                markerGroup.setOfflineBounds(offlineBoundsString);
            }
            boolean isConnected = NetworkConnection.isConnected(context);
            if (!isConnected) {
                markerGroup.setIsOnline(0);
                markerGroup.setLastModifiedTs(setOfflineTs());
            }
            repository.insert(markerGroup);
        }

        public void update (MarkerGroup markerGroup){
            repository.update(markerGroup);
        }

        public void delete (MarkerGroup markerGroup){
            repository.delete(markerGroup);
        }

        public void deleteAllMarkerGroups () {
            repository.deleteAllMarkerGroups();
        }

        public LiveData<List<MarkerGroup>> getAllMarkerGroups () {
            return allMarkerGroups;
        }

        /**
         * Returns the current time in GMT as year-month-day, a literal T,
         * hours:minutes:seconds.milliseconds and a literal Z. It only returns the text; the caller
         * assigns it to the row.
         */
        public String setOfflineTs () {
            Calendar c = Calendar.getInstance();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            df.setTimeZone(TimeZone.getTimeZone("GMT"));
            return df.format(c.getTime());
        }
    }
