package com.obdatec.rest.response.gear.cart;

import com.google.gson.annotations.SerializedName;

/**
 * Data of POST user/cart: the item that was added.
 */
public class PostUserCartResponse {

    @SerializedName("item")
    private CartItem item;
}
