/*
 * Reads the huntcast caching hour rule from JSON, null when the key is absent.
 */
package com.obdatec.rest.response.forecast.nested

import com.google.gson.annotations.SerializedName

class CacheRule {

    @SerializedName("huntcast")
    var huntcastHourRule: Int? = null

}
