/*
 * Wraps the search_items JSON list as Serializable SearchItem objects, which getItems returns
 * as-is, or null when the key is absent.
 */
package com.obdatec.rest.response.gear;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SearchItemArray implements Serializable {

    @SerializedName("search_items")
    List<SearchItem> searchItems;

    public List<SearchItem> getItems() {
        return searchItems;
    }
}
