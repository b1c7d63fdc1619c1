// Stand-in for an R8-renamed value adapter of play-services-measurement (not served); only its construction is used.
package com.google.android.gms.internal.measurement;

public final class c9_2 {
}
