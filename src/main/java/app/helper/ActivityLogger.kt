/*
 * Keeps string-lookup state or analytics state in two untyped fields whose meaning depends on the
 * constructor mode. getResourceString casts them to Resources and a package name, while logEvent
 * puts a fresh FirebaseAnalytics instance into the second field before each event.
 */
package app.helper

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.FirebaseApp
import com.mapbox.maps.R

// Mode 1 reads string resources by name; any other mode logs analytics events
class ActivityLogger(
    context: Context,
    mode: Int
) {
    val contextOrResources: Any
    var analyticsOrPackageName: Any? = null

    init {
        if (mode != 1) {
            contextOrResources = context
        } else {
            Preconditions.checkNotNull(context)
            val resources = context.resources
            contextOrResources = resources
            // The package that owns a known library string becomes the package for all later name
            // lookups.
            analyticsOrPackageName =
                resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
        }
    }

    fun logEvent(keyName: String) {
        analyticsOrPackageName = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
        val bundle = Bundle().apply {
            // The bundle maps the event name to itself as its only parameter.
            putString(keyName, keyName)
        }
        val firebaseAnalytics = analyticsOrPackageName as FirebaseAnalytics
        firebaseAnalytics.logEvent(keyName, bundle)
    }


    fun getResourceString(id: String?): String? {
        val packageName = analyticsOrPackageName as String?
        val resources = contextOrResources as Resources
        val resId = resources.getIdentifier(id, "string", packageName)
        // getIdentifier returns 0 when no string of that name exists, so an unknown name gives
        // null rather than throwing.
        return if (resId == 0) {
            null
        } else {
            resources.getString(resId)
        }
    }
}
