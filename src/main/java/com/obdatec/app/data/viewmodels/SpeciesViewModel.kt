/*
 * Gives the UI the species list stored in the database's SpeciesDao and a way to refresh it from
 * the API. The refresh writes fetched rows through a DAO from the same database. The listener
 * passed to setInterface receives the fetched list directly.
 */
package com.obdatec.app.data.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.obdatec.app.data.database.HuntWiseDatabase
import com.obdatec.app.data.repositories.SpecieRepository
import com.obdatec.rest.response.specie.SpeciesModel

class SpeciesViewModel(application: Application): AndroidViewModel(application) {

    var species: LiveData<List<SpeciesModel>>
    private var speciesRepository: SpecieRepository
    var selectedSpecies: SpeciesModel? = null

    init {
        val speciesDao = HuntWiseDatabase.getHuntWiseDatabase(application).speciesDao()
        speciesRepository = SpecieRepository(speciesDao)
        species = speciesDao.allSpecies
    }

    fun getAllSpeciesCall() {
        speciesRepository.getAllSpeciesCall()
    }

    /**
     * The repository reads this listener only when a fetch succeeds, so set it before calling
     * getAllSpeciesCall.
     */
    fun setInterface(specieInterface: SpecieInterface) {
        speciesRepository.specieInterface = specieInterface
    }
}
