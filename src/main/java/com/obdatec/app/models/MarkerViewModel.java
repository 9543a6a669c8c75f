/*
 * Keeps the local Marker table in step with pins created on the device and pins fetched from the
 * server, all through MarkerRepository. Most methods take the caller's current list of stored
 * markers and find the target by slug or objectId. They change that Marker object in place and
 * pass it to repository.update, so the caller's list also shows the new values. Markers created
 * without a network connection get isOnline 0 and a GMT timestamp from setOfflineTs.
 * insertOfflineMarkers later replaces such offline rows with server copies.
 */
package com.obdatec.app.models;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.obdatec.app.common.NetworkConnection;
import com.obdatec.app.data.maps.post.IdealWind;
import com.obdatec.app.data.marker.MarkerRepository;
import com.obdatec.rest.response.location.LocationModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

public class MarkerViewModel extends AndroidViewModel {
    private MarkerRepository repository;
    private LiveData<List<Marker>> allMarkers;

    public MarkerViewModel(@NonNull Application application) {
        super(application);
        repository = new MarkerRepository(application);
        allMarkers = repository.getAllMarkers();
    }

    public void insert(Marker marker) {
        repository.insert(marker);
    }

    public void update(Marker marker) {
        repository.update(marker);
    }

    public void delete(Marker marker) {
        repository.delete(marker);
    }

    public void deleteAllMarkers() {
        repository.deleteAllMarkers();
    }

    public LiveData<List<Marker>> getAllMarkers() {
        return allMarkers;
    }

    /**
     * Saves a pin the user placed. If a stored marker has the same slug, nothing new is inserted,
     * but a missing objectId on that marker is filled in from the incoming location. Otherwise a
     * new Marker is built, with visibility as 1 or 0 and a wind flag taken from the pin type.
     */
    public void insertOfflineMarker(LocationModel locationModelToPost, ArrayList<Marker> allMarkers, Context context) {
        boolean alreadyStored = false;
        for (Marker marker : allMarkers) {
            if (marker.getSlug().equals(locationModelToPost.getObjectSlug())) {
                if(marker.getObjectId() == null && locationModelToPost.getObjectId() != null){
                    marker.setObjectId(locationModelToPost.getObjectId());
                    repository.update(marker);
                }
                alreadyStored = true;
            }

        }
        if (!alreadyStored) {
            int userPinVisibility = locationModelToPost.getUserPinVisibility() ? 1 : 0;

            Marker marker = new Marker(locationModelToPost.getObjectId(), locationModelToPost.getName(),
                    locationModelToPost.getLatitude(), locationModelToPost.getLongitude(),
                    locationModelToPost.getObjectSlug(), locationModelToPost.getPinType().getUserPinTypeID(), locationModelToPost.getUserPinGroupId(),
                    locationModelToPost.getUserPinGroupUserId(), locationModelToPost.getUserPinGroupName(), locationModelToPost.getLastModifiedTs(),
                    locationModelToPost.getSubtext(), locationModelToPost.getShape(), userPinVisibility);
            // Only a null slug gets a random UUID here; an empty slug is kept as it is.
            if (locationModelToPost.getObjectSlug() == null) {
                marker.setSlug(UUID.randomUUID().toString());
            }
            if (locationModelToPost.getPinType().allowsWind()) {
                marker.setAllowsWind(1);
            }
            boolean isConnected = NetworkConnection.isConnected(context);
            if (!isConnected) {
                marker.setIsOnline(0);
                marker.setLastModifiedTs(setOfflineTs());
            }
            repository.insert(marker);
        }
    }

    /**
     * Unlike insertOfflineMarker, this scans every stored marker without breaking. Each slug match
     * that lacks an objectId gets the incoming one and isOnline 1. Matches that already have an
     * objectId are left untouched.
     */
    public void updateWalkingPathMarker(LocationModel locationModelRetrieved, ArrayList<Marker> allMarkers) {
        for (Marker marker : allMarkers) {
            if (marker.getSlug().equals(locationModelRetrieved.getObjectSlug())) {
                if (marker.getObjectId() == null && locationModelRetrieved.getObjectId() != null) {
                    marker.setObjectId(locationModelRetrieved.getObjectId());
                    marker.setIsOnline(1);
                    repository.update(marker);
                }
            }
        }
    }

    /**
     * Moves the first marker with the given slug and stamps the current GMT time as its last
     * change, whether or not a connection exists.
     */
    public void moveOfflineMarker(LocationModel locationModel, ArrayList<Marker> allMarkers, Context context) {
        for (Marker marker : allMarkers) {
            if (marker.getSlug().equals(locationModel.getObjectSlug())) {
                marker.setLatitude(locationModel.getLatitude());
                marker.setLongitude(locationModel.getLongitude());
                marker.setLastModifiedTs(setOfflineTs());
                repository.update(marker);
                break;
            }
        }
    }

    /**
     * Matches on objectId, not slug, so a marker with no objectId yet gets no wind data here. The
     * string is stored exactly as given.
     */
    public void insertOfflineIdealWind(ArrayList<Marker> allMarkers, String markerId, String idealWind) {
        for (Marker marker : allMarkers) {
            if (marker.getObjectId() != null && marker.getObjectId().equals(markerId)) {
                marker.setIdealWindDirections(idealWind);
                repository.update(marker);
                break;
            }
        }

    }

    /**
     * Gives the given group id and name to the first marker whose objectId matches.
     */
    public void insertPinGroup(ArrayList<Marker> markers, String objectId, String pinGroupId, String groupName) {
        for (Marker marker : markers) {
            if (marker.getObjectId() != null && marker.getObjectId().equals(objectId)) {
                marker.setUserPinGroupId(pinGroupId);
                marker.setUserPinGroupName(groupName);
                repository.update(marker);
                break;
            }
        }
    }

    /**
     * Works exactly like insertPinGroup: whatever id and name the caller passes become the
     * marker's group values.
     */
    public void deletePinGroup(ArrayList<Marker> markers, String objectId, String userPinGroupId, String userPinGroupName) {
        for (Marker marker : markers) {
            if (marker.getObjectId() != null && marker.getObjectId().equals(objectId)) {
                marker.setUserPinGroupId(userPinGroupId);
                marker.setUserPinGroupName(userPinGroupName);
                repository.update(marker);
                break;
            }
        }
    }

    /**
     * Variant of insertOfflineMarker that also stores the ideal wind directions as Gson JSON. A
     * slug match only skips the insert; unlike insertOfflineMarker, it does not fill in a missing
     * objectId.
     */
    public void insertOfflineMarkerIdealWind(LocationModel locationModelToPost, IdealWind idealWindToPost, ArrayList<Marker> allMarkers, Context context) {
        boolean alreadyStored = false;
        for (Marker marker : allMarkers) {
            if (marker.getSlug().equals(locationModelToPost.getObjectSlug())) {
                alreadyStored = true;
            }
        }
        if (!alreadyStored) {
            String idealWindsString = new Gson().toJson(idealWindToPost.idealWindDirections);
            int userPinVisibility = locationModelToPost.getUserPinVisibility() ? 1 : 0;
            Marker marker = new Marker(locationModelToPost.getObjectId(), locationModelToPost.getName(),
                    locationModelToPost.getLatitude(), locationModelToPost.getLongitude(),
                    locationModelToPost.getObjectSlug(), locationModelToPost.getPinType().getUserPinTypeID(), locationModelToPost.getUserPinGroupId(),
                    locationModelToPost.getUserPinGroupUserId(), locationModelToPost.getUserPinGroupName(), locationModelToPost.getLastModifiedTs(),
                    locationModelToPost.getSubtext(), locationModelToPost.getShape(), userPinVisibility);
            marker.setIdealWindDirections(idealWindsString);
            // Here both a null slug and an empty slug are replaced with a random UUID.
            if (locationModelToPost.getObjectSlug() == null || locationModelToPost.getObjectSlug().equals("")) {
                marker.setSlug(UUID.randomUUID().toString());
            }
            if (locationModelToPost.getPinType().allowsWind()) {
                marker.setAllowsWind(1);
            }
            boolean isConnected = NetworkConnection.isConnected(context);
            if (!isConnected) {
                marker.setIsOnline(0);
                marker.setLastModifiedTs(setOfflineTs());
            }
            repository.insert(marker);
        }
    }

    /**
     * Merges a server location list into the table, checking each stored marker that matches a
     * location by slug or objectId. An offline row (isOnline 0) is deleted so the server copy
     * takes its place; an online row is kept. The flag holds the result of the last match in list
     * order. Example: matches at stored positions 2 (online) and 5 (offline) leave the flag false,
     * so a new marker is inserted.
     */
    public void insertOfflineMarkers(List<LocationModel> retrievedLocations, ArrayList<Marker> allMarkers, Context context) {
        for (int index = 0; index < retrievedLocations.size(); index++) {
            boolean keepStoredMarker = false;
            for (int storedIndex = 0; storedIndex < allMarkers.size(); storedIndex++) {
                if (retrievedLocations.get(index).getObjectSlug().equals(allMarkers.get(storedIndex).getSlug()) ||
                        retrievedLocations.get(index).getObjectId().equals(allMarkers.get(storedIndex).getObjectId())) {
                    if (allMarkers.get(storedIndex).getIsOnline() == 0) {
                        repository.delete(allMarkers.get(storedIndex));
                        keepStoredMarker = false;
                    } else {
                        keepStoredMarker = true;
                    }
                }
            }
            if (!keepStoredMarker) {
                int userPinVisibility = retrievedLocations.get(index).getUserPinVisibility() ? 1 : 0;
                Marker marker = new Marker(retrievedLocations.get(index).getObjectId(),
                        retrievedLocations.get(index).getName(), retrievedLocations.get(index).getLatitude(),
                        retrievedLocations.get(index).getLongitude(), retrievedLocations.get(index).getObjectSlug(),
                        retrievedLocations.get(index).getPinType().getUserPinTypeID(), retrievedLocations.get(index).getUserPinGroupId(),
                        retrievedLocations.get(index).getUserPinGroupUserId(), retrievedLocations.get(index).getUserPinGroupName(),
                        retrievedLocations.get(index).getLastModifiedTs(), retrievedLocations.get(index).getSubtext(), retrievedLocations.get(index).getShape(),
                        userPinVisibility);
                if (retrievedLocations.get(index).getPinType().allowsWind()) {
                    marker.setAllowsWind(1);
                    // Ideal winds are copied only for pin types that allow wind; for other pin
                    // types they are not set here.
                    String idealWind = new Gson().toJson(retrievedLocations.get(index).getIdeal_winds());
                    marker.setIdealWindDirections(idealWind);
                }
                // Server copies start as online. If the device has no connection at this moment,
                // they are still marked offline with a fresh timestamp.
                marker.setIsOnline(1);
                boolean isConnected = NetworkConnection.isConnected(context);
                if (!isConnected) {
                    marker.setIsOnline(0);
                    marker.setLastModifiedTs(setOfflineTs());
                }

                repository.insert(marker);
            }

        }
    }

    /**
     * Soft delete: sets isDeleted to 1 on the first marker whose objectId matches the location's
     * objectId, keeping the row.
     */
    public void setMarkerIsDeleted(List<Marker> allMarkers, LocationModel location) {
        String objectId = location.getObjectId();
        for (Marker marker : allMarkers) {
            if (marker.getObjectId() != null && marker.getObjectId().equals(objectId)) {
                marker.setIsDeleted(1);
                update(marker);
                break;
            }
        }
    }

    /**
     * Same GMT format as the group view model, with milliseconds and a literal Z suffix. It
     * returns the text and sets nothing itself.
     */
    public String setOfflineTs() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        return df.format(c.getTime());
    }

    /**
     * The slug argument is compared with each marker's objectId. The first match gets isVisible 1
     * or 0 and is saved.
     */
    public void setPinVisibility(List<Marker> allMarkers, String slug, boolean isVisible) {
        for (Marker marker : allMarkers) {
            if (marker.getObjectId() != null && marker.getObjectId().equals(slug)) {
                if (isVisible) {
                    marker.setIsVisible(1);
                } else {
                    marker.setIsVisible(0);
                }
                update(marker);
                break;
            }
        }
    }
}
