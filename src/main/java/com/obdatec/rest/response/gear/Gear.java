/*
 * Represents one gear item parsed from JSON by Gson and stored by Realm with its slug as the
 * primary key. Most merchant-related getters delegate to the first entry of the merchant list
 * through getGearMerchant and fall back to 0, 0.0, an empty string or an empty list when there is
 * none. Price text is formatted from Android string resources, and the image URL list is built
 * once and cached in a field Realm does not store.
 */
package com.obdatec.rest.response.gear;

import android.content.Context;

import com.obdatec.app.R;
import com.google.gson.annotations.SerializedName;
import com.obdatec.rest.response.gear.merchant.GearMerchants;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Gear extends RealmObject implements Serializable {

    @SerializedName("gear_id")
    private int gearId;

    @SerializedName("title")
    private String title;

    @SerializedName("slug")
    @PrimaryKey
    private String slug;

    @SerializedName("brand_name")
    private String brandName;

    @SerializedName("description")
    private String description;

    @SerializedName("image_url")
    public String imageUrl;

    /**
     * Filled on first use by getImageUrls and then reused for the life of this object.
     */
    @Ignore
    private List<String> gearUrls; // not persisted to Realm

    @SerializedName("gear_merchants")
    private RealmList<GearMerchants> gearMerchants;

    @SerializedName("is_in_cart")
    private boolean inCart;

    @SerializedName("is_favorite")
    private boolean isFavorite;

    @SerializedName("is_owned")
    private boolean isOwned;

    @SerializedName("rating_avg")
    private float averageRating;

    @SerializedName("rating_count")
    private int ratingCount;

    public Gear() {
    }

    /**
     * Falls back to 0.0 when there is no merchant, which getPriceString then renders as an empty
     * string.
     */
    public double getPrice() {
        if (getGearMerchant() != null) {
            return getGearMerchant().getPrice();
        }
        return 0.0;
    }

    public double getStrikePrice() {
        if (getGearMerchant() != null) {
            return getGearMerchant().getOriginalPrice();
        }
        return 0.0;
    }

    /**
     * Prices below 0.01 give an empty string, so an item with no merchant, or with a price of
     * 0.005, shows no price; this check runs before getMonetaryUnit is read. A USD unit uses the
     * dollar format with the price alone, and any other unit uses the foreign format with the unit
     * code passed as a second argument.
     */
    private String getPriceString(Context context, double price) {
        if (price < 0.01) {
            return "";
        }

        if (getMonetaryUnit().equals("USD")) {
            return context.getString(R.string.usd_price_format, price);
        }
        return context.getString(R.string.foreign_price_format, price, getMonetaryUnit());
    }

    public String getPrice(Context context) {
        return getPriceString(context, getPrice());
    }

    public String getStrikePrice(Context context) {
        return getPriceString(context, getStrikePrice());
    }

    private String getMonetaryUnit() {
        if (getGearMerchant() != null) {
            return getGearMerchant().getMonetaryUnit();
        }
        return "";
    }

    public boolean isDiscounted() {
        return getGearMerchant() != null && getGearMerchant().isDiscounted();
    }

    /**
     * Prefers the merchant's image and uses the item's own imageUrl only when the merchant list is
     * null or empty.
     */
    public String getImageUrl() {
        if (getGearMerchant() != null) {
            return getGearMerchant().getImageUrl();
        }
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getSlug() {
        return slug;
    }

    public String getBrand() {
        return brandName;
    }

    public String getSoldBy() {
        if (getGearMerchant() != null) {
            return getGearMerchant().getTitle();
        }
        return "";
    }

    public String getDescription() {
        if (description != null) {
            return description;
        }
        return "";
    }

    /**
     * Built on first call from the merchant's image list when a merchant exists, otherwise from
     * imageUrl alone if set, otherwise left empty. Later calls return the same cached list, so
     * merchant changes made after the first call are not reflected.
     */
    public List<String> getImageUrls() {
        if (gearUrls == null) {
            gearUrls = new ArrayList<>();
            if (getGearMerchant() != null) {
                gearUrls.addAll(getGearMerchant().getImageUrls());
            } else if (imageUrl != null) {
                gearUrls.add(imageUrl);
            }
        }
        return gearUrls;
    }

    public int getId() {
        return gearId;
    }

    public String getUrl() {
        if (getGearMerchant() != null) {
            return getGearMerchant().getUrl();
        }
        return "";
    }

    /**
     * The other getters in this class read only index 0; the full merchant list is available
     * through getGearMerchants.
     */
    public GearMerchants getGearMerchant() {
        if (gearMerchants != null && gearMerchants.size() > 0) {
            return gearMerchants.get(0);
        }
        return null;
    }

    public boolean isInCart() {
        return inCart;
    }

    public void setInCart(boolean inCart) {
        this.inCart = inCart;
    }

    public int getMerchantId() {
        if (getGearMerchant() != null) {
            return getGearMerchant().getId();
        }
        return 0;
    }

    public String getMerchantUrl() {
        if (getGearMerchant() != null) {
            return getGearMerchant().getUrl();
        }
        return "";
    }

    public float getAverageRating() {
        return averageRating;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public boolean isOwned() {
        return isOwned;
    }

    public void setIsFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    /**
     * Builds the share link by substituting the slug into a fixed URL pattern.
     */
    public String getShareUrl() {
        return String.format("https://shop.example/gear/%s", slug);
    }

    public List<String> getVariantDisplayOptions() {
        if (getGearMerchant() != null) {
            return getGearMerchant().getVariantDisplayOptions();
        }
        return Collections.emptyList();
    }

    private List<Integer> getVariantIds() {
        if (getGearMerchant() != null) {
            return getGearMerchant().getVariantIds();
        }
        return Collections.emptyList();
    }

    /**
     * Unboxes the Integer at that position; with no merchant the list is empty, so any index
     * throws IndexOutOfBoundsException.
     */
    public int getVariantIdForIndex(int index) {
        return getVariantIds().get(index);
    }

    public void setIsOwned(boolean isOwned) {
        this.isOwned = isOwned;
    }

    /**
     * True when at least one merchant exists, which is the same condition under which
     * getGearMerchant returns non-null.
     */
    public boolean isPurchasable() {
        return gearMerchants != null && gearMerchants.size() > 0;
    }

    public RealmList<GearMerchants> getGearMerchants() {
        return gearMerchants;
    }

    public int getRatingCount() {
        return ratingCount;
    }
}
