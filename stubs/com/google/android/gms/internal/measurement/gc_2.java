// Stand-in for an R8-renamed flag set of play-services-measurement (not served); with no flag service here, c() gives the flag's default, off.
package com.google.android.gms.internal.measurement;

public class gc_2 {
    public boolean c() {
        return false;
    }
}
