// Stand-in for the Mapbox Maps SDK style layer FillLayer (not served): the layer id only.
package com.mapbox.maps.extension.style.layers.generated;

public class FillLayer {
    private final String layerId;

    public FillLayer(String layerId, String sourceId) {
        this.layerId = layerId;
    }

    public String getLayerId() {
        return layerId;
    }
}
