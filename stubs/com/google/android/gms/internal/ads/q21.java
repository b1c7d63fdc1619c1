// Stand-in for an ads SDK internal remote listener told of a loaded native ad with two strings.
package com.google.android.gms.internal.ads;

public interface q21 {
  void F4(z20 ad, String first, String second);
}
