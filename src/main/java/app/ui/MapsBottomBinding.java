/*
 * Unlike the other bindings here, this one neither inflates nor looks anything up: the caller
 * passes views already found, and the constructor stores them as given, nulls included. Each map
 * type pairs a container with its label: defaultMap with defaultText, satellite with
 * satelliteText, and traffic with trafficText.
 */
package app.ui;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The views of fragment_maps_bottom, the map-type sheet. */
public final class MapsBottomBinding {
    public final FrameLayout root;
    public final ImageView closeFragment;
    public final LinearLayout defaultMap;
    public final TextView defaultText;
    public final LinearLayout satellite;
    public final TextView satelliteText;
    public final LinearLayout traffic;
    public final TextView trafficText;

    public MapsBottomBinding(FrameLayout root, ImageView closeFragment, LinearLayout defaultMap,
                             TextView defaultText, LinearLayout satellite, TextView satelliteText,
                             LinearLayout traffic, TextView trafficText) {
        this.root = root;
        this.closeFragment = closeFragment;
        this.defaultMap = defaultMap;
        this.defaultText = defaultText;
        this.satellite = satellite;
        this.satelliteText = satelliteText;
        this.traffic = traffic;
        this.trafficText = trafficText;
    }
}
