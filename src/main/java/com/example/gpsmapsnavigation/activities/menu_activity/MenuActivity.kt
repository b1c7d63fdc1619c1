/*
 * The main menu screen. onCreate inflates the layout, checks GPS and connectivity, gives each
 * feature button its own listener object, and either loads a native ad or hides its slot. The back
 * callback closes the drawer, offers the rating dialog once per calendar day, or counts toward a
 * two-press exit; onPause resets that count and dismisses the dialog. onActivityResult re-checks
 * request code 100 (GPS) and request code 2 (connectivity), and shows an "Enable" snackbar when
 * the user declined or is still offline. The in-app update helper is created in onCreate, queried
 * on every resume and unregistered in onDestroy.
 */
package com.example.gpsmapsnavigation.activities.menu_activity

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat

import app.helper.ActivityLogger
import app.helper.Common
import app.helper.GpsSettingsOpener
import app.helper.InAppUpdateHelper
import app.helper.LocationHelper
import app.helper.PrefsHelper
import app.helper.TaskSuccessListener
import app.helper.UpdateStateHandler
import app.helper.WeatherCache

import com.example.gpsmapsnavigation.adMobManager.MyAppOpenAdsManager
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout

import app.config.AppConfig

import app.ads2.AdManager2

import app.listeners.ActionClickListener
import app.listeners.ActionClickListener2
import app.listeners.ButtonActionListener
import app.listeners.ButtonClickListener
import app.listeners.ClickHandler
import app.listeners.ClickListener
import app.listeners.FeatureClickListener
import app.listeners.MainThreadTask
import app.listeners.MapButtonListener
import app.listeners.ModeClickListener
import app.listeners.MultiActionClickListener
import app.listeners.MultiActionClickListener2
import app.listeners.MenuClickListener
import app.listeners.TrafficToggleListener

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import menuactions.BannerShowLambda
import menuactions.FiveStarClickListener
import menuactions.FourStarClickListener
import menuactions.HideViewLambda
import menuactions.LanguageClickListener
import menuactions.ConfigFetchCallbacks
import menuactions.MenuButtonListener
import menuactions.MenuExitListener
import menuactions.OneStarClickListener
import menuactions.ThreeStarClickListener
import menuactions.TrafficMapClickListener
import menuactions.TwoStarClickListener

import app.ui.MenuBinding

import com.tornado.tech.gps.map.navigation.BuildConfig
import com.tornado.tech.gps.map.navigation.R

class MenuActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before setContentView. Any earlier access, including by the back
     * callback, would throw UninitializedPropertyAccessException.
     */
    lateinit var binding: MenuBinding
    /**
     * Created in onCreate and used again by onActivityResult once the user has turned GPS on from
     * the prompt.
     */
    var gpsRequester: LocationHelper? = null
    /**
     * 0 means the next exit-path back press only shows a toast; 1 means the next one calls
     * finishAffinity. onPause sets it back to 0, so leaving the screen between presses starts the
     * count over.
     */
    var exitPressCount = 0
    var updateManager: InAppUpdateHelper? = null
    /**
     * One Dialog instance, created in onCreate and reused. showRateUsDialog sets its content view
     * again on every call.
     */
    var rateUsDialog: Dialog? = null

    /**
     * The callback is enabled when it is built, so it handles every back press and the default
     * finish never runs. The two global resets come first, so they also happen when the press only
     * closes the drawer.
     */
    val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            Common.firstLaunch = true
            WeatherCache.cachedWeather = null
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawers()
            } else {
                // When no date was stored, the string resource todayDate is used as the fallback
                // for the comparison.
                val savedDate = PrefsHelper.getPrefs(this@MenuActivity)
                    .getString("todayDate", getString(R.string.todayDate))!!
                // Both dates use yyyy-MM-dd, so equal strings mean the same calendar day and the
                // dialog is offered at most once per day.
                val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
                // Once a day, offer the rating dialog instead of exiting; otherwise a second press exits.
                if (savedDate != currentDate
                    && !PrefsHelper.getPrefs(this@MenuActivity).getBoolean("rateUsCheck", false)
                ) {
                    val todayDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
                    if (PrefsHelper.editor == null) {
                        PrefsHelper.editor = PrefsHelper.getPrefs(this@MenuActivity).edit()
                    }
                    // The editor is cached in PrefsHelper. It is created lazily here if no other
                    // code has set it yet.
                    val editor = PrefsHelper.editor as SharedPreferences.Editor
                    // commit() writes synchronously, so today's date is stored before the dialog
                    // opens. A second back press the same day then takes the exit path.
                    editor.putString("todayDate", todayDate).commit()
                    showRateUsDialog(true)
                } else {
                    // Only 0 and 1 are ever assigned in this class. The first press shows the
                    // toast, and the second closes every activity in the task.
                    val count = exitPressCount
                    if (count == 0) {
                        Toast.makeText(this@MenuActivity, getString(R.string.exitInfo), Toast.LENGTH_SHORT).show()
                        exitPressCount = 1
                    } else if (count == 1) {
                        finishAffinity()
                    }
                }
            }
        }
    }

    /**
     * Both launchers are registered as field initializers, before the activity reaches STARTED, as
     * the Activity Result API requires. Each result goes to a new ConfigFetchCallbacks bound to
     * this activity.
     */
    val marketLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ConfigFetchCallbacks(this)::onActivityResult)

    val shareLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ConfigFetchCallbacks(this)::onActivityResult)

    /**
     * Handles results from the legacy startActivityForResult path. An update-flow failure is only
     * logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val inAppUpdateHelper = updateManager
        if (inAppUpdateHelper != null && requestCode == inAppUpdateHelper.updateRequestCode && resultCode != RESULT_OK) {
            Log.e("ERROR", "Update flow failed! Result code: $resultCode")
        }
        // Request code 2 ignores resultCode and checks the live connection again. A missing
        // network counts as offline.
        if (requestCode != 2) {
            if (requestCode == 100) {
                if (resultCode != RESULT_OK) {
                    // Only RESULT_CANCELED shows the snackbar. Any other non-OK code is ignored.
                    if (resultCode == RESULT_CANCELED) {
                        showSnackbar("GPS Enable Required", TrafficMapClickListener(this, 0))
                        Log.i("TAG_GPs", "onActivityResult: User rejected GPS request")
                    }
                } else {
                    Log.i("TAG_GPs", "onActivityResult: GPS Enabled by user")
                    // The location is requested with a no-op callback.
                    gpsRequester?.requestCurrentLocation { }
                }
            }
        } else {
            val connectivityManager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val activeNetworkInfo = connectivityManager?.activeNetworkInfo
            if (!(activeNetworkInfo != null && activeNetworkInfo.isConnected)) {
                showSnackbar("Internet Connection Required", ModeClickListener(this, 1))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MenuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ActivityLogger(this, 0).logEvent("MenuActivity")
        supportActionBar?.hide()
        onBackPressedDispatcher.addCallback(this, backPressCallback)
        // Cleared on creation; the back callback sets it back to true.
        Common.firstLaunch = false
        rateUsDialog = Dialog(this)
        // openStoreListing clears this flag before leaving for the store.
        MyAppOpenAdsManager.showAdOnResume = true
        updateManager = InAppUpdateHelper(this)
        gpsRequester = LocationHelper(this)
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // When the GPS provider is already on, the location is requested directly. Otherwise the
        // settings check runs, and onActivityResult handles code 100.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            gpsRequester?.requestCurrentLocation { }
        } else {
            GpsSettingsOpener.checkLocationSettings(this)
        }
        binding.routFinder.setOnClickListener(MapButtonListener(this, 2))
        binding.nearbyPlaces.setOnClickListener(MenuClickListener(this, 2))
        binding.famousPlaces.setOnClickListener(ButtonActionListener(3, this))
        binding.weatherForecast.setOnClickListener(ClickHandler(3, this))
        binding.areaMeasurement.setOnClickListener(MultiActionClickListener2(2, this))
        binding.drawerMenu.setOnClickListener(ActionClickListener(2, this))
        binding.currentLocation.setOnClickListener(FeatureClickListener(this, 2))
        binding.currencyConverter.setOnClickListener(ButtonClickListener(2, this))
        binding.satelliteView.setOnClickListener(MultiActionClickListener(2, this))
        binding.trafficView.setOnClickListener(TrafficMapClickListener(this, 1))
        binding.speedometer.setOnClickListener(TrafficToggleListener(this, 3))
        binding.drawerItem.drawerPrivacyPolicy.setOnClickListener(ClickListener(2, this))
        binding.drawerItem.drawerShare.setOnClickListener(MenuButtonListener(this, 0))
        binding.drawerItem.drawerRateUs.setOnClickListener(MenuExitListener(this, 0))
        binding.subscriptionIcon.setOnClickListener(ActionClickListener2(1, this))
        binding.drawerItem.language.setOnClickListener(LanguageClickListener(0, this))
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val activeNetworkInfo = connectivityManager?.activeNetworkInfo
        // The native ad loads only when online and enabled. Otherwise its container is removed
        // so it leaves no blank space.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected && AppConfig.showAds) {
            // BannerShowLambda and HideViewLambda are the two callbacks passed to the ad loader.
            AdManager2.loadNativeAd(this, AppConfig.adUnitId, BannerShowLambda(this), HideViewLambda(this))
        } else {
            binding.adContainer.visibility = View.GONE
        }
    }

    /**
     * The dialog is dismissed only if it is showing, but MainThreadTask is posted on the main
     * looper 1000 ms later either way.
     */
    fun dismissDialogWithDelay() {
        val dialog = rateUsDialog
        if (dialog != null && dialog.isShowing) {
            rateUsDialog?.dismiss()
        }
        Handler(Looper.getMainLooper()).postDelayed(MainThreadTask(this, 1), 1000L)
    }

    override fun onDestroy() {
        super.onDestroy()
        val inAppUpdateHelper = updateManager
        if (inAppUpdateHelper != null) {
            // The helper is itself the listener registered with appUpdateManager, so it is
            // unregistered here to end its updates with the activity.
            inAppUpdateHelper.appUpdateManager.unregisterListener(inAppUpdateHelper)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Returning to this screen always starts the two-press exit over, and the dialog does not
        // stay on screen while the activity is paused.
        exitPressCount = 0
        val dialog = rateUsDialog
        if (dialog != null && dialog.isShowing) {
            rateUsDialog?.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        val inAppUpdateHelper = updateManager
        if (inAppUpdateHelper != null) {
            // Each resume adds a new success listener to a fresh appUpdateInfo task.
            // UpdateStateHandler receives the result through TaskSuccessListener.
            val appUpdateInfoTask = inAppUpdateHelper.appUpdateManager.appUpdateInfo
            val listener = UpdateStateHandler(inAppUpdateHelper)
            appUpdateInfoTask.addOnSuccessListener(TaskSuccessListener(listener))
        }
        // SharedPreferences are created lazily and cached in PrefsHelper.
        if (PrefsHelper.prefs == null) {
            PrefsHelper.prefs = getSharedPreferences("SHARED_PREFS", Context.MODE_PRIVATE)
        }
        val prefs = PrefsHelper.prefs as SharedPreferences
        // Once the user has rated, the drawer entry is hidden. Nothing in this class
        // shows it again.
        if (prefs.getBoolean("rateUsCheck", false)) {
            binding.drawerItem.drawerRateUs.visibility = View.GONE
        }
    }

    fun openStoreListing() {
        // Cleared before leaving the app; only onCreate sets it back to true.
        MyAppOpenAdsManager.showAdOnResume = false
        val marketUri = Uri.parse("market://details?id=${BuildConfig.APPLICATION_ID}")
        val marketIntent = Intent(Intent.ACTION_VIEW, marketUri)
        // Open the store in its own task, kept out of this app's history
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        // If no app handles the market: scheme, launching throws ActivityNotFoundException. The
        // catch then opens the store's web page through the same launcher, without the extra
        // flags.
        try {
            marketLauncher.launch(marketIntent)
        } catch (e: ActivityNotFoundException) {
            marketLauncher.launch(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=${BuildConfig.APPLICATION_ID}")
                )
            )
        }
    }

    /**
     * isPlayRating is true only from the back-press path and shows exitLayout; false hides it.
     * Every call re-inflates the layout, resets all five stars to unfilled and attaches new
     * listeners. Every view lookup is null-safe, so a missing id only skips that view.
     */
    fun showRateUsDialog(isPlayRating: Boolean) {
        rateUsDialog?.setCancelable(true)
        rateUsDialog?.setContentView(R.layout.layout_rateus)
        val exitCancel: View? = rateUsDialog?.findViewById<TextView>(R.id.cancel_exitDialogue)
        val exitExit: View? = rateUsDialog?.findViewById<TextView>(R.id.exit_exitDialogue)
        val star1: ImageView? = rateUsDialog?.findViewById(R.id.star1_exit)
        val star2: ImageView? = rateUsDialog?.findViewById(R.id.star2_exit)
        val star3: ImageView? = rateUsDialog?.findViewById(R.id.star3_exit)
        val star4: ImageView? = rateUsDialog?.findViewById(R.id.star4_exit)
        val star5: ImageView? = rateUsDialog?.findViewById(R.id.star5_exit)
        val view: View? = rateUsDialog?.findViewById<LinearLayout>(R.id.exitLayout)
        if (isPlayRating) {
            view?.visibility = View.VISIBLE
        } else {
            view?.visibility = View.GONE
        }
        star1?.setImageResource(R.drawable.ic_star_unfild)
        star2?.setImageResource(R.drawable.ic_star_unfild)
        star3?.setImageResource(R.drawable.ic_star_unfild)
        star4?.setImageResource(R.drawable.ic_star_unfild)
        star5?.setImageResource(R.drawable.ic_star_unfild)
        // Each star listener gets all five star views and this activity.
        star1?.setOnClickListener(OneStarClickListener(star1, star2, star3, star4, star5, this))
        star2?.setOnClickListener(TwoStarClickListener(star1, star2, star3, star4, star5, this))
        star3?.setOnClickListener(ThreeStarClickListener(star1, star2, star3, star4, star5, this))
        star4?.setOnClickListener(FourStarClickListener(star1, star2, star3, star4, star5, this))
        star5?.setOnClickListener(FiveStarClickListener(star1, star2, star3, star4, star5, this))
        // Cancel and exit use instance 1 of each listener class. The drawer uses instance 0 of
        // MenuButtonListener for share and MenuExitListener for rate.
        exitCancel?.setOnClickListener(MenuButtonListener(this, 1))
        exitExit?.setOnClickListener(MenuExitListener(this, 1))
        rateUsDialog?.show()
        // Sized after show(): full width and content height. The background is made transparent so
        // the layout's own shape shows.
        val window: Window? = rateUsDialog?.window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        rateUsDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Shows a long snackbar on the content root with a black tinted background, white message
     * text, and an "Enable" action that runs the given listener.
     */
    fun showSnackbar(message: String, action: View.OnClickListener) {
        val make = Snackbar.make(findViewById<View>(android.R.id.content), message, Snackbar.LENGTH_LONG)
        val colorStateList = ColorStateList.valueOf(Color.parseColor("#000000"))
        val snackbarLayout = make.view
        snackbarLayout.backgroundTintList = colorStateList
        ((snackbarLayout as ViewGroup).getChildAt(0) as SnackbarContentLayout).messageView.setTextColor(Color.WHITE)
        make.setAction("Enable", action)
        make.show()
    }

    companion object {
        @JvmField
        val DEFAULT_CODE = 0
    }
}
