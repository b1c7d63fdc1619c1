// Stand-in for an obfuscated class of the analytics SDK internals (play-services-measurement), which no served jar holds:
// the on-device event-editing script interpreter. The interpreter is not rebuilt: this runtime applies the
// config's rename table to each event.
package com.google.android.gms.internal.measurement;

import java.util.Map;

public final class EesRuntime extends u0_2 {
    public final EesResult result = new EesResult();
    private final Map<String, String> renames;

    public EesRuntime(g3_2 config) {
        this.renames = config.renames;
    }

    public boolean process(EesEvent event) throws EesException {
        if (event.name == null) {
            throw new EesException("Event without a name");
        }
        String renamed = renames.get(event.name);
        result.original = event;
        result.current = renamed == null ? event : new EesEvent(renamed, event.timestamp, event.params);
        result.createdEvents.clear();
        return true;
    }
}
