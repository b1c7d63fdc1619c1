/*
 * Shape of a feature as a type label plus a flat list of coordinates.
 */
package com.example.gpsmapsnavigation.locationmodelclasses

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Geometry(
    val coordinates: List<Double>,
    val type: String
): Serializable
