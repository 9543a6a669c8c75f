/*
 * Models one forecast condition parsed by Gson and turns it into display values.
 * getPrecipitationPercentAsString converts the stored fraction to a whole percent and hides it
 * below a threshold; forecastIcon maps the icon URL to a bundled drawable by substring. The
 * precipitation and icon fields have private setters, so only reflection-based parsing fills them,
 * and the numeric ones stay 0.0 when JSON omits them.
 */
package com.obdatec.rest.response.forecast.nested

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.obdatec.app.R
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ForecastCondition : Serializable {

    var id: String? = null

    var name: String? = null

    @SerializedName("icon_url")
    var iconUrl: String? = null
        private set

    @SerializedName("icon_small_url")
    var iconSmallUrl: String? = null
        private set

    @SerializedName("precipitation_type")
    var precipitationType: String? = null
        private set

    @SerializedName("precipitation_amount")
    var precipitationAmount: Double = 0.0
        private set

    @SerializedName("precipitation_percent")
    var precipitationPercent: Double = 0.0
        private set

    @SerializedName("precipitation_accumulation")
    var precipitationAccumulation: Double = 0.0
        private set

    private var visibility: Double = 0.0

    fun getPrecipitationPercentAsString(threshold: Int): String {
        // toInt truncates toward zero, e.g. 0.456 gives 45.
        val percent: Int = (precipitationPercent * 100).toInt()
        // With threshold 30, a stored 0.25 becomes 25 and returns an empty string, while 0.5
        // returns "50%".
        if(percent >= threshold) {
            return "$percent%"
        }
        return ""
    }

    fun forecastIcon(context: Context) : Drawable? {
        // Copied to a local val so the null check smart-casts it for the whole when.
        val imageUrl = iconUrl

        imageUrl?.let { _ ->
            when {
                // Branches run top down and the first substring match wins, so a URL holding
                // several names gets the earliest listed drawable.
                imageUrl.contains("weather_icon_blowing_snow") -> { return ContextCompat.getDrawable(context, R.drawable.blowing_snow) }
                imageUrl.contains("weather_icon_cloudy") -> { return ContextCompat.getDrawable(context, R.drawable.cloudy) }
                imageUrl.contains("weather_icon_fog") -> { return ContextCompat.getDrawable(context, R.drawable.fog) }
                imageUrl.contains("weather_icon_hail") -> { return ContextCompat.getDrawable(context, R.drawable.hail) }
                imageUrl.contains("weather_icon_partly_cloudy") -> { return ContextCompat.getDrawable(context, R.drawable.partly_cloudy) }
                imageUrl.contains("weather_icon_rain_light") -> { return ContextCompat.getDrawable(context, R.drawable.rain) }
                // Checked before the plain rain icon, whose name is a prefix of this one
                imageUrl.contains("weather_icon_rain_storm") -> { return ContextCompat.getDrawable(context, R.drawable.thunderstorm) }
                // Catches any remaining name starting with weather_icon_rain, after light rain and
                // rain storm are handled above.
                imageUrl.contains("weather_icon_rain") -> { return ContextCompat.getDrawable(context, R.drawable.rain) }
                imageUrl.contains("weather_icon_sleet_hail") -> { return ContextCompat.getDrawable(context, R.drawable.sleet) }
                imageUrl.contains("weather_icon_snow_light") -> { return ContextCompat.getDrawable(context, R.drawable.snow) }
                imageUrl.contains("weather_icon_sunny") -> { return ContextCompat.getDrawable(context, R.drawable.sunny) }
                imageUrl.contains("weather_icon_windy") -> { return ContextCompat.getDrawable(context, R.drawable.windy) }
                else -> {
                    // An unrecognized icon name gives null, as does a null URL below; getDrawable
                    // itself can also return null.
                    return null
                }
            }
        }
        return null
    }
}
