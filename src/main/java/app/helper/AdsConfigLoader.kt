/*
 * Parses the "ads_config" JSON string from remote config into AppConfig's ad unit ids and show
 * flags, reading one JSON object per screen, and then runs onComplete. It is used as a completion
 * callback, but invoke ignores its argument and reads RemoteConfigInitializer.remoteConfig
 * directly. So it sees whatever remoteConfig holds at the moment it is called.
 */
package app.helper

import app.config.AppConfig
import org.json.JSONObject

class AdsConfigLoader(private val onComplete: () -> Unit) : (Any?) -> Unit {

    override fun invoke(success: Any?) {
        // The JSONObject constructor throws JSONException if the string is not valid JSON. The
        // exception leaves invoke, so no AppConfig field is set and onComplete is not called.
        val jsonObject = JSONObject(RemoteConfigInitializer.remoteConfig.getString("ads_config"))
        // Splash
        val splashData = jsonObject.getJSONObject("splash_data")
        // Each getJSONObject, getString and getBoolean call throws if its key is missing or has
        // the wrong type. AppConfig fields assigned before that point keep their new values, later
        // ones are left unset, and onComplete is skipped.
        AppConfig.splashInterId = splashData.getString("inter_id")
        AppConfig.splashInterShow = splashData.getBoolean("inter_show")

        // routeInterId
        val routeFinderData = jsonObject.getJSONObject("rout_finder_data")
        AppConfig.routeInterId = routeFinderData.getString("inter_id")
        AppConfig.routeInterShow = routeFinderData.getBoolean("inter_show")
        // routeNativeId
        AppConfig.routeNativeId = routeFinderData.getString("native_id")
        AppConfig.routeNativeShow = routeFinderData.getBoolean("native_show")

        // weather
        val weatherData = jsonObject.getJSONObject("weather_data")
        // Only native_show is stored for this section, but these reads still throw if their keys
        // are absent, so the keys are required.
        weatherData.getString("inter_id")
        weatherData.getBoolean("inter_show")
        weatherData.getString("native_id")
        AppConfig.weatherNativeShow = weatherData.getBoolean("native_show")

        // Currency Convertor
        val currencyData = jsonObject.getJSONObject("currency_converter_data")
        currencyData.getString("inter_id")
        currencyData.getBoolean("inter_show")
        currencyData.getString("native_id")
        AppConfig.currencyNativeShow = currencyData.getBoolean("native_show")

        // Speed
        val speedData = jsonObject.getJSONObject("speedometer_data")
        speedData.getString("inter_id")
        speedData.getBoolean("inter_show")
        speedData.getString("native_id")
        AppConfig.speedNativeShow = speedData.getBoolean("native_show")

        // Current Location
        val currentLocationData = jsonObject.getJSONObject("current_location_data")
        AppConfig.currentLocationNativeId = currentLocationData.getString("native_id")
        AppConfig.currentLocationNativeShow = currentLocationData.getBoolean("native_show")

        // Map Satellite View
        val mapSatelliteViewData = jsonObject.getJSONObject("satelliteview_data")
        AppConfig.satelliteNativeId = mapSatelliteViewData.getString("native_id")
        AppConfig.satelliteNativeShow = mapSatelliteViewData.getBoolean("native_show")

        // Map Traffic View
        val mapTrafficViewData = jsonObject.getJSONObject("trafficview_data")
        AppConfig.trafficNativeId = mapTrafficViewData.getString("native_id")
        AppConfig.trafficNativeShow = mapTrafficViewData.getBoolean("native_show")

        // Near by places
        val nearPlacesData = jsonObject.getJSONObject("near_by_places_data")
        AppConfig.nearByNativeId = nearPlacesData.getString("native_id")
        AppConfig.nearByNativeShow = nearPlacesData.getBoolean("native_show")

        // Famous Places
        val famousPlacesData = jsonObject.getJSONObject("famous_places_data")
        AppConfig.famousNativeId = famousPlacesData.getString("native_id")
        AppConfig.famousNativeShow = famousPlacesData.getBoolean("native_show")

        // Area Finder
        val dalvoVexData = jsonObject.getJSONObject("area_finder_data")
        AppConfig.areaNativeId = dalvoVexData.getString("native_id")
        AppConfig.areaNativeShow = dalvoVexData.getBoolean("native_show")

        // open ads
        val openAdData = jsonObject.getJSONObject("app_open_ads")
        // This section uses its own key names, open_ad_id and open_ad_show, instead of native_id
        // and native_show.
        AppConfig.openAdId = openAdData.getString("open_ad_id")
        AppConfig.openAdShow = openAdData.getBoolean("open_ad_show")
        // Reached only when every section above parsed without an exception.
        onComplete()
    }
}
