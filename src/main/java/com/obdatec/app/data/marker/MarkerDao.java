/*
 * Declares storage for Marker records: single-record writes, lookups by object id or slug, and a
 * LiveData list that observers watch for changes.
 */
package com.obdatec.app.data.marker;

import androidx.lifecycle.LiveData;

import com.obdatec.app.models.Marker;

import java.util.List;

public interface MarkerDao {

    void insert(Marker marker);

    void update(Marker marker);

    void delete(Marker marker);

    void deleteAllMarkers();

    Marker findByObjectId(String objectId);

    Marker findBySlug(String slug);

    LiveData<List<Marker>> getAllMarkers();

}
