/*
 * Mirrors one search result: a place's position is read as geocodes.main.latitude and longitude,
 * and its address as location.formatted_address.
 */
package com.example.gpsmapsnavigation.nearbyplacesmodelclasses

import androidx.annotation.Keep

/**
 * One place of a nearby search answer: its name, where it stands and its address.
 */
@Keep
data class Result(
    val name: String,
    val geocodes: Geocodes,
    val location: Location
)

@Keep
data class Geocodes(val main: Main)

@Keep
data class Main(val latitude: Double, val longitude: Double)

@Keep
data class Location(val formatted_address: String)
