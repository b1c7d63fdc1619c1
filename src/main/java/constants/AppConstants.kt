/*
 * Holds app-wide constants; requiredPermissions lists both location levels, fine and coarse.
 */
package constants

import android.Manifest

object AppConstants {
    /** What the permission screen asks for: the device location. */
    val requiredPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
}
