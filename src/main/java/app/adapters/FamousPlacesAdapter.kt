/*
 * Shows famous places as rows with a name, an address and a picture. The picture is chosen by
 * matching the place name against string resources. Tapping the type area sends the place's Point
 * to onPlaceClick through PlaceClickListener. Tapping the picture starts FamousPlaceMapActivity
 * with the latitude and longitude as the placesLatitude and placesLongitude extras. Rows are
 * inflated once and their views are cached in FamousPlacesViewHolder. Rebinding a recycled holder
 * replaces both click listeners.
 */
package app.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import models.FamousPlace
import com.bumptech.glide.Glide
import com.example.gpsmapsnavigation.FamousPlaceMapActivity
import com.mapbox.geojson.Point
import com.tornado.tech.gps.map.navigation.R

/**
 * context supplies the resource strings for the name match and is the context Glide loads with.
 */
class FamousPlacesAdapter(val context: Context, val places:  ArrayList<FamousPlace>, val onPlaceClick: (Point) -> Unit)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderView: FamousPlacesViewHolder = holder as FamousPlacesViewHolder
        holderView.nameView.text = places[position].name
        holderView.addressView.text = places[position].address

        // Names are compared with localized strings, so the match depends on the device language.
        // A name that matches none of the ten strings loads no picture and leaves imageView as it
        // was.
        if(places[position].name == context.resources.getString(R.string.eiffel_tower)){

            // centerCrop scales the drawable to fill the ImageView and crops whatever overflows.
            Glide.with(context).load(R.drawable.eiffel_tower).centerCrop().into(holderView.imageView)
        }
        else if(places[position].name == context.resources.getString(R.string.great_wall_of_china)) Glide.with(context).load(R.drawable.great_wall_of_china).centerCrop().into(holderView.imageView)
        else if(places[position].name == context.resources.getString(R.string.kremlin)) Glide.with(context).load(R.drawable.kremlin).centerCrop().into(holderView.imageView)
        else if(places[position].name == context.resources.getString(R.string.leaning_tower_of_pisa)) Glide.with(context).load(R.drawable.leaning_tower_of_pisa).centerCrop().into(holderView.imageView)
        else if(places[position].name == context.resources.getString(R.string.pyramid_of_giza)) Glide.with(context).load(R.drawable.pyramid_of_giza).centerCrop().into(holderView.imageView)
        else if(places[position].name == context.resources.getString(R.string.sydney_opera_house)) Glide.with(context).load(R.drawable.sydney_opera_house).centerCrop().into(holderView.imageView)
        else if(places[position].name == context.resources.getString(R.string.statue_of_liberty)) Glide.with(context).load(R.drawable.statue_of_liberty).centerCrop().into(holderView.imageView)
        else if(places[position].name == context.resources.getString(R.string.taj_mahal)) Glide.with(context).load(R.drawable.taj_mahal).centerCrop().into(holderView.imageView)
        else if(places[position].name == context.resources.getString(R.string.easter_island_moai)) Glide.with(context).load(R.drawable.easter_island_moai).centerCrop().into(holderView.imageView)
        else if(places[position].name == context.resources.getString(R.string.machu_picchu)) Glide.with(context).load(R.drawable.machu_picchu).centerCrop().into(holderView.imageView)

        // The listener keeps the position from bind time and reads places[position].point only
        // when tapped.
        holderView.typeView.setOnClickListener(PlaceClickListener(this, position))
        // The picture shows the place on the map.
        holderView.imageView.setOnClickListener { view ->
            view.context.startActivity(Intent(view.context, FamousPlaceMapActivity::class.java)
                .putExtra("placesLatitude", places[position].point.latitude())
                .putExtra("placesLongitude", places[position].point.longitude()))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        // Passing parent with attachToRoot false gives the row its layout params while leaving
        // RecyclerView to attach it.
        val itemView = inflater.inflate(R.layout.famousplaces_customadapter, parent, false)
        return FamousPlacesViewHolder(itemView)

    }

    override fun getItemCount(): Int = places.size

    /**
     * Looks up the four child views once per inflated row so each bind can reuse them.
     */
    class FamousPlacesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val imageView: ImageView = itemView.findViewById(R.id.famousPlacesImageView)
        val addressView: TextView = itemView.findViewById(R.id.famousPlacesAddress)
        val nameView: TextView = itemView.findViewById(R.id.famousPlacesName)
        val typeView: ConstraintLayout = itemView.findViewById(R.id.famousPlaceTypeView)
    }

}
