// Stand-in for an ads SDK internal remote interface (a native-ad attribution object); only its binder is used.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface rs extends IInterface {}
