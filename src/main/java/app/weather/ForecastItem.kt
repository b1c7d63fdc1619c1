/*
 * An immutable forecast entry of display strings, where only title and subtitle may be null.
 */
package app.weather

class ForecastItem(
        val title: String?,
        val subtitle: String?,
        val temperature: String,
        val iconCode: String,
        val windSpeed: String
)
