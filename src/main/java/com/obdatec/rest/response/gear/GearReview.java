/*
 * Carries one user review read from JSON: the comment text, a numeric rating, a creation timestamp
 * string and the reviewing user.
 */
package com.obdatec.rest.response.gear;

import com.google.gson.annotations.SerializedName;
import com.obdatec.rest.response.user.UserModel;

public class GearReview {

    @SerializedName("review")
    String review;

    @SerializedName("rating")
    double rating;

    @SerializedName("created_ts")
    String createdAtTimestamp;

    @SerializedName("user")
    UserModel user;

    public UserModel getUser() {
        return user;
    }

    /**
     * Exposes the review field under the name comment.
     */
    public String getComment() {
        return review;
    }

    public double getRating() {
        return rating;
    }

}
