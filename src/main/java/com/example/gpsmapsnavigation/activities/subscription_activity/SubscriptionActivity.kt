/*
 * Shows the subscription screen: onCreate inflates the layout binding, logs the visit under the
 * activity's name, tints the status bar on newer devices and attaches a click listener to the
 * footer view.
 */
package com.example.gpsmapsnavigation.activities.subscription_activity

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.helper.ActivityLogger
import com.tornado.tech.gps.map.navigation.R
import r4.ButtonClickListener
import app.ui.SubscriptionBinding

class SubscriptionActivity : AppCompatActivity() {

    companion object
    {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SubscriptionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.rootView)

        ActivityLogger(this@SubscriptionActivity, DEFAULT_INDEX).logEvent("SubscriptionActivity")

        // Context.getColor(int) exists only from API 23 (M), so older devices keep the default
        // status bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.statusBarColor = getColor(R.color.menu_background)
        }

        ViewModelProvider(this@SubscriptionActivity)

        val handler = ButtonClickListener()

        // The footer view is the only view given a click listener here.
        binding.footerView.setOnClickListener(handler)

    }

    }
