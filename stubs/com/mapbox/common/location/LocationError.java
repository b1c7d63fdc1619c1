// Stand-in for Mapbox common's LocationError (not served): why a location client failed.
package com.mapbox.common.location;

public final class LocationError {
    private final String message;

    public LocationError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "LocationError(" + message + ")";
    }
}
