// Stand-in for play-services-ads internal class com.google.android.gms.internal.ads.vt0 (not served
// at the version used): a holder of two values, as lanvanor.ArrowLayerBuilder uses it.
package com.google.android.gms.internal.ads;

public class vt0 {
    public final Object first;
    public final Object second;

    public vt0(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
