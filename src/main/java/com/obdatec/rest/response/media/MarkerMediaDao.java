/*
 * Defines the Room data-access contract for pin_media_table rows. It covers a single-row insert,
 * delete and update of a UserPinMedia, a wipe of the whole table, an observable list with the
 * newest id first, and two single-row lookups.
 */
package com.obdatec.rest.response.media;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface MarkerMediaDao {
    @Insert
    void insert(UserPinMedia userPinMedia);

    @Delete
    void delete(UserPinMedia userPinMedia);

    @Update
    void update(UserPinMedia userPinMedia);

    @Query("DELETE FROM pin_media_table")
    void deleteAllMarkerMedia();

    @Query("SELECT * FROM pin_media_table ORDER BY id DESC")
    LiveData<List<UserPinMedia>> getAllMarkerMedia();

    /**
     * Matches on user_pin_id, the pin the media belongs to, not the media row's own id.
     */
    @Query("SELECT * FROM pin_media_table WHERE user_pin_id = :objectId")
    UserPinMedia findByObjectId(String objectId);

    @Query("SELECT * FROM pin_media_table WHERE user_pin_media_slug = :userPinMediaSlug")
    UserPinMedia findBySlug(String userPinMediaSlug);
}
