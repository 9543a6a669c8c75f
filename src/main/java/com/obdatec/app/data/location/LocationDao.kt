/*
 * Room access to saved locations, where only deleteAllLocations suspends and the other writes
 * block, so they must run off the main thread.
 */
package com.obdatec.app.data.location

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface LocationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(locations: List<Location?>?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(location: Location?)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(location: Location?)

    @Delete
    fun delete(location: Location?)

    @Query("DELETE FROM location_table")
    suspend fun deleteAllLocations()

    /**
     * A null objectId matches no row, since id = NULL is never true in SQL.
     */
    @Query("DELETE FROM location_table WHERE id = :objectId")
    fun deleteMarker(objectId: String?)

    @get:Query("SELECT * FROM location_table")
    val allLocations: LiveData<List<Location>>

    /**
     * LIMIT 1 without ORDER BY returns any one row.
     */
    @get:Query("SELECT * FROM location_table LIMIT 1")
    val location: LiveData<Location?>?
}
