/*
 * Reads saved language settings from private SHARED_PREFS preferences. Either method opens them on
 * first need and caches them in the shared PrefsHelper.prefs. When unset, language defaults to
 * "en" and languageCheck to true.
 */
package app.splash

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import app.helper.PrefsHelper

class FeaturesViewModel(@JvmField val application : Application) : AndroidViewModel(application) {


    fun getLanguage() : String? {
        if (PrefsHelper.prefs == null) {
            PrefsHelper.prefs = application.getSharedPreferences("SHARED_PREFS", Context.MODE_PRIVATE)
        }
        return (PrefsHelper.prefs as SharedPreferences).getString("language","en")
    }

    fun isLanguageChecked() : Boolean {
        if (PrefsHelper.prefs == null) {
            PrefsHelper.prefs = application.getSharedPreferences("SHARED_PREFS", Context.MODE_PRIVATE)
        }
        return (PrefsHelper.prefs as SharedPreferences).getBoolean("languageCheck",true)
    }
}
