// Stand-in for an obfuscated interface of the analytics SDK internals (play-services-measurement), which no
// served jar holds: turns an entry into a new scope.
package com.google.android.gms.internal.measurement;

public interface d0_2 {
    a4_2 a(p_2 entry);
}
