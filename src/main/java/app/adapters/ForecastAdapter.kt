/*
 * Binds ForecastItem entries to rows that show title, subtitle, temperature and wind speed exactly
 * as given, with no formatting here. Each row's icon comes from Common.getWeatherIcon, which
 * resolves it from the item's iconCode using the adapter's context. Rows are inflated from
 * layout_horizontal_weather_view and their views are cached in WeatherViewHolder, so binding only
 * assigns values.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.helper.Common
import app.weather.ForecastItem
import com.tornado.tech.gps.map.navigation.R

class ForecastAdapter(val context: Context, val weatherList: ArrayList<ForecastItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val holderView: WeatherViewHolder = holder as WeatherViewHolder
        // title fills dateView and subtitle fills timeView, so the item's title carries the date
        // and its subtitle the time.
        holderView.dateView.text = weatherList[position].title
        holderView.timeView.text = weatherList[position].subtitle
        holderView.temperatureView.text = weatherList[position].temperature
        holderView.windView.text = weatherList[position].windSpeed

        // Icon drawable for this row's weather code
        val icon = Common.getWeatherIcon(
            context,
            weatherList[position].iconCode
        )
        // Whatever getWeatherIcon returns is set as it is, replacing the icon from the holder's
        // previous binding.
        holderView.iconView.setImageDrawable(
            icon
        )

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself.
        val itemView = inflater.inflate(R.layout.layout_horizontal_weather_view, parent, false)
        return WeatherViewHolder(itemView)

    }

    override fun getItemCount(): Int = weatherList.size

    /**
     * Caches the five child views once per inflated row.
     */
    class WeatherViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val dateView: TextView = itemView.findViewById(R.id.date)
        val timeView: TextView = itemView.findViewById(R.id.time)
        val temperatureView: TextView = itemView.findViewById(R.id.temperature)
        val iconView: ImageView = itemView.findViewById(R.id.weatherIcon)
        val windView: TextView = itemView.findViewById(R.id.windSpeed)
    }

}
