// Stand-in for the ads SDK's builder of ad request parcels.
package app.ads.client;

import android.content.Context;

public final class AdRequestBuilder {
  private AdRequestBuilder() {}

  public static AdRequestParcel build(Context context, RequestInfo info) {
    return new AdRequestParcel(info);
  }
}
