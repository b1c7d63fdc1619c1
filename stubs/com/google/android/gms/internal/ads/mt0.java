// Stand-in for an ads SDK consent/initialisation callback: e(limited, context, listener) (R8-renamed, not served).
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface mt0 {
  void e(boolean z, Context context, xo0 listener);
}
