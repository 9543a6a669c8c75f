/*
 * Wraps a list of photo files for a log entry and exposes them either as files or as URI strings
 * in list order. The entry is valid while the list holds at least one photo.
 */
package com.obdatec.app.log.create.detail.model;

import com.obdatec.app.common.image.PhotoFile;

import java.util.ArrayList;
import java.util.List;

public class ImageCollectionDetail implements Detail {

    private final List<PhotoFile> photoFiles;

    public ImageCollectionDetail(final List<PhotoFile> imageLocations) {
        // Keeps the caller's list itself, so removals here change that list too.
        this.photoFiles = imageLocations;
    }

    public List<String> getImageLocations() {
        List<String> imageLocations = new ArrayList<>(this.photoFiles.size());
        for (PhotoFile photoFile : this.photoFiles) {
            imageLocations.add(photoFile.getPhotoUri().toString());
        }
        return imageLocations;
    }

    public List<PhotoFile> getPhotoFiles() {
        return photoFiles;
    }

    public void removeImageLocation(int position) {
        // Positions at or past the end are ignored.
        if (position < photoFiles.size()) {
            photoFiles.remove(position);
        }
    }

    public int size() {
        return photoFiles.size();
    }

    @Override
    public boolean isValidEntry() {
        return !photoFiles.isEmpty();
    }

    @Override
    public int getDetailType() {
        return 0;
    }
}
