/*
 * Lets the user build an outline on a Mapbox map and shows an area value and unit taken from the
 * view model. Picked points are held in the parallel lists `points` and `latLngs`, with markers in
 * `annotations`; map and marker taps go to listener objects that receive this activity, and the
 * undo button trims all three lists from the end. `applyLineToStyle` redraws the line from the
 * current `points` whenever it is called. Back presses show a loaded interstitial or else finish.
 * A native ad is requested only when a connection is active.
 */
package com.example.gpsmapsnavigation.activities.area_finder_activity

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import app.ads2.AdManager
import app.ads2.AdManager2
import app.helper.ActivityLogger
import app.helper.LocationHelper
import app.listeners.TrafficToggleListener
import app.listeners.MapButtonListener
import app.ui.DalvoVexBinding

import com.example.gpsmapsnavigation.LocationSettingsEnabler
import dalvovex.AnnotationClickListener
import dalvovex.DalvoVexViewModel
import dalvovex.FinishActivityAction
import dalvovex.HideBannerAction
import dalvovex.LineLayerStyleLoader
import dalvovex.MapClickListener
import dalvovex.MapTouchListener
import dalvovex.ShowNativeAdAction
import dalvovex.StyleLoadedHandler

import app.config.AppConfig

import com.google.android.gms.maps.model.LatLng
import com.mapbox.geojson.Feature
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.Style
import com.mapbox.maps.plugin.animation.MapAnimationOptions.Companion.mapAnimationOptions
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import com.mapbox.maps.plugin.locationcomponent.location

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DalvoVexActivity : AppCompatActivity() {
    lateinit var binding: DalvoVexBinding
    /**
     * Shares indices with `latLngs`: undo removes the same last index from both, so the two lists
     * must stay the same length.
     */
    var points: ArrayList<Point>? = null
    var latLngs: ArrayList<LatLng>? = null
    /**
     * Can be one shorter than `points` when the last point closes the shape.
     */
    var annotations: ArrayList<PointAnnotation>? = null
    var pointOptions: PointAnnotationOptions? = null
    /**
     * Created in onCreate, so reading it any earlier throws, as with the other lateinit fields.
     */
    lateinit var pointAnnotationManager: PointAnnotationManager
    lateinit var pointPicker: LocationHelper
    lateinit var viewModel : DalvoVexViewModel

    /**
     * Enabled from construction, so every back press in this activity goes through it instead of
     * the default behaviour.
     */
    val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // When no interstitial is loaded the activity finishes here. Otherwise closing is left
            // to the ad flow.
            AdManager.interstitialAd?.show(this@DalvoVexActivity)  ?:finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DalvoVexBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ActivityLogger(this, 0).logEvent("DalvoVexActivity")
        onBackPressedDispatcher.addCallback(this@DalvoVexActivity, backCallback)

        viewModel = ViewModelProvider(this).get(DalvoVexViewModel::class.java)

        supportActionBar?.hide()

        points = ArrayList()
        latLngs = ArrayList()
        annotations = ArrayList()
        pointAnnotationManager = binding.mapView.annotations.createPointAnnotationManager()
        pointPicker = LocationHelper(this@DalvoVexActivity)
        // Moves the camera to the device position once at startup, using the same flight as the
        // location button.
        pointPicker.requestCurrentLocation (::flyToPoint)

        binding.mapView.getMapboxMap().loadStyleUri("mapbox://styles/mapbox/streets-v11",
            Style.OnStyleLoaded {
                // Runs inside the style callback, so the location puck and its pulse only appear
                // after the streets style has loaded.
                binding.mapView.location.updateSettings {
                    enabled = true
                    pulsingEnabled = true
                }
            })
        binding.backward.isVisible = false
        // Undoes the last picked point and redraws the outline
        binding.backward.setOnClickListener {
            val size = points!!.size
            if (size != 0) {
                // With one point left, this undo empties the list, so the button is hidden again;
                // for example, size 1 ends with no points and a hidden button.
                if (size == 1) binding.backward.isVisible = false
                // Removes the fill and the segment ending at the last point while it is still counted.
                binding.mapView.getMapboxMap().getStyle(StyleLoadedHandler(0, this))
                points!!.removeAt(size - 1)
                latLngs!!.removeAt(size - 1)
                // A closing point, added by tapping a marker, has no marker of its own.
                if (annotations!!.size == size) {
                pointAnnotationManager.delete(annotations!![size - 1])
                annotations!!.removeAt(size - 1)
                }
                // A new listener constructed with false is installed after each undo.
                binding.mapView.setOnTouchListener(MapTouchListener(false))
            }
        }
        binding.mapView.getMapboxMap().addOnMapClickListener(MapClickListener(this))
        pointAnnotationManager.addClickListener(AnnotationClickListener(this))

        binding.currentLocation.setOnClickListener {
            pointPicker.requestCurrentLocation { point -> flyToPoint(point) }
        }
        binding.backBtn.setOnClickListener(MapButtonListener(this, 1))

        binding.areaUnit.setOnClickListener(TrafficToggleListener(this, 2))

        // Collection runs in lifecycleScope, so it stops when the activity is destroyed;
        // collectLatest drops any unfinished update when a newer unit arrives.
        lifecycleScope.launch {
            viewModel.areaUnit.collectLatest {
                binding.areaUnit.text = it
            }
        }

        // Formats with the default locale to two decimals, e.g. 1234.5 shows as "1234.50".
        viewModel.areaValue.observe(this) { binding.calculatedArea.text = String.format("%.2f", it)}

        // The finish action is only installed when an interstitial exists to call it.
        if (AdManager.interstitialAd != null) AdManager.adFinishAction = FinishActivityAction (this)

        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val info = manager?.activeNetworkInfo
        // The native ad is only requested when online and enabled
        if (info != null && info.isConnected && AppConfig.areaNativeShow)
            // Both callbacks receive this activity, one for showing the ad and one for hiding the
            // banner.
            AdManager2.loadNativeAd(this, AppConfig.areaNativeId,
                ShowNativeAdAction(this), HideBannerAction (this))
        else binding.adContainer.isVisible = false
    }

    /**
     * Builds one LineString from every point in `points`, in list order, and hands it with `it` to
     * a loader that runs once the map style is available.
     */
    fun applyLineToStyle(it: Int) {
        val feature = Feature.fromGeometry(points?.let { list -> LineString.fromLngLats(list) })
        val source = LineLayerStyleLoader(
            feature, it
        )
        binding.mapView.getMapboxMap().getStyle(source)
    }

    /**
     * Flies the camera to the point at zoom 15 over 5000 ms; bearing 360 degrees points the same
     * way as 0, north up.
     */
    fun flyToPoint(point: Point){
        val position = CameraOptions.Builder()
            .center(point)
            .zoom(15.0)
            .bearing(360.0)
            .build()

        binding.mapView.getMapboxMap().flyTo(
            position,
            mapAnimationOptions { duration(5000) },
        )
    }

    /**
     * A callable object that forwards to flyToPoint, usable wherever a (Point) -> Unit is
     * expected, such as requestCurrentLocation.
     */
    class PointTapHandler(private val activity: DalvoVexActivity) : (Point) -> Unit {
        override fun invoke(point: Point) = activity.flyToPoint(point)
    }

    companion object {
        val LocationSettingsUpdater = LocationSettingsEnabler
    }
}
