/*
 * Gson target whose only field takes the JSON array under rutcast_content; the getter returns it
 * as parsed, which is null if the key was absent.
 */
package com.obdatec.app.z.mike.controllers.rutcast;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RutCastResponse {
    @SerializedName("rutcast_content")
    private ArrayList<RutCastContent> rutCastContents;

    public ArrayList<RutCastContent> getRutCastContents() {
        return rutCastContents;
    }
}
