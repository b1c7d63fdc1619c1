/*
 * A single check on Common's shared coordinates before any location has been stored.
 */
package app.helper

import org.junit.Assert.assertTrue
import org.junit.Test

class CommonTest {
    // The screens test isNaN() for "no fix yet"; the shared coordinates must start that way.
    @Test
    fun coordinatesStartAsNoFixYet() {
        assertTrue(Common.latitude.isNaN() && Common.longitude.isNaN())
    }
}
