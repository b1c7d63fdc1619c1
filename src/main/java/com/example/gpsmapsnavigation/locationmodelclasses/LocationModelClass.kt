/*
 * Top-level location response wrapping a list of features, Serializable like Feature.
 */
package com.example.gpsmapsnavigation.locationmodelclasses

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LocationModelClass(
    val features: List<Feature>
):Serializable
