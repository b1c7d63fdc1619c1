package app.location;

import android.content.Context;

import com.mapbox.common.location.compat.permissions.PermissionsManager;

/**
 * Static helper with a null check on the context before the Mapbox permission lookup.
 */
public final class LocationPermissions {
    /**
     * Check if location permission is granted.
     * @throws IllegalArgumentException if context is null
     */
    public static boolean checkLocationPermission(Context context) {
        if (context == null) throw new IllegalArgumentException("context is null");
        return PermissionsManager.areLocationPermissionsGranted(context);
    }
}
