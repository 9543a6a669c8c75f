/*
 * Holds one brand record decoded from JSON, with each field bound to a snake_case key and exposed
 * unchanged through getters, and no setters. The record can travel between Android components
 * either through Java serialization or as a Parcel. writeToParcel and the Parcel constructor form
 * a matched pair. The constructor must read the fields in exactly the order they are written.
 * Nullable numbers and booleans are carried by a leading marker byte, so null survives the round
 * trip.
 */
package com.obdatec.app.geardiscounts.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Brand implements Serializable, Parcelable {

    public static final String KEY_BRAND = "brand";
    /**
     * This constant also serves as the JSON key of gearDiscountsBrandId below, so renaming its
     * value changes which key is parsed.
     */
    public static final String GEAR_DISCOUNTS_BRAND_ID = "gear_discounts_brand_id";
    public static final String SORT_TYPE = "sort_type";
    /**
     * Sort choices are kept as the strings "1" and "2", so they must be compared with equals
     * rather than ==.
     */
    public static final String SORT_TYPE_DYSPLAY = "1";
    public static final String SORT_TYPE_ALPHABETICAL = "2";

    @SerializedName(GEAR_DISCOUNTS_BRAND_ID)
    @Expose
    protected Integer gearDiscountsBrandId;
    @SerializedName("brand_id")
    @Expose
    protected Integer brandId;
    @SerializedName("name")
    @Expose
    protected String name;
    @SerializedName("brand_description")
    @Expose
    protected String brandDescription;
    @SerializedName("website_url")
    @Expose
    protected String websiteUrl;
    @SerializedName("image_url")
    @Expose
    protected String imageUrl;
    @SerializedName("background_url")
    @Expose
    protected String backgroundUrl;
    @SerializedName("handle")
    @Expose
    protected String handle;
    @SerializedName("terms_and_conditions")
    @Expose
    protected String termsAndConditions;
    @SerializedName("clicks")
    @Expose
    protected Integer clicks;
    @SerializedName("coupon_code_pro")
    @Expose
    protected String couponCodePro;
    @SerializedName("coupon_code_elite")
    @Expose
    protected String couponCodeElite;
    @SerializedName("discount_pro")
    @Expose
    protected String discountPro;
    @SerializedName("discount_elite")
    @Expose
    protected String discountElite;
    @SerializedName("created_ts")
    @Expose
    protected String createdTs;
    @SerializedName("last_modified_ts")
    @Expose
    protected String lastModifiedTs;
    /**
     * This is a boxed Boolean so that a key absent from the JSON stays null, and the parcel code
     * keeps that third state.
     */
    @SerializedName("is_hunting")
    @Expose
    protected Boolean isHunting;
    @SerializedName("is_fishing")
    @Expose
    protected Boolean isFishing;
    @SerializedName("order")
    @Expose
    protected Integer order;
    @SerializedName("slug")
    @Expose
    protected String slug;

    /**
     * brandName comes from a separate JSON key from name; the two are stored and parcelled
     * independently.
     */
    @SerializedName("brand_name")
    @Expose
    protected String brandName;

    public Integer getGearDiscountsBrandId() {
        return gearDiscountsBrandId;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public String getName() {
        return name;
    }

    public String getBrandDescription() {
        return brandDescription;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public String getHandle() {
        return handle;
    }

    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    public Integer getClicks() {
        return clicks;
    }

    public String getCouponCodePro() {
        return couponCodePro;
    }

    public String getCouponCodeElite() {
        return couponCodeElite;
    }

    public String getDiscountPro() {
        return discountPro;
    }

    public String getDiscountElite() {
        return discountElite;
    }

    public String getCreatedTs() {
        return createdTs;
    }

    public String getLastModifiedTs() {
        return lastModifiedTs;
    }

    public Boolean getIsHunting() {
        return isHunting;
    }

    public Boolean getIsFishing() {
        return isFishing;
    }

    public Integer getOrder() {
        return order;
    }

    public String getSlug() {
        return slug;
    }

    public String getBrandName() {
        return brandName;
    }

    /**
     * Rebuilds a Brand in the same order writeToParcel wrote it. A field added to one side must be
     * added at the same position on the other, or every later read is shifted onto the wrong
     * bytes.
     */
    protected Brand(Parcel in) {
        // A marker of 0 means the Integer was null and no int follows; any other marker means the
        // next value is the int.
        if (in.readByte() == 0) {
            gearDiscountsBrandId = null;
        } else {
            gearDiscountsBrandId = in.readInt();
        }
        if (in.readByte() == 0) {
            brandId = null;
        } else {
            brandId = in.readInt();
        }
        name = in.readString();
        brandDescription = in.readString();
        websiteUrl = in.readString();
        imageUrl = in.readString();
        backgroundUrl = in.readString();
        handle = in.readString();
        termsAndConditions = in.readString();
        if (in.readByte() == 0) {
            clicks = null;
        } else {
            clicks = in.readInt();
        }
        couponCodePro = in.readString();
        couponCodeElite = in.readString();
        discountPro = in.readString();
        discountElite = in.readString();
        createdTs = in.readString();
        lastModifiedTs = in.readString();
        // Booleans use one three-state byte, where 0 is null, 1 is true and 2 is false. For
        // example, a stored 2 is not 0, so it is decoded, and since 2 == 1 fails it reads back as
        // false.
        byte tmpIsHunting = in.readByte();
        isHunting = tmpIsHunting == 0 ? null : tmpIsHunting == 1;
        byte tmpIsFishing = in.readByte();
        isFishing = tmpIsFishing == 0 ? null : tmpIsFishing == 1;
        if (in.readByte() == 0) {
            order = null;
        } else {
            order = in.readInt();
        }
        slug = in.readString();
        brandName = in.readString();
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them. Each nullable Integer is
     * written as a marker byte plus an optional int, and each nullable Boolean as a single byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null Integer writes only the byte 0; a value such as 42 writes the byte 1 and then the
        // int 42.
        if (gearDiscountsBrandId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(gearDiscountsBrandId);
        }
        if (brandId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(brandId);
        }
        dest.writeString(name);
        dest.writeString(brandDescription);
        dest.writeString(websiteUrl);
        dest.writeString(imageUrl);
        dest.writeString(backgroundUrl);
        dest.writeString(handle);
        dest.writeString(termsAndConditions);
        if (clicks == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(clicks);
        }
        dest.writeString(couponCodePro);
        dest.writeString(couponCodeElite);
        dest.writeString(discountPro);
        dest.writeString(discountElite);
        dest.writeString(createdTs);
        dest.writeString(lastModifiedTs);
        // Encodes null as 0, true as 1 and false as 2, matching the decoding in the constructor.
        dest.writeByte((byte) (isHunting == null ? 0 : isHunting ? 1 : 2));
        dest.writeByte((byte) (isFishing == null ? 0 : isFishing ? 1 : 2));
        if (order == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(order);
        }
        dest.writeString(slug);
        dest.writeString(brandName);
    }

    /**
     * Returning 0 declares that the parcelled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild Brand objects from parcels; newArray returns an array whose
     * slots all start as null.
     */
    public static final Creator<Brand> CREATOR = new Creator<Brand>() {
        @Override
        public Brand createFromParcel(Parcel in) {
            return new Brand(in);
        }

        @Override
        public Brand[] newArray(int size) {
            return new Brand[size];
        }
    };
}
