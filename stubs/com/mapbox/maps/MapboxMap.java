// Stand-in for the Mapbox Maps SDK's com.mapbox.maps.MapboxMap (the SDK, a renderer, is not served
// here): the map's style, loaded after the call returns as the SDK does, and its camera, kept in
// memory. Camera moves respect the camera bounds; pixels and coordinates convert through Web
// Mercator around the camera centre, 512-pixel tiles as in the SDK.
package com.mapbox.maps;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import com.mapbox.geojson.Point;
import com.mapbox.maps.extension.observable.eventdata.StyleLoadedEventData;
import com.mapbox.maps.plugin.delegates.listeners.OnStyleLoadedListener;
import com.mapbox.maps.plugin.gestures.OnMapClickListener;
import java.util.ArrayList;
import java.util.List;

public final class MapboxMap {
  private static final double TILE_SIZE = 512.0;

  private final MapView mapView;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private Style style;
  private boolean styleLoaded;
  private final List<Style.OnStyleLoaded> pendingStyleListeners = new ArrayList<>();
  private final List<OnMapClickListener> clickListeners = new ArrayList<>();
  private final List<OnStyleLoadedListener> styleLoadedListeners = new ArrayList<>();
  private Point center = Point.fromLngLat(0.0, 0.0);
  private double zoom;
  private double bearing;
  private CoordinateBounds bounds;
  private ValueAnimator animator;

  MapboxMap(MapView mapView) { this.mapView = mapView; }

  /**
   * Every URI loads in this stub, with no fetch and no failure, so onStyleLoaded always runs for
   * the newest style; the SDK fetches the style and reports a bad one through its map-load-error
   * listener instead.
   */
  public void loadStyleUri(String styleUri, Style.OnStyleLoaded onStyleLoaded) {
    final Style loading = new Style(this, styleUri);
    style = loading;
    styleLoaded = false;
    if (onStyleLoaded != null) pendingStyleListeners.add(onStyleLoaded);
    handler.post(() -> {
      if (style != loading) return;
      styleLoaded = true;
      List<Style.OnStyleLoaded> listeners = new ArrayList<>(pendingStyleListeners);
      pendingStyleListeners.clear();
      for (Style.OnStyleLoaded l : listeners) l.onStyleLoaded(loading);
      StyleLoadedEventData data = new StyleLoadedEventData(System.currentTimeMillis());
      for (OnStyleLoadedListener l : new ArrayList<>(styleLoadedListeners)) l.onStyleLoaded(data);
    });
  }

  public void loadStyleUri(String styleUri) { loadStyleUri(styleUri, null); }

  /** Runs the listener with the style once it is loaded, at once if it already is. */
  public void getStyle(Style.OnStyleLoaded onStyleLoaded) {
    if (styleLoaded) onStyleLoaded.onStyleLoaded(style); else pendingStyleListeners.add(onStyleLoaded);
  }

  /** The loaded style, or null while none is. */
  public Style getStyle() { return styleLoaded ? style : null; }

  public CameraState getCameraState() { return new CameraState(center, zoom, bearing); }

  public void setCamera(CameraOptions options) {
    if (options.getCenter() != null) center = options.getCenter();
    if (options.getZoom() != null) zoom = options.getZoom();
    if (options.getBearing() != null) bearing = ((options.getBearing() % 360.0) + 360.0) % 360.0;
    if (bounds != null) center = bounds.clamp(center);
    mapView.invalidate();
  }

  /**
   * Nothing is returned in this stub; the SDK's setBounds gives an Expected that carries an error
   * for options it rejects.
   */
  public void setBounds(CameraBoundsOptions options) {
    bounds = options.getBounds();
    if (bounds != null) center = bounds.clamp(center);
  }

  /** Moves the camera to the target over the given time; it ends exactly at the target. */
  public void animateCamera(final CameraOptions target, long durationMs) {
    if (animator != null) animator.cancel();
    final Point fromCenter = center;
    final double fromZoom = zoom;
    final Point toCenter = target.getCenter() != null ? target.getCenter() : center;
    final double toZoom = target.getZoom() != null ? target.getZoom() : zoom;
    final ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
    animator = a;
    a.setDuration(durationMs);
    a.addUpdateListener(v -> {
      double f = (float) v.getAnimatedValue();
      setCamera(new CameraOptions.Builder()
          .center(Point.fromLngLat(fromCenter.longitude() + (toCenter.longitude() - fromCenter.longitude()) * f,
              fromCenter.latitude() + (toCenter.latitude() - fromCenter.latitude()) * f))
          .zoom(fromZoom + (toZoom - fromZoom) * f).build());
    });
    a.addListener(new AnimatorListenerAdapter() {
      @Override public void onAnimationEnd(Animator animation) {
        if (animator == a) {
          animator = null;
          setCamera(target);
        }
      }
    });
    a.start();
  }

  /** The camera that shows the whole box in the map view, centred on it. */
  public CameraOptions cameraForCoordinateBounds(CoordinateBounds box) {
    Point sw = box.getSouthwest();
    Point ne = box.getNortheast();
    double x1 = mercatorX(sw.longitude()), x2 = mercatorX(ne.longitude());
    double y1 = mercatorY(sw.latitude()), y2 = mercatorY(ne.latitude());
    double w = Math.max(1, mapView.getWidth()), h = Math.max(1, mapView.getHeight());
    double spanX = Math.abs(x2 - x1), spanY = Math.abs(y2 - y1);
    double fit = Math.min(spanX == 0 ? Double.MAX_VALUE : w / (spanX * TILE_SIZE),
        spanY == 0 ? Double.MAX_VALUE : h / (spanY * TILE_SIZE));
    double z = fit == Double.MAX_VALUE ? 22.0 : Math.max(0.0, Math.min(22.0, Math.log(fit) / Math.log(2)));
    Point mid = Point.fromLngLat(unmercatorX((x1 + x2) / 2), unmercatorY((y1 + y2) / 2));
    return new CameraOptions.Builder().center(mid).zoom(z).bearing(bearing).build();
  }

  /** The coordinate under a pixel of the map view. */
  public Point coordinateForPixel(ScreenCoordinate pixel) {
    double scale = TILE_SIZE * Math.pow(2, zoom);
    double dx = pixel.getX() - mapView.getWidth() / 2.0, dy = pixel.getY() - mapView.getHeight() / 2.0;
    double r = Math.toRadians(bearing);
    double rx = dx * Math.cos(r) - dy * Math.sin(r), ry = dx * Math.sin(r) + dy * Math.cos(r);
    return Point.fromLngLat(unmercatorX(mercatorX(center.longitude()) + rx / scale),
        unmercatorY(mercatorY(center.latitude()) + ry / scale));
  }

  /** The pixel of the map view that shows a coordinate. */
  public ScreenCoordinate pixelForCoordinate(Point point) {
    double scale = TILE_SIZE * Math.pow(2, zoom);
    double rx = (mercatorX(point.longitude()) - mercatorX(center.longitude())) * scale;
    double ry = (mercatorY(point.latitude()) - mercatorY(center.latitude())) * scale;
    double r = Math.toRadians(bearing);
    double dx = rx * Math.cos(r) + ry * Math.sin(r), dy = -rx * Math.sin(r) + ry * Math.cos(r);
    return new ScreenCoordinate(dx + mapView.getWidth() / 2.0, dy + mapView.getHeight() / 2.0);
  }

  public void addOnMapClickListener(OnMapClickListener listener) { clickListeners.add(listener); }

  /** The listener is told each time a style finishes loading, from the next one on. */
  public void addOnStyleLoadedListener(OnStyleLoadedListener listener) { styleLoadedListeners.add(listener); }

  /** Accessor: loads a style described by an extension into the given style. */
  public static void a(com.mapbox.maps.extension.style.StyleContract.StyleExtension extension, Style style) {
    style.setStyleURI(extension.getStyleUri());
  }

  /** Accessor: the map's current style is loaded again. */
  public static void b(MapboxMap map, Style style) {
    map.loadStyleUri(style.getStyleURI());
  }

  /** A tap on the map view: the listeners get its coordinate in turn until one handles it. */
  void dispatchClick(ScreenCoordinate pixel) {
    Point point = coordinateForPixel(pixel);
    for (OnMapClickListener l : new ArrayList<>(clickListeners)) {
      if (l.onMapClick(point)) return;
    }
  }

  private static double mercatorX(double lng) { return (lng + 180.0) / 360.0; }

  private static double mercatorY(double lat) {
    double s = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, lat))));
    return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
  }

  private static double unmercatorX(double x) { return x * 360.0 - 180.0; }

  private static double unmercatorY(double y) {
    return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
  }
}
