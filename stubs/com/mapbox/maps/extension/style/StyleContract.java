// Stand-in for the Mapbox Maps SDK's style extension contract (not served): a style described by
// its URI.
package com.mapbox.maps.extension.style;

public interface StyleContract {
  interface StyleExtension {
    String getStyleUri();
  }
}
