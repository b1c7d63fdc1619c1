/*
 * Describes where location data came from: source name, attribution, license and URL, and is
 * Serializable with it.
 */
package com.example.gpsmapsnavigation.locationmodelclasses

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Datasource(
    val attribution: String,
    val license: String,
    val sourcename: String,
    val url: String
): Serializable
