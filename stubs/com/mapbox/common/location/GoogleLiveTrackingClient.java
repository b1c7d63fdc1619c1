// Stand-in for Mapbox common's com.mapbox.common.location.GoogleLiveTrackingClient (not served): the
// location client over Google Play services. Only the version-check hook the project calls is here;
// Google Play services is not on this host, so no invalid version is ever skipped.
package com.mapbox.common.location;

public class GoogleLiveTrackingClient {
    /** Whether an invalid Google Play services version may be skipped (the SDK's obfuscated f()). */
    public static boolean f() {
        return false;
    }

    public static final class Companion {
        private Companion() {
        }

        /** Decides whether an invalid Google Play services version is skipped. */
        public interface ResolveSkipInvalidVersion {
            boolean invoke();
        }
    }
}
