/*
 * Holds one Datafinder; with no SerializedName, Gson matches the field to a JSON key named exactly
 * datafinder.
 */
package com.obdatec.rest.response;

import com.obdatec.rest.response.map.Datafinder;

public class DataFinderResponse {


    private Datafinder datafinder;

    public Datafinder getDatafinder ()
    {
        return datafinder;
    }

    public void setDatafinder (Datafinder datafinder)
    {
        this.datafinder = datafinder;
    }

    /**
     * Delegates to Datafinder's own toString, printing null when the field is unset.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [datafinder = "+datafinder+"]";
    }
}
