// Stand-in for Mapbox common's EventsServiceError (not served): why the events service refused a call.
package com.mapbox.common;

public final class EventsServiceError {
    private final String message;

    public EventsServiceError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "EventsServiceError(" + message + ")";
    }
}
