// Stand-in for the Mapbox Maps SDK's MapView.annotations extension.
package com.mapbox.maps.plugin.annotation

import com.mapbox.maps.MapView

val MapView.annotations: AnnotationPlugin get() = getAnnotationPlugin()
