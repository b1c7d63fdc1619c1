/*
 * Checks that location request wrappers compare by the priority and fastest interval they were
 * built with. It also checks that the permission check throws on a null context and passes once
 * coarse location is granted.
 */
package location

import android.Manifest
import app.location.LocationPermissions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocationRulesTest {
    /**
     * Only priority and fastest interval are set; everything else stays at the builder's defaults.
     */
    private fun wrapper(priority: Int, fastest: Long) =
        LocationRequestWrapper(LocationRequestWrapper.Builder().apply { this.priority = priority; fastestInterval = fastest })

    @Test
    fun requestsAreEqualByTheirBuiltValues() {
        assertEquals(wrapper(100, 500L), wrapper(100, 500L))
        assertNotEquals(wrapper(100, 500L), wrapper(102, 500L))
        assertNotEquals(wrapper(100, 500L), wrapper(100, 400L))
    }

    @Test
    fun permissionCheckNeedsAContextAndAGrant() {
        // runCatching catches the throw so its type can be checked.
        assertTrue(runCatching { LocationPermissions.checkLocationPermission(null) }.exceptionOrNull() is IllegalArgumentException)
        val app = RuntimeEnvironment.getApplication()
        assertFalse(LocationPermissions.checkLocationPermission(app))
        // Coarse location alone is enough for the check to pass.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        assertTrue(LocationPermissions.checkLocationPermission(app))
    }
}
