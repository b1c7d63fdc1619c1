// Stand-in for Guava's Supplier as shaded into play-services-measurement (R8-renamed, not served): a() gives the value.
package com.google.android.gms.internal.measurement;

public interface z5_2 {
    Object a();
}
