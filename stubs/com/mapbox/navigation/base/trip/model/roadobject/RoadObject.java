// Stand-in for the Mapbox Navigation SDK road-object base class
// (com.mapbox.navigation.base.trip.model.roadobject.RoadObject, not served): the common fields of
// every road object, compared by value. The constructor takes its arguments in the order the
// project calls it.
package com.mapbox.navigation.base.trip.model.roadobject;

import java.util.Objects;

/**
 * Only the object type and id have getters here, while the SDK's RoadObject also exposes its
 * length, provider and urban-area flag; equality leaves out the native road object.
 */
public abstract class RoadObject {
    private final int objectType;
    private final com.mapbox.navigator.RoadObject nativeRoadObject;
    private final Boolean isUrbanArea;
    private final Double length;
    private final String provider;
    private final String id;

    protected RoadObject(int objectType, com.mapbox.navigator.RoadObject nativeRoadObject,
            Boolean isUrbanArea, Double length, String provider, String id) {
        this.objectType = objectType;
        this.nativeRoadObject = nativeRoadObject;
        this.isUrbanArea = isUrbanArea;
        this.length = length;
        this.provider = provider;
        this.id = id;
    }

    public int getObjectType() { return objectType; }
    public String getId() { return id; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        RoadObject o = (RoadObject) other;
        return objectType == o.objectType && Objects.equals(id, o.id) && Objects.equals(length, o.length)
                && Objects.equals(provider, o.provider) && Objects.equals(isUrbanArea, o.isUrbanArea);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, objectType, length, provider, isUrbanArea);
    }

    @Override
    public String toString() {
        return "RoadObject(id='" + id + "', objectType=" + objectType + ", length=" + length
                + ", provider='" + provider + "', isUrbanArea=" + isUrbanArea + ")";
    }
}
