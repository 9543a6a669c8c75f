package com.obdatec.rest.response.notes;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.obdatec.app.data.marker.MarkerRepository;
import com.obdatec.rest.response.location.LocationModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the last list delivered by the pin-note LiveData so offline inserts can be checked for
 * duplicates by slug.
 */
public class UserPinNoteViewModel extends AndroidViewModel {

    private MarkerRepository repository;
    private LiveData<List<UserPinNote>> allUserPinNotes;
    private LifecycleOwner lifecycleOwner;
    private ArrayList<UserPinNote> userPinNotes;

    public UserPinNoteViewModel(Application application) {
        super(application);

        repository = new MarkerRepository(application);
        allUserPinNotes = repository.getAllUserPinNotes();
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * Call setLifecycleOwner first, because LiveData.observe needs a non-null owner. The cached
     * list stays null until the first emission arrives.
     */
    public void retrievePinNotes() {
        allUserPinNotes.observe(lifecycleOwner, new Observer<List<UserPinNote>>() {
            @Override
            public void onChanged(List<UserPinNote> userPinNotes) {
                // The repository must emit an ArrayList here, or this cast throws
                // ClassCastException.
                setAllUserPinNotes((ArrayList<UserPinNote>) userPinNotes);
            }
        });
    }

    private void setAllUserPinNotes(ArrayList<UserPinNote> userPinNotes) {
        this.userPinNotes = userPinNotes;
    }

    public void insert(UserPinNote userNote) {
        repository.insert(userNote);
    }

    public void update(UserPinNote userNote) {
        repository.update(userNote);
    }

    public void delete(UserPinNote userNote) {
        repository.delete(userNote);
    }

    public void deleteAllMarkers() {
        repository.deleteAllMarkers();
    }

    public LiveData<List<UserPinNote>> getAllUserPinNotes() {
        return allUserPinNotes;
    }

    /**
     * Inserts only when no cached note has the same slug. It does nothing at all while the cache
     * is still null, so nothing is inserted before retrievePinNotes has delivered a list.
     * getUserPinSlug must be non-null.
     */
    public void insertOfflineUserPinNote(UserPinNote newUserPinNote) {

        if (userPinNotes != null) {
            boolean isFound = false;

            for (UserPinNote userPinNote : userPinNotes) {
                if (newUserPinNote.getUserPinSlug().equals(userPinNote.getUserPinSlug())) {
                    isFound = true;
                    break;
                }
            }

            if (!isFound) {
                insert(newUserPinNote);
            }
        }
    }



    /**
     * Notes from every location are gathered first, then each one is checked against the cached
     * list by slug. An empty location list inserts nothing.
     */
    public void insertAllOfflineUserPinNotes(ArrayList<LocationModel> allOfflineLocations) {

        ArrayList<UserPinNote> newOfflineUserPinNotes = new ArrayList<>();

        for (LocationModel location : allOfflineLocations) {
            newOfflineUserPinNotes.addAll(location.getUserPinNotes());
        }


        // Nothing is inserted before the observer has filled the cache.
        if (userPinNotes != null) {

            for (UserPinNote newUserPinNote : newOfflineUserPinNotes) {

                boolean isFound = false;

                for (UserPinNote userPinNote : userPinNotes) {
                    if (newUserPinNote.getUserPinSlug().equals(userPinNote.getUserPinSlug())) {
                        isFound = true;
                        break;
                    }
                }

                if (!isFound) {
                    insert(newUserPinNote);
                }
            }
        }
    }
}
