package com.obdatec.app.z.mike.controllers.search.location;

import com.google.gson.annotations.SerializedName;
import com.obdatec.app.models.Owner;

import java.io.Serializable;
import java.util.List;

/**
 * The Owner API response class.
 */
public class OwnerApiResponse implements Serializable {

    /**
     * Gson fills this field from the "owners" key of the JSON, so the key must match the server's
     * name exactly.
     */
    @SerializedName("owners")
    private List<Owner> mOwners;

    /**
     * Constructor
     * Sets the Owners from a list of Owners passed in from a GSON JSON response.
     *
     * @param owners A list of Owners.
     */
    public OwnerApiResponse(List<Owner> owners) {
        mOwners = owners;
    }

    /**
     * Gets the list of owners.
     *
     * @return The list of owners.
     */
    public List<Owner> getOwners() {
        return mOwners;
    }
}
