// Stand-in for the ads SDK's charset constants (not served): a = UTF-8.
package com.google.android.gms.internal.ads;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class hz {
  public static final Charset a = StandardCharsets.UTF_8;

  private hz() {
  }
}
