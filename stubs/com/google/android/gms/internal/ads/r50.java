// Stand-in for an ads SDK binder callback interface (not served) that a remote call hands to the service.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface r50 extends IInterface {
}
