/*
 * Carries the ActivityLogModel entries Gson reads from the JSON key activitylogs; the list stays
 * null when that key is absent.
 */
package com.obdatec.rest.response.activitylog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActivityLogResponse {

    @Expose
    @SerializedName("activitylogs")
    private List<ActivityLogModel> activityLogs = null;

    public List<ActivityLogModel> getActivityLogs() {
        return activityLogs;
    }

    public void setActivityLogs(List<ActivityLogModel> activityLogs) {
        this.activityLogs = activityLogs;
    }

}
