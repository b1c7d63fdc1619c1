// Stand-in for the ads SDK's adapter error-message matcher (not served): a = the pattern, or null.
package com.google.android.gms.internal.ads;

import java.util.regex.Pattern;

public class uo1 {
  public final Pattern a;

  public uo1(Pattern pattern) {
    this.a = pattern;
  }
}
