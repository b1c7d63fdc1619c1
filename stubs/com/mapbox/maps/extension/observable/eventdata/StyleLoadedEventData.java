// Stand-in for the Mapbox Maps SDK's StyleLoadedEventData: when a style finished loading.
package com.mapbox.maps.extension.observable.eventdata;

/**
 * The SDK's event data also carries an end time; this stub keeps only begin.
 */
public final class StyleLoadedEventData {
  private final long begin;

  public StyleLoadedEventData(long begin) { this.begin = begin; }

  public long getBegin() { return begin; }
}
