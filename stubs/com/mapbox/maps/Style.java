// Stand-in for the Mapbox Maps SDK's com.mapbox.maps.Style (the SDK, a renderer, is not served here):
// a loaded style's URI with its sources and layers kept in memory, in drawing order.
package com.mapbox.maps;

import android.util.Log;
import com.mapbox.maps.extension.style.layers.Layer;
import com.mapbox.maps.extension.style.sources.Source;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Style {
  public interface OnStyleLoaded {
    void onStyleLoaded(Style style);
  }

  private final MapboxMap map;
  private String styleURI;
  private TransitionOptions styleTransition;
  private final Map<String, Source> sources = new LinkedHashMap<>();
  private final List<Layer> layers = new ArrayList<>();

  Style(MapboxMap map, String styleURI) {
    this.map = map;
    this.styleURI = styleURI;
  }

  public String getStyleURI() { return styleURI; }

  /**
   * Switches the map to another style: a new style, without the sources and layers added to this
   * one, loads after the call returns and the map reports it loaded, as the SDK does.
   */
  public void setStyleURI(String uri) {
    styleURI = uri;
    map.loadStyleUri(uri);
  }

  public TransitionOptions getStyleTransition() { return styleTransition; }
  /**
   * The timing is only stored in this stub, where nothing is drawn; in the SDK it sets how long
   * style property changes animate.
   */
  public void setStyleTransition(TransitionOptions options) { styleTransition = options; }

  public boolean styleSourceExists(String sourceId) { return sources.containsKey(sourceId); }

  public boolean styleLayerExists(String layerId) { return indexOfLayer(layerId) >= 0; }

  public Source getSource(String sourceId) { return sources.get(sourceId); }

  public List<String> getStyleLayerIds() {
    List<String> ids = new ArrayList<>();
    for (Layer l : layers) ids.add(l.getLayerId());
    return ids;
  }

  public boolean removeStyleLayer(String layerId) {
    int i = indexOfLayer(layerId);
    if (i < 0) return false;
    layers.remove(i);
    return true;
  }

  /** A source still used by a layer stays, as in the SDK. */
  public boolean removeStyleSource(String sourceId) {
    for (Layer l : layers) {
      if (sourceId.equals(l.getSourceId())) {
        Log.w("Mapbox", "Source " + sourceId + " is in use by layer " + l.getLayerId());
        return false;
      }
    }
    return sources.remove(sourceId) != null;
  }

  /** Adds a source; an id already in the style is an error and the style is left unchanged. */
  public boolean addStyleSource(Source source) {
    if (sources.containsKey(source.getSourceId())) {
      Log.e("Mapbox", "Source " + source.getSourceId() + " already exists");
      return false;
    }
    sources.put(source.getSourceId(), source);
    return true;
  }

  /** Adds a layer on top, or below the layer {@code below} when that one is in the style. */
  public boolean addStyleLayer(Layer layer, String below) {
    if (styleLayerExists(layer.getLayerId())) {
      Log.e("Mapbox", "Layer " + layer.getLayerId() + " already exists");
      return false;
    }
    int i = below == null ? -1 : indexOfLayer(below);
    if (i < 0) layers.add(layer); else layers.add(i, layer);
    return true;
  }

  private int indexOfLayer(String layerId) {
    for (int i = 0; i < layers.size(); i++) {
      if (layers.get(i).getLayerId().equals(layerId)) return i;
    }
    return -1;
  }
}
