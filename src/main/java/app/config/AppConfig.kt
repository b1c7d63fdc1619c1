/*
 * Holds the app's mutable ad and API settings as plain vars in one object, shared by every screen
 * for the life of the process. Ad settings come as id and show-flag pairs per screen, each pair
 * starting as an empty id and false.
 */
package app.config

/**
 * Ad unit ids, ad switches and API keys for the whole app. AdsConfigLoader fills the ad part from
 * the remote config key "ads_config" and RemoteConfigLoader the keys from "api_keys_config"; until
 * then the defaults below hold: no ad of a screen with its own section shows, and no keyed
 * request is made.
 */
object AppConfig {
    var splashInterId = ""
    var splashInterShow = false
    var routeInterId = ""
    var routeInterShow = false
    var routeNativeId = ""
    var routeNativeShow = false
    /**
     * These screens have a show flag here but no id of their own.
     */
    var weatherNativeShow = false
    var currencyNativeShow = false
    var speedNativeShow = false
    var currentLocationNativeId = ""
    var currentLocationNativeShow = false
    var satelliteNativeShow = false
    var trafficNativeShow = false
    var nearByNativeId = ""
    var nearByNativeShow = false
    var famousNativeShow = false
    var famousNativeId = ""
    var areaNativeId = ""
    var areaNativeShow = false
    var openAdId = ""
    var openAdShow = false

    // Ids the loader reads and drops, and the current-location interstitial, which has no section.
    var currentLocationInterId = ""
    var currentLocationInterShow = false
    var satelliteNativeId = ""
    var trafficNativeId = ""
    var satelliteInterId = ""
    var satelliteInterShow = false

    // The language, features and menu screens have no section of their own in "ads_config": their
    // native ad shows unless these are changed.
    var showAds = true
    var adUnitId = ""

    var mapboxApiKey = ""
    var foursquareApiKey = ""
    var geoapifyApiKey = ""
    var weatherApiKey = ""
}
