/*
 * Extends PromoConfig with one extra id field, which takes part in both JSON decoding and
 * parcelling. The parent's fields are written and read first and this id last, so both directions
 * must keep that order.
 */
package com.obdatec.app.geardiscounts.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ElitePromoConfig extends PromoConfig {
    public static final String GEAR_DISCOUNTS_ELITE_PROMO_CONFIG_ID = "gear_discounts_elite_promo_config_id";

    public ElitePromoConfig() {
    }

    @SerializedName(GEAR_DISCOUNTS_ELITE_PROMO_CONFIG_ID)
    @Expose
    protected Integer gearDiscountsElitePromoConfigId;

    public Integer getGearDiscountsElitePromoConfigId() {
        return gearDiscountsElitePromoConfigId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue tags the value with its type and records null, so a missing id comes back as
        // null.
        dest.writeValue(this.gearDiscountsElitePromoConfigId);
    }

    /**
     * Reads the parent part through super(in) before its own id, mirroring writeToParcel.
     */
    protected ElitePromoConfig(Parcel in) {
        super(in);
        this.gearDiscountsElitePromoConfigId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * This separate CREATOR rebuilds an ElitePromoConfig, including the trailing id, rather than a
     * plain PromoConfig.
     */
    public static final Parcelable.Creator<ElitePromoConfig> CREATOR = new Parcelable.Creator<ElitePromoConfig>() {
        @Override
        public ElitePromoConfig createFromParcel(Parcel source) {
            return new ElitePromoConfig(source);
        }

        @Override
        public ElitePromoConfig[] newArray(int size) {
            return new ElitePromoConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
