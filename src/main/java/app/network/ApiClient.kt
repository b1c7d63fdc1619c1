/*
 * Builds the currency-conversion Retrofit client once, on the first use of apiCall. It takes the
 * base URL from network.ServerSettings at that moment and uses Gson to parse response bodies.
 */
package app.network

import network.ServerSettings
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    val apiCall: CurrencyService by lazy {
        Retrofit.Builder().baseUrl(ServerSettings.baseUrl)
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(CurrencyService::class.java)
    }
}
