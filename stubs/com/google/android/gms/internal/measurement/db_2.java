// Stand-in for an obfuscated class of the analytics SDK internals (play-services-measurement), which no served jar holds:
// server-pushed boolean flag holder. Phenotype (the flag server) is not here, so the flag keeps its default.
package com.google.android.gms.internal.measurement;

public final class db_2 {
    public static final db_2 w = new db_2();
    public final db_2 v = this;

    public eb_2 a_6() {
        return new eb_2() {
            @Override
            public boolean c() {
                return false;
            }
        };
    }
}
