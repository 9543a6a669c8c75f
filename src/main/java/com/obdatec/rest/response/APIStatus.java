/*
 * Gson maps the JSON keys is_api_up and is_routine_maintenance onto two nullable Boolean flags.
 */
package com.obdatec.rest.response;

import com.google.gson.annotations.SerializedName;

public class APIStatus {

    @SerializedName("is_api_up")
    public Boolean isAPIup;
    @SerializedName("is_routine_maintenance")
    public Boolean isRoutineMaintenance;
}
