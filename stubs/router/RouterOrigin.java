// Stand-in for Mapbox Navigation's RouterOrigin (not served): where routes came from.
package router;

public enum RouterOrigin { OFFBOARD, ONBOARD }
