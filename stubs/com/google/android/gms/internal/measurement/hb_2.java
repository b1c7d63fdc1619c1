// Stand-in for an R8-renamed flag set of play-services-measurement (not served); with no flag service here, a() gives the flag's default, off.
package com.google.android.gms.internal.measurement;

public class hb_2 {
    public boolean a() {
        return false;
    }
}
