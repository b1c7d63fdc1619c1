// Stand-in for the drop-in's ViewOptionsCustomization (not served): only the option the app sets, under the
// obfuscated name its caller uses (which public option it is can't be told from the caller); null = default.
package com.mapbox.navigation.dropin;

public class ViewOptionsCustomization {
  public Boolean a;

  public Boolean getA() { return a; }

  public void setA(Boolean a) { this.a = a; }
}
