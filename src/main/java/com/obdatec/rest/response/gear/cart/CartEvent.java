/*
 * Reads a checkout page event in two passes: Gson fills the action and the removed product's URL,
 * while the raw JSON is kept in a transient field that Gson neither fills nor writes, so it must
 * be passed to setJsonString afterwards. The three action tests compare against fixed names, and
 * getCartItemUrls reparses the kept text and walks its cart subtree. Calling getCartItemUrls
 * before setJsonString yields an empty list.
 */
package com.obdatec.rest.response.gear.cart;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * An event posted by the checkout page through the TTAndroid JavaScript bridge, e.g.
 * {"action":"cart_loaded","cart":{"products":["https://...?smt_product_id=12&smt_merchant_id=3"]}}
 * or {"action":"product_removed","product_url":"https://...?smt_product_id=12"}.
 */
public class CartEvent {

    /**
     * The action tests call equals on these constants, so an event without an action answers false
     * to all three.
     */
    private static final String CART_LOADED = "cart_loaded";
    private static final String PRODUCT_REMOVED = "product_removed";
    private static final String CART_FINALIZED = "cart_finalized";

    @SerializedName("action")
    private String action;

    @SerializedName("product_url")
    private String removedProductUrl;

    /**
     * The event as received; the cart's product URLs are read from it.
     */
    private transient String jsonString;

    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }

    public boolean cartLoaded() {
        return CART_LOADED.equals(action);
    }

    public boolean productRemoved() {
        return PRODUCT_REMOVED.equals(action);
    }

    public boolean finalizedCart() {
        return CART_FINALIZED.equals(action);
    }

    public String getRemovedProductUrl() {
        return removedProductUrl;
    }

    /**
     * Every http(s) URL found anywhere under "cart" in the event, once each, in the order found.
     * Empty when the event has no cart.
     */
    public List<String> getCartItemUrls() {
        List<String> urls = new ArrayList<>();
        if (jsonString == null) {
            return urls;
        }
        // The text is parsed again on every call and nothing is cached; malformed text makes
        // Gson's parser throw rather than return an empty list.
        JsonElement root = JsonParser.parseString(jsonString);
        if (root.isJsonObject()) {
            collectUrls(root.getAsJsonObject().get("cart"), urls);
        }
        return urls;
    }

    private static void collectUrls(JsonElement element, List<String> urls) {
        if (element == null || element.isJsonNull()) {
            return;
        }
        if (element.isJsonPrimitive()) {
            String value = element.getAsString();
            if (value.startsWith("http") && !urls.contains(value)) {
                urls.add(value);
            }
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (JsonElement item : array) {
                collectUrls(item, urls);
            }
        } else {
            JsonObject object = element.getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                collectUrls(entry.getValue(), urls);
            }
        }
    }
}
