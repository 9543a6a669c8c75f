package com.obdatec.rest.response.pro;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One plan of the paywall (tier and billing period), identified by its slug; the provider product
 * id is its Play Store SKU. Getter names keep the API's snake_case where the callers use it.
 */
public class Subscription {

    @SerializedName("slug")
    private String slug;
    @SerializedName("provider_product_id")
    private String provider_product_id;
    /**
     * True for the plan the user holds now.
     */
    @SerializedName("is_current_subscription")
    private Boolean is_current_subscription = false;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("subtitle2")
    private String subtitle2;
    @SerializedName("subtitle3")
    private String subtitle3;
    @SerializedName("button_text")
    private String button_text;
    /**
     * Where the button leads instead of a purchase, when set.
     */
    @SerializedName("button_url")
    private String button_url;
    /**
     * Selling points listed under the plan.
     */
    @SerializedName("headers")
    private List<String> headers = new ArrayList<>();
    /**
     * The plan's price as shown, e.g. "$59.99".
     */
    @SerializedName("price_formatted")
    private String price_formatted;
    @SerializedName("monthly_price")
    private Double monthlyPrice;
    /**
     * The monthly price before the annual discount, shown struck through; null without discount.
     */
    @SerializedName("monthly_price_discount_applied")
    private Double monthlyPriceDiscountApplied;

    public String getSlug() {
        return slug;
    }

    public String getProvider_product_id() {
        return provider_product_id;
    }

    public Boolean getIs_current_subscription() {
        return is_current_subscription;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSubtitle2() {
        return subtitle2;
    }

    public String getSubtitle3() {
        return subtitle3;
    }

    public String getButton_text() {
        return button_text;
    }

    public String getButton_url() {
        return button_url;
    }

    /**
     * Never null.
     */
    public List<String> getHeaders() {
        return headers == null ? new ArrayList<String>() : headers;
    }

    public String getPrice_formatted() {
        return price_formatted;
    }

    public Double getMonthlyPrice() {
        return monthlyPrice;
    }

    public Double getMonthlyPriceDiscountApplied() {
        return monthlyPriceDiscountApplied;
    }
}
