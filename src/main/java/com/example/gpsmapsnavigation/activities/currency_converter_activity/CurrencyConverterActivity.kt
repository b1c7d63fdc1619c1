/*
 * Runs a currency converter screen with two searchable currency lists from CurrencyViewModel, one
 * for the base currency and one for the target, each with its own text watcher and click listener
 * built around this activity. Conversion output arrives through the view model's results flow and
 * is written into the result text view. searchTarget decides which list filterCurrencies
 * refreshes. When the device is online, it loads an interstitial ad if AdManager holds none and a
 * native ad; otherwise it hides the ad container. Back press shows whichever interstitial is
 * available and finishes only when there is none.
 */
package com.example.gpsmapsnavigation.activities.currency_converter_activity

import app.adapters.CurrencyAdapter
import app.ads2.AdLoadListener
import app.ads2.AdManager
import app.ads2.AdManager2
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import app.config.AppConfig
import currency.AdDismissedListener
import currency.AdManagerListener
import currency.BaseCurrencyClickListener
import currency.BaseCurrencyWatcher
import currency.CurrencyViewModel
import currency.FailedToLoadListener
import currency.LoadedListener
import currency.NativeAdFailedHandler
import currency.NativeAdLoadedHandler
import currency.TargetCurrencyClickListener
import currency.TargetCurrencyWatcher
import app.ui.SearchScreenBinding
import java.util.ArrayList
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.listeners.ActionClickListener
import app.listeners.ButtonActionListener
import app.listeners.ClickHandler
import app.listeners.MultiActionClickListener2
import app.helper.ActivityLogger
import model.CurrencyItem

class CurrencyConverterActivity : AppCompatActivity() {
    /**
     * The back callback uses this interstitial only when AdManager.interstitialAd is null.
     */
    var adHandler: InterstitialAd? = null
    lateinit var binding: SearchScreenBinding
    /**
     * 0 sends filter results to the base adapter, and any other value sends them to the target
     * adapter.
     */
    var searchTarget = 0
    lateinit var currencyViewModel: CurrencyViewModel
    var baseAdapter: CurrencyAdapter? = null
    var targetAdapter: CurrencyAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the generated view binding for your layout.
        binding = SearchScreenBinding.inflate(layoutInflater)

        // Set the content view to the root of the binding.
        setContentView(binding.root)

        ActivityLogger(this, 0).logEvent("CurrencyConverterActivity")

        // backPressCallback is a property initialized during construction, so it is ready here.
        // Passing the activity as lifecycle owner ties the callback's registration to this
        // activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, backPressCallback)

        currencyViewModel = ViewModelProvider(this)[CurrencyViewModel::class.java]
        supportActionBar?.hide()
        //=================================

        val resultsList = ArrayList<CurrencyItem>()
        // Each adapter gets its own ArrayList copy, so the two adapters never share one list
        // object.
        resultsList.addAll(currencyViewModel.currencies)
        baseAdapter = CurrencyAdapter(this, resultsList, BaseCurrencyClickListener(this))
        binding.baseCurrencyRecyclerView.layoutManager = LinearLayoutManager(applicationContext)
        binding.baseCurrencyRecyclerView.adapter = baseAdapter

        val suggestions = ArrayList<CurrencyItem>()
        suggestions.addAll(currencyViewModel.currencies)
        targetAdapter = CurrencyAdapter(this, suggestions, TargetCurrencyClickListener(this))
        binding.targetCurrencyRecyclerView.layoutManager = LinearLayoutManager(applicationContext)
        binding.targetCurrencyRecyclerView.adapter = targetAdapter

        //=================================
        binding.baseCurrentTextView.addTextChangedListener(BaseCurrencyWatcher(this))
        binding.targetCurrencyTextView.addTextChangedListener(TargetCurrencyWatcher(this))

        binding.baseCurrentTextView.setOnClickListener(ButtonActionListener(2, this))
        binding.targetCurrencyTextView.setOnClickListener(ClickHandler(2, this))

        binding.convert.setOnClickListener(MultiActionClickListener2(1, this))

        binding.backBtn.setOnClickListener(ActionClickListener(1, this))

        /**
         *  Collect data inside CurrencyViewModel
         */
        lifecycleScope.launch {
            // collectLatest cancels the previous block when a newer value arrives. lifecycleScope
            // stops collection when the activity is destroyed.
            currencyViewModel.results.collectLatest { data ->
                val txtResult = data.toString()
                binding.result.text = txtResult  // update text
            }
        }

        //===============================================================================================

        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val activeNetwork = connectivityManager?.activeNetworkInfo

        // With no active network, activeNetworkInfo is null, the comparison is false, and no
        // interstitial is requested.
        if (activeNetwork?.isConnected == true) {
            // Load an interstitial ad when online and none is loaded yet
            if (AppConfig.currencyNativeShow && AdManager.interstitialAd == null) {
                val destroyedListener = AdDismissedListener(this)
                val failedToLoadListener = FailedToLoadListener(this)
                val loadedListener = LoadedListener(this)

                if (AdManager.interstitialAd == null) {
                    InterstitialAd.load(
                        this, AppConfig.adUnitId, AdRequest.Builder().build(),
                        AdLoadListener(
                            failedToLoadListener, this@CurrencyConverterActivity, loadedListener, destroyedListener
                        )
                    )
                }
            }
        }
        // Assigned whether or not an ad was requested, so AdManager always has this screen's
        // finish action.
        AdManager.adFinishAction = AdManagerListener(this)
//===============================================================================================
        val connMgr = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val networkInfo = connMgr?.activeNetworkInfo
        // Missing network info counts as offline.
        val isConnected = networkInfo?.isConnected ?: false

        if (isConnected && AppConfig.currencyNativeShow) {
            AdManager2.loadNativeAd(this, AppConfig.adUnitId, NativeAdLoadedHandler(this), NativeAdFailedHandler(this))
        } else {
            // Hidden when offline or when native ads are disabled in AppConfig, so no empty ad
            // space shows.
            binding.adContainer.visibility = View.GONE
        }
    }

    /**
     * Filters the currencies by name and shows the matches
     * in the base or target currency list
     */
    fun filterCurrencies(query: String) {
        // store search result
        val resultsList = ArrayList<CurrencyItem>()

        // Each search scans the full view model list, not the adapter's current results, so
        // narrowing and widening a query both work.
        val allCurrencies = ArrayList<CurrencyItem>()
        allCurrencies.addAll(currencyViewModel.currencies)

        // loop over the list of all currencies
        for (currency in allCurrencies) {
            // check the name property of the current currency contains the query string
            if (currency.name.lowercase().contains(query.lowercase())) {
                resultsList.add(currency)
            }
        }

        // With no matches, only a toast appears and the adapter keeps the list it already had.
        if (resultsList.isEmpty()) {
            Toast.makeText(this, "No Data Found..", Toast.LENGTH_SHORT).show()
        } else if (searchTarget == 0) {
            // The adapter's list is replaced wholesale, so notifyDataSetChanged redraws every row
            // rather than signalling individual changes.
            baseAdapter?.apply {
                currencies = resultsList
                notifyDataSetChanged()
            }
        } else {
            targetAdapter?.apply {
                currencies = resultsList
                notifyDataSetChanged()
            }
        }
    }

    /** On back press listener */
    val backPressCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        // The shared AdManager interstitial takes priority, then adHandler, and the activity
        // finishes only when neither exists.
        override fun handleOnBackPressed() {
            val baseAdManager = AdManager.interstitialAd
            if (baseAdManager != null) {
                // Showing the ad does not finish the activity here; any follow-up after the ad is
                // left to the listeners set up in onCreate.
                baseAdManager.show(this@CurrencyConverterActivity)
            } else {
                if (adHandler != null) {
                    adHandler!!.show(this@CurrencyConverterActivity)
                } else {
                    finish()
                }
            }
        }

    }
}
