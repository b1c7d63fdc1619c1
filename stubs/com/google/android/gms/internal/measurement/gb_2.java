// Stand-in for an R8-renamed flag holder of play-services-measurement (not served): w is the holder, v supplies its flag set.
package com.google.android.gms.internal.measurement;

public final class gb_2 {
    public static final gb_2 w = new gb_2();

    public final fc_2.Flags v = hb_2::new;
}
