// Stand-in for an obfuscated class of the analytics SDK internals (play-services-measurement), which no served jar holds:
// the same reply callback as BundleReceiver, under the name its other callers use.
package com.google.android.gms.internal.measurement;

public interface a1_2 extends BundleReceiver {
}
