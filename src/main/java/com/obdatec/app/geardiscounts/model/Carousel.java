/*
 * Holds one named carousel decoded from JSON, with snake_case keys mapped onto fields and read
 * back through getters. It implements Serializable but not Parcelable, so it moves between
 * components through Java serialization. Its images list holds Image objects, which are
 * Serializable too, so the whole tree serializes together.
 */
package com.obdatec.app.geardiscounts.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Carousel implements Serializable {
    public static final String GEAR_DISCOUNTS_CAROUSEL_ID = "gear_discounts_carousel_id";

    @SerializedName(GEAR_DISCOUNTS_CAROUSEL_ID)
    @Expose
    protected Integer gearDiscountsCarouselId;
    @SerializedName("name")
    @Expose
    protected String name;
    @SerializedName("clicks")
    @Expose
    protected Integer clicks;
    @SerializedName("is_hunting")
    @Expose
    protected Boolean isHunting;
    @SerializedName("is_fishing")
    @Expose
    protected Boolean isFishing;
    @SerializedName("created_ts")
    @Expose
    protected String createdTs;
    @SerializedName("last_modified_ts")
    @Expose
    protected String lastModifiedTs;
    @SerializedName("is_active")
    @Expose
    protected Boolean isActive;
    /**
     * Starts as null, so when the JSON has no images key it stays null rather than empty, and
     * callers must check before iterating.
     */
    @SerializedName("images")
    @Expose
    protected List<Image> images = null;

    public Integer getGearDiscountsCarouselId() {
        return gearDiscountsCarouselId;
    }

    public String getName() {
        return name;
    }

    public Integer getClicks() {
        return clicks;
    }

    public Boolean getHunting() {
        return isHunting;
    }

    public Boolean getFishing() {
        return isFishing;
    }

    public String getCreatedTs() {
        return createdTs;
    }

    public String getLastModifiedTs() {
        return lastModifiedTs;
    }

    public Boolean getActive() {
        return isActive;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it show in this
     * carousel.
     */
    public List<Image> getImages() {
        return images;
    }
}
