/*
 * Inflates the speedometer layout and looks up each view once, in the constructor, so callers read
 * fields instead of repeating lookups. findViewById returns null for an id missing from the
 * layout, which leaves that field null. The speed, average and maximum text views are only bound
 * here; nothing in this class sets their text.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornado.tech.gps.map.navigation.R;

/** The speedometer screen's views, from R.layout.activity_speedometer. */
public final class ActivitySpeedometerBinding {
    private final LinearLayout root;
    public final Button backBtn;
    public final TextView speed;
    public final TextView averageSpeed;
    public final TextView maxSpeed;
    public final FrameLayout adBanner;
    public final View placeholder;
    public final FrameLayout frameLayout;

    private ActivitySpeedometerBinding(LinearLayout root) {
        this.root = root;
        backBtn = root.findViewById(R.id.backBtn);
        speed = root.findViewById(R.id.speed);
        averageSpeed = root.findViewById(R.id.averageSpeed);
        maxSpeed = root.findViewById(R.id.maxSpeed);
        adBanner = root.findViewById(R.id.adBanner);
        placeholder = root.findViewById(R.id.placeholder);
        frameLayout = root.findViewById(R.id.frameLayout);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivitySpeedometerBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root's layout_* attributes aren't applied until it is
        // attached. The cast throws ClassCastException if the layout's root isn't a LinearLayout.
        return new ActivitySpeedometerBinding((LinearLayout) inflater.inflate(R.layout.activity_speedometer, null, false));
    }
}
