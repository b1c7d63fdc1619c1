// Stand-in for the Mapbox Navigation instance (the SDK is not served) that a route options provider reads; the
// decompiler named it TapGestureDetector. It carries the access token put on requests.
package id;

public class TapGestureDetector {
  public final String accessToken;

  public TapGestureDetector(String accessToken) {
    this.accessToken = accessToken;
  }
}
