/*
 * Wraps one page of gear results parsed by Gson: the items, the filters that apply to them and a
 * total count.
 */
package com.obdatec.rest.response.gear;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GearResponse {

    @SerializedName("total_results")
    private int totalResults;

    @SerializedName("gear_items")
    private List<Gear> gear;

    @SerializedName("filters")
    private List<Filter> filters;

    public List<Gear> getGear() {
        return gear;
    }

    public List<Filter> getFilters() {
        return filters;
    }

    /**
     * Returns total_results from the payload, not the size of the gear list.
     */
    public int getCount(){
        return totalResults;
    }
}
