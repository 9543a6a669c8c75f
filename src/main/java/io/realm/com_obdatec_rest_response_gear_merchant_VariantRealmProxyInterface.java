/*
 * Lists the accessor pairs for Variant, which holds its options as a RealmList of VariantOption.
 */
package io.realm;

import com.obdatec.rest.response.gear.merchant.VariantOption;

/**
 * One realmGet$ and realmSet$ pair per stored field of Variant.
 */
public interface com_obdatec_rest_response_gear_merchant_VariantRealmProxyInterface {
    /**
     * id is a primitive int, as is the id of VariantOption.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    public String realmGet$affiliateUrl();
    public void realmSet$affiliateUrl(String value);
    /**
     * price and originalPrice are Strings, so any numeric comparison between them needs parsing
     * first.
     */
    public String realmGet$price();
    public void realmSet$price(String value);
    public String realmGet$originalPrice();
    public void realmSet$originalPrice(String value);
    public RealmList<VariantOption> realmGet$variantOptions();
    public void realmSet$variantOptions(RealmList<VariantOption> value);
}
