/*
 * A Robolectric shadow for Geocoder that keeps one answer list in its companion, so tests set it
 * before the code under test creates its Geocoder. getFromLocation ignores the coordinates and
 * returns the first maxResults entries, or the whole list when it is shorter. The static isPresent
 * always reports a geocoder as available.
 */
package app.helper

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host's geocoder for tests: every Geocoder answers [answer]. Robolectric's own ShadowGeocoder
 * keeps its answer per instance, and the app creates its Geocoder inside the call.
 */
@Implements(Geocoder::class)
class GeocoderAnswerShadow {
    companion object {
        var answer: List<Address> = emptyList()

        @JvmStatic
        @Implementation
        fun isPresent() = true
    }

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        answer.take(maxResults)
}
