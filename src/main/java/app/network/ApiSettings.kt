/*
 * baseUrl is copied from ServerSettings when this object first loads. A change must be made before
 * apiCallHolder or PlacesApiHolder first builds its client.
 */
package app.network

/**
 * The one setting every web call of the app starts from: the place search and the directions
 * requests are made against this base URL, which comes from network.ServerSettings; runs and tests
 * point it at the local servers.
 */
object ApiSettings {
    var baseUrl = network.ServerSettings.baseUrl
}
