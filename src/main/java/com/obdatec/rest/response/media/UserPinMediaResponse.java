/*
 * Wraps a reply whose "user_pin_media" array Gson turns into UserPinMedia objects; the list is
 * null if the key is absent.
 */
package com.obdatec.rest.response.media;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class UserPinMediaResponse implements Serializable {
    @SerializedName("user_pin_media")
    ArrayList<UserPinMedia> userPinMedia;

    public ArrayList<UserPinMedia> getUserPinMedia() {
        return userPinMedia;
    }
}
