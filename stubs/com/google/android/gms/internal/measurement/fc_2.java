// Stand-in for an R8-renamed flag holder of play-services-measurement (not served): w is the holder, v supplies its flag set.
package com.google.android.gms.internal.measurement;

public final class fc_2 {
    public static final fc_2 w = new fc_2();

    public final Flags v = gc_2::new;

    public interface Flags {
        Object a_6();
    }
}
