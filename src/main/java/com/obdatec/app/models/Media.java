/*
 * Holds one media entry as a Realm-stored record that Gson fills from JSON, mapping the keys
 * user_media_id and file_url onto getter and setter pairs.
 */
package com.obdatec.app.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class Media extends RealmObject implements Serializable {

    @SerializedName("user_media_id")
    private String userMediaId;

    /**
     * This field holds the value sent under the file_url key, whatever form that value takes.
     */
    @SerializedName("file_url")
    private String filename;

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getUserMediaId() {
        return userMediaId;
    }

    public void setUserMediaId(String userMediaId) {
        this.userMediaId = userMediaId;
    }
}
