// Stand-in for play-services-location's internal table of service features (obfuscated, no public name):
// a = the one-call current-location feature, e = the unregister-with-status-callback feature.
package com.google.android.gms.location;

import com.google.android.gms.common.Feature;

public final class o_2 {
    public static final Feature a = new Feature("get_current_location", 2L);
    public static final Feature e = new Feature("location_updates_with_callbacks", 1L);
}
