/*
 * Stores species models in Room, where REPLACE inserts overwrite any row with the same primary key
 * instead of failing.
 */
package com.obdatec.app.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.obdatec.rest.response.specie.SpeciesModel

@Dao
interface SpeciesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(specieModels: List<SpeciesModel?>?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(speciesModel: SpeciesModel?)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(speciesModel: SpeciesModel?)

    @Delete
    fun delete(speciesModel: SpeciesModel?)

    /**
     * Emits the whole table again after each write to species_table.
     */
    @get:Query("SELECT * FROM species_table")
    val allSpecies: LiveData<List<SpeciesModel>>

    /**
     * With no ORDER BY, which species comes back is unspecified, and an empty table emits null.
     */
    @get:Query("SELECT * FROM species_table LIMIT 1")
    val specie: LiveData<SpeciesModel>
}
