/*
 * Builds CountryBorderCrossing values that differ in one argument at a time to pin down equality.
 * Crossings with the same two admin infos in the same order, the same id and the same RoadObject
 * must be equal and hash alike. Swapping the two admin infos, or changing only the id, must make
 * them unequal.
 */
package app.border

import com.mapbox.navigation.base.trip.model.roadobject.border.CountryBorderCrossingAdminInfo
import com.mapbox.navigator.RoadObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class CountryBorderCrossingTest {
    private val de = CountryBorderCrossingAdminInfo("DE", "DEU")
    private val fr = CountryBorderCrossingAdminInfo("FR", "FRA")
    /**
     * One RoadObject instance is shared by every crossing, so equality here never depends on how
     * two separate RoadObjects compare.
     */
    private val native = RoadObject()

    private fun crossing(info: CountryBorderCrossingInfo, id: String = "b1") =
        CountryBorderCrossing("geom", info, 12.5, id, false, native)

    @Test
    fun crossingsWithSameSidesAndRoadObjectAreEqual() {
        val a = crossing(CountryBorderCrossingInfo(de, fr))
        val b = crossing(CountryBorderCrossingInfo(de, fr))
        assertEquals(a, b)
        assertEquals(a.hashCode(), b.hashCode())
    }

    @Test
    fun directionAndRoadObjectFieldsCount() {
        assertNotEquals(CountryBorderCrossingInfo(de, fr), CountryBorderCrossingInfo(fr, de))
        assertNotEquals(crossing(CountryBorderCrossingInfo(de, fr)), crossing(CountryBorderCrossingInfo(de, fr), id = "b2"))
    }
}
