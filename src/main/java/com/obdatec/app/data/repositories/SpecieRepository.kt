/*
 * Loads the species list from the API and stores it locally through SpeciesDao. getAllSpeciesCall
 * parses the response and starts the insert on an IO coroutine. It then notifies the registered
 * SpecieInterface with the same list right away, so the listener may run before the rows are
 * stored. Failures are only logged, and no listener is called.
 */
package com.obdatec.app.data.repositories

import android.util.Log
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.obdatec.app.data.dao.SpeciesDao
import com.obdatec.app.data.viewmodels.SpecieInterface
import com.obdatec.rest.ModelResponse
import com.obdatec.rest.SMTAPI
import com.obdatec.rest.response.specie.SpeciesModel
import com.obdatec.rest.response.specie.SpeciesResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class SpecieRepository: SMTAPI {

    private var species: LiveData<List<SpeciesModel>>
    private val speciesDao: SpeciesDao
    /**
     * The view model sets this listener. When it is null, a successful fetch still stores the data
     * but notifies no one.
     */
    var specieInterface: SpecieInterface? = null

    constructor(speciesDao: SpeciesDao) {
        this.speciesDao = speciesDao
        species = speciesDao.allSpecies
    }

    /**
     * Writes on the calling thread. A NullPointerException thrown during the insert is logged and
     * swallowed.
     */
    fun addSpecies(species: List<SpeciesModel>) {
        try {
            speciesDao.insertAll(species)
        } catch (e: NullPointerException) {
            Log.e("SpecieRepository", "addSpecies: ")
        }
    }

    fun getAllSpeciesCall() {
        call(getCalls().getSpecies(null, null, null,
            false, null, true, false, null, null),
            object: SMTAPICallbacks {
                override fun onSuccess(response: ModelResponse) {
                    val data = Gson().fromJson(response.data, SpeciesResponse::class.java).species
                    // Store the fetched species locally off the main thread
                    CoroutineScope(Dispatchers.IO).launch {
                        speciesDao.insertAll(data)
                    }

                    specieInterface?.getSpeciesSuccess(data)
                    Log.d("getAllSpecies", "onSuccess: ")
                }

                override fun onFailure(t: Throwable) {
                    Log.e("getAllSpecies", "onFailure: ")
                }
            })
    }
}
