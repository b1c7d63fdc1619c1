// Stand-in for an obfuscated class of the analytics SDK internals (play-services-measurement), which no served jar holds:
// an event as the event-editing runtime sees it.
package com.google.android.gms.internal.measurement;

import java.util.Map;
import java.util.Objects;

public final class EesEvent {
    public final String name;
    public final long timestamp;
    public final Map<String, Object> params;

    public EesEvent(String name, long timestamp, Map<String, Object> params) {
        this.name = name;
        this.timestamp = timestamp;
        this.params = params;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EesEvent)) {
            return false;
        }
        EesEvent event = (EesEvent) other;
        return timestamp == event.timestamp && Objects.equals(name, event.name) && Objects.equals(params, event.params);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, timestamp, params);
    }
}
