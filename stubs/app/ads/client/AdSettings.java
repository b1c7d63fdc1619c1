// Stand-in for the ads SDK's settings holder; its flags give each flag's own value.
package app.ads.client;

import com.google.android.gms.internal.ads.mr;

public final class AdSettings {
  public static final AdSettings instance = new AdSettings();
  public final Flags flags = new Flags();

  public static final class Flags {
    public Object get(mr flag) {
      return flag.d();
    }
  }
}
