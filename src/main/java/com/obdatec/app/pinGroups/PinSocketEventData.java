/*
 * Gson model for a socket event, pairing an action string with a user pin payload read from the
 * "user_pin" key.
 */
package com.obdatec.app.pinGroups;

import com.google.gson.annotations.SerializedName;
import com.obdatec.app.data.socketobjects.UserPinSocketEventData;

import java.io.Serializable;

/**
 * Java serialization of this object also needs UserPinSocketEventData to be serializable.
 */
public class PinSocketEventData implements Serializable {
    @SerializedName("user_pin")
    private UserPinSocketEventData userPinSocketEventData;

    @SerializedName("action")
    private String action;

    public UserPinSocketEventData getUserPinSocketEventData() {
        return userPinSocketEventData;
    }

    public void setUserPinSocketEventData(UserPinSocketEventData userPinSocketEventData) {
        this.userPinSocketEventData = userPinSocketEventData;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

}
