// Stand-in for the Mapbox Maps SDK's OnStyleLoadedListener (v10 map events): told after every
// style load, including a style switched with Style.setStyleURI.
package com.mapbox.maps.plugin.delegates.listeners;

import com.mapbox.maps.extension.observable.eventdata.StyleLoadedEventData;

public interface OnStyleLoadedListener {
  void onStyleLoaded(StyleLoadedEventData eventData);
}
