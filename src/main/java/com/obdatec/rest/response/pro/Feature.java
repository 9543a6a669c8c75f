package com.obdatec.rest.response.pro;

import com.google.gson.annotations.SerializedName;

/**
 * One app feature listed on the paywall, with the tiers that include it. Field and getter names
 * keep the API's snake_case. The tier flags are boxed and may be null.
 */
public class Feature {

    private static final String IDEAL_WIND_REPORT = "ideal-wind-report";

    @SerializedName("app_feature_id")
    private String app_feature_id;
    @SerializedName("app_feature_slug")
    private String app_feature_slug;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("image_url")
    private String image_url;
    @SerializedName("is_novice")
    private Boolean is_novice;
    @SerializedName("is_pro")
    private Boolean is_pro;
    @SerializedName("is_elite")
    private Boolean is_elite;
    @SerializedName("is_favorite")
    private boolean is_favorite;
    /**
     * What each tier gets of this feature, as short texts for the comparison table.
     */
    @SerializedName("basic_desc")
    private String basic_desc;
    @SerializedName("pro_desc")
    private String pro_desc;
    @SerializedName("elite_desc")
    private String elite_desc;

    public String getApp_feature_id() {
        return app_feature_id;
    }

    public String getApp_feature_slug() {
        return app_feature_slug;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage_url() {
        return image_url;
    }

    public Boolean getIs_novice() {
        return is_novice;
    }

    public Boolean getIs_pro() {
        return is_pro;
    }

    public Boolean getIs_elite() {
        return is_elite;
    }

    public boolean getIs_favorite() {
        return is_favorite;
    }

    public String getBasic_desc() {
        return basic_desc;
    }

    public String getPro_desc() {
        return pro_desc;
    }

    public String getElite_desc() {
        return elite_desc;
    }

    /**
     * The ideal wind report has its own explanation sheet instead of the generic feature dialog.
     */
    public boolean isIdealWindReport() {
        return IDEAL_WIND_REPORT.equals(app_feature_slug);
    }
}
