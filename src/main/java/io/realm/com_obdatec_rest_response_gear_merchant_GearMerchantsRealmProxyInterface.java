/*
 * Declares getter and setter pairs for a gear merchant offer: string fields, two double prices, a
 * boolean flag, one Merchant reference and two RealmList collections.
 */
package io.realm;

import com.obdatec.rest.response.gear.merchant.GearMedia;
import com.obdatec.rest.response.gear.merchant.Merchant;
import com.obdatec.rest.response.gear.merchant.Variant;

public interface com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface {
    public String realmGet$monetaryUnit();
    public void realmSet$monetaryUnit(String value);
    /**
     * Holds a single Merchant, unlike the variants and media, which are lists.
     */
    public Merchant realmGet$merchant();
    public void realmSet$merchant(Merchant value);
    public double realmGet$price();
    public void realmSet$price(double value);
    public double realmGet$originalPrice();
    public void realmSet$originalPrice(double value);
    public boolean realmGet$freeShipping();
    public void realmSet$freeShipping(boolean value);
    /**
     * The end time is typed as a String, not a date.
     */
    public String realmGet$endsAt();
    public void realmSet$endsAt(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$affiliateUrl();
    public void realmSet$affiliateUrl(String value);
    /**
     * Variant and GearMedia items are held in RealmList rather than plain Java lists.
     */
    public RealmList<Variant> realmGet$gearVariants();
    public void realmSet$gearVariants(RealmList<Variant> value);
    public RealmList<GearMedia> realmGet$gearMedias();
    public void realmSet$gearMedias(RealmList<GearMedia> value);
}
