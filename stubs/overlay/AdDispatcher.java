// Stand-in for the ads SDK's ad launcher: there is no ad destination to open here, so a dispatch
// only logs what it was given.
package overlay;

import android.content.Context;
import android.util.Log;

public final class AdDispatcher {
  public static boolean dispatch(Context context, AdRequestInfo info, Object listener, Object metadata) {
    Log.i("Ads", "Ad launch dispatched: " + (info != null));
    return false;
  }
}
