// Stand-in for an obfuscated class of the analytics SDK internals (play-services-measurement), which no served jar holds:
// server-pushed boolean flag holder. Phenotype (the flag server) is not here, so the flag keeps its default.
package com.google.android.gms.internal.measurement;

public final class wb {
    public static final wb w = new wb();
    public final wb v = this;

    public xb_2 a_6() {
        return new xb_2() {
            @Override
            public boolean c() {
                return false;
            }
        };
    }
}
