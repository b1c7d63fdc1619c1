// Stand-in for an obfuscated class of the analytics SDK internals (play-services-measurement), which no served jar holds:
// the base type of a cached per-app event-editing runtime (EesRuntime).
package com.google.android.gms.internal.measurement;

public abstract class u0_2 {
}
