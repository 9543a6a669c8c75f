/*
 * Gson target for the species list; a reply without the species key keeps the initial empty list.
 */
package com.obdatec.rest.response.specie;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Data of GET species.
 */
public class SpeciesResponse {

    @SerializedName("species")
    private List<SpeciesModel> species = new ArrayList<>();

    public List<SpeciesModel> getSpecies() {
        return species;
    }
}
