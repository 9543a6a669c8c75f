package com.obdatec.rest.response.gear.cart;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the checkout service's prepare_checkout call: the address of the checkout page.
 */
public class PostCartResponse {

    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
