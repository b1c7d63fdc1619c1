/*
 * Holds a color int and an opacity as an immutable value, with equality, hashing and text form
 * built from both fields. A nested Defaults class supplies a fixed opacity of 0.6.
 */
package building

import android.graphics.Color

class BuildingArrivalOptions(
    val fillExtrusionColor: Int,
    val fillExtrusionOpacity: Double
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as BuildingArrivalOptions
        if (fillExtrusionColor != other.fillExtrusionColor) return false
        return fillExtrusionOpacity == other.fillExtrusionOpacity
    }

    override fun hashCode(): Int {
        // Mixes the same two fields that equals compares, scaling the color by 31 before adding
        // the opacity's hash.
        return fillExtrusionColor * 31 + fillExtrusionOpacity.hashCode()
    }

    override fun toString(): String {
        return "BuildingArrivalOptions(fillExtrusionColor=$fillExtrusionColor, fillExtrusionOpacity=$fillExtrusionOpacity)"
    }

    class Defaults {
        init {
            // The default color is parsed but not stored
            Color.parseColor("#FC2B14")
        }

        val opacity: Double = 0.6
    }
}
