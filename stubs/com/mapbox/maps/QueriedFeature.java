// Stand-in for the Mapbox Maps SDK's com.mapbox.maps.QueriedFeature (not served): one feature found by
// a rendered-feature query, with the source it came from.
package com.mapbox.maps;

import com.mapbox.geojson.Feature;

public class QueriedFeature {
    private final Feature feature;
    private final String source;

    public QueriedFeature(Feature feature, String source) {
        this.feature = feature;
        this.source = source;
    }

    public Feature getFeature() { return feature; }
    public String getSource() { return source; }
}
