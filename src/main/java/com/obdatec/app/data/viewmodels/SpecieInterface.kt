/*
 * Callback that receives the species list after a successful API fetch.
 */
package com.obdatec.app.data.viewmodels

import com.obdatec.rest.response.specie.SpeciesModel

interface SpecieInterface {
    fun getSpeciesSuccess(species: List<SpeciesModel>)
}
