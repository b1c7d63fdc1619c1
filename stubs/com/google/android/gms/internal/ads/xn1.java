// Stand-in for the ads SDK's ad response info (not served): w = aai, n0 = request id, b = ad format code,
// t = the mediation adapter class names; a(format) = the format's name.
package com.google.android.gms.internal.ads;

import java.util.List;

public class xn1 {
  public final String w;
  public final String n0;
  public final int b;
  public final List<String> t;

  public xn1(String aai, String requestId, int format, List<String> adapterClassNames) {
    this.w = aai;
    this.n0 = requestId;
    this.b = format;
    this.t = adapterClassNames;
  }

  public static String a(int format) {
    switch (format) {
      case 1:
        return "BANNER";
      case 2:
        return "INTERSTITIAL";
      case 3:
        return "NATIVE";
      case 4:
        return "REWARDED";
      default:
        return "UNKNOWN";
    }
  }
}
