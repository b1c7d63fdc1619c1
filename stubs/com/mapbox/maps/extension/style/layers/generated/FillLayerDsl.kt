// Stand-in for the Mapbox Maps SDK's fillLayer { } builder function.
package com.mapbox.maps.extension.style.layers.generated

fun fillLayer(layerId: String, sourceId: String, block: FillLayer.() -> Unit): FillLayer =
    FillLayer(layerId, sourceId).apply(block)
