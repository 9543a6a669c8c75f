/*
 * Gson target for the gear category list; the list starts empty, so a reply without
 * gear_categories gives an empty list rather than null.
 */
package com.obdatec.rest.response.gear.category;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Data of GET gear/category.
 */
public class GearCategoryResponse {

    @SerializedName("gear_categories")
    private List<GearCategoryModel> gearCategories = new ArrayList<>();

    public List<GearCategoryModel> getGearCategories() {
        return gearCategories;
    }
}
