// Stand-in for the ads SDK's ad request parcel sent to the ad service: the request it was built from.
package app.ads.client;

public final class AdRequestParcel {
  public final RequestInfo info;

  public AdRequestParcel(RequestInfo info) {
    this.info = info;
  }
}
