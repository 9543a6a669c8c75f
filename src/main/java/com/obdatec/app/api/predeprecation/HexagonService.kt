/*
 * Singleton that builds Retrofit on baseUrl with Gson conversion and the shared OkHttpClient, and
 * creates the Hexagon API from it.
 */
package com.obdatec.app.api.predeprecation

import com.obdatec.foundation.ServerAddress
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object HexagonService {
    var baseUrl = "https://services.hxgncontent.com/"
    var client: OkHttpClient = OkHttpClient.Builder()
            .build()

    fun retrofit(): Retrofit {
        return Retrofit.Builder()
                .baseUrl(ServerAddress.of(baseUrl))
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
    }
    /**
     * Built once when the object initializes, so later changes to baseUrl or client do not reach
     * hexagonAPI; only new retrofit() calls see them.
     */
    val hexagonAPI: Hexagon = retrofit().create(Hexagon::class.java)

}
