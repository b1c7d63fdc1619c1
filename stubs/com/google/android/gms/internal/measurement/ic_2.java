// Stand-in for an R8-renamed flag holder of play-services-measurement (not served): w is the holder, v supplies its flag set.
package com.google.android.gms.internal.measurement;

public final class ic_2 {
    public static final ic_2 w = new ic_2();

    public final fc_2.Flags v = jc_2::new;
}
