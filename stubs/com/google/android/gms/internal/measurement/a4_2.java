// Stand-in for an obfuscated scope of the analytics SDK internals (play-services-measurement), which no served
// jar holds: entries by key (c), and which keys are marked (d); a() copies both maps.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public class a4_2 {
    public final Map<String, p_2> c = new HashMap<>();
    public final Map<String, Boolean> d = new HashMap<>();

    public a4_2 a() {
        a4_2 copy = new a4_2();
        copy.c.putAll(c);
        copy.d.putAll(d);
        return copy;
    }

    public void e(String key, p_2 entry) {
        c.put(key, entry);
    }
}
