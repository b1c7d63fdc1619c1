/*
 * When a style loads, replaces it with one of three Mapbox styles chosen by styleType 1 to 3; any
 * other value leaves the style as it is.
 */
package app.listeners

import com.mapbox.maps.Style

class MapStyleUriListener(private val styleType: Int) : Style.OnStyleLoaded {
    override fun onStyleLoaded(style: Style) {
        when(styleType){
            1-> style.setStyleURI("mapbox://styles/mapbox/streets-v11")
            2-> style.setStyleURI("mapbox://styles/mapbox/satellite-streets-v11")
            3-> style.setStyleURI("mapbox://styles/mapbox/traffic-day-v2")
        }
    }
}
