// Stand-in for an ads SDK internal remote interface (a native-ad image object); only its binder is used.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface ws extends IInterface {}
