/*
 * Holds one currency conversion response: the converted result, its date, success and historical
 * flags, and nested query, info and motd objects.
 */
package com.example.gpsmapsnavigation.currencyconvertermodelclasses

import androidx.annotation.Keep
import w4.Info
import w4.Motd
import w4.Query

@Keep
data class CurrencyConverterModelClass(
    val date: String,
    val historical: Boolean,
    val info: Info,
    val motd: Motd,
    val query: Query,
    val result: Double,
    val success: Boolean
)
