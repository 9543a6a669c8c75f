package com.obdatec.rest.response.gear.cart;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of the checkout service's prepare_checkout call: the product page URLs of the cart's items,
 * in cart order.
 */
public class CartRequest {

    @SerializedName("products")
    private final List<String> products = new ArrayList<>();

    public CartRequest(GetCartResponse cart) {
        for (CartItem item : cart.getItems()) {
            if (item.getUrl() != null) {
                products.add(item.getUrl());
            }
        }
    }
}
