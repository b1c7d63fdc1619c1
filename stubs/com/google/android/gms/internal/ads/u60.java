// Stand-in for an ads SDK internal binder interface (only passed along).
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface u60 extends IInterface {}
