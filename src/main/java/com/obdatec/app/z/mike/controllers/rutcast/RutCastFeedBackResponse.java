/*
 * Gson wrapper for the feedback reply, holding the object under the key form as a
 * RutFeedBackContents.
 */
package com.obdatec.app.z.mike.controllers.rutcast;

import com.google.gson.annotations.SerializedName;

public class RutCastFeedBackResponse {
    @SerializedName("form")
    private RutFeedBackContents feedBackContents;

    public RutFeedBackContents getFeedBackContents() {
        return feedBackContents;
    }

}
