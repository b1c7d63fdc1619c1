// Stand-in for the Mapbox Navigator native road object (com.mapbox.navigator.RoadObject, not served):
// an opaque handle that the Navigation SDK's road-object classes keep.
package com.mapbox.navigator;

/**
 * Holds no data or methods here, unlike the native road object.
 */
public class RoadObject {
}
