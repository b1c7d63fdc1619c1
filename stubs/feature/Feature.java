// Stand-in for androidx.webkit's ConditionallySupportedFeature (androidx.webkit is not served here): a WebView
// feature by its public name, and whether the WebView on the device supports it.
package feature;

public interface Feature {
  String getName();

  boolean isSupported();
}
