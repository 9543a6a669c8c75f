/*
 * Retrofit interface with one GET call that fetches a token, sending every map entry as a query
 * parameter.
 */
package com.obdatec.app.api.predeprecation

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface Hexagon {
    @GET("streaming/oauth/token")
    fun getToken(@QueryMap parameters: Map<String, String>): Call<HexagonResult>

}
