// Stand-in for the Mapbox Navigation drop-in NavigationView (the SDK is not served): a plain view that keeps
// its view options and the routes handed to its api; it draws no map and gives no guidance.
package com.mapbox.navigation.dropin

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class NavigationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    val viewOptions = ViewOptionsCustomization()
    val api = NavigationViewApi()

    fun customizeViewOptions(action: ViewOptionsCustomization.() -> Unit) {
        viewOptions.action()
    }
}
