/*
 * View model giving screens access to stored pin types through MarkerRepository, with a LiveData
 * of all types loaded once at construction. Besides plain insert, update and delete, it imports
 * server PinType objects. It skips those whose userPinTypeID already appears in the caller's
 * stored list.
 */
package com.obdatec.app.models;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.obdatec.app.data.maps.get.PinType;
import com.obdatec.app.data.marker.MarkerRepository;

import java.util.ArrayList;
import java.util.List;

public class MarkerTypeViewModel extends AndroidViewModel {
    private MarkerRepository repository;
    private LiveData<List<MarkerType>> allMarkerTypes;

    public MarkerTypeViewModel(@NonNull Application application) {
        super(application);
        repository = new MarkerRepository(application);
        allMarkerTypes = repository.getAllMarkerTypes();
    }

    public void insert(MarkerType markerType) {
        repository.insert(markerType);
    }

    public void update(MarkerType markerType) {
        repository.update(markerType);
    }

    public void delete(MarkerType markerType) {
        repository.delete(markerType);
    }

    public void deleteAllMarkerTypes() {
        repository.deleteAllMarkerTypes();
    }

    public LiveData<List<MarkerType>> getAllMarkerTypes() {
        return allMarkerTypes;
    }

    /**
     * Stored types come first and retrieved types second; both lists must be non-null. A retrieved
     * type matching no stored userPinTypeID is built into a MarkerType, its boolean capabilities
     * become 1 flags, and it is inserted. The stored list is not extended during the loop, so two
     * retrieved entries with the same id are both inserted. The parameter hides the field
     * allMarkerTypes.
     */
    public void insertOfflineMarkerTypes(ArrayList<MarkerType> allMarkerTypes, ArrayList<PinType> retrievedPinTypes) {
        for (int index = 0; index < retrievedPinTypes.size(); index++) {
            boolean alreadyStored = false;
            for (int storedIndex = 0; storedIndex < allMarkerTypes.size(); storedIndex++) {
                if (retrievedPinTypes.get(index).getUserPinTypeID().equals(allMarkerTypes.get(storedIndex).getUserPinTypeID())) {
                    alreadyStored = true;
                }
            }
            if (!alreadyStored) {
                MarkerType markerType = new MarkerType(retrievedPinTypes.get(index).getPinTypeCount(),
                        retrievedPinTypes.get(index).getUserPinTypeID(), retrievedPinTypes.get(index).getName(),
                        retrievedPinTypes.get(index).getPinImage(), retrievedPinTypes.get(index).getSportTypeId(),
                        retrievedPinTypes.get(index).getPinURL(), retrievedPinTypes.get(index).getIconURL());
                if (retrievedPinTypes.get(index).isPredictable()) {
                    markerType.setIsPredictable(1);
                }
                if (retrievedPinTypes.get(index).allowsWind()) {
                    markerType.setAllowsWind(1);
                }
                insert(markerType);
            }
        }
    }

}
