/*
 * Drives the route finder around shared state: originPoint and destinationPoint, the stored route
 * and profileName. onCreate wires views, adapters and watchers, takes the destination from the
 * extras when given and requests the origin from the current location. Typing runs a delayed
 * search through SearchWatcher and editTextSearch, and fetchSuggestions clears the shared
 * suggestions list before loading new results. requestRoute asks the directions server and hands
 * the answer to DirectionsCallback on the UI thread, and drawRoute turns the stored route into a
 * line; map work goes through getStyle handlers, so it runs against the loaded style.
 */
package com.example.gpsmapsnavigation

import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.LocationAdapter
import app.ads2.AdManager
import app.ads2.AdManager2
import app.config.AppConfig
import app.helper.LocationHelper
import app.listeners.ActionClickListener
import app.listeners.AddressUpdateAction
import app.listeners.ButtonActionListener
import app.listeners.ButtonClickListener
import app.listeners.ClickHandler
import app.listeners.DispatchClickListener
import app.listeners.FeatureClickListener
import app.listeners.HideRoutFinderAdAction
import app.listeners.ModeClickListener
import app.listeners.MultiActionClickListener
import app.listeners.MultiActionClickListener2
import app.listeners.ShowRoutFinderAdAction
import app.listeners.RouteStyleHandler
import app.listeners.SearchResultSelectListener
import app.listeners.StyleLoadedHandler
import app.listeners.CompassSetupStyleListener
import app.listeners.OriginSelectedAction
import app.listeners.DirectionsCallback
import app.listeners.InterstitialAdLoadedCallback
import app.listeners.ClearRouteFinderCallback
import app.listeners.MapPointHandler
import app.listeners.MapStyleUriListener
import app.listeners.NavigationModeClickListener
import app.listeners.RemoveRouteLayersHandler
import app.listeners.ResetRouteFinderAction
import app.listeners.RouteCardTouchListener
import app.listeners.RouteLineStyleListener
import app.listeners.RoutFinderFinishAction
import app.listeners.RouteRedrawStyleListener
import app.listeners.editTextSearch
import app.listeners.loadLocationResponse
import app.network.ApiSettings
import app.ui.RoutFinderBinding
import app.weather.LocationInfo
import com.google.android.material.snackbar.Snackbar
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.MapboxDirections
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.core.constants.Constants
import com.mapbox.geojson.Feature
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.tornado.tech.gps.map.navigation.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import maplisteners.MapTypeInterface
import maptype.MapTypeSheet
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The route finder: an origin (the current location or a searched place) and a destination (a
 * searched place, or the place it was started for), a travel mode, and the route between them
 * with its time and distance. Started with the String extra previousActivity, and from famous
 * places and nearby results with the Double extras placesLatitude and placesLongitude.
 */
class RoutFinderActivity : AppCompatActivity(), MapTypeInterface {
    /**
     * Set first thing in onCreate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: RoutFinderBinding

    /**
     * One list backs both adapters, so origin and destination suggestions share it;
     * fetchSuggestions and resetSearch clear it.
     */
    val suggestions = ArrayList<LocationInfo>()
    /**
     * Adapter of suggestionsContainer, whose picks go to SearchResultSelectListener.
     */
    var suggestionAdapter: LocationAdapter? = null
    /**
     * Adapter of suggestionsList; each pick runs a fresh OriginSelectedAction for that place.
     */
    var adapter: LocationAdapter? = null
    var mapTypeSheet: MapTypeSheet? = null
    var geocoder: LocationHelper? = null
    /**
     * Starts at 1, the streets value in setMapType's numbering, matching the streets style
     * onCreate loads.
     */
    var currentMapType = 1

    /**
     * drawRoute draws nothing while this or its geometry is null; resetSearch sets it back to
     * null.
     */
    var route: DirectionsRoute? = null
    /**
     * requestRoute and validateAndRoute do nothing until both points are set; useCurrentLocation
     * sets this together with originLatitude and originLongitude.
     */
    var originPoint: Point? = null
    var destinationPoint: Point? = null
    var originLatitude: Double? = null
    var originLongitude: Double? = null
    /**
     * Set from the intent extras in onCreate, and destinationPoint is built from these two.
     */
    var destinationLatitude: Double? = null
    var destinationLongitude: Double? = null
    var originQuery: String? = null
    var destinationQuery: String? = null
    var originName: String? = null
    var destinationName: String? = null
    /**
     * A false flag marks the next change of that input as written by the screen: SearchWatcher
     * skips that one change and sets the flag back to true.
     */
    var originSearchEnabled = true
    var destinationSearchEnabled = true
    var destinationTextEnabled = true
    var isWalking = false
    var isCycling = false
    /**
     * One-letter travel mode that requestRoute maps to a directions profile.
     */
    var profileName = "d"
    /**
     * Origin and destination markers live in separate managers, so deleting one leaves the other
     * in place.
     */
    var originAnnotationManager: PointAnnotationManager? = null
    /**
     * Options of the current origin marker, replaced on each placeOriginMarker call.
     */
    var originMarkerOptions: PointAnnotationOptions? = null

    private var originMarker: PointAnnotation? = null
    private var destinationMarker: PointAnnotation? = null
    private var destinationMarkerManager: PointAnnotationManager? = null
    /**
     * The search started by the latest typing; SearchWatcher cancels it before starting the next.
     */
    private var searchJob: Job? = null

    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val ad = AdManager.interstitialAd
            if (ad != null) {
                // This path does not call finish; RoutFinderFinishAction is stored in AdManager
                // before show, so it is in place before the ad is on screen.
                AdManager.adFinishAction = RoutFinderFinishAction(this@RoutFinderActivity)
                ad.show(this@RoutFinderActivity)
            } else {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this activity as lifecycle owner, so it is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, backPressCallback)
        supportActionBar?.hide()
        // The binding must exist before any view below is touched.
        binding = RoutFinderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        geocoder = LocationHelper(this)
        mapTypeSheet = MapTypeSheet()
        // Both managers must exist before useCurrentLocation or the extras path place markers, or
        // the safe calls leave those markers null.
        originAnnotationManager = binding.mapView.annotations.createPointAnnotationManager()
        destinationMarkerManager = binding.mapView.annotations.createPointAnnotationManager()

        adapter = LocationAdapter(this, suggestions) { OriginSelectedAction(this).invoke(it) }
        binding.suggestionsList.layoutManager = LinearLayoutManager(this)
        binding.suggestionsList.adapter = adapter
        suggestionAdapter = LocationAdapter(this, suggestions, SearchResultSelectListener(this))
        binding.suggestionsContainer.layoutManager = LinearLayoutManager(this)
        binding.suggestionsContainer.adapter = suggestionAdapter

        // 0 marks the origin input and 1 the destination input, and the same number reaches
        // editTextSearch.
        binding.originSearch.addTextChangedListener(SearchWatcher(0))
        binding.destinationSearch.addTextChangedListener(SearchWatcher(1))
        binding.backBtn.setOnClickListener(MultiActionClickListener(0, this))
        binding.originLocationButton.setOnClickListener(ActionClickListener(0, this))
        binding.currentLocation.setOnClickListener(FeatureClickListener(this, 0))
        binding.clearOriginButton.setOnClickListener(ButtonActionListener(1, this))
        binding.clearButton.setOnClickListener(ClickHandler(1, this))
        binding.drivingIcon.setOnClickListener(ModeClickListener(this, 0))
        binding.cycleIcon.setOnClickListener(DispatchClickListener(0, this))
        // NavigationModeClickListener serves two buttons: kind 0 for walk, and kind 1 below for
        // navigate.
        binding.walkIcon.setOnClickListener(NavigationModeClickListener(this, 0))
        binding.mapTypeButton.setOnClickListener(ButtonClickListener(0, this))
        binding.startRouteButton.setOnClickListener(MultiActionClickListener2(0, this))
        binding.navigateButton.setOnClickListener(NavigationModeClickListener(this, 1))
        binding.routeInfoLayout.setOnTouchListener(RouteCardTouchListener(this))

        val mapboxMap = binding.mapView.getMapboxMap()
        // Added before the first style load, so it fires for that load and for every later style
        // change.
        mapboxMap.addOnStyleLoadedListener(RouteRedrawStyleListener(this))
        // Streets is the starting style, matching currentMapType 1; CompassSetupStyleListener runs
        // once this style has loaded.
        mapboxMap.loadStyleUri("mapbox://styles/mapbox/streets-v11", CompassSetupStyleListener(this))

        // From famous places and nearby results the destination is the place the screen was
        // started for; from the menu the route starts at the current location.
        if (intent.hasExtra("placesLatitude") && intent.hasExtra("placesLongitude")) {
            // Both extras must be present, so the 0.0 defaults are never used.
            destinationLatitude = intent.getDoubleExtra("placesLatitude", 0.0)
            destinationLongitude = intent.getDoubleExtra("placesLongitude", 0.0)
            // fromLngLat takes longitude first: placesLatitude 31.5 and placesLongitude 74.3 give
            // a point with longitude 74.3 and latitude 31.5.
            destinationPoint = Point.fromLngLat(destinationLongitude!!, destinationLatitude!!)
            placeDestinationMarker(destinationPoint!!)
            // Set before reverse geocoding, so the next change to the destination input starts no
            // search.
            destinationSearchEnabled = false
            // The trailing lambda is empty, so that last callback does nothing here.
            geocoder?.reverseGeocode(
                destinationLatitude!!, destinationLongitude!!, false,
                AddressUpdateAction(this)
            ) {}
        }
        // Runs on both paths, so the origin is requested from the current location whether or not
        // a destination was given.
        useCurrentLocation()

        // Loads only when route interstitials are on and no shared one is held, so an existing ad
        // is reused rather than replaced.
        if (AppConfig.routeInterShow && AdManager.interstitialAd == null) {
            AdManager.load(
                this, AppConfig.routeInterId, InterstitialAdLoadedCallback(this),
                ClearRouteFinderCallback(this), ResetRouteFinderAction(this)
            )
        }
        if (AppConfig.routeNativeShow) {
            AdManager2.loadNativeAd(this, AppConfig.routeNativeId, ShowRoutFinderAdAction(this), HideRoutFinderAdAction(this))
        } else {
            // With route native ads off, the overlay view is hidden and no native load starts.
            binding.overlayView.visibility = View.GONE
        }
    }

    /** Types in an input start a search after the delay in editTextSearch; the latest typing wins. */
    private inner class SearchWatcher(private val searchType: Int) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // Text set by the screen itself (a picked place, an address) searches nothing.
            if (searchType == 0 && !originSearchEnabled) { originSearchEnabled = true; return }
            if (searchType == 1 && !destinationSearchEnabled) { destinationSearchEnabled = true; return }
            // Blank text stops here, before the clear button is shown.
            if (s.isNullOrBlank()) return
            (if (searchType == 0) binding.clearOriginButton else binding.clearButton).visibility = View.VISIBLE
            searchJob?.cancel()
            // The job runs on the main dispatcher, so editTextSearch runs on the UI thread.
            searchJob = CoroutineScope(Dispatchers.Main).launch {
                editTextSearch(searchType, this@RoutFinderActivity)
            }
        }
    }

    /** Makes the current location the origin and writes its address into the origin input. */
    fun useCurrentLocation() {
        // requestCurrentLocation hands the point to this lambda; the origin fields, marker and
        // camera are all updated before the address lookup starts.
        geocoder?.requestCurrentLocation { point ->
            originPoint = point
            originLatitude = point.latitude()
            originLongitude = point.longitude()
            placeOriginMarker(point)
            flyToPoint(point)
            geocoder?.reverseGeocode(point.latitude(), point.longitude(), false, { address ->
                runOnUiThread {
                    // The flag is cleared just before setText so SearchWatcher skips this write;
                    // the write sits in runOnUiThread because views must be changed on the UI
                    // thread.
                    originSearchEnabled = false
                    binding.originSearch.setText(address)
                }
            }, app.listeners.ActivityUiAction(this))
        }
    }

    fun clearRouteLayer() {
        // getStyle runs RemoveRouteLayersHandler against the style once it has loaded.
        binding.mapView.getMapboxMap().getStyle(RemoveRouteLayersHandler())
    }

    /** Adds the empty route source and the origin/destination icon source. */
    fun setupRouteStyle() {
        binding.mapView.getMapboxMap().getStyle(RouteStyleHandler(this, 0))
    }

    fun applyDefaultStyle() {
        binding.mapView.getMapboxMap().getStyle(RouteLineStyleListener())
    }

    /** Asks the directions server for a route from the origin to the destination by profileName. */
    fun requestRoute() {
        // Without both ends the method returns before the progress bar or bottom panel appears.
        val origin = originPoint ?: return
        val destination = destinationPoint ?: return
        binding.progressBar.visibility = View.VISIBLE
        binding.bottomLayout.rootView.visibility = View.VISIBLE
        // Example: profileName w gives walking, b gives cycling, and d or any other value gives
        // driving.
        val profile = when (profileName) {
            "w" -> DirectionsCriteria.PROFILE_WALKING
            "b" -> DirectionsCriteria.PROFILE_CYCLING
            else -> DirectionsCriteria.PROFILE_DRIVING
        }
        // The route geometry comes as six-digit polylines, and drawRoute decodes it with
        // PRECISION_6; the two settings must match, or the decoded line lands far from the route.
        MapboxDirections.builder()
            .baseUrl(ApiSettings.baseUrl)
            .accessToken(AppConfig.mapboxApiKey)
            .origin(origin)
            .destination(destination)
            .profile(profile)
            .overview(DirectionsCriteria.OVERVIEW_FULL)
            .geometries(DirectionsCriteria.GEOMETRY_POLYLINE6)
            .build()
            .enqueueCall(object : Callback<DirectionsResponse> {
                // Retrofit answers on the main thread only on Android's own VM; elsewhere on
                // OkHttp's thread, so the answer is handed to the UI thread here.
                val callback = DirectionsCallback(this@RoutFinderActivity)
                override fun onResponse(call: Call<DirectionsResponse>, response: Response<DirectionsResponse>) =
                    runOnUiThread { callback.onResponse(call, response) }
                override fun onFailure(call: Call<DirectionsResponse>, t: Throwable) =
                    runOnUiThread { callback.onFailure(call, t) }
            })
    }

    /** Draws the route line; with moveCamera the camera also goes to the route's start. */
    fun drawRoute(moveCamera: Boolean) {
        // Returns quietly while there is no route or the route has no geometry.
        val geometry = route?.geometry() ?: return
        val line = LineString.fromPolyline(geometry, Constants.PRECISION_6)
        // StyleLoadedHandler kind 0 receives the route line as one GeoJSON feature and applies it
        // to the loaded style.
        binding.mapView.getMapboxMap().getStyle(StyleLoadedHandler(0, Feature.fromGeometry(line)))
        // Without an origin the line is still drawn, but the camera stays where it is.
        if (moveCamera) flyToPoint(originPoint ?: return)
    }

    /** After a travel-mode change: a new route when both ends are set. */
    fun validateAndRoute() {
        // Order matters: the old route layers go, the route sources and default line style are set
        // up again, and only then is the new route requested.
        if (originPoint == null || destinationPoint == null) return
        clearRouteLayer()
        setupRouteStyle()
        applyDefaultStyle()
        requestRoute()
    }

    /** After the destination is cleared: no suggestions, no route. */
    fun resetSearch() {
        // The origin, its marker and the typed text stay; only the destination state, the
        // suggestions and the route are dropped.
        suggestions.clear()
        suggestionAdapter?.notifyDataSetChanged()
        route = null
        destinationPoint = null
        destinationMarker?.let { destinationMarkerManager?.delete(it) }
        destinationMarker = null
        clearRouteLayer()
        binding.routeInfoLayout.visibility = View.GONE
        binding.startRouteButton.visibility = View.GONE
    }

    fun flyToPoint(point: Point) {
        // Centres on the point at zoom 14 over a two-second animation.
        binding.mapView.getMapboxMap().flyTo(
            CameraOptions.Builder().center(point).zoom(14.0).build(),
            MapAnimationOptions.Builder().duration(2000).build()
        )
    }

    /** The origin's marker, in originAnnotationManager. */
    fun placeOriginMarker(point: Point) {
        // Deleting the old marker first keeps at most one origin marker; on the first call there
        // is none and let does nothing, and a null manager leaves originMarker null.
        originMarker?.let { originAnnotationManager?.delete(it) }
        originMarkerOptions = marker(point, R.drawable.route_origin_marker)
        originMarker = originAnnotationManager?.create(originMarkerOptions!!)
    }

    /** The destination's marker, in destinationMarkerManager. */
    fun placeDestinationMarker(point: Point) {
        // Same delete-then-create rule as placeOriginMarker, in the destination's own manager.
        destinationMarker?.let { destinationMarkerManager?.delete(it) }
        destinationMarker = destinationMarkerManager?.create(marker(point, R.drawable.route_destination_marker))
    }

    /**
     * Decodes the icon bitmap anew on every call.
     */
    private fun marker(point: Point, icon: Int) =
        PointAnnotationOptions().withPoint(point).withIconImage(BitmapFactory.decodeResource(resources, icon))

    fun showSnackbar(message: String, actionText: String?, action: View.OnClickListener?) {
        val snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
        // The action button appears only when actionText is given; action may still be null.
        if (actionText != null) snackbar.setAction(actionText, action)
        snackbar.show()
    }

    /** The map-type sheet's choice: 1 streets, 2 satellite, 3 traffic. */
    override fun setMapType(mapType: Int) {
        // The chosen number is stored first, then passed to MapStyleUriListener, which runs
        // against the loaded style.
        currentMapType = mapType
        binding.mapView.getMapboxMap().getStyle(MapStyleUriListener(mapType))
    }

    companion object {
        /** Searches for query and shows the places found under the input named by field. */
        fun fetchSuggestions(activity: RoutFinderActivity, field: String, query: String) {
            // Blank queries return before the list is cleared, so the old suggestions stay on
            // screen.
            if (query.isBlank()) return
            // Cleared on the calling thread; the lookup for field then runs on the IO dispatcher.
            activity.suggestions.clear()
            CoroutineScope(Dispatchers.IO).launch {
                activity.loadLocationResponse(query, field)
            }
        }
    }

    /**
     * Class delegation: invoke forwards to a MapPointHandler built from the same activity, so this
     * class and MapTapFlyListener behave alike.
     */
    class FlyToPointListener(private val activity: RoutFinderActivity) : (Point) -> Unit by MapPointHandler(activity)

    class MapTapFlyListener(private val activity: RoutFinderActivity) : (Point) -> Unit by MapPointHandler(activity)
}
