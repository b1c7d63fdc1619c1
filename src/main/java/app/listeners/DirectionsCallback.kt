/*
 * Takes the result of a directions request and updates RoutFinderActivity with it. A missing body
 * or an empty route list hides the bottom layout and shows "No routes found". Otherwise the first
 * route is stored on the activity, its duration and distance are shown, and drawRoute(true) is
 * called. A failed request hides the same views and asks the user to check the connection.
 */
package app.listeners

import android.util.Log
import android.view.View
import com.example.gpsmapsnavigation.RoutFinderActivity
import com.mapbox.api.directions.v5.models.DirectionsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class DirectionsCallback(private val activity: RoutFinderActivity) : Callback<DirectionsResponse> {
    override fun onResponse(call: Call<DirectionsResponse>, response: Response<DirectionsResponse>) {

        val target = activity

        // This runs before any branch, so the progress bar goes away on every response path.
        target.binding.progressBar.visibility = View.GONE

        if (response.body() == null) {

            target.binding.bottomLayout.rootView.visibility = View.GONE

            target.showSnackbar("No routes found", null, null)

            Log.d(
                "TAG_Response", "No routes found, make sure you set the right user and access token."
            )

            return

        } else if (response.body()?.routes()?.size!! < 1) {

            target.binding.bottomLayout.rootView.visibility = View.GONE

            Log.d("TAG_Response", "No routes found")

            target.showSnackbar("No routes found", null, null)

            return
        }

        // Only the first route in the response is kept, and any other routes are ignored.
        target.route = response.body()?.routes()?.get(0)

        Log.d(
            "TAG_Response", "onResponse: ${(target.route?.distance()?.div(1000))}" + "   " + "${target.route?.duration()}" + "  " + SimpleDateFormat(
                "HH:mm:ss"
            ).apply {
                // Using UTC makes the milliseconds format as a plain clock duration with no local
                // offset, so 3725 s prints as "01:01:05".
                timeZone = TimeZone.getTimeZone("UTC")
            }.format(Date(target.route!!.duration()!!.toInt() * 1000L)) + "  }"
        )

        val time = convertTime(target.route?.duration()!!)

        // The distance is converted from metres and truncated, so 12850 m becomes 12 and is shown
        // as "(12km)".
        val distance = target.route?.distance()?.div(1000)?.toInt()

        target.binding.routeInfoLayout.visibility = View.VISIBLE

        target.binding.timeText.text = time

        target.binding.distanceText.text = "($distance" + "km)"

        target.drawRoute(true)
    }

    // Formats a duration in seconds as e.g. "1d:2h:5m", leaving out zero parts
    private fun convertTime(seconds: Double): String? {

        // Any fraction of a second is dropped here, so 59.9 s is treated as 59 s.
        val secondLong = seconds.toLong()

        val stringBuilder = StringBuilder(100)

        val days = TimeUnit.SECONDS.toDays(secondLong).toInt()

        // Each unit subtracts the larger unit's total to keep only its remainder. For 3700 s, days
        // is 0, hours is 1, and minutes is 61 - 60 = 1, which gives "1h:1m".
        val hours = TimeUnit.SECONDS.toHours(secondLong) - (days * 24)

        val minutes = TimeUnit.SECONDS.toMinutes(secondLong) - (TimeUnit.SECONDS.toHours(secondLong) * 60)

        // The seconds value is only logged and never appears in the returned text.
        val sec = TimeUnit.SECONDS.toSeconds(secondLong) - (TimeUnit.SECONDS.toMinutes(secondLong) * 60)

        Log.d(
            "TAG_asdmfbs", "convertTime: " + days + "  " + hours + "  " + minutes + "  " + sec + " "
        )

        if (days > 0)
            // The trailing colon stays even if nothing follows it. For 86400 s, minutes is 0 and
            // the builder is not empty, so the result is "1d:".
            stringBuilder.append(days).append("d:")

        if (hours > 0)
            stringBuilder.append(hours).append("h:")

        // Under a minute in all shows "0m", not an empty label.
        if (minutes > 0 || stringBuilder.isEmpty())
            stringBuilder.append(minutes).append("m")

        return stringBuilder.toString()
    }

    /**
     * Handles network or conversion errors, which produce no response object at all.
     */
    override fun onFailure(call: Call<DirectionsResponse>, t: Throwable) {
        Log.e("TAG_Response", "Error: " + t.message)
        activity.binding.bottomLayout.rootView.visibility = View.GONE
        activity.binding.progressBar.visibility = View.GONE
        activity.showSnackbar("Please Check your Internet Connection", null, null)
    }
}
