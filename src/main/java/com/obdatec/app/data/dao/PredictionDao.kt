/*
 * Reads and writes predictions through Room, choosing rows by their showOnMap, isCurrentLocation
 * and isFavorite flags, and each query returns LiveData that Room refreshes when the table
 * changes.
 */
package com.obdatec.app.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.obdatec.app.data.prediction.Prediction

@Dao
interface PredictionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(prediction: Prediction?)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(prediction: Prediction?)

    @Delete
    fun delete(prediction: Prediction?)

    @Query("SELECT * FROM prediction_table WHERE showOnMap = 1 AND isCurrentLocation = 0")
    fun getAllPredictions(): LiveData<List<Prediction>>

    @Query("SELECT * FROM prediction_table WHERE isFavorite = 1 AND isCurrentLocation = 0")
    fun getFavoritePredictions(): LiveData<List<Prediction>>

    /**
     * Removes exactly the rows getAllPredictions returns, so the current-location row and
     * favorites not shown on the map stay.
     */
    @Query("DELETE FROM prediction_table WHERE showOnMap = 1 AND isCurrentLocation = 0")
    fun deleteAllPredictions()

    @get:Query("SELECT * FROM prediction_table WHERE showOnMap = 0 AND isCurrentLocation = 1 LIMIT 1")
    val prediction: LiveData<Prediction>

    /**
     * Unlike prediction, this ignores showOnMap, and LIMIT 1 without ORDER BY picks any one
     * matching row.
     */
    @get:Query("SELECT * FROM prediction_table WHERE isCurrentLocation = 1 LIMIT 1")
    val currentLocationPrediction: LiveData<Prediction>
}
