/*
 * Gson target for the state lookup, mapping the JSON "states" array onto a list of State objects.
 */
package com.obdatec.app.profile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class StateResponse implements Serializable {
    @SerializedName("states")
    ArrayList<State> states;

    public ArrayList<State> getStates() {
        return states;
    }
}
