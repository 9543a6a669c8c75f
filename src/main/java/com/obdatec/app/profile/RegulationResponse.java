/*
 * Gson wrapper of the reply; the list has no initializer, so it stays null when the JSON has no
 * categories key.
 */
package com.obdatec.app.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Data of GET regulation/category?region_id=: {categories:[...]}.
 */
public class RegulationResponse {

    @Expose
    @SerializedName("categories")
    private List<RegulationCategory> categories;

    public List<RegulationCategory> getCategories() {
        return categories;
    }
}
