package models

import android.graphics.drawable.Drawable

/**
 * One category cell of the nearby places grid: its icon and its name, which is also the search text.
 */
data class NearByPlace(val icon: Drawable?, val name: String)
