/*
 * When a style loads, removes the route layer, the route source, the icon layer and the icon
 * source, each only if it exists, so a style without them is left unchanged.
 */
package app.listeners

import com.mapbox.maps.Style

class RemoveRouteLayersHandler : Style.OnStyleLoaded {
    override fun onStyleLoaded(style: Style) {
        // Each layer is removed before its source, because a source still used by a layer cannot
        // be removed.
        if (style.styleLayerExists("route-layer-id")) {
            style.removeStyleLayer("route-layer-id")
        }
        if (style.styleSourceExists("route-source-id")) {
            style.removeStyleSource("route-source-id")
        }
        if (style.styleLayerExists("icon-layer-id")) {
            style.removeStyleLayer("icon-layer-id")
        }
        if (style.styleSourceExists("icon-source-id")) {
            style.removeStyleSource("icon-source-id")
        }
    }
}
