// Stand-in for the ads SDK's internal native ad implementation (a NativeAd).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class z20 extends NativeAd {}
