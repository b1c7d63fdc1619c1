// Stand-in for the ads SDK's ad web view as the overlay launcher sees it: f() is its activity,
// when it has one.
package com.google.android.gms.internal.ads;

import android.app.Activity;

public interface AdWebView {
  Activity f();
}
