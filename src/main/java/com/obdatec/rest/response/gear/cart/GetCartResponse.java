package com.obdatec.rest.response.gear.cart;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Data of GET user/cart.
 */
public class GetCartResponse {

    @SerializedName("items")
    private List<CartItem> items = new ArrayList<>();

    /**
     * Never null: a cart without items gives an empty list.
     */
    public List<CartItem> getItems() {
        return items == null ? new ArrayList<CartItem>() : items;
    }
}
