// Stand-in for the ads SDK's ad-launcher intent info: whether to launch from the ad's activity,
// and its metadata.
package overlay;

public final class AdRequestInfo {
  public boolean useActivity;
  public Object metadata;
}
