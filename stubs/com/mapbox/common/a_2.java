// Stand-in for an R8 outline that the app's build placed under com.mapbox.common (not a Mapbox class, not served):
// a(a, b, t, c) = (a - b) * t + c, the step of a linear interpolation from b towards a when c is b.
package com.mapbox.common;

public final class a_2 {
  private a_2() {
  }

  public static float a(float a, float b, float t, float c) {
    return (a - b) * t + c;
  }
}
