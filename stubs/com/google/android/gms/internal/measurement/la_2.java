// Stand-in for an obfuscated class of the analytics SDK internals (play-services-measurement), which no served jar holds:
// server-pushed int flag holder (read as a long). Phenotype (the flag server) is not here, so the flag keeps its default.
package com.google.android.gms.internal.measurement;

public final class la_2 {
    public static final la_2 w = new la_2();
    public final la_2 v = this;

    public ma_2 a_6() {
        return new ma_2() {
            @Override
            public long a() {
                return 25L;
            }
        };
    }
}
