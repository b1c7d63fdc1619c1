package com.example.gpsmapsnavigation

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import i4.ConnectionRetryListener
import i4.MultiplePermissionResult
import i4.PermissionClickListener
import i4.PermissionResult
import u4.AdManager2
import y4.PermissionBinding
import b5.ActivityLogger
import b5.Common

class PermissionActivity : AppCompatActivity() {
    private lateinit var binding: PermissionBinding
    private lateinit var singlePermissionLauncher: ActivityResultLauncher<String>
    /**
     * Registered at construction, since launchers must be registered before the activity is
     * started.
     */
    private val multiplePermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            MultiplePermissionResult(this)
    )

    companion object {
        private const val DEFAULT_FLAG = 0.toByte()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ActivityLogger(this, 0).log("PermissionActivity")
        supportActionBar?.hide()

        // Resets the shared flag each time this screen is created, so a request made on an earlier
        // screen is not counted here.
        Common.permissionRequested = false
        // Registered in onCreate, still before the activity reaches STARTED, as registration
        // requires.
        singlePermissionLauncher = registerForActivityResult(
                ActivityResultContracts.RequestPermission(),
                PermissionResult(this)
        )

        binding.locationPermissionAllow.setOnClickListener(ConnectionRetryListener(this,DEFAULT_FLAG))
        binding.next.setOnClickListener(PermissionClickListener(DEFAULT_FLAG,this))

        // Only shows an ad already loaded into the shared slot; this screen never loads one
        // itself. The shimmer is hidden in both branches.
        if (AdManager2.ad != null) {
            AdManager2.showAd(
                this, false, binding.frameLayout,
                AdManager2.ad!!
            )
            binding.shimmerViewContainer.visibility = View.GONE
            binding.frameLayout.visibility = View.VISIBLE
        } else {
            binding.shimmerViewContainer.visibility = View.GONE
            binding.frameLayout.visibility = View.GONE
        }
    }
}
