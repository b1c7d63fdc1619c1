// Stand-in for the ads SDK's mediation CSI logging helper (the ads service is not rebuilt): a() starts a ping
// event; each event sent is kept in sent, in order.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class k01 {
  public final List<Map<String, String>> sent = new ArrayList<>();

  public j01 a() {
    return new j01(this);
  }
}
