// Stand-in for the ads SDK's adapter error info held by g81 (not served): v = the error code.
package com.google.android.gms.internal.ads;

public final class AdapterError {
  public final int v;

  public AdapterError(int code) {
    this.v = code;
  }
}
