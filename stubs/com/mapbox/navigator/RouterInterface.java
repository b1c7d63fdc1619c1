// Stand-in for Mapbox Navigation native's RouterInterface (not served): a router handed to the router module.
package com.mapbox.navigator;

/**
 * Declares no methods here, unlike the native router interface.
 */
public interface RouterInterface {
}
