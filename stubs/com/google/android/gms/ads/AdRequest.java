// Stand-in for the ads network SDK: an ad request carries its builder's state (info).
package com.google.android.gms.ads;

import app.ads.client.RequestInfo;
import app.ads.client.RequestInfoBuilder;

public class AdRequest {
  public final RequestInfo info;

  protected AdRequest(Builder builder) {
    info = new RequestInfo(builder.info);
  }

  public static class Builder {
    final RequestInfoBuilder info = new RequestInfoBuilder();

    public AdRequest build() {
      return new AdRequest(this);
    }
  }
}
