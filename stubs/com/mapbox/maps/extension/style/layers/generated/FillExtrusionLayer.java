// Stand-in for the Mapbox Maps SDK style layer FillExtrusionLayer (not served): the layer id only.
package com.mapbox.maps.extension.style.layers.generated;

public class FillExtrusionLayer {
    private final String layerId;

    public FillExtrusionLayer(String layerId, String sourceId) {
        this.layerId = layerId;
    }

    public String getLayerId() {
        return layerId;
    }
}
