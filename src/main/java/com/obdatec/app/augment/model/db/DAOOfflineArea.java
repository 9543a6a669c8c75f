package com.obdatec.app.augment.model.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface DAOOfflineArea {


    /**
     * A new object with uid 0 always gets a fresh row, even for an existing group id.
     */
    @Insert
    public void insertOfflineArea(DBOfflinePinGroup dbOfflinePinGroup);

    //this method will update the offline area in the table
    @Update
    public void updateOfflineArea(DBOfflinePinGroup dbOfflinePinGroup);

    // returns all offline areas of the given user
    @Query("SELECT * FROM " + Constants.TABLE_NAME + " where userId=:userId")
    public List<DBOfflinePinGroup> getAllDBOfflinePinGroups(String userId);

    // deletes all offline areas from the table
    @Query("DELETE FROM " + Constants.TABLE_NAME)
    void deleteAll();

    // deletes the given offline area
    @Delete
    public void deleteOfflineArea(DBOfflinePinGroup dbOfflinePinGroup);

    // observes all stored offline areas
    @Query("select * from " + Constants.TABLE_NAME)
    LiveData<List<DBOfflinePinGroup>> getAllDBOfflinePinGroup();

    /**
     * Returns null when there is no match. If several rows share the user and group, which one
     * comes back is not defined.
     */
    @Query("select * from " + Constants.TABLE_NAME + " where userPinGroupId=:groupId and userId=:userId")
    DBOfflinePinGroup getSingleDBOfflinePinGroup(String groupId, String userId);

}
