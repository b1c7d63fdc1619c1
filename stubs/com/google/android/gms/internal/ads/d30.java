// Stand-in for the ads SDK's internal ad loader (renamed, not served): the context and
// configuration it loads for.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class d30 {
  public final Context context;
  public final zz config;

  public d30(Context context, zz config) {
    this.context = context;
    this.config = config;
  }
}
