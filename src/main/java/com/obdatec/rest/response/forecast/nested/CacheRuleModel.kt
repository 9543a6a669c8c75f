/*
 * Gson wrapper whose caching_rules object deserializes into a CacheRule.
 */
package com.obdatec.rest.response.forecast.nested

import com.google.gson.annotations.SerializedName

class CacheRuleModel {

    @SerializedName("caching_rules")
    var cacheRule: CacheRule? = null

}
