package com.example.gpsmapsnavigation.nearbyplacesmodelclasses

import androidx.annotation.Keep

/**
 * The body of a nearby search: the places found, nearest first.
 */
@Keep
data class NearByPlacesModelClass(val results: List<Result>?)
