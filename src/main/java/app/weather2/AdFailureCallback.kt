package app.weather2

import com.example.gpsmapsnavigation.activities.weather_activity.WeatherActivity

class AdFailureCallback(@JvmField val activity: WeatherActivity) : Function0<Unit> {
    override fun invoke() {
        val param = activity
        // On failure the whole ad container is hidden (8 is View.GONE).
        param.binding.adContainer.visibility = 8
    }
}
