/*
 * Runs one of five click actions chosen by actionId on a target cast to the matching type: go back
 * from the route finder, save and apply a chosen language, open the satellite view, check location
 * settings from the splash screen, or toggle whether a password field is hidden. The language
 * branch stores the choice in preferences, applies it, and then picks the next screen from where
 * the language screen was opened.
 */
package app.listeners

import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.TextView
import com.example.gpsmapsnavigation.RoutFinderActivity
import com.example.gpsmapsnavigation.activities.feature_activity.FeaturesActivity
import com.example.gpsmapsnavigation.activities.localization.LanguageActivity
import com.example.gpsmapsnavigation.activities.menu_activity.MenuActivity
import com.example.gpsmapsnavigation.activities.satellite_view_activity.SatelliteViewActivity
import com.example.gpsmapsnavigation.activities.splash_activity.SplashActivity
import app.helper.Common
import app.helper.GpsSettingsOpener
import app.helper.PrefsHelper
import textfield.PasswordToggleDelegate

class MultiActionClickListener(val actionId: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                (target as RoutFinderActivity).onBackPressedDispatcher.onBackPressed()
            }
            1 -> {
                val activity = target as LanguageActivity
                // Maps the checked radio button to a language code (Indonesian uses "in"); no
                // checked button (id -1) or an unknown id falls back to "en".
                val language = when (activity.binding.languageRadioGroup.checkedRadioButtonId) {
                    activity.binding.englishRadio.id -> "en"
                    activity.binding.arabicRadio.id -> "ar"
                    activity.binding.germanRadio.id -> "de"
                    activity.binding.spanishRadio.id -> "es"
                    activity.binding.frenchRadio.id -> "fr"
                    activity.binding.indonesianRadio.id -> "in"
                    activity.binding.portugueseRadio.id -> "pt"
                    activity.binding.turkishRadio.id -> "tr"
                    else -> "en"
                }
                activity.splashViewModel.apply {
                    // Both preferences are written through the view model's application before the
                    // language is applied to the activity.
                    PrefsHelper.setBooleanPrefs(application, "languageCheck", false)
                    PrefsHelper.setStringPrefs(
                        application,
                        "language",
                        language
                    )
                }
                Common.setAppLanguage(activity, language)
                // Opened from the splash, the flow moves on to the features screen and hides the
                // loading view; opened from anywhere else, it starts the menu. Neither path
                // finishes the language screen.
                if (activity.activityName == SplashActivity::class.simpleName) {
                    activity.startActivity(Intent(activity, FeaturesActivity::class.java))
                    activity.binding.loadingView.visibility = View.GONE
                } else {
                    activity.startActivity(Intent(activity, MenuActivity::class.java))
                }
            }
            2 -> {
                (target as MenuActivity).startActivity(
                    Intent(
                        target,
                        SatelliteViewActivity::class.java
                    )
                )
            }
            3 -> {
                val activity = target as SplashActivity
                // Passes the splash activity to GpsSettingsOpener for the location settings check.
                GpsSettingsOpener.checkLocationSettings(activity)
            }
            else -> {
                val obj = target as PasswordToggleDelegate
                // With no edit text on the delegate, the click does nothing.
                val appCompatEditText: TextView? = obj.editText
                if (appCompatEditText != null) {
                    // The selection end is read before the transformation changes and put back
                    // afterwards, so the cursor keeps its place.
                    val selectionEnd = appCompatEditText.getSelectionEnd()
                    obj.editText?.let {
                        // A field that shows dots becomes plain text; any other field gets the
                        // password transformation.
                        if (it.getTransformationMethod() is PasswordTransformationMethod) {
                            obj.editText.setTransformationMethod(null)
                        } else {
                            obj.editText.setTransformationMethod(PasswordTransformationMethod.getInstance())
                        }
                    }
                    // getSelectionEnd returns -1 when there is no selection, so only a real
                    // position is restored.
                    if (selectionEnd >= 0) {
                        obj.editText.setSelection(selectionEnd)
                    }
                    // Runs after the swap, so the delegate reads the field's new state.
                    obj.refreshState()
                }
            }
        }
    }
}
