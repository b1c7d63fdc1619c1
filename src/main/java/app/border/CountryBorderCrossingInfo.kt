/*
 * Holds the admin areas on either side of a border crossing and defines equality, hashing and
 * toString over from and to. Order matters, so swapping from and to gives an unequal object.
 */
package app.border

import com.mapbox.navigation.base.trip.model.roadobject.border.CountryBorderCrossingAdminInfo

class CountryBorderCrossingInfo(
    val from: CountryBorderCrossingAdminInfo,
    val to: CountryBorderCrossingAdminInfo
    ) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CountryBorderCrossingInfo

        if (from != other.from) return false
        if (to != other.to) return false

        return true
    }

    override fun hashCode(): Int {
        var result = from.hashCode()
        // For a from hash of 2 and a to hash of 5, the result is 31 * 2 + 5 = 67.
        result = 31 * result + to.hashCode()
        return result
    }

    override fun toString(): String {
        return "CountryBorderCrossingInfo(" +
                "from=$from, " +
                "to=$to" +
                ")"
    }
}
