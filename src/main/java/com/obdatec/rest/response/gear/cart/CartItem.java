package com.obdatec.rest.response.gear.cart;

import com.google.gson.annotations.SerializedName;

/**
 * One gear item in the user's cart. The url is the merchant's product page, tagged with the
 * smt_product_id and smt_merchant_id query parameters the checkout events are matched by.
 */
public class CartItem {

    @SerializedName("gear_id")
    private int gearId;

    @SerializedName("merchant_id")
    private int merchantId;

    @SerializedName("merchant_gear_variant_id")
    private int variantId;

    @SerializedName("url")
    private String url;

    public int getGearId() {
        return gearId;
    }

    public String getUrl() {
        return url;
    }
}
