// Stand-in for the ads SDK's internal ad loader builder (not served): builds the loader for a
// context and configuration.
package app.ads.client;

import android.content.Context;
import com.google.android.gms.internal.ads.d30;
import com.google.android.gms.internal.ads.zz;

public class AdLoaderBuilder {
  private final zz config;

  public AdLoaderBuilder(Context context, zz config) {
    this.config = config;
  }

  public Object build(Context context, boolean preload) {
    return new d30(context, config);
  }
}
