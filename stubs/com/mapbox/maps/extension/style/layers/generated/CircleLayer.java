// Stand-in for the Mapbox Maps SDK style layer CircleLayer (not served): the layer id only.
package com.mapbox.maps.extension.style.layers.generated;

public class CircleLayer {
    private final String layerId;

    public CircleLayer(String layerId, String sourceId) {
        this.layerId = layerId;
    }

    public String getLayerId() {
        return layerId;
    }
}
