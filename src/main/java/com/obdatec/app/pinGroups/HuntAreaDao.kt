/*
 * Room access to huntarea_table. Inserts replace any row with the same id. Reads return LiveData,
 * which emits again when the table changes. Deletes remove the whole table, one id, or one entity.
 */
package com.obdatec.app.pinGroups

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface HuntAreaDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(huntAreas: List<HuntArea>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(huntArea: HuntArea)

    @Update
    fun update(huntArea: HuntArea)

    /**
     * Because id is a string, it sorts as text, so "10" comes before "9". The LiveData holds null
     * when the table is empty.
     */
    @Query("SELECT * FROM huntarea_table ORDER BY id ASC LIMIT 1")
    fun getLocation(): LiveData<HuntArea>

    @Query("SELECT * FROM huntarea_table")
    fun getAllHuntAreas(): LiveData<List<HuntArea>>

    @Query("DELETE FROM huntarea_table")
    fun deleteAllHuntAreas()

    @Query("DELETE FROM huntarea_table where id = :pinGroupId")
    fun deleteHuntArea(pinGroupId: String)

    @Delete
    fun delete(huntArea: HuntArea)
}
