/*
 * Binds a list of NearByPlace categories to grid cells, with one holder per cell and the list size
 * as the item count.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.gpsmapsnavigation.nearbyplacesmodelclasses.Result
import com.tornado.tech.gps.map.navigation.R
import models.NearByPlace

/**
 * The nearby-place categories grid: each cell shows a category's icon and name, and a tap opens
 * the list of places of that category.
 */
class NearbyPlacesAdapter(val context: Context, val places: ArrayList<NearByPlace>, val onResult: (Result) -> Unit) :
    RecyclerView.Adapter<NearbyPlacesAdapter.NearbyPlaceViewHolder>() {

    /**
     * attachToRoot is false because RecyclerView adds the returned row itself; the parent is
     * passed only so the row's layout params are read.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NearbyPlaceViewHolder =
        NearbyPlaceViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.nearby_places_item, parent, false))

    override fun onBindViewHolder(holder: NearbyPlaceViewHolder, position: Int) {
        holder.iconView.setImageDrawable(places[position].icon)
        holder.nameView.text = places[position].name
        // A new listener is set on every bind, so a recycled cell never keeps the position of the
        // item it showed before.
        holder.itemView.setOnClickListener(NearbyPlaceClickListener(this, position))
    }

    /**
     * The count follows places directly; after the list changes the adapter must be notified.
     */
    override fun getItemCount(): Int = places.size

    /**
     * Views are looked up once per holder, not on every bind.
     */
    class NearbyPlaceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconView: ImageView = itemView.findViewById(R.id.nearbyPlaceIcon)
        val nameView: TextView = itemView.findViewById(R.id.nearbyPlaceName)
    }
}
