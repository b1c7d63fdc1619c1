// Stand-in for an obfuscated flag holder of the analytics SDK internals (play-services-measurement), which no
// served jar holds. Phenotype (the flag server) is not here, so the flag keeps its default.
package com.google.android.gms.internal.measurement;

public final class jb_2 {
    public static final jb_2 w = new jb_2();
    public final jb_2 v = this;

    public kb_2 a_6() {
        return () -> 0L;
    }
}
