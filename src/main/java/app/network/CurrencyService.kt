/*
 * Declares one GET to convert, resolved against the client's base URL. Because it returns
 * Response, an HTTP error comes back as an unsuccessful response instead of an exception.
 */
package app.network

import com.example.gpsmapsnavigation.currencyconvertermodelclasses.CurrencyConverterModelClass
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface CurrencyService {
    @GET("convert")
    suspend fun currencyExchanger(
        @Query("from") from: String,
        @Query("to") to: String,
        @Query("amount") amount: Long
    ): Response<CurrencyConverterModelClass>
}
