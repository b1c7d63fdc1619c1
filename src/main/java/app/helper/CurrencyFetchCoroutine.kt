package app.helper

import app.network.ApiClient

suspend fun fetchCurrency(
    fromCurrency: String,
    toCurrency: String,
    amount: Long,
    onResult: Function1<Double, Unit>,
    onError: Function0<Unit>
) {
    // An exception thrown inside onResult is caught too, so onError can run after onResult.
    try {
        val response = ApiClient.apiCall.currencyExchanger(
            fromCurrency,
            toCurrency,
            amount
        )
        // onResult is called only when the call succeeds with a body; every other path calls
        // onError.
        if (response.isSuccessful && response.body() != null) {
            val data = response.body()!!
            onResult.invoke(data.result)
        } else {
            onError.invoke()
        }
    } catch (e: Exception) {
        onError.invoke()
    }
}
