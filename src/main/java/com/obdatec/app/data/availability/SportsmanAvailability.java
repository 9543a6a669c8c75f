package com.obdatec.app.data.availability;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obdatec.rest.response.user.UserModelSummary;

/**
 * Reply to GET user/availability?email= or ?username= ({meta, data:{user}}). A user in the data
 * means the e-mail or username is already taken; no user means it is free.
 */
public class SportsmanAvailability {

    @Expose
    @SerializedName("data")
    private AvailabilityContent availabilityContent;

    public AvailabilityContent getAvailabilityContent() {
        return availabilityContent;
    }

    public static class AvailabilityContent {

        @Expose
        @SerializedName("user")
        private UserModelSummary user;

        /**
         * The account that holds the value, or null when it is available.
         */
        public UserModelSummary getUser() {
            return user;
        }
    }
}
