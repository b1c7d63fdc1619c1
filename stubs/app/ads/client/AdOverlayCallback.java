// Stand-in for the ads SDK's ad-click callback as the overlay launcher calls it.
package app.ads.client;

public interface AdOverlayCallback {
  void onOverlayOpened();
}
