/*
 * Checks that BuildingArrivalOptions equality and hash codes depend on both the colour and the
 * opacity. Identical pairs are equal and hash alike, and changing either value alone breaks
 * equality.
 */
package building

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class BuildingArrivalOptionsTest {
    @Test
    fun equalOnlyWhenColorAndOpacityMatch() {
        assertEquals(BuildingArrivalOptions(0xFC2B14, 0.6), BuildingArrivalOptions(0xFC2B14, 0.6))
        assertEquals(BuildingArrivalOptions(1, 0.6).hashCode(), BuildingArrivalOptions(1, 0.6).hashCode())
        assertNotEquals(BuildingArrivalOptions(1, 0.6), BuildingArrivalOptions(1, 0.5))
        assertNotEquals(BuildingArrivalOptions(1, 0.6), BuildingArrivalOptions(2, 0.6))
    }
}
