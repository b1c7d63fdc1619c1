/*
 * ContextCompat.getColor reads the colour resource with the context's theme where the platform
 * supports it, so MapTypeSheet gets a resolved colour int.
 */
package maptype

import android.content.Context
import androidx.core.content.ContextCompat
import com.tornado.tech.gps.map.navigation.R

/** The colour of the map-type sheet's label for the type shown now. */
object MapTypeColors {
    fun selectedColor(context: Context): Int = ContextCompat.getColor(context, R.color.light_blue)
}
