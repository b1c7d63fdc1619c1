// Stand-in for an obfuscated class of the analytics SDK internals (play-services-measurement), which no served jar holds:
// the copy of a raw settings value handed on with the built one.
package com.google.android.gms.internal.measurement;

public final class y2_2 {
    public static Object c(Object raw) {
        return raw;
    }
}
