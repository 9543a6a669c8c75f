package com.obdatec.rest.response.gear.merchant;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One merchant's offer of a gear item: price, pictures, variants and an optional deal end time.
 * Getters go through realmGet$ so that a managed proxy can serve the stored values.
 */
public class GearMerchants extends RealmObject implements Serializable,
        com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface {

    @SerializedName("url")
    private String url;
    @SerializedName("affiliate_url")
    private String affiliateUrl;
    @SerializedName("price")
    private double price;
    @SerializedName("original_price")
    private double originalPrice;
    /**
     * Currency code, e.g. "USD".
     */
    @SerializedName("monetary_unit")
    private String monetaryUnit;
    @SerializedName("gear_medias")
    private RealmList<GearMedia> gearMedias;
    @SerializedName("gear_variants")
    private RealmList<Variant> gearVariants;
    @SerializedName("merchant")
    private Merchant merchant;
    /**
     * ISO 8601 end of the deal, e.g. "2024-10-07T18:00:00.000Z"; null when there is no deal.
     */
    @SerializedName("ends_at")
    private String endsAt;
    @SerializedName("free_shipping")
    private boolean freeShipping;

    public GearMerchants() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public double getPrice() {
        return realmGet$price();
    }

    public double getOriginalPrice() {
        return realmGet$originalPrice();
    }

    public String getMonetaryUnit() {
        return realmGet$monetaryUnit();
    }

    /**
     * True when the original price is above the current price.
     */
    public boolean isDiscounted() {
        return realmGet$originalPrice() > realmGet$price();
    }

    /**
     * The first picture's URL, or null without pictures.
     */
    public String getImageUrl() {
        List<String> urls = getImageUrls();
        return urls.isEmpty() ? null : urls.get(0);
    }

    /**
     * The URLs of the pictures in server order; a new list on each call.
     */
    public List<String> getImageUrls() {
        List<String> urls = new ArrayList<>();
        if (realmGet$gearMedias() != null) {
            for (GearMedia media : realmGet$gearMedias()) {
                if (media.getMediaUrl() != null) {
                    urls.add(media.getMediaUrl());
                }
            }
        }
        return urls;
    }

    /**
     * The merchant's name, or "" without a merchant.
     */
    public String getTitle() {
        Merchant merchant = realmGet$merchant();
        return merchant != null && merchant.getTitle() != null ? merchant.getTitle() : "";
    }

    public String getUrl() {
        return realmGet$url();
    }

    /**
     * The merchant's id, or 0 without a merchant.
     */
    public int getId() {
        Merchant merchant = realmGet$merchant();
        return merchant != null ? merchant.getId() : 0;
    }

    /**
     * One display text per variant, e.g. "Color Red - Size L", in the same order as getVariantIds.
     */
    public List<String> getVariantDisplayOptions() {
        List<String> options = new ArrayList<>();
        if (realmGet$gearVariants() != null) {
            for (Variant variant : realmGet$gearVariants()) {
                options.add(variant.getDisplayValue());
            }
        }
        return options;
    }

    public List<Integer> getVariantIds() {
        List<Integer> ids = new ArrayList<>();
        if (realmGet$gearVariants() != null) {
            for (Variant variant : realmGet$gearVariants()) {
                ids.add(variant.getId());
            }
        }
        return ids;
    }

    public String getEndsAt() {
        return realmGet$endsAt();
    }

    public boolean isFreeShipping() {
        return realmGet$freeShipping();
    }

    /**
     * Whole days left in the deal; -1 once it has ended or when the end time cannot be read.
     */
    public int getDaysUntilDealEnds() {
        long minutes = getMinutesLeft();
        return minutes < 0 ? -1 : (int) (minutes / (24 * 60));
    }

    /**
     * Hours left beyond the whole days (0-23); -1 once the deal has ended.
     */
    public int getHoursUntilDealEnds() {
        long minutes = getMinutesLeft();
        return minutes < 0 ? -1 : (int) ((minutes / 60) % 24);
    }

    /**
     * Minutes left beyond the whole hours (0-59); -1 once the deal has ended.
     */
    public int getMinutesUntilDealEnds() {
        long minutes = getMinutesLeft();
        return minutes < 0 ? -1 : (int) (minutes % 60);
    }

    private long getMinutesLeft() {
        String endsAt = realmGet$endsAt();
        if (endsAt == null) {
            return -1;
        }
        try {
            DateTime end = ISODateTimeFormat.dateTimeParser().parseDateTime(endsAt);
            long millisLeft = end.getMillis() - System.currentTimeMillis();
            return millisLeft < 0 ? -1 : millisLeft / 60000;
        } catch (IllegalArgumentException e) {
            return -1;
        }
    }

    @Override
    public String realmGet$monetaryUnit() {
        return monetaryUnit;
    }

    @Override
    public void realmSet$monetaryUnit(String value) {
        this.monetaryUnit = value;
    }

    @Override
    public Merchant realmGet$merchant() {
        return merchant;
    }

    @Override
    public void realmSet$merchant(Merchant value) {
        this.merchant = value;
    }

    @Override
    public double realmGet$price() {
        return price;
    }

    @Override
    public void realmSet$price(double value) {
        this.price = value;
    }

    @Override
    public double realmGet$originalPrice() {
        return originalPrice;
    }

    @Override
    public void realmSet$originalPrice(double value) {
        this.originalPrice = value;
    }

    @Override
    public boolean realmGet$freeShipping() {
        return freeShipping;
    }

    @Override
    public void realmSet$freeShipping(boolean value) {
        this.freeShipping = value;
    }

    @Override
    public String realmGet$endsAt() {
        return endsAt;
    }

    @Override
    public void realmSet$endsAt(String value) {
        this.endsAt = value;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String value) {
        this.url = value;
    }

    @Override
    public String realmGet$affiliateUrl() {
        return affiliateUrl;
    }

    @Override
    public void realmSet$affiliateUrl(String value) {
        this.affiliateUrl = value;
    }

    @Override
    public RealmList<Variant> realmGet$gearVariants() {
        return gearVariants;
    }

    @Override
    public void realmSet$gearVariants(RealmList<Variant> value) {
        this.gearVariants = value;
    }

    @Override
    public RealmList<GearMedia> realmGet$gearMedias() {
        return gearMedias;
    }

    @Override
    public void realmSet$gearMedias(RealmList<GearMedia> value) {
        this.gearMedias = value;
    }
}
