// Stand-in for play-services-location's internal ILocationCallback binder stub base (obfuscated, no public
// name); there is no location service here to call it over a binder.
package com.google.android.gms.location;

public abstract class q implements r_2 {
}
