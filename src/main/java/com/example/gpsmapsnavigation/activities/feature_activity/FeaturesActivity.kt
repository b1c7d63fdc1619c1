/*
 * Builds the first-run screen from its binding, gets the activity-scoped FeaturesViewModel and
 * hooks the action button to FeatureClickListener kind 1. The ad slot is filled from AdManager2's
 * already loaded native ad; this screen starts no load of its own.
 */
package com.example.gpsmapsnavigation.activities.feature_activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.ads2.AdManager2
import app.config.AppConfig
import app.listeners.FeatureClickListener
import app.splash.FeaturesViewModel
import app.ui.ActivityFeaturesBinding

/**
 * The first-run screen: what the app does, the native ad that the splash screen preloaded, and the
 * button that goes on to the permission screen.
 */
class FeaturesActivity : AppCompatActivity() {
    lateinit var featureViewModel: FeaturesViewModel
    lateinit var binding: ActivityFeaturesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeaturesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        featureViewModel = ViewModelProvider(this)[FeaturesViewModel::class.java]
        binding.actionButton.setOnClickListener(FeatureClickListener(this, 1))

        // The shimmer is hidden at once because no ad load runs here; the slot is filled or hidden
        // right away.
        binding.loadingShimmer.visibility = View.GONE
        val ad = AdManager2.loadedNativeAd
        // Both a loaded ad and AppConfig.showAds are needed; otherwise the container is hidden.
        if (ad != null && AppConfig.showAds) {
            AdManager2.populateNativeAdView(this, true, binding.container, ad)
        } else {
            binding.container.visibility = View.GONE
        }
    }
}
