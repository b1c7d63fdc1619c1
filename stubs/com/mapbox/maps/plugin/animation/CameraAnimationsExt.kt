// Stand-in for the Mapbox Maps SDK's MapboxMap.flyTo extension.
package com.mapbox.maps.plugin.animation

import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapboxMap

/**
 * This stub's flyTo returns nothing, while the SDK's flyTo returns a Cancelable for the started
 * animation.
 */
fun MapboxMap.flyTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null) {
    CameraAnimationsUtils.flyTo(this, cameraOptions, animationOptions)
}
