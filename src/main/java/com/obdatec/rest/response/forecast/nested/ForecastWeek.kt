/*
 * Holds one weekly or phase card parsed by Gson: text and links, countdown and phase dates, three
 * titled tabs with their item lists, visibility and location details. Every date, countdown and
 * day count stays a string, so any parsing is left to readers. Fields without @SerializedName take
 * their key from the property name.
 */
package com.obdatec.rest.response.forecast.nested

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class ForecastWeek : Serializable {

    var title: String? = null

    var subtitle: String? = null

    var body: String? = null

    @Expose
    @SerializedName("icon_url")
    var iconUrl: String? = null

    @Expose
    @SerializedName("date_and_time")
    var dateAndTime: String? = null

    @Expose
    @SerializedName("disclaimer_text")
    var disclaimerText: String? = null

    @Expose
    @SerializedName("button_url")
    var buttonUrl: String? = null

    @Expose
    @SerializedName("video_url")
    var videoUrl: String? = null

    /**
     * Read from countdown_date_ts as text; nothing here converts it to a time.
     */
    @Expose
    @SerializedName("countdown_date_ts")
    var countDownUntilRutCast: String? = null

    @Expose
    @SerializedName("peak_estrus_date")
    var peakEstrusDate: String? = null

    @Expose
    @SerializedName("next_phase")
    var nextPhase: String? = null

    @Expose
    @SerializedName("previous_phase")
    var previousPhase: String? = null

    @Expose
    @SerializedName("current_phase")
    var currentPhase: String? = null

    @Expose
    @SerializedName("current_phase_information")
    var phaseInformation: String? = null

    @Expose
    @SerializedName("card")
    var card: String? = null

    /**
     * Each tab title pairs with the item list of the same number; nothing checks that a titled tab
     * has items.
     */
    @Expose
    @SerializedName("tab_one_title")
    var tab1Title: String? = null

    @Expose
    @SerializedName("tab_two_title")
    var tab2Title: String? = null

    @Expose
    @SerializedName("tab_three_title")
    var tab3Title: String? = null

    @Expose
    @SerializedName("tab_one_items")
    var tab1Items: ArrayList<TabInfo>? = null

    @Expose
    @SerializedName("tab_two_items")
    var tab2Items: ArrayList<TabInfo>? = null

    @Expose
    @SerializedName("tab_three_items")
    var tab3Items: ArrayList<TabInfo>? = null

    @Expose
    @SerializedName("current_phase_begin_date")
    var beginDate: String? = null

    @Expose
    @SerializedName("current_phase_end_date")
    var EndDate: String? = null

    @Expose
    @SerializedName("active_rutcast_phase_id")
    var rutcastPhaseId: String? = null

    @Expose
    @SerializedName("phase_remaining_days")
    var phaseRemainingDays: String? = null

    /**
     * A non-null Boolean compiles to a primitive field, so Gson keeps false both when the key is
     * missing and when it holds an explicit null.
     */
    @Expose
    @SerializedName("is_visible")
    var isVisible: Boolean = false

    var video: Video? = null

    var county: String? = null

    /**
     * Read from the percent key; stays null when absent, with no default value.
     */
    var percent: Float? = null

    @Expose
    @SerializedName("nearest_city")
    var nearestCity: String? = null

}
