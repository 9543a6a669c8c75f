/*
 * Holds a promotion's display settings decoded from JSON and carries them between Android
 * components, either as a Parcel or through Java serialization. writeToParcel and the Parcel
 * constructor are a matched pair: the constructor reads the twelve fields in the same order they
 * are written. Subclasses such as ElitePromoConfig call these parent methods first and then append
 * their own fields. Any field added here therefore shifts everything a subclass reads after it.
 */
package com.obdatec.app.geardiscounts.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PromoConfig implements Parcelable, Serializable {
    public static final String KEY_PROMO_CONFIG = "promo_config";
    /**
     * This constant also serves as the JSON key of gearDiscountsPromoConfigId, so changing its
     * value changes which key is parsed.
     */
    public static final String GEAR_DISCOUNTS_PROMO_CONFIG_ID = "gear_discounts_promo_config_id";

    @SerializedName(GEAR_DISCOUNTS_PROMO_CONFIG_ID)
    @Expose
    protected Integer gearDiscountsPromoConfigId;
    @SerializedName("name")
    @Expose
    protected String name;
    @SerializedName("title")
    @Expose
    protected String title;
    @SerializedName("subtitle")
    @Expose
    protected String subtitle;
    @SerializedName("body")
    @Expose
    protected String body;
    @SerializedName("animation_url")
    @Expose
    protected String animationUrl;
    /**
     * The boxed Boolean flags stay null instead of false when their key is absent from the JSON.
     */
    @SerializedName("is_active")
    @Expose
    protected Boolean isActive;
    @SerializedName("clicks")
    @Expose
    protected Integer clicks;
    @SerializedName("created_ts")
    @Expose
    protected String createdTs;
    @SerializedName("last_modified_ts")
    @Expose
    protected String lastModifiedTs;
    @SerializedName("is_hunting")
    @Expose
    protected Boolean isHunting;
    @SerializedName("is_fishing")
    @Expose
    protected Boolean isFishing;

    public Integer getGearDiscountsPromoConfigId() {
        return gearDiscountsPromoConfigId;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getBody() {
        return body;
    }

    public String getAnimationUrl() {
        return animationUrl;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public Integer getClicks() {
        return clicks;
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


    /**
     * Integers and booleans go through writeValue, which writes a type tag before each value and a
     * null tag for null, so the null state survives. Strings use writeString, which also keeps
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.gearDiscountsPromoConfigId);
        dest.writeString(this.name);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.body);
        dest.writeString(this.animationUrl);
        dest.writeValue(this.isActive);
        dest.writeValue(this.clicks);
        dest.writeString(this.createdTs);
        dest.writeString(this.lastModifiedTs);
        dest.writeValue(this.isHunting);
        dest.writeValue(this.isFishing);
    }

    /**
     * Leaves every field null until deserialization or a subclass fills it in.
     */
    public PromoConfig() {
    }

    /**
     * The constructor is protected so that ElitePromoConfig can chain to it with super(in) and
     * then read its own trailing field.
     */
    protected PromoConfig(Parcel in) {
        // readValue returns whatever object the matching writeValue stored, for example null for a
        // missing id, and the cast to Integer also accepts null.
        this.gearDiscountsPromoConfigId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.body = in.readString();
        this.animationUrl = in.readString();
        this.isActive = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.clicks = (Integer) in.readValue(Integer.class.getClassLoader());
        this.createdTs = in.readString();
        this.lastModifiedTs = in.readString();
        this.isHunting = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isFishing = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Rebuilds plain PromoConfig objects only. A subclass's parcel needs that subclass's own
     * CREATOR, because this one stops after the twelve parent fields.
     */
    public static final Parcelable.Creator<PromoConfig> CREATOR = new Parcelable.Creator<PromoConfig>() {
        @Override
        public PromoConfig createFromParcel(Parcel source) {
            return new PromoConfig(source);
        }

        @Override
        public PromoConfig[] newArray(int size) {
            return new PromoConfig[size];
        }
    };

    /**
     * Returning 0 declares that the parcelled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
