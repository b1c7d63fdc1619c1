// Stand-in for an ads SDK CSI ping event (the ads service is not rebuilt): a(key, value) sets a parameter, b()
// sends the event to its helper.
package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;
import java.util.Map;

public final class j01 {
  private final k01 helper;
  private final Map<String, String> params = new LinkedHashMap<>();

  j01(k01 helper) {
    this.helper = helper;
  }

  public void a(String key, String value) {
    params.put(key, value);
  }

  public void b() {
    helper.sent.add(new LinkedHashMap<>(params));
  }
}
