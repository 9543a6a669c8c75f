package com.obdatec.rest.response.gear.category;

import com.google.gson.annotations.SerializedName;
import com.obdatec.rest.response.gear.Gear;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A gear category of the shop. Serializable because screens pass it in their arguments and
 * intents. The display type picks the shop row: "single", "featured", "banner" or "license".
 */
public class GearCategoryModel implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("display_type")
    private String displayType;

    @SerializedName("header_url")
    private String headerUrl;

    /**
     * Filled only when the categories are requested with include_gear.
     */
    @SerializedName("gear")
    private List<Gear> gear = new ArrayList<>();

    @SerializedName("child_categories")
    private List<GearCategoryModel> childCategories = new ArrayList<>();

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDisplayType() {
        return displayType;
    }

    public String getHeaderUrl() {
        return headerUrl;
    }

    /**
     * Never null.
     */
    public List<Gear> getGear() {
        return gear == null ? new ArrayList<Gear>() : gear;
    }

    /**
     * Never null; empty for a leaf category.
     */
    public List<GearCategoryModel> getChildCategories() {
        return childCategories == null ? new ArrayList<GearCategoryModel>() : childCategories;
    }
}
