/*
 * Lists locations as rows that show a city and an address. Tapping a row passes its index to
 * onLocationClick through LocationClickListener. The context constructor parameter is not kept as
 * a property.
 */
package app.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.weather.LocationInfo
import com.tornado.tech.gps.map.navigation.R

class LocationAdapter(
    context: Context?,
    val locationArrayList: ArrayList<LocationInfo>,
    val onLocationClick: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderView = holder as LocationViewHolder
        // Any exception from these three steps is caught and only logged. The steps after the
        // failing one are skipped for that row.
        try {
            holderView.cityView.text = locationArrayList[position].cityName
            holderView.addressView.text = locationArrayList[position].addressName
            // The listener captures the position at bind time, and that index is what the callback
            // receives.
            holderView.locationView.setOnClickListener(LocationClickListener(this, position))
        } catch (e: Exception) {
            Log.d("TAG_123", "onBindViewHolder: ${e.message}")
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row itself.
        val itemView = inflater.inflate(R.layout.location_customview, parent, false)
        return LocationViewHolder(itemView)
    }

    override fun getItemCount(): Int = locationArrayList.size

    class LocationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val locationView: LinearLayout = itemView.findViewById(R.id.locationView)
        val cityView: TextView = itemView.findViewById(R.id.cityName)
        val addressView: TextView = itemView.findViewById(R.id.addressName)
    }

}
