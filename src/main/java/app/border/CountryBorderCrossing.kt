/*
 * A Mapbox road object for a country border crossing that adds the from/to admin info to the base
 * RoadObject. It passes the fixed type 1 to the base, along with the native object, urban flag,
 * length, geometry and id. Equality, hashing and toString build on the base versions and add
 * countryBorderCrossingInfo.
 */
package app.border

import com.mapbox.navigator.RoadObject

import com.mapbox.navigation.base.trip.model.roadobject.RoadObject as BaseRoadObject

class CountryBorderCrossing(
    legacyGeometry: String,
    val countryBorderCrossingInfo: CountryBorderCrossingInfo,
        length: Double?,
        id: String,
        isUrbanArea: Boolean?,
    roadObjectNative: RoadObject
) : BaseRoadObject(
        1,
        roadObjectNative,
        isUrbanArea,
        length,
        legacyGeometry,
        id
    ) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // Base equality is checked before the border info is compared.
        if (!super.equals(other)) return false

        other as CountryBorderCrossing

        if (countryBorderCrossingInfo != other.countryBorderCrossingInfo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Folds the info hash into the base hash with the multiplier 31, matching the two parts
        // that equals compares.
        result = 31 * result + countryBorderCrossingInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "CountryBorderCrossing(" +
                "countryBorderCrossingInfo=$countryBorderCrossingInfo), ${super.toString()}"
    }
}
