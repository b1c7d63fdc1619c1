package app.network

/**
 * The one setting every web call of the app starts from: the place search and the directions
 * requests are made against this base URL. Runs and tests point it at the local servers.
 */
object ApiSettings {
    var baseUrl = "http://127.0.0.1:8080/"
}
