// Stand-in for an obfuscated class of the analytics SDK internals (play-services-measurement), which no served jar holds:
// the flag values of one feature area, read through wb.
package com.google.android.gms.internal.measurement;

public interface xb_2 {
    boolean c();

    /** The area's other flag; off, as its default. */
    default boolean a() {
        return false;
    }
}
