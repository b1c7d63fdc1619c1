// Stand-in for the Mapbox Maps SDK's Kotlin source extensions on Style (addSource, getSourceAs).
package com.mapbox.maps.extension.style.sources

import com.mapbox.maps.Style

fun Style.addSource(source: Source) {
    SourceUtils.addSource(this, source)
}

inline fun <reified T : Source> Style.getSourceAs(sourceId: String): T? = getSource(sourceId) as? T
