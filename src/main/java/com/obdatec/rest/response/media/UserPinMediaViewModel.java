/*
 * Exposes stored pin media to the UI. The repository's LiveData list is observed, and its latest
 * value is kept as a plain snapshot. That snapshot is used to skip offline media that is already
 * stored before the rest is inserted. setLifecycleOwner has to run before retrievePinMediaFiles,
 * since the observer is bound to that owner. The snapshot stays null until the observer first
 * fires, so offline inserts do nothing until then. Insert, update and delete pass straight to the
 * repository.
 */
package com.obdatec.rest.response.media;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.obdatec.app.data.marker.MarkerRepository;
import com.obdatec.rest.response.location.LocationModel;

import java.util.ArrayList;
import java.util.List;

public class UserPinMediaViewModel extends AndroidViewModel {

    private MarkerRepository repository;

    private LiveData<List<UserPinMedia>> allUserPinMedia;

    /**
     * Snapshot of the last list delivered by allUserPinMedia, and null before the first delivery.
     */
    private ArrayList<UserPinMedia> userPinMediaFiles;

    /**
     * Dropped on ON_DESTROY so that this view model, which can outlive the screen, does not hold
     * it.
     */
    private LifecycleOwner lifecycleOwner;


    public UserPinMediaViewModel(Application application){
        super(application);
        repository = new MarkerRepository(application);
        allUserPinMedia = repository.getAllUserPinMedia();
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        lifecycleOwner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                    // Cleared only while it is still the same owner, so a newer owner set after
                    // this one is kept.
                    if (UserPinMediaViewModel.this.lifecycleOwner == source) {
                        UserPinMediaViewModel.this.lifecycleOwner = null;
                    }
                }
            }
        });
    }

    public void insert(UserPinMedia note) {
        repository.insert(note);
    }

    public void update(UserPinMedia note) {
        repository.update(note);
    }

    public void delete(UserPinMedia note) {
        repository.delete(note);
    }

    public void retrievePinMediaFiles(){
        allUserPinMedia.observe(lifecycleOwner, new Observer<List<UserPinMedia>>() {
            @Override
            public void onChanged(List<UserPinMedia> pinMedia) {
                setAllUserPinMedia((ArrayList<UserPinMedia>) pinMedia);
            }
        });
    }

    private void setAllUserPinMedia(ArrayList<UserPinMedia> pinMedia) {
        userPinMediaFiles = pinMedia;
    }

    // Inserts offline media whose slug is not yet among the stored media files
    public void insertAllOfflineUserPinMedia(ArrayList<LocationModel> offlineLocationModels) {
        ArrayList<UserPinMedia> offlineMedia = new ArrayList<>();
        for(LocationModel locationModel : offlineLocationModels){
            offlineMedia.addAll(locationModel.getUserPinMediaFiles());
        }

        // Without a snapshot, no offline media is inserted at all.
        if(userPinMediaFiles != null){
            // Example: with stored slugs {a, b} and offline slugs {b, c}, only the media with slug
            // c is inserted.
            for(UserPinMedia media : offlineMedia){
                boolean mediaExists = false;
                for(UserPinMedia pinMedia : userPinMediaFiles){
                    if(media.getUserPinMediaSlug().equals(pinMedia.getUserPinMediaSlug())){
                        mediaExists = true;
                        break;
                    }
                }
                if(!mediaExists){
                    insert(media);
                }
            }
        }

    }


}
