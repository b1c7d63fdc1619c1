// Stand-in for the Mapbox Navigation SDK's maneuver view (not served): the current maneuver and
// the list of upcoming ones that a tap shows or hides.
package com.mapbox.navigation.ui.maneuver.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The view holds only a vertical layout with a hidden upcoming-maneuver list; unlike the SDK's
 * maneuver view, it renders no maneuver text, turn icon or distance.
 */
public class MapboxManeuverView extends FrameLayout {
  public final Binding Q;
  private boolean upcomingManeuverRenderingEnabled = true;

  public MapboxManeuverView(Context context) {
    this(context, null);
  }

  public MapboxManeuverView(Context context, AttributeSet attrs) {
    super(context, attrs);
    LinearLayout maneuverLayout = new LinearLayout(context);
    RecyclerView upcomingRecycler = new RecyclerView(context);
    upcomingRecycler.setLayoutManager(new LinearLayoutManager(context));
    upcomingRecycler.setVisibility(View.GONE);
    maneuverLayout.setOrientation(LinearLayout.VERTICAL);
    maneuverLayout.addView(upcomingRecycler);
    addView(maneuverLayout);
    Q = new Binding(maneuverLayout, upcomingRecycler);
  }

  public boolean getUpcomingManeuverRenderingEnabled() {
    return upcomingManeuverRenderingEnabled;
  }

  public void setUpcomingManeuverRenderingEnabled(boolean enabled) {
    upcomingManeuverRenderingEnabled = enabled;
  }

  /** Shows or hides the upcoming maneuvers. */
  public void s(int visibility) {
    Q.upcomingRecycler.setVisibility(visibility);
  }

  public static final class Binding {
    public final View maneuverLayout;
    public final RecyclerView upcomingRecycler;

    Binding(View maneuverLayout, RecyclerView upcomingRecycler) {
      this.maneuverLayout = maneuverLayout;
      this.upcomingRecycler = upcomingRecycler;
    }
  }
}
