// Stand-in for an obfuscated class of the analytics SDK internals (play-services-measurement), which no served jar holds:
// an API object registered in an event-editing runtime; it keeps the source it reads from.
package com.google.android.gms.internal.measurement;

public final class v9_2 {
    public final Object source;

    public v9_2(Object source) {
        this.source = source;
    }
}
