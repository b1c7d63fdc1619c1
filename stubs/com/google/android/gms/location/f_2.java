// Stand-in for an obfuscated play-services-location request parcel (no public name) that the location
// service interface takes with a GetLocationHolder; nothing here builds one.
package com.google.android.gms.location;

public final class f_2 {
}
