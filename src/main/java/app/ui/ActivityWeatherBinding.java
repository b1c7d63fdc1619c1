/*
 * Inflates the weather layout and binds its eleven views once, in the constructor. Each field then
 * points at the same view object for as long as the binding lives. An id missing from the layout
 * leaves its field null rather than failing here.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornado.tech.gps.map.navigation.R;

/** The weather screen's views, from R.layout.activity_weather. */
public final class ActivityWeatherBinding {
    private final LinearLayout root;
    public final Button backBtn;
    public final TextView cityName;
    public final ImageView weatherIcon;
    public final TextView temperature;
    public final TextView description;
    public final TextView windSpeed;
    public final Button promptButton;
    public final RecyclerView forecastRecyclerView;
    public final FrameLayout adContainer;
    public final View adPlaceholder;
    public final FrameLayout frameLayout;

    private ActivityWeatherBinding(LinearLayout root) {
        this.root = root;
        backBtn = root.findViewById(R.id.backBtn);
        cityName = root.findViewById(R.id.cityName);
        weatherIcon = root.findViewById(R.id.weatherIcon);
        temperature = root.findViewById(R.id.temperature);
        description = root.findViewById(R.id.description);
        windSpeed = root.findViewById(R.id.windSpeed);
        promptButton = root.findViewById(R.id.promptButton);
        // Only looked up; no adapter or layout manager is set on the list here, so it shows
        // nothing until a caller sets them.
        forecastRecyclerView = root.findViewById(R.id.forecastRecyclerView);
        adContainer = root.findViewById(R.id.adContainer);
        adPlaceholder = root.findViewById(R.id.adPlaceholder);
        frameLayout = root.findViewById(R.id.frameLayout);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityWeatherBinding inflate(LayoutInflater inflater) {
        // The null parent with attachToRoot false returns the inflated root itself, unattached, so
        // the caller adds it, for example through setContentView(getRoot()). A root that isn't a
        // LinearLayout makes the cast throw.
        return new ActivityWeatherBinding((LinearLayout) inflater.inflate(R.layout.activity_weather, null, false));
    }
}
