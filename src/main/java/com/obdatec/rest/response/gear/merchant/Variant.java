/*
 * Holds one merchant gear variant as a Realm-persisted model whose fields are read from JSON: its
 * link, image, affiliate link, prices and list of options. Every public getter reads through the
 * realmGet$ accessors rather than the fields directly. This lets values come from the
 * Realm-managed proxy when the object is attached to a database. getDisplayValue joins the display
 * strings of the VariantOption list into one cached label.
 */
package com.obdatec.rest.response.gear.merchant;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.com_obdatec_rest_response_gear_merchant_VariantRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.List;

public class Variant extends RealmObject implements Serializable,
        com_obdatec_rest_response_gear_merchant_VariantRealmProxyInterface {

    @SerializedName("merchant_gear_variant_id")
    private int id;
    @SerializedName("url")
    private String url;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("affiliate_url")
    private String affiliateUrl;
    @SerializedName("price")
    private String price;
    @SerializedName("original_price")
    private String originalPrice;
    /**
     * Kept as a RealmList so Realm can persist the options as linked objects. It is read from the
     * gear_variant_options JSON key.
     */
    @SerializedName("gear_variant_options")
    private RealmList<VariantOption> variantOptions;
    //Cached display text, not stored in the database
    @Ignore
    private String displayValue;

    public Variant() {
        // When Realm builds a managed proxy subclass, this gives it its object context before any
        // accessor runs; a plain unmanaged instance skips the step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Builds the label once and caches it in the ignored field, so later changes to the options
     * are not reflected on this instance. Options are joined with " - "; for example, options
     * rendering as "Size M" and "Color Red" give "Size M - Color Red". A null or empty list caches
     * the empty string, which also stops the label being rebuilt.
     */
    String getDisplayValue() {
        if(displayValue == null){
            if (realmGet$variantOptions() != null && realmGet$variantOptions().size() > 0) {
                // Seeding with the first option and adding the separator only from index 1 on
                // avoids a leading or trailing separator.
                StringBuilder displayBuilder = new StringBuilder(realmGet$variantOptions().get(0).getDisplayString());
                for (int i = 1; i < realmGet$variantOptions().size(); i++) {
                    displayBuilder.append(" - ").append(realmGet$variantOptions().get(i).getDisplayString());
                }
                displayValue = displayBuilder.toString();
            } else {
                displayValue = "";
            }
        }
        return displayValue;
    }

    public int getId() {
        return realmGet$id();
    }

    public List<VariantOption> getVariantOptions() {
        return realmGet$variantOptions();
    }

    public String getUrl() {
        return realmGet$url();
    }

    @Override
    public String realmGet$affiliateUrl() {
        return affiliateUrl;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$imageUrl() {
        return imageUrl;
    }

    @Override
    public String realmGet$originalPrice() {
        return originalPrice;
    }

    @Override
    public String realmGet$price() {
        return price;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public RealmList<VariantOption> realmGet$variantOptions() {
        return variantOptions;
    }

    @Override
    public void realmSet$affiliateUrl(String affiliateUrl) {
        this.affiliateUrl = affiliateUrl;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void realmSet$originalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    @Override
    public void realmSet$price(String price) {
        this.price = price;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public void realmSet$variantOptions(RealmList variantOptions) {
        this.variantOptions = variantOptions;
    }
}
