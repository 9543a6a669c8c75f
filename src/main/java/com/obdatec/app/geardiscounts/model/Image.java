/*
 * Holds one carousel image entry decoded from JSON: its link, its position in order, a deep-link
 * flag and a duration. Its fields are public as well as having getters, so they can be read or
 * changed directly. It is Serializable so it can sit in Carousel's image list when that list is
 * serialized.
 */
package com.obdatec.app.geardiscounts.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Image implements Serializable {
    public static final String GEAR_DISCOUNTS_CAROUSEL_IMAGE_ID = "gear_discounts_carousel_image_id";

    @SerializedName(GEAR_DISCOUNTS_CAROUSEL_IMAGE_ID)
    @Expose
    public Integer gearDiscountsCarouselImageId;
    /**
     * Uses the same key string as Carousel.GEAR_DISCOUNTS_CAROUSEL_ID but written out literally,
     * so changing one does not change the other.
     */
    @SerializedName("gear_discounts_carousel_id")
    @Expose
    public Integer gearDiscountsCarouselId;
    @SerializedName("image_url")
    @Expose
    public String imageUrl;
    @SerializedName("order")
    @Expose
    public Integer order;
    @SerializedName("created_ts")
    @Expose
    public String createdTs;
    @SerializedName("link_url")
    @Expose
    public String linkUrl;
    @SerializedName("is_deeplink")
    @Expose
    public Boolean isDeeplink;
    /**
     * This is a boxed Float, so a missing duration stays null and must be checked before unboxing.
     */
    @SerializedName("duration")
    @Expose
    public Float duration;

    public Integer getGearDiscountsCarouselImageId() {
        return gearDiscountsCarouselImageId;
    }

    public Integer getGearDiscountsCarouselId() {
        return gearDiscountsCarouselId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Integer getOrder() {
        return order;
    }

    public String getCreatedTs() {
        return createdTs;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public Boolean getDeeplink() {
        return isDeeplink;
    }

    public Float getDuration() {
        return duration;
    }
}
