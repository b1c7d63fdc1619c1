// Stand-in for the Mapbox Maps SDK's LocationComponentSettings: whether the location puck shows, and pulses.
package com.mapbox.maps.plugin.locationcomponent.generated

class LocationComponentSettings(var enabled: Boolean = false, var pulsingEnabled: Boolean = false)
