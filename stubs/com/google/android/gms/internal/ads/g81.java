// Stand-in for the ads SDK's mediation adapter failure (not served): w = its error info, the message = the error name.
package com.google.android.gms.internal.ads;

public class g81 extends Exception {
  public final AdapterError w;

  public g81(int code, String message) {
    super(message);
    this.w = new AdapterError(code);
  }
}
