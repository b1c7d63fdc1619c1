package com.example.gpsmapsnavigation.locationmodelclasses

import androidx.annotation.Keep
import java.io.Serializable

/**
 * A place's name, its second address line and its coordinates; name and address_line2 may be
 * missing from a feature.
 */
@Keep
data class Properties(
    val name: String?,
    val address_line2: String?,
    val lat: Double,
    val lon: Double
) : Serializable
