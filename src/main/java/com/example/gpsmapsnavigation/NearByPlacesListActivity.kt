/*
 * Shows a list screen of nearby places for the query in the "placeName" extra, searching around
 * the coordinates held in Common. onCreate sets the screen title, then runs runNearByPlacesFetch
 * on an IO coroutine. It passes a fresh result list and two callbacks built around this activity.
 * The map button opens the same query in NearByPlacesMapViewActivity. A native ad is requested
 * only when a network is connected and AppConfig allows it.
 */
package com.example.gpsmapsnavigation

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.example.gpsmapsnavigation.nearbyplacesmodelclasses.Result
import com.tornado.tech.gps.map.navigation.R
import android.content.Intent
import app.adapters.PlacesAdapter
import app.listeners.ClickHandler
import app.listeners.HideNearByPlacesListAdAction
import app.listeners.ShowNearByPlacesListAdAction
import app.listeners.runNearByPlacesFetch
import app.listeners.PostToUiThreadAction as PlacesErrorCallback
import app.listeners.SearchResultsHandler as PlacesLoadedCallback
import app.ads2.AdManager2
import y4.NearByPlacesListBinding
import app.config.AppConfig
import app.helper.ActivityLogger
import app.helper.Common
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

class NearByPlacesListActivity : AppCompatActivity() {
    /**
     * Enabled from the start, so a back press is always handled here and only finishes this
     * activity.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }
    lateinit var binding: NearByPlacesListBinding
    lateinit var placeName: String
    var placesAdapter: PlacesAdapter? = null

    companion object {
        private const val DEFAULT_FLAG = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NearByPlacesListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ActivityLogger(this, 0).logEvent("NearByPlacesListActivity")
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        supportActionBar?.hide()
        // A missing extra becomes the text "null" through toString(), so only an explicitly empty
        // extra reaches the error branch below.
        placeName = intent.getStringExtra("placeName").toString()
        // Capitalises only the first letter and lowercases the rest, e.g. "coffee SHOP" becomes
        // "Coffee shop"; an empty name stays empty.
        val capitalizedFirstLetter =
            placeName.take(1).uppercase(Locale.ROOT) + placeName.drop(1)
                .lowercase(Locale.ROOT)
        binding.activityName.text = capitalizedFirstLetter
        if (placeName.isNotEmpty()) {
            binding.loadingLayout.visibility = View.VISIBLE
            // The origin is sent as "latitude,longitude", e.g. "31.5,74.3", read from Common at
            // this moment.
            val location = "${Common.latitude},${Common.longitude}"
            val placesLoadedCallback = PlacesLoadedCallback(this)
            val placesErrorCallback = PlacesErrorCallback(this)
            val places = ArrayList<Result>()
            // The fetch runs on an IO thread so onCreate returns without waiting for it.
            CoroutineScope(Dispatchers.IO).launch {
                runNearByPlacesFetch(this@NearByPlacesListActivity, location, placeName,
                    placesLoadedCallback, places,
                    placesErrorCallback)
            }
        } else {
            binding.loadingLayout.visibility = View.GONE
            Toast.makeText(applicationContext, getString(R.string.error), Toast.LENGTH_SHORT).show()
        }
        binding.backBtn.setOnClickListener(ClickHandler(DEFAULT_FLAG, this))
        // The same search, shown as markers on a map.
        binding.showMap.setOnClickListener {
            startActivity(Intent(this, NearByPlacesMapViewActivity::class.java).putExtra("placeName", placeName))
        }
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val activeNetwork = connectivityManager?.activeNetworkInfo
        // A null ConnectivityManager or no active network both count as disconnected, which hides
        // the ad slot.
        val isConnected = activeNetwork?.isConnected == true
        if (isConnected && AppConfig.nearByNativeShow) {
            AdManager2.loadNativeAd(
                this, AppConfig.nearByNativeId,
                ShowNearByPlacesListAdAction(this),
                HideNearByPlacesListAdAction(this)
            )
        } else {
            binding.adContainer.visibility = View.GONE
        }
    }
}
