// Stand-in for an obfuscated class of the analytics SDK internals (play-services-measurement), which no served jar holds:
// the initialization parameters handed to the measurement service.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class g1_2 {
    public long w;
    public boolean x;
    public String y;
    public String z;
    public String A;
    public Bundle B;
    public String C;
}
