// Stand-in for an obfuscated class of the analytics SDK internals (play-services-measurement), which no served jar holds:
// one app's stored remote config. Only its event-editing part is kept: a table of event renames.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public final class g3_2 {
    public final Map<String, String> renames;

    public g3_2(Map<String, String> renames) {
        this.renames = new HashMap<>(renames);
    }

    public boolean hasScript() {
        return !renames.isEmpty();
    }
}
