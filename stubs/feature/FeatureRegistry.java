// Stand-in for androidx.webkit's WebViewFeatureInternal (not served): DEFAULT = the default variant.
package feature;

public final class FeatureRegistry {
  public static final ApiFeature.Variant DEFAULT = new ApiFeature.Variant();

  private FeatureRegistry() {
  }
}
