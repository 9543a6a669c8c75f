package com.obdatec.rest.response.pro;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Data of GET subscriptions/all: the plans, the features they include, and which paywall version
 * to show ("v2" picks the optimized dialog).
 */
public class SubscriptionResponse {

    @SerializedName("version")
    private String version;
    @SerializedName("subscriptions")
    private List<Subscription> subscriptions = new ArrayList<>();
    @SerializedName("features")
    private List<Feature> features = new ArrayList<>();
    /**
     * Play SKU of an older plan the user still holds, if any.
     */
    @SerializedName("old_android_product_provider_id")
    private String oldAndroidProductProviderId;

    public String getVersion() {
        return version;
    }

    public List<Subscription> getSubscriptions() {
        return subscriptions;
    }

    public List<Feature> getFeatures() {
        return features;
    }

    public String getOldAndroidProductProviderId() {
        return oldAndroidProductProviderId;
    }
}
