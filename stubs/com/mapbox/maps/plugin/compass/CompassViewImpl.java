// Stand-in for the Mapbox Maps SDK's compass view internals (not served): the compass and the
// accessor its click goes through.
package com.mapbox.maps.plugin.compass;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class CompassViewImpl extends ImageView {
  private View.OnClickListener compassClickListener;

  public CompassViewImpl(Context context) {
    super(context);
  }

  public void setCompassClickListener(View.OnClickListener listener) {
    compassClickListener = listener;
  }

  /** Hands the compass click to the plugin's listener. */
  public static void c(CompassViewImpl compass, View view) {
    if (compass.compassClickListener != null) compass.compassClickListener.onClick(view);
  }
}
