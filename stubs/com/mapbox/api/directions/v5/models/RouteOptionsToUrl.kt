// Stand-in for mapbox-java 6's RouteOptions.toUrl(accessToken) (the served 5.8.0 lacks it): the Directions API
// request URL the options describe, with each option that is set as a query parameter.
@file:JvmName("RouteOptionsToUrl")
package com.mapbox.api.directions.v5.models

import java.net.URL

fun RouteOptions.toUrl(accessToken: String): URL {
    val coords = coordinates().joinToString(";") { "${it.longitude()},${it.latitude()}" }
    val params = linkedMapOf<String, Any?>(
        "access_token" to accessToken, "alternatives" to alternatives(), "geometries" to geometries(),
        "overview" to overview(), "radiuses" to radiuses(), "steps" to steps(), "bearings" to bearings(),
        "continue_straight" to continueStraight(), "annotations" to annotations(), "language" to language(),
        "roundabout_exits" to roundaboutExits(), "voice_instructions" to voiceInstructions(),
        "banner_instructions" to bannerInstructions(), "voice_units" to voiceUnits(), "exclude" to exclude(),
        "approaches" to approaches(), "waypoints" to waypointIndices(), "waypoint_names" to waypointNames(),
        "waypoint_targets" to waypointTargets(),
    )
    val query = params.filterValues { it != null }.entries.joinToString("&") {
        it.key + "=" + java.net.URLEncoder.encode(it.value.toString(), "UTF-8")
    }
    return URL("${baseUrl()}/directions/v5/${user()}/${profile()}/$coords?$query")
}
