// Stand-in for an obfuscated class of the analytics SDK internals (play-services-measurement), which no served jar holds:
// a server-pushed boolean flag holder read straight from its singleton. Phenotype (the flag server) is not
// here, so the flag keeps its default.
package com.google.android.gms.internal.measurement;

public final class sb_2 {
    public static final sb_2 w = new sb_2();

    public Flags a_6() {
        return new Flags();
    }

    public static final class Flags {
        public boolean i() {
            return false;
        }
    }
}
