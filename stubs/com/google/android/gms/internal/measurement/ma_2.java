// Stand-in for an obfuscated class of the analytics SDK internals (play-services-measurement), which no served jar holds:
// the flag values of one feature area, read through la_2.
package com.google.android.gms.internal.measurement;

public interface ma_2 {
    long a();
}
