/*
 * Holds the user pin notes list that Gson reads from the "user_pin_notes" key, or null when that
 * key is missing.
 */
package com.obdatec.rest.response.notes;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class UserPinNotesResponse implements Serializable {


    @SerializedName("user_pin_notes")
    ArrayList<UserPinNote> userPinNotes;

    public UserPinNotesResponse() {
    }

    public ArrayList<UserPinNote> getUserPinNotes() {
        return userPinNotes;
    }
}
