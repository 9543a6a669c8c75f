/*
 * Declares Room access to pin_type_table rows as MarkerType objects: single-row insert, delete and
 * update, a wipe of all rows, a lookup by user pin type id, and an observable list ordered by id,
 * highest first.
 */
package com.obdatec.app.data.pintype;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.obdatec.app.models.MarkerType;

import java.util.List;

@Dao
public interface MarkerTypeDao {
    @Insert
    void insert(MarkerType markerType);

    @Delete
    void delete(MarkerType markerType);

    @Update
    void update(MarkerType markerType);

    @Query("DELETE FROM pin_type_table")
    void deleteAllMarkerTypes();

    @Query("SELECT * FROM pin_type_table WHERE user_pin_type_id = :userPinTypeID")
    MarkerType findByUserPinTypeID(String userPinTypeID);

    @Query("SELECT * FROM pin_type_table ORDER BY id DESC")
    LiveData<List<MarkerType>> getAllMarkerTypes();
}
