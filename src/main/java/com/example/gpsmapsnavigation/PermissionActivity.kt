/*
 * Runs a two-button screen whose permission and settings results go to adapter classes built
 * around this activity. A multi-permission launcher is registered at construction and a
 * start-for-result launcher in onCreate. Both are registered before the activity starts, as the
 * Activity Result API requires. The button listeners receive the activity and so can reach both
 * launchers. A native ad that AdManager2 already holds is shown, but none is loaded here.
 */
package com.example.gpsmapsnavigation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.ads2.AdManager2
import app.helper.ActivityLogger
import app.helper.Common
import app.listeners.ActionClickListener2
import app.listeners.ConnectionRetryListener
import app.listeners.PermissionCallbackAdapter
import app.listeners.PermissionResultCallback
import app.ui.ButtonsBinding

class PermissionActivity : AppCompatActivity() {
    lateinit var binding: ButtonsBinding
    lateinit var settingsLauncher: ActivityResultLauncher<Intent>
    val permissionRequestLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            PermissionCallbackAdapter(this)::onActivityResult
    )

    companion object {
        private const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ButtonsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ActivityLogger(this, 0).logEvent("PermissionActivity")
        supportActionBar?.hide()

        // Reset on every creation, so a request made by an earlier instance is not counted.
        Common.permissionRequested = false
        settingsLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                PermissionResultCallback(this)
        )

        binding.primaryButton.setOnClickListener(ConnectionRetryListener(this,DEFAULT_FLAG))
        binding.secondaryButton.setOnClickListener(ActionClickListener2(DEFAULT_FLAG,this))

        // With no cached ad, both the shimmer and the container are hidden instead of waiting for
        // one.
        if (AdManager2.loadedNativeAd != null) {
            AdManager2.populateNativeAdView(
                this, false, binding.container,
                AdManager2.loadedNativeAd!!
            )
            binding.loadingShimmer.visibility = View.GONE
            binding.container.visibility = View.VISIBLE
        } else {
            binding.loadingShimmer.visibility = View.GONE
            binding.container.visibility = View.GONE
        }
    }
}
