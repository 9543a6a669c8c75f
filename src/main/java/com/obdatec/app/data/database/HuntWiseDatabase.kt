/*
 * Builds one Room database per process holding predictions, locations, hunt areas and species,
 * with HuntWiseConverters for their object columns. Callers reach the tables through the four DAO
 * getters on the instance from getHuntWiseDatabase.
 */
package com.obdatec.app.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.obdatec.app.data.HuntWiseConverters
import com.obdatec.app.data.dao.PredictionDao
import com.obdatec.app.data.dao.SpeciesDao
import com.obdatec.app.data.location.Location
import com.obdatec.app.data.location.LocationDao
import com.obdatec.app.data.prediction.Prediction
import com.obdatec.app.pinGroups.HuntArea
import com.obdatec.app.pinGroups.HuntAreaDao
import com.obdatec.rest.response.specie.SpeciesModel

/**
 * With fallbackToDestructiveMigration and no migrations added, raising this version drops and
 * recreates all tables, deleting stored data.
 */
@Database(
    entities = [Prediction::class, Location::class, HuntArea::class, SpeciesModel::class],
    version = 4,
    exportSchema = false
)
@TypeConverters(HuntWiseConverters::class)
abstract class HuntWiseDatabase : RoomDatabase() {
    abstract fun predictionDao(): PredictionDao
    abstract fun locationDao(): LocationDao
    abstract fun huntAreaDao(): HuntAreaDao
    abstract fun speciesDao(): SpeciesDao

    companion object {
        @Volatile
        private var INSTANCE: HuntWiseDatabase? = null

        fun getHuntWiseDatabase(context: Context): HuntWiseDatabase {
            val instance = INSTANCE
            if (instance != null) {
                return instance
            }
            // The second null check inside the lock stops two threads that both saw null from
            // building two databases, and @Volatile makes the stored instance visible to other
            // threads.
            synchronized(this) {
                val existing = INSTANCE
                if (existing != null) {
                    return existing
                }
                // Using applicationContext keeps the singleton from holding an Activity.
                val database = Room.databaseBuilder(
                    context.applicationContext,
                    HuntWiseDatabase::class.java, "huntwise_database"
                )
                    .fallbackToDestructiveMigration()
                    .build()
                INSTANCE = database
                return database
            }
        }
    }
}
