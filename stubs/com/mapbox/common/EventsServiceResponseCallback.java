// Stand-in for Mapbox common's EventsServiceResponseCallback (not served): told the error of a call, or null.
package com.mapbox.common;

public interface EventsServiceResponseCallback {
    void run(EventsServiceError error);
}
