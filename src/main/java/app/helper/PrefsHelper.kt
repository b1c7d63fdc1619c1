/*
 * Opens the "SHARED_PREFS" store on first use and caches it in a shared field, then reads and
 * writes values there with synchronous commits. Whichever of getPrefs or prefsFor runs first fills
 * the cache, and later calls reuse it whatever context they are given.
 */
package app.helper

import android.content.Context
import android.content.SharedPreferences
import com.example.gpsmapsnavigation.activities.menu_activity.MenuActivity

object PrefsHelper {

    var prefs: SharedPreferences? = null
    /**
     * Only markRateUsShown caches an editor, while the setters create a new editor on every call.
     */
    var editor: SharedPreferences.Editor? = null

    fun getPrefs(activity: MenuActivity): SharedPreferences {
        if (prefs == null) prefs = activity.getSharedPreferences(
            "SHARED_PREFS",
            Context.MODE_PRIVATE
        )
        return prefs!!
    }

    fun markRateUsShown(activity: MenuActivity) {
        editor ?: kotlin.run { editor = getPrefs(activity).edit() }
        // commit() writes synchronously on the calling thread.
        editor!!.putBoolean("rateUsCheck", true).commit()
    }

    private fun prefsFor(context: Context): SharedPreferences {
        if (prefs == null) prefs = context.getSharedPreferences("SHARED_PREFS", Context.MODE_PRIVATE)
        return prefs!!
    }

    fun setBooleanPrefs(context: Context, key: String, value: Boolean) {
        prefsFor(context).edit().putBoolean(key, value).commit()
    }

    fun setStringPrefs(context: Context, key: String, value: String) {
        prefsFor(context).edit().putString(key, value).commit()
    }

    fun readString(context: Context, key: String, defaultValue: String): String? =
        prefsFor(context).getString(key, defaultValue)
}
