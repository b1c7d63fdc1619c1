// Stand-in for the Mapbox Maps SDK's OnStyleLoadedListener: told each time a style finishes loading.
package com.mapbox.maps.plugin.delegates.listeners;

import com.mapbox.maps.extension.observable.eventdata.StyleLoadedEventData;

public interface OnStyleLoadedListener {
  void onStyleLoaded(StyleLoadedEventData eventData);
}
