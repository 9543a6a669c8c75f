package com.obdatec.app.extensions

import com.obdatec.rest.response.specie.SpeciesModel

/**
 * Property form of getSpeciesIcon: the drawable id of the species' icon.
 */
val SpeciesModel.speciesIcon: Int
    get() = getSpeciesIcon()
