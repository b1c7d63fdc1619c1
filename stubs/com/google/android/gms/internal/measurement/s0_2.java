// Stand-in for an obfuscated class of the analytics SDK internals (play-services-measurement), which no served jar holds:
// the SDK's Handler on a given looper.
package com.google.android.gms.internal.measurement;

import android.os.Handler;
import android.os.Looper;

public class s0_2 extends Handler {
    public s0_2(Looper looper) {
        super(looper);
    }
}
