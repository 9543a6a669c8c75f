/*
 * Defines the subscription feature keys as string constants and maps each key to the label shown
 * to users. The constants are plain strings, so callers can compare them against keys coming from
 * elsewhere. getValueName then turns any key into display text.
 */
package com.obdatec.app.z.mike.controllers.subscription

class SubscriptionValues {

    companion object {

        // Properties
        const val WHITETAIL_STRATEGY_365 = "whitetail_strategy_365"
        const val STRATEGY_365 = "strategy"
        const val OFFLINE_MAP = "offline"
        const val GEAR50 = "gear50"
        const val GEAR20 = "gear20"
        const val UNLOCK_250_MAP_LAYERS = "layers"
        const val FACTORS = "factors"
        const val GENERAL = "general"
        const val IDEAL_WIND_REPORT_ID = "ideal-wind-report"
        const val MAPS3D = "3d"
        const val FIFTEEN_DAY_HUNTCAST = "15day"
        const val SEVEN_DAY_HUNTCAST = "7day"
        const val HUNTCAST_2_ALERTS = "alerts"
        const val PROPERTY_LINES = "land"
        const val PEAK_KILL_TIME = "peak_kill_time"
        const val RUTCAST = "rutcast"
        const val WINDCAST = "compare"
        const val LIVE_WEATHER_RADAR = "radar"
        const val OWNER_PHONE_LOOKUP = "owner"
        const val MEMBERSHIP_INFO = "membership_info"
        const val LOCALIZED_RUT_DETECTION = "localized_rut_detection"

        /**
         * Returns the display label for a feature key. The match is exact string equality, and
         * every constant value is distinct, so the order of the branches has no effect. A key with
         * no branch falls back to "General". For example, MEMBERSHIP_INFO ("membership_info") and
         * "unknown" both return "General".
         */
        fun getValueName(value: String): String {
            return when (value) {
                WINDCAST -> "Windcast"
                SEVEN_DAY_HUNTCAST -> "7 Day Huntcast"
                FIFTEEN_DAY_HUNTCAST -> "15 Day Huntcast"
                MAPS3D -> "3D Maps"
                OFFLINE_MAP -> "Access to Offline Maps"
                HUNTCAST_2_ALERTS -> "Huntcast 2 Alerts"
                RUTCAST -> "Rutcast"
                IDEAL_WIND_REPORT_ID -> "Ideal Wind Report"
                FACTORS -> "Factors"
                UNLOCK_250_MAP_LAYERS -> "Unlock 250 Map Layers"
                GEAR50 -> "Gear 50% Off"
                GEAR20 -> "Gear 20% Off"
                STRATEGY_365 -> "Strategy 365"
                WHITETAIL_STRATEGY_365 -> "Whitetail Strategy 365"
                PROPERTY_LINES -> "Property Lines"
                OWNER_PHONE_LOOKUP -> "Owner Phone Lookup"
                LIVE_WEATHER_RADAR -> "Live Weather Radar"
                PEAK_KILL_TIME -> "Peak Kill Time"
                LOCALIZED_RUT_DETECTION -> "Localized Rut Detection"
                // GENERAL and the else branch share the label, so this branch changes nothing on
                // its own.
                GENERAL -> "General"
                else -> "General"
            }
        }
    }
}
