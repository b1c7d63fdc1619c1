/*
 * Shows a fixed list of ten landmarks in a vertical RecyclerView, with row selections handed to
 * FamousPlaceSelectListener. Each landmark is built from a localized name, a localized address and
 * a Mapbox coordinate. onCreate does all setup in order: back handling, logging, inflating the
 * layout, filling the list, wiring the menu image, then optionally loading a native ad into
 * adContainer. Back presses are tied to the shared AdManager interstitial. When one is held, back
 * shows it rather than finishing, and adFinishAction is pointed at this activity.
 */
package com.example.gpsmapsnavigation

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads2.AdManager
import app.ads2.AdManager2
import app.helper.ActivityLogger
import app.listeners.FamousPlaceSelectListener
import app.listeners.FamousPlacesFinishAction
import app.listeners.FamousPlacesHideAction
import app.listeners.ShowFamousPlacesAdAction
import app.listeners.MenuClickListener
import app.adapters.FamousPlacesAdapter
import app.ui.ListScreenBinding
import models.FamousPlace
import app.config.AppConfig
import com.mapbox.geojson.Point
import com.tornado.tech.gps.map.navigation.R
import androidx.appcompat.app.AppCompatActivity

class FamousPlacesActivity : AppCompatActivity() {
    /**
     * Public lateinit, assigned in onCreate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ListScreenBinding
    /**
     * Enabled from construction, so it replaces the default back behaviour for the activity's
     * whole lifetime. finish() runs only when AdManager holds no interstitial; otherwise the ad is
     * shown and this method does not close the activity.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (AdManager.interstitialAd != null) {
                AdManager.interstitialAd?.show(this@FamousPlacesActivity)
            } else {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passing this as the lifecycle owner means the callback is removed automatically when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressCallback)
        supportActionBar?.hide()
        ActivityLogger(this, 0).logEvent("FamousPlacesActivity")

        // Inflation must precede setContentView and every later use of binding in this method.
        binding = ListScreenBinding.inflate(this.layoutInflater)
        setContentView(binding.root)

        // Point.fromLngLat takes longitude first. For the first entry, 2.294694 is the longitude
        // and 48.858093 the latitude. Southern sites such as the Sydney entry carry a negative
        // latitude (-33.856159). Names and addresses come from string resources, so they follow
        // the device locale.
        val places = arrayListOf(
            FamousPlace(
                resources.getString(R.string.eiffel_tower),
                resources.getString(R.string.eiffel_tower_address),
                Point.fromLngLat(2.294694, 48.858093)
            ),
            FamousPlace(
                resources.getString(R.string.great_wall_of_china),
                resources.getString(R.string.great_wall_of_china_address),
                Point.fromLngLat(116.5704, 40.4319)
            ),
            FamousPlace(
                resources.getString(R.string.kremlin),
                resources.getString(R.string.kremlin_address),
                Point.fromLngLat(37.618423, 55.751244)
            ),
            FamousPlace(
                resources.getString(R.string.pyramid_of_giza),
                resources.getString(R.string.pyramid_of_giza_address),
                Point.fromLngLat(31.131302, 29.97648)
            ),
            FamousPlace(
                resources.getString(R.string.leaning_tower_of_pisa),
                resources.getString(R.string.leaning_tower_of_pisa_address),
                Point.fromLngLat(10.3966, 43.723)
            ),
            FamousPlace(
                resources.getString(R.string.sydney_opera_house),
                resources.getString(R.string.sydney_opera_house_address),
                Point.fromLngLat(151.215256, -33.856159)
            ),
            FamousPlace(
                resources.getString(R.string.statue_of_liberty),
                resources.getString(R.string.statue_of_liberty_address),
                Point.fromLngLat(-74.044502, 40.689247)
            ),
            FamousPlace(
                resources.getString(R.string.taj_mahal),
                resources.getString(R.string.taj_ahal_address),
                Point.fromLngLat(78.042068, 27.173891)
            ),
            FamousPlace(
                resources.getString(R.string.easter_island_moai),
                resources.getString(R.string.easter_island_moai_address),
                Point.fromLngLat(-109.360481, -27.104671)
            ),
            FamousPlace(
                resources.getString(R.string.machu_picchu),
                resources.getString(R.string.machu_picchu_address),
                Point.fromLngLat(-72.545128, -13.163068)
            )
        )

        // The adapter and layout manager receive the application context, while the select
        // listener receives the activity itself.
        val adapter = FamousPlacesAdapter(applicationContext, places, FamousPlaceSelectListener(this))

        binding.list.layoutManager = LinearLayoutManager(applicationContext)
        binding.list.adapter = adapter

        binding.image.setOnClickListener(MenuClickListener(this, 0))

        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val activeNetwork = connectivityManager?.activeNetworkInfo
        // activeNetworkInfo is null when there is no active network, and comparing with true turns
        // that null into false. So with no network, or with famousNativeShow off, no ad is
        // requested.
        if (activeNetwork?.isConnected == true && AppConfig.famousNativeShow) {
            AdManager2.loadNativeAd(
                this,
                AppConfig.famousNativeId,
                ShowFamousPlacesAdAction(this),
                FamousPlacesHideAction(this)
            )
        } else {
            // GONE rather than INVISIBLE, so the empty ad slot takes no layout space.
            binding.adContainer.visibility = View.GONE
        }

        // Action on AdManager
        if (AdManager.interstitialAd != null)
            // Set only if an interstitial already exists when this screen is created; one loaded
            // later leaves adFinishAction unchanged.
            AdManager.adFinishAction = FamousPlacesFinishAction(this)
    }

    companion object {
        const val defaultValue = 0
    }
}
