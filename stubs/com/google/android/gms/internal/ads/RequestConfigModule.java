// Stand-in for the ads SDK's module that holds the request configuration (field a).
package com.google.android.gms.internal.ads;

public final class RequestConfigModule {
  public final RequestConfig a;

  public RequestConfigModule(RequestConfig a) {
    this.a = a;
  }
}
