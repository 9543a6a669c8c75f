/*
 * Holds the APIStatus that Gson reads from the JSON key "hunt", with a plain getter and setter
 * around it.
 */
package com.obdatec.rest.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class APIStatusResponse implements Serializable{
    @SerializedName("hunt")
    APIStatus apiStatus;

    public APIStatus getApiStatus() {
        return apiStatus;
    }

    public void setApiStatus(APIStatus apiStatus) {
        this.apiStatus = apiStatus;
    }
}
