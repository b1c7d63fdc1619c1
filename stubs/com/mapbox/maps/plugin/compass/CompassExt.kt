// Stand-in for the Mapbox Maps SDK's MapView.compass extension.
package com.mapbox.maps.plugin.compass

import com.mapbox.maps.MapView

val MapView.compass: CompassPlugin get() = getCompassPlugin()
