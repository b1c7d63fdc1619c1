/*
 * Builds a three-column grid of nearby-place entries from the placesName string array, pairing
 * each name with an icon from Common.getPlaceIcon. IgnoreResultAction is passed to the adapter.
 * Back handling and ad setup follow the same pattern as the famous places screen: back shows a
 * held interstitial instead of finishing, and a native ad loads only when online with
 * nearByNativeShow set. CloseActivityAction becomes AdManager's finish action when an interstitial
 * exists.
 */
package com.example.gpsmapsnavigation

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.GridLayoutManager
import app.ads2.AdManager
import app.ads2.AdManager2
import app.adapters.NearbyPlacesAdapter
import app.helper.ActivityLogger
import app.helper.Common
import app.listeners.ButtonActionListener
import app.listeners.CloseActivityAction
import app.listeners.HideNearByPlacesAdAction
import app.listeners.IgnoreResultAction
import app.listeners.ShowNearByPlacesAdAction
import app.ui.NearByPlacesBinding
import models.NearByPlace
import app.config.AppConfig
import com.tornado.tech.gps.map.navigation.R
import androidx.appcompat.app.AppCompatActivity

class NearByPlacesActivity : AppCompatActivity() {
    private lateinit var adapter: NearbyPlacesAdapter
    lateinit var binding: NearByPlacesBinding

    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (AdManager.interstitialAd != null) {
                AdManager.interstitialAd?.show(this@NearByPlacesActivity)
            } else {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityLogger(this, 0).logEvent("NearByPlacesActivity")

        binding = NearByPlacesBinding.inflate(this.layoutInflater)
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback(this,backPressCallback)
        supportActionBar?.hide()
        // The back button gets its own listener, separate from the system back callback registered
        // above.
        binding.backBtn.setOnClickListener(ButtonActionListener(0, target = this))

        // listOf wraps the whole String array as a single element, so nArray has size 1 and the
        // loop reads nArray[0]. An empty resource array yields an empty grid.
        val nArray = listOf(resources.getStringArray(R.array.placesName))
        val nearByPlacesList = arrayListOf<NearByPlace>()
        for (name in nArray[0]) {
            Log.d("TAG_nearbynames", "setRecycler: $name")
            // Grid order follows resource order, and each name is logged once under
            // TAG_nearbynames.
            nearByPlacesList.add(NearByPlace(Common.getPlaceIcon(this, name), name))
        }


        adapter = NearbyPlacesAdapter(this, nearByPlacesList, IgnoreResultAction)
        // Three columns per row: for example, seven names fill rows of 3, 3 and 1.
        binding.list.layoutManager = GridLayoutManager(this, 3)
        binding.list.adapter = adapter

        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val activeNetworkInfo = connectivityManager?.activeNetworkInfo

        // A null ConnectivityManager or network info counts as offline, which hides adContainer.
        if (activeNetworkInfo?.isConnected == true && AppConfig.nearByNativeShow) {
            AdManager2.loadNativeAd(
                this,
                AppConfig.nearByNativeId,
                ShowNearByPlacesAdAction(this),
                HideNearByPlacesAdAction(this))
        } else {
            binding.adContainer.visibility = View.GONE
        }

        //Actions on AdManager
        if (AdManager.interstitialAd != null)
            // Registered only when an interstitial is already loaded at creation time.
            AdManager.adFinishAction = CloseActivityAction(this)
    }

    companion object{
        const val defaultValue = 0
    }
}
