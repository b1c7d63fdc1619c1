/*
 * One location result with bounding box, geometry, properties and type, made Serializable so it
 * can be written out with its parent.
 */
package com.example.gpsmapsnavigation.locationmodelclasses

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Feature(
    val bbox: List<Double>,
    val geometry: Geometry,
    val properties: Properties,
    val type: String
): Serializable
