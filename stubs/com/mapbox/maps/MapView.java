// Stand-in for the Mapbox Maps SDK's com.mapbox.maps.MapView (the SDK, a renderer, is not served
// here): a real view that inflates from layouts and lays out, draws a plain background only, holds
// the map object and the plugins the app uses, and turns a tap into a map click at that point.
package com.mapbox.maps;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import com.mapbox.maps.plugin.annotation.AnnotationPlugin;
import com.mapbox.maps.plugin.compass.CompassPlugin;
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin;
import com.mapbox.maps.viewannotation.ViewAnnotationManager;

public class MapView extends FrameLayout {
  private final MapboxMap mapboxMap = new MapboxMap(this);
  private final LocationComponentPlugin location = new LocationComponentPlugin(this);
  private final CompassPlugin compass = new CompassPlugin();
  private final AnnotationPlugin annotations = new AnnotationPlugin(this);
  private final ViewAnnotationManager viewAnnotationManager = new ViewAnnotationManager(this);
  private float downX;
  private float downY;

  public MapView(Context context) { this(context, null); }

  public MapView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

  public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setBackgroundColor(Color.rgb(0xE8, 0xEA, 0xD6));
  }

  public MapboxMap getMapboxMap() { return mapboxMap; }

  public ViewAnnotationManager getViewAnnotationManager() { return viewAnnotationManager; }

  public LocationComponentPlugin getLocationComponentPlugin() { return location; }

  public CompassPlugin getCompassPlugin() { return compass; }

  public AnnotationPlugin getAnnotationPlugin() { return annotations; }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Only a tap within the touch slop is acted on here, and drags and pinches move nothing,
    // unlike the SDK, whose gestures plugin pans, zooms and rotates the camera.
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downX = event.getX();
        downY = event.getY();
        return true;
      case MotionEvent.ACTION_UP:
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
          ScreenCoordinate pixel = new ScreenCoordinate(event.getX(), event.getY());
          if (!annotations.dispatchClick(pixel)) mapboxMap.dispatchClick(pixel);
          performClick();
        }
        return true;
      default:
        return true;
    }
  }

  @Override
  public boolean performClick() { return super.performClick(); }
}
