/*
 * Plain data holder for one subscription offer: button and purchase texts, sport type, device OS,
 * store product id, USD price and a list of features. The numbered product id and upgrade button
 * fields sit beside the unnumbered ones as separate values, each with its own accessor pair. It
 * carries no logic, so every value is exactly what a caller or parser last set, and fields never
 * set stay null, or 0.0 for the price.
 */
package com.obdatec.rest.response.pro;

import java.util.ArrayList;

public class SubscriptionModel {

    private String upgrade_button;
    private String purchase_button;
    private String purchase_text;
    private String sport_type_id;
    private String device_os;
    private String provider_product_id;
    /**
     * Price kept as a double, so amounts such as 9.99 may not be exact; round before showing or
     * comparing it.
     */
    private double price_usd;

    /**
     * The caller's list is stored as given, so later changes made through that list reference show
     * up here.
     */
    private ArrayList<FeatureModel> features;

    /**
     * The _1 and _2 fields are independent of the unnumbered provider_product_id and
     * upgrade_button and of each other; setting one never touches another.
     */
    private String provider_product_id_1;
    private String upgrade_button_1;
    private String upgrade_button_2;
    private String provider_product_id_2;

    public String getUpgrade_button() {
        return upgrade_button;
    }

    public void setUpgrade_button(String upgrade_button) {
        this.upgrade_button = upgrade_button;
    }

    /**
     * Accessor names carry a _text suffix, but both methods read and write the purchase_button
     * field.
     */
    public String getPurchase_button_text() {
        return purchase_button;
    }

    public void setPurchase_button_text(String purchase_button_text) {
        this.purchase_button = purchase_button_text;
    }

    public String getPurchase_text() {
        return purchase_text;
    }

    public void setPurchase_text(String purchase_text) {
        this.purchase_text = purchase_text;
    }

    public String getSport_type_id() {
        return sport_type_id;
    }

    public void setSport_type_id(String sport_type_id) {
        this.sport_type_id = sport_type_id;
    }

    public String getDevice_os() {
        return device_os;
    }

    public void setDevice_os(String device_os) {
        this.device_os = device_os;
    }

    public String getProvider_product_id() {
        return provider_product_id;
    }

    public void setProvider_product_id(String provider_product_id) {
        this.provider_product_id = provider_product_id;
    }

    public double getPrice_usd() {
        return price_usd;
    }

    public void setPrice_usd(double price_usd) {
        this.price_usd = price_usd;
    }

    public ArrayList<FeatureModel> getFeatures() {
        return features;
    }

    public void setFeatures(ArrayList<FeatureModel> features) {
        this.features = features;
    }

    public String getUpgrade_button_2() {
        return upgrade_button_2;
    }

    public void setUpgrade_button_2(String upgrade_button_2) {
        this.upgrade_button_2 = upgrade_button_2;
    }

    public String getProvider_product_id_2() {
        return provider_product_id_2;
    }

    public void setProvider_product_id_2(String provider_product_id_2) {
        this.provider_product_id_2 = provider_product_id_2;
    }

    public String getUpgrade_button_1() {
        return upgrade_button_1;
    }

    public void setUpgrade_button_1(String upgrade_button_1) {
        this.upgrade_button_1 = upgrade_button_1;
    }

    public String getProvider_product_id_1() {
        return provider_product_id_1;
    }

    public void setProvider_product_id_1(String provider_product_id_1) {
        this.provider_product_id_1 = provider_product_id_1;
    }
}
