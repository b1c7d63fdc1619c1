/*
 * Binds search results to rows, casting each element of places to Result at bind time; onClick
 * receives the tapped Result.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.gpsmapsnavigation.nearbyplacesmodelclasses.Result
import com.tornado.tech.gps.map.navigation.R

/**
 * The nearby search results of one category: each row shows a place's name and address, and a tap
 * hands the place to onClick.
 */
class PlacesAdapter(
    val context: Context,
    val places: ArrayList<*>,
    val placeName: String,
    val onClick: (Result) -> Unit
) : RecyclerView.Adapter<PlacesAdapter.PlaceViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceViewHolder =
        PlaceViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.nearby_place_row, parent, false))

    override fun onBindViewHolder(holder: PlaceViewHolder, position: Int) {
        // places is untyped, so every element must be a Result or binding throws
        // ClassCastException.
        val place = places[position] as Result
        holder.nameView.text = place.name
        holder.addressView.text = place.location.formatted_address
        // The lambda captures the bound Result, not the position, so a recycled row always reports
        // the place it shows now.
        holder.itemView.setOnClickListener { onClick(place) }
    }

    override fun getItemCount(): Int = places.size

    class PlaceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.placeName)
        val addressView: TextView = itemView.findViewById(R.id.placeAddress)
    }
}
