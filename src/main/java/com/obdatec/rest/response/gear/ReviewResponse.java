/*
 * Holds gear reviews read by Gson from user_gear_reviews; the list stays null if that key is
 * absent.
 */
package com.obdatec.rest.response.gear;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReviewResponse {

    @SerializedName("user_gear_reviews")
    List<GearReview> gearReviews;

    public List<GearReview> getReviews() {
        return gearReviews;
    }

}
