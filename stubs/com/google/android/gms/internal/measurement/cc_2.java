// Stand-in for an obfuscated class of the analytics SDK internals (play-services-measurement), which no served jar holds:
// server-pushed long flag holder. Phenotype (the flag server) is not here, so the flag keeps its default.
package com.google.android.gms.internal.measurement;

public final class cc_2 {
    public static final cc_2 w = new cc_2();
    public final cc_2 v = this;

    public dc_2 a_6() {
        return new dc_2() {
            @Override
            public long a() {
                return 0L;
            }
        };
    }
}
