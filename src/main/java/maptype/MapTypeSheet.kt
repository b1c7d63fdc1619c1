/*
 * A bottom sheet for choosing the map type, where lifecycle order matters. onAttach casts the host
 * to MapTypeInterface, onCreate reads the mapTypeCheck argument into mapType, onCreateView
 * inflates the layout and builds the binding by looking up each child, and onViewCreated wires the
 * clicks and highlights the current type. Each option reports 1, 2 or 3 to the host and dismisses
 * the sheet, while close dismisses without reporting. The binding is always ready for
 * onViewCreated, because onCreateView either sets it or throws.
 */
package maptype

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.MapsBottomBinding
import com.tornado.tech.gps.map.navigation.R
import maplisteners.MapTypeInterface

/**
 * A dialog for picking a map type, with the label for the current mapType highlighted.
 */
class MapTypeSheet : com.google.android.material.bottomsheet.BottomSheetDialogFragment() {
    /**
     * Values 1, 2 and 3 highlight the default, satellite and traffic labels; any other value
     * highlights none.
     */
    var mapType: Int = 1
    /**
     * Assigned only on the complete path of onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MapsBottomBinding
    /**
     * The host activity, cast in onAttach; it stays null when the host does not implement
     * MapTypeInterface.
     */
    var listener: MapTypeInterface? = null

    @SuppressLint("ResourceAsColor")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The host is told first and the sheet is dismissed after, so the host changes the map
        // while the sheet is still showing.
        binding.defaultMap.setOnClickListener {
            listener!!.setMapType(1)
            // dialog is non-null while the fragment is shown as a dialog.
            dialog!!.dismiss()
        }
        binding.satellite.setOnClickListener {
            // This throws if listener was never set.
            listener!!.setMapType(2)
            dialog!!.dismiss()
        }
        binding.traffic.setOnClickListener {
            listener!!.setMapType(3)
            dialog!!.dismiss()
        }
        // Closing reports nothing, so the map keeps its type.
        binding.closeFragment.setOnClickListener {
            dialog!!.dismiss()
        }
        when (mapType) {
            1 -> {
                // Both branches give the same colour, R.color.light_blue. Only the current type's
                // label is coloured; the other labels keep the layout's colour.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.defaultText.setTextColor(MapTypeColors.selectedColor(requireContext()))
                } else {
                    binding.defaultText.setTextColor(requireContext().getColor(R.color.light_blue))
                }
            }

            2 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.satelliteText.setTextColor(MapTypeColors.selectedColor(requireContext()))
                } else {
                    binding.satelliteText.setTextColor(requireContext().getColor(R.color.light_blue))
                }
            }

            3 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.trafficText.setTextColor(MapTypeColors.selectedColor(requireContext()))
                } else {
                    binding.trafficText.setTextColor(requireContext().getColor(R.color.light_blue))
                }
            }
        }
    }

    /**
     * Builds the binding by hand: the required children are looked up in turn, and each lookup
     * runs only when the previous one succeeded.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached here; the returned root is attached by the caller.
        val view = inflater.inflate(R.layout.fragment_maps_bottom, container, false)
        // id of the child being looked up, reported when it is missing
        var missingId = R.id.closeFragment
        // closeFragment is checked first, and the order of the checks decides which id is reported
        // when several views are missing.
        val closeFragment = view.findViewById<ImageView>(R.id.closeFragment)
        if (closeFragment != null) {
            missingId = R.id.defaultMap
            val defaultMap = view.findViewById<LinearLayout>(R.id.defaultMap)
            if (defaultMap != null) {
                missingId = R.id.defaultText
                val defaultText = view.findViewById<TextView>(R.id.defaultText)
                if (defaultText != null) {
                    missingId = R.id.linearLayout1
                    // linearLayout1, mapLayout and mapType are only checked to exist and are not
                    // kept in the binding.
                    if (view.findViewById<LinearLayout>(R.id.linearLayout1) != null) {
                        missingId = R.id.mapLayout
                        if (view.findViewById<LinearLayout>(R.id.mapLayout) != null) {
                            missingId = R.id.mapType
                            if (view.findViewById<TextView>(R.id.mapType) != null) {
                                missingId = R.id.satellite
                                val satellite = view.findViewById<LinearLayout>(R.id.satellite)
                                if (satellite != null) {
                                    missingId = R.id.satelliteText
                                    val satelliteText = view.findViewById<TextView>(R.id.satelliteText)
                                    if (satelliteText != null) {
                                        missingId = R.id.traffic
                                        val traffic = view.findViewById<LinearLayout>(R.id.traffic)
                                        if (traffic != null) {
                                            missingId = R.id.trafficText
                                            val trafficText = view.findViewById<TextView>(R.id.trafficText)
                                            if (trafficText != null) {
                                                // The cast requires the layout root to be a
                                                // FrameLayout.
                                                val root = view as FrameLayout
                                                // The binding takes only the seven views the sheet
                                                // uses.
                                                binding = MapsBottomBinding(
                                                    root, closeFragment, defaultMap, defaultText,
                                                    satellite, satelliteText, traffic, trafficText
                                                )
                                                // The returned root is the inflated view itself.
                                                return root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId names the first view not found. For example, a missing satellite view reports
        // satellite.
        val resourceName = view.resources.getResourceName(missingId)
        // Thrown from onCreateView, this stops the sheet's view from being created.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Runs after onAttach and before onCreateView, so mapType is set before onViewCreated reads
     * it. Bundle.getInt gives 0 for a key absent from a present bundle, and 0 highlights no label.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // !! throws when the mapTypeCheck argument is missing.
        mapType = arguments?.getInt("mapTypeCheck")!!
    }

    /**
     * Runs before onCreate; the context here is the host activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A failed cast is only logged, leaving listener null, so later clicks on satellite,
            // default, satellite or traffic throw.
            listener = context as MapTypeInterface
        } catch (e: Exception) {
            Log.d("TAG", "onAttach: " + e.message)
        }
    }

    companion object {
        /**
         * Equals 0, which lies outside the 1 to 3 that onViewCreated highlights.
         */
        const val DEFAULT_MAP_TYPE = 0
    }
}
