// Stand-in for the ads SDK's event constants used by listener sets.
package com.google.android.gms.internal.ads;

import adclient.AdEventListener;

public final class fq {
  /** The K() event, passed on to an AdEventListener. */
  public static final xq0 w = target -> ((AdEventListener) target).K();

  private fq() {}
}
