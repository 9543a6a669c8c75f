/*
 * Declares Room access to pin_group_table rows as MarkerGroup objects: single-row insert, delete
 * and update, a wipe of all rows, lookups by slug or by user pin group id, and an observable list
 * of all rows ordered by id, highest first.
 */
package com.obdatec.app.data.pingroup;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.obdatec.app.models.MarkerGroup;

import java.util.List;

@Dao
public interface MarkerGroupDao {
    @Insert
    void insert(MarkerGroup markerGroup);

    @Delete
    void delete(MarkerGroup markerGroup);

    @Update
    void update(MarkerGroup markerGroup);

    @Query("DELETE FROM pin_group_table")
    void deleteAllMarkerGroups();

    /**
     * Returns null when no row has this slug.
     */
    @Query("SELECT * FROM pin_group_table WHERE slug = :slug")
    MarkerGroup findBySlug(String slug);

    @Query("SELECT * FROM pin_group_table WHERE user_pin_group_id = :userPinGroupId")
    MarkerGroup findByUserPinGroupId(String userPinGroupId);

    @Query("SELECT * FROM pin_group_table ORDER BY id DESC")
    LiveData<List<MarkerGroup>> getAllMarkerGroups();
}
