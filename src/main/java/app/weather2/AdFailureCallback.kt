package app.weather2

import android.view.View
import com.example.gpsmapsnavigation.activities.weather_activity.WeatherActivity

class AdFailureCallback(@JvmField val activity: WeatherActivity) : Function0<Unit> {
    override fun invoke() {
        val param = activity
        // On failure the whole ad container is hidden.
        param.binding.adContainer.visibility = View.GONE
    }
}
