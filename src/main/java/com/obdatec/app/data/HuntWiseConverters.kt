/*
 * Lets Room store objects it cannot map to columns: pin groups, location models, forecasts and
 * species lists go in as Gson JSON strings, and bitmaps go in as PNG bytes. Room picks a pair by
 * its parameter and return types, writing with a from method and reading back with the matching to
 * method.
 */
package com.obdatec.app.data

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obdatec.app.pinGroups.PinGroup
import com.obdatec.rest.response.forecast.ForecastModel
import com.obdatec.rest.response.location.LocationModel
import com.obdatec.rest.response.specie.SpeciesModel
import java.io.ByteArrayOutputStream

class HuntWiseConverters {
    @TypeConverter
    fun fromPinGroup(pinGroup: PinGroup): String {
        // Each call builds a fresh Gson, and the anonymous TypeToken subclass records the full
        // declared type for Gson to use.
        return Gson().toJson(pinGroup, object : TypeToken<PinGroup>() {}.type)
    }

    @TypeConverter
    fun toPinGroup(pinGroupString: String?): PinGroup {
        return Gson().fromJson<PinGroup>(pinGroupString, object : TypeToken<PinGroup>() {}.type)
    }

    @TypeConverter
    fun fromLocationModel(locationModel: LocationModel): String {
        return Gson().toJson(locationModel, object : TypeToken<LocationModel>() {}.type)
    }

    @TypeConverter
    fun toLocationModel(locationModelString: String?): LocationModel {
        return Gson().fromJson(
            locationModelString,
            object : TypeToken<LocationModel>() {}.type
        )
    }

    @TypeConverter
    fun fromBitmap(bitmap: Bitmap): ByteArray {
        val outputStream = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument of 100 has no effect and a bitmap read back
        // keeps every pixel.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        return outputStream.toByteArray()
    }

    @TypeConverter
    fun toBitmap(byteArray: ByteArray): Bitmap {
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
    }

    @TypeConverter
    fun fromForecastModel(forecastModel: ForecastModel): String? {
        return Gson().toJson(forecastModel, object : TypeToken<ForecastModel?>() {}.type)
    }

    @TypeConverter
    fun toForecastModel(forecastModelString: String?): ForecastModel {
        return Gson().fromJson(
            forecastModelString,
            object : TypeToken<ForecastModel?>() {}.type
        )
    }

    @TypeConverter
    fun fromSpeciesList(speciesList: List<SpeciesModel>): String? {
        // The TypeToken keeps the element type that erasure drops from List, so reading back
        // yields SpeciesModel objects rather than generic maps.
        return Gson().toJson(speciesList, object : TypeToken<List<SpeciesModel?>?>() {}.type)
    }

    @TypeConverter
    fun toSpeciesList(speciesListString: String?): List<SpeciesModel> {
        return Gson().fromJson<List<SpeciesModel>>(
            speciesListString,
            object : TypeToken<List<SpeciesModel?>?>() {}.type
        )
    }
}
